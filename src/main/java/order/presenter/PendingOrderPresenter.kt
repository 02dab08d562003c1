/*
 * Sends the order screen's actions to PendingOrderModel and routes each reply back to
 * ShoppingOrderActionView. Each action method makes one model request with an anonymous
 * OrderListActionCallback whose handlers are all empty but one, and that handler decides which
 * view method gets the reply's status and remarks. Only queryOrderList forwards onListLoaded,
 * passing both order lists on to showShoppingOrders. Besides the view, the presenter's only state
 * is one model instance shared by all calls, so replies to overlapping requests reach the view in
 * whatever order the model delivers them.
 */
package order.presenter

import android.content.Context
import app.callback2.OrderListActionCallback
import app.mvp.BasePresenter
import app.order.model.PendingOrderModel
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import order.view.ShoppingOrderActionView

/**
 * Description: 订单操作 presenter
 */
class PendingOrderPresenter(val view: ShoppingOrderActionView):BasePresenter<ShoppingOrderActionView>(view = view){

    /**
     * The callbacks in this class implement no details handler. Only status and list results are
     * handled.
     */
    val model = PendingOrderModel()

    /**
     * The request is sent only while the view is attached. The callbacks then call view without
     * checking attachment again.
     */
    fun cancelOrder(context:Context,orderId:String){
        if (isViewAttached){
            // orderId goes to model.cancelTrafficOrder unchanged. An empty or unknown id is not
            // checked here, so it is left to the model and server.
            model.cancelTrafficOrder(context,orderId,object :OrderListActionCallback<Any>{
                // Only onPending reaches the view, as onCancel. Other outcomes are silently
                // dropped.
                override fun onPending(requestStatus: String, remarks: String) {
                    view.onCancel(requestStatus,remarks)
                }
                override fun onPaid(requestStatus: String, remarks: String) {

                }

                override fun onShipped(requestStatus: String, remarks: String) {

                }

                override fun onReceived(requestStatus: String, remarks: String) {

                }

                override fun onCompleted(requestStatus: String, remarks: String) {

                }


                // Any lists delivered to this callback are discarded.
                override fun onListLoaded(
                    requestStatus: String,
                    remarks: String,
                    valueNo: MutableList<AllOrderBean>?,
                    valueYes: MutableList<ShoppingOrderBean>?
                ) {

                }


            })
        }
    }

    fun confirmReceipt(context: Context,orderId:String){
        if (isViewAttached){
            // The same attachment guard as cancelOrder applies. The order id goes unchanged to
            // model.cancelCertificateOrder.
            model.cancelCertificateOrder(context,orderId,object :OrderListActionCallback<Any>{
                // Unlike in cancelOrder, onPending is empty here. Each action listens on a
                // different handler, so the same model outcome updates the screen for one action
                // and is ignored for another.
                override fun onPending(requestStatus: String, remarks: String) {

                }
                override fun onPaid(requestStatus: String, remarks: String) {

                }

                override fun onShipped(requestStatus: String, remarks: String) {

                }

                // Only onReceived is forwarded, as onEvaluate.
                override fun onReceived(requestStatus: String, remarks: String) {
                    view.onEvaluate(requestStatus,remarks)
                }

                override fun onCompleted(requestStatus: String, remarks: String) {

                }


                // Only queryOrderList hands lists to the view, so lists delivered during an action
                // never change what the screen shows.
                override fun onListLoaded(
                    requestStatus: String,
                    remarks: String,
                    valueNo: MutableList<AllOrderBean>?,
                    valueYes: MutableList<ShoppingOrderBean>?
                ) {

                }


            })

        }
    }

