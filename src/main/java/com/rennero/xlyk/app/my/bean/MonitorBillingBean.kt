/*
 * Mutable record of one vehicle's monitoring billing entry, with a selection flag beside the data.
 */
package com.rennero.xlyk.app.my.bean

class MonitorBillingBean {
    /**
     * Starts unselected and, unlike the other fields, cannot be null.
     */
    var isCheck=false
    var id: String? = ""
    var price: String? = ""
    var licensePlateNumber: String? = ""
    var startTime: String? = ""
    var monitorContractTerm: String? = ""
    var totalAmount: Double? = 0.0
    var unpaidAmount: Double? = 0.0
    var payStatus: String? = ""
    var expirationTime: String? = ""
}
