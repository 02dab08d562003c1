package order.view

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean

// 商城订单
interface ShoppingOrderActionView:MvpView<FragmentActivity> {
    // 显示商城全部订单数据
    fun showShoppingOrders(orderType:String,orderId:String,allOrders:List<AllOrderBean>?,shoppingOrders:List<ShoppingOrderBean>?)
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