    /**
     * orderStatus goes to the model unchanged. No check or mapping happens here.
     */
    fun updateOrderStatus(context: Context,orderId:String,orderStatus:String){
        if (isViewAttached){
            // The only action whose request carries a value besides the order id. orderId and
            // orderStatus are passed in that order to model.cancelOperatingLicenseOrder.
            model.cancelOperatingLicenseOrder(context,orderId,orderStatus,object :OrderListActionCallback<Any>{
                override fun onPending(requestStatus: String, remarks: String) {

                }
                override fun onPaid(requestStatus: String, remarks: String) {

                }

                // onShipped alone is forwarded, to onDelete.
                override fun onShipped(requestStatus: String, remarks: String) {
                    view.onDelete(requestStatus,remarks)
                }

                override fun onReceived(requestStatus: String, remarks: String) {

                }

                override fun onCompleted(requestStatus: String, remarks: String) {

                }


                override fun onListLoaded(
                    requestStatus: String,
                    remarks: String,
                    valueNo: MutableList<AllOrderBean>?,
                    valueYes: MutableList<ShoppingOrderBean>?
                ) {

                }


            })

        }
    }

    fun deleteOrder(context:Context,orderId:String){
        if (isViewAttached){
            // The order id goes unchanged to model.cancelPackageOrder. As with the other actions,
            // a detached view means no request and no callback.
            model.cancelPackageOrder(context,orderId,object :OrderListActionCallback<Any>{
                override fun onPending(requestStatus: String, remarks: String) {

                }
                // Only onPaid reaches the view, as onConfirm.
                override fun onPaid(requestStatus: String, remarks: String) {
                    view.onConfirm(requestStatus,remarks)
                }

                override fun onShipped(requestStatus: String, remarks: String) {

                }

                override fun onReceived(requestStatus: String, remarks: String) {

                }

                override fun onCompleted(requestStatus: String, remarks: String) {

                }


                override fun onListLoaded(
                    requestStatus: String,
                    remarks: String,
                    valueNo: MutableList<AllOrderBean>?,
                    valueYes: MutableList<ShoppingOrderBean>?
                ) {

                }


            })

        }
    }

    fun payOrder(context:Context,orderId: String) {
        if (isViewAttached){
            // The order id goes unchanged to model.cancelAfterSaleOrder. The reply reaches the
            // view only through onCompleted.
            model.cancelAfterSaleOrder(context,orderId,object :OrderListActionCallback<Any>{
                override fun onPending(requestStatus: String, remarks: String) {

                }
                override fun onPaid(requestStatus: String, remarks: String) {

                }

                override fun onShipped(requestStatus: String, remarks: String) {

                }

                override fun onReceived(requestStatus: String, remarks: String) {

                }

                // Only onCompleted is forwarded, as onRemind.
                override fun onCompleted(requestStatus: String, remarks: String) {
                    view.onRemind(requestStatus,remarks)
                }


                override fun onListLoaded(
                    requestStatus: String,
                    remarks: String,
                    valueNo: MutableList<AllOrderBean>?,
                    valueYes: MutableList<ShoppingOrderBean>?
                ) {

                }


            })

        }
    }

    /**
     * Paging and filter values are strings passed through unchanged. isLoadMore is only handed to
     * the model, and this presenter keeps no page state of its own.
     */
    fun queryOrderList(context:Context,isLoadMore: Boolean, searchValue: String, appOrderType: String, beginTime: String, endTime: String, pageNum: String, pageSize: String){
        if (isViewAttached){
            // Arguments reach model.queryMyOrders in the order they arrive. If a caller swaps
            // beginTime and endTime, or pageNum and pageSize, nothing here notices.
            model.queryMyOrders(context,isLoadMore,searchValue,appOrderType,beginTime,endTime,pageNum,pageSize,object :OrderListActionCallback<Any>{
                override fun onPending(requestStatus: String, remarks: String) {

                }
                override fun onPaid(requestStatus: String, remarks: String) {

                }

                override fun onShipped(requestStatus: String, remarks: String) {

                }

                override fun onReceived(requestStatus: String, remarks: String) {

                }

                override fun onCompleted(requestStatus: String, remarks: String) {

                }


                // Both lists may be null. They reach showShoppingOrders exactly as received, so
                // the view decides how null or empty lists are shown.
                override fun onListLoaded(
                    requestStatus: String,
                    remarks: String,
                    valueNo: MutableList<AllOrderBean>?,
                    valueYes: MutableList<ShoppingOrderBean>?
                ) {
                    // requestStatus and remarks lead, in the same order every other forwarding
                    // handler uses.
                    view.showShoppingOrders(requestStatus,remarks,valueNo,valueYes)
                }


            })
        }
    }

}
