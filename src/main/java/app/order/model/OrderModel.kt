/*
 * Fetches and reshapes the user's orders over EasyHttp, starts a payment and then loads its
 * details, and sends cancel or refund requests for several kinds of order. Every request sends the
 * Authorization value read through SpUtil and bypasses the cache. Every outcome goes back through
 * one OrderDetailsCallback method per action, with a string status of "200", "400" or "500". All
 * actions share the one waitDialog field: each action that shows a dialog overwrites it, and
 * whichever callback finishes later dismisses the dialog held at that moment. In the pay flow,
 * payOrder opens the dialog and hands off to loadPayDetails, which closes it on success.
 */
package app.order.model

import android.content.Context
import base.bean.JsonBean
import base.bean.OrderJsonBean
import app.callback2.OrderDetailsCallback
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import com.rennero.xlyk.order.json.AllOrderJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import java.util.HashMap
import request.RequestSubscription
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil

/**
 * Keeps no Context between calls; each method takes one only to read the token. Results reach the
 * caller through the listener given to that call, and also through the two public lists filled by
 * loadOrderList.
 */
class OrderModel {
    /**
     * Handle of the latest list request. loadOrderList cancels it before starting a new one, so a
     * page request that has been superseded does not keep running.
     */
    private var listSubscription: RequestSubscription? = null
    /**
     * These four handles serve the back-press listeners of the cancel dialogs: pressing back
     * cancels the matching request. Neither license request is kept in any handle.
     */
    private var trafficSubscription: RequestSubscription? = null
    private var certificateSubscription: RequestSubscription? = null
    private var comboSubscription: RequestSubscription? = null
    private var afterSupportSubscription: RequestSubscription? = null
    /**
     * Shared by every action. A newer action replaces the reference, so an older request's
     * callback dismisses the newer dialog.
     */
    private var waitDialog: WaitDialog? = null
    //订单列表
    val allOrders: MutableList<AllOrderBean> = mutableListOf()
    /**
     * Child lines of the kept orders, flattened in row order. Each line carries its parent's id in
     * orderId and the parent's state as a string, so a screen can regroup them by order.
     */
    val shoppingOrders: MutableList<ShoppingOrderBean> = mutableListOf()

