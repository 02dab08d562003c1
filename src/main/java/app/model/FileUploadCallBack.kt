/*
 * Interprets the image upload response: a parsed PostFile with code 200 is passed on with "200",
 * while a missing or other code or a parse exception gives "500" with an upload-failed message.
 * Network errors give "400", with wording chosen by current connectivity.
 */
package app.model

import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import callback.EvaluationCallback

class FileUploadCallBack constructor(private val listener: EvaluationCallback<Any>) : SimpleCallBack<String>() {
    override fun onSuccess(s: String) {
        Logger.log("OrderEvaluationModel", "上传图片--$s")
        try {
            val postFile = GsonUtil.fromJson2(s, PostFile::class.java)
            val code = postFile?.code
            // A null postFile from fromJson2 also leaves code null and so counts as a failure.
            if (code == null || code != 200) {
                listener?.onResponse("500", "上传图片失败", null)
            } else {
                listener?.onResponse("200", "", postFile)
            }
        } catch (e: Exception) {
            listener?.onResponse("500", "上传图片失败", null)
            Logger.log("OrderEvaluationModel", "上传图片JSON解析出错")
        }
    }

    override fun onError(e: ApiException) {
        if (!NetworkUtils.isConnected(MyApplication.application)) {
            listener?.onResponse("400", "断网了，请检查网络设置", null)
        } else {
            listener?.onResponse("400", "服务器繁忙，请稍后重试", null)
        }
    }
}
