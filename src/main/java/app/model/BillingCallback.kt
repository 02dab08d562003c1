/*
 * Maps the dashboard statistics response onto the listener's onBillingResult: "200" with the
 * parsed BillingManagementJson when its code is 200, "500" with no data when the code differs or
 * Gson throws, and "400" with a connectivity-dependent message when the request fails.
 */
package app.model

import com.rennero.xlyk.app.my.json.BillingManagementJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import listener.BillingListener
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils

class BillingCallback(private val listener: BillingListener<Any>) : SimpleCallBack<String>() {

    override fun onSuccess(jsonStr: String?) {
        Logger.log("BillingManagementModel", "账单管理--${jsonStr}")
        try {
            val mJson = GsonUtil.fromJson2(jsonStr, BillingManagementJson::class.java)
            // A null parse result also takes this branch, since null?.code is never 200.
            if (mJson?.code != 200) {
                listener.onBillingResult("500", "", null)
            } else {
                listener.onBillingResult("200", "", mJson)
            }
        } catch (e: Exception) {
            listener.onBillingResult("500", "", null)
            Logger.log("BillingManagementModel", "账单管理Json解析失败")
        }
    }

    override fun onError(e: ApiException) {
        if (!NetworkUtils.isConnected(MyApplication.application)) {
            listener.onBillingResult("400", "断网了，请检查网络设置", null)
        } else {
            listener.onBillingResult("400", "服务器繁忙，请稍后重试", null)
        }
    }
}
