/*
 * Declares the vehicle-info screen callbacks on a FragmentActivity. Each of its eight methods has
 * the same name and signature as one in CarInfoView. A presenter written against this narrower
 * interface therefore needs no multiple-plate, associated-vehicle detail or track callbacks. Each
 * callback takes a title, a message and a nullable payload.
 */
package vehicle.presenter

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import base.bean.JsonBean
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.MultipleLicensePlatesJson
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson

interface VehicleInfoView : MvpView<FragmentActivity> {

    fun showMultipleLicensePlates(title: String, message: String, multipleLicensePlates: MultipleLicensePlatesJson?)

    fun showOrderPreview(title: String, message: String, orderPreview: OrderPreviewJson?)

    fun showLocation(title: String, message: String, location: LocationJson?)

    fun showVehiclePackages(title: String, message: String, vehiclePackages: List<VehiclePackageTypeBean>?)

    fun showAssociatedVehicle(title: String, message: String, associatedVehicle: AssociatedaVehicleJson?)

    fun showTerminalAnnualFee(title: String, message: String, terminalAnnualFee: TerminalAnnualFeeJson?)

    fun showResult(title: String, message: String, result: JsonBean?)

    fun showTravels(title: String, message: String, travels: List<TravelBean>?)
}
