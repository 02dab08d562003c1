/*
 * Runs three account flows against the backend: sending a phone verification code, resetting a
 * password with that code, and changing the password of a logged-in user. Each public method
 * checks its input in a fixed order. On the first failed check it shows a toast and returns, with
 * no request sent and no listener call. Otherwise it shows a wait dialog and posts with caching
 * off, then a private callback parses the reply. That callback reports a string status: "200" for
 * a server code of 200, "500" for any other code or an unparseable body, and "400" when the
 * request itself failed. Reset clears the stored Authorization value, and update reads that value
 * into its request header.
 */
package account

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import base.bean.JsonBean
import callback.ResultListener
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.login.json.PhoneCodeJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import text.StringUtils
import toast.ToastUtils

class AccountModel {

    /**
     * 重置密码-获取验证码
     */
    fun sendCaptcha(context: Context, captchaPhone: String, listener: ResultListener<*>?) {
        // The empty check runs before the format check, so an empty field gets its own message
        // rather than a format error.
        if (StringUtils.isEmpty(captchaPhone)) {
            ToastUtils.show("请输入手机号码")
            return
        }
        if (!PhoneValidator.isValidMobile(captchaPhone)) {
            ToastUtils.show("手机号格式错误")
            return
        }
        // The dialog is handed to CaptchaCallback, which dismisses it in both onSuccess and
        // onError.
        val dialog = WaitDialog.show("")
        val map: MutableMap<String?, String?> = HashMap()
        map.clear()
        map["captchaPhone"] = captchaPhone
        map["resetType"] = "phone"
        // For phone 13800000000 the body holds captchaPhone=13800000000 and resetType=phone. Key
        // order is not fixed because the source is a HashMap.
        val jsonObject = JSONObject(map as Map<*, *>?)
        EasyHttp.post("sendCaptcha")
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(CaptchaCallback(dialog, listener))
    }

