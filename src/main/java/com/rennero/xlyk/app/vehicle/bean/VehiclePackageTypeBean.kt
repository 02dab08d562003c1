/*
 * Holds one package type; type and typeName are non-null, and isCheck starts false.
 */
package com.rennero.xlyk.app.vehicle.bean

class VehiclePackageTypeBean {
    var id: String? = ""// id
    var annualState: String? = ""
    var type: String = ""//类型
    var comboName: String? = ""
    var typeName: String = ""

    var isCheck = false
}
