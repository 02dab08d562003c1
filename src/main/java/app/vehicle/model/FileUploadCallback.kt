/*
 * Parses the reply to a single file upload started by AfterMarketModel.uploadFile and reports it
 * through onPostFile. A reply with code 200 gives "200" with the parsed PostFile. Any other code,
 * a null parse or a parse exception gives "500". Request errors give "400" with a message chosen
 * by current network availability.
 */
package app.vehicle.model

import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.vehicle.callback.AftermarketCallback

/**
 * 自定义文件上传回调类
 * 主要功能：
 * 1. 处理文件上传成功的响应结果，进行JSON数据解析
 * 2. 根据响应状态码判断上传结果（成功/失败）
 * 3. 处理网络异常情况，区分断网和服务器错误
 * 4. 记录操作日志
 */
class FileUploadCallback(
    private val listener: AftermarketCallback<Any>
) : SimpleCallBack<String>() {
    /**
     * 文件上传成功回调
     * 主要功能：
     * 1. 记录上传响应日志
     * 2. 解析JSON格式的响应数据
     * 3. 根据响应状态码通知监听器上传结果
     * 4. 处理JSON解析异常
     * @param t 服务器返回的JSON格式字符串
     */
    override fun onSuccess(t: String?) {
        Logger.log("AfterMarketModel", "\u4e0a\u4f20\u56fe\u7247--$t")
        try {
            val json = GsonUtil.fromJson2(t, PostFile::class.java)
            // Unlike submitAfterSale, this does not pass on the server's message; every rejected
            // reply gets the same fixed text.
            if (json == null || json.code != 200) {
                listener.onPostFile("500", "\u4e0a\u4f20\u56fe\u7247\u5931\u8d25", null)
            } else {
                listener.onPostFile("200", "\u4e0a\u4f20\u56fe\u7247\u6210\u529f", json)
            }
        } catch (e: Exception) {
            listener.onPostFile("500", "\u4e0a\u4f20\u56fe\u7247\u5931\u8d25", null)
            Logger.log("AfterMarketModel", "\u4e0a\u4f20\u56fe\u7247JSon\u89e3\u6790\u51fa\u9519")
        }
    }

    /**
     * 文件上传失败回调
     * 主要功能：
     * 1. 检查网络可用性
     * 2. 区分网络异常和服务器错误
     * 3. 通知监听器相应的错误信息
     * @param e 包含网络错误详细信息的异常对象
     */
    override fun onError(e: ApiException) {
        // The message depends on the network state when the error arrives, not on the content of
        // e.
        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
            listener.onPostFile("400", "\u65ad\u7f51\u4e86\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e", null)
        } else {
            listener.onPostFile("400", "\u670d\u52a1\u5668\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", null)
        }
    }
}
