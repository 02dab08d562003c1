/*
 * Pairs a DataInvigilationSituation payload with its status code and message.
 */
package com.rennero.xlyk.app.vehicle.json

data class InvigilationSituationJson(
    val code: Int,
    val `data`: DataInvigilationSituation,
    val msg: String
)
