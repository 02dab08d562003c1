/*
 * Holds one integer field as an immutable value with data-class copy and equality.
 */
package com.rennero.xlyk.app.home.json

data class DataObjJson(
    val FCW前车碰撞预警: Int
)
