/*
 * Runs the app's login flows against an HTTP backend through EasyHttp: sending an SMS captcha, and
 * logging in by WeChat code, by phone captcha or by password. Each login that succeeds stores the
 * returned token under "Authorization" in SpUtil, then calls loadUserInfo, which caches user
 * fields in MmkvStore, then calls bindCar, which ends the chain by reporting success to the
 * LoginCallback. One loginDialog spans the whole chain; whichever step ends the chain dismisses
 * it, and pressing back cancels every pending call through cancelRequests. Results go to the
 * callback as string codes: "200" success, "500" rejected or unparsable reply, "400" transport
 * error.
 */
package account

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.login.json.LoginPhoneJson
import com.rennero.xlyk.login.json.PhoneCodeJson
import com.rennero.xlyk.login.json.UserInfoJson
import com.rennero.xlyk.login.json.WxLoginJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import toast.ToastUtils
import text.StringUtils
import request.RequestSubscription
import callback.LoginCallback

class LoginModel {
    /**
     * Shared by the three login methods, loadUserInfo and bindCar, so the wait dialog stays up
     * from the first request until the last step of the chain finishes or fails.
     */
    private var loginDialog: WaitDialog? = null
    /**
     * Used only by sendCaptcha, so a captcha request never touches the login dialog.
     */
    private var captchaDialog: WaitDialog? = null
    /**
     * Each request handle is kept in its own field so cancelRequests can stop whichever step of a
     * chain is in flight.
     */
    private var phoneLoginCall: RequestSubscription? = null
    private var captchaCall: RequestSubscription? = null
    private var passwordLoginCall: RequestSubscription? = null
    private var wxLoginCall: RequestSubscription? = null
    private var userInfoCall: RequestSubscription? = null
    private var bindCarCall: RequestSubscription? = null

    /**
     * Called from the login dialog's back-press listener; it cancels all six handles, because at
     * that moment the chain may be in any of its steps.
     */
    fun cancelRequests() {
        EasyHttp.cancelSubscription(phoneLoginCall)
        EasyHttp.cancelSubscription(captchaCall)
        EasyHttp.cancelSubscription(passwordLoginCall)
        EasyHttp.cancelSubscription(wxLoginCall)
        EasyHttp.cancelSubscription(userInfoCall)
        EasyHttp.cancelSubscription(bindCarCall)
    }

