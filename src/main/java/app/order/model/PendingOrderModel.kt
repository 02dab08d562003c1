/*
 * Sends order-cancel requests and the paged "my orders" query through EasyHttp, and turns the list
 * reply into flat beans for display. Each cancel method builds its request and shows a WaitDialog
 * held in the shared loadingDialog field. On reply it parses an OrderJsonBean and reports a "200"
 * or "500" status, plus a message, to one fixed method of OrderListActionCallback. queryMyOrders
 * hands its reply to OrderListCallback, which fills the model's orders and shoppingOrders lists,
 * resets them on page "1", and passes them to onListLoaded. A new list query always disposes the
 * previous one; cancel requests whose subscription is stored can be disposed with the back key.
 */
package app.order.model

import android.content.Context

import base.bean.OrderJsonBean

import app.callback2.OrderListActionCallback

import app.util.GsonUtil
import app.util.Logger
import app.util.SpUtil

import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import com.rennero.xlyk.order.json.AllOrderJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

import io.reactivex.disposables.Disposable

import org.json.JSONObject

class PendingOrderModel {
    /**
     * Shared by every request: each call that shows a dialog overwrites it, and each callback
     * dismisses whatever dialog it holds when the reply arrives.
     */
    private var loadingDialog: WaitDialog? = null
    /**
     * Kept so queryMyOrders can dispose an unfinished earlier list request before it starts the
     * next one.
     */
    private var listSubscription: Disposable? = null
    /**
     * Per-type cancel subscriptions, read by the back-press handler of that type's dialog; the
     * operating-license requests are not stored anywhere.
     */
    private var trafficCancelSubscription: Disposable? = null
    private var certificateCancelSubscription: Disposable? = null
    private var packageCancelSubscription: Disposable? = null
    private var afterSaleCancelSubscription: Disposable? = null

    /**
     * Parent rows for the list screen. OrderListCallback clears them on page "1", appends to them
     * on later pages and hands these same list objects to the listener.
     */
    val orders: MutableList<AllOrderBean> = mutableListOf()
    /**
     * Item rows of type 0, 4, 5 and 6 orders, linked to their parent through orderId; reset
     * together with orders.
     */
    val shoppingOrders: MutableList<ShoppingOrderBean> = mutableListOf()

