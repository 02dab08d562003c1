/*
 * Declares callbacks for a bare success or failure, and for a list of audit details.
 */
package app.vehicle.callback

import com.rennero.xlyk.app.vehicle.bean.VehicleAuditDetailsBean

interface VehicleAuditCallback<T> {
    /**
     * onSuccess and onFailure carry only a code and a message, with no payload.
     */
    fun onSuccess(code: String, msg: String)

    fun onFailure(code: String, msg: String)

    /**
     * details is null when the request fails.
     */
    fun onAuditDetails(
        code: String, msg: String, details: List<VehicleAuditDetailsBean>?
    )
}
