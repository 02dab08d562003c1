/*
 * Declares a class with no body, so it stores no values.
 */
package com.rennero.xlyk.app.shopping.json

class ParamsXXX
