/*
 * Sends order requests over HTTP with EasyHttp and reports each outcome to a
 * ServiceSupportCallback as a status string and a message. "200" means success, "500" means server
 * or parse failure, and "400" marks request errors in some methods. Every request reads the
 * Authorization header from shared preferences and turns caching off. Payment takes two steps:
 * payOrder gets a payment ID and passes it to fetchOrderPayDetails, which reports the details. The
 * waitDialog field is shared: cancelServiceOrder and payOrder show it, and fetchOrderPayDetails
 * dismisses whichever dialog is current.
 */
package app.order.model

import android.content.Context
import app.callback2.ServiceSupportCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.JsonBean
import base.bean.OrderJsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.order.json.ServiceSupportJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhouyou.http.request.GetRequest
import com.zhouyou.http.request.PutRequest
import org.json.JSONObject

class OrderApi() {

    /**
     * Every cancelServiceOrder and payOrder call replaces this, so overlapping calls leave only
     * the latest dialog here. Reading it before any assignment throws, and fetchOrderPayDetails
     * reads it in all of its callbacks.
     */
    lateinit var waitDialog: WaitDialog

    /**
     * 取消服务订单
     */
    fun cancelServiceOrder(
        context: Context,
        orderId: String,
        listener: ServiceSupportCallback<Any>
    ) {
        val map = HashMap<String, String>()
        map.clear()
        // The body sent is a JSON object with the single key orderSubId, e.g. {"orderSubId":"123"}
        // for orderId "123".
        map["orderSubId"] = orderId
        val jsonObject = JSONObject(map)
        waitDialog =
            WaitDialog.show("").setCancelable(false)
        val putRequest: PutRequest =
            EasyHttp.put("orderafterinfo/info/app/cancel")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .upJson(jsonObject.toString())
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
        putRequest.execute(object : SimpleCallBack<String?>() {
            // Every request failure is reported as "500" with a fixed message, and connectivity is
            // not checked.
            override fun onError(e: ApiException) {
                waitDialog.doDismiss()
                listener.onSubmitted("500", "操作失败")
            }

            override fun onSuccess(orderJson: String?) {
                waitDialog.doDismiss()
                Logger.log("ServiceSupportOrderDetailsModel", "取消服务支持订单--$orderJson")
                try {
                    val orderJsonBean =
                        GsonUtil.fromJson2(orderJson, OrderJsonBean::class.java)
                    // Only code 200 counts as success; any other code forwards the server's msg
                    // with "500".
                    if (orderJsonBean != null && orderJsonBean.code == 200) {// 获取成功
                        listener.onSubmitted("200", "操作成功")
                    } else {// 获取失败
                        // A null parse result throws here and is reported by the catch below as
                        // the generic failure.
                        listener.onSubmitted("500", orderJsonBean!!.msg)
                    }
                } catch (e: Exception) {
                    listener.onSubmitted("500", "操作失败")
                    Logger.log("ServiceSupportOrderDetailsModel", "取消服务支持订单Json解析失败")
                }
            }
        })
    }

    /**
     * 支付订单
     */
    fun payOrder(context: Context, orderMainId: String, listener: ServiceSupportCallback<Any>) {
        // Stays open across both payment requests; only the failure paths here dismiss it, and
        // success hands it on to fetchOrderPayDetails.
        waitDialog = WaitDialog.show("").setCancelable(false)
        val getRequest: GetRequest =
            EasyHttp.get("ordersub/sub/app/payOrderSub/$orderMainId")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
        getRequest.execute(object : SimpleCallBack<String?>() {
            override fun onError(e: ApiException) {
                waitDialog.doDismiss()
                // Both branches report "400"; only the message tells being offline apart from
                // other failures.
                if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {// 无网络
                    listener.onDetailsLoaded("400", "断网了，请检查网络设置", null)
                } else {// 请求超时或一些不可预知的错误
                    listener.onDetailsLoaded("400", "服务器繁忙，请稍后重试", null)
                }
            }

            override fun onSuccess(payJson: String?) {
                Logger.log("AllOrderListModel", "支付订单--$payJson")
                try {
                    val jsonBean = GsonUtil.fromJson2(payJson, JsonBean::class.java)
                    if (jsonBean != null && jsonBean.code == 200) {// 获取成功
                        val orderPayId = jsonBean.data
                        // The dialog is not dismissed here; the details request dismisses it when
                        // it completes.
                        fetchOrderPayDetails(orderPayId.toString(), context, listener)
                    } else {// 获取失败
                        waitDialog.doDismiss()
                        listener.onDetailsLoaded("500", "操作失败", null)
                    }
                } catch (e: Exception) {
                    waitDialog.doDismiss()
                    listener.onDetailsLoaded("500", "操作失败", null)
                    Logger.log("AllOrderListModel", "支付订单Json解析失败")
                }
            }
        })
    }

