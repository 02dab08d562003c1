/*
 * Reports an image upload result to PostCallback.onPostFile. A reply code of 200 gives "200" with
 * the parsed PostFile and the caller's flag. A missing or non-200 code, or a reply that cannot be
 * parsed, gives "500" with nulls, and a transport error gives "400".
 */
package app.vehicle.model

import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.vehicle.callback.PostCallback
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

/**
 * 上传图片回调
 */
class UploadImageCallback(
    private val listener: PostCallback<Any>,
    private val flag: Boolean
) : SimpleCallBack<String>() {
    override fun onSuccess(t: String) {
        Logger.log("AddVehiclesModel", "上传图片--$t")
        try {
            val postFile = GsonUtil.fromJson2(
                t,
                PostFile::class.java
            )
            val code = postFile?.code
            if (null == code || code != 200) {
                listener.onPostFile("500", "上传图片失败", null, null)
            } else {
                // flag comes back only on success; every failure path sends null in its place, so
                // a failure does not say which flag the upload carried.
                listener.onPostFile("200", "上传图片成功", postFile, flag)
            }
        } catch (e: Exception) {
            listener.onPostFile("500", "上传图片失败", null, null)
            Logger.log("AddVehiclesModel", "上传图片JSon解析出错")
        }
    }

    override fun onError(e: ApiException) {
        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
            listener.onPostFile("400", "断网了，请检查网络设置", null, null)
        } else {
            listener.onPostFile("400", "服务器繁忙，请稍后重试", null, null)
        }
    }
}
