/*
 * Mutable record of one device renewal line, with a selection flag and a nullable Double price.
 */
package com.rennero.xlyk.app.my.bean

class RenewalDetailsBean {
    var isCheck=false
    var licensePlateNumber: String? = ""//车牌号
    var equipmentName     : String? = ""//设备名称
    var company     : String? = ""      //所属公司
    var time     : String? = ""   //时间
    var state     : String? = ""   //状态
    var price     : Double? = 0.0   //价格
    var id     : String? = ""
}
