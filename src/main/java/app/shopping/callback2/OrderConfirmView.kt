/*
 * Callbacks that a presenter calls on an AppCompatActivity view during order confirmation. They
 * cover submitting the confirmed order (success and failure share one signature), loading the
 * default address, and order details for payment or for the created order. Each call passes a
 * result code and message, and every payload is nullable, so implementations must handle null
 * data.
 */
package app.shopping.callback2

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.shopping.bean.ConfirmOrderBean
import com.rennero.xlyk.app.shopping.json.ConfirmOrderJson
import com.rennero.xlyk.app.shopping.json.DefaultsAddressJson

//订单支付相关的
interface OrderConfirmView:MvpView<AppCompatActivity>{

    /**
     * 确认订单上传信息成功
     */
    fun showConfirmOrderSuccess(resultCode:String, message:String, list:List<ConfirmOrderBean>?, data:ConfirmOrderJson?)
    /**
     * 确认订单上传信息失败
     */
    fun showConfirmOrderFailure(resultCode: String, message: String, list: List<ConfirmOrderBean>?, data: ConfirmOrderJson?)

    fun showDefaultAddress(resultCode: String, message: String, data: DefaultsAddressJson?)


    /**
     * 查询订单详情
     */
    fun navigateToPayment(resultCode: String, message: String, data: OrderDetailsJson?)

    /**
     * 获取当前订单状态
     */
    fun showOrderCreated(resultCode: String, message: String, data: OrderDetailsJson?)


}
