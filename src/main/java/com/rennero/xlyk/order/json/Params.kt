/*
 * Declares an empty class with no properties; instances compare by identity.
 */
package com.rennero.xlyk.order.json

class Params {
}
