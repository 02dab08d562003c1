/*
 * Declares an empty class with no members; equality falls back to identity.
 */
package com.rennero.xlyk.order.json

class ParamsX {
}
