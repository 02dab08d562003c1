/*
 * Validates an after-sale request form, posts it as JSON with the stored Authorization header, and
 * passes the parsed reply to an AftermarketCallback. It also uploads single files, whose replies
 * are handled by FileUploadCallback. Each network call keeps its Disposable in a field so that a
 * back press or cancelUpload can cancel it, and the wait dialog is kept in a field so that both
 * response paths can dismiss it. Results reach the listener as a string status: "200" for a reply
 * with code 200, "500" for a rejected or unparsable reply, and "400" for a request error.
 */
package app.vehicle.model

import android.content.Context
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.vehicle.json.AftermarketJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import toast.ToastUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import app.vehicle.callback.AftermarketCallback
import text.StringUtils
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.HashMap
import org.json.JSONObject

class AfterMarketModel {
    /**
     * Set when a submit starts and dismissed in both onSuccess and onError, so it stays up until
     * the request finishes either way.
     */
    private var loadingDialog: WaitDialog? = null
    private var uploadSubscription: Disposable? = null
    /**
     * Cancelled from the wait dialog's back-press handler; a second submit replaces it, so only
     * the newest submit can be cancelled that way.
     */
    private var submitSubscription: Disposable? = null

    //申请售后
    fun submitAfterSale(
        context: Context,
        licensePlateNumber: String,
        linkman: String,
        telephone: String,
        address: String,
        faultDescription: String,
        faultVideos: String,
        faultPics: String,
        listener: AftermarketCallback<Any>
    ) {
        // 验证联系人
        if (StringUtils.isEmpty(linkman)) {
            // Checks run in a fixed order, and the first failure shows its toast and returns
            // before any dialog or request is created; the licence plate is not checked and may be
            // empty.
            ToastUtils.show("\u8bf7\u8f93\u5165\u8054\u7cfb\u4eba")
            return
        }
        // 验证手机号
        if (StringUtils.isEmpty(telephone)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u624b\u673a\u53f7\u7801")
            return
        }
        if (!PhoneValidator.isValidMobile(telephone)) {
            ToastUtils.show("\u624b\u673a\u53f7\u683c\u5f0f\u9519\u8bef")
            return
        }
        // 验证售后地址
        if (StringUtils.isEmpty(address)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u552e\u540e\u5730\u5740")
            return
        }
        // 验证故障描述
        if (StringUtils.isEmpty(faultDescription)) {
            ToastUtils.show("\u8bf7\u8f93\u5165\u6545\u969c\u95ee\u9898")
            return
        }
        // 验证视频/图片：至少填一个
        if (StringUtils.isEmpty(faultPics) && StringUtils.isEmpty(faultVideos)) {
            ToastUtils.show("\u8bf7\u4e0a\u4f20\u76f8\u5173\u89c6\u9891\u6216\u56fe\u7247")
            return
        }
        val params = HashMap<String, String>().apply {
            clear()
            put("linkman", linkman)
            put("licensePlateNumber", licensePlateNumber)
            put("telephone", telephone)
            put("address", address)
            put("faultDescription", faultDescription)
            put("faultVideos", faultVideos)
            put("faultPics", faultPics)
        }
        val jsonObject = JSONObject(params)
        // Returning true consumes the back press while the pending submit is cancelled.
        loadingDialog = WaitDialog.show("").setOnBackPressedListener { _ ->
            EasyHttp.cancelSubscription(submitSubscription)
            true
        }
        submitSubscription = EasyHttp.post("app/vehicle/manager/car/add/after/sale")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    loadingDialog?.doDismiss()
                    Logger.log("AfterMarketModel", "\u7533\u8bf7\u552e\u540e--$t")
                    try {
                        val json = GsonUtil.fromJson2(
                            t,
                            AftermarketJson::class.java
                        )
                        // If parsing yields null, json!! throws, and the catch below reports its
                        // generic failure instead of a server message.
                        if (json == null || json.code != 200) {
                            listener.onAftermarket("500", json!!.msg, null)
                        } else {
                            listener.onAftermarket("200", "\u64cd\u4f5c\u6210\u529f", json)
                        }
                    } catch (e: Exception) {
                        listener.onAftermarket("500", "\u7533\u8bf7\u552e\u540e\u5931\u8d25", null)
                        Logger.log("AfterMarketModel", "\u7533\u8bf7\u552e\u540eJSon\u89e3\u6790\u51fa\u9519")
                    }
                }

                // Every transport failure is reported as "400", and the message depends only on
                // whether the device has a network at that moment.
                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onAftermarket("400", "\u65ad\u7f51\u4e86\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e", null)
                    } else {
                        listener.onAftermarket("400", "\u670d\u52a1\u5668\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", null)
                    }
                }
            })
    }

    //上传文件
    fun uploadFile(
        context: Context,
        file: File,
        listener: AftermarketCallback<Any>
    ) {
        val progressCallBack = UploadProgressCallback()

        // Each call overwrites uploadSubscription, so cancelUpload reaches only the most recent
        // upload while earlier ones keep running.
        uploadSubscription = EasyHttp.post("file/file/upload")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("file", file, progressCallBack)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(FileUploadCallback(listener))
    }

    //取消
    fun cancelUpload(listener: AftermarketCallback<Any>) {
        EasyHttp.cancelSubscription(uploadSubscription)
    }
}
