/*
 * Shows service support data and order details, both of which may be null, and handles contact.
 * Unlike ServiceSupportCallback, it takes the order type or group before the order id.
 */
package order.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.order.json.ServiceSupportJson

interface ServiceSupportView:MvpView<AppCompatActivity> {
    fun showServiceSupport(orderType:String, orderId:String, service:ServiceSupportJson?)
    fun onContact(orderType: String, orderId: String)
    // 查看订单详情
    fun showOrderDetails(orderGroup:String,orderId:String,details:OrderDetailsJson?)

}
