package app.callback3

import com.baidu.mapapi.model.LatLng
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.location.bean.TrackBean
import com.rennero.xlyk.app.location.json.LocationJson

/**
 * Each method takes code and msg first, then the payloads, which are null on failure.
 */
interface LocationCallback<T> {

    fun onLocation(code: String, msg: String, location: LocationJson?)

    fun onAssociatedVehicle(code: String, msg: String, associatedVehicle: AssociatedaVehicleJson?)

    /**
     * points and tracks arrive together as two separate lists.
     */
    fun onTrack(code: String, msg: String, points: MutableList<LatLng>?,tracks:MutableList<TrackBean>?)
}
