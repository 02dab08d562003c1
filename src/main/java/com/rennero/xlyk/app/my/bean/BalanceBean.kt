/*
 * Holds a money value with its description text and an isCheck flag that starts false.
 */
package com.rennero.xlyk.app.my.bean

class BalanceBean {
    var isCheck: Boolean = false

    var money: Double = 0.0

    var moneyDesc: String = ""
}
