/*
 * Wraps a single non-null id string, empty by default.
 */
package com.rennero.xlyk.app.vehicle.bean

class IdBean {
    var id: String = ""
}
