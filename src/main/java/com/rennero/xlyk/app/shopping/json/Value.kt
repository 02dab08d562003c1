/*
 * Groups SubItem lines with one shared express fee and install details.
 */
package com.rennero.xlyk.app.shopping.json

data class Value(
    val expressFee: Double,
    val installDate: Any,
    val isInstall: Any,
    val remarks: Any,
    val subItem: List<SubItem>
)
