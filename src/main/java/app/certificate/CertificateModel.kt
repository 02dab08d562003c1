/*
 * Wraps three authenticated HTTP calls (order preview, certificate price and file upload) and
 * turns each response into a status string, a message and a parsed bean for an
 * EmploymentCertificateCallback. Each status is "200" for success, "500" for a rejected or
 * unparseable body, or "400" for a transport error. Both GET calls show a WaitDialog held in the
 * shared waitDialog field and keep their subscription, so a back press can cancel the request. The
 * upload shows no dialog and keeps no subscription; it hands results to UploadCallback and
 * progress to UploadProgressCallback.
 */
package app.certificate

import android.content.Context
import app.callback.EmploymentCertificateCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.OrderPreviewJson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBackPressedListener
import com.rennero.xlyk.app.home.json.EmploymentCertificateJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.ProgressResponseCallBack
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import java.io.File
import request.RequestSubscription

class CertificateModel {
    /**
     * Holds the preview subscription so cancelPreviewRequest can cancel it; each fetchOrderPreview
     * call replaces it.
     */
    var previewRequest: RequestSubscription? = null
    /**
     * Holds the price subscription for cancelPriceRequest; each fetchCertificatePrice call
     * replaces it.
     */
    var priceRequest: RequestSubscription? = null
    /**
     * Shared by both GET calls: each call overwrites it with its own dialog, and each callback
     * dismisses whatever dialog the field holds when the callback runs.
     */
    var waitDialog: WaitDialog? = null
    /**
     * Runs on back press while the preview dialog is showing; it cancels the stored subscription
     * and always returns true.
     */
    private fun cancelPreviewRequest(dialog: WaitDialog?): Boolean {
        EasyHttp.cancelSubscription(previewRequest)
        return true
    }

    private fun cancelPriceRequest(dialog: WaitDialog?): Boolean {
        EasyHttp.cancelSubscription(priceRequest)
        return true
    }

    /**
     * 订单预览
     */
    fun fetchOrderPreview(mContext: Context, orderType:String,  businessId:String,isExpress:String,listener: EmploymentCertificateCallback<Any>) {
        // The dialog and its back-press hook are set up before the request starts, so the user can
        // cancel it while it is still running.
        waitDialog = WaitDialog.show("").setOnBackPressedListener(OnBackPressedListener<WaitDialog> { dialog -> this.cancelPreviewRequest(dialog) })
        // Sends the three arguments as request params with the token saved under "Authorization"
        // in preferences, or an empty string if none is saved; NO_CACHE makes every call reach the
        // server.
        previewRequest = EasyHttp.get("app/common/order/preview")
            .headers("Authorization",
                SpUtil.getString2(mContext, "Authorization", ""))
            .params("orderType", orderType )
            .params("businessId", businessId )
            .params("isExpress", isExpress )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(t: String?) {
                    waitDialog?.doDismiss()
                    Logger.log("MyBalanceModel", "订单预览--$t")
                    // Parse failures, and exceptions thrown inside the listener, land in the catch
                    // below and are reported as "500".
                    try {
                        val jsonBean =
                            GsonUtil.fromJson2(t, OrderPreviewJson::class.java)
                         // Only a body code of 200 counts as success. If the parsed bean is null,
                         // the comparison is false and msg.toString() yields the text "null" as
                         // the message.
                         if (jsonBean?.code==200) {
                             listener?.onOrderPreview("200", "", jsonBean)
                        } else {
                            listener?.onOrderPreview("500", jsonBean?.msg.toString(), null);
                        }
                    } catch (e: Exception) {
                        Logger.log("MyBalanceModel", "数据异常")
                        listener?.onOrderPreview("500", "数据异常", null);
                    }
                }

                // Transport and HTTP failures all map to "400"; the message depends only on
                // current connectivity, not on the exception.
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onOrderPreview("400", "断网了，请检查网络设置", null);
                    } else {
                        listener.onOrderPreview("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /**
     * 获取从业资格证价钱
     */
    fun fetchCertificatePrice(mContext: Context, listener: EmploymentCertificateCallback<Any>) {
        waitDialog = WaitDialog.show("").setOnBackPressedListener(OnBackPressedListener<WaitDialog> { dialog -> this.cancelPriceRequest(dialog) })
        // A fixed path with no params, sent with the same stored token and no caching.
        priceRequest = EasyHttp.get("qualificationcertificateprice/price/1")
            .cacheKey("")
            .headers("Authorization",
                SpUtil.getString2(mContext, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    waitDialog?.doDismiss()
                    Logger.log("QualificationCertificateModel", "从业资格证价钱 --$s")
                    try {
                        val employmentCertificateBean =
                            GsonUtil.fromJson2(
                                s,
                                EmploymentCertificateJson::class.java
                            )
                        // A null bean makes the !! throw, so the catch reports "500" with an empty
                        // message.
                        if (employmentCertificateBean!!.code == 200) {
                            listener!!.onEmploymentCertificate("200", "", employmentCertificateBean)
                        } else {
                            listener!!.onEmploymentCertificate(
                                "500",
                                employmentCertificateBean.msg,
                                null
                            )
                        }
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        listener!!.onEmploymentCertificate("500", "", null)
                        Logger.log("QualificationCertificateModel", "从业资格证价钱 JSON解析出错")
                    }
                }

                // Same "400" mapping as the preview call: a no-network message when offline,
                // otherwise a server-busy message.
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener?.onEmploymentCertificate("400", "断网了，请检查网络设置", null)
                    } else {
                        listener?.onEmploymentCertificate("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            }
            )
    }

    /**
     * 上传图片
     */
    fun uploadFile(
            mContext: Context,
            file: File,
            personDriverCarHeadFlag: Boolean,
            carHeaderFlag: Boolean,
            headPicFlag: Boolean,
            idCardFlag: Boolean,
            currentAddressCertificationFlag: Boolean,
            licenseFlag: Boolean?,
            callback: EmploymentCertificateCallback<Any>
    ): Unit {
        // This progress callback only logs when the upload completes.
        val fileCallback: ProgressResponseCallBack = UploadProgressCallback()
        // The flags are matched to UploadCallback by position, so personDriverCarHeadFlag arrives
        // as carCardFrontFlag, headPicFlag as personCardFrontFlag, and licenseFlag as
        // businessLicenseFlag.
        EasyHttp.post("file/file/upload")
            .headers("Authorization",
                SpUtil.getString2(mContext, "Authorization", ""))
            .params("file", file, fileCallback)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(UploadCallback(callback, personDriverCarHeadFlag,
                carHeaderFlag,
                headPicFlag,
                idCardFlag,
                currentAddressCertificationFlag,
                licenseFlag))
    }

}
