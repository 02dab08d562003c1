/*
 * Declares an empty class without properties, so equality is by reference.
 */
package com.rennero.xlyk.order.json

class ParamsBusiness {
}
