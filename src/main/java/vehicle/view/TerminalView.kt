/*
 * Declares the terminal screen callbacks on a FragmentActivity. Ten methods cover orders,
 * location, packages, annual fees, travels, routes, vehicles and network transfer. showNoData and
 * showMessage carry only a title and message. The others add a payload, which is nullable in every
 * case except showRoutes.
 */
package vehicle.view

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.OneNetworkTransferJson
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson

interface TerminalView : MvpView<FragmentActivity> {

    fun showOrderPreview(title: String, message: String, orderPreview: OrderPreviewJson?)

    fun showNoData(title: String, message: String)

    fun showMessage(title: String, message: String)

    fun showLocation(title: String, message: String, location: LocationJson?)

    fun showVehiclePackages(title: String, message: String, vehiclePackages: List<VehiclePackageTypeBean>?)

    fun showAnnualFee(title: String, message: String, terminalAnnualFee: TerminalAnnualFeeJson?)

    fun showTravels(title: String, message: String, travels: List<TravelBean>?)

    /**
     * Unlike the other callbacks, both route lists are non-null, so an implementation can iterate
     * them without null checks; the first and second lists are told apart only by position.
     */
    fun showRoutes(title: String, message: String, firstRoutes: List<String>, secondRoutes: List<String>)

    /**
     * Passes the vehicle items together with the whole nullable VehicleJson, so list-level fields
     * stay available.
     */
    fun showVehicles(title: String, message: String, vehicles: List<VehicleBean>?, vehicle: VehicleJson?)

    fun showOneNetworkTransfer(title: String, message: String, oneNetworkTransfer: OneNetworkTransferJson?)
}
