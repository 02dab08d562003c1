/*
 * Bundles one data object and one statistics object into a single immutable value.
 */
package com.rennero.xlyk.app.home.json

data class DataJson(
    val dataObj: DataObjJson,
    val statisticsObj: StatisticsObjJson
)
