/*
 * Declares an empty class with neither properties nor behaviour of its own.
 */
package com.rennero.xlyk.app.shopping.json

class ParamsXX
