/*
 * Shows flow recharge data, which may be null, and handles a cancel. Its methods take the record
 * type before the order id, the reverse of the callbacks.
 */
package order.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.order.json.FlowRechargeJson

// 流量卡充值
interface FlowRechargeView:MvpView<AppCompatActivity> {
    // 显示流量卡充值
    fun showFlowRecharge(recordType: String, orderId: String, recharge:FlowRechargeJson?)
    /**
     * Takes the same record type and order id pair as showFlowRecharge.
     */
    fun onCancel(recordType: String, orderId: String)
}
