/*
 * Holds a plate, its identifier and a checked flag, initially false.
 */
package com.rennero.xlyk.app.location.bean

class OnlineVehiclesBean {
    var plate: String =""

    var plateId: String =""

    var isCheck:Boolean=false
}
