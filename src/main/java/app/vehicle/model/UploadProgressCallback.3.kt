package app.vehicle.model

import com.zhouyou.http.body.UIProgressResponseCallBack
import app.util.Logger

/**
 * Logs once when the upload finishes; byte counts are ignored.
 */
class UploadProgressCallback: UIProgressResponseCallBack() {
    override fun onUIResponseProgress(bytesWrite: Long, contentLength: Long, done: Boolean) {
        if (done){
            Logger.log("TransFerModel", "上传图片完成----------")
        }
    }
}
