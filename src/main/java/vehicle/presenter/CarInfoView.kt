/*
 * Declares the callbacks a presenter uses to send vehicle, location, order and travel results to a
 * screen extending MvpView with a FragmentActivity type argument. Each callback takes a title and
 * message. All but showNoData and showMessage also take a nullable payload, so implementations
 * must handle a null value.
 */
package vehicle.presenter

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import base.bean.JsonBean
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.home.json.AssociatedVehiclesJson
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.MultipleLicensePlatesJson
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson

interface CarInfoView : MvpView<FragmentActivity> {

    fun showMultipleLicensePlates(title: String, message: String, multipleLicensePlates: MultipleLicensePlatesJson?)

    /**
     * Takes the plural AssociatedVehiclesJson, unlike showAssociatedVehicle and
     * showAssociatedVehicleDetail, which each take a single AssociatedaVehicleJson.
     */
    fun showAssociatedVehicles(title: String, message: String, associatedVehicles: AssociatedVehiclesJson?)

    fun showOrderPreview(title: String, message: String, orderPreview: OrderPreviewJson?)

    fun showNoData(title: String, message: String)

    fun showMessage(title: String, message: String)

    fun showLocation(title: String, message: String, location: LocationJson?)

    fun showVehiclePackages(title: String, message: String, vehiclePackages: List<VehiclePackageTypeBean>?)

    fun showAssociatedVehicle(title: String, message: String, associatedVehicle: AssociatedaVehicleJson?)

    fun showTerminalAnnualFee(title: String, message: String, terminalAnnualFee: TerminalAnnualFeeJson?)

    fun showResult(title: String, message: String, result: JsonBean?)

    /**
     * Has the same parameters as showAssociatedVehicle; only the method called tells the two
     * results apart.
     */
    fun showAssociatedVehicleDetail(title: String, message: String, associatedVehicle: AssociatedaVehicleJson?)

    fun showTravels(title: String, message: String, travels: List<TravelBean>?)

    /**
     * Has the same signature as showLocation, so the implementation can treat a track location
     * differently from a plain one.
     */
    fun showLocationTrack(title: String, message: String, location: LocationJson?)
}
