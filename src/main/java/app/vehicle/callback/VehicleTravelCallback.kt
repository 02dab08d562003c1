/*
 * Declares callbacks for bare success or failure and for location, order preview, network
 * transfer, plates, travels, vehicles, annual fee and package types, each after a code and a
 * message.
 */
package app.vehicle.callback

import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.OneNetworkTransferJson
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson

interface VehicleTravelCallback<T> {
    /**
     * onSuccess and onFailure carry only the code and message, with no payload.
     */
    fun onSuccess(code: String, msg: String)

    fun onFailure(code: String, msg: String)

    fun onLocation(code: String, msg: String, location: LocationJson?)

    fun onOrderPreview(code: String, msg: String, orderPreview: OrderPreviewJson?)

    fun onOneNetworkTransfer(code: String, msg: String, json: OneNetworkTransferJson?)

    /**
     * Unlike every other payload in this interface, both lists are non-null, so an implementer
     * gets lists rather than null. The interface does not require the two lists to have the same
     * length.
     */
    fun onPlates(code: String, msg: String, plates: List<String>,pickupCoordinates: List<String>)

    fun onTravels(code: String, msg: String, travels: List<TravelBean>?)

    fun onVehicles(code: String, msg: String, vehicles: List<VehicleBean>?, vehicleJson: VehicleJson?)
    fun onTerminalAnnualFee(code: String, msg: String, json: TerminalAnnualFeeJson?)
    fun onVehiclePackageTypes(code: String, msg: String, vehiclePackageTypes: List<VehiclePackageTypeBean>?)
}
