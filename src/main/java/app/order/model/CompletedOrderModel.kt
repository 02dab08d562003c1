/*
 * Fetches one page of the user's orders whose weixinOrderStatus is 3, turns each row into an
 * AllOrderBean summary plus flat ShoppingOrderBean line items, and passes both lists to an
 * OrderListCallback. loadCompletedOrders disposes any earlier request before it starts a new one,
 * and it gives the callback the page number and this model. The callback writes into the model's
 * two public lists. These lists build up across pages and are cleared only when the page is "1".
 * The listener gets those same list objects. Every failure reports "500" with null lists.
 */
package app.order.model

import android.content.Context
import app.callback2.OrderListCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.SpUtil
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import com.rennero.xlyk.order.json.AllOrderJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable

/**
 * 已完成订单列表Model
 */
class CompletedOrderModel {
    // 请求订阅
    private var subscription: Disposable? = null
    /**
     * One summary per accepted row, in server order, kept across pages until a page-"1" response
     * clears it.
     */
    val allOrders: MutableList<AllOrderBean> = mutableListOf()
    /**
     * Line items for all orders in allOrders, flattened; each links back to its order only through
     * orderId.
     */
    val shoppingOrders: MutableList<ShoppingOrderBean> = mutableListOf()
    // 内部类
    class CompletedOrderCallback(
        private val listener: OrderListCallback<Any>,
        private val pageNum: String,
        private val model: CompletedOrderModel,
    ) : SimpleCallBack<String>() {
        // Runs the whole conversion for one page; any exception thrown inside the try is turned
        // into a "500" result.
        override fun onSuccess(t: String) {
            // This is an exact string match, so only "1" resets the lists; "01" or a later page
            // appends to what earlier pages left.
            if (pageNum == "1") {
                model.allOrders.clear()
                model.shoppingOrders.clear()
            }
            Logger.log("CompletedOrderModel", "我的订单列表--$t")
            try {
                val json = GsonUtil.fromJson2(t, AllOrderJson::class.java)
                if (json != null && json.code == 200) {
                    // 我的订单列表
                    for (i in json.rows.indices) {// 外层遍历我的订单列表
                        // The request already asks for status 3, but rows with any other status,
                        // or null rows, are dropped here again and appear in neither list.
                        if (json.rows[i]?.weixinOrderStatus == 3) {
                            val bean = AllOrderBean()
                            // A null id becomes an empty string here, while the line items below
                            // call toString() on the same id, which gives the text "null".
                            bean.orderId = json.rows[i]?.id?.toString() ?: ""
                            bean.orderMainId = json.rows[i]?.orderMainId?.toString() ?: ""
                            bean.orderDesc = json.rows[i]?.itemName ?: ""
                            bean.appOrderType = json.rows[i]?.appOrderType
                            bean.orderCode = json.rows[i]?.orderNoSub ?: ""
                            bean.orderPayState = json.rows[i]?.weixinOrderStatus
                            // 计算实付金额
                            val payAmount = if (json.rows[i] != null) {
                                // For example, payAmount 50 plus expressAmount 8 gives 58; a null
                                // expressAmount adds nothing. A null payAmount throws into the catch
                                // below, which logs and reports a failure to the listener for that page.
                                json.rows[i]?.payAmount!! + (json.rows[i]?.expressAmount ?: 0.0)
                            } else null
                            bean.orderPrice = payAmount
                            bean.orderTime = json.rows[i]?.createTime ?: ""
                            // appOrderType maps to state as follows: 0 or 5 gives 3, 1 or 2 gives
                            // 1, 3 gives 2, 4 gives 4, and 6 gives 5. Any other value leaves state
                            // unset, but the bean is still added. For example, type 5 with two
                            // orderItem entries yields one AllOrderBean with state 3 and two
                            // ShoppingOrderBeans with state "3".
                            when (json.rows[i]?.appOrderType) {
                                0, 5 -> {
                                    bean.state = 3
                                    // 遍历购物车订单列表
                                    for (k in 0 until (json.rows[i]?.orderItem?.size ?: 0)) {
                                        val shoppingOrderBean = ShoppingOrderBean()
                                        shoppingOrderBean.orderId = json.rows[i]?.id.toString()
                                        shoppingOrderBean.state = "3"
                                        shoppingOrderBean.comboName = json.rows[i]?.orderItem?.get(k)?.comboName ?: ""
                                        shoppingOrderBean.comboPrice = json.rows[i]?.orderItem?.get(k)?.comboPrice
                                        shoppingOrderBean.skuId = json.rows[i]?.orderItem?.get(k)?.skuId.toString()
                                        shoppingOrderBean.skuDefaultImg = json.rows[i]?.orderItem?.get(k)?.skuDefaultImg ?: ""
                                        // toString() on a nullable value yields "null" rather than
                                        // an empty string when the field is missing; the same
                                        // holds for skuId, productName, itemName and
                                        // validPeriodYear.
                                        shoppingOrderBean.comboQuantity = json.rows[i]?.orderItem?.get(k)?.itemQuantity.toString()
                                        shoppingOrderBean.productName = json.rows[i]?.orderItem?.get(k)?.productName.toString()
                                        shoppingOrderBean.itemName = json.rows[i]?.orderItem?.get(k)?.itemName.toString()
                                        shoppingOrderBean.validPeriodYear = json.rows[i]?.orderItem?.get(k)?.validPeriodYear.toString()
                                        model.shoppingOrders.add(shoppingOrderBean)
                                    }
                                }

                                1, 2 -> {
                                    // Types 1 and 2 get a state but add no line items.
                                    bean.state = 1
                                }

                                3 ->
                                    bean.state = 2

                                4 -> {
                                    bean.state = 4
                                    // 遍历购物车订单列表
                                    for (k in 0 until (json.rows[i]?.orderItem?.size ?: 0)) {
                                        val shoppingOrderBean = ShoppingOrderBean()
                                        shoppingOrderBean.orderId = json.rows[i]?.id.toString()
                                        shoppingOrderBean.state = "4"
                                        shoppingOrderBean.comboName = json.rows[i]?.orderItem?.get(k)?.comboName ?: ""
                                        shoppingOrderBean.comboPrice = json.rows[i]?.orderItem?.get(k)?.comboPrice
                                        shoppingOrderBean.skuId = json.rows[i]?.orderItem?.get(k)?.skuId.toString()
                                        shoppingOrderBean.skuDefaultImg = json.rows[i]?.orderItem?.get(k)?.skuDefaultImg ?: ""
                                        shoppingOrderBean.comboQuantity = json.rows[i]?.orderItem?.get(k)?.itemQuantity.toString()
                                        shoppingOrderBean.productName = json.rows[i]?.orderItem?.get(k)?.productName.toString()
                                        shoppingOrderBean.itemName = json.rows[i]?.orderItem?.get(k)?.itemName.toString()
                                        shoppingOrderBean.validPeriodYear = json.rows[i]?.orderItem?.get(k)?.validPeriodYear.toString()
                                        model.shoppingOrders.add(shoppingOrderBean)
                                    }
                                }

                                // Type 6 takes its line items from orderAfterSupportList instead
                                // of orderItem. These items never set comboName, skuId,
                                // productName or validPeriodYear.
                                6 -> {
                                    bean.state = 5
                                    for (k in 0 until (json.rows[i]?.orderAfterSupportList?.size
                                        ?: 0)
                                    ) {
                                        val shoppingOrderBean = ShoppingOrderBean()
                                        shoppingOrderBean.orderId = json.rows[i]?.id.toString()
                                        shoppingOrderBean.state = "5"
                                        shoppingOrderBean.comboPrice = json.rows[i]?.orderAfterSupportList?.get(k)?.price
                                        shoppingOrderBean.skuDefaultImg = json.rows[i]?.orderAfterSupportList?.get(k)?.spuDefaultImg ?: ""
                                        // Each after-support entry counts as a single unit.
                                        shoppingOrderBean.comboQuantity = "1"
                                        shoppingOrderBean.itemName = json.rows[i]?.orderAfterSupportList?.get(k)?.productServiceName.toString()
                                        model.shoppingOrders.add(shoppingOrderBean)
                                    }
                                }

                                else -> {
                                }
                            }
                            // The summary is appended after its line items, so the two lists stay
                            // in the same row order.
                            model.allOrders.add(bean)
                        }
                    }
                    // The listener receives the model's live lists, which hold every page loaded
                    // since the last page-"1" response, not only this page.
                    listener.onListLoaded(
                        "200",
                        "",
                        model.allOrders,
                        model.shoppingOrders
                    )
                } else {
                    // Reached when parsing returns null or the response code is not 200. Lists
                    // cleared for page "1" stay empty.
                    listener.onListLoaded("500", "", null, null)
                }
            } catch (e: Exception) {
                Logger.log("CompletedOrderModel", "我的订单列表Json解析失败")
                // If an exception hits partway through the rows, the beans already appended for
                // this page stay in the lists even though the listener is told "500".
                listener.onListLoaded("500", "", null, null)
            }
        }

        override fun onError(e: ApiException) {
            // Transport or server errors leave both lists as they were.
            listener.onListLoaded("500", "", null, null)
        }
    }

    /**
     * 已完成订单列表
     */
    fun loadCompletedOrders(
        context: Context,
        searchValue: String,
        appOrderType: String,
        beginTime: String,
        endTime: String,
        pageNum: String,
        pageSize: String,
        listener: OrderListCallback<Any>
    ) {
        // Disposes the previous in-flight request so that its callback will not append a stale
        // page.
        EasyHttp.cancelSubscription(subscription)
        // The status filter is fixed at "3", matching the row check in the callback. The other
        // arguments are sent exactly as given, including empty strings.
        subscription = EasyHttp.get("ordersub/sub/app/myList")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("searchValue", searchValue)
            .params("appOrderType", appOrderType)
            .params("beginTime", beginTime)
            .params("weixinOrderStatus", "3")
            .params("endTime", endTime)
            .params("pageNum", pageNum)
            .params("pageSize", pageSize)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(CompletedOrderCallback(listener, pageNum, this))
    }
}
