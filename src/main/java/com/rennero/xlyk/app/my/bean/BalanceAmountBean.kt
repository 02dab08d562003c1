/*
 * Holds full and gift amounts as doubles, with an id and an isCheck flag that starts false.
 */
package com.rennero.xlyk.app.my.bean

class BalanceAmountBean {
    var fullAmount: Double = 0.0

    var giftAmount: Double = 0.0

    var isCheck: Boolean = false

    var id:String =""
}
