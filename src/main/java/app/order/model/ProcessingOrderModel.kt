/*
 * Loads one page of the user's order list, turns each order into an AllOrderBean and its line
 * items into ShoppingOrderBean entries, and hands both lists to a ShoppingOrderCallback.
 * queryOrders cancels any request still pending from an earlier call, sends the filters with
 * weixinOrderStatus fixed at "2", and keeps the new Disposable. OrderListCallback writes into the
 * model's allOrders and shoppingOrders, clearing them for page "1" and appending for later pages,
 * so the lists build up across pages. The listener therefore receives the same list objects every
 * time, holding every page loaded so far.
 */
package app.order.model

import android.content.Context
import app.callback2.ShoppingOrderCallback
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
import com.zhouyou.http.request.GetRequest
import io.reactivex.disposables.Disposable
import java.util.ArrayList

class ProcessingOrderModel {
    /**
     * Holds the pending request so the next queryOrders call can dispose it before starting
     * another.
     */
    private var subscription: Disposable? = null
    /**
     * Both lists are public and are handed to the listener as-is, so a caller holding them sees
     * them change when the next page arrives.
     */
    val allOrders: MutableList<AllOrderBean> = ArrayList()
    val shoppingOrders: MutableList<ShoppingOrderBean> = ArrayList()


    /**
     * 查询订单列表
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    fun queryOrders(
        context: Context,
        searchValue: String,
        appOrderType: String,
        beginTime: String,
        endTime: String,
        pageNum: String,
        pageSize: String,
        listener: ShoppingOrderCallback<Any>
    ) {
        // Disposing the previous request first stops an older, slower reply from clearing or
        // appending to the lists after a newer query has started.
        EasyHttp.cancelSubscription(subscription)
        // All filters travel as query parameters; pageNum is compared with the text "1" in the
        // callback, so a value such as "01" would append instead of resetting.
        val getRequest = (EasyHttp.get("ordersub/sub/app/myList")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("searchValue", searchValue)
            .params("appOrderType", appOrderType)
            .params("weixinOrderStatus", "2")
            .params("beginTime", beginTime)
            .params("endTime", endTime)
            .params("pageNum", pageNum)
            .params("pageSize", pageSize)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE) as GetRequest)
        // The model passes itself so the callback can fill the model's own lists.
        subscription = getRequest.execute(OrderListCallback(listener, pageNum, this))
    }

    class OrderListCallback(
        private val listener: ShoppingOrderCallback<Any>,
        private val pageNum: String,
        private val model: ProcessingOrderModel
    ) : SimpleCallBack<String>() {
        /**
         * A failed request leaves both lists untouched and reports "500" with null lists.
         */
        override fun onError(e: ApiException) {
            listener.onListLoaded("500", "", null, null)
        }

