/*
 * Wraps the personal-center server calls (phone binding, captcha, balance, statistics, order
 * counts, WeChat binding, user info) as EasyHttp requests whose results reach a MyCenterCallback
 * as a string status plus a message or a parsed JSON bean. Each response is parsed with GsonUtil
 * and reduced to one status scheme: "200" when the body's code is 200, "500" for any other code, a
 * missing code or a parse exception, and in most methods "400" for transport errors, usually with
 * a message chosen by current network availability. The only shared state is loadingDialog:
 * sendPhoneCaptcha and verifyPhoneCode open it, and their callbacks dismiss it, or bindPhone's
 * callbacks do when verifyPhoneCode chains into bindPhone.
 */
package app.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import base.bean.JsonBean
import callback.MyCenterCallback
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.app.my.json.BillingManagementJson
import com.rennero.xlyk.app.my.json.OrderNumJson
import com.rennero.xlyk.app.my.json.QueryBingWx
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.login.json.PhoneCodeJson
import com.rennero.xlyk.login.json.UserInfoJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import text.StringUtils
import toast.ToastUtils
import java.util.HashMap

/**
 * Apart from loadingDialog, no state is kept between calls. Every request uses CacheMode.NO_CACHE
 * with an empty cache key, so no cached response is reused.
 */
class MyCenterModel() {
    /**
     * The blocking wait dialog shown by the phone flows. Each verifyPhoneCode or sendPhoneCaptcha
     * call replaces it, so only the most recent dialog can be dismissed through this field. The ?.
     * dismissals do nothing when it was never set.
     */
    private var loadingDialog: WaitDialog? = null


