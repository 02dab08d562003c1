/*
 * One track point; time, speed and mileage are nullable strings, defaulting empty.
 */
package com.rennero.xlyk.app.location.bean

class TrackBean {

    var direct: Double = 0.0

    var lat: Double = 0.0

    var lon: Double = 0.0

    var devTime: String? = ""

    var speed: String? = ""

    var mileage: String? = ""

    var stopState: String = ""

}
