/*
 * Declares ParamsXXXXX as an empty class with no fields or methods.
 */
package com.rennero.xlyk.app.home.json

class ParamsXXXXX
