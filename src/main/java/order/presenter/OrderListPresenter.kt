/*
 * Sends order-screen actions from OrderDetailsActionView to AllOrderListModel and returns each
 * result to one view method. Every model call gets an OrderActionCallback with seven methods. Each
 * public method here forwards exactly one of them, a different one each time, and leaves the other
 * six empty, so the callback wired here must be the one the model invokes for that request. Every
 * method except deleteOrder sends nothing when isViewAttached() is false at call time. No callback
 * checks attachment again before it calls the view.
 */
package order.presenter

import android.content.Context

import app.callback2.OrderActionCallback
import app.mvp.BasePresenter
import app.order.model.AllOrderListModel

import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean

import order.view.OrderDetailsActionView

class OrderListPresenter(private val view: OrderDetailsActionView) : BasePresenter<OrderDetailsActionView>(view) {

    /**
     * One model instance is created with the presenter and shared by all seven requests.
     */
    private val orderModel = AllOrderListModel()


    /**
     * 搜索订单列表
     */
    fun searchOrders(context: Context,
                     isFirst: Boolean,
                     searchValue: String,
                     appOrderType: String,
                     beginTime: String,
                     endTime: String,
                     pageNum: String,
                     pageSize: String
                     ) {
        if (isViewAttached()) {
            // All eight query arguments reach loadMyOrders in the same order. isFirst is not read
            // here, and pageNum and pageSize stay strings that are never parsed or checked.
            orderModel.loadMyOrders(context, isFirst, searchValue, appOrderType, beginTime, endTime, pageNum, pageSize, object : OrderActionCallback<Any> {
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

                override fun onDetailsLoaded(requestStatus: String, remarks: String, json: OrderDetailsJson?) {
                }

                override fun onListLoaded(requestStatus: String, remarks: String, trafficOrders: MutableList<AllOrderBean>?, shoppingOrders: MutableList<ShoppingOrderBean>? ) {
                    // Either list may be null. The view still receives requestStatus and remarks,
                    // and the lists are passed on unchanged.
                    view.showOrderList(requestStatus, remarks, trafficOrders, shoppingOrders)
                }
            })
        }
    }
    

    /**
     * 取消订单
     */
    fun cancelOrder(context: Context, orderId: String) {
        if (isViewAttached()) {
            // The cancel result arrives through onShipped and is shown with view.onCancel. Any
            // other callback from this request is ignored.
            orderModel.cancelTrafficOrder(context, orderId, object : OrderActionCallback<Any> {
                override fun onShipped(requestStatus: String, remarks: String) {
                    view.onCancel(requestStatus, remarks)
                }

                override fun onPaid(requestStatus: String, remarks: String) {
                }

                override fun onPending(requestStatus: String, remarks: String) {
                }

                override fun onReceived(requestStatus: String, remarks: String) {
                }

                override fun onCompleted(requestStatus: String, remarks: String) {
                }

                override fun onDetailsLoaded(requestStatus: String, remarks: String, json: OrderDetailsJson?) {
                }

                override fun onListLoaded(requestStatus: String, remarks: String, trafficOrders: MutableList<AllOrderBean>?, shoppingOrders: MutableList<ShoppingOrderBean>?) {
                }
            })
        }
    }

    /**
     * 删除订单
     */
    fun deleteOrder(context: Context, orderId: String) {
        // There is no isViewAttached() check here, so cancelCertificateOrder is sent even when the
        // view is detached. Its result arrives through onReceived.
        orderModel.cancelCertificateOrder(context, orderId, object : OrderActionCallback<Any> {
            override fun onPending(requestStatus: String, remarks: String) {
            }

            override fun onPaid(requestStatus: String, remarks: String) {
            }

            override fun onShipped(requestStatus: String, remarks: String) {
            }

            override fun onReceived(requestStatus: String, remarks: String) {
                // The status and remarks from cancelCertificateOrder go to view.onEvaluate.
                view.onEvaluate(requestStatus, remarks)
            }

            override fun onCompleted(requestStatus: String, remarks: String) {
            }

            override fun onDetailsLoaded(requestStatus: String, remarks: String, json: OrderDetailsJson?) {
            }

            override fun onListLoaded(requestStatus: String, remarks: String, trafficOrders: MutableList<AllOrderBean>?, shoppingOrders: MutableList<ShoppingOrderBean>?) {
            }
        })

    }

