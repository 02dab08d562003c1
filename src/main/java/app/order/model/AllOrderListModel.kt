/*
 * Fetches the signed-in user's order list and flattens it into two lists, and sends cancel, refund
 * and pay requests for single orders, all over EasyHttp with an Authorization header read through
 * SpUtil on each call. Every result goes back through one OrderActionCallback as a string status,
 * "200" for success and "500" or "400" for failure, along with a message or the parsed data.
 * loadMyOrders fills allOrders and shoppingOrders in place and clears them only when page "1"
 * arrives, so callers page by asking for "1" first and higher numbers after. payOrder and the
 * cancel methods store their dialog in the one shared waitDialog field and dismiss it when the
 * action finishes. Paying runs two requests in a row: payOrder gets a pay ID and hands it to
 * getOrderPayDetails, which reports the final result.
 */
package app.order.model

import android.content.Context
import app.callback2.OrderActionCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.JsonBean
import base.bean.OrderJsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import com.rennero.xlyk.order.json.AllOrderJson
import com.rennero.xlyk.order.json.OrderAfterSupportX
import com.rennero.xlyk.order.json.OrderItem
import com.rennero.xlyk.order.json.Row
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import io.reactivex.disposables.Disposable

/**
 * Each method takes a Context only to read the Authorization value; the pay-details error path
 * checks the network through MyApplication.application instead.
 */
class AllOrderListModel {

    /**
     * Shared by every action. The callbacks read this field when they run, so if a second action
     * starts before the first finishes, the first action's callbacks dismiss the dialog stored by
     * the second.
     */
    private var waitDialog: WaitDialog? = null                      // 加载中提示框
    /**
     * Each request kind keeps its own Disposable, so cancelling one through a back press or a new
     * list load leaves the others running. The operating-license requests and getOrderPayDetails
     * store none, so nothing in this class can cancel them.
     */
    private var listSubscription: Disposable? = null       // 订单列表订阅
    private var trafficCancelSubscription: Disposable? = null      // 取消流量订单订阅
    private var certificateCancelSubscription: Disposable? = null      // 取消合格证订单订阅
    private var productCancelSubscription: Disposable? = null      // 取消套餐/产品订单订阅
    private var afterSaleCancelSubscription: Disposable? = null      // 取消服务支持订阅
    private var payOrderSubscription: Disposable? = null      // 支付订单订阅

    /**
     * Filled only by loadMyOrders, with one entry per returned row in response order. The same
     * instance is handed to the listener, so callers see later pages appended to it.
     */
    val allOrders: MutableList<AllOrderBean> = mutableListOf()
    /**
     * Child lines of every row on the loaded pages. Each is tied to its parent through orderId and
     * tagged with the parent's state as a string.
     */
    val shoppingOrders: MutableList<ShoppingOrderBean> = mutableListOf()

