/*
 * Declares a second empty class, ParamsA, with no properties or behaviour.
 */
package com.rennero.xlyk.app.home.json

class ParamsA
