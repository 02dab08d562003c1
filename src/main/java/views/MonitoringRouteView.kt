/*
 * Receives monitoring routes as a mutable, nullable list alongside the response code and message.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.bean.MonitoringRouteBean

interface MonitoringRouteView : MvpView<AppCompatActivity>{

    fun showMonitoringRoutes(code: String, message: String, list: MutableList<MonitoringRouteBean>?)

}
