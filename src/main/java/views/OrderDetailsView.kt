/*
 * Callbacks for an order details activity covering order details, order status, post-install data
 * and location refresh. Each call carries the code, message and a nullable body.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.json.InstallAfterJson
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.OrderStatusJson
import com.rennero.xlyk.app.home.json.RefreshLocationJson

interface OrderDetailsView : MvpView<AppCompatActivity> {

    fun showOrderDetails(code: String, message: String, json: OrderDetailsJson?)

    fun showOrderStatus(code: String, message: String, json: OrderStatusJson?)

    fun showInstallAfter(code: String, message: String, json: InstallAfterJson?)

    fun showRefreshLocation(code: String, message: String, json: RefreshLocationJson?)

    /**
     * Errors arrive with only the code and message, with no body to read.
     */
    fun showError(code: String, message: String)

}
