/*
 * Connects ObligationOrderView to ObligationOrderDetailedModel. Each method makes one model call,
 * and only the callback for that call reaches the view. Nothing is sent while isViewAttached() is
 * false, and no callback checks attachment again before it calls the view.
 */
package order.presenter

import android.content.Context

import app.callback2.ObligationOrderCallback
import app.mvp.BasePresenter
import app.order.model.ObligationOrderDetailedModel

import com.rennero.xlyk.order.json.ObligationOrderJson

import order.view.ObligationOrderView

class ObligationOrderPresenter(private val view: ObligationOrderView) : BasePresenter<ObligationOrderView>(view) {

    private val orderModel = ObligationOrderDetailedModel()

    /**
     * 取消待支付订单
     */
    fun queryObligationOrder(context: Context, orderId: String) {
        if (isViewAttached()) {
            // cancelObligationOrder reports through onSubmitted, and the status and remarks go to
            // view.onPay. onObligationLoaded is left empty.
            orderModel.cancelObligationOrder(context, orderId, object : ObligationOrderCallback<Any> {
                override fun onSubmitted(requestStatus: String, remarks: String) {
                    view.onPay(requestStatus, remarks)
                }

                override fun onObligationLoaded(requestStatus: String, remarks: String, obligationOrderJson: ObligationOrderJson?) {}
            })
        }
    }

    /**
     * 获取待支付订单详情
     */
    fun payObligationOrder(context: Context, orderId: String) {
        if (isViewAttached()) {
            // getObligationOrderDetail reports through onObligationLoaded. obligationOrderJson may
            // be null and is passed to showObligation as is.
            orderModel.getObligationOrderDetail(context, orderId, object : ObligationOrderCallback<Any> {
                override fun onSubmitted(requestStatus: String, remarks: String) {}

                override fun onObligationLoaded(requestStatus: String, remarks: String, obligationOrderJson: ObligationOrderJson?) {
                    view.showObligation(requestStatus, remarks, obligationOrderJson)
                }
            })
        }
    }

}
