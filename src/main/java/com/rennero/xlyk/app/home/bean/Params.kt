/*
 * Declares an empty class with no members and no constructor parameters.
 */
package com.rennero.xlyk.app.home.bean

class Params
