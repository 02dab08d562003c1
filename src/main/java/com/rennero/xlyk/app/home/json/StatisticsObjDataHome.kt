/*
 * Same two Int counts as StatisticsObj, but as a separate type its instances never equal
 * StatisticsObj ones.
 */
package com.rennero.xlyk.app.home.json

data class StatisticsObjDataHome(
    val alarmCount: Int,
    val carCount: Int
)
