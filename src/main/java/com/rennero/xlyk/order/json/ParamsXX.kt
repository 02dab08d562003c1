/*
 * Empty class used as the type of OrderItemX.params; instances carry nothing.
 */
package com.rennero.xlyk.order.json

class ParamsXX {
}