    /**
     * 绑定手机号
     */
    fun bindPhone(context: Context, phone: String, listener: MyCenterCallback<Any>) {
        // Sends the phone as a query parameter on a GET, authenticated with the Authorization
        // value stored by SpUtil, which falls back to an empty string when none is stored. Results
        // arrive through onLogin, the same channel verifyPhoneCode uses for its failures, so one
        // listener sees both steps.
        EasyHttp.get("system/user/profile/bindPhone")
            .params("phone", phone)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {

                override fun onSuccess(res: String?) {
                    Logger.d("MyUserCentreModel", "绑定手机号--" + res)
                    // Dismisses the dialog that verifyPhoneCode leaves open after a correct code,
                    // so the wait covers both requests. This runs before parsing, so the dialog
                    // closes on every outcome.
                    loadingDialog?.doDismiss()
                    try {
                        val loginBean = GsonUtil.fromJson2(res, PhoneCodeJson::class.java)
                        // A null bean from the parser and a body without a code both take the
                        // failure branch. For example, a body of {"code":403} reports "500" with
                        // the bind-failed message.
                        if (loginBean?.code != null) {
                            if (loginBean.code == 200) {
                                listener.onLogin("200", "操作成功")
                            } else {
                                listener.onLogin("500", "绑定手机号失败")
                            }
                        } else {
                            listener.onLogin("500", "绑定手机号失败")
                        }
                    } catch (e: Exception) {
                        // A parse exception reaches the user as the same bind failure; only the
                        // log entry tells the two apart.
                        listener.onLogin("500", "绑定手机号失败")
                        Logger.d("MyUserCentreModel", "获取验证码JSon解析失败")
                    }
                }

                override fun onError(err: ApiException) {
                    loadingDialog?.doDismiss()
                    // Tells offline apart from other errors by checking connectivity at failure
                    // time with the application context, not by inspecting the ApiException.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onLogin("400", "断网了，请检查网络设置")
                    } else {
                        listener.onLogin("400", "请稍后重试")
                    }
                }
            })
    }


    /**
     * 账单管理
     */
    fun getAccountBalance(context: Context, listener: MyCenterCallback<Any>) {
        // Unlike the phone flows, this request shows no dialog and leaves loadingDialog untouched,
        // so any loading indicator is up to the caller.
        EasyHttp.get("financebalancelog/log/query/account/balance")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {

                override fun onSuccess(res: String?) {
                    Logger.d("MyUserCentreModel", "账单管理--" + res)
                    try {
                        val loginBean = GsonUtil.fromJson2(res, AccountBalanceJson::class.java)
                        if (loginBean?.code != null) {
                            if (loginBean.code == 200) {
                                // Only a 200 response hands the parsed bean to the listener. Every
                                // failure passes null data, so callers must check the status
                                // before using it.
                                listener.onAccountBalance("200", "", loginBean)
                            } else {
                                listener.onAccountBalance("500", "", null)
                            }
                        } else {
                            listener.onAccountBalance("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener.onAccountBalance("500", "", null)
                        Logger.d("MyUserCentreModel", "数据异常")
                    }
                }

                override fun onError(err: ApiException) {
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onAccountBalance("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onAccountBalance("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }


    fun getStatistics(context: Context, listener: MyCenterCallback<Any>) {
        // Fetches dashboard statistics, parses them as BillingManagementJson and reports through
        // onBillingManagement with the same 200/500/400 scheme as the balance request.
        EasyHttp.get("dashboard/app/statistics")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {

                override fun onSuccess(res: String?) {
                    Logger.d("MyUserCentreModel", "账单管理--" + res)
                    try {
                        val loginBean = GsonUtil.fromJson2(res, BillingManagementJson::class.java)
                        if (loginBean?.code != null) {
                            if (loginBean.code == 200) {
                                listener.onBillingManagement("200", "", loginBean)
                            } else {
                                listener.onBillingManagement("500", "", null)
                            }
                        } else {
                            listener.onBillingManagement("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener.onBillingManagement("500", "", null)
                        Logger.d("MyUserCentreModel", "账单管理Json解析失败")
                    }
                }

                override fun onError(err: ApiException) {
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onBillingManagement("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onBillingManagement("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }


    /**
     * 校验手机验证码
     */
    fun verifyPhoneCode(context: Context, phone: String, phoneCode: String, listener: MyCenterCallback<Any>) {
        // 手机号码
        if (StringUtils.isEmpty(phone)) {
            // Input is checked in order: empty phone, then phone format, then empty code. A
            // failure shows a toast and returns without calling the listener or opening the
            // dialog, so the caller gets no callback for invalid input.
            ToastUtils.show("请输入手机号码")
            return
        } else if (!PhoneValidator.isValidMobile(phone)) {
            ToastUtils.show("手机号格式错误")
            return
        }
        if (StringUtils.isEmpty(phoneCode)) {
            ToastUtils.show("请输入手机验证码")
            return
        }
        // The dialog cannot be cancelled, so it stays until a callback here or in bindPhone
        // dismisses it.
        loadingDialog = WaitDialog.show("")?.setCancelable(false)
        val params: HashMap<String, String> = HashMap()
        params.clear()
        params.put("captchaPhone", phone)
        params.put("captchaCode", phoneCode)
        // The phone and code go as a JSON body, and this request carries no Authorization header.
        val jsonObject = JSONObject(params)
        EasyHttp.post("equalsVerificationCode")
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {

                override fun onSuccess(res: String?) {
                    Logger.d("MyUserCentreModel", "校验手机验证码--" + res)
                    try {
                        val loginBean = GsonUtil.fromJson2(res, PhoneCodeJson::class.java)
                        if (loginBean?.code != null) {
                            // A correct code chains straight into bindPhone with the same listener
                            // and leaves the dialog open. The listener then hears only bindPhone's
                            // result, never a separate verification success.
                            if (loginBean.code == 200) {
                                // 绑定手机号
                                bindPhone(context, phone, listener)
                            } else {
                                // Each failure path closes the dialog here because bindPhone,
                                // which would otherwise close it, is not reached.
                                loadingDialog?.doDismiss()
                                listener.onLogin("500", "验证码错误")
                            }
                        } else {
                            loadingDialog?.doDismiss()
                            listener.onLogin("500", "验证码错误")
                        }
                    } catch (e: Exception) {
                        loadingDialog?.doDismiss()
                        listener.onLogin("500", "验证码错误")
                        Logger.d("MyUserCentreModel", "获取验证码JSon解析失败")
                    }
                }

                override fun onError(err: ApiException) {
                    loadingDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onLogin("400", "断网了，请检查网络设置")
                    } else {
                        listener.onLogin("400", "请稍后重试")
                    }
                }
            })
    }


    /**
     * 发送手机验证码
     * phone 手机号
     */
    fun sendPhoneCaptcha(context: Context, captchaPhone: String, listener: MyCenterCallback<Any>) {
        // 手机号码
        if (StringUtils.isEmpty(captchaPhone)) {
            // Uses the same phone checks as verifyPhoneCode, with the same silent return and no
            // listener call on invalid input.
            ToastUtils.show("请输入手机号码")
            return
        } else if (!PhoneValidator.isValidMobile(captchaPhone)) {
            ToastUtils.show("手机号格式错误")
            return
        }
        loadingDialog = WaitDialog.show("")?.setCancelable(false)
        // A second wait dialog is kept in a local so the callbacks below can dismiss it alongside
        // loadingDialog.
        var captchaDialog = WaitDialog.show("")
        val params: HashMap<String, String> = HashMap()
        params.clear()
        params.put("captchaPhone", captchaPhone)
        // resetType is fixed to "phone" for this request; only the captcha phone varies.
        params.put("resetType", "phone")
        val jsonObject = JSONObject(params)
        EasyHttp.post("sendCaptcha")
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {

                override fun onSuccess(res: String?) {
                    // Both dialogs close before parsing, so they close even when the body cannot
                    // be parsed.
                    loadingDialog?.doDismiss()
                    Logger.d("MyUserCentreModel", "获取验证码--" + res)
                    captchaDialog.doDismiss()
                    try {
                        val loginBean = GsonUtil.fromJson2(res, PhoneCodeJson::class.java)
                        if (loginBean?.code != null) {
                            if (loginBean.code == 200) {
                                listener.onCaptcha("200", "验证码已发送")
                            } else {
                                listener.onCaptcha("500", "验证码发送失败")
                            }
                        } else {
                            listener.onCaptcha("500", "验证码发送失败")
                        }
                    } catch (e: Exception) {
                        listener.onCaptcha("500", "验证码发送失败")
                        Logger.d("MyUserCentreModel", "获取验证码JSon解析失败")
                    }
                }

                // Mirrors onSuccess by closing both dialogs before reporting, so a failed send
                // does not leave either dialog showing.
                override fun onError(err: ApiException) {
                    loadingDialog?.doDismiss()
                    captchaDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onCaptcha("400", "断网了，请检查网络设置")
                    } else {
                        listener.onCaptcha("400", "请稍后重试")
                    }
                }
            })
    }


    /**
     * 获取订单小红点数量
     */
    fun getOrderCount(context: Context, listener: MyCenterCallback<Any>) {
        // Failures here are quiet. Parse errors and transport errors both report "500" with an
        // empty message and null data, and there is no connectivity check.
        EasyHttp.get("ordersub/sub/app/myListCount")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {

                override fun onSuccess(res: String?) {
                    Logger.d("MyUserCentreModel", "订单小红点数量--" + res)
                    try {
                        val loginBean = GsonUtil.fromJson2(res, OrderNumJson::class.java)
                        if (loginBean?.code != null) {
                            if (loginBean.code == 200) {
                                listener.onOrderNum("200", "", loginBean)
                            } else {
                                listener.onOrderNum("500", "", null)
                            }
                        } else {
                            listener.onOrderNum("500", "", null)
                        }
                    } catch (e: Exception) {
                        Logger.d("MyUserCentreModel", "订单小红点数量Json解析失败")
                        listener.onOrderNum("500", "", null)
                    }
                }

                override fun onError(err: ApiException) {
                    Logger.d("MyUserCentreModel", "订单小红点数量--" + err)
                    // Uses "500" rather than "400" for transport errors, so callers cannot tell a
                    // network failure from a rejected request on this channel.
                    listener.onOrderNum("500", "", null)
                }
            })
    }


    /**
     * 查询绑定微信
     */
    fun queryWxBinding(context: Context, code: String, listener: MyCenterCallback<*>?) {
        // Sends the WeChat code and the USERID stored in MmkvStore as query parameters. The
        // listener may be null, in which case results are dropped.
        EasyHttp.get("wx/app/query/binding")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("code", code)
            .params("userId", MmkvStore.getString("USERID").toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {

                override fun onSuccess(res: String?) {
                    Logger.d("MyUserCentreModel", "查询绑定微信状态--" + res)
                    try {
                        val loginBean = GsonUtil.fromJson2(res, QueryBingWx::class.java)
                        // Operator precedence groups this as (code non-null and equal to 200) or
                        // (code equal to 201), so both codes report "200". For example, code 201
                        // fails the first group and passes the second.
                        if (loginBean?.code != null && loginBean.code == 200 || loginBean?.code == 201) {
                            listener?.onWxBinding("200", "", loginBean)
                        } else {
                            // Any other code forwards the server's msg. If the parser returned
                            // null, the !! throws and the catch below reports "解析出错" instead.
                            listener?.onWxBinding("500", loginBean!!.msg, null)
                        }
                    } catch (e: Exception) {
                        Logger.d("MyUserCentreModel", "查询绑定微信状态Json解析失败")
                        listener?.onWxBinding("500", "解析出错", null)
                    }
                }

                override fun onError(err: ApiException) {
                    Logger.d("MyUserCentreModel", "查询绑定微信状态--" + err)
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener?.onWxBinding("400", "断网了，请检查网络设置", null)
                    } else {
                        listener?.onWxBinding("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }


    /**
     * 用户信息
     */
    fun getClientInfo(context: Context, listener: MyCenterCallback<Any>) {
        // No log line is written for this request, and transport errors report "400" with an empty
        // message regardless of connectivity.
        EasyHttp.get("getClientInfo")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {

                override fun onSuccess(res: String?) {
                    try {
                        val userInfoJson =
                            GsonUtil.fromJson2(res, UserInfoJson::class.java)
                        // Success requires code 200, and the bean is forwarded only on success;
                        // otherwise the data is null.
                        if (userInfoJson?.code != null  && userInfoJson.code == 200) {
                            listener.onUserInfo("200", "", userInfoJson)
                        } else {
                            listener.onUserInfo("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener.onUserInfo("500", "", null)
                    }
                }

                override fun onError(err: ApiException) {
                    listener.onUserInfo("400", "", null)
                }
            })
    }


    /**
     * 绑定微信
     * @param code 当前微信获取的code
     * @param unionId 当前微信获取的unionId
     */
    fun bindWx(context: Context, code: String, unionId: String, listener: MyCenterCallback<*>?) {
        val params: HashMap<String, String> = HashMap()
        params.clear()
        // The code argument is sent under the key appOpenId, alongside unionId and the stored
        // USERID, as a JSON body with the Authorization header.
        params.put("appOpenId", code)
        params.put("unionId", unionId)
        params.put("userId", MmkvStore.getString("USERID").toString())
        val jsonObject = JSONObject(params)
        EasyHttp.post("wx/app/binding")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {

                override fun onSuccess(res: String?) {
                    Logger.d("MyUserCentreModel", "绑定微信--" + res)
                    try {
                        val loginBean =
                            GsonUtil.fromJson2(res, JsonBean::class.java)
                        if (loginBean?.code != null) {
                            if (loginBean.code == 200) {
                                listener?.onStatus("200", "绑定成功")
                            } else {
                                listener?.onStatus("500", "绑定微信账号失败")
                            }
                        } else {
                            listener?.onStatus("500", "绑定微信账号失败")
                        }
                    } catch (e: Exception) {
                        Logger.d("MyUserCentreModel", "绑定微信Json解析失败")
                        // A parse failure reports "500" with an empty message, unlike the other
                        // failure paths, which carry the bind-failed text.
                        listener?.onStatus("500", "")
                    }
                }

                override fun onError(err: ApiException) {
                    Logger.d("MyUserCentreModel", "绑定微信--" + err)
                    // Transport errors report "500" rather than "400" and do not check
                    // connectivity, so they match a server-side rejection.
                    listener?.onStatus("500", "绑定微信账号失败")
                }
            })
    }
}
