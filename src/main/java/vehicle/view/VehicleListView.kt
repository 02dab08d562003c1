/*
 * Declares vehicle-list screen callbacks on a FragmentActivity. showTrackCar and
 * showTrackCarDetail both take TrackCarJson and differ only by the method called. Vehicle names
 * arrive as two parallel nullable lists, names and nums. Vehicles arrive as a nullable list
 * together with their VehicleJson.
 */
package vehicle.view

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.TrackCarJson
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.json.OneNetworkTransferJson
import com.rennero.xlyk.app.vehicle.json.TerminalJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson

interface VehicleListView : MvpView<FragmentActivity> {

    fun showTrackCar(title: String, message: String, trackCar: TrackCarJson?)

    /**
     * Names and numbers come as two separate nullable lists; the signature does not require them
     * to have equal length.
     */
    fun showVehicleNames(title: String, message: String, names: List<NameBean>?, nums: List<NumBean>?)

    fun showLocation(title: String, message: String, location: LocationJson?)

    fun showTrackCarDetail(title: String, message: String, trackCar: TrackCarJson?)

    fun showVehicles(title: String, message: String, vehicles: List<VehicleBean>?, vehicle: VehicleJson?)

    fun showOneNetworkTransfer(title: String, message: String, oneNetworkTransfer: OneNetworkTransferJson?)

    fun showTerminal(title: String, message: String, terminal: TerminalJson?)
}
