/*
 * Pairs a mutable list of DataObj entries with one StatisticsObj.
 */
package com.rennero.xlyk.app.home.json

data class DataAlarm(
    val dataObj: MutableList<DataObj>,
    val statisticsObj: StatisticsObj
)
