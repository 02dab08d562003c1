/*
 * Declares an empty class holding no properties and defining no methods.
 */
package com.rennero.xlyk.app.shopping.json

class Params
