/*
 * Runs the after-sales network calls: order pay details, after-sales detail, cancelling an
 * after-sales order, paying a sub-order and fetching a worker's real-time location. Each reports
 * to an AfterSalesCallback as a status string, a message and a parsed object or null. Calls that
 * block the user show a non-cancelable WaitDialog, stored in one shared field and dismissed from
 * their callbacks. payOrderSub chains into queryOrderPayDetails, which closes the dialog
 * payOrderSub opened, so both steps report through onOrderDetails. Throughout, "200" is success,
 * "500" a non-200 code or parse error, and "400" a transport error worded by connectivity.
 */
package app.certificate

import android.content.Context
import app.callback.AfterSalesCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.RefreshLocationJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject

class AfterSalesModel {
    /**
     * Holds only the most recently shown dialog, and a callback dismisses whatever this field
     * references when it runs, so overlapping blocking calls share it. Reading it before any
     * method has assigned it throws, because it is lateinit.
     */
    private lateinit var waitDialog: WaitDialog


    /**
     * Dismisses waitDialog in both callbacks without showing one itself, so it expects a dialog
     * already shown, as payOrderSub does before chaining here.
     */
    fun queryOrderPayDetails(orderPayId: String, ctx: Context, listener: AfterSalesCallback<Any>) {
        EasyHttp.get("pay/getOrderPayDetails")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(ctx, "Authorization", ""))
            .params("orderPayId", orderPayId)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(data: String?) {
                    waitDialog.doDismiss()
                    Logger.log("AfterSalesDetailsModel", "根据订单ID查询订单详情--$data")
                    try {
                        val json = GsonUtil.fromJson2(data, OrderDetailsJson::class.java)
                        if (json?.code == 200) {
                            listener.onOrderDetails("200", "", json)
                        } else {
                            // A null parse result fails the json?.code == 200 check and then
                            // throws at json!!, so it lands in the catch below with the generic
                            // message instead of a server msg.
                            listener.onOrderDetails("500", json!!.msg, null)
                        }
                    } catch (e: Exception) {
                        listener.onOrderDetails("500", "请稍后重试", null)
                        Logger.log("AfterSalesDetailsModel", "根据订单ID查询订单详情JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onOrderDetails("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderDetails("400", "请稍后重试", null)
                    }
                }
            })
    }

    /**
     * No dialog is shown or dismissed here, and the id is appended to the path rather than sent as
     * a query parameter.
     */
    fun queryAfterSalesDetail(ctx: Context, id: String, listener: AfterSalesCallback<Any>) {
        EasyHttp.get("app/homepage/order/after/detail/" + id)
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(ctx, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(data: String?) {
                    Logger.log("AfterSalesDetailsModel", "售后单--$data")
                    try {
                        val json = GsonUtil.fromJson2(data, AfterSalesDetailsJson::class.java)
                        if (json?.code == 200) {
                            listener.onAfterSalesDetails("200", "", json)
                        } else {
                            // Non-200 codes report an empty message, so the listener gets no
                            // server text to show for this query.
                            listener.onAfterSalesDetails("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener.onAfterSalesDetails("500", "", null)
                        Logger.log("AfterSalesDetailsModel", "售后单JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    Logger.log("AfterSalesDetailsModel", "售后单--$e")
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onAfterSalesDetails("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onAfterSalesDetails("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    fun cancelAfterSales(
        ctx: Context, orderSubId: String, reason: String, listener: AfterSalesCallback<Any>
    ) {
        // The dialog is non-cancelable and both callbacks dismiss it, so every outcome closes it.
        waitDialog = WaitDialog.show("").setCancelable(false)
        val paramsMap = HashMap<String, String>()
        paramsMap.clear()
        paramsMap["orderSubId"] = orderSubId
        paramsMap["reason"] = reason
        // The body is the JSON object of the two entries; for example, orderSubId "12" and reason
        // "late" give {"orderSubId":"12","reason":"late"}, with key order following the HashMap.
        val jsonObj = JSONObject(paramsMap)
        EasyHttp.put("orderafterinfo/info/cancel")
            .cacheKey("")
            .upJson(jsonObj.toString())
            .headers("Authorization", SpUtil.getString2(ctx, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(data: String?) {
                    waitDialog.doDismiss()
                    Logger.log("AfterSalesDetailsModel", "取消售后订单--$data")
                    try {
                        val json = GsonUtil.fromJson2(data, JsonBean::class.java)
                        if (json?.code == 200) {
                            // Success carries a fixed message chosen here, not the server's msg,
                            // while the failure branch passes the server's msg on.
                            listener.onJsonResult("200", "操作成功", json)
                        } else {
                            listener.onJsonResult("500", json!!.msg, null)
                        }
                    } catch (e: Exception) {
                        listener.onJsonResult("500", "数据错误！", null)
                        Logger.log("AfterSalesDetailsModel", "取消售后订单JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    Logger.log("AfterSalesDetailsModel", "取消售后订单--$e")
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onJsonResult("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onJsonResult("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    fun payOrderSub(ctx: Context, orderSubId: String, listener: AfterSalesCallback<Any>) {
        waitDialog = WaitDialog.show("").setCancelable(false)
        EasyHttp.get("ordersub/sub/app/payOrderSub/" + orderSubId)
            .headers("Authorization", SpUtil.getString2(ctx, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // The dialog stays open on success because queryOrderPayDetails dismisses it after
                // the second request; only the failure paths here close it.
                override fun onSuccess(data: String?) {
                    Logger.log("AfterSalesDetailsModel", "支付订单--$data")
                    try {
                        val json = GsonUtil.fromJson2(data, JsonBean::class.java)
                        if (json?.code == 200) {
                            // the response data carries the order pay id
                            queryOrderPayDetails("${json.data}", ctx, listener)
                        } else {
                            waitDialog.doDismiss()
                            // Reported through onOrderDetails, the same callback the chained
                            // detail query uses, so the listener handles both steps of the payment
                            // in one place.
                            listener.onOrderDetails("500", json!!.msg, null)
                        }
                    } catch (e: Exception) {
                        waitDialog.doDismiss()
                        listener.onOrderDetails("500", "操作失败", null)
                        Logger.log("AfterSalesDetailsModel", "支付订单Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    // A transport error here means queryOrderPayDetails is never called, so this
                    // is the only place the dialog gets closed on that path.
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
     * isRefresh decides whether this call shows the blocking dialog; when it is false, waitDialog
     * is neither shown nor dismissed, so the call leaves alone any dialog opened by another
     * method.
     */
    fun refreshLocation(
        ctx: Context,
        wordId: String,
        claimantId: String,
        isRefresh: Boolean,
        listener: AfterSalesCallback<Any>
    ) {
        if (isRefresh) waitDialog = WaitDialog.show("").setCancelable(false)
        // Both ids go into the path in the order wordId then claimantId; for example, "7" and "9"
        // give .../address/7/9.
        EasyHttp.get("orderwork/work/query/worker/realtime/address/" + wordId + "/" + claimantId)
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(ctx, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(data: String?) {
                    // Dismissal uses the isRefresh captured by this call, so it matches whether
                    // this same call showed the dialog.
                    if (isRefresh) waitDialog.doDismiss()
                    Logger.log("AfterSalesDetailsModel", "售后单位置刷新--$data")
                    try {
                        val json = GsonUtil.fromJson2(data, RefreshLocationJson::class.java)
                        if (json?.code == 200) {
                            listener.onRefreshLocation("200", "", json)
                        } else {
                            listener.onRefreshLocation("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener.onRefreshLocation("500", "", null)
                        Logger.log("AfterSalesDetailsModel", "售后单位置刷新JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    if (isRefresh) waitDialog.doDismiss()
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
