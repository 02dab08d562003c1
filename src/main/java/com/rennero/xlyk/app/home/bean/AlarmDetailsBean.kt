package com.rennero.xlyk.app.home.bean

/**
 * Describe:告警详情界面
 */
class AlarmDetailsBean {
    var plate: String = "" //车牌号
    var adasType: String = "" //报警类型
    var speed: String = "" //时速
    var startTime: String = "" //报警时间
    var address: String = "" //位置
    /**
     * Each media path starts empty, so check for empty before loading it.
     */
    var imgPath: String = "" //报警快照图片路径
    var gfPath: String = "" //报警动图图片路径
    var aviPath: String = "" //视频路径
}
