/*
 * Sends authenticated GET requests for order operations through EasyHttp, parses each JSON reply
 * with GsonUtil and reports the outcome to an OrderResultCallback method as a string code, a
 * message and the parsed object or null. The codes used are "200" for a reply whose code field is
 * 200, "500" for any other reply or a parse failure, and usually "400" for a transport error.
 * Every request adds the Authorization header from SpUtil, with an empty default, and turns
 * caching off. One waitDialog field is shared by all methods: cancelOrder, payOrder and
 * getWorkerRealtimeAddress (when isShow is true) show it, and the callbacks dismiss it. payOrder
 * chains into getOrderPayDetails, which only dismisses the dialog and never shows one.
 */
package app.certificate

import android.content.Context

import base.bean.JsonBean
import base.bean.OrderJsonBean

import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

import app.callback.OrderResultCallback
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.GsonUtil
import com.rennero.xlyk.app.home.json.OrderStatusJson
import com.rennero.xlyk.app.home.json.InstallAfterJson
import com.rennero.xlyk.app.home.json.RefreshLocationJson

class OrderApi {


    /**
     * Holds whichever dialog was shown most recently, so a pending callback dismisses that one.
     * Because the field is lateinit, reading it throws until some method has shown a dialog. This
     * is why getOrderPayDetails must only run after such a call, as it does when payOrder calls
     * it.
     */
    private lateinit var waitDialog: WaitDialog

