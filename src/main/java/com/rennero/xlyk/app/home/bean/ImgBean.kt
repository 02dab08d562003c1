package com.rennero.xlyk.app.home.bean

class ImgBean {
    var imgPath: String = "" //图片路径
    /**
     * Starting at 1 means a new image begins unselected.
     */
    var state: Int = 1       //1未选中   2选中
    var driverImg: String = "" //司机提交的图片路径，用来最后保存使用
    var driverText: String = "" //司机提交的文字
}
