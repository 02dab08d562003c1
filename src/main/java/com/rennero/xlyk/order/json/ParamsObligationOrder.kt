/*
 * Declares an empty class holding no state; instances compare by identity.
 */
package com.rennero.xlyk.order.json

class ParamsObligationOrder {
}
