package order.view

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean

// 全部订单列表
interface ProcessingOrderView:MvpView<FragmentActivity> {
    // 显示全部订单列表
    fun showAllList(orderType:String,orderId:String,allOrders:MutableList<AllOrderBean>?,shoppingOrders:MutableList<ShoppingOrderBean>?)
}
