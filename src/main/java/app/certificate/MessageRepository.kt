/*
 * Sends the HTTP requests behind the message screens and reports each outcome to a MessageCallback
 * as a status string, a message and a payload. The requests clear unread counts, mark items read,
 * load message lists, after-sales, order-status and notification details, and fetch the latest app
 * version. Each method builds an EasyHttp request that carries the Authorization value read
 * through SpUtil and uses no cache. Most show a non-cancelable WaitDialog first, keep it in a
 * shared field, and dismiss it when the response arrives. Transport errors report "400", with the
 * text chosen by whether the network is up; a non-200 body or a parse exception reports "500".
 * Message rows are copied into a list the repository owns and hands to the listener.
 */
package app.certificate

import android.content.Context
import app.callback.MessageCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.bean.MessageContentBean
import com.rennero.xlyk.app.home.bean.UpdateVersionJson
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.home.json.MessageContentJson
import com.rennero.xlyk.app.home.json.NotificationDetailsJson
import com.rennero.xlyk.app.home.json.OrderStatusJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject

/**
 * 消息数据仓库
 * 职责：负责消息相关API调用，通过回调返回结果
 */
class MessageRepository {

    /**
     * Holds the dialog of the most recent request that showed one, replacing any earlier
     * reference. Callbacks dismiss whatever this field holds at the moment they run.
     */
    private var dialog: WaitDialog? = null
    /**
     * Owned by the repository and refilled by each successful list load. The listener receives
     * this same instance, so a later load clears what an earlier caller was given.
     */
    private val messages = mutableListOf<MessageContentBean>()

