/*
 * Shows shopping order lists and one order's details, which may be null, and handles the per-order
 * actions, all keyed by order type and then order id. The callbacks' MutableList values can be
 * passed into its List parameters without conversion.
 */
package order.view

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean

// 商城订单列表
interface ShoppingOrderListView:MvpView<FragmentActivity> {
    // 显示商城订单列表
    fun showShoppingList(orderType:String,orderId:String,allOrders:List<AllOrderBean>?,shoppingOrders:List<ShoppingOrderBean>?)
    // 显示订单详情
    fun showDetails(orderType:String,orderId:String, details:OrderDetailsJson?)
    // 取消订单
    fun onCancel(orderType:String,orderId:String)
    /**
     * Takes the same type and id pair as the other actions.
     */
    fun onEvaluate(orderType:String,orderId:String)
    // 订单提醒
    fun onRemind(orderType:String,orderId:String)
    // 订单确认收货
    fun onConfirm(orderType:String,orderId:String)
    // 订单删除
    fun onDelete(orderType:String,orderId:String)
}
