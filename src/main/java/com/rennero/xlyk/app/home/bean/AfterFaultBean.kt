/*
 * Holds one fault record; the fee is kept as text, not a number.
 */
package com.rennero.xlyk.app.home.bean

class AfterFaultBean {

    var faultType: String = "" //故障类型
    var faultName: String = "" //故障名称
    var amount: String = "" //费用
}
