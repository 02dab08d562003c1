/*
 * Runs a paged order search through CompletedOrderModel and hands the result to AllOrderListView.
 * The search is sent only while isViewAttached() is true. onListLoaded then passes the status, the
 * remarks and both nullable lists to showAllOrders without changing them.
 */
package order.presenter

import android.content.Context

import app.callback2.OrderListCallback
import app.mvp.BasePresenter
import app.order.model.CompletedOrderModel

import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean

import order.view.AllOrderListView

class ShoppingOrderPresenter(private val view: AllOrderListView) : BasePresenter<AllOrderListView>(view) {

    private val orderModel = CompletedOrderModel()

    /**
     * 搜索订单列表
     */
    fun searchShoppingOrders(context: Context, searchValue: String, appOrderType: String, beginTime: String, endTime: String, pageNum: String, pageSize: String) {
        if (isViewAttached()) {
            // The seven query arguments reach loadCompletedOrders in the same order. pageNum and
            // pageSize stay strings, and there is no isFirst flag here.
            orderModel.loadCompletedOrders(context, searchValue, appOrderType, beginTime, endTime, pageNum, pageSize, object : OrderListCallback<Any> {
                override fun onListLoaded(requestStatus: String, remarks: String, trafficOrders: MutableList<AllOrderBean>?, shoppingOrders: MutableList<ShoppingOrderBean>?) {
                    view.showAllOrders(requestStatus, remarks, trafficOrders, shoppingOrders)
                }
            })
        }
    }

}