    /**
     * 清除未读消息
     */
    fun clearUnread(context: Context, msgType: String, listener: MessageCallback<Any>) {
        // The dialog cannot be cancelled by the user, so only the callbacks below take it down.
        dialog = WaitDialog.show("").setCancelable(false)
        val map = HashMap<String, Any>().apply {
            clear()
            put("msgType", msgType)
        }
        // The map becomes a one-key JSON body, for example {"msgType":"2"} when msgType is "2",
        // and is sent as the PUT payload.
        val jsonObject = JSONObject(map)

        EasyHttp.put("app/message/clear/unread")
            .cacheKey("")
            .upJson(jsonObject.toString())
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // A failure reports "400" either way; only the message text depends on the
                // connectivity check.
                override fun onError(e: ApiException) {
                    Logger.log("MessageContentModel", "清除未读消息错误--$e")
                    dialog?.doDismiss()
                    // The check uses the application context rather than the caller's context, so
                    // it still works if the caller has been destroyed.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onBeanResult("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onBeanResult("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                // The dialog is dismissed before parsing, so it closes even when parsing throws.
                override fun onSuccess(response: String?) {
                    Logger.log("MessageContentModel", "清除未读消息--$response")
                    dialog?.doDismiss()
                    try {
                        // The body is read into the shared base JsonBean; only its code and msg
                        // are inspected here.
                        val bean = GsonUtil.fromJson2(response, base.bean.JsonBean::class.java)
                        // A null bean, such as one from an empty response, fails this test and
                        // falls to the "500" branch.
                        if (bean?.code == 200) {
                            listener.onBeanResult("200", "操作成功", bean)
                        } else {
                            // The server's msg is forwarded as the message; when the bean or msg
                            // is null, toString yields the text "null".
                            listener.onBeanResult("500", bean?.msg.toString(), null)
                        }
                    } catch (e: Exception) {
                        // A parse exception becomes "500" with a fixed message, so the listener
                        // sees one error path for bad data.
                        listener.onBeanResult("500", "数据错误！", null)
                        Logger.log("MessageContentModel", "清除未读消息JSON解析出错")
                    }
                }
            })
    }

    /**
     * 获取售后单详情
     */
    fun loadAfterSalesDetail(context: Context, id: String, listener: MessageCallback<Any>) {
        // The id is placed directly in the URL path, so an empty id requests the bare detail path.
        dialog = WaitDialog.show("").setCancelable(false)
        EasyHttp.get("app/homepage/order/after/detail/$id")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    dialog?.doDismiss()
                    Logger.log("MessageContentModel", "售后单--$e")
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        // These results go to onAfterSalesDetails instead of onBeanResult, so each
                        // request type has its own listener method.
                        listener.onAfterSalesDetails("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onAfterSalesDetails("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(response: String?) {
                    dialog?.doDismiss()
                    Logger.log("MessageContentModel", "售后单--$response")
                    try {
                        val json = GsonUtil.fromJson2(response, AfterSalesDetailsJson::class.java)
                        if (json?.code == 200) {
                            // Unlike the other detail loaders, this one passes an empty message on
                            // both success and failure.
                            listener.onAfterSalesDetails("200", "", json)
                        } else {
                            listener.onAfterSalesDetails("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener.onAfterSalesDetails("500", "", null)
                        Logger.log("MessageContentModel", "售后单JSON解析出错")
                    }
                }
            })
    }

    /**
     * 获取订单状态
     */
    fun loadOrderStatus(context: Context, id: String, listener: MessageCallback<Any>) {
        // This is the same blocking-dialog pattern; a second request started before this one
        // finishes overwrites the dialog field.
        dialog = WaitDialog.show("").setCancelable(false)
        // The order id is sent as the orderId query parameter, not in the path.
        EasyHttp.get("ordersub/sub/app/myOrder")
            .params("orderId", id)
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    dialog?.doDismiss()
                    Logger.log("MessageContentModel", "获取订单状态--$e")
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onOrderStatus("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderStatus("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(response: String?) {
                    dialog?.doDismiss()
                    Logger.log("MessageContentModel", "获取订单状态--$response")
                    try {
                        val json = GsonUtil.fromJson2(response, OrderStatusJson::class.java)
                        if (json?.code == 200) {
                            listener.onOrderStatus("200", "操作成功", json)
                        } else {
                            // A non-200 code forwards the server's msg text, or the text "null"
                            // when msg or json is absent.
                            listener.onOrderStatus("500", json?.msg.toString(), null)
                        }
                    } catch (e: Exception) {
                        listener.onOrderStatus("500", "数据错误！", null)
                        Logger.log("MessageContentModel", "获取订单状态详情JSON解析出错")
                    }
                }
            })
    }

    /**
     * 加载消息列表
     */
    fun loadMessages(context: Context, msgType: String, msgTitle: String, showDialog: Boolean, listener: MessageCallback<Any>) {
        // The caller decides whether a dialog appears, for example when a list is refreshed
        // quietly. The callback receives the same flag so it dismisses only a dialog that was
        // shown.
        if (showDialog) {
            dialog = WaitDialog.show("").setCancelable(false)
        }
        // Both the type and the title filter are sent as query parameters; an empty msgTitle is
        // still sent as an empty parameter.
        EasyHttp.get("app/message/sub/list")
            .cacheKey("")
            .params("msgType", msgType)
            .params("msgTitle", msgTitle)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(MessageListCallback(showDialog, this, listener))
    }

    /**
     * 加载通知详情
     */
    fun loadNotificationDetail(context: Context, id: String, listener: MessageCallback<Any>) {
        dialog = WaitDialog.show("").setCancelable(false)
        // The notification detail is requested by id in the path, and the result comes back
        // through onNotificationDetails.
        EasyHttp.get("alarm/notice/$id")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    dialog?.doDismiss()
                    Logger.log("MessageContentModel", "根据id获取通报详情--$e")
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onNotificationDetails("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onNotificationDetails("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(response: String?) {
                    dialog?.doDismiss()
                    Logger.log("MessageContentModel", "根据id获取通报详情--$response")
                    try {
                        val json = GsonUtil.fromJson2(response, NotificationDetailsJson::class.java)
                        if (json?.code == 200) {
                            listener.onNotificationDetails("200", "操作成功", json)
                        } else {
                            listener.onNotificationDetails("500", json?.msg.toString(), null)
                        }
                    } catch (e: Exception) {
                        listener.onNotificationDetails("500", "数据错误！", null)
                        Logger.log("MessageContentModel", "根据id获取通报详情JSON解析出错")
                    }
                }
            })
    }

    /**
     * 标记消息为已读
     */
    fun markAsRead(context: Context, id: String, listener: MessageCallback<Any>) {
        // Marking as read sends a JSON body such as {"id":"42"} and shows no dialog, so the call
        // does not block the screen.
        val map = HashMap<String, Any>().apply {
            clear()
            put("id", id)
        }
        val jsonObject = JSONObject(map)
        EasyHttp.put("app/message/read")
            .cacheKey("")
            .upJson(jsonObject.toString())
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(MarkReadCallback(listener))
    }

    /**
     * 检查版本更新
     */
    fun checkVersion(context: Context, versionName: String, listener: MessageCallback<Any>) {
        // The version check blocks the UI until the server answers or fails.
        dialog = WaitDialog.show("").setCancelable(false)
        EasyHttp.get("app/version/management/query/last")
            .cacheKey("")
            .params("terrace", "1")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // This error path writes no log entry, unlike the other loaders, and only picks
                // the message by connectivity.
                override fun onError(e: ApiException) {
                    dialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onUpdateVersion("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onUpdateVersion("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                // Success here means a newer version exists. An up-to-date app reports "500"
                // together with an already-current message, so the listener treats "no update"
                // like a failure.
                override fun onSuccess(response: String?) {
                    dialog?.doDismiss()
                    Logger.log("MessageContentModel", "版本升级--$response")
                    try {
                        val json = GsonUtil.fromJson2(response, UpdateVersionJson::class.java)
                        // The remote versionNo is compared with the caller's versionName; the
                        // payload is forwarded only when the remote one is strictly greater.
                        if (json?.code == 200) {
                            // Dot-separated components are compared numerically where both are
                            // numbers, and an equal version counts as already current. A
                            // null data throws and is reported as a fetch failure.
                            if (isNewerVersion(json.data.versionNo.toString(), versionName.toString())) {
                                listener.onUpdateVersion("200", "", json)
                            } else {
                                listener.onUpdateVersion("500", "当前APP已是最新版本", null)
                            }
                        } else {
                            // Any non-200 code gives the same fixed failure text, and the server's
                            // msg is not forwarded.
                            listener.onUpdateVersion("500", "获取APP版本信息失败", null)
                        }
                    } catch (e: Exception) {
                        Logger.log("MessageContentModel", "获取APP版本信息失败")
                        listener.onUpdateVersion("500", "获取APP版本信息失败", null)
                    }
                }
            })
    }

    /**
     * 获取已解析的消息列表
     */
    fun getMessages(): MutableList<MessageContentBean> = messages

    /**
     * Both helpers are stateless apart from the instance passed in, so they can be called from the
     * nested callback classes.
     */
    companion object {
        /** Dot-separated parts are compared as numbers where both are numbers, so "1.10" is newer than "1.9". */
        fun isNewerVersion(remote: String, local: String): Boolean {
            // Splitting on "." gives components of uneven length, for example "2.0.1" yields three
            // parts and "2.0" yields two.
            val r = remote.split(".")
            val l = local.split(".")
            // The loop runs to the longer length, and a missing part counts as "0". So "2.0.1"
            // against "2.0" compares 1 with 0 at the third step and returns true.
            for (i in 0 until maxOf(r.size, l.size)) {
                val a = r.getOrNull(i) ?: "0"
                val b = l.getOrNull(i) ?: "0"
                val x = a.toIntOrNull()
                val y = b.toIntOrNull()
                // When either side is not a plain integer, the strings are compared by character.
                // For example "1.0a" against "1.0b" gives a negative result, so the remote version
                // is not newer.
                val c = if (x != null && y != null) x.compareTo(y) else a.compareTo(b)
                if (c != 0) return c > 0
            }
            // Reaching the end means every part matched, as with "1.0" and "1". Equal versions
            // return false, so no update is offered.
            return false
        }

        /**
         * Gives the nested list callback the dialog that the repository is currently showing.
         */
        fun getDialog(k: MessageRepository): WaitDialog? = k.dialog
    }

    /**
     * 加载消息列表回调
     */
    private class MessageListCallback(private val showDialog: Boolean, private val repository: MessageRepository, private val listener: MessageCallback<Any>) : SimpleCallBack<String>() {
        /**
         * The error branch leaves the stored list untouched, so it still holds the previous load's
         * items.
         */
        override fun onError(e: ApiException) {
            Logger.log("MessageContentModel", "消息列表详情错误--$e")
            if (showDialog) {
                // The callback dismisses only when this request showed a dialog, so a quiet
                // refresh leaves alone a dialog owned by another request.
                getDialog(repository)?.doDismiss()
            }
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onMessageContents("400", "断网了，请检查网络设置", null)
            } else {
                listener.onMessageContents("400", "服务器繁忙，请稍后重试", null)
            }
        }

        override fun onSuccess(response: String?) {
            if (showDialog) {
                getDialog(repository)?.doDismiss()
            }
            // The list is emptied before parsing, so a parse failure or a non-200 code leaves it
            // empty rather than stale.
            repository.getMessages().clear()
            Logger.log("MessageContentModel", "消息列表详情--$response")
            try {
                val json = GsonUtil.fromJson2(response, MessageContentJson::class.java)
                if (json?.code == 200) {
                    // Each server row is copied field by field into a new MessageContentBean. Null
                    // fields become the text "null" through toString, never a null value.
                    for (i in 0 until json.rows.size) {
                        val messageContentBean = MessageContentBean()
                        messageContentBean.messageTitle = json.rows?.get(i)?.msgTitle.toString()
                        messageContentBean.msgSubTitle = json.rows?.get(i)?.msgSubTitle.toString()
                        messageContentBean.messageContent = json.rows?.get(i)?.msgContent.toString()
                        messageContentBean.messageTime = json.rows?.get(i)?.createTime.toString()
                        messageContentBean.msgLikeId = json.rows?.get(i)?.msgLikeId.toString()
                        // The server's id becomes messageId, which markAsRead and the detail
                        // loaders take as their id argument.
                        messageContentBean.messageId = json.rows?.get(i)?.id.toString()
                        messageContentBean.subType = json.rows?.get(i)?.subType.toString()
                        messageContentBean.isRead = json.rows?.get(i)?.isRead.toString()
                        messageContentBean.msgLikePlate = json.rows?.get(i)?.msgLikePlate.toString()
                        messageContentBean.messageType = json.rows?.get(i)?.msgType.toString()
                        repository.getMessages().add(messageContentBean)
                    }
                    // On success the listener gets the repository's own list instance, which is
                    // not a copy.
                    listener.onMessageContents("200", "", repository.getMessages())
                } else {
                    listener.onMessageContents("500", "", null)
                }
            } catch (e: Exception) {
                listener.onMessageContents("500", "", null)
                Logger.log("MessageContentModel", "消息列表详情JSON解析出错")
            }
        }
    }

    /**
     * 标记已读回调
     */
    private class MarkReadCallback(private val listener: MessageCallback<Any>) : SimpleCallBack<String>() {
        /**
         * Marking read reports through onJsonResult with the same "400" connectivity split; there
         * is no dialog to dismiss.
         */
        override fun onError(e: ApiException) {
            Logger.log("MessageContentModel", "标记已读消息错误--$e")
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onJsonResult("400", "断网了，请检查网络设置", null)
            } else {
                listener.onJsonResult("400", "服务器繁忙，请稍后重试", null)
            }
        }

        /**
         * Success and failure follow the same code and msg rules as clearUnread, but are delivered
         * to onJsonResult.
         */
        override fun onSuccess(response: String?) {
            Logger.log("MessageContentModel", "标记已读消息--$response")
            try {
                val bean = GsonUtil.fromJson2(response, base.bean.JsonBean::class.java)
                if (bean?.code == 200) {
                    listener.onJsonResult("200", "操作成功", bean)
                } else {
                    listener.onJsonResult("500", bean?.msg.toString(), null)
                }
            } catch (e: Exception) {
                // A parse exception is reported to the listener before it is logged, so the
                // listener always hears back even if logging fails.
                listener.onJsonResult("500", "数据错误！", null)
                Logger.log("MessageContentModel", "标记已读消息JSON解析出错")
            }
        }
    }
}
