/*
 * Fetches one order's detail and submits cancel or refund requests through EasyHttp, reporting
 * each outcome to a BusinessPhotoCallback as a string status code plus a message. Every request
 * sends the stored "Authorization" value as a header and turns caching off. getOrderDetail hands
 * its reply to DetailCallback, which maps lost connectivity, non-200 codes and parse failures onto
 * onPhotoLoaded. cancelOrRefund chooses a GET cancel or a JSON POST refund from orderStatus, shows
 * a blocking wait dialog kept in the shared waitDialog field, and closes it in the request's
 * callback before calling onSubmitted.
 */
package app.order.model

import android.content.Context
import app.callback2.BusinessPhotoCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.OrderJsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.order.json.BusinessPhotoJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import java.util.HashMap

class BusinessPhotoOrderModel {
    /**
     * Assigned by cancelOrRefund just before each request and dismissed by that request's
     * callback; being lateinit, it holds nothing until the first cancel or refund call.
     */
    private lateinit var waitDialog: WaitDialog


    // 获取订单详情
    fun getOrderDetail(
        context: Context,
        orderId: String,
        listener: BusinessPhotoCallback<Any>
    ) {
        val detailUrl = "operatinglicense/license/app/$orderId"
        val getRequest = EasyHttp.get(detailUrl)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
        // The reply arrives asynchronously in DetailCallback, so this method returns at once and
        // the caller only learns the result through the listener.
        getRequest.execute(DetailCallback(listener))
    }

    // 详情
    class DetailCallback(
        private val listener: BusinessPhotoCallback<Any>
    ) : SimpleCallBack<String>() {
        /**
         * Offline and server failures are told apart by checking connectivity when the error
         * arrives, using the application context because the callback holds no Context: offline
         * gives "400", anything else "500", both with null data.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                listener.onPhotoLoaded("400", "断网了，请检查网络设置", null)
            } else {
                listener.onPhotoLoaded("500", "订单查询失败", null)
            }
        }

        override fun onSuccess(response: String?) {
            Logger.log("ObligationOrderInfoModel", "营业相片订单详情--$response")
            try {
                val jsonBean = GsonUtil.fromJson2(
                    response,
                    BusinessPhotoJson::class.java
                )
                // Success requires a parsed body whose code is exactly 200, and the whole
                // BusinessPhotoJson is then passed on; a null body, a missing code or, say, code
                // 401 all give "500" with null data.
                val code = jsonBean?.code ?: null
                if (code == null || code != 200) {
                    listener.onPhotoLoaded("500", "订单查询失败", null)
                } else {
                    listener.onPhotoLoaded("200", "", jsonBean)
                }
            } catch (e: Exception) {
                // A parse exception is logged and reported with the same "500" reply as a non-200
                // code, so callers cannot tell the two apart.
                Logger.log("ObligationOrderInfoModel", "营业相片订单详情Json解析失败")
                listener.onPhotoLoaded("500", "订单查询失败", null)
            }

        }
    }

    /**
     *  取消/申请退款 0:取消 1:申请退款
     *  0 -> 订单取消
     *  1 -> 订单退款
     *  @param orderId  订单id
     *  @param orderStatus  订单状态
     */
    fun cancelOrRefund(
        context: Context,
        orderId: String,
        orderStatus: String,
        listener: BusinessPhotoCallback<Any>
    ) {
        // "0" cancels and "1" requests a refund; any other value sends nothing, shows no dialog
        // and never calls the listener.
        if (orderStatus == "0") {
            // 订单取消
            val url = "operatinglicense/license/app/cancel/$orderId"
            // The dialog cannot be dismissed by the user, so it stays up until one of the two
            // callbacks below closes it.
            waitDialog = WaitDialog.show("")
                .setCancelable(false)
            val getRequest = EasyHttp.get(url)
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
            getRequest
                .execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {
                        // The dialog is closed first in every path, so it also goes away when the
                        // reply later fails to parse.
                        waitDialog.doDismiss()
                        listener.onSubmitted("500", "操作失败")
                    }

                    override fun onSuccess(response: String?) {
                        waitDialog.doDismiss()
                        Logger.log("ObligationOrderInfoModel", "取消营业相片订单--$response")
                        try {
                            val jsonBean = GsonUtil.fromJson2(
                                response,
                                OrderJsonBean::class.java
                            )
                            val code = jsonBean?.code ?: null
                            if (code == null || code != 200) {
                                // With a parsed body but a code other than 200, the server's own
                                // msg is forwarded, while transport and parse errors use the fixed
                                // "操作失败" text.
                                listener.onSubmitted("500", jsonBean!!.msg)
                            } else {
                                listener.onSubmitted(
                                    "200",
                                    "操作成功"
                                )
                            }
                        } catch (e: Exception) {
                            listener.onSubmitted("500", "操作失败")
                            Logger.log("ObligationOrderInfoModel", "取消营业相片订单Json解析失败")
                        }
                    }
                })
        } else if (orderStatus == "1") {
            // 申请退款
            val url = "operatinglicense/license/refundOperation/"
            val map = HashMap<String, String>()
            map.clear()
            map["orderSubId"] = orderId
            // The refund body is a JSON object with the single key orderSubId, for example
            // {"orderSubId":"123"} for order id "123".
            val decryptJson = JSONObject(map)
            waitDialog = WaitDialog.show("")
                .setCancelable(false)
            // Unlike the cancel path, the refund is a POST with the id in the JSON body rather
            // than in the URL path.
            val postRequest = EasyHttp.post(url)
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .upJson(decryptJson.toString())
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
            postRequest
                .execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {
                        waitDialog.doDismiss()
                        listener.onSubmitted("500", "操作失败")
                    }

                    override fun onSuccess(response: String?) {
                        waitDialog.doDismiss()
                        Logger.log("ObligationOrderInfoModel", "取消营业相片订单--$response")
                        try {
                            val jsonBean = GsonUtil.fromJson2(
                                response,
                                OrderJsonBean::class.java
                            )
                            val code = jsonBean?.code ?: null
                            if (code == null || code != 200) {
                                listener.onSubmitted("500", jsonBean!!.msg)
                            } else {
                                listener.onSubmitted(
                                    "200",
                                    "操作成功"
                                )
                            }
                        } catch (e: Exception) {
                            listener.onSubmitted("500", "操作失败")
                            Logger.log("ObligationOrderInfoModel", "取消营业相片订单Json解析失败")
                        }
                    }
                })
        }
    }
}
