/*
 * Sends the balance-transfer screen's requests through EasyHttp: balance lookup, captcha send,
 * captcha check and the transfer itself, each with the stored Authorization header and no response
 * cache. Every outcome reaches the same BalanceTransferListener with "200", "500" or "400" as its
 * status string. The only shared state is loadingDialog: validateCaptcha opens it and leaves it
 * open on success, and transferBalance's callbacks close it, so a check followed by a transfer
 * runs under one blocking dialog.
 */
package app.model

import android.content.Context
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import listener.BalanceTransferListener
import org.json.JSONObject
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil

class BalanceTransferModel {
    /**
     * Set only by validateCaptcha; if transferBalance runs without a prior validation it stays
     * null and the safe-call dismissals do nothing.
     */
    private var loadingDialog: WaitDialog? = null

    /**
     * The result arrives asynchronously through AccountBalanceCallback rather than being returned.
     */
    fun getAccountBalance(context: Context, listener: BalanceTransferListener<Any>) {
        EasyHttp.get("financebalancelog/log/query/account/balance")
            .headers("Authorization", (SpUtil.getString2(context, "Authorization", "")))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(AccountBalanceCallback(listener))
    }

    fun transferBalance(
        context: Context,
        transferUserId: String,
        transferAmount: String,
        listener: BalanceTransferListener<Any>
    ) {
        val mData = HashMap<String, String>()
        mData.clear()
        mData["transferUserId"] = transferUserId
        mData["transferAmount"] = transferAmount

        // Builds a body such as {"transferUserId":"42","transferAmount":"10.00"}; both values are
        // sent as strings.
        val jsonObj = JSONObject(mData)

        EasyHttp.post("financebalancelog/log/app/transfer/balance")
            .headers("Authorization", (SpUtil.getString2(context, "Authorization", "")))
            .upJson(jsonObj.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {

                override fun onSuccess(jsonStr: String?) {
                    // Dismissed before parsing, so the dialog opened by validateCaptcha closes
                    // whatever the response holds.
                    loadingDialog?.doDismiss()
                    Logger.log("BalanceTransferModel", "余额转移--${jsonStr}")
                    try {
                        val mJson = GsonUtil.fromJson2(jsonStr, JsonBean::class.java)
                        // A non-200 body passes the server's own msg to the listener; a null parse
                        // result reaches mJson!!, throws, and is reported by the catch as "500"
                        // with an empty message.
                        if (mJson?.code != 200) {
                            listener.onTransferResult("500", mJson!!.msg, null)
                        } else {
                            listener.onTransferResult("200", "", mJson)
                        }
                    } catch (e: Exception) {
                        listener.onTransferResult("500", "", null)
                        Logger.log("BalanceTransferModel", "数据异常")
                    }
                }

                override fun onError(e: ApiException) {
                    // The dialog is closed on transport failure too, so a failed transfer does not
                    // leave the screen blocked.
                    loadingDialog?.doDismiss()

                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        listener.onTransferResult("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onTransferResult("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /**
     * Checks the SMS code for phone; the dialog opened here is closed on each failure path but
     * left open when the check succeeds.
     */
    fun validateCaptcha(
        context: Context,
        phone: String,
        phoneCode: String,
        listener: BalanceTransferListener<Any>
    ) {
        // Back press is consumed so the loading dialog cannot be dismissed by the user
        loadingDialog = WaitDialog.show("").setOnBackPressedListener { true }

        val mData = HashMap<String, String>()
        mData.clear()
        mData["phoneNumber"] = phone
        mData["captchaCode"] = phoneCode

        val jsonObj = JSONObject(mData)

        EasyHttp.post("app/common/validate/captcha")
            .headers("Authorization", (SpUtil.getString2(context, "Authorization", "")))
            .upJson(jsonObj.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {

                override fun onSuccess(jsonStr: String?) {
                    Logger.log("BalanceTransferModel", "发送验证码--${jsonStr}")
                    try {
                        val mJson = GsonUtil.fromJson2(jsonStr, JsonBean::class.java)
                        // On code 200 the dialog is not dismissed, so it stays up until a later
                        // transferBalance callback closes it.
                        if (mJson?.code == 200) {
                            listener.onCaptchaValidated("200", "", mJson)
                        } else {
                            loadingDialog?.doDismiss()
                            listener.onCaptchaValidated("500", mJson!!.msg, null)
                        }
                    } catch (e: Exception) {
                        // Parse failures, including mJson!! on a null result, end here with an
                        // empty message.
                        loadingDialog?.doDismiss()
                        listener.onCaptchaValidated("500", "", null)
                        Logger.log("BalanceTransferModel", "数据异常")
                    }
                }

                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()

                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        listener.onCaptchaValidated("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onCaptchaValidated("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /**
     * Sends an SMS code to phone; unlike validateCaptcha it opens no dialog and hands the response
     * to SendCaptchaCallback.
     */
    fun sendCaptcha(context: Context, phone: String, listener: BalanceTransferListener<Any>) {
        val mData = HashMap<String, String>()
        mData.clear()
        mData["phoneNumber"] = phone

        val jsonObj = JSONObject(mData)

        EasyHttp.post("app/common/send/captcha")
            .headers("Authorization", (SpUtil.getString2(context, "Authorization", "")))
            .upJson(jsonObj.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(SendCaptchaCallback(listener))
    }
}
