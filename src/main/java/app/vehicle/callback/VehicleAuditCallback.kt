package app.vehicle.callback

import com.rennero.xlyk.app.vehicle.bean.VehicleAuditDetailsBean

interface VehicleAuditCallback<T> {
    fun onSuccess(code: String, msg: String)

    fun onFailure(code: String, msg: String)

    /**
     * details is non-null; deliver an empty list rather than null.
     */
    fun onAuditDetails(
        code: String, msg: String, details: List<VehicleAuditDetailsBean>?
    )
}
