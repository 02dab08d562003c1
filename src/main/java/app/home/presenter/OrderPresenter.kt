/*
 * Sends order requests through OrderApi for OrderDetailsView. Every method builds its own
 * OrderResultCallback with five methods: order details, location refresh, order status,
 * install-after and failure. Each method forwards exactly one of these to the view and leaves the
 * rest empty. Each method pairs one OrderApi call with one forwarded callback, as noted on that
 * method, so changing either the call or the callback changes what the view receives. Each request
 * is sent only while the view is attached.
 */
package app.home.presenter

import android.content.Context
import app.callback.OrderResultCallback
import app.certificate.OrderApi
import app.mvp.BasePresenter
import com.rennero.xlyk.app.home.json.InstallAfterJson
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.OrderStatusJson
import com.rennero.xlyk.app.home.json.RefreshLocationJson
import views.OrderDetailsView

class OrderPresenter(private val view: OrderDetailsView) : BasePresenter<OrderDetailsView>(view) {

    /**
     * The field is named model but holds an OrderApi, and one instance serves all five requests.
     */
    private val model: OrderApi = OrderApi()

    /**
     * Calls cancelOrder with orderId. Of the five callback methods only onFailure is forwarded, to
     * showError, so a successful result produces no view call.
     */
    fun loadOrderDetails(context: Context, orderId: String) {
        if (isViewAttached) {
            // A new anonymous callback is created for each call, and the presenter keeps no
            // mutable state between requests.
            model.cancelOrder(context, orderId, object : OrderResultCallback<Any>{
                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                }

                override fun onRefreshLocation(
                    requestStatus: String,
                    remarks: String,
                    json: RefreshLocationJson?
                ) {
                }

                override fun onOrderStatus(
                    requestStatus: String,
                    remarks: String,
                    json: OrderStatusJson?
                ) {
                }

                override fun onInstallAfter(
                    requestStatus: String,
                    remarks: String,
                    json: InstallAfterJson?
                ) {
                }

                override fun onFailure(requestStatus: String, remarks: String) {
                    // Of the five request methods, only this one reports failures to the view. In
                    // the other four, onFailure is empty.
                    view.showError(requestStatus, remarks)
                }
            })
        }
    }
    /**
     * Calls getMyOrder with id and forwards only onOrderStatus to showOrderStatus. Failures and
     * the other result types are dropped.
     */
    fun loadOrderStatus(context: Context, id: String) {
        if (isViewAttached) {
            model.getMyOrder(context, id, object : OrderResultCallback<Any>{
                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                }

                override fun onRefreshLocation(
                    requestStatus: String,
                    remarks: String,
                    json: RefreshLocationJson?
                ) {
                }

                override fun onOrderStatus(
                    requestStatus: String,
                    remarks: String,
                    json: OrderStatusJson?
                ) {
                    // Status and remarks are forwarded even when json is null.
                    view.showOrderStatus(requestStatus, remarks, json)
                }

                override fun onInstallAfter(
                    requestStatus: String,
                    remarks: String,
                    json: InstallAfterJson?
                ) {
                }

                // A failure on this request leaves the view unchanged, because this method is
                // empty.
                override fun onFailure(requestStatus: String, remarks: String) {
                }
            })
        }
    }
    /**
     * Calls getOrderDetail with orderId, but only the onInstallAfter result is shown, through
     * showInstallAfter. An onOrderDetails result from this call would be ignored.
     */
    fun loadInstallAfter(context: Context, orderId: String) {
        if (isViewAttached) {
            model.getOrderDetail(context, orderId, object : OrderResultCallback<Any>{
                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                }

                override fun onRefreshLocation(
                    requestStatus: String,
                    remarks: String,
                    json: RefreshLocationJson?
                ) {
                }

                override fun onOrderStatus(
                    requestStatus: String,
                    remarks: String,
                    json: OrderStatusJson?
                ) {
                }

                override fun onInstallAfter(
                    requestStatus: String,
                    remarks: String,
                    json: InstallAfterJson?
                ) {
                    view.showInstallAfter(requestStatus, remarks, json)
                }

                override fun onFailure(requestStatus: String, remarks: String) {
                }
            })
        }
    }

    /**
     * Calls payOrder with orderMainId and shows only the onOrderDetails payload through
     * showOrderDetails.
     */
    fun loadOrderMainDetails(context: Context, orderMainId: String) {
        if(isViewAttached) {
            model.payOrder(context, orderMainId, object : OrderResultCallback<Any>{
                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                    // json may be null, and the view receives it together with status and remarks
                    // unchanged.
                    view.showOrderDetails(requestStatus, remarks, json)
                }

                override fun onRefreshLocation(
                    requestStatus: String,
                    remarks: String,
                    json: RefreshLocationJson?
                ) {
                }

                override fun onOrderStatus(
                    requestStatus: String,
                    remarks: String,
                    json: OrderStatusJson?
                ) {
                }

                override fun onInstallAfter(
                    requestStatus: String,
                    remarks: String,
                    json: InstallAfterJson?
                ) {
                }

                // This is empty, as in every method here except loadOrderDetails, so failures of
                // this request are not reported to the view.
                override fun onFailure(requestStatus: String, remarks: String) {
                }
            })

        }
    }

    /**
     * Calls getWorkerRealtimeAddress with wordId, claimantId and flag unchanged, and forwards only
     * onRefreshLocation to showRefreshLocation.
     */
    fun loadClaimant(context: Context, wordId: String, claimantId: String, flag: Boolean) {
        if (isViewAttached) {
            model.getWorkerRealtimeAddress(context, wordId, claimantId, flag, object : OrderResultCallback<Any>{
                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                }

                override fun onRefreshLocation(
                    requestStatus: String,
                    remarks: String,
                    json: RefreshLocationJson?
                ) {
                    view.showRefreshLocation(requestStatus, remarks, json)
                }

                override fun onOrderStatus(
                    requestStatus: String,
                    remarks: String,
                    json: OrderStatusJson?
                ) {
                }

                override fun onInstallAfter(
                    requestStatus: String,
                    remarks: String,
                    json: InstallAfterJson?
                ) {
                }

                override fun onFailure(requestStatus: String, remarks: String) {
                }
            })

        }
    }

}
