/*
 * Connects FlowRechargeView to FlowRechargeDetailedModel. Each method sends one model request and
 * passes only the matching callback on to the view. A request is not sent at all when
 * isViewAttached() is false at call time, and the callbacks do not check attachment again before
 * they touch the view.
 */
package order.presenter

import android.content.Context

import app.callback2.FlowRechargeCallback
import app.mvp.BasePresenter
import app.order.model.FlowRechargeDetailedModel

import com.rennero.xlyk.order.json.FlowRechargeJson

import order.view.FlowRechargeView

class FlowRechargePresenter(private val view: FlowRechargeView) : BasePresenter<FlowRechargeView>(view) {

    private val orderModel = FlowRechargeDetailedModel()

    /**
     * 取消流量充值订单
     */
    fun queryFlowRecharge(context: Context, orderId: String) {
        if (isViewAttached()) {
            // cancelFlowRechargeOrder reports through onSubmitted, which hands the result to
            // view.onCancel. onRechargeLoaded stays empty here.
            orderModel.cancelFlowRechargeOrder(context, orderId, object : FlowRechargeCallback<Any> {
                override fun onSubmitted(requestStatus: String, remarks: String) {
                    view.onCancel(requestStatus, remarks)
                }

                override fun onRechargeLoaded(requestStatus: String, remarks: String, chargeJson: FlowRechargeJson?) {}
            })
        }
    }

    /**
     * 获取流量充值订单详情
     */
    fun payFlowRecharge(context: Context, orderId: String) {
        if (isViewAttached()) {
            // getFlowRechargeOrderDetail reports through onRechargeLoaded. chargeJson may be null
            // and reaches showFlowRecharge unchanged.
            orderModel.getFlowRechargeOrderDetail(context, orderId, object : FlowRechargeCallback<Any> {
                override fun onSubmitted(requestStatus: String, remarks: String) {}

                override fun onRechargeLoaded(requestStatus: String, remarks: String, chargeJson: FlowRechargeJson?) {
                    view.showFlowRecharge(requestStatus, remarks, chargeJson)
                }
            })
        }
    }

}
