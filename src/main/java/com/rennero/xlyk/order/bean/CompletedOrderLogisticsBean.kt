/*
 * Holds one logistics entry: title, image, content, time and a nullable state.
 */
package com.rennero.xlyk.order.bean

class CompletedOrderLogisticsBean {

    var logisticsTitle: String = ""
    var logisticsImg: String = ""
    var logisticsContent: String = ""
    var logisticsTime: String = ""
    var state:Int? = 0
}
