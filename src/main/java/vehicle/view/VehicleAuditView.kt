/*
 * Declares a vehicle-audit screen callback that takes nullable audit details, with separate
 * loading and failure callbacks that carry only text.
 */
package vehicle.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.vehicle.bean.VehicleAuditDetailsBean

interface VehicleAuditView : MvpView<AppCompatActivity> {

    fun showLoading(title: String, message: String)

    fun showAuditDetails(title: String, message: String, vehicleAuditDetails: List<VehicleAuditDetailsBean>?)

    fun showFailure(title: String, message: String)
}
