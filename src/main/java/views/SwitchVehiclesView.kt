/*
 * Receives the list of switchable vehicles, while showMessage delivers a code and message with no
 * body.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean

interface SwitchVehiclesView : MvpView<AppCompatActivity>{

    fun showSwitchVehicles(code: String, message: String, list: MutableList<SwitchVehiclesBean>?)

    fun showMessage(code: String, message: String)

}
