/*
 * Callbacks for the payment flow on an AppCompatActivity view: install-order payment, fetching an
 * order id, batch payment, order detail lookup, the order pay id and vehicle recharge. Each method
 * takes a result code, a message and a nullable payload of the matching JSON type, and
 * implementations must handle a null payload.
 */
package app.shopping.callback2

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.OrderIdJson
import com.rennero.xlyk.app.home.json.VehicleFlowRechargeJson
import com.rennero.xlyk.app.my.json.BatchPaymentJson
import com.rennero.xlyk.app.my.json.InstallPayJson
import com.rennero.xlyk.app.my.json.OrderPayIdJson

//订单支付相关的
interface PaymentView:MvpView<AppCompatActivity>{

    /**
     * 安装订单
     */
    fun showInstallPayResult(resultCode: String, message: String, data: InstallPayJson?)
    /**
     * Has the same payload type as the install result, so an error handler can still read data
     * when it is present.
     */
    fun showInstallPayError(resultCode: String, message: String, data: InstallPayJson?)

    /**
     * 获取订单ID
     */
    fun showOrderIdResult(resultCode: String,message:String,data: OrderIdJson?)
    /**
     * Has the same signature as showOrderIdResult; the caller decides which of the two receives a
     * response.
     */
    fun showOrderIdStatus(resultCode: String,message:String,data: OrderIdJson?)
    fun showBatchPaymentResult(resultCode: String,message:String,data: BatchPaymentJson?)
    /**
     * 批量缴费
     */
    fun showBatchPaymentStatus(resultCode: String,message:String,data: BatchPaymentJson?)
    fun showBatchPaymentError(resultCode: String,message:String,data: BatchPaymentJson?)
    /**
     * Batch payment has four callbacks with one shared signature; the caller, not these types,
     * chooses which one fires.
     */
    fun showBatchPaymentRetry(resultCode: String,message:String,data: BatchPaymentJson?)

    /**
     * 查看订单信息
     */
    fun showOrderPayDetails(resultCode:String,message:String,data:OrderDetailsJson?)

    fun showOrderPayId(resultCode:String,message:String,data:OrderPayIdJson?)

    fun showVehicleRechargeResult(resultCode:String,message:String,data:VehicleFlowRechargeJson?)



}
