/*
 * Wraps one Int id, so data class equality and copy involve only that field.
 */
package com.rennero.xlyk.app.my.json

data class DataOrderPayId(
        val orderPayId: Int
)
