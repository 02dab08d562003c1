/*
 * Loads a traffic-recharge order's detail with a GET and cancels such an order with a PUT,
 * reporting to a FlowRechargeListener with the codes "200", "400" or "500" plus a message. On
 * success, the detail path hands over the whole parsed FlowRechargeJson. The cancel path shows a
 * non-cancelable WaitDialog, keeps it in a field, and dismisses it on both success and error
 * before calling the listener.
 */
package app.order.model

import android.content.Context
import app.callback2.FlowRechargeCallback as FlowRechargeListener
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.OrderJsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.order.json.FlowRechargeJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject

/**
 * 流量充值订单详情Model
 */
class FlowRechargeDetailedModel {

    /**
     * Assigned only by cancelFlowRechargeOrder and read when the response arrives, so it always
     * refers to the most recently shown dialog.
     */
    private lateinit var waitDialog: WaitDialog


    // 内部类
    class FlowRechargeCallback(
        private val listener: FlowRechargeListener<Any>,
    ) : SimpleCallBack<String>() {
        override fun onSuccess(t: String) {
            Logger.log("FlowRechargeDetailedModel", "流量充值订单详情--$t")
            try {
                val json = GsonUtil.fromJson2(t, FlowRechargeJson::class.java)
                if (json != null && json.code == 200) {
                    listener.onRechargeLoaded("200", "", json)
                } else {
                    listener.onRechargeLoaded("500", "订单查询失败", null)
                }
            } catch (e: Exception) {
                Logger.log("FlowRechargeDetailedModel", "流量充值订单详情Json解析失败")
                listener.onRechargeLoaded("500", "订单查询失败", null)
            }
        }

        override fun onError(e: ApiException) {
            // Splits failures by connectivity: with no network the code is "400", and any other
            // error is "500".
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onRechargeLoaded("400", "断网了，请检查网络设置", null)
            } else {
                listener.onRechargeLoaded("500", "订单查询失败", null)
            }
        }
    }

    /**
     * 取消流量订单
     */
    fun cancelFlowRechargeOrder(context: Context, orderId: String, listener: FlowRechargeListener<Any>) {
        val data = HashMap<String, String>()
        data.clear()
        data["id"] = orderId
        // Builds the body {"id": orderId} from the single-entry map.
        val requestBody = JSONObject(data as Map<*, *>)
        // Shown before the request so that the user cannot interact until a response or error
        // dismisses it.
        waitDialog = WaitDialog.show("").setCancelable(false)
        EasyHttp.put("carcomborechargetraffic/traffic/app/cancel")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(requestBody.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    waitDialog.doDismiss()
                    Logger.log("FlowRechargeDetailedModel", "取消流量订单--$t")
                    try {
                        val json = GsonUtil.fromJson2(t, OrderJsonBean::class.java)
                        if (json != null && json.code == 200) {
                            listener.onSubmitted("200", "操作成功")
                        } else {
                            // When parsing returns null, the !! throws, and the catch below
                            // reports the generic failure; otherwise the server's msg is passed
                            // through.
                            listener.onSubmitted("500", json!!.msg)
                        }
                    } catch (e: Exception) {
                        listener.onSubmitted("500", "操作失败")
                        Logger.log("FlowRechargeDetailedModel", "取消流量订单Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    listener.onSubmitted("500", "操作失败")
                }
            })
    }

    /**
     * 流量充值订单详情数据请求
     */
    fun getFlowRechargeOrderDetail(
        context: Context,
        orderId: String,
        listener: FlowRechargeListener<Any>
    ) {
        // orderId is concatenated straight into the path. Unlike the order list, an earlier detail
        // request is not cancelled.
        EasyHttp.get("carcomborechargetraffic/traffic/app/" + orderId)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(FlowRechargeCallback(listener))
    }
}