    /**
     * cancel operation order
     */
    fun updateOrderStatus(context: Context, orderId: String, orderStatus: String) {
        if (isViewAttached()) {
            // orderStatus is sent as given. The result arrives through onPending and is handed to
            // view.onDelete.
            orderModel.cancelOperationOrder(
                context,
                orderId,
                orderStatus,
                object : OrderActionCallback<Any> {
                    override fun onShipped(requestStatus: String, remarks: String) {
                    }

                    override fun onPaid(requestStatus: String, remarks: String) {
                    }

                    override fun onPending(requestStatus: String, remarks: String) {
                        view.onDelete(requestStatus, remarks)
                    }

                    override fun onReceived(requestStatus: String, remarks: String) {
                    }

                    override fun onCompleted(requestStatus: String, remarks: String) {
                    }

                    override fun onDetailsLoaded(requestStatus: String, remarks: String, json: OrderDetailsJson?) {
                    }

                    override fun onListLoaded(requestStatus: String, remarks: String, trafficOrders: MutableList<AllOrderBean>?, shoppingOrders: MutableList<ShoppingOrderBean>?) {
                    }
                })
        }
    }

    /**
     * 确认收货
     */
    fun requestRefund(context: Context, orderId: String) {
        if (isViewAttached()) {
            // cancelProductOrder reports through onPaid. The other six callbacks do nothing for
            // this request.
            orderModel.cancelProductOrder(context, orderId, object : OrderActionCallback<Any> {
                override fun onPending(requestStatus: String, remarks: String) {
                }

                override fun onPaid(requestStatus: String, remarks: String) {
                    // The status and remarks from cancelProductOrder go to view.onConfirm.
                    view.onConfirm(requestStatus, remarks)
                }

                override fun onShipped(requestStatus: String, remarks: String) {
                }

                override fun onReceived(requestStatus: String, remarks: String) {
                }

                override fun onCompleted(requestStatus: String, remarks: String) {
                }

                override fun onDetailsLoaded(requestStatus: String, remarks: String, json: OrderDetailsJson?) {
                }

                override fun onListLoaded(requestStatus: String, remarks: String, trafficOrders: MutableList<AllOrderBean>?, shoppingOrders: MutableList<ShoppingOrderBean>?) {
                }
            })
        }
    }

    /**
     * 申请退款
     */
    fun cancelServiceOrder(context: Context, orderId: String) {
        if (isViewAttached()) {
            // cancelAfterSaleOrder reports through onCompleted, whose result is handed to
            // view.onRemind. Every other callback is ignored.
            orderModel.cancelAfterSaleOrder(
                context,
                orderId,
                object : OrderActionCallback<Any> {
                    override fun onPending(requestStatus: String, remarks: String) {
                    }

                    override fun onPaid(requestStatus: String, remarks: String) {
                    }

                    override fun onShipped(requestStatus: String, remarks: String) {
                    }

                    override fun onReceived(requestStatus: String, remarks: String) {
                    }

                    override fun onCompleted(requestStatus: String, remarks: String) {
                        view.onRemind(requestStatus, remarks)
                    }

                    override fun onDetailsLoaded(requestStatus: String, remarks: String, json: OrderDetailsJson?) {
                    }

                    override fun onListLoaded(requestStatus: String, remarks: String, trafficOrders: MutableList<AllOrderBean>?, shoppingOrders: MutableList<ShoppingOrderBean>?) {
                    }
                })
        }
    }
    /**
     * 加载订单详情
     */
    fun loadOrderDetails(context: Context, orderMainId: String) {
        if (isViewAttached()) {
            // payOrder is called with orderMainId, and its result arrives through onDetailsLoaded.
            orderModel.payOrder(context, orderMainId, object : OrderActionCallback<Any> {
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

                override fun onDetailsLoaded(requestStatus: String, remarks: String, json: OrderDetailsJson?) {
                    // json may be null and is forwarded unchanged, so showDetails receives the
                    // status and remarks whether or not details came back.
                    view.showDetails(requestStatus, remarks, json)
                }

                override fun onListLoaded(requestStatus: String, remarks: String, trafficOrders: MutableList<AllOrderBean>?, shoppingOrders: MutableList<ShoppingOrderBean>?) {
                }
            })
        }
    }


}
