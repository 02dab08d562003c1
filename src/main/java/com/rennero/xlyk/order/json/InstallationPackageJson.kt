/*
 * Pairs an Int code and String msg with one DataInstallation payload.
 */
package com.rennero.xlyk.order.json

data class InstallationPackageJson(
    val code: Int,
    val `data`: DataInstallation,
    val msg: String
)
