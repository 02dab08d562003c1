/*
 * Declares result callbacks that report either a bare outcome through onSuccess and onFailure, or
 * one typed payload per method, such as a location, order preview, annual fee or license plates.
 * Every method returns Unit, so results pass only from the caller into the implementer.
 */
package app.callback3

import base.bean.JsonBean
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.home.json.AssociatedVehiclesJson
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.MultipleLicensePlatesJson
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson

/**
 * Each method takes code and msg first, then at most one payload, which is null on failure.
 */
interface VehicleCallback<T> {
    fun onSuccess(code: String, msg: String)

    fun onFailure(code: String, msg: String)

    fun onLocation(code: String, msg: String, location: LocationJson?)

    fun onOrderPreview(code: String, msg: String, orderPreview: OrderPreviewJson?)

    fun onAssociatedVehicle(code: String, msg: String, associatedVehicle: AssociatedaVehicleJson?)

    fun onTerminalAnnualFee(code: String, msg: String, terminalAnnualFee: TerminalAnnualFeeJson?)

    fun onVehiclePackageTypes(
        code: String,
        msg: String,
        vehiclePackageTypes: MutableList<VehiclePackageTypeBean>?
    )

    /**
     * Takes the generic JsonBean rather than a specific type, so the implementer must know what
     * shape the response has.
     */
    fun onJson(code: String, msg: String, json: JsonBean?)


    fun onTravels(code: String, msg: String, travels: MutableList<TravelBean>?)

    /**
     * Has the same signature as onLocation, so the method that is called is the only thing that
     * tells the two results apart.
     */
    fun onLocationUpdate(code: String, msg: String, location: LocationJson?)

    fun onAssociatedVehicles(
        code: String,
        msg: String,
        associatedVehicles: AssociatedVehiclesJson?
    )

    fun onLicensePlates(
        code: String,
        msg: String,
        licensePlatesBean: MultipleLicensePlatesJson?
    )

    /**
     * Uses the same payload type as onAssociatedVehicle, so the two results can be told apart only
     * by which method is invoked.
     */
    fun onAssociatedVehicleDetails(
        code: String,
        msg: String,
        associatedVehicleDetails: AssociatedaVehicleJson?
    )


}
