/*
 * Requests balance transaction records for a date range, optionally narrowed by changeType, and
 * passes the parsed TransactionDetailsJson straight to the listener. loadTransactionDetails builds
 * an uncached GET with the Authorization value from SpUtil and the USERID read from MmkvStore,
 * adds changeType only when it is non-empty, and picks the callback class to match. The two
 * callback classes handle responses the same way: "200" with the whole parsed object; "500" with
 * null on a null parse, a non-200 body code or an exception; and "400" with a connectivity-based
 * message on transport errors.
 */
package app.model

import android.content.Context
import app.listener.TransactionDetailsListener
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import com.rennero.xlyk.app.my.json.TransactionDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class TransactionDetailsModel {

    /**
     * startDate and endDate are forwarded exactly as given.
     */
    fun loadTransactionDetails(
        context: Context,
        startDate: String,
        endDate: String,
        changeType: String,
        listener: TransactionDetailsListener<Any>,
    ) {

        // An empty changeType leaves the parameter out of the query entirely instead of sending it
        // blank.
        if (changeType == "") {
            // USERID is read from MmkvStore at call time, so the request uses whatever user id is
            // stored when this runs.
            EasyHttp.get("financebalancelog/log/group/list").headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            )
                .params("userId", MmkvStore.getString("USERID"))
                .params("startDate", startDate)
                .params("endDate", endDate)
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(TransactionDetailsCallback(listener))
        } else {
            // Uses the same endpoint and parameters as the branch above, plus changeType.
            EasyHttp.get("financebalancelog/log/group/list").headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            )
                .params("userId", MmkvStore.getString("USERID"))
                .params("startDate", startDate)
                .params("endDate", endDate)
                .params("changeType", changeType)
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(TransactionDetailsByTypeCallback(listener))
        }
    }

    //余额交易明细
    class TransactionDetailsCallback(
        private val listener: TransactionDetailsListener<Any>,
    ) : SimpleCallBack<String>() {
        /**
         * Nothing is copied into model state; the parsed object itself is the result handed to the
         * listener.
         */
        override fun onSuccess(s: String?) {
            Logger.log("TransactionDetailsModel", "余额交易明细--$s")
            try {
                val json = GsonUtil.fromJson2(s, TransactionDetailsJson::class.java)
                // A body code other than 200 is reported the same way as a parse failure, with an
                // empty message and null data.
                if (json == null || json.code != 200) {
                    listener.onResult("500", "", null)
                } else {
                    listener.onResult("200", "", json)
                }
            } catch (e: Exception) {
                Logger.log("TransactionDetailsModel", "数据异常")
                listener.onResult("500", "", null)
            }
        }

        /**
         * Both messages use status "400". The text depends on whether the application context
         * currently reports a network connection.
         */
        override fun onError(e: ApiException) {
            Logger.log("TransactionDetailsModel", "余额交易明细--$e")
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onResult("400", "断网了，请检查网络设置", null)
            } else {
                listener.onResult("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }

    //余额交易明细-type
    class TransactionDetailsByTypeCallback(
        private val listener: TransactionDetailsListener<Any>,
    ) : SimpleCallBack<String>() {
        /**
         * Handles responses exactly as TransactionDetailsCallback does, with the same log tag and
         * messages. Only the request that reaches it differs, because it carries changeType.
         */
        override fun onSuccess(s: String?) {
            Logger.log("TransactionDetailsModel", "余额交易明细--$s")
            try {
                val json = GsonUtil.fromJson2(s, TransactionDetailsJson::class.java)
                if (json == null || json.code != 200) {
                    listener.onResult("500", "", null)
                } else {
                    listener.onResult("200", "", json)
                }
            } catch (e: Exception) {
                Logger.log("TransactionDetailsModel", "数据异常")
                listener.onResult("500", "", null)
            }
        }

        override fun onError(e: ApiException) {
            Logger.log("TransactionDetailsModel", "余额交易明细--$e")
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onResult("400", "断网了，请检查网络设置", null)
            } else {
                listener.onResult("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }
}
