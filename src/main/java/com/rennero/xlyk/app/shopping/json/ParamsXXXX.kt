/*
 * Declares an empty class with no fields, constructors arguments or methods.
 */
package com.rennero.xlyk.app.shopping.json

class ParamsXXXX
