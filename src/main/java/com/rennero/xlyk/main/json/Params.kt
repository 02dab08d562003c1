/*
 * Declares Params as an empty class, so it holds no fields of its own.
 */
package com.rennero.xlyk.main.json

class Params
