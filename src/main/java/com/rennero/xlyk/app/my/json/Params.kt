/*
 * Declares class Params with no properties, constructor parameters or methods.
 */
package com.rennero.xlyk.app.my.json

class Params
