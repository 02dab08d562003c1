/*
 * Upload progress listener whose callback ignores every update, so no progress reaches the UI.
 */
package app.model

import com.zhouyou.http.body.UIProgressResponseCallBack

class UploadProgressCallBack : UIProgressResponseCallBack() {
    override fun onUIResponseProgress(bytesRead: Long, contentLength: Long, done: Boolean) {
    }
}
