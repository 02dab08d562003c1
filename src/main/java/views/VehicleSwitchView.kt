/*
 * Both callbacks take the same nullable, read-only SwitchVehiclesBean list, so the method called
 * is what separates the two results.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean

interface VehicleSwitchView : MvpView<AppCompatActivity> {

    fun showSwitchVehicles(code: String, message: String, list: List<SwitchVehiclesBean>?)

    fun showSwitchVehiclesList(code: String, message: String, list: List<SwitchVehiclesBean>?)

}