    /**
     * Fetches one page of orders with weixinOrderStatus sent as "0" and reports through
     * onListLoaded: "200" with both lists, or "500" with nulls. This method never shows a dialog
     * itself, so isShow only decides whether to dismiss the dialog that another action last
     * stored.
     */
    fun loadOrderList(
        context: Context,
        isShow: Boolean,
        searchValue: String,
        appOrderType: String,
        beginTime: String,
        endTime: String,
        pageNum: String,
        pageSize: String,
        listener: OrderDetailsCallback<Any>
    ) {
        // Drops any list request still in flight before the new page is requested.
        EasyHttp.cancelSubscription(listSubscription)
        listSubscription = EasyHttp.get("ordersub/sub/app/myList")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("searchValue", searchValue)
            .params("appOrderType", appOrderType)
            .params("beginTime", beginTime)
            .params("weixinOrderStatus", "0")
            .params("endTime", endTime).params("pageNum", pageNum)
            .params("pageSize", pageSize)
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // On a request failure the lists stay as they were and the listener gets "500"
                // with null lists.
                override fun onError(e: ApiException) {
                    if (isShow) {
                        waitDialog?.doDismiss()
                    }
                    listener.onListLoaded("500", "", null, null)
                }

                override fun onSuccess(response: String?) {
                    if (isShow) {
                        waitDialog?.doDismiss()
                    }
                    Logger.d("ObligationOrderListModel", "我的订单列表--$response")
                    // Only the first page resets the lists; later pages append. For example, page
                    // "1" with 10 rows followed by page "2" with 10 rows leaves 20 entries in
                    // allOrders, so a refresh must ask for page "1".
                    if (pageNum == "1") {
                        allOrders.clear()
                        shoppingOrders.clear()
                    }
                    try {
                        // If fromJson2 returns null, the null code is not 200, so a null result
                        // and a non-200 code both take the error branch.
                        val json = GsonUtil.fromJson2(response, AllOrderJson::class.java)
                        if (json?.code != 200) {
                            listener.onListLoaded("500", "", null, null)
                        } else {
                            val rows = json.rows
                            for (i in 0 until rows.size) {
                                val row = rows[i]
                                row?.let {
                                    // Rows whose own weixinOrderStatus is not 0 are skipped and
                                    // reach neither list, even though the request also sends "0".
                                    if (row.weixinOrderStatus == 0) {
                                        val orderBean = AllOrderBean()
                                        orderBean.orderId = row.id.toString()
                                        orderBean.orderMainId = row.orderMainId.toString()
                                        orderBean.orderDesc = row.itemName
                                        orderBean.appOrderType = row.appOrderType
                                        orderBean.orderCode = row.orderNoSub
                                        // Because of the check above, this is 0 for every order
                                        // added.
                                        orderBean.orderPayState = row.weixinOrderStatus
                                        // The price is payAmount plus expressAmount. A null
                                        // expressAmount adds nothing, so the price is payAmount.
                                        orderBean.orderPrice = row.expressAmount?.let { row.payAmount + it } ?: row.payAmount
                                        orderBean.orderTime = row.createTime
                                        // appOrderType chooses the display state: 1 or 2 give 1, 3
                                        // gives 2, 0 or 5 give 3, 4 gives 4, and 6 gives 5. Only
                                        // types 0, 4, 5 and 6 add child lines. Any other type
                                        // leaves state at the AllOrderBean default, but the order
                                        // is still added.
                                        when (row.appOrderType) {
                                            1, 2 -> orderBean.state = 1
                                            3 -> orderBean.state = 2

                                            0, 5 -> {
                                                orderBean.state = 3
                                                // A null orderItem list counts as size 0, so the
                                                // order gets no child lines.
                                                for (i in 0 until (row.orderItem?.size
                                                    ?: 0)) {
                                                    val shopBean = ShoppingOrderBean()
                                                    shopBean.orderId = "${row.id}"
                                                    shopBean.state =
                                                        "3"
                                                    val item = row.orderItem?.get(i)
                                                    shopBean.comboName = item?.comboName ?: ""
                                                    shopBean.comboPrice = item?.comboPrice
                                                    shopBean.skuDefaultImg = item?.skuDefaultImg ?: ""
                                                    // String templates turn a null item or field into
                                                    // the text "null". For example, a missing
                                                    // itemQuantity gives comboQuantity "null", whereas
                                                    // comboName and skuDefaultImg fall back to an empty
                                                    // string.
                                                    shopBean.comboQuantity = "${item?.itemQuantity}"
                                                    shopBean.productName = "${item?.productName}"
                                                    shopBean.itemName = "${item?.itemName}"
                                                    shopBean.validPeriodYear =
                                                        "${item?.validPeriodYear}"
                                                    shoppingOrders.add(shopBean)
                                                }
                                            }

                                            // Copies item fields the same way as types 0 and 5;
                                            // only the state "4" on the order and its child lines
                                            // differs.
                                            4 -> {
                                                orderBean.state = 4
                                                for (i in 0 until (row.orderItem?.size
                                                    ?: 0)) {
                                                    val shopBean = ShoppingOrderBean()
                                                    shopBean.orderId = "${row.id}"
                                                    shopBean.state =
                                                        "4"
                                                    val item = row.orderItem?.get(i)
                                                    shopBean.comboName = item?.comboName ?: ""
                                                    shopBean.comboPrice = item?.comboPrice
                                                    shopBean.skuDefaultImg = item?.skuDefaultImg ?: ""
                                                    shopBean.comboQuantity = "${item?.itemQuantity}"
                                                    shopBean.productName = "${item?.productName}"
                                                    shopBean.itemName = "${item?.itemName}"
                                                    shopBean.validPeriodYear =
                                                        "${item?.validPeriodYear}"
                                                    shoppingOrders.add(shopBean)
                                                }
                                            }

                                            // After-support orders take their children from
                                            // orderAfterSupportList, one per entry. Quantity is
                                            // fixed at "1", the price comes from price and the
                                            // image from spuDefaultImg; comboName, productName and
                                            // validPeriodYear keep the ShoppingOrderBean defaults.
                                            6 -> {
                                                orderBean.state = 5
                                                for (i in 0 until (row.orderAfterSupportList?.size
                                                    ?: 0)) {
                                                    val shopBean = ShoppingOrderBean()
                                                    shopBean.orderId = "${row.id}"
                                                    shopBean.state =
                                                        "5"
                                                    val item = row.orderAfterSupportList?.get(i)
                                                    shopBean.comboPrice = item?.price
                                                    shopBean.skuDefaultImg = item?.spuDefaultImg ?: ""
                                                    shopBean.comboQuantity = "1"
                                                    shopBean.itemName = "${item?.productServiceName}"
                                                    shoppingOrders.add(shopBean)
                                                }
                                            }
                                        }
                                        // Added after its children, whatever the appOrderType, so
                                        // every kept row appears exactly once in allOrders.
                                        allOrders.add(orderBean)
                                    }
                                }
                            }
                            // The same list instances are passed on every call, so a later page or
                            // clear also changes what the listener received earlier.
                            listener.onListLoaded("200", "", allOrders,
                                shoppingOrders)
                        }
                    } catch (e: Exception) {
                        // A parse failure is logged and reported as "500" with null lists. The
                        // lists may already have been cleared for page "1".
                        Logger.d("ObligationOrderListModel", "我的订单列表Json解析失败")
                        listener.onListLoaded("500", "", null, null)
                    }
                }
            })
    }

    /**
     * Starts payment in two steps. First it sends a GET with orderMainId in the path; on code 200
     * it passes the returned data on as the orderPayId for loadPayDetails. The dialog cannot be
     * cancelled and no subscription is stored, so the user cannot back out while either request
     * runs.
     */
    fun payOrder(context: Context, orderMainId: String, listener: OrderDetailsCallback<Any>) {
        waitDialog = WaitDialog.show("").setCancelable(false)
        EasyHttp.get("ordersub/sub/app/payOrderSub/" + orderMainId)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    listener.onDetailsLoaded("500", "操作失败", null)
                }

                override fun onSuccess(response: String?) {
                    // On success the dialog stays open here; it is dismissed only on failure, or
                    // later by loadPayDetails.
                    Logger.d("AllOrderListModel", "支付订单--$response")


                    try {
                        val bean = GsonUtil.fromJson2(response, JsonBean::class.java)
                        if (bean?.code != 200) {
                            waitDialog?.doDismiss()
                            listener.onDetailsLoaded("500", "操作失败", null)
                        } else {
                            // bean.data goes through a string template, so a null data becomes the
                            // id "null".
                            loadPayDetails("${bean.data}", context, listener)
                        }
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        listener.onDetailsLoaded("500", "操作失败", null)
                        Logger.d("AllOrderListModel", "支付订单Json解析失败")
                    }
                }
            })
    }

    /**
     * Fetches pay details for orderPayId and reports through onDetailsLoaded: "200" with the
     * parsed OrderDetailsJson, "500" with the server msg or a retry text, and "400" when the
     * request itself fails.
     */
    fun loadPayDetails(
        orderPayId: String, context: Context, listener: OrderDetailsCallback<Any>,
    ) {
        EasyHttp.get("pay/getOrderPayDetails").cacheKey("").headers(
            "Authorization",
            SpUtil.getString2(context, "Authorization", "")
        )
            .params("orderPayId", orderPayId)
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    // Request failures are split by connectivity: with no network the text asks
                    // the user to check settings, otherwise to retry. Both use "400", unlike the
                    // "500" the other failure paths use.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onDetailsLoaded("400",
                            "断网了，请检查网络设置",
                            null)
                    } else {
                        listener.onDetailsLoaded("400",
                            "请稍后重试",
                            null)
                    }
                }

                override fun onSuccess(response: String?) {
                    waitDialog?.doDismiss()
                    Logger.d("TravelModel", "根据订单ID查询订单详情--$response")
                    try {
                        val details = GsonUtil.fromJson2(response, OrderDetailsJson::class.java)
                        if (details != null && details.code == 200) {
                            listener.onDetailsLoaded("200", "", details)
                        } else {
                            // A null parse result throws at details!! and lands in the catch,
                            // which reports "500" with the retry text. A non-200 code reports the
                            // server's msg.
                            listener.onDetailsLoaded("500", details!!.msg, null)

                        }
                    } catch (e: Exception) {
                        listener.onDetailsLoaded("500",
                            "请稍后重试",
                            null)
                        Logger.d("TravelModel", "根据订单ID查询订单详情JSON解析出错")
                    }
                }
            })
    }

    /**
     * Cancels a traffic order with a PUT and reports through onPending: "200" with a success text,
     * otherwise "500" with a generic failure text. The dialog's back-press listener cancels the
     * stored request.
     */
    fun cancelTrafficOrder(context: Context, orderId: String, listener: OrderDetailsCallback<Any>) {
        val map: MutableMap<String, String> = HashMap()
        map.clear()
        map["id"] = orderId
        // The body is a one-key JSON object; orderId "42" gives {"id":"42"}.
        val body = JSONObject(map)
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelTrafficSubscription() }
        trafficSubscription =
            EasyHttp.put("carcomborechargetraffic/traffic/app/cancel").headers("Authorization",
                SpUtil.getString2(context, "Authorization", ""))
                .upJson(body.toString()).cacheKey("").cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()
                        listener.onPending("500", "操作失败")
                    }

                    override fun onSuccess(response: String?) {
                        waitDialog?.doDismiss()
                        Logger.d("ObligationOrderListModel", "取消流量订单--$response")
                        try {
                            val bean = GsonUtil.fromJson2(response, OrderJsonBean::class.java)

                            if (bean?.code != 200) {
                                listener.onPending("500", "操作失败")
                            } else {
                                listener.onPending("200", "操作成功")
                            }
                        } catch (e: Exception) {
                            listener.onPending("500", "操作失败")
                            Logger.d("ObligationOrderListModel", "取消流量订单Json解析失败")
                        }
                    }
                })
    }

    /**
     * Back-press handler for the traffic dialog. It cancels whatever request trafficSubscription
     * holds and hands true back to the dialog's listener.
     */
    private fun cancelTrafficSubscription(): Boolean {
        EasyHttp.cancelSubscription(trafficSubscription)
        return true
    }

    /**
     * Works like cancelTrafficOrder but for certificate orders, reporting through onReceived. A
     * request or parse failure gives an empty message; a non-200 code gives the server's msg.
     */
    fun cancelCertificateOrder(
        context: Context,
        orderId: String,
        listener: OrderDetailsCallback<Any>
    ) {
        val map: MutableMap<String, String> = HashMap()
        map.clear()
        map["id"] = orderId
        val body = JSONObject(map)
        waitDialog =
            WaitDialog.show("").setOnBackPressedListener { cancelCertificateSubscription() }
        certificateSubscription =
            EasyHttp.put("qualificationcertificate/certificate/app/cancel")
                .headers("Authorization",
                    SpUtil.getString2(context, "Authorization", ""))
                .upJson(body.toString()).cacheKey("").cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()
                        listener.onReceived("500", "")
                    }

                    override fun onSuccess(response: String?) {
                        waitDialog?.doDismiss()
                        Logger.d("ObligationOrderListModel", "取消从业资格证订单--$response")
                        try {
                            val bean = GsonUtil.fromJson2(response, OrderJsonBean::class.java)
                            if (bean?.code != 200) {
                                // A null parse result throws at bean!! and goes to the catch,
                                // which reports "500" with an empty message.
                                listener.onReceived("500", bean!!.msg)
                            } else {
                                listener.onReceived("200", "操作成功")
                            }
                        } catch (e: Exception) {
                            listener.onReceived("500", "")
                            Logger.d("ObligationOrderListModel", "取消从业资格证订单解析失败")
                        }
                    }
                })
    }

    /**
     * Back-press handler for the certificate dialog; it cancels certificateSubscription and
     * returns true.
     */
    private fun cancelCertificateSubscription(): Boolean {
        EasyHttp.cancelSubscription(certificateSubscription)
        return true
    }

    /**
     * orderStatus picks the request: "0" sends a GET cancel with orderId in the path, and "1"
     * sends a POST refund. Any other value sends nothing, shows no dialog and never calls the
     * listener. Both branches report through onShipped and store no subscription, so their dialogs
     * have no back-press cancel.
     */
    fun cancelLicenseOrder(
        context: Context,
        orderId: String,
        orderStatus: String,
        listener: OrderDetailsCallback<Any>
    ) {
        if (orderStatus == "0") {
            waitDialog = WaitDialog.show("")
            EasyHttp.get("operatinglicense/license/app/cancel/" + orderId).headers("Authorization",
                SpUtil.getString2(context, "Authorization", "")).cacheKey("")
                .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()
                        listener.onShipped("500", "")
                    }

                    override fun onSuccess(response: String?) {
                        waitDialog?.doDismiss()
                        Logger.d("ObligationOrderListModel", "取消营运相片订单--$response")
                        try {
                            val bean = GsonUtil.fromJson2(response, OrderJsonBean::class.java)
                            if (bean?.code != 200) {
                                // A null parse result throws at bean!! and reaches the catch,
                                // which reports "500" with an empty message.
                                listener.onShipped("500", bean!!.msg)
                            } else {
                                listener.onShipped("200", "操作成功")
                            }
                        } catch (e: Exception) {
                            Logger.d("ObligationOrderListModel", "取消营运相片订单解析失败")
                            listener.onShipped("500", "")
                        }
                    }
                })
        } else if (orderStatus == "1") {
            // In the refund branch the order is named in the body as {"orderSubId": orderId}, not
            // in the path.
            val map: MutableMap<String, String> = HashMap()
            map.clear()
            map["orderSubId"] = orderId
            val body = JSONObject(map)
            waitDialog = WaitDialog.show("")
            // The path ends in a slash with nothing appended; the body alone identifies the order.
            EasyHttp.post("operatinglicense/license/refundOperation/").headers("Authorization",
                SpUtil.getString2(context, "Authorization", ""))
                .upJson(body.toString()).cacheKey("").cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()
                        listener.onShipped("500", "")
                    }

                    override fun onSuccess(response: String?) {
                        waitDialog?.doDismiss()
                        Logger.d("ObligationOrderListModel", "取消营运相片订单--$response")
                        try {
                            val bean = GsonUtil.fromJson2(response, OrderJsonBean::class.java)
                            if (bean?.code != 200) {
                                listener.onShipped("500", bean!!.msg)
                            } else {
                                listener.onShipped("200", "操作成功")
                            }
                        } catch (e: Exception) {
                            Logger.d("ObligationOrderListModel", "取消营运相片订单解析失败")
                            listener.onShipped("500", "")
                        }
                    }
                })
        }
    }

    /**
     * Cancels a combo or product order with a GET that carries orderId in the path, reporting
     * through onPaid. A non-200 code passes the server's msg; a request or parse failure passes a
     * generic failure text.
     */
    fun cancelComboOrder(context: Context, orderId: String, listener: OrderDetailsCallback<Any>) {
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelComboSubscription() }
        comboSubscription =
            EasyHttp.get("orderinfo/info/cancel/" + orderId).headers("Authorization",
                SpUtil.getString2(context, "Authorization", "")).cacheKey("")
                .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()
                        listener.onPaid("500", "操作失败")
                    }

                    override fun onSuccess(response: String?) {
                        waitDialog?.doDismiss()
                        Logger.d("ObligationOrderListModel", "取消套餐/产品订单--$response")
                        try {
                            val bean = GsonUtil.fromJson2(response, OrderJsonBean::class.java)
                            if (bean?.code != 200) {
                                listener.onPaid("500", bean!!.msg)
                            } else {
                                listener.onPaid("200", "操作成功")
                            }
                        } catch (e: Exception) {
                            listener.onPaid("500", "操作失败")
                            Logger.d("ObligationOrderListModel", "取消套餐/产品订单Json解析失败")
                        }
                    }
                })
    }

    /**
     * Back-press handler for the combo dialog; it cancels comboSubscription and returns true.
     */
    private fun cancelComboSubscription(): Boolean {
        EasyHttp.cancelSubscription(comboSubscription)
        return true
    }

    /**
     * Cancels an after-support order with a PUT whose body is {"orderSubId": orderId}, reporting
     * through onCompleted. The key differs from the "id" key used by the traffic and certificate
     * cancels.
     */
    fun cancelAfterSupportOrder(
        context: Context,
        orderId: String,
        listener: OrderDetailsCallback<Any>
    ) {
        val map: MutableMap<String, String> = HashMap()
        map.clear()
        map["orderSubId"] = orderId
        val body = JSONObject(map)
        waitDialog =
            WaitDialog.show("").setOnBackPressedListener { cancelAfterSupportSubscription() }
        afterSupportSubscription =
            EasyHttp.put("orderafterinfo/info/app/cancel").headers("Authorization",
                SpUtil.getString2(context, "Authorization", "")).upJson(body.toString())
                .cacheKey("").cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()
                        listener.onCompleted("500", "操作失败")
                    }

                    override fun onSuccess(response: String?) {
                        waitDialog?.doDismiss()
                        Logger.d("ObligationOrderListModel", "取消服务支持订单--$response")
                        try {
                            val bean = GsonUtil.fromJson2(response, OrderJsonBean::class.java)
                            if (bean?.code != 200) {
                                // A null parse result throws here and falls to the catch, which
                                // reports "500" with the generic failure text.
                                listener.onCompleted("500", bean!!.msg)
                            } else {
                                listener.onCompleted("200", "操作成功")
                            }
                        } catch (e: Exception) {
                            listener.onCompleted("500", "操作失败")
                            Logger.d("ObligationOrderListModel", "取消服务支持订单Json解析失败")
                        }
                    }
                })
    }

    /**
     * Back-press handler for the after-support dialog; it cancels afterSupportSubscription and
     * returns true.
     */
    private fun cancelAfterSupportSubscription(): Boolean {
        EasyHttp.cancelSubscription(afterSupportSubscription)
        return true
    }
}
