/*
 * Callbacks through which after-sales details, order details, location refresh and generic
 * JsonBean results reach an AppCompatActivity-based view. Each call carries the response code and
 * message with a body that may be null.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.JsonBean
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.RefreshLocationJson

interface AfterSalesDetailsView : MvpView<AppCompatActivity> {

    fun showAfterSalesDetails(code: String, message: String, json: AfterSalesDetailsJson?)

    fun showOrderDetails(code: String, message: String, json: OrderDetailsJson?)

    fun showRefreshLocation(code: String, message: String, json: RefreshLocationJson?)

    fun showJsonBean(code: String, message: String, bean: JsonBean?)

}
