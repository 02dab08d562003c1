package app.vehicle.model

import com.zhouyou.http.body.UIProgressResponseCallBack

/**
 * 自定义上传进度回调类
 * 继承自UIProgressResponseCallBack，进度回调为空实现
 */
class UploadProgressCallback : UIProgressResponseCallBack() {
    /**
     * 上传进度变化回调
     * @param bytesWritten 已上传字节数
     * @param contentLength 总字节数
     * @param done 是否上传完成
     */
    override fun onUIResponseProgress(
        bytesWritten: Long,
        contentLength: Long,
        done: Boolean
    ) {
    }
}
