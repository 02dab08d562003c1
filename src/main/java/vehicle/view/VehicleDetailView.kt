/*
 * Declares vehicle-detail callbacks on an AppCompatActivity. Several pairs share a payload type:
 * showVehicleDetails and showVehicleInfo both take VehicleDetailsJson, and showLocationDetail and
 * showLocation both take LocationJson. In each pair, only the method called tells the results
 * apart.
 */
package vehicle.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.TerminalJson
import com.rennero.xlyk.app.vehicle.json.VehicleDetailsJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson

interface VehicleDetailView : MvpView<AppCompatActivity> {

    fun showVehicleDetails(title: String, message: String, vehicleDetails: VehicleDetailsJson?)

    fun showLocationDetail(title: String, message: String, location: LocationJson?)

    fun showOrderPreview(title: String, message: String, orderPreview: OrderPreviewJson?)

    fun showVehicleInfo(title: String, message: String, vehicleDetails: VehicleDetailsJson?)

    fun showLocation(title: String, message: String, location: LocationJson?)

    /**
     * The list and each of its elements are nullable, so an implementation must check every
     * element as well as the list.
     */
    fun showVehiclePackages(title: String, message: String, vehiclePackages: MutableList<VehiclePackageTypeBean?>?)

    fun showTerminalAnnualFee(title: String, message: String, terminalAnnualFee: TerminalAnnualFeeJson?)

    /**
     * The vehicle list, and each element in it, may be null; the whole VehicleJson arrives
     * alongside the list.
     */
    fun showVehicles(title: String, message: String, vehicles: MutableList<VehicleBean?>?, vehicle: VehicleJson?)

    fun showTerminal(title: String, message: String, terminal: TerminalJson?)
}
