/*
 * Changes the user's avatar in two steps: uploadFile posts the image to file/file/upload, and
 * updateAvatar sends the resulting URL to system/user/update/avatar as a JSON body in a PUT. Each
 * step reports through its own AvatarCallback method, onFileUploaded or onAvatarUpdated, with
 * "200", with "500" for a rejected or unparsable reply, or with "400" for a transport error.
 * Neither method calls the other, so the caller has to take the URL from the upload result and
 * pass it to updateAvatar. Both requests use the stored Authorization header and skip the HTTP
 * cache.
 */
package app.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.getSp
import base.bean.JsonBean
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.UIProgressResponseCallBack
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import listener.AvatarCallback
import org.json.JSONObject
import java.io.File

class AvatarModel {
    fun uploadFile(context: Context, file: File, listener: AvatarCallback<Any>) {
        // Progress listener attached to the file part; its handler is empty, so upload progress
        // goes nowhere.
        val uIProgressResponseCallBack = UploadProgressCallback()
        EasyHttp.post("file/file/upload")
            .headers("Authorization", context.getSp("Authorization", ""))
            .params("file", file, uIProgressResponseCallBack)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(FileUploadCallback(listener))
    }

    fun updateAvatar(context: Context, url: String, listener: AvatarCallback<Any>) {
        // Builds the body {"avatar": url}; e.g. url "a.png" gives {"avatar":"a.png"}.
        val params: MutableMap<String, String> = HashMap()
        params.clear()
        params["avatar"] = url
        val json = JSONObject(params)
        EasyHttp.put("system/user/update/avatar")
            .headers("Authorization", context.getSp("Authorization", ""))
            .upJson(json.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(AvatarUpdateCallback(listener))
    }

    class UploadProgressCallback : UIProgressResponseCallBack() {
        override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {}
    }

    class FileUploadCallback(private val callBack: AvatarCallback<Any>) :
        SimpleCallBack<String>() {
        /**
         * On code 200 the whole parsed PostFile goes to the listener, which has to read the
         * uploaded file's location from it.
         */
        override fun onSuccess(t: String?) {
            Logger.log("AddVehiclesModel", "上传图片--$t")
            try {
                val file = GsonUtil.fromJson(t, PostFile::class.java)
                if (file?.code == 200) {
                    callBack.onFileUploaded("200", "", file)
                } else {
                    callBack.onFileUploaded("500", "上传图片失败", null)
                }
            } catch (e: Exception) {
                callBack.onFileUploaded("500", "上传图片失败", null)
                Logger.log("AddVehiclesModel", "上传图片JSON解析出错")
            }
        }

        /**
         * Checks connectivity on the application context only to choose the message; both cases
         * report "400".
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isConnected(MyApplication.application)) {
                callBack.onFileUploaded("400", "断网了，请检查网络设置", null)
                return
            }
            callBack.onFileUploaded("400", "服务器繁忙，请稍后重试", null)
        }
    }

    class AvatarUpdateCallback(private val callBack: AvatarCallback<Any>) :
        SimpleCallBack<String>() {
        /**
         * This reply carries no data for the listener, so only the response code is checked.
         */
        override fun onSuccess(t: String?) {
            Logger.log("AddVehiclesModel", "上传图片--$t")
            try {
                val data = GsonUtil.fromJson(t, JsonBean::class.java)
                if (data?.code == 200) {
                    callBack.onAvatarUpdated("200", "", null)
                } else {
                    callBack.onAvatarUpdated("500", "修改头像失败", null)
                }
            } catch (e: Exception) {
                callBack.onAvatarUpdated("500", "修改头像失败", null)
                Logger.log("AddVehiclesModel", "数据异常")
            }
        }

        override fun onError(e: ApiException) {
            if (!NetworkUtils.isConnected(MyApplication.application)) {
                callBack.onAvatarUpdated("400", "断网了，请检查网络设置", null)
                return
            }
            callBack.onAvatarUpdated("400", "服务器繁忙，请稍后重试", null)
        }
    }
}
