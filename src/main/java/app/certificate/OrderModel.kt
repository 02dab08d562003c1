/*
 * Runs two authorized, uncached requests that report through a PostFileCallback: an order preview
 * shown behind a wait dialog, and a file upload. previewOrder shows the dialog first, then starts
 * the GET and keeps its Disposable both in a local that the back-press handler reads and in
 * previewRequest. Both preview callbacks dismiss the dialog before notifying the listener.
 * uploadFile keeps its Disposable in uploadRequest so cancelUpload can unsubscribe it later. Both
 * flows give "400" for transport errors, "200" with the parsed object on code 200, and "500"
 * otherwise.
 */
package app.certificate

import android.content.Context
import app.callback.PostFileCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.OrderPreviewJson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.UIProgressResponseCallBack
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import java.io.File

class OrderModel {

    /**
     * These fields hold the Disposable of the latest preview and upload. Each new call overwrites
     * its field, so only the most recent request of each kind stays reachable from here.
     */
    var previewRequest: Disposable? = null
    var uploadRequest: Disposable? = null
    /**
     * This holds the dialog of the most recent previewOrder call. The callbacks dismiss their own
     * captured dialog, not whatever this field holds when they run.
     */
    var waitDialog: WaitDialog? = null

    fun previewOrder(context: Context, orderType: String, businessId: String,
                     isExpress: String, number: String, listener: PostFileCallback<Any>) {
        // The variable is declared before the dialog so the back-press lambda can capture it and
        // read the Disposable assigned once the request is built.
        var request: Disposable? = null
        val dialog = WaitDialog.show("")
            .setOnBackPressedListener {
                // This lambda runs on back press, after request is assigned below, so it
                // cancels this call's request.
                EasyHttp.cancelSubscription(request)
                true
            }
        waitDialog = dialog
        request = EasyHttp.get("app/common/order/preview")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("orderType", orderType)
            .params("isExpress", isExpress)
            .params("number", number)
            .params("businessId", businessId)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    // The dialog is dismissed before the listener is notified, in both this
                    // callback and onSuccess.
                    dialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onOrderPreview("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderPreview("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(s: String?) {
                    dialog?.doDismiss()
                    Logger.log("MyBalanceModel", "订单预览--$s")
                    try {
                        val orderJson = GsonUtil.fromJson(s, OrderPreviewJson::class.java)
                        when {
                            orderJson != null && orderJson.code == 200 -> {
                                listener.onOrderPreview("200", "", orderJson)
                            }
                            else -> {
                                // On a non-200 reply the server's msg is passed on. If parsing
                                // gave null, the ?. call yields null and toString() turns it into
                                // the text "null".
                                listener.onOrderPreview("500", orderJson?.msg.toString(), null)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.log("MyBalanceModel", "数据异常")
                        listener.onOrderPreview("500", "数据异常", null)
                    }
                }
            })
        previewRequest = request
    }

    class UploadProgressCallback : UIProgressResponseCallBack() {
        override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {

        }
    }

    /**
     * Posts the file under the form key "file" and stores the Disposable so cancelUpload can reach
     * it.
     */
    fun uploadFile(context: Context, file: File, listener: PostFileCallback<Any>) {
        uploadRequest = EasyHttp.post("file/file/upload")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("file", file,  UploadProgressCallback())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(UploadFileCallback(listener))
    }

    /**
     * This is a nested class, not an inner one, so it holds only the listener and keeps no
     * reference to the OrderModel.
     */
    class UploadFileCallback(private val listener: PostFileCallback<Any>) :
        SimpleCallBack<String>() {
        override fun onSuccess(s: String?) {
            Logger.log("AddVehiclesModel", "上传图片--$s")
            try {
                val vehiclesBean = GsonUtil.fromJson(s, PostFile::class.java)
                when {
                    // Any code other than 200, or a null parse result, reports the same fixed
                    // upload-failed text as a parse exception does.
                    vehiclesBean != null && vehiclesBean.code == 200 -> {
                        listener.onPostFile("200", "", vehiclesBean)
                    }
                    else -> {
                        listener.onPostFile("500", "上传图片失败", null)
                    }
                }
            } catch (e: Exception) {
                listener.onPostFile("500", "上传图片失败", null)
                Logger.log("AddVehiclesModel", "上传图片JSON解析出错")
            }
        }

        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onPostFile("400", "断网了，请检查网络设置", null)
            } else {
                listener.onPostFile("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }

    /**
     * Unsubscribes only the upload stored in uploadRequest, which is the most recent one. The
     * preview request is not touched.
     */
    fun cancelUpload(listener: PostFileCallback<Any>) {
        EasyHttp.cancelSubscription(uploadRequest)
    }

}
