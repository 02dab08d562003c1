/*
 * Holds one stop: coordinates, title, and start, end and duration strings.
 */
package com.rennero.xlyk.app.location.bean

class StopInfoBean {
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var title: String = ""
    var startTime: String = ""
    var endTime: String = ""
    var sustainTime: String = ""
}
