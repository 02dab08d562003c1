/*
 * Groups a home data object with its statistics object in one immutable value.
 */
package com.rennero.xlyk.app.home.json

data class DataHomeCall(
    val dataObj: DataObjDataHome,
    val statisticsObj: StatisticsObjDataHome
)
