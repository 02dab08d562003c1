/*
 * Wraps the app's payment-related HTTP calls: querying the account balance, the consumption-fund
 * rate, a payment token, paying an order from balance, and polling payment status. Each method
 * sends one uncached EasyHttp request carrying the stored Authorization header, parses the body
 * with GsonUtil, and reports to an AccountBalanceCallback. Results use string codes: "200" means
 * the body's code was 200, "500" means a non-200 body or a parse failure, and "400" means a
 * transport error whose message depends on connectivity. Calls that show a wait dialog keep their
 * request's Disposable so the dialog's back-press handler can cancel it. The single loadingDialog
 * field is shared: each showing call overwrites it, and later callbacks dismiss whichever dialog
 * it currently holds.
 */
package app.certificate

import android.content.Context
import app.callback.AccountBalanceCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.FyPayJson
import base.bean.JsonBean
import base.bean.OrderJsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.json.ConsumptionFundJson
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import java.util.HashMap

class PayModel {
    /**
     * The most recently shown wait dialog. Both showing and non-showing calls dismiss it, so it
     * may belong to a different request than the one finishing.
     */
    private var loadingDialog: WaitDialog? = null
    /**
     * Each of these four subscriptions is assigned when its request starts. It is read only by the
     * back-press cancel helpers below.
     */
    private var fundRateSubscription: Disposable? = null
    private var tokenSubscription: Disposable? = null
    private var orderPaySubscription: Disposable? = null
    private var statusSubscription: Disposable? = null

    /**
     * Back-press handler for the fund-rate dialog. It cancels both the fund-rate request and any
     * balance payment in flight, then returns true to the listener on every path.
     */
    private fun cancelFundRequests(dialog: WaitDialog): Boolean {
        EasyHttp.cancelSubscription(fundRateSubscription)
        // 取消余额支付请求
        EasyHttp.cancelSubscription(orderPaySubscription)
        return true
    }

    /**
     * Back-press handler for the token dialog. Besides the token request, it also cancels a
     * pending status query.
     */
    private fun cancelTokenRequests(dialog: WaitDialog): Boolean {
        // 取消token获取请求
        EasyHttp.cancelSubscription(tokenSubscription)
        // 取消支付状态查询请求
        EasyHttp.cancelSubscription(statusSubscription)
        return true
    }

    private fun cancelStatusRequest(dialog: WaitDialog): Boolean {
        // 取消支付状态查询请求
        EasyHttp.cancelSubscription(statusSubscription)
        return true
    }

