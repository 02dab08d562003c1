/*
 * Class with no members, used as the type of Dept's params.
 */
package com.rennero.xlyk.login.json

class ParamsX
