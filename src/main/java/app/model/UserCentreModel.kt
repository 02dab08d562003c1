/*
 * Wraps user-centre HTTP calls: sending a phone captcha, checking it and then binding the phone,
 * querying and making a WeChat binding, and uploading a device token. Each method builds an
 * EasyHttp request with caching off and reports through LoginCallback with string codes. "200"
 * means success, "500" means a rejected or unparsable reply, and most transport errors give "400"
 * with a message chosen by whether the network is connected. verifyPhoneCode and sendPhoneCaptcha
 * open a modal WaitDialog kept in waitDialog, which the callbacks close. After a good captcha,
 * verifyPhoneCode leaves the dialog open and chains into bindPhone, which closes it.
 */
package app.model

import android.content.Context
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.login.json.PhoneCodeJson
import com.rennero.xlyk.app.my.json.QueryBingWx
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import base.bean.JsonBean
import toast.ToastUtils
import text.StringUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import callback.LoginCallback
import request.RequestSubscription

class UserCentreModel {

    /**
     * Shared by the captcha, verify and bind flows; each new show replaces the reference, so a
     * dismiss reaches only the dialog opened last.
     */
    private var waitDialog: WaitDialog? = null
    /**
     * Keeps the subscription returned by the device-token PUT; it is set only in
     * uploadDeviceToken.
     */
    private var deviceTokenCall: RequestSubscription? = null
    /**
     * Used where the reply does not matter: both success and error are dropped.
     */
    private class SilentCallBack : SimpleCallBack<String>() {
        override fun onSuccess(response: String?) {
            // Success - no action needed
        }
        override fun onError(e: ApiException) {
            // Error - silently ignore
        }
    }
    /**
     * Runs alone or as the second step of verifyPhoneCode; it checks no input itself and closes
     * waitDialog in both callbacks, ending the dialog opened by the verify step.
     */
    fun bindPhone(context: Context, phone: String, listener: LoginCallback<Any>) {
        EasyHttp.get("system/user/profile/bindPhone").params("phone", phone)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", "")).cacheKey("").cacheMode(
                    CacheMode.NO_CACHE
                ).execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    Logger.log("MyUserCentreModel","绑定手机号--" + t)
                    waitDialog?.doDismiss()
                    try {
                        val phoneCodeJson: PhoneCodeJson? = GsonUtil.fromJson2(
                            t,
                            PhoneCodeJson::class.java
                        )
                        // A null parse result fails this test too and is reported as "500".
                        if (phoneCodeJson?.code == 200) {
                            listener?.onResult("200", "操作成功")
                        } else {
                            listener?.onResult("500", "绑定手机号失败")
                        }
                    } catch (e: Exception) {
                        listener?.onResult("500", "绑定手机号失败")
                        Logger.log("MyUserCentreModel","获取验证码JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    // Only the message differs here; both branches report "400".
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener?.onResult("400", "断网了，请检查网络设置")
                    } else {
                        listener?.onResult("400", "请稍后重试")
                    }
                }
            })
    }

    /**
     * 校验手机验证码
     */
    fun verifyPhoneCode(context: Context, phone: String, phoneCode: String, listener: LoginCallback<Any>) {
        // Failed checks show a toast and return without calling the listener, so the caller gets
        // no result for them.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号码")
            return
        }
        if (!PhoneValidator.isValidMobile(phone)) {
            ToastUtils.showToast("手机号格式错误")
            return
        }
        if (StringUtils.isEmpty(phoneCode)) {
            ToastUtils.showToast("请输入手机验证码")
            return
        }

        // Not cancelable, so it stays on screen until one of the callbacks below dismisses it.
        waitDialog = WaitDialog.show("").setCancelable(false)

        val params = HashMap<String, String?>()
        params.clear()
        params["captchaPhone"] = phone
        params["captchaCode"] = phoneCode
        // The phone and the code go in the JSON body as captchaPhone and captchaCode.
        val json = JSONObject(params as Map<String, String>)
        // Unlike bindPhone, this request carries no Authorization header.
        EasyHttp.post("equalsVerificationCode").upJson(json.toString()).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    Logger.log("MyUserCentreModel","校验手机验证码--" + t)
                    try {
                        val phoneCodeJson: PhoneCodeJson? = GsonUtil.fromJson2(
                            t,
                            PhoneCodeJson::class.java
                        )
                        if (phoneCodeJson?.code == 200) {
                            // Success leaves the dialog open; bindPhone dismisses it when its own
                            // reply or error arrives, and its result goes to the same listener.
                            bindPhone(context, phone, listener)
                        } else {
                            waitDialog?.doDismiss()
                            listener?.onResult("500", "验证码错误")
                        }
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        listener?.onResult("500", "验证码错误")
                        Logger.log("MyUserCentreModel","获取验证码JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener?.onResult("400", "断网了，请检查网络设置")
                    } else {
                        listener?.onResult("400", "请稍后重试")
                    }
                }
            })
    }

    /**
     * Sends the stored user id and a deviceToken field as a JSON body in a PUT; SilentCallBack
     * drops the outcome, so the callback argument is never invoked.
     */
    fun uploadDeviceToken(context: Context, callback: LoginCallback<*>?) {
        val params: MutableMap<String, String?> = HashMap()
        val userID: String? = MmkvStore.getString("USERID")
        params["userId"] = userID
        params["deviceToken"] = null
        val json2 = JSONObject(params as Map<String, String>)

        val putRequest = EasyHttp.put("set/android/device/token")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", "")).cacheKey("")
            .upJson(json2.toString()).cacheMode(CacheMode.NO_CACHE)
        deviceTokenCall =  putRequest.execute(SilentCallBack())
    }

    fun sendPhoneCaptcha(context: Context, captchaPhone: String, listener: LoginCallback<Any>) {
        if (StringUtils.isEmpty(captchaPhone)) {
            ToastUtils.showToast("请输入手机号码")
            return
        }
        if (!PhoneValidator.isValidMobile(captchaPhone)) {
            ToastUtils.showToast("手机号格式错误")
            return
        }
        // Two WaitDialogs are opened here; both callbacks dismiss waitDialog and progressDialog
        // alike.
        waitDialog = WaitDialog.show("").setCancelable(false)
        val progressDialog = WaitDialog.show("")
        val params: MutableMap<String, String?> = HashMap()
        params.clear()
        params["captchaPhone"] = captchaPhone
        params["resetType"] = "phone"
        val json2 = JSONObject(params as Map<String, String>)

        EasyHttp.post("sendCaptcha").upJson(json2.toString()).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    waitDialog?.doDismiss()
                    Logger.log("MyUserCentreModel","获取验证码--" + t)
                    progressDialog.doDismiss()
                    try {
                        val phoneCodeJson: PhoneCodeJson? = GsonUtil.fromJson2(
                            t,
                            PhoneCodeJson::class.java
                        )
                        if (phoneCodeJson?.code == 200) {
                            // Results go through onSendResult, not the onResult used by the verify
                            // and bind flows.
                            listener?.onSendResult("200","验证码已发送")
                        } else {
                            listener?.onSendResult("500", "验证码发送失败")
                        }
                    } catch (e: Exception) {
                        listener?.onSendResult("500","验证码发送失败")
                        Logger.log("MyUserCentreModel","获取验证码JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    progressDialog.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener?.onSendResult("400", "断网了，请检查网络设置")
                    } else {
                        listener?.onSendResult("400", "请稍后重试")
                    }
                }
            })
    }

    fun queryWxBinding(context: Context, code: String, callback: LoginCallback<*>?) {
        // Sends the WeChat code and the stored user id as query parameters, along with the
        // Authorization header.
        val getRequest =  EasyHttp.get("wx/app/query/binding").headers("Authorization", SpUtil.getString2(context, "Authorization", "")).params("code", code).params("userId", "${MmkvStore.getString("USERID")}").cacheKey("").cacheMode(CacheMode.NO_CACHE)
        getRequest.execute(QueryBindWxCallBack(callback))
    }
    private class QueryBindWxCallBack(private val callback: LoginCallback<*>?) : SimpleCallBack<String>() {
        override fun onSuccess(t: String?) {
            Logger.log("MyUserCentreModel","查询绑定微信状态--" + t)
            try {
                val queryBingWx: QueryBingWx? = GsonUtil.fromJson2(t, QueryBingWx::class.java)
                // Both 200 and 201 are mapped to "200", and the parsed object is passed on so the
                // caller can still read the server's own code.
                if (queryBingWx?.code == 200 || queryBingWx?.code == 201) {
                    callback?.onQueryResult("200","", queryBingWx)
                } else {
                    // Other codes forward the server's msg. If the parse result is null, !!
                    // throws, and the catch reports "500" with its fixed text.
                    callback?.onQueryResult("500", queryBingWx!!.msg, null)
                }
            } catch (e: Exception) {
                Logger.log("MyUserCentreModel","查询绑定微信状态Json解析失败")
                callback?.onQueryResult("500","解析出错", null)
            }
        }

        override fun onError(e: ApiException) {

            Logger.log("MyUserCentreModel","查询绑定微信状态--" + e)
            if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                callback?.onQueryResult("400", "断网了，请检查网络设置", null)
            } else {
                callback?.onQueryResult("400","服务器繁忙，请稍后重试", null)
            }
        }
    }

    /**
     * The code argument is sent as appOpenId, together with unionId and the stored user id, in the
     * JSON body of an authorized POST.
     */
    fun bindWx(context: Context, code: String, unionId: String, callback: LoginCallback<*>?) {
        val params: MutableMap<String, String?> = HashMap()
        params.clear()
        params["appOpenId"] = code
        params["unionId"] = unionId
        params["userId"] = "${MmkvStore.getString("USERID")}"
        val json2 = JSONObject(params as Map<String, String>)

        val postRequest = EasyHttp.post("wx/app/binding").headers("Authorization", SpUtil.getString2(context, "Authorization", "")).upJson(json2.toString()).cacheKey("").cacheMode(CacheMode.NO_CACHE)
        postRequest.execute(BindWxCallBack(callback))
    }
    private class BindWxCallBack(private val callback: LoginCallback<*>?) : SimpleCallBack<String>() {
        override fun onSuccess(t: String?) {
            Logger.log("MyUserCentreModel","绑定微信--" + t)
            try {
                val jsonBean: JsonBean? = GsonUtil.fromJson2(t, JsonBean::class.java)
                if (jsonBean?.code == 200) {
                    callback?.onBindResult("200", "绑定成功")
                } else {
                    callback?.onBindResult("500", "绑定微信账号失败")
                }
            } catch (e: Exception) {
                Logger.log("MyUserCentreModel","绑定微信Json解析失败")
                // A parse failure reports "500" with an empty message, unlike the other failure
                // paths here.
                callback?.onBindResult("500", "")
            }
        }

        override fun onError(e: ApiException) {
            Logger.log("MyUserCentreModel","绑定微信--" + e)
            // Transport errors give "500" here instead of "400", and there is no network check.
            callback?.onBindResult("500", "绑定微信账号失败")
        }
    }
}
