/*
 * Callbacks for a notification activity, with one method for each kind of result. Each call
 * carries the response code and message with a nullable body.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.JsonBean
import com.rennero.xlyk.app.home.bean.MessageContentBean
import com.rennero.xlyk.app.home.bean.UpdateVersionJson
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.home.json.NotificationDetailsJson
import com.rennero.xlyk.app.home.json.OrderStatusJson

interface NotificationView : MvpView<AppCompatActivity> {

    /**
     * Unlike the other callbacks, this one delivers a read-only list of MessageContentBean rather
     * than a parsed body object.
     */
    fun showMessageList(code: String, message: String, list: List<MessageContentBean>?)

    fun showNotificationDetails(code: String, message: String, json: NotificationDetailsJson?)

    fun showAfterSalesDetails(code: String, message: String, json: AfterSalesDetailsJson?)

    fun showOrderStatus(code: String, message: String, json: OrderStatusJson?)

    /**
     * showJsonBeanC and showJsonBeanE take the same JsonBean type, so the method called is what
     * tells the two results apart.
     */
    fun showJsonBeanC(code: String, message: String, bean: JsonBean?)

    fun showJsonBeanE(code: String, message: String, bean: JsonBean?)

    fun showUpdateVersion(code: String, message: String, json: UpdateVersionJson?)

}
