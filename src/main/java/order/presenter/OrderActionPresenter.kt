/*
 * Turns order actions and queries from ShoppingOrderListView into OrderModel requests. Each public
 * method does nothing unless isViewAttached is true when it is called. It then passes its
 * arguments, plus an anonymous OrderDetailsCallback, to exactly one OrderModel method. Every
 * callback overrides all seven OrderDetailsCallback hooks but forwards just one of them to the
 * view, and the hook chosen differs per method. So which view method runs depends on the model
 * invoking that particular hook. The attachment check happens only before the request; the
 * callbacks later call the constructor's view directly, with no second check.
 */
package order.presenter

import android.content.Context
import app.callback2.OrderDetailsCallback
import app.mvp.BasePresenter
import app.order.model.OrderModel
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import order.view.ShoppingOrderListView

/**
 * Description: 订单操作 presenter
 */
class OrderActionPresenter (val view: ShoppingOrderListView):BasePresenter<ShoppingOrderListView>(view = view){

    /**
     * One OrderModel is created per presenter and shared by every request method below.
     */
    val model = OrderModel()

    fun cancelOrder(context:Context,orderId:String){
        // When the view is detached, the method returns silently: no request is sent and no
        // callback is created.
        if (isViewAttached){
            // Sends orderId to model.cancelTrafficOrder. The view hears back only if the model
            // calls onPending, which maps to view.onCancel; any other hook is ignored.
            model.cancelTrafficOrder(context,orderId,object :OrderDetailsCallback<Any>{
                override fun onPending(requestStatus: String, remarks: String) {
                    // requestStatus and remarks go through untouched; this presenter never
                    // inspects or branches on them.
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

                override fun onDetailsLoaded(
                    requestStatus: String,
                    remarks: String,
                    result: OrderDetailsJson?
                ) {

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

    fun confirmReceipt(context: Context,orderId:String){
        if (isViewAttached){
            // Sends orderId to model.cancelCertificateOrder. Of the seven hooks only onReceived
            // does anything, forwarding its two strings to view.onEvaluate.
            model.cancelCertificateOrder(context,orderId,object :OrderDetailsCallback<Any>{
                override fun onPending(requestStatus: String, remarks: String) {

                }
                override fun onPaid(requestStatus: String, remarks: String) {

                }

                override fun onShipped(requestStatus: String, remarks: String) {

                }

                override fun onReceived(requestStatus: String, remarks: String) {
                    view.onEvaluate(requestStatus,remarks)
                }

                override fun onCompleted(requestStatus: String, remarks: String) {

                }

                override fun onDetailsLoaded(
                    requestStatus: String,
                    remarks: String,
                    result: OrderDetailsJson?
                ) {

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

    fun updateOrderStatus(context: Context,orderId:String,orderStatus:String){
        if (isViewAttached){
            // Both orderId and orderStatus go to model.cancelLicenseOrder unchanged. The only hook
            // wired to the view is onShipped, which calls view.onDelete.
            model.cancelLicenseOrder(context,orderId,orderStatus,object :OrderDetailsCallback<Any>{
                override fun onPending(requestStatus: String, remarks: String) {

                }
                override fun onPaid(requestStatus: String, remarks: String) {

                }

                override fun onShipped(requestStatus: String, remarks: String) {
                    view.onDelete(requestStatus,remarks)
                }

                override fun onReceived(requestStatus: String, remarks: String) {

                }

                override fun onCompleted(requestStatus: String, remarks: String) {

                }

                override fun onDetailsLoaded(
                    requestStatus: String,
                    remarks: String,
                    result: OrderDetailsJson?
                ) {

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
            // Delegates orderId to model.cancelComboOrder. The response reaches the view only
            // through onPaid, which calls view.onConfirm; an empty override means that outcome
            // produces no visible effect.
            model.cancelComboOrder(context,orderId,object :OrderDetailsCallback<Any>{
                override fun onPending(requestStatus: String, remarks: String) {

                }
                override fun onPaid(requestStatus: String, remarks: String) {
                    view.onConfirm(requestStatus,remarks)
                }

                override fun onShipped(requestStatus: String, remarks: String) {

                }

                override fun onReceived(requestStatus: String, remarks: String) {

                }

                override fun onCompleted(requestStatus: String, remarks: String) {

                }

                override fun onDetailsLoaded(
                    requestStatus: String,
                    remarks: String,
                    result: OrderDetailsJson?
                ) {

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
            // Delegates orderId to model.cancelAfterSupportOrder. Only onCompleted is forwarded,
            // to view.onRemind, so an outcome reported through any other hook leaves the view
            // unchanged.
            model.cancelAfterSupportOrder(context,orderId,object :OrderDetailsCallback<Any>{
                override fun onPending(requestStatus: String, remarks: String) {

                }
                override fun onPaid(requestStatus: String, remarks: String) {

                }

                override fun onShipped(requestStatus: String, remarks: String) {

                }

                override fun onReceived(requestStatus: String, remarks: String) {

                }

                override fun onCompleted(requestStatus: String, remarks: String) {
                    view.onRemind(requestStatus,remarks)
                }

                override fun onDetailsLoaded(
                    requestStatus: String,
                    remarks: String,
                    result: OrderDetailsJson?
                ) {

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
     * Every paging and filter value arrives as a String and is passed to model.loadOrderList
     * unchanged, together with isLoadMore. Any parsing, validation or page arithmetic is therefore
     * left to the model.
     */
    fun queryOrderList(context:Context,isLoadMore: Boolean, searchValue: String, appOrderType: String, beginTime: String, endTime: String, pageNum: String, pageSize: String){
        if (isViewAttached){
            // The presenter keeps no paging state. For example, to fetch a second page the caller
            // must itself supply pageNum "2" and set isLoadMore.
            model.loadOrderList(context,isLoadMore,searchValue,appOrderType,beginTime,endTime,pageNum,pageSize,object :OrderDetailsCallback<Any>{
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

                override fun onDetailsLoaded(
                    requestStatus: String,
                    remarks: String,
                    result: OrderDetailsJson?
                ) {

                }

                override fun onListLoaded(
                    requestStatus: String,
                    remarks: String,
                    valueNo: MutableList<AllOrderBean>?,
                    valueYes: MutableList<ShoppingOrderBean>?
                ) {
                    // Both lists are nullable and are handed to showShoppingList as they are,
                    // along with status and remarks. A null or empty page must therefore be
                    // handled by the view.
                    view.showShoppingList(requestStatus,remarks,valueNo,valueYes)
                }


            })
        }
    }

    fun loadOrderDetail(context: Context,orderMainId: String){
        if (isViewAttached){
            // orderMainId is the only value sent with model.payOrder. The result is rendered only
            // through onDetailsLoaded; the other six hooks are empty.
            model.payOrder(context,orderMainId,object :OrderDetailsCallback<Any>{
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

                override fun onDetailsLoaded(
                    requestStatus: String,
                    remarks: String,
                    result: OrderDetailsJson?
                ) {
                    // result may be null and is forwarded without checks, so the view decides how
                    // to show a missing detail object.
                    view.showDetails(requestStatus,remarks,result)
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
}
