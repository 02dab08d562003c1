/*
 * Uploads one image file to the file service with the stored Authorization token and shows a
 * WaitDialog until the reply arrives. The reply is parsed as PostFile, and only a server code of
 * 200 passes the parsed result to the listener together with the four flags the caller supplied.
 * Every failure, whether a different server code, a parse error or a transport error, is also
 * reported with code "200", but with a message, a null result and null flags.
 */
package app.vehicle.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.vehicle.callback.PostFileFlagsCallback
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.UIProgressResponseCallBack
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import java.io.File

class VehicleImageUploader {
    /**
     * Assigned at the start of each uploadFile call and dismissed in either callback.
     */
    private lateinit var waitDialog: WaitDialog

    fun uploadFile(
        context: Context,
        file: File,
        flagOne: Boolean,
        flagTwo: Boolean,
        flagThree: Boolean,
        flagFour: Boolean,
        listener: PostFileFlagsCallback<Any?>
    ) {
        waitDialog = WaitDialog.show("")
        EasyHttp.post("file/file/upload")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("file", file, UploadProgressCallback())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    waitDialog.doDismiss()
                    Logger.d("onUpdateVehicleInfo", "上传图片--$s")
                    // Holds the parsed reply only when it reports code 200; a null parse result
                    // fails that check and goes to the failure report.
                    var uploaded: PostFile? = null
                    try {
                        val result = GsonUtil.fromJson2(s, PostFile::class.java)
                        if (result?.code == 200) {
                            uploaded = result
                        } else {
                            listener.onFlagsUpdated(
                                "200", "上传图片失败", null,
                                null, null, null, null)
                        }
                    } catch (e: Exception) {
                        listener.onFlagsUpdated(
                            "200", "上传图片失败", null,
                            null, null, null, null)
                    }
                    // The success report runs after the try block, so an exception thrown by the
                    // listener itself is not caught and turned into a second, failed report.
                    uploaded?.let {
                        listener.onFlagsUpdated(
                            "200", "", it,
                            flagOne, flagTwo, flagThree, flagFour)
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onFlagsUpdated(
                            "200", "断网了，请检查网络设置", null,
                            null, null, null, null
                        )
                    } else {
                        listener.onFlagsUpdated(
                            "200", "服务器繁忙，请稍后重试", null,
                            null, null, null, null
                        )
                    }

                }
            })
    }

    /**
     * Upload progress listener attached to the file part; it ignores the byte counts and only logs
     * once the transfer reports done.
     */
    private class UploadProgressCallback : UIProgressResponseCallBack() {
        override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
            if (done) {
                Logger.d("onUpdateVehicleInfo", "上传图片完成----------")
            }
        }
    }
}