        override fun onSuccess(response: String?) {
            Logger.log("AllOrderListModel", "我的订单列表--$response")
            // The reset happens before parsing, so a page-1 reply that fails to parse or carries a
            // non-200 code still leaves both lists empty.
            if (pageNum == "1") {
                model.allOrders.clear()
                model.shoppingOrders.clear()
            }
            try {
                val jsonBean = GsonUtil.fromJson2(
                    response,
                    AllOrderJson::class.java
                )
                val code = jsonBean?.code
                if (code == null || code != 200) {
                    listener.onListLoaded("500", "", null, null)
                } else {
                    for (i in jsonBean.rows.indices) {
                        // 只保留 weixinOrderStatus 为 2 的订单
                        if (jsonBean.rows[i]?.weixinOrderStatus != 2) {
                            continue
                        }
                        val bean = AllOrderBean()
                        // Ids are turned into strings, and a missing id becomes an empty string
                        // instead of null.
                        bean.orderId = jsonBean.rows[i]?.id?.toString() ?: ""
                        bean.orderMainId = jsonBean.rows[i]?.orderMainId?.toString() ?: ""
                        bean.appOrderType = jsonBean.rows[i].appOrderType
                        bean.orderDesc = jsonBean.rows[i].itemName
                        bean.orderCode = jsonBean.rows[i]?.orderNoSub ?: ""
                        bean.orderPayState = jsonBean.rows[i]?.weixinOrderStatus
                        // The shown price is payAmount plus expressAmount, with a missing express
                        // fee counted as 0.0: 99.0 and 10.0 give 109.0, and 99.0 with no fee gives
                        // 99.0; a missing payAmount makes orderPrice null.
                        bean.orderPrice = jsonBean.rows[i]?.payAmount?.plus(
                            jsonBean.rows[i]?.expressAmount as Double? ?: 0.0
                        )
                        bean.orderTime = jsonBean.rows[i]?.createTime ?: ""
                        // appOrderType sets the state: 0 or 5 gives 3, 1 or 2 gives 1, 3 gives 2,
                        // 4 gives 4, and 6 gives 5. Any other type keeps the bean's default state
                        // but is still added. Only types 0, 5, 4 and 6 add child items.
                        when (jsonBean.rows[i].appOrderType) {
                            0, 5 -> {
                                bean.state = 3
                                // A missing orderItem list means zero passes. Each child carries
                                // its parent's id as a string, which links it back to the order.
                                for (j in 0 until (jsonBean.rows[i]?.orderItem?.size
                                    ?: 0)) {
                                    val child = ShoppingOrderBean()
                                    child.orderId = jsonBean.rows[i].id.toString()
                                    child.state = "3"
                                    child.comboName = jsonBean.rows[i].orderItem[j]?.comboName ?: ""
                                    child.comboPrice = jsonBean.rows[i].orderItem[j]?.comboPrice
                                    child.skuDefaultImg =
                                        jsonBean.rows[i].orderItem[j]?.skuDefaultImg ?: ""
                                    // Calling toString on a null value here yields the text "null"
                                    // rather than an empty string.
                                    child.comboQuantity =
                                        jsonBean.rows[i].orderItem[j]?.itemQuantity.toString()
                                    child.productName =
                                        jsonBean.rows[i].orderItem[j]?.productName.toString()
                                    child.itemName = jsonBean.rows[i].orderItem[j]?.itemName.toString()
                                    child.validPeriodYear =
                                        jsonBean.rows[i].orderItem[j]?.validPeriodYear.toString()
                                    model.shoppingOrders.add(child)
                                }
                            }

                            1, 2 -> bean.state = 1
                            3 -> bean.state = 2
                            // Type 4 copies the same item fields as types 0 and 5 and differs only
                            // in the state "4".
                            4 -> {
                                bean.state = 4
                                for (j in 0 until (jsonBean.rows[i]?.orderItem?.size
                                    ?: 0)) {
                                    val child = ShoppingOrderBean()
                                    child.orderId = jsonBean.rows[i].id.toString()
                                    child.state = "4"
                                    child.comboName = jsonBean.rows[i].orderItem[j]?.comboName ?: ""
                                    child.comboPrice = jsonBean.rows[i].orderItem[j]?.comboPrice
                                    child.skuDefaultImg =
                                        jsonBean.rows[i].orderItem[j]?.skuDefaultImg ?: ""
                                    child.comboQuantity =
                                        jsonBean.rows[i].orderItem[j]?.itemQuantity.toString()
                                    child.productName =
                                        jsonBean.rows[i].orderItem[j]?.productName.toString()
                                    child.itemName = jsonBean.rows[i].orderItem[j]?.itemName.toString()
                                    child.validPeriodYear =
                                        jsonBean.rows[i].orderItem[j]?.validPeriodYear.toString()
                                    model.shoppingOrders.add(child)
                                }
                            }

                            // After-sale orders read orderAfterSupportList instead. Price comes
                            // from price, the image from spuDefaultImg, and the name from
                            // productServiceName. Quantity is always "1", and comboName and
                            // productName are left unset.
                            6 -> {
                                bean.state = 5
                                for (j in 0 until (jsonBean.rows[i]?.orderAfterSupportList?.size
                                    ?: 0)) {
                                    val child = ShoppingOrderBean()
                                    child.orderId = jsonBean.rows[i].id.toString()
                                    child.state = "5"
                                    child.comboPrice =
                                        jsonBean.rows[i].orderAfterSupportList[j]?.price
                                    child.skuDefaultImg =
                                        jsonBean.rows[i].orderAfterSupportList[j]?.spuDefaultImg ?: ""
                                    child.comboQuantity = "1"
                                    child.itemName =
                                        jsonBean.rows[i].orderAfterSupportList[j]?.productServiceName.toString()
                                    model.shoppingOrders.add(child)
                                }
                            }

                            else -> {}
                        }
                        // Children are added before their parent, and a parent may have zero or
                        // many, so the two lists are not index-aligned and must be matched through
                        // orderId.
                        model.allOrders.add(bean)
                    }
                    // The listener gets the accumulated lists from every page so far, not just
                    // this reply's rows.
                    listener.onListLoaded("200", "", model.allOrders, model.shoppingOrders)
                }
            } catch (e: Exception) {
                // On a parse failure the listener gets the same reply as a failed request.
                Logger.log("AllOrderListModel", "我的订单列表Json解析失败")
                listener.onListLoaded("500", "", null, null)
            }
        }
    }
}
