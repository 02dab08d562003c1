/*
 * Logs once the upload reports done; progress values received before that are ignored.
 */
package app.certificate

import app.util.Logger
import com.zhouyou.http.body.UIProgressResponseCallBack

internal class UploadProgressCallback : UIProgressResponseCallBack() {
    override fun onUIResponseProgress(bytesReaded: Long, contentLength: Long, done: Boolean) {
        if (done) {
            Logger.log("QualificationCertificateModel", "上传图片完成----------")
        }
    }
}
