/*
 * Selectable region entry whose name, code and level are non-null strings.
 */
package com.rennero.xlyk.app.my.bean

class ProvinceBean {
    var icSelect  = false  //选中
    var name: String = "" //名称
    var code: String = ""

    var level: String = "" //级别

}
