/*
 * Declares ParamsXXXX as an empty class with no properties or behavior.
 */
package com.rennero.xlyk.app.home.json

class ParamsXXXX
