/*
 * Records a phone number and a change time, both strings that start empty.
 */
package com.rennero.xlyk.app.home.bean

class UpdateCarLogBean {
    var phone: String = ""//手机号
    var time: String = ""//更换车架号的时间
}