    /**
     * 加载订单列表
     * @param context 上下文
     * @param showWaitDialog 是否显示加载中提示框
     * @param searchValue 搜索内容
     * @param appOrderType 订单类型
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @param pageNum 页码
     * @param pageSize 条数
     * @param listener 回调
     */
    fun loadMyOrders(
        context: Context,
        showWaitDialog: Boolean,
        searchValue: String,
        appOrderType: String,
        beginTime: String,
        endTime: String,
        pageNum: String,
        pageSize: String,
        listener: OrderActionCallback<Any>
    ) {
        // Drops the previous list request first, so a response for an older page or search cannot
        // arrive after a newer one and then clear or extend the lists.
        EasyHttp.cancelSubscription(listSubscription)       // 取消上一次加载
        // The Authorization value is read on every call, so a changed token is used from the next
        // request on. Caching is off, so every page comes from the server.
        listSubscription = EasyHttp.get("ordersub/sub/app/myList")
            .params("searchValue", searchValue)
            .params("appOrderType", appOrderType)
            .params("beginTime", beginTime)
            .params("endTime", endTime)
            .params("pageNum", pageNum)
            .params("pageSize", pageSize)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // The method never shows a dialog itself. showWaitDialog only decides whether the
                // dialog last stored in waitDialog by another method is dismissed. On error the
                // lists are left as they were.
                override fun onError(e: ApiException) {
                    if (showWaitDialog) waitDialog?.doDismiss()
                    listener.onListLoaded("500", "", null, null)
                }

                override fun onSuccess(response: String?) {
                    if (showWaitDialog) waitDialog?.doDismiss()
                    // Page "1" starts a new list and any other page number appends. Clearing
                    // happens before parsing, so a failed first-page reply leaves both lists empty
                    // while the listener gets null.
                    if (pageNum == "1") {
                        allOrders.clear()
                        shoppingOrders.clear()
                    }
                    Logger.d("AllOrderListModel", "我的订单列表--$response")
                    val json: AllOrderJson?
                    try {
                        // Parsing runs inside the try, so any exception while parsing or building
                        // beans is reported as "500".
                        json = GsonUtil.fromJson2(response, AllOrderJson::class.java)
                        // A null parse result also takes this branch, because null != 200.
                        if (json?.code != 200) {
                            listener.onListLoaded("500", "", null, null)
                        } else {
                            // 组装数据
                            val rows = json.rows
                            val size = rows.size
                            // Each row becomes one AllOrderBean. Rows whose type carries items
                            // also add one ShoppingOrderBean per item to shoppingOrders.
                            for (i in 0 until size) {
                                val orderBean = AllOrderBean()
                                val row: Row? = rows[i]
                                // A missing id, main id or code becomes an empty string rather
                                // than null.
                                orderBean.orderId = row?.id?.toString() ?: ""
                                orderBean.orderMainId = row?.orderMainId?.toString() ?: ""
                                orderBean.appOrderType = rows[i].appOrderType
                                orderBean.orderDesc = rows[i].itemName
                                orderBean.orderCode = row?.orderNoSub ?: ""
                                orderBean.orderPayState = row?.weixinOrderStatus
                                // Shown total is pay amount plus delivery fee, with a missing fee
                                // counted as 0.0. For example, payAmount 100.0 and expressAmount
                                // 12.0 give 112.0, and with no expressAmount the total is 100.0. A
                                // missing payAmount leaves orderPrice null.
                                orderBean.orderPrice = row?.payAmount?.plus(row?.expressAmount as Double? ?: 0.0)
                                orderBean.orderTime = row?.createTime ?: ""
                                orderBean.orderIcon = row?.createTime ?: ""
                                orderBean.orderIcon = row?.createTime ?: ""
                                // Maps the server order type to the list state: 0 and 5 give 3, 1
                                // and 2 give 1, 3 gives 2, 4 gives 4, and 6 gives 5. Any other
                                // type sets no state and adds no child items, but the row is still
                                // added to allOrders.
                                when (rows[i].appOrderType) {
                                    0, 5 -> {
                                        orderBean.state = 3
                                        // Types 0 and 5 take their lines from orderItem, and an
                                        // absent list counts as zero items.
                                        val items = row?.orderItem
                                        val itemSize = items?.size ?: 0
                                        for (j in 0 until itemSize) {
                                            val item = ShoppingOrderBean()
                                            // The child keeps the parent row id as text, which is
                                            // how a caller can group shoppingOrders under their
                                            // AllOrderBean.
                                            item.orderId = rows[i].id.toString()
                                            item.state = "3"
                                            val orderItem: OrderItem? = items?.get(j)
                                            // Calling toString on a nullable value gives the text
                                            // "null" when the field is missing. This differs from
                                            // the fields above, which fall back to an empty string
                                            // through ?:.
                                            item.skuId = orderItem?.skuId.toString()
                                            item.comboName = orderItem?.comboName ?: ""
                                            item.comboPrice = orderItem?.comboPrice
                                            item.skuDefaultImg = orderItem?.skuDefaultImg ?: ""
                                            item.comboQuantity = orderItem?.itemQuantity.toString()
                                            item.productName = orderItem?.productName.toString()
                                            item.itemName = orderItem?.itemName.toString()
                                            item.validPeriodYear = orderItem?.validPeriodYear.toString()
                                            shoppingOrders.add(item)
                                        }
                                    }

                                    1, 2 -> orderBean.state = 1
                                    3 -> orderBean.state = 2
                                    4 -> {
                                        // Type 4 builds its children the same way as types 0 and
                                        // 5, only tagged "4".
                                        orderBean.state = 4
                                        val items = row?.orderItem
                                        val itemSize = items?.size ?: 0
                                        for (j in 0 until itemSize) {
                                            val item = ShoppingOrderBean()
                                            item.orderId = rows[i].id.toString()
                                            item.state = "4"
                                            val orderItem: OrderItem? = items?.get(j)
                                            item.comboName = orderItem?.comboName ?: ""
                                            item.skuId = orderItem?.skuId.toString()
                                            item.comboPrice = orderItem?.comboPrice
                                            item.skuDefaultImg = orderItem?.skuDefaultImg ?: ""
                                            item.comboQuantity = orderItem?.itemQuantity.toString()
                                            item.productName = orderItem?.productName.toString()
                                            item.itemName = orderItem?.itemName.toString()
                                            item.validPeriodYear = orderItem?.validPeriodYear.toString()
                                            shoppingOrders.add(item)
                                        }
                                    }

                                    // Type 6 takes its children from orderAfterSupportList instead
                                    // of orderItem. Price, image and service name are mapped onto
                                    // the same ShoppingOrderBean fields.
                                    6 -> {
                                        orderBean.state = 5
                                        val items = row?.orderAfterSupportList
                                        val itemSize = items?.size ?: 0
                                        for (j in 0 until itemSize) {
                                            val item = ShoppingOrderBean()
                                            item.orderId = rows[i].id.toString()
                                            item.state = "5"
                                            val orderItem: OrderAfterSupportX? = items?.get(j)
                                            item.comboPrice = orderItem?.price
                                            item.skuDefaultImg = orderItem?.spuDefaultImg ?: ""
                                            // These entries carry no quantity of their own, so
                                            // each one is shown as a single unit.
                                            item.comboQuantity = "1"
                                            item.itemName = orderItem?.productServiceName.toString()
                                            shoppingOrders.add(item)
                                        }
                                    }
                                }
                                // The parent is added after its children, whichever branch ran.
                                allOrders.add(orderBean)
                            }
                            // Passes the live lists, not copies, so a later load changes what the
                            // caller already holds.
                            listener.onListLoaded("200", "", allOrders, shoppingOrders)
                        }
                    } catch (e: Exception) {
                        Logger.d("AllOrderListModel", "我的订单列表Json解析失败")
                        // Rows and children added before the exception stay in the lists, while
                        // the listener gets null.
                        listener.onListLoaded("500", "", null, null)
                    }
                }
            })
    }

    /**
     * 取消流量订单
     * @param context 上下文
     * @param orderId 取消的订单ID
     * @param listener 回调
     */
    fun cancelTrafficOrder(context: Context, orderId: String, listener: OrderActionCallback<Any>) {
        // Builds the body {"id": orderId}. For orderId "42" the uploaded text is {"id":"42"}.
        val jsonMap: MutableMap<String, String> = hashMapOf()
        jsonMap.clear()
        jsonMap["id"] = orderId
        val jsonObject = JSONObject(jsonMap)
        // A back press while waiting cancels only this request's subscription.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(trafficCancelSubscription)
            true
        }
        // Stored so that the back-press handler above can cancel this request.
        trafficCancelSubscription = EasyHttp.put("carcomborechargetraffic/traffic/app/cancel")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    // Each cancel action reports through its own listener method: traffic uses
                    // onShipped, certificate uses onReceived, operating license uses
                    // onPending, product uses onPaid, and after-sale uses onCompleted.
                    // Callers must handle the matching one.
                    listener.onShipped("500", "操作失败")
                }

                // Dismisses before parsing, so the dialog closes even when the reply cannot be
                // read.
                override fun onSuccess(response: String?) {
                    waitDialog?.doDismiss()
                    Logger.d("AllOrderListModel", "取消流量订单--$response")
                    val json: OrderJsonBean?
                    try {
                        json = GsonUtil.fromJson2(response, OrderJsonBean::class.java)
                        // The code field in the reply decides success, not the HTTP status. A
                        // reply that reaches onSuccess with another code reports "500" with the
                        // server's msg.
                        if (json?.code != 200) {
                            listener.onShipped("500", json!!.msg)
                        } else {
                            listener.onShipped("200", "操作成功")
                        }
                    } catch (e: Exception) {
                        listener.onShipped("500", "操作失败")
                        Logger.d("AllOrderListModel", "取消流量订单Json解析失败")
                    }
                }
            })
    }


    /**
     * 取消合格证订单
     * @param context 上下文
     * @param orderId 取消的订单ID
     * @param listener 回调
     */
    fun cancelCertificateOrder(context: Context, orderId: String, listener: OrderActionCallback<Any>) {
        val jsonMap: MutableMap<String, String> = hashMapOf()
        jsonMap.clear()
        jsonMap["id"] = orderId
        val jsonObject = JSONObject(jsonMap)
        // Same body and flow as cancelTrafficOrder, sent to the certificate endpoint. It has its
        // own subscription, so a back press here cancels only this request.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(certificateCancelSubscription)
            true
        }
        certificateCancelSubscription = EasyHttp.put("qualificationcertificate/certificate/app/cancel")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    listener.onReceived("500", "操作失败")
                }

                override fun onSuccess(response: String?) {
                    waitDialog?.doDismiss()
                    Logger.d("AllOrderListModel", "取消流量订单--$response")
                    val json: OrderJsonBean?
                    try {
                        json = GsonUtil.fromJson2(response, OrderJsonBean::class.java)
                        if (json?.code != 200) {
                            listener.onReceived("500", json!!.msg)
                        } else {
                            listener.onReceived("200", "操作成功")
                        }
                    } catch (e: Exception) {
                        listener.onReceived("500", "操作失败")
                        Logger.d("AllOrderListModel", "取消流量订单Json解析失败")
                    }
                }
            })
    }


    /**
     * 取消运营相片订单
     * @param context 上下文
     * @param orderId 取消的订单ID
     * @param orderStatus 为 "0" 时取消订单，为 "1" 时申请退款
     * @param listener 回调
     */
    fun cancelOperationOrder(context: Context, orderId: String, orderStatus: String, listener: OrderActionCallback<Any>) {
        // orderStatus picks the request. "0" cancels with the id in the path, and "1" asks for a
        // refund with the id in a JSON body. Any other value does nothing at all: no dialog, no
        // request and no listener call.
        if (orderStatus == "0") {   // 取消订单接口：operatinglicense/license/app/cancel/
            // There is no back-press handler and no stored Disposable here, so this request runs
            // until it answers.
            waitDialog = WaitDialog.show("")
            EasyHttp.get("operatinglicense/license/app/cancel/$orderId")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .cacheKey("").cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    // Transport errors report "500" with an empty message, unlike the other cancel
                    // methods, which send "操作失败".
                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()
                        listener.onPending("500", "")
                    }

                    override fun onSuccess(response: String?) {
                        waitDialog?.doDismiss()
                        Logger.d("AllOrderListModel", "取消营运相片订单--$response")
                        val json: OrderJsonBean?
                        try {
                            json = GsonUtil.fromJson2(response, OrderJsonBean::class.java)
                            if (json?.code != 200) {
                                listener.onPending("500", json!!.msg)
                            } else {
                                listener.onPending("200", "操作成功")
                            }
                        } catch (e: Exception) {
                            listener.onPending("500", "操作失败")
                            Logger.d("AllOrderListModel", "取消营运相片订单解析失败")
                        }
                    }
                })
        } else if (orderStatus == "1") {    // 退款接口：operatinglicense/license/refundOperation/
            val jsonMap: MutableMap<String, String> = hashMapOf()
            jsonMap.clear()
            // The id goes under the key orderSubId here, giving {"orderSubId":"42"} for orderId
            // "42".
            jsonMap["orderSubId"] = orderId
            val jsonObject = JSONObject(jsonMap)
            waitDialog = WaitDialog.show("")
            // Uses POST, unlike the PUT and GET of the other cancel requests. Both branches report
            // through onPending, so the callback alone does not show which branch ran.
            EasyHttp.post("operatinglicense/license/refundOperation/")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .upJson(jsonObject.toString())
                .cacheKey("").cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()
                        listener.onPending("500", "")
                    }

                    override fun onSuccess(response: String?) {
                        waitDialog?.doDismiss()
                        Logger.d("AllOrderListModel", "取消营运相片订单--$response")
                        val json: OrderJsonBean?
                        try {
                            json = GsonUtil.fromJson2(response, OrderJsonBean::class.java)
                            if (json?.code != 200) {
                                listener.onPending("500", json!!.msg)
                            } else {
                                listener.onPending("200", "操作成功")
                            }
                        } catch (e: Exception) {
                            listener.onPending("500", "操作失败")
                            Logger.d("AllOrderListModel", "取消营运相片订单解析失败")
                        }
                    }
                })
        }
    }

    /**
     * 取消套餐/产品订单
     * @param context 上下文
     * @param orderId 取消的订单ID
     * @param listener 回调
     */
    fun cancelProductOrder(context: Context, orderId: String, listener: OrderActionCallback<Any>) {
        // Sends no body; the order id travels in the URL path of a GET.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(productCancelSubscription)
            true
        }
        productCancelSubscription = EasyHttp.get("orderinfo/info/cancel/$orderId")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    listener.onPaid("500", "操作失败")
                }

                override fun onSuccess(response: String?) {
                    waitDialog?.doDismiss()
                    Logger.d("AllOrderListModel", "取消套餐/产品订单--$response")
                    val json: OrderJsonBean?
                    try {
                        json = GsonUtil.fromJson2(response, OrderJsonBean::class.java)
                        if (json?.code != 200) {
                            listener.onPaid("500", json!!.msg)
                        } else {
                            listener.onPaid("200", "操作成功")
                        }
                    } catch (e: Exception) {
                        listener.onPaid("500", "操作失败")
                        Logger.d("AllOrderListModel", "取消套餐/产品订单Json解析失败")
                    }
                }
            })
    }

    /**
     * 取消服务支持订单
     * @param context 上下文
     * @param orderId 取消的订单ID
     * @param listener 回调
     */
    fun cancelAfterSaleOrder(context: Context, orderId: String, listener: OrderActionCallback<Any>) {
        // Builds {"orderSubId": orderId} for the PUT below, the same key the refund request uses.
        val jsonMap: MutableMap<String, String> = hashMapOf()
        jsonMap.clear()
        jsonMap["orderSubId"] = orderId
        val jsonObject = JSONObject(jsonMap)
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(afterSaleCancelSubscription)
            true
        }
        afterSaleCancelSubscription = EasyHttp.put("orderafterinfo/info/app/cancel")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    listener.onCompleted("500", "操作失败")
                }

                override fun onSuccess(response: String?) {
                    waitDialog?.doDismiss()
                    Logger.d("AllOrderListModel", "取消服务支持订单--$response")
                    val json: OrderJsonBean?
                    try {
                        json = GsonUtil.fromJson2(response, OrderJsonBean::class.java)
                        if (json?.code != 200) {
                            listener.onCompleted("500", json!!.msg)
                        } else {
                            listener.onCompleted("200", "操作成功")
                        }
                    } catch (e: Exception) {
                        listener.onCompleted("500", "操作失败")
                        Logger.d("AllOrderListModel", "取消服务支持订单Json解析失败")
                    }
                }
            })
    }


    /**
     * 支付订单
     * @param context 上下文
     * @param orderMainId 支付的订单ID
     * @param listener 回调
     */
    fun payOrder(context: Context, orderMainId: String, listener: OrderActionCallback<Any>) {
        // The dialog stays open across both pay steps. payOrder dismisses it only on failure, and
        // getOrderPayDetails dismisses it once the second step ends.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(payOrderSubscription)
            true
        }
        // orderMainId goes in the path. A back press cancels only this first step, because the
        // follow-up request is not stored.
        payOrderSubscription = EasyHttp.get("ordersub/sub/app/payOrderSub/$orderMainId")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    listener.onDetailsLoaded("500", "操作失败", null)
                }

                // The dialog is not dismissed at the top here, so it stays up during the details
                // request. Each failure branch below dismisses it itself.
                override fun onSuccess(response: String?) {
                    Logger.d("AllOrderListModel", "支付订单--$response")
                    val json: JsonBean?
                    try {
                        json = GsonUtil.fromJson2(response, JsonBean::class.java)
                        // On success the data field is turned into text and used as the orderPayId
                        // query for getOrderPayDetails, which then reports through the same
                        // listener.
                        if (json?.code != 200) {
                            waitDialog?.doDismiss()
                            listener.onDetailsLoaded("500", "操作失败", null)
                        } else {
                            // 支付下单成功，查询订单支付详情
                            getOrderPayDetails(json.data.toString(), context, listener)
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
     * 支付下单后，根据订单支付ID查询订单支付详情
     * @param orderPayId 订单支付ID
     * @param context 上下文
     * @param listener 回调
     */
    fun getOrderPayDetails(orderPayId: String, context: Context, listener: OrderActionCallback<Any>) {
        // Public, so it can also be called on its own. In that case it dismisses whatever dialog
        // waitDialog holds at the time.
        EasyHttp.get("pay/getOrderPayDetails")
            .cacheKey("").headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("orderPayId", orderPayId)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String?) {
                    waitDialog?.doDismiss()
                    Logger.d("TravelModel", "根据订单ID查询订单详情--$response")
                    val json: OrderDetailsJson?
                    try {
                        json = GsonUtil.fromJson2(response, OrderDetailsJson::class.java)
                        // Success hands the whole parsed OrderDetailsJson to the caller. Any other
                        // code reports "500" with the server's msg.
                        if (json?.code == 200) {
                            listener.onDetailsLoaded("200", "", json)
                        } else {
                            listener.onDetailsLoaded("500", json!!.msg, null)
                        }
                    } catch (e: Exception) {
                        listener.onDetailsLoaded("500", "请稍后重试", null)
                        Logger.d("TravelModel", "根据订单ID查询订单详情JSON解析出错")
                    }
                }

                // Transport errors report "400" here rather than the "500" used elsewhere in this
                // class, so callers can tell a failed request from a rejected one.
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    // Checks connectivity through the application context to choose between a
                    // no-network message and a retry message.
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        listener.onDetailsLoaded("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onDetailsLoaded("400", "请稍后重试", null)
                    }
                }
            })
    }

}