    /**
     * Fetches payment details for orderPayId and reports them through onOrderDetails. On success
     * it passes the parsed OrderDetailsJson with an empty message.
     */
    fun getOrderPayDetails(
        orderPayId: String,
        context: Context,
        listener: OrderResultCallback<Any>
    ) {
        val cacheKey = ""
        //获取订单详情
        EasyHttp.get("pay/getOrderPayDetails")
            .cacheKey(cacheKey)
            .headers(
                "Authorization",
                SpUtil.getString(context, "Authorization", "")
            )
            .params("orderPayId", orderPayId)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    // The dialog is dismissed before parsing, so it closes even when parsing
                    // throws.
                    waitDialog.doDismiss()
                    Logger.log("TravelModel", "根据订单ID查询订单详情--$t")
                    try {
                        val objJson = GsonUtil.fromJson(t, OrderDetailsJson::class.java)
                        // Success needs both a non-null parse result and a code of 200. For
                        // example, a reply with code 401 falls to the else branch.
                        var isSuccess = false
                        if (objJson != null) {
                            if (objJson.code == 200) {
                                isSuccess = true
                            }
                        }
                        if (isSuccess) {
                            listener.onOrderDetails("200", "", objJson)
                        } else {
                            // If parsing returned null, the !! throws here and the catch reports
                            // the generic busy message instead of the server's msg.
                            listener.onOrderDetails("500", objJson!!.msg, null)
                        }
                    } catch (e: Exception) {
                        listener.onOrderDetails("500", "服务器繁忙，请稍后重试", null)
                        Logger.log("TravelModel", "根据订单ID查询订单详情JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    // Checks connectivity on the application context only to choose the message.
                    // Both cases report "400".
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onOrderDetails("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderDetails("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }


    /**
     * Cancels the order named in the path and shows a non-cancelable dialog while the request
     * runs. It reports every outcome through onFailure.
     */
    fun cancelOrder(
        context: Context,
        orderId: String,
        listener: OrderResultCallback<Any>
    ) {
        //请稍后...
        waitDialog = WaitDialog.show("").setCancelable(false)
        val cacheKey = ""
        //取消订单
        EasyHttp.get("orderinfo/info/cancel/$orderId")
            .headers(
                "Authorization",
                SpUtil.getString(context, "Authorization", "")
            )
            .cacheKey(cacheKey)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    waitDialog.doDismiss()
                    Logger.log("InstallationPackageOrderDetailsModel", "取消套餐、产品订单--$t")
                    try {
                        val objJson = GsonUtil.fromJson(t, OrderJsonBean::class.java)
                        var isSuccess = false
                        if (objJson != null) {
                            if (objJson.code == 200) {
                                isSuccess = true
                            }
                        }
                        if (isSuccess) {
                            // Success is also delivered through onFailure, so callers must tell
                            // outcomes apart by the code argument, "200" versus "500".
                            listener.onFailure("200", "操作成功")
                        } else {
                            listener.onFailure("500", "操作失败")
                        }
                    } catch (e: Exception) {
                        listener.onFailure("500", "操作失败")
                        Logger.log("InstallationPackageOrderDetailsModel", "取消套餐、产品订单Json解析失败")
                    }
                }

                // Unlike the other methods, transport errors here report "500" and do not check
                // connectivity.
                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    listener.onFailure("500", "操作失败")
                }

            })
    }


    /**
     * Fetches the status of order id without any dialog and reports through onOrderStatus.
     */
    fun getMyOrder(context: Context, id: String, listener: OrderResultCallback<Any>) {
        val cacheKey = ""
        //获取订单状态
        EasyHttp.get("ordersub/sub/app/myOrder")
            .params("orderId", id)
            .cacheKey(cacheKey)
            .headers(
                "Authorization",
                SpUtil.getString(context, "Authorization", "")
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    Logger.log("MessageContentModel", "获取订单状态--$t")
                    try {
                        val jsonBean = GsonUtil.fromJson(t, OrderStatusJson::class.java)
                        var isSuccess = false
                        if (jsonBean != null) {
                            if (jsonBean.code == 200) {
                                isSuccess = true
                            }
                        }
                        if (isSuccess) {
                            listener.onOrderStatus("200", "操作成功", jsonBean)
                        } else {
                            // When parsing returned null, the safe call makes msg null, and
                            // toString turns it into the text "null" rather than throwing.
                            listener.onOrderStatus("500", jsonBean?.msg.toString(), null)
                        }
                    } catch (e: Exception) {
                        listener.onOrderStatus("500", "数据错误！", null)
                        Logger.log("MessageContentModel", "获取订单状态详情JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    Logger.log("MessageContentModel", "获取订单状态--$e")
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onOrderStatus("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderStatus("400", "服务器繁忙，请稍后重试", null)
                    }
                }

            })
    }


    /**
     * Fetches install package or product order details without a dialog and reports a parsed
     * InstallAfterJson through onInstallAfter. Any failure, including a parse error, reports the
     * same fixed message rather than the server's msg.
     */
    fun getOrderDetail(
        context: Context,
        orderId: String,
        listener: OrderResultCallback<Any>
    ) {
        val cacheKey = ""
        //安装套餐/产品、订单详情
        EasyHttp.get("app/homepage/order/detail/$orderId")
            .headers(
                "Authorization",
                SpUtil.getString(context, "Authorization", "")
            )
            .cacheKey(cacheKey)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    Logger.log("InstallationPackageOrderDetailsModel", "安装套餐/产品、订单详情--$t")
                    try {
                        val jsonBieay = GsonUtil.fromJson(t, InstallAfterJson::class.java)
                        var isSuccess = false
                        if (jsonBieay != null) {
                            if (jsonBieay.code == 200) {
                                isSuccess = true
                            }
                        }
                        if (isSuccess) {
                            listener.onInstallAfter("200", "", jsonBieay)
                        } else {
                            listener.onInstallAfter("500", "订单查询失败", null)
                        }
                    } catch (e: Exception) {
                        Logger.log("InstallationPackageOrderDetailsModel", "安装套餐/产品、订单详情Json解析失败")
                        listener.onInstallAfter("500", "订单查询失败", null)
                    }
                }

                override fun onError(e: ApiException) {
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onInstallAfter("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onInstallAfter("400", "服务器繁忙，请稍后重试", null)
                    }
                }

            })
    }


    /**
     * Pays the order named by orderMainId. The server's data field becomes the orderPayId for a
     * follow-up details request, so the caller receives its result through onOrderDetails, not a
     * separate payment callback.
     */
    fun payOrder(context: Context, orderMainId: String, listener: OrderResultCallback<Any>) {
        waitDialog = WaitDialog.show("").setCancelable(false)
        val cacheKey = ""
        //支付订单
        EasyHttp.get("ordersub/sub/app/payOrderSub/" + orderMainId)
            .headers(
                "Authorization",
                SpUtil.getString(context, "Authorization", "")
            )
            .cacheKey(cacheKey)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // Unlike the other callbacks, this one does not dismiss the dialog at the top,
                // because on success the dialog must stay up for the chained request.
                override fun onSuccess(t: String?) {
                    Logger.log("AllOrderListModel", "支付订单--$t")
                    try {
                        val jsonBean = GsonUtil.fromJson(t, JsonBean::class.java)
                        var isSuccess = false
                        if (jsonBean != null) {
                            if (jsonBean.code == 200) {
                                isSuccess = true
                            }
                        }
                        if (isSuccess) {
                            // The dialog stays open here, and getOrderPayDetails dismisses it when
                            // the details request ends. data is converted with toString, so a null
                            // data field would be sent as the text "null".
                            getOrderPayDetails(jsonBean!!.data.toString(), context, listener)
                        } else {
                            // Failure paths dismiss the dialog here because no chained request
                            // will do it.
                            waitDialog.doDismiss()
                            listener.onOrderDetails("500", "操作失败", null)
                        }
                    } catch (e: Exception) {
                        waitDialog.doDismiss()
                        listener.onOrderDetails("500", "操作失败", null)
                        Logger.log("AllOrderListModel", "支付订单Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onOrderDetails("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderDetails("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }


    /**
     * Refreshes the worker's real-time location for the given wordId and claimantId and reports a
     * RefreshLocationJson through onRefreshLocation. isShow decides whether a blocking dialog
     * appears, so repeated background refreshes can run without one.
     */
    fun getWorkerRealtimeAddress(
        context: Context, wordId: String, claimantId: String,
        isShow: Boolean, listener: OrderResultCallback<Any>
    ) {
        if (isShow) {
            waitDialog = WaitDialog.show("").setCancelable(false)
        }
        //售后刷新位置
        EasyHttp.get("orderwork/work/query/worker/realtime/address/$wordId/$claimantId")
            .cacheKey("")
            .headers(
                "Authorization",
                SpUtil.getString(context, "Authorization", "")
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    // The dialog is dismissed only if this call showed it. Otherwise the call
                    // would close a dialog that another request assigned, or throw if none was
                    // ever assigned.
                    if (isShow) {
                        waitDialog.doDismiss()
                    }
                    Logger.log("AfterSalesDetailsModel", "售后单位置刷新--$t")
                    try {
                        val objJson = GsonUtil.fromJson(t, RefreshLocationJson::class.java)
                        var isSuccess = false
                        if (objJson != null) {
                            if (objJson.code == 200) {
                                isSuccess = true
                            }
                        }
                        if (isSuccess) {
                            listener.onRefreshLocation("200", "", objJson)
                        } else {
                            // Failures from the server or from parsing pass an empty message, so
                            // callers only see the "500" code.
                            listener.onRefreshLocation("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener.onRefreshLocation("500", "", null)
                        Logger.log("AfterSalesDetailsModel", "售后单位置刷新JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    if (isShow) {
                        waitDialog.doDismiss()
                    }
                    Logger.log("AfterSalesDetailsModel", "售后单位置刷新--$e")
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onRefreshLocation("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onRefreshLocation("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }
}
