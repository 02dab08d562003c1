/*
 * Declares an empty class with no properties; instances compare by reference.
 */
package com.rennero.xlyk.order.json

class ParamsXXOrder {
}
