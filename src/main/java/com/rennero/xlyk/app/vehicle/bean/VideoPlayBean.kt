/*
 * Holds a video address, Long begin and end values, and a play flag starting true.
 */
package com.rennero.xlyk.app.vehicle.bean

class VideoPlayBean {
    var begintime : Long = 0
    var endtime : Long = 0
    var videoUrl: String = ""// 视频地址
    var isPlay: Boolean = true
}