    /**
     * Turns the sendCaptcha reply into an onCaptchaResult call. The listener is nullable, so every
     * report is skipped when none was given.
     */
    private class CaptchaCallback(
        private val dialog: WaitDialog,
        private val listener: ResultListener<*>?
    ) : SimpleCallBack<String>() {
        override fun onSuccess(s: String) {
            Logger.log("AccountModel", "获取验证码--$s")
            dialog.doDismiss()
            try {
                val json = GsonUtil.fromJson2(s, PhoneCodeJson::class.java)
                // A null parse result fails the == 200 test and takes the same failure branch as
                // any non-200 code.
                if (json?.code == 200) {
                    listener?.onCaptchaResult("200", "验证码已发送")
                } else {
                    listener?.onCaptchaResult("500", "验证码发送失败")
                }
            } catch (e: Exception) {
                listener?.onCaptchaResult("500", "验证码发送失败")
                Logger.log("AccountModel", "验证码Json解析失败")
            }
        }

        /**
         * Both messages carry status "400", so only the text tells a missing network apart from a
         * failed request on a live connection.
         */
        override fun onError(e: ApiException) {
            dialog.doDismiss()
            // 判断是否有网络
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener?.onCaptchaResult("400", "断网了，请检查网络设置")
            } else {
                listener?.onCaptchaResult("400", "服务器繁忙，请稍后重试")
            }
        }
    }

    /**
     * 重置密码
     */
    fun resetPassword(
        context: Context,
        captchaPhone: String,
        captchaCode: String,
        resetPassword: String,
        listener: ResultListener<Any>
    ) {
        if (StringUtils.isEmpty(captchaPhone)) {
            ToastUtils.show("请输入手机号码")
            return
        }
        if (!PhoneValidator.isValidMobile(captchaPhone)) {
            ToastUtils.show("手机号格式错误")
            return
        }
        if (StringUtils.isEmpty(captchaCode)) {
            ToastUtils.show("请输入验证码")
            return
        }
        if (StringUtils.isEmpty(resetPassword)) {
            ToastUtils.show("请输入密码")
            return
        }
        // Clears the stored Authorization before the reset request. The header that updatePassword
        // reads is then empty until something stores a new value.
        SpUtil.putString2(context, "Authorization", "")
        val dialog = WaitDialog.show("")
        val map: MutableMap<String?, String?> = HashMap()
        map.clear()
        map["captchaPhone"] = captchaPhone
        map["captchaCode"] = captchaCode
        map["resetPassword"] = resetPassword
        map["resetType"] = "phone"
        val jsonObject = JSONObject(map as Map<*, *>?)
        EasyHttp.post("resetPassword")
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(ResetPasswordCallback(listener, dialog))
    }

    private class ResetPasswordCallback(
        private val listener: ResultListener<Any>,
        private val dialog: WaitDialog
    ) : SimpleCallBack<String>() {
        override fun onSuccess(s: String) {
            Logger.log("AccountModel", "重置密码--$s")
            try {
                // Unlike the other callbacks, a non-200 reply passes the server's own msg to the
                // listener, which may be null if the body had none.
                val bean = GsonUtil.fromJson2(s, JsonBean::class.java)
                if (bean?.code == 200) {
                    listener.onResetPasswordResult("200", "修改成功")
                } else {
                    dialog.doDismiss()
                    listener.onResetPasswordResult("500", bean?.msg)
                }
            } catch (e: Exception) {
                dialog.doDismiss()
                listener.onResetPasswordResult("500", "重置密码失败")
                Logger.log("AccountModel", "重置密码JSON解析失败")
            }
        }

        override fun onError(e: ApiException) {
            // 判断是否有网络
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onResetPasswordResult("400", "断网了，请检查网络设置")
            } else {
                listener.onResetPasswordResult("400", "服务器繁忙，请稍后重试")
            }
            // Here the dialog is dismissed after the listener is told, the reverse of the order in
            // the other onError handlers.
            dialog.doDismiss()
        }
    }

    /**
     * 修改密码
     */
    fun updatePassword(
        context: Context,
        oldPassword: String,
        newPassword: String,
        newPassword2: String,
        listener: ResultListener<Any>
    ) {
        if (StringUtils.isEmpty(oldPassword)) {
            ToastUtils.show("请输入旧密码")
            return
        }
        if (StringUtils.isEmpty(newPassword)) {
            ToastUtils.show("请输入新密码")
            return
        }
        // A length of 5 or less is rejected, so at least 6 characters are needed: "12345" fails
        // and "123456" passes.
        if (newPassword.length <= 5) {
            ToastUtils.show("密码不得少于6位")
            return
        }
        if (StringUtils.isEmpty(newPassword2)) {
            ToastUtils.show("再一次输入密码")
            return
        }
        // The confirmation gets the same length check before the two are compared, so a short
        // confirmation is reported as too short rather than as a mismatch.
        if (newPassword2.length <= 5) {
            ToastUtils.show("密码不得少于6位")
            return
        }
        if (newPassword != newPassword2) {
            ToastUtils.show("两次密码不一致")
            return
        }
        // Made non-cancelable so the user cannot close the dialog while the request runs;
        // UpdatePasswordCallback dismisses it on both outcomes.
        val dialog = WaitDialog.show("").setCancelable(false)
        // Unlike the two reset calls, this one sends form params instead of a JSON body, plus the
        // Authorization value read from SpUtil as a header.
        EasyHttp.post("system/user/profile/updateMyPwd")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("oldPassword", oldPassword)
            .params("newPassword", newPassword)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(UpdatePasswordCallback(dialog, listener))
    }

    private class UpdatePasswordCallback(
        private val dialog: WaitDialog,
        private val listener: ResultListener<Any>
    ) : SimpleCallBack<String>() {
        override fun onSuccess(s: String) {
            // Dismissing first means the dialog is closed on every success path, including a body
            // that fails to parse.
            dialog.doDismiss()
            Logger.log("AccountModel", "修改密码--$s")
            try {
                val bean = GsonUtil.fromJson2(s, JsonBean::class.java)
                if (bean?.code == 200) {
                    listener.onUpdatePasswordResult("200", "密码修改成功")
                } else {
                    listener.onUpdatePasswordResult("500", "修改密码失败")
                }
            } catch (e: Exception) {
                // A parse failure reports "500" just like a non-200 code, so the listener cannot
                // tell the two apart.
                listener.onUpdatePasswordResult("500", "密码修改失败")
                Logger.log("AccountModel", "修改密码JSON解析失败")
            }
        }

        override fun onError(e: ApiException) {
            dialog.doDismiss()
            // 判断是否有网络
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onUpdatePasswordResult("400", "断网了，请检查网络设置")
            } else {
                listener.onUpdatePasswordResult("400", "服务器繁忙，请稍后重试")
            }
        }
    }
}