    /**
     * 取消流量订单
     */
    fun cancelTrafficOrder(context: Context, orderId: String, listener: OrderListActionCallback<Any>) {
        val hashMap = HashMap<String, String>()
        hashMap.clear()
        hashMap["id"] = orderId
        // The request body becomes {"id": orderId}.
        val jsonObject = JSONObject(hashMap)
        // The lambda reads trafficCancelSubscription only when back is pressed, and by then the
        // assignment below has run, so pressing back disposes this very request.
        loadingDialog = WaitDialog.show("").setOnBackPressedListener { _ ->
            EasyHttp.cancelSubscription(trafficCancelSubscription)
            true
        }
        trafficCancelSubscription =
            EasyHttp.put("carcomborechargetraffic/traffic/app/cancel")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .upJson(jsonObject.toString())
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    override fun onSuccess(s: String) {
                        loadingDialog?.doDismiss()
                        Logger.log("PendingOrderModel", "取消流量订单--$s")
                        try {
                            val json =
                                GsonUtil.fromJson2(s, OrderJsonBean::class.java)
                            // A null parse result leaves code null, and then json!! throws; the
                            // catch below turns that into "操作失败". Any code other than 200 forwards
                            // the server's msg instead.
                            val code = json?.code
                            if (code != null && code == 200) {
                                // This method reports only through onPending; each of the other
                                // cancel methods uses its own listener method.
                                listener.onPending("200", "操作成功")
                            } else {
                                listener.onPending("500", json!!.msg)
                            }
                        } catch (e: Exception) {
                            listener.onPending("500", "操作失败")
                            Logger.log("PendingOrderModel", "取消流量订单Json解析失败")
                        }
                    }

                    // Network and server errors report a fixed failure text, not the exception's
                    // message.
                    override fun onError(e: ApiException) {
                        loadingDialog?.doDismiss()
                        listener.onPending("500", "操作失败")
                    }
                })
    }

    /**
     * 取消证照订单
     */
    fun cancelCertificateOrder(context: Context, orderId: String, listener: OrderListActionCallback<Any>) {
        val hashMap = HashMap<String, String>()
        hashMap.clear()
        hashMap["id"] = orderId
        // Same {"id": orderId} body as the traffic cancel but sent to another endpoint, with
        // results going to onReceived.
        val jsonObject = JSONObject(hashMap)
        loadingDialog = WaitDialog.show("").setOnBackPressedListener { _ ->
            EasyHttp.cancelSubscription(certificateCancelSubscription)
            true
        }
        certificateCancelSubscription =
            EasyHttp.put("qualificationcertificate/certificate/app/cancel")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .upJson(jsonObject.toString())
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    override fun onSuccess(s: String) {
                        loadingDialog?.doDismiss()
                        // The log text matches the traffic cancel's, so log lines of the two
                        // differ only in the response body.
                        Logger.log("PendingOrderModel", "取消流量订单--$s")
                        try {
                            val json = GsonUtil.fromJson2(s, OrderJsonBean::class.java)
                            val code = json?.code
                            if (code != null && code == 200) {
                                listener.onReceived("200", "操作成功")
                            } else {
                                listener.onReceived("500", json!!.msg)
                            }
                        } catch (e: Exception) {
                            listener.onReceived("500", "操作失败")
                            Logger.log("PendingOrderModel", "取消流量订单Json解析失败")
                        }
                    }

                    override fun onError(e: ApiException) {
                        loadingDialog?.doDismiss()
                        listener.onReceived("500", "操作失败")
                    }
                })
    }

    /**
     * 取消营运相片订单
     */
    fun cancelOperatingLicenseOrder(
        context: Context,
        orderId: String,
        orderStatus: String,
        listener: OrderListActionCallback<Any>
    ) {
        // Only "0" and "1" are handled; any other orderStatus sends nothing, shows no dialog and
        // never calls the listener.
        if (orderStatus == "0") {//未付款
            // No back-press handler and no stored subscription in either branch, so this request
            // cannot be disposed from the dialog.
            loadingDialog = WaitDialog.show("")
            // The order id travels in the URL path of a GET, with no body.
            EasyHttp.get("operatinglicense/license/app/cancel/$orderId")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    override fun onSuccess(s: String) {
                        loadingDialog?.doDismiss()
                        Logger.log("PendingOrderModel", "取消营运相片订单--$s")
                        try {
                            val json = GsonUtil.fromJson2(s, OrderJsonBean::class.java)
                            val code = json?.code
                            if (code != null && code == 200) {
                                listener.onShipped("200", "操作成功")
                            } else {
                                listener.onShipped("500", json!!.msg)
                            }
                        } catch (e: Exception) {
                            // A parse failure here logs and reports "操作失败" through onShipped.
                            listener.onShipped("500", "操作失败")
                            Logger.log("PendingOrderModel", "取消营运相片订单解析失败")
                        }
                    }

                    override fun onError(e: ApiException) {
                        loadingDialog?.doDismiss()
                        // Unlike the other cancel methods, an error here reports an empty message.
                        listener.onShipped("500", "")
                    }
                })

        } else if (orderStatus == "1") {//已付款
            val hashMap = HashMap<String, String>()
            hashMap.clear()
            hashMap["orderSubId"] = orderId
            // Paid orders go to the refund endpoint with a body of {"orderSubId": orderId} rather
            // than to the plain cancel.
            val jsonObject = JSONObject(hashMap)
            loadingDialog = WaitDialog.show("")
            EasyHttp.post("operatinglicense/license/refundOperation/")
                .upJson(jsonObject.toString())
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    override fun onSuccess(s: String) {
                        loadingDialog?.doDismiss()
                        Logger.log("PendingOrderModel", "取消营运相片订单--$s")
                        try {
                            val json = GsonUtil.fromJson2(s, OrderJsonBean::class.java)
                            val code = json?.code
                            if (code != null && code == 200) {
                                // Both branches report through onShipped, so the listener cannot
                                // tell a cancel from a refund by the method called.
                                listener.onShipped("200", "操作成功")
                            } else {
                                listener.onShipped("500", json!!.msg)
                            }
                        } catch (e: Exception) {
                            listener.onShipped("500", "操作失败")
                            Logger.log("PendingOrderModel", "取消营运相片订单解析失败")
                        }
                    }

                    override fun onError(e: ApiException) {
                        loadingDialog?.doDismiss()
                        listener.onShipped("500", "")
                    }
                })
        }
    }

    /**
     * 取消套餐产品订单
     */
    fun cancelPackageOrder(context: Context, orderId: String, listener: OrderListActionCallback<Any>) {
        loadingDialog = WaitDialog.show("").setOnBackPressedListener { _ ->
            EasyHttp.cancelSubscription(packageCancelSubscription)
            true
        }
        // GET with orderId in the path; every outcome is reported through onPaid.
        packageCancelSubscription = EasyHttp.get("orderinfo/info/cancel/$orderId")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    loadingDialog?.doDismiss()
                    Logger.log("PendingOrderModel", "取消套餐/产品订单--$s")
                    try {
                        val json = GsonUtil.fromJson2(s, OrderJsonBean::class.java)
                        val code = json?.code
                        if (code != null && code == 200) {
                            listener.onPaid("200", "操作成功")
                        } else {
                            // As in the other cancels, a null parse result throws at json!! and is
                            // reported as "操作失败" by the catch.
                            listener.onPaid("500", json!!.msg)
                        }
                    } catch (e: Exception) {
                        listener.onPaid("500", "操作失败")
                        Logger.log("PendingOrderModel", "取消套餐/产品订单Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()
                    listener.onPaid("500", "操作失败")
                }
            })
    }

    /**
     * 取消服务支持订单
     */
    fun cancelAfterSaleOrder(context: Context, orderId: String, listener: OrderListActionCallback<Any>) {
        val hashMap = HashMap<String, String>()
        hashMap.clear()
        // The body key is orderSubId here, whereas the traffic and certificate bodies use id.
        hashMap["orderSubId"] = orderId
        val jsonObject = JSONObject(hashMap)
        loadingDialog = WaitDialog.show("").setOnBackPressedListener { _ ->
            EasyHttp.cancelSubscription(afterSaleCancelSubscription)
            true
        }
        afterSaleCancelSubscription = EasyHttp.put("orderafterinfo/info/app/cancel")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    loadingDialog?.doDismiss()
                    Logger.log("PendingOrderModel", "取消服务支持订单--$s")
                    try {
                        val json = GsonUtil.fromJson2(s, OrderJsonBean::class.java)
                        val code = json?.code
                        if (code != null && code == 200) {
                            // This method reports only through onCompleted.
                            listener.onCompleted("200", "操作成功")
                        } else {
                            listener.onCompleted("500", json!!.msg)
                        }
                    } catch (e: Exception) {
                        listener.onCompleted("500", "操作失败")
                        Logger.log("PendingOrderModel", "取消服务支持订单Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()
                    listener.onCompleted("500", "操作失败")
                }
            })
    }

    /**
     * 我的订单列表
     */
    fun queryMyOrders(
        context: Context, showDialog: Boolean, searchValue: String,
        appOrderType: String, beginTime: String, endTime: String,
        pageNum: String, pageSize: String, listener: OrderListActionCallback<Any>
    ) {
        // Disposing the previous list request first keeps an older page's reply from clearing or
        // appending to the lists after a newer query has started.
        EasyHttp.cancelSubscription(listSubscription)
        // When showDialog is false, no dialog is shown and the callback skips dismissing, so
        // loadingDialog keeps whatever another call last put there.
        if (showDialog) loadingDialog = WaitDialog.show("")
        listSubscription = EasyHttp.get("ordersub/sub/app/myList")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("searchValue", searchValue)
            .params("appOrderType", appOrderType)
            .params("weixinOrderStatus", "1")
            .params("beginTime", beginTime)
            .params("endTime", endTime)
            .params("pageNum", pageNum)
            .params("pageSize", pageSize)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(OrderListCallback(showDialog, this, listener, pageNum))
    }

    /**
     * A nested rather than inner class, so it reaches the model's lists and dialog only through
     * the explicit model reference passed in.
     */
    class OrderListCallback(
        private val showDialog: Boolean,
        private val model: PendingOrderModel,
        private val listener: OrderListActionCallback<Any>,
        private val pageNum: String
    ) : SimpleCallBack<String>() {
        
        override fun onSuccess(s: String) {
            Logger.log("PendingOrderModel", "我的订单列表--$s")
            // loadingDialog is the field last set, which queryMyOrders sets when showDialog is
            // true.
            if (showDialog) model.loadingDialog?.doDismiss()
            // Only the exact text "1" triggers a reset. The reset happens before parsing, so a
            // failed first page leaves both lists empty while the listener receives null.
            if (pageNum == "1") {
                model.orders.clear()
                model.shoppingOrders.clear()
            }
            try {
                val json = GsonUtil.fromJson2(s, AllOrderJson::class.java)
                val code = json?.code
                if (code != null && code == 200) {
                    // Rows whose weixinOrderStatus is not 1 are skipped and add nothing to either
                    // list.
                    for (i in json.rows.indices) {
                        if (json.rows[i]?.weixinOrderStatus == 1) {
                            val allOrderBean = AllOrderBean()
                            // A missing id or orderMainId becomes an empty string here.
                            allOrderBean.orderId = json.rows[i]?.id?.toString() ?: ""
                            allOrderBean.orderMainId = json.rows[i]?.orderMainId?.toString() ?: ""
                            allOrderBean.appOrderType = json.rows[i].appOrderType
                            allOrderBean.orderDesc = json.rows[i].itemName
                            allOrderBean.orderCode = json.rows[i]?.orderNoSub ?: ""
                            allOrderBean.orderPayState = json.rows[i]?.weixinOrderStatus
                            // The price is payAmount plus expressAmount only when that value is a
                            // Double. For example, 99.0 and 10.0 give 109.0, while a null or
                            // non-Double expressAmount adds 0.0.
                            allOrderBean.orderPrice =
                                json.rows[i]?.let { it.payAmount + (json.rows[i]?.expressAmount as? Double ?: 0.0) }
                            allOrderBean.orderTime = json.rows[i]?.createTime ?: ""
                            // Maps appOrderType to the display state: 6 to 5, 1 and 2 to 1, 3 to
                            // 2, 4 to 4, and 0 and 5 to 3. Any other type leaves state at the
                            // bean's default and adds no item rows.
                            when (json.rows[i].appOrderType) {
                                6 -> {//服务支持
                                    allOrderBean.state = 5
                                    val shippingCount = json.rows[i]?.orderAfterSupportList?.size ?: 0
                                    // One item row per after-support entry, each with a quantity
                                    // of "1" and no combo name.
                                    for (k in 0 until shippingCount) {
                                        val bean = ShoppingOrderBean()
                                        bean.orderId = json.rows[i].id.toString()
                                        bean.state = "5" //商品状态
                                        bean.comboPrice = json.rows[i]?.orderAfterSupportList?.get(k)?.price
                                        bean.skuDefaultImg = json.rows[i]?.orderAfterSupportList?.get(k)?.spuDefaultImg ?: ""
                                        bean.comboQuantity = "1"
                                        // toString on a missing name yields the text "null" rather
                                        // than an empty string.
                                        bean.itemName = json.rows[i]?.orderAfterSupportList?.get(k)?.productServiceName.toString()
                                        model.shoppingOrders.add(bean)
                                    }
                                }
                                1, 2 -> {
                                    allOrderBean.state = 1
                                }
                                3 -> {
                                    allOrderBean.state = 2
                                }
                                4 -> {
                                    allOrderBean.state = 4
                                    // Type 4 items are copied from orderItem; quantity, product
                                    // name, item name and validity are converted to text, where a
                                    // missing value becomes "null".
                                    val shippingCount = json.rows[i]?.orderItem?.size ?: 0
                                    for (k in 0 until shippingCount) {
                                        val bean = ShoppingOrderBean()
                                        bean.orderId = json.rows[i].id.toString()
                                        bean.state = "4" //商品状态
                                        bean.comboName = json.rows[i]?.orderItem?.get(k)?.comboName ?: ""
                                        bean.comboPrice = json.rows[i]?.orderItem?.get(k)?.comboPrice
                                        bean.skuDefaultImg = json.rows[i]?.orderItem?.get(k)?.skuDefaultImg ?: ""
                                        bean.comboQuantity = json.rows[i]?.orderItem?.get(k)?.itemQuantity.toString()
                                        bean.productName = json.rows[i]?.orderItem?.get(k)?.productName.toString()
                                        bean.itemName = json.rows[i]?.orderItem?.get(k)?.itemName.toString()
                                        bean.validPeriodYear = json.rows[i]?.orderItem?.get(k)?.validPeriodYear.toString()
                                        model.shoppingOrders.add(bean)
                                    }
                                }
                                // The same copying as type 4, but each item is tagged with state
                                // "3".
                                0, 5 -> {
                                    allOrderBean.state = 3
                                    val shippingCount = json.rows[i]?.orderItem?.size ?: 0
                                    for (j in 0 until shippingCount) {
                                        val bean = ShoppingOrderBean()
                                        bean.orderId = json.rows[i].id.toString()
                                        bean.state = "3" //商品状态
                                        bean.comboName = json.rows[i]?.orderItem?.get(j)?.comboName ?: ""
                                        bean.comboPrice = json.rows[i]?.orderItem?.get(j)?.comboPrice
                                        bean.skuDefaultImg = json.rows[i]?.orderItem?.get(j)?.skuDefaultImg ?: ""
                                        bean.comboQuantity = json.rows[i]?.orderItem?.get(j)?.itemQuantity.toString()
                                        bean.productName = json.rows[i]?.orderItem?.get(j)?.productName.toString()
                                        bean.itemName = json.rows[i]?.orderItem?.get(j)?.itemName.toString()
                                        bean.validPeriodYear = json.rows[i]?.orderItem?.get(j)?.validPeriodYear.toString()
                                        model.shoppingOrders.add(bean)
                                    }
                                }
                            }
                            // The parent is appended after its items, once for every kept row,
                            // including types that add no items.
                            model.orders.add(allOrderBean)
                        }
                    }
                    // The model's own list objects are passed, so a later reply that clears or
                    // appends changes what the listener holds.
                    listener.onListLoaded("200", "", model.orders, model.shoppingOrders)
                } else {
                    // A non-200 code reports null lists; rows from earlier pages stay in the
                    // model.
                    listener.onListLoaded("500", "", null, null)
                }
            } catch (e: Exception) {
                // Any exception while copying, such as null rows, lands here. Rows appended before
                // the exception stay in the lists even though the listener gets null.
                Logger.log("PendingOrderModel", "我的订单列表Json解析失败")
                listener.onListLoaded("500", "", null, null)
            }
        }

        /**
         * The lists are left untouched on error, and for page "1" they are not cleared either,
         * since clearing only happens in onSuccess.
         */
        override fun onError(e: ApiException) {
            if (showDialog) model.loadingDialog?.doDismiss()
            listener.onListLoaded("500", "", null, null)
        }
    }
}
