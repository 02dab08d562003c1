package app.vehicle.model

import com.zhouyou.http.body.UIProgressResponseCallBack

/**
 * 上传图片进度回调
 */
class UploadProgressCallback : UIProgressResponseCallBack() {

    /**
     * Progress is ignored. An instance is passed only because params(file) takes a progress
     * callback.
     */
    override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {}


}
