/*
 * Declares callbacks that deliver vehicle details, location, order preview, vehicle lists, annual
 * fee, package types and terminal data. Each result kind has its own method, and no method returns
 * a value.
 */
package app.vehicle.callback

import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.TerminalJson
import com.rennero.xlyk.app.vehicle.json.VehicleDetailsJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson

/**
 * Each method takes code and msg first, then the payloads, which are null on failure.
 */
interface VehicleDetailCallback<T> {
    fun onVehicleDetails(code: String, msg: String, vehicleDetails: VehicleDetailsJson?)
    /**
     * Takes the same VehicleDetailsJson as onVehicleDetails, so only the method being called
     * separates an update from the first result.
     */
    fun onVehicleDetailsUpdate(code: String, msg: String, vehicleDetails: VehicleDetailsJson?)

    fun onLocation(code: String, msg: String, location: LocationJson?)

    fun onOrderPreview(code: String, msg: String, orderPreview: OrderPreviewJson?)

    /**
     * The bean list and the JSON object come in one call, and each may be null on its own.
     */
    fun onVehicles(code: String, msg: String, vehicles: MutableList<VehicleBean>?, vehicleJson: VehicleJson?)
    fun onTerminalAnnualFee(code: String, msg: String, json: TerminalAnnualFeeJson?)
    fun onVehiclePackageTypes(code: String, msg: String, vehiclePackageTypes: MutableList<VehiclePackageTypeBean>?)

    fun onTerminal(code: String, msg: String, terminal: TerminalJson?)

    /**
     * Has the same signature as onLocation, so only the method being called marks a result as
     * history.
     */
    fun onLocationHistory(code: String, msg: String, location: LocationJson?)
}
