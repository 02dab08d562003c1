/*
 * Wraps one Int apply type, so two instances are equal exactly when it matches.
 */
package com.rennero.xlyk.app.my.json

data class DataSubmit(
        val applyType: Int
)
