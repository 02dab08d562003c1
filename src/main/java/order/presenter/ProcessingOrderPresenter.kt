/*
 * Loads a page of orders for a ProcessingOrderView. The search text, order type, time range and
 * paging values are passed to a ProcessingOrderModel that is created once per presenter. The
 * callback hands status, remarks and both lists to showAllList.
 */
package order.presenter

import android.content.Context
import app.callback2.ShoppingOrderCallback
import app.mvp.BasePresenter
import app.order.model.ProcessingOrderModel
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import order.view.ProcessingOrderView

//订单列表
class ProcessingOrderPresenter(view: ProcessingOrderView) : BasePresenter<ProcessingOrderView>(view) {
    private val view: ProcessingOrderView = view
    private val orderListModel: ProcessingOrderModel

    init {
        orderListModel = ProcessingOrderModel()
    }

    //获取全部订单列表信息
    fun loadOrderList(
        context: Context, searchValue: String, appOrderType: String, beginTime: String,
        endTime: String, pageNum: String, pageSize: String
    ) {
        // No request is made while no view is attached.
        if (isViewAttached()) {
            // Every filter and paging value stays a string. For example, pageNum "2" and pageSize
            // "10" go to queryOrders exactly as given.
            orderListModel.queryOrders(
                context, searchValue, appOrderType, beginTime, endTime, pageNum, pageSize,
                object : ShoppingOrderCallback<Any> {
                    override fun onListLoaded(
                        requestStatus: String,
                        remarks: String,
                        allOrderList: MutableList<AllOrderBean>?,
                        list: MutableList<ShoppingOrderBean>?
                    ) {
                        // Either list may be null, and both are forwarded unchecked.
                        view.showAllList(requestStatus, remarks, allOrderList, list)
                    }

                })
        }
    }
}
