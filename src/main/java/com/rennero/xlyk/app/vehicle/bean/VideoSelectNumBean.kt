/*
 * Pairs a nullable video number starting at 0 with a selection flag.
 */
package com.rennero.xlyk.app.vehicle.bean

class VideoSelectNumBean {
    var videoNum: Int? = 0
    var isCheck = false//是否选中
}