    /**
     * Fetches the balance without a dialog and without keeping a Disposable, so back press cannot
     * cancel it. A non-200 body is reported as "500" with an empty message instead of the server's
     * msg.
     */
    fun queryAccountBalance(context: Context, listener: AccountBalanceCallback<Any>) {
        EasyHttp.get("financebalancelog/log/query/account/balance")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    Logger.log("PayModel","账号余额--" + t)
                    try {
                        val chargeBean = GsonUtil.fromJson2(t, AccountBalanceJson::class.java)
                        // A null parse result makes the safe-call comparison false, so it is
                        // reported like any non-200 body, not through the catch.
                        if (chargeBean?.code == 200) {
                            listener.onAccountBalance("200", "", chargeBean)
                        } else {
                            listener.onAccountBalance("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener.onAccountBalance("500", "", null)
                        Logger.log("PayModel","数据异常")
                    }
                }

                override fun onError(e: ApiException?) {
                    // Connectivity is checked at error time against the application context. This
                    // only picks which message accompanies "400"; the code itself is the same
                    // either way.
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onAccountBalance("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onAccountBalance("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }


    /**
     * Fund-rate query with a back-cancellable dialog. On a 200 the dialog is left showing; only
     * the non-200, parse-failure and error paths dismiss it here.
     */
    fun queryConsumptionFundRate(context: Context, listener: AccountBalanceCallback<Any>) {
        loadingDialog = WaitDialog.show("")
            .setOnBackPressedListener { dialog -> cancelFundRequests(dialog) }
        fundRateSubscription = EasyHttp.get("financebalancelog/log/commonFundRate")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    Logger.log("PayModel","消费金比例--" + t)
                    try {
                        val consumptionJson = GsonUtil.fromJson2(t, ConsumptionFundJson::class.java)
                        if (consumptionJson?.code == 200) {
                            listener.onConsumptionFundDetails("200", "", consumptionJson)
                        } else {
                            loadingDialog?.doDismiss()
                            // Calling toString on a null msg yields the text "null" instead of
                            // throwing.
                            listener.onConsumptionFundDetails("500", consumptionJson?.msg.toString(), null)
                        }
                    } catch (e: Exception) {
                        loadingDialog?.doDismiss()
                        listener.onConsumptionFundDetails("500", "", null)
                        Logger.log("PayModel","数据异常")
                    }
                }

                override fun onError(e: ApiException?) {
                    loadingDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onConsumptionFundDetails("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onConsumptionFundDetails("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /**
     * Same endpoint as queryConsumptionFundRate, but it shows no dialog and reports through
     * onConsumptionFund instead. Its error path still dismisses whatever dialog sits in the shared
     * field.
     */
    fun queryFundRateSilently(context: Context, listener: AccountBalanceCallback<Any>) {
        EasyHttp.get("financebalancelog/log/commonFundRate")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(s: String?) {
                    try {
                        val consumptionJson = GsonUtil.fromJson2(s, ConsumptionFundJson::class.java)
                        if (consumptionJson?.code == 200) {
                            listener.onConsumptionFund("200", "", consumptionJson)
                        } else {
                            listener.onConsumptionFund("500", consumptionJson?.msg.toString(), null)
                        }
                    } catch (e: Exception) {
                        listener.onConsumptionFund("500", "", null)
                        Logger.log("PayModel","数据异常")
                    }
                }

                override fun onError(e: ApiException?) {
                    loadingDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onConsumptionFund("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onConsumptionFund("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    // 获取富友支付token
    fun fetchFuiouToken(context: Context, orderPayId: String, listener: AccountBalanceCallback<Any>) {
        // Showing the dialog before the request starts means tokenSubscription is only set after
        // the back-press handler exists. Pressing back in that gap cancels the previous value.
        loadingDialog = WaitDialog.show("")
            .setOnBackPressedListener { dialog -> cancelTokenRequests(dialog) }
        tokenSubscription = EasyHttp.get("fuiou/app/token")
            .cacheKey("")
            .params("orderPayId", orderPayId)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    // The dialog is dismissed before parsing, so every outcome below closes it.
                    loadingDialog?.doDismiss()
                    Logger.log("PayModel","富友支付获取token--")
                    try {
                        val fyPayJson = GsonUtil.fromJson2(t, FyPayJson::class.java)
                        if (fyPayJson?.code == 200) {
                            listener.onFyPay("200", "支付成功", fyPayJson)
                        } else {
                            // If parsing returned null, the non-null assertion throws inside the
                            // try. The catch then reports "500" with the generic failure message.
                            listener.onFyPay("500", fyPayJson!!.msg, null)
                        }
                    } catch (e: Exception) {
                        listener.onFyPay("500", "支付失败", null)
                        Logger.log("PayModel","富友支付获取tokenJSON解析失败")
                    }
                }

                override fun onError(e: ApiException?) {
                    loadingDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onFyPay("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onFyPay("400", "服务器繁忙,请稍后重试", null)
                    }
                }
            })
    }

    /**
     * Posts the order payment as a JSON body and shows no dialog of its own. The success or
     * failure callbacks dismiss the shared dialog, which may have been opened by
     * queryConsumptionFundRate. Every outcome, success included, is delivered through onFailure
     * with the code as the first argument.
     */
    fun payWithBalance(context: Context, orderPayType: String, orderPayId: String, isUseFund: String, fundAmount: String, listener: AccountBalanceCallback<Any>) {
        val hashMap = HashMap<String, String>()
        hashMap.clear()
        hashMap["orderPayType"] = orderPayType
        hashMap["orderPayId"] = orderPayId
        hashMap["isUseFund"] = isUseFund
        hashMap["fundAmount"] = fundAmount
        // The cast selects JSONObject's Map constructor. All four values are sent as JSON strings,
        // for example isUseFund "1" and fundAmount "10.00" become
        // {"isUseFund":"1","fundAmount":"10.00",...}. Key order follows HashMap iteration.
        val jSONObject = JSONObject(hashMap as Map<*, *>)
        // Storing the Disposable here lets cancelFundRequests abort this payment when back is
        // pressed on the fund-rate dialog.
        orderPaySubscription = EasyHttp.post("pay/orderPayV2")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(jSONObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    loadingDialog?.doDismiss()
                    Logger.log("PayModel","余额支付--" + t)
                    try {
                        val orderJsonBean = GsonUtil.fromJson2(t, OrderJsonBean::class.java)
                        if (orderJsonBean?.code == 200) {
                            listener.onFailure("200", "支付成功")
                        } else {
                            listener.onFailure("500", orderJsonBean!!.msg)
                        }
                    } catch (e: Exception) {
                        listener.onFailure("500", "支付失败")
                        Logger.log("PayModel","余额支付JSON解析失败")
                    }
                }

                override fun onError(e: ApiException?) {
                    loadingDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onFailure("400", "断网了，请检查网络设置")
                    } else {
                        listener.onFailure("400", "服务器繁忙,请稍后重试")
                    }
                }
            })
    }

    /**
     * The order id is interpolated straight into the URL path without encoding, so it must already
     * be path-safe.
     */
    fun queryPaymentStatus(context: Context, orderId: String, listener: AccountBalanceCallback<Any>) {
        loadingDialog = WaitDialog.show("")
            .setOnBackPressedListener { dialog -> cancelStatusRequest(dialog) }
        // This Disposable can be cancelled from either this call's dialog or the token dialog.
        statusSubscription = EasyHttp.get("app/mall/query/payment/status/$orderId")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    loadingDialog?.doDismiss()
                    Logger.log("PayModel","后端支付回调状态--" + t)
                    try {
                        val jsonBean = GsonUtil.fromJson2(t, JsonBean::class.java)
                        if (jsonBean?.code == 200) {
                            // On a 200 the parsed bean is passed along with a fixed success
                            // message, ignoring the server's msg.
                            listener.onBeanResult("200", "支付成功", jsonBean)
                        } else {
                            listener.onBeanResult("500", jsonBean!!.msg, null)
                        }
                    } catch (e: Exception) {
                        listener.onBeanResult("500", "支付失败", null)
                        Logger.log("PayModel","后端支付回调状态JSON解析失败")
                    }
                }

                override fun onError(e: ApiException?) {
                    loadingDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onBeanResult("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onBeanResult("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }
}
