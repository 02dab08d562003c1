/*
 * Declares an empty class that has no properties or methods.
 */
package com.rennero.xlyk.app.home.json

class Params
