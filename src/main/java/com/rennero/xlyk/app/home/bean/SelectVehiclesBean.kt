/*
 * Holds one plate and a selection flag that starts as false, meaning unchecked.
 */
package com.rennero.xlyk.app.home.bean

class SelectVehiclesBean {
    var plate: String = ""//车牌
    var isCheck: Boolean = false//是否选中
}
