/*
 * Empty class with no members, used as the type of Phone's params property.
 */
package com.rennero.xlyk.app.home.json

class ParamsX