    /**
     * Each failed input check shows a toast and returns before any dialog or request starts, so
     * the callback gets no result for invalid input.
     */
    fun sendCaptcha(
        context: Context,
        captchaPhone: String,
        callback: LoginCallback<*>?
    ) {
        if (StringUtils.isEmpty(captchaPhone)) {
            ToastUtils.show("请输入手机号码")
            return
        }
        if (!PhoneValidator.instance.isValidMobile(captchaPhone)) {
            ToastUtils.show("手机号格式错误")
            return
        }
        // Returning true from the listener consumes the back press, and only the captcha request
        // is cancelled here, not the login chain.
        captchaDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(captchaCall)
            true
        }
        val params = HashMap<String, String>()
        params.clear()
        params.put("captchaPhone", captchaPhone)
        // The reset type is always sent as "phone"; only the number varies between calls.
        params.put("resetType", "phone")
        // The map is serialized into the JSON request body, holding the two keys captchaPhone and
        // resetType.
        val jsonParams = JSONObject(params)
        captchaCall =
            EasyHttp.post("sendCaptcha").upJson(jsonParams.toString()).cacheKey("")
                .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String?>() {

                    override fun onSuccess(it: String?) {
                        Logger.log("LoginModel", "获取验证码--${it}")
                        captchaDialog?.doDismiss()
                        try {
                            val liveLogin = GsonUtil.fromJson2(it, PhoneCodeJson::class.java)
                            // A null body parses to null, and null?.code != 200 is true, so an
                            // empty reply is reported as a failed send rather than throwing.
                            if (liveLogin?.code != 200) {
                                callback?.onCaptchaResult("500", "验证码发送失败")
                            } else {
                                callback?.onCaptchaResult("200", "验证码已发送")
                            }
                        } catch (e: Exception) {
                            callback?.onCaptchaResult("500","验证码发送失败")
                            Logger.log("LoginModel", "获取验证码JSon解析失败")
                        }
                    }

                    override fun onError(exception: ApiException) {
                        captchaDialog?.doDismiss()
                        // Both branches report "400". The network check only picks the message.
                        // MyApplication.application must be set, or the !! throws.
                        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                            callback?.onCaptchaResult("400", "断网了，请检查网络设置")
                        } else {
                            callback?.onCaptchaResult("400", "服务器繁忙，请稍后重试")
                        }
                    }
                })
    }

    /**
     * Unlike the phone and password logins, this one validates nothing and does not clear the
     * stored token before it sends the request.
     */
    fun loginByWechat(
        context: Context,
        code: String,
        callback: LoginCallback<*>?
    ) {
        loginDialog = WaitDialog.show("").setOnBackPressedListener {
            cancelRequests()
            true
        }
        val params = HashMap<String, String>()
        params.clear()
        params.put("code", code)
        params.put("appType", "1")
        val jsonParams = JSONObject(params)
        wxLoginCall =
            EasyHttp.post("wx/app/login").upJson(jsonParams.toString()).cacheKey("")
                .cacheMode(CacheMode.NO_CACHE).execute(WxLoginCallback(callback,context, this))
    }
    /**
     * A nested (not inner) class, so it holds an explicit LoginModel reference to reach the
     * private loginDialog and loadUserInfo of the model that started the request.
     */
    class WxLoginCallback(val callback: LoginCallback<*>?,val context: Context, val  loginModel: LoginModel) : SimpleCallBack<String?>() {
        override fun onSuccess(it: String?) {
            Logger.log("LoginModel", "微信登录--${it}")
            try {
                val liveLogin = GsonUtil.fromJson2(it, WxLoginJson::class.java)
                // Only the failure branch dismisses the dialog; on success the dialog stays open
                // because loadUserInfo and bindCar continue the chain.
                if (liveLogin?.code != 200) {
                    loginModel.loginDialog?.doDismiss()
                    callback?.onCaptchaResult("500", "登录失败")
                } else {
                    // The token must be stored before loadUserInfo runs, because that call reads
                    // it back from SpUtil into its Authorization header.
                    SpUtil.putString2(context, "Authorization", liveLogin?.token)
                    loginModel.loadUserInfo(context, callback)
                }
            } catch (e: Exception) {
                loginModel.loginDialog?.doDismiss()
                callback?.onCaptchaResult("500", "验证码发送失败")
                Logger.log("LoginModel", "微信登录JSon解析失败")
            }
        }

        override fun onError(exception: ApiException) {
            loginModel.loginDialog?.doDismiss()
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                callback?.onCaptchaResult("400", "断网了，请检查网络设置")
            } else {
                callback?.onCaptchaResult("400", "服务器繁忙，请稍后重试")
            }
        }
    }


    /**
     * The checks run in order (empty phone, bad format, empty code), and only the first one that
     * fails shows its toast.
     */
    fun loginByPhoneCaptcha(
        context: Context,
        phone: String,
        captchaCode: String,
        callback: LoginCallback<*>?
    ) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码")
            return
        }
        if (!PhoneValidator.instance.isValidMobile(phone)) {
            ToastUtils.show("手机号格式错误")
            return
        }
        if (StringUtils.isEmpty(captchaCode)) {
            ToastUtils.show("请输入验证码")
            return
        }
        // Clearing the stored token first means a login that fails or is cancelled leaves no
        // earlier token behind.
        SpUtil.putString2(context, "Authorization", "")
        loginDialog = WaitDialog.show("").setOnBackPressedListener {
            cancelRequests()
            true
        }
        val params = HashMap<String, String>()
        params.clear()
        params.put("phone", phone)
        params.put("captchaCode", captchaCode)
        params.put("appType", "1")
        val jsonParams = JSONObject(params)
        phoneLoginCall = EasyHttp.post("app/captcha/login").upJson(jsonParams.toString()).cacheKey(
            ""
        ).cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String?>() {
            override fun onSuccess(it: String?) {
                Logger.log("LoginModel", "手机登录--${it}")
                try {
                    val liveLogin = GsonUtil.fromJson2(it, LoginPhoneJson::class.java)
                    if (liveLogin?.code != 200) {
                        loginDialog?.doDismiss()
                        // The server's own message is passed through; if the body parsed to null,
                        // the message is null.
                        callback?.onPhoneLoginResult("500", liveLogin?.msg)
                    } else {
                        SpUtil.putString2(context, "Authorization", liveLogin?.token)
                        loadUserInfo(context, callback)
                    }
                } catch (e: Exception) {
                    loginDialog?.doDismiss()
                    callback?.onPhoneLoginResult("500", "登录失败")
                    Logger.log("LoginModel", "手机登录JSon解析失败")
                }
            }

            override fun onError(exception: ApiException) {
                loginDialog?.doDismiss()
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                    callback?.onPhoneLoginResult("400", "断网了，请检查网络设置")
                } else {
                    callback?.onPhoneLoginResult("400", "服务器繁忙，请稍后重试")
                }
            }
        })
    }

    //账号密码登录
    fun loginByPassword(
        context: Context,
        phone: String,
        password: String,
        callback: LoginCallback<*>?
    ) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码")
            return
        }
        if (!PhoneValidator.instance.isValidMobile(phone)) {
            ToastUtils.show("手机号格式错误")
            return
        }
        // Only emptiness is checked for the password, with no length or format rule.
        if (StringUtils.isEmpty(password)) {
            ToastUtils.show("请输入密码")
            return
        }
        SpUtil.putString2(context, "Authorization", "")
        loginDialog = WaitDialog.show("").setOnBackPressedListener {
            cancelRequests()
            true
        }
        val params = HashMap<String, String>()
        params.clear()
        params.put("username", phone)
        params.put("password", password)
        params.put("appType", "1")
        val jsonParams = JSONObject(params)
        passwordLoginCall =
            EasyHttp.post("app/password/login").upJson(jsonParams.toString()).cacheKey("")
                .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String?>() {
                    override fun onSuccess(it: String?) {
                        Logger.log("LoginModel", "密码登录--${it}")
                        try {
                            val liveLogin = GsonUtil.fromJson2(it, LoginPhoneJson::class.java)
                            if (liveLogin?.code != 200) {
                                loginDialog?.doDismiss()
                                callback?.onPasswordLoginResult("500", liveLogin?.msg)
                            } else {
                                // No safe call is needed here: reaching the else branch means code
                                // == 200, which a null liveLogin cannot satisfy.
                                SpUtil.putString2(context, "Authorization", liveLogin.token)
                                loadUserInfo(context, callback)
                            }
                        } catch (e: Exception) {
                            loginDialog?.doDismiss()
                            callback?.onPasswordLoginResult("500", "登录失败")
                            Logger.log("LoginModel", "密码登录JSon解析失败")
                        }
                    }

                    override fun onError(exception: ApiException) {
                        loginDialog?.doDismiss()
                        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                            callback?.onPasswordLoginResult("400", "断网了，请检查网络设置")
                        } else {
                            callback?.onPasswordLoginResult("400", "服务器繁忙，请稍后重试")
                        }
                    }
                })
    }

    //获取用户信息
    private fun loadUserInfo(context: Context, callback: LoginCallback<*>?) {
        // Sends the token that the login step stored just before this call; if it is empty, the
        // request goes out with an empty header.
        userInfoCall = EasyHttp.get("getClientInfo").headers(
            "Authorization",
            SpUtil.getString2(context, "Authorization", "")
        ).cacheKey("").cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String?>() {
            override fun onSuccess(it: String?) {
                Logger.log("LoginModel", "获取用户信息--${it}")
                try {
                    // The !! operators make a null body or a missing user throw, and the catch
                    // below turns that into a "500" login failure.
                    val liveInfo = GsonUtil.fromJson2(it, UserInfoJson::class.java)!!
                    Logger.log("LoginModel", "获取用户userId信息--${liveInfo!!.user!!.userId}")
                    MmkvStore.getInstance().putString("companyIds", liveInfo.user?.companyIds)
                    MmkvStore.getInstance().putString("USERID", liveInfo.user?.userId.toString())
                    MmkvStore.getInstance().putString("userName", liveInfo.user?.nickName)
                    MmkvStore.getInstance().putString("userPhone", liveInfo.user?.phonenumber)
                    MmkvStore.getInstance().putString("userAvatar", liveInfo.user?.avatarUrl)
                    MmkvStore.getInstance().putDouble("filled", liveInfo.user?.balance)
                    Logger.log("LoginModel", "获取公司id--${liveInfo.user?.companyIds}")
                    // Failures from this step and from bindCar are always reported through
                    // onPhoneLoginResult, whichever login method started the chain.
                    if (liveInfo?.code != 200) {
                        loginDialog?.doDismiss()
                        callback?.onPhoneLoginResult("500", "登录失败")
                    } else {
                        // userId was already checked non-null by the !! above, so this second !!
                        // cannot fail here.
                        bindCar(context, liveInfo.user!!.userId, callback)
                    }
                } catch (e: Exception) {
                    loginDialog?.doDismiss()
                    callback?.onPhoneLoginResult("500", "登录失败")
                    Logger.log("LoginModel", "获取用户信息JSon解析失败")
                }
            }

            override fun onError(exception: ApiException) {
                loginDialog?.doDismiss()
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                    callback?.onPhoneLoginResult("400", "断网了，请检查网络设置")
                } else {
                    callback?.onPhoneLoginResult("400", "服务器繁忙，请稍后重试")
                }
            }
        })
    }

    //绑定车辆
    fun bindCar(context: Context, useId: Int, callback: LoginCallback<*>?) {
        bindCarCall = EasyHttp.get("usercar/car/relateCar").headers(
            "Authorization",
            SpUtil.getString2(context, "Authorization", "")
        ).params("userId", useId.toString()).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(it: String?) {
                    // Dismissed first, since every outcome of this response ends the chain.
                    loginDialog?.doDismiss()
                    Logger.log("LoginModel", "绑定车辆--${it}")
                    try {
                        val bindBean = GsonUtil.fromJson2(it, JsonBean::class.java)
                        if (bindBean?.code == 200) {
                            // On a successful bind the cached plate number is reset to empty.
                            MmkvStore.getInstance().putString("plateNumber", "")
                            // Success fires all three result callbacks, so the caller receives it
                            // on whichever method it handles; for example, a loginByPassword
                            // caller gets onPasswordLoginResult("200", ...).
                            callback?.onPhoneLoginResult("200", "登录成功")
                            callback?.onPasswordLoginResult("200", "登录成功")
                            callback?.onLoginResult("200", "登录成功")
                        } else {
                            callback?.onPhoneLoginResult("500", "登录失败")
                        }
                    } catch (e: Exception) {
                        loginDialog?.doDismiss()
                        callback?.onPhoneLoginResult("500", "登录失败")
                        Logger.log("LoginModel", "绑定车辆JSon解析失败")
                    }
                }

                // Transport errors here follow the same pattern as the earlier steps: "400" with a
                // message chosen by the network check.
                override fun onError(exception: ApiException) {
                    loginDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        callback?.onPhoneLoginResult("400", "断网了，请检查网络设置")
                    } else {
                        callback?.onPhoneLoginResult("400", "服务器繁忙，请稍后重试")
                    }
                }
            })
    }
}
