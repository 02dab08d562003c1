/*
 * Asks an OrderApi for order data and hands the answers to a ServiceSupportView. Each of the three
 * loaders runs only while a view is attached and passes its own anonymous ServiceSupportCallback.
 * In each callback exactly one of the three methods forwards status, remarks and any json to the
 * view, and the other two do nothing. The OrderApi is created once and shared by all the calls.
 */
package order.presenter

import android.content.Context
import app.callback2.ServiceSupportCallback
import app.mvp.BasePresenter
import app.order.model.OrderApi
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.order.json.ServiceSupportJson
import order.view.ServiceSupportView

//订单详情信息
class OrderDetailPresenter(view: ServiceSupportView) : BasePresenter<ServiceSupportView>(view) {
    /**
     * Kept separately so that the callbacks can reach the view directly.
     */
    private val view: ServiceSupportView = view
    /**
     * Created in init and reused by every request this presenter makes.
     */
    private val orderDetailModel: OrderApi

    init {
        orderDetailModel = OrderApi()
    }

    //获取订单详情信息
    fun loadOrderDetails(context: Context, orderMainId: String) {
        // Attachment is checked only when the request starts. The callback later calls the view
        // without checking again.
        if (isViewAttached()) {
            // The request goes through payOrder with the order id. Only onDetailsLoaded passes
            // anything on, so a reply through either other method is dropped.
            orderDetailModel.payOrder(context, orderMainId, object : ServiceSupportCallback<Any> {
                override fun onSubmitted(requestStatus: String, remarks: String) {

                }

                // The json may be null and goes to showOrderDetails unchecked.
                override fun onDetailsLoaded(requestStatus: String, remarks: String, json: OrderDetailsJson?) {
                    view.showOrderDetails(requestStatus, remarks, json)
                }

                override fun onServiceLoaded(
                    requestStatus: String,
                    remarks: String,
                    json: ServiceSupportJson?
                ) {

                }
            })
        }
    }

    /**
     * Uses loadViewInfo. Only onServiceLoaded forwards to showServiceSupport, and nothing happens
     * when no view is attached.
     */
    fun loadServiceSupport(context: Context, orderId: String) {
        if (isViewAttached()) {
            orderDetailModel.loadViewInfo(context, orderId, object : ServiceSupportCallback<Any> {
                override fun onSubmitted(requestStatus: String, remarks: String) {}
                override fun onDetailsLoaded(requestStatus: String, remarks: String, json: OrderDetailsJson?) {}
                override fun onServiceLoaded(
                    requestStatus: String,
                    remarks: String,
                    json: ServiceSupportJson?
                ) {
                    view.showServiceSupport(requestStatus, remarks, json)
                }
            })
        }
    }

    //获取联系人方式
    fun loadOrderStatus(context: Context, orderId: String) {
        if (isViewAttached()) {
            // cancelServiceOrder is the request sent here. Only onSubmitted forwards, passing
            // status and remarks to view.onContact.
            orderDetailModel.cancelServiceOrder(
                context,
                orderId,
                object : ServiceSupportCallback<Any> {
                    override fun onSubmitted(requestStatus: String, remarks: String) {
                        view.onContact(requestStatus, remarks)
                    }

                    override fun onDetailsLoaded(
                        requestStatus: String,
                        remarks: String,
                        json: OrderDetailsJson?
                    ) {

                    }

                    override fun onServiceLoaded(
                        requestStatus: String,
                        remarks: String,
                        json: ServiceSupportJson?
                    ) {}
                })
        }
    }
}
