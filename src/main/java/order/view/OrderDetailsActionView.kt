package order.view

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean

// 所有订单
interface OrderDetailsActionView:MvpView<FragmentActivity> {
    // 显示所有订单详情
    fun showDetails(orderGroup: String, orderId: String, details: OrderDetailsJson?)
    // 显示全部订单列表
    fun showOrderList(orderType:String,orderId:String,allOrders:MutableList<AllOrderBean>?,shoppingOrders:MutableList<ShoppingOrderBean>?)
    // 取消订单
    fun onCancel(orderType:String,orderId:String)
    // 订单评价
    fun onEvaluate(orderType:String,orderId:String)
    // 订单提醒
    fun onRemind(orderType:String,orderId:String)
    // 订单确认收货
    fun onConfirm(orderType:String,orderId:String)
    // 订单删除
    fun onDelete(orderType:String,orderId:String)
}
