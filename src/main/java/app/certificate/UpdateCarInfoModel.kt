/*
 * Sends an image file to the upload endpoint and sends an image string to a driving-licence
 * recognition endpoint, passing each parsed reply to a DriverLicenseCallback. Both requests carry
 * the stored Authorization header and skip caching. The nested callbacks turn a reply, a parse
 * failure or a transport error into a status string, a message and either the parsed object or
 * null.
 */
package app.certificate

import android.content.Context
import app.callback.DriverLicenseCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import com.rennero.xlyk.app.home.json.DriverLicenseJson
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.UIProgressResponseCallBack
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import java.io.File

class UpdateCarInfoModel {

    companion object {

        /**
         * Upload progress is not shown; the only action is a log line once the body is fully sent.
         */
        class UploadProgressCallback : UIProgressResponseCallBack() {
            override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
                //上传进度
                if (done) {
                    Logger.log("UpdateCarInfoModel", "上传图片完成----------")
                }
            }
        }

        class UploadCallback(val listener: DriverLicenseCallback<Any>) : SimpleCallBack<String>() {

            override fun onSuccess(t: String?) {
                Logger.log("UpdateCarInfoModel", "上传图片--$t")
                try {
                    val json = GsonUtil.fromJson2(t, PostFile::class.java)
                    // A parsed PostFile is passed on only when it is non-null and its code is 200;
                    // otherwise, and when parsing throws, the listener gets null with a failure
                    // message.
                    if (json != null && json.code == 200) {
                        listener.onPostFile("200", message = "", json)
                    } else {
                        listener.onPostFile("200", message = "上传图片失败", null)
                    }
                } catch (e: Exception) {
                    listener.onPostFile("200", message = "上传图片失败", null)
                }
            }

            override fun onError(e: ApiException) {
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {//断网
                    listener.onPostFile("200", message = "断网了，请检查网络设置", null)
                } else {
                    listener.onPostFile("200", message = "服务器繁忙，请稍后重试", null)
                }
            }

        }

        /**
         * Parses the recognition reply into DriverLicenseJson: "200" with the object when its code
         * is 200, "500" with null when the code is missing or not 200, or parsing fails.
         */
        class LicenseCallback(val listener: DriverLicenseCallback<Any>) : SimpleCallBack<String>() {

            override fun onSuccess(t: String?) {
                Logger.log("UpdateCarInfoModel", "图片识别--$t")
                try {
                    val json = GsonUtil.fromJson2(t, DriverLicenseJson::class.java)
                    // The json?.code != null check covers both a null parse result and a missing
                    // code before the comparison with 200.
                    if (json?.code != null && json.code == 200) {
                        listener.onDriverLicense("200", message = "图片识别成功", json)
                    } else {
                        listener.onDriverLicense("500", message = "图片识别失败", null)
                    }
                } catch (e: Exception) {
                    listener.onDriverLicense("500", message = "图片识别失败", null)
                    Logger.log("UpdateCarInfoModel", "图片识别JSon解析出错")
                }
            }

            override fun onError(e: ApiException) {
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {//断网
                    listener.onDriverLicense("400", message = "断网了，请检查网络设置", null)
                } else {
                    listener.onDriverLicense("400", message = "服务器繁忙，请稍后重试", null)
                }
            }

        }
    }

    /**
     * 上传图片
     */
    fun uploadImage(context: Context, file: File, listener: DriverLicenseCallback<Any>) {
        val progressCallback = UploadProgressCallback()
        val requestCallback = UploadCallback(listener)
        EasyHttp.post("file/file/upload")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("file", file, progressCallback)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(requestCallback)

    }

    /**
     * 图片识别
     */
    fun recognizeLicense(context: Context, image: String, listener: DriverLicenseCallback<Any>) {
        // Builds the JSON body with the image string and two option flags, both sent as the text
        // "true" rather than JSON booleans.
        val map: HashMap<String, String> = HashMap()
        map.clear()
        map["image"] = image
        map["detect_direction"] = "true"
        map["quality_warn"] = "true"
        val postParam = JSONObject(map as Map<*, *>)
        // The body is posted as raw JSON through upJson, not as form parameters like the upload
        // above.
        EasyHttp.post("baidubce/driving/license")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(postParam.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(LicenseCallback(listener))
    }

}