    /**
     * 根据订单ID查询订单详情
     */
    fun fetchOrderPayDetails(
        orderPayId: String,
        context: Context,
        listener: ServiceSupportCallback<Any>
    ) {
        // Unlike the other requests, the ID goes in the query parameter orderPayId instead of the
        // path.
        val getRequest: GetRequest =
            EasyHttp.get("pay/getOrderPayDetails")
                .cacheKey("")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .params("orderPayId", orderPayId)
                .cacheMode(CacheMode.NO_CACHE)
        getRequest.execute(object : SimpleCallBack<String?>() {
            override fun onError(e: ApiException) {
                // Dismisses the dialog shown by payOrder, so a direct call to this method needs
                // waitDialog assigned first.
                waitDialog.doDismiss()
                if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {// 无网络
                    listener.onDetailsLoaded("400", "断网了，请检查网络设置", null)
                } else {// 请求超时或一些不可预知的错误
                    listener.onDetailsLoaded("400", "服务器繁忙，请稍后重试", null)
                }
            }

            override fun onSuccess(orderJson: String?) {
                // Dismissed before parsing, so every outcome below closes the dialog.
                waitDialog.doDismiss()
                Logger.log("TravelModel", "根据订单ID查询订单详情--$orderJson")
                try {
                    val orderDetailsJson = GsonUtil.fromJson2(
                        orderJson,
                        OrderDetailsJson::class.java
                    )
                    // A null result fails this check and reaches the !! below, which throws into
                    // the catch.
                    if (orderDetailsJson?.code == 200) { // 获取成功
                        listener.onDetailsLoaded("200", "", orderDetailsJson)
                    } else { // 获取失败
                        // Forwards the server message with "500" when the code is not 200.
                        listener.onDetailsLoaded("500", orderDetailsJson!!.msg, null)
                    }
                } catch (e: Exception) {
                    listener.onDetailsLoaded("500", "请稍后重试", null)
                    Logger.log("TravelModel", "根据订单ID查询订单详情JSON解析出错")
                }
            }
        })
    }

    /**
     * 查询服务支持订单
     */
    fun loadViewInfo(context: Context, orderId: String, listener: ServiceSupportCallback<Any>) {
        // Shows no wait dialog, so none of its callbacks touch waitDialog.
        val getRequest: GetRequest =
            EasyHttp.get("orderafterinfo/info/getViewInfoByApp/$orderId")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
        getRequest.execute(object : SimpleCallBack<String?>() {
            override fun onError(e: ApiException) {
                // Being offline gives "400"; any other request failure gives "500" with the same
                // message used for parse failures.
                if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {// 无网络
                    listener.onServiceLoaded("400", "断网了，请检查网络设置", null)
                } else {
                    listener.onServiceLoaded("500", "订单查询失败", null)
                }
            }

            override fun onSuccess(orderJson: String?) {
                Logger.log("ServiceSupportOrderDetailsModel", "安装套餐/产品、订单详情--$orderJson")
                try {
                    val serviceSupportJson = GsonUtil.fromJson2(
                        orderJson,
                        ServiceSupportJson::class.java
                    )
                    // Only a parsed result with code 200 is passed on; anything else reports "500"
                    // with null data.
                    if (serviceSupportJson != null && serviceSupportJson.code == 200) {// 获取成功
                        listener.onServiceLoaded("200", "", serviceSupportJson)
                    } else {// 获取失败
                        listener.onServiceLoaded("500", "订单查询失败", null)
                    }
                } catch (e: Exception) {
                    Logger.log("ServiceSupportOrderDetailsModel", "安装套餐/产品、订单详情Json解析失败")
                    listener.onServiceLoaded("500", "订单查询失败", null)
                }
            }
        })
    }

}
