/*
 * Reports the send-captcha response through the listener's onCaptchaSent: "200" with the parsed
 * JsonBean on code 200, "500" with a fixed send-failed message on any other code or a null parse,
 * "500" with an empty message when parsing throws, and "400" with a no-network or server-busy
 * message when the request fails.
 */
package app.model

import base.bean.JsonBean
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import listener.BalanceTransferListener
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils

class SendCaptchaCallback(val listener: BalanceTransferListener<Any>) : SimpleCallBack<String>() {

    override fun onSuccess(jsonStr: String?) {
        Logger.log("BalanceTransferModel", "发送验证码--${jsonStr}")
        try {
            val mJson = GsonUtil.fromJson2(jsonStr, JsonBean::class.java)
            if (mJson?.code == 200) {
                listener.onCaptchaSent("200", "", mJson)
            } else {
                listener.onCaptchaSent("500", "发送验证码失败", null)
            }
        } catch (e: Exception) {
            listener.onCaptchaSent("500", "", null)
            Logger.log("BalanceTransferModel", "数据异常")
        }
    }

    override fun onError(e: ApiException) {
        if (!NetworkUtils.isConnected(MyApplication.application)) {
            listener.onCaptchaSent("400", "断网了，请检查网络设置", null)
        } else {
            listener.onCaptchaSent("400", "服务器繁忙，请稍后重试", null)
        }
    }
}
