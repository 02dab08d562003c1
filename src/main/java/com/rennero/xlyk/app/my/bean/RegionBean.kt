package com.rennero.xlyk.app.my.bean

/**
 * 区域：省，市，县
 */
class RegionBean {
    var isCheck  = false  //选中
    var state = 0
    var name: String = "" //名称
    var letter: String = "" //字母
    var code: String = ""
    /**
     * Defaults to 1, not 0, so a region never assigned reads as level 1.
     */
    var level = 1 //级别
}
