/*
 * Fetches the message list with the stored Authorization header and reports the outcome through
 * one MessageListCallback call. A transport error gives "400" with a message chosen by network
 * availability. A parsed body with code 200 gives "200" and the parsed object. Anything else,
 * including a parse exception, gives "500" with no data.
 */
package app.certificate

import android.content.Context
import app.callback.MessageListCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import com.rennero.xlyk.app.home.json.MessageListJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class MessageListModel {

    fun queryMessages(context: Context, listener: MessageListCallback<Any>) {
        EasyHttp.get("app/message/list")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    Logger.log("MessageListModel", "消息列表错误--$e")
                    // Connectivity is checked only when the request fails, so the user sees a
                    // connection hint instead of the generic server-busy text when offline.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onMessageList("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onMessageList("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(s: String?) {
                    // The raw body is logged before parsing, so a later parse error can be matched
                    // to what the server sent.
                    Logger.log("MessageListModel", "消息列表--$s")
                    try {
                        val messageListBean = GsonUtil.fromJson(s, MessageListJson::class.java)
                        when {
                            // A null parse result or any other code, e.g. 401, falls to the else
                            // branch.
                            messageListBean != null && messageListBean.code == 200 -> {
                                listener.onMessageList("200", "", messageListBean)
                            }
                            else -> {
                                listener.onMessageList("500", "", null)
                            }
                        }
                    } catch (e: Exception) {
                        listener.onMessageList("500", "", null)
                        Logger.log("MessageListModel", "消息列表JSON解析出错")
                    }
                }
            })
    }

}
