/*
 * Declares callbacks that deliver a location, a vehicle list, terminal data, a network transfer
 * result, track data and lists of names and numbers. Every method takes a code and a message
 * before its payloads.
 */
package app.vehicle.callback

import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.TrackCarJson
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.json.OneNetworkTransferJson
import com.rennero.xlyk.app.vehicle.json.TerminalJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson

/**
 * Each method takes code and msg first, then the payloads, which are null on failure.
 */
interface VehicleInfoCallback<T> {
    fun onLocation(code: String, msg: String, location: LocationJson?)

    /**
     * Takes a read-only List, whereas VehicleDetailCallback.onVehicles takes a MutableList, so one
     * method cannot implement both signatures.
     */
    fun onVehicles(code: String, msg: String, vehicles: List<VehicleBean>?, vehicleJson: VehicleJson?)
    fun onTerminal(code: String,msg: String, terminal: TerminalJson?)

    fun onOneNetworkTransfer(code: String, msg: String, json: OneNetworkTransferJson?)

    /**
     * 车辆轨迹
     */
    fun onTrackCar(code: String, msg: String, json: TrackCarJson?)
    /**
     * 车辆轨迹
     */
    fun onTrackCarUpdate(code: String, msg: String, json: TrackCarJson?)

    /**
     * Driver names and vehicle numbers arrive in one call as two independent nullable lists.
     */
    fun onNamesAndNumbers(code: String, msg: String, drivers:List<NameBean>?,vehicles:List<NumBean>?)
}
