package app.vehicle.model

import com.zhouyou.http.body.UIProgressResponseCallBack
import app.util.Logger

/**
 * 上传图片进度回调
 * 自定义上传进度回调类，继承自UIProgressResponseCallBack
 */
class UploadProgressCallback : UIProgressResponseCallBack() {

    /**
     * 上传进度变化回调
     * Progress is ignored; it logs once when the upload finishes. An instance is passed only
     * because params(file) takes a progress callback.
     * @param bytesWritten 已上传字节数
     * @param contentLength 总字节数
     * @param done 是否上传完成
     */
    override fun onUIResponseProgress(bytesWritten: Long, contentLength: Long, done: Boolean) {
        if (done){
            Logger.log("TransFerModel", "上传图片完成----------")
        }
    }
}
