/*
 * Holds one installation record: plate, link and frame numbers, combo, amount, period, update
 * date, id, pay status and a check flag.
 */
package com.rennero.xlyk.app.my.bean

class InstallBean {
    var isCheck: Boolean = false

    var licensePlateNumber: String? = ""

    var linkNo: String? = ""

    var comboName: String? = ""

    var totalAmount: Double? = 0.00

    var validPeriodYear: String? = ""

    var updateDate: String? = ""

   var frameNumber: String? = ""     //车架号

    /**
     * id and payStatus are the only strings here that cannot be null.
     */
    var id: String = ""

    var payStatus: String = ""
}
