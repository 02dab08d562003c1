/*
 * Submits an order evaluation and uploads its images through EasyHttp, reporting back through
 * EvaluationCallback. submitEvaluation posts a JSON body to mall/comment while a non-cancelable
 * WaitDialog, kept in the dialog field, blocks the screen until either callback dismisses it. Its
 * results use onResult with "200", "500" or "400". uploadFile posts the file as multipart data
 * with no dialog and hands the response to FileUploadCallBack, which answers through onResponse
 * instead.
 */
package app.model

import android.content.Context
import android.text.TextUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.my.bean.EvaluatedBean
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import toast.ToastUtils
import callback.EvaluationCallback
import java.io.File
import java.text.DecimalFormat
import org.json.JSONObject

class OrderEvaluationModel {

    private var dialog: WaitDialog? = null

    private val evaluatedList: MutableList<EvaluatedBean> = mutableListOf()

    /**订单评价提交*/
    fun submitEvaluation(
        context: Context, userId: String, spuId: String,
        skuId: String, score: String, content: String,
        orderNoSub: String, resources: String,
        listener: EvaluationCallback<Any>
    ) {
        // Empty or null content stops here with a toast; no dialog is shown and the listener is
        // not called.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入评价内容")
            return
        }
        dialog = WaitDialog.show("").setCancelable(false)
        val params: MutableMap<String, String> = HashMap()
        params.clear()
        params["userId"] = userId
        params["spuId"] = spuId
        params["skuId"] = skuId
        // score must parse as a number; the "#" pattern prints it with no decimals using
        // DecimalFormat's default half-even rounding, so "4.0" gives "4", "4.6" gives "5" and
        // "4.5" gives "4".
        val df = DecimalFormat("#")
        params["score"] = df.format(score.toDouble())
        params["content"] = content
        params["commentType"] = "0"
        params["orderNoSub"] = orderNoSub
        params["resources"] = resources

        // The string map becomes a JSON object that upJson sends as the raw request body, not as
        // form fields.
        val jsonObject = JSONObject(params as Map<*, *>?)
        // Authorization comes from the value stored under that key through SpUtil, and NO_CACHE
        // keeps the result from being served from EasyHttp's cache.
        EasyHttp.post("mall/comment")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String) {
                    dialog?.doDismiss()
                    Logger.log("OrderEvaluationModel", "订单评价提交--$s")
                    try {
                        val jsonBean = GsonUtil.fromJson2(s, JsonBean::class.java)
                        val code = jsonBean?.code
                        if (code == null || code != 200) {
                            // The server's msg is forwarded in both branches; when jsonBean or msg
                            // is null, toString() produces the text "null".
                            listener?.onResult("500", jsonBean?.msg.toString(), null)
                        } else {
                            listener?.onResult("200", jsonBean?.msg.toString(), null)
                        }
                    } catch (e: Exception) {
                        // A parse exception reports "500" with an empty message, unlike the
                        // server-failure branch.
                        listener?.onResult("500", "", null)
                        Logger.log("OrderEvaluationModel", "订单评价JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    dialog?.doDismiss()
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        listener?.onResult("400", "断网了，请检查网络设置", null)
                    } else {
                        listener?.onResult("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /**文件上传*/
    fun uploadFile(context: Context, file: File, listener: EvaluationCallback<Any>) {
        // Its progress callback ignores every update, so this upload reports no progress to the
        // UI.
        val progressCallBack = UploadProgressCallBack()

        // The file goes under the multipart field name "file"; the response goes to
        // FileUploadCallBack, which calls onResponse rather than onResult.
        EasyHttp.post("file/file/upload")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("file", file, progressCallBack)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(FileUploadCallBack(listener = listener))
    }
}
