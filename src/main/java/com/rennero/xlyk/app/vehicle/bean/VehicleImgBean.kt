/*
 * Holds an image string and a flag, both starting empty.
 */
package com.rennero.xlyk.app.vehicle.bean

class VehicleImgBean {
    var img: String? = ""
    var shoppingImgFlage: String? = ""
}
