/*
 * Wraps three authenticated GET requests for the balance screens and reports each outcome to a
 * MyBalanceCallback as a status string plus message and payload. Every request reads the
 * Authorization token from SpUtil, turns caching off, and parses the body with GsonUtil. The
 * status strings follow one scheme: "200" means the body code was 200, "400" means a transport
 * error, and "500" means a non-200 body code or a parse failure. Only the order preview shows a
 * wait dialog and keeps its Disposable, so only that request can be cancelled with back press.
 */
package app.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.OrderPreviewJson
import callback.MyBalanceCallback
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.my.bean.BalanceAmountBean
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.app.my.json.BalanceAmountJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable

class BalanceModel {
    /**
     * Public list that loadActivities refills on each success and hands to the listener as the
     * same instance, so the contents seen by earlier receivers change on the next load.
     */
    var balances = mutableListOf<BalanceAmountBean>()
    /**
     * Holds only the order-preview subscription, for the back-press handler to cancel.
     */
    private var request: Disposable? = null
    private var dialog: WaitDialog? = null

    /**
     * 订单预览
     */
    fun loadOrderPreview(
        context: Context,
        orderType: String,
        businessId: String,
        isExpress: String,
        listener: MyBalanceCallback<Any>
    ) {
        // The lambda reads request at press time, so it cancels the subscription assigned just
        // below even though the dialog is shown first.
        dialog = WaitDialog.show("").setOnBackPressedListener { it: WaitDialog ->
            EasyHttp.cancelSubscription(request)
            true
        }
        request =
            EasyHttp.get("app/common/order/preview").headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .params(
                "orderType",
                orderType
            ).params("businessId", businessId)
                .cacheKey("").cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                // Connectivity is checked when the error arrives, to choose between the offline
                // and server-busy messages; both use code "400".
                override fun onError(e: ApiException) {
                    dialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.Companion.application)) {
                        listener.onResult("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onResult("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(result: String?) {
                    dialog?.doDismiss()
                    Logger.log("MyBalanceModel", "订单预览--${result}")
                    try {
                        val json = GsonUtil.fromJson2(result, OrderPreviewJson::class.java)
                        // A null parse result falls to else, where the template turns json?.msg
                        // into the text "null".
                        when (json?.code) {
                            200 -> listener?.onResult("200", "", json)
                            else -> listener?.onResult("500", "${json?.msg}", null)
                        }
                    } catch (e: Exception) {
                        Logger.log("MyBalanceModel", "数据异常")
                        listener?.onResult("500", "数据异常", null)
                    }
                }
            })
    }

    /**
     * No dialog and no stored Disposable, so this request cannot be cancelled from this class.
     * Failure callbacks always carry an empty message.
     */
    fun loadAccountBalance(context: Context, listener: MyBalanceCallback<Any>) {
        EasyHttp.get("financebalancelog/log/query/account/balance").headers("Authorization", SpUtil.getString2(context, "Authorization", "")).cacheKey("")
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.Companion.application)) {
                        listener.onBalance("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onBalance("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(result: String?) {
                    Logger.log("MyBalanceModel", "账号余额--$result")
                    try {
                        val json = GsonUtil.fromJson2(result, AccountBalanceJson::class.java)
                        when (json?.code) {
                            200 -> listener.onBalance("200", "", json)
                            else -> listener.onBalance("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener.onBalance("500", "", null)
                        Logger.log("MyBalanceModel", "数据异常")
                    }
                }
            })
    }

    fun loadActivities(context: Context, listener: MyBalanceCallback<Any>) {
        EasyHttp.get("financeactivity/activity/list").headers("Authorization", SpUtil.getString2(context, "Authorization", "")).cacheKey("")
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                // Unlike the other methods, connectivity is not checked here; every transport
                // error becomes "400" with an empty message.
                override fun onError(e: ApiException) {
                    listener?.onListResult("400","", null)
                }

                override fun onSuccess(result: String?) {
                    // Cleared before parsing, so any failure path leaves balances empty or partly
                    // filled.
                    balances.clear()
                    Logger.log("MyBalanceModel", "余额充值金额--$result")
                    try {
                        val json = GsonUtil.fromJson2(result, BalanceAmountJson::class.java)
                        when (json?.code) {
                            200 -> {
                                // Example: three rows give three beans in row order, and only the
                                // first has isCheck set. A null amount makes !! throw, which the
                                // catch reports as "500", and beans added before that row stay in
                                // balances.
                                for (i in 0..<json.rows.size) {
                                    val bean = BalanceAmountBean().apply {
                                        // A null id becomes the text "null" through toString.
                                        id = json.rows[i]?.id.toString()
                                        fullAmount = json.rows[i]?.fullAmount!!
                                        giftAmount = json.rows[i]?.giftAmount!!
                                        // The first amount is preselected
                                        if (i == 0) {
                                            isCheck = true
                                        }
                                    }
                                    balances.add(bean)
                                }
                                listener?.onListResult("200", "", balances)
                            }

                            else -> listener?.onListResult("500","", null)
                        }
                    } catch (e: Exception) {
                        Logger.log("MyBalanceModel", "数据异常")
                        listener?.onListResult("500","", null)
                    }
                }
            })
    }
}
