/*
 * Sends each kind of order or bill payment to the server and hands the parsed reply to a
 * PaymentCallback, with one PaymentCallback method for each kind of call. Every public method
 * follows the same path: build a flat string map, turn it into a JSON body or query parameters,
 * show the shared WaitDialog, send the request with the stored Authorization header, and keep the
 * Disposable so that a back press can cancel it. Results reach the listener as a status string:
 * "200" with the parsed bean, "500" with the server message or "数据异常", or "400" with a network or
 * busy message from onError. On success the order-creating calls leave the dialog open, and
 * queryOrderDetails, whose request every back handler also cancels, closes it when it finishes.
 */
package app.shopping.model

import android.content.Context
import app.shopping.callback.PaymentCallback
import app.util.CompanyUtil
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.OrderIdJson
import com.rennero.xlyk.app.home.json.VehicleFlowRechargeJson
import com.rennero.xlyk.app.my.json.BatchPaymentJson
import com.rennero.xlyk.app.my.json.InstallPayJson
import com.rennero.xlyk.app.my.json.OrderPayIdJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import java.util.HashMap

// 各类订单的下单、支付请求及订单详情查询
class OrderPaymentModel {
    /**
     * One dialog shared by all methods. Each call replaces the reference, so any later doDismiss,
     * including the one in queryOrderDetails, closes whichever dialog was shown last.
     */
    private var waitDialog: WaitDialog? = null
    /**
     * Each Disposable field holds the subscription of one request type so that the back-press
     * handler of the matching method can pass it to EasyHttp.cancelSubscription. A newer call of
     * the same method overwrites the field.
     */
    private var licenseOrderRequest: Disposable? = null
    /**
     * Every method's back handler cancels this one as well as its own request, because a details
     * query may be running under the same dialog after an order was created.
     */
    private var orderDetailsRequest: Disposable? = null
    private var balanceRechargeRequest: Disposable? = null
    private var trafficRechargeRequest: Disposable? = null
    private var saleBillPayRequest: Disposable? = null
    private var annualBillPayRequest: Disposable? = null
    private var monitorBillPayRequest: Disposable? = null
    private var monitorBillRetryRequest: Disposable? = null
    private var batchBillPayRequest: Disposable? = null
    private var annualFeePayRequest: Disposable? = null
    private var certificateRequest: Disposable? = null

    // 营执照提交信息生成订单
    fun submitLicenseOrder(context: Context, mobile: String,
                           isExpress: String, photoType: String,
                           contactsName: String, contactsMobile: String,
                           expressAddress: String, remarks: String,
                           pic: String, listener: PaymentCallback<Any>) {
        // The request body is a flat map of strings. Each argument is sent unchanged under its own
        // key, with no checks for empty values.
        var params = HashMap<String, String>()
        params.clear()
        params!!["mobile"] = mobile
        params!!["isExpress"] = isExpress
        params!!["photoType"] = photoType
        params!!["contactsName"] = contactsName
        params!!["contactsMobile"] = contactsMobile
        params!!["expressAddress"] = expressAddress
        params!!["remarks"] = remarks
        params!!["pic"] = pic
        // org.json turns the map into a JSON object whose values are all strings, for example
        // {"mobile":"...","isExpress":"..."}. Key order in the output is not fixed, which does not
        // matter for a JSON body.
        val jsonObject = JSONObject(params as Map<*, *>?)
        // Returning true consumes the back press. The dialog stays up, and only the two
        // subscriptions are cancelled.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(licenseOrderRequest)
            EasyHttp.cancelSubscription(orderDetailsRequest)
            true
        }
        // CacheMode.NO_CACHE with an empty cache key makes every call go to the network, so an
        // order is never answered from a cached reply. If no token is stored, the Authorization
        // header is sent as an empty string.
        licenseOrderRequest = EasyHttp.post("operatinglicense/license/clientOrder")
            .cacheKey("").headers("Authorization", SpUtil.getSp(context, "Authorization", ""))
            .upJson(jsonObject.toString()).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(res: String?) {
                    Logger.log("ConfirmOrderPageModel", "营运相片 确定支付--$res")
                    try {
                        val orderIdBean: OrderIdJson? =
                            GsonUtil.fromJson2(res, OrderIdJson::class.java)
                        // A missing or unparsable body gives a null bean, which passes this check.
                        // The `!!` on the next line then throws, and the catch reports "500" with
                        // "数据异常" instead of a server message.
                        if (orderIdBean?.code!=200){
                            waitDialog?.doDismiss()
                            listener.onOrderIdResult("500",orderIdBean!!.msg, null)
                            return
                        }
                        // The dialog is deliberately left open here so that the next step, usually
                        // a details query, runs under the same waiting state.
                        listener.onOrderIdResult("200","", orderIdBean)
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        listener.onOrderIdResult("500","数据异常", null)
                        Logger.log("ConfirmOrderPageModel", "营运相片 确定支付JSON解析出错")
                    }
                }
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    // Both onError branches report "400". Only the message changes, chosen by
                    // whether any network is available, not by the ApiException itself.
                    val nc: Boolean =
                        NetworkUtils.isNetworkAvailable(MyApplication.application)
                    if (!nc) {
                        listener.onOrderIdResult("400","断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderIdResult("400","服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    // 根据订单ID查询订单详情
    fun queryOrderDetails(context: Context,
                          orderId: String, listener: PaymentCallback<Any>) {
        // A GET with query parameters rather than a JSON body. orderSubId is always "0". This
        // method shows no dialog of its own and relies on the one opened by the call that created
        // the order.
        orderDetailsRequest = EasyHttp.get("pay/query/order/pay/details")
            .cacheKey("")
            .headers("Authorization", SpUtil.getSp(context, "Authorization", ""))
            .params("orderPayId", orderId)
            .params("orderSubId", "0").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(res: String?) {
                    // Dismissed before parsing, so the dialog closes on every outcome of this
                    // query: success, server error or parse failure.
                    waitDialog?.doDismiss()
                    Logger.log("ConfirmOrderPageModel", "根据订单ID查询订单详情--$res")
                    try {
                        val orderDetailsBean: OrderDetailsJson? =
                            GsonUtil.fromJson2(res, OrderDetailsJson::class.java)
                        // As in the other methods, a null bean makes the `!!` throw, and the catch
                        // turns that into "数据异常".
                        if (orderDetailsBean?.code != 200) {
                            listener.onOrderDetails("500",orderDetailsBean!!.msg, null)
                            return
                        }
                        listener.onOrderDetails("200","", orderDetailsBean)
                    } catch (e: Exception) {
                        listener.onOrderDetails("500","数据异常", null)
                        Logger.log("ConfirmOrderPageModel", "根据订单ID查询订单详情JSON解析出错")
                    }
                }
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    val nc: Boolean =
                        NetworkUtils.isNetworkAvailable(MyApplication.application)
                    if (!nc) {
                        listener.onOrderDetails("400","断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderDetails("400","服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    //充值余额
    fun rechargeBalance(context: Context,
                        id: String, listener: PaymentCallback<Any>) {
        // The dialog is shown before the body is built. Its back handler can cancel this recharge
        // and any later details query.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(balanceRechargeRequest)
            EasyHttp.cancelSubscription(orderDetailsRequest)
            true
        }
        var params = HashMap<String, String>()
        params.clear()
        // If MmkvStore holds no "USERID", Kotlin's toString on null sends the literal text "null"
        // as rechargeUserId instead of failing.
        params!!["rechargeUserId"] = MmkvStore.getString("USERID").toString()
        params!!["activityId"] = id
        val jsonObject = JSONObject(params as Map<*, *>?)
        balanceRechargeRequest = EasyHttp.post("financebalancelog/log/clientOrder")
            .headers("Authorization", SpUtil.getSp(context, "Authorization", ""))
            .upJson(jsonObject.toString()).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(res: String?) {
                    Logger.log("ConfirmOrderPageModel", "充值余额--$res")
                    try {
                        val balanceRechargeBean: OrderPayIdJson? =
                            GsonUtil.fromJson2(res, OrderPayIdJson::class.java)
                        // A null bean reaches this branch safely. `msg.toString()` then passes the
                        // text "null" to the listener with "500", and the catch block is not used.
                        if (balanceRechargeBean?.code != 200) {
                            waitDialog?.doDismiss()
                            listener.onOrderPayId("500",balanceRechargeBean?.msg.toString(), null)
                            return
                        }
                        // Success keeps the dialog open for the follow-up step, as with the other
                        // order calls.
                        listener.onOrderPayId("200","", balanceRechargeBean)
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        listener.onOrderPayId("500","数据异常", null)
                        Logger.log("ConfirmOrderPageModel", "数据异常")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    val nc: Boolean =
                        NetworkUtils.isNetworkAvailable(MyApplication.application)
                    if (!nc) {
                        listener.onOrderPayId("400","断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderPayId("400","服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    //监控账单批量支付
    fun payBatchMonitorBill(context: Context,
                            ids: String, couponId: String, listener: PaymentCallback<Any>) {
        // Monitor bill batch payment. ids is one string sent unchanged, so any list format is up
        // to the caller.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(batchBillPayRequest)
            EasyHttp.cancelSubscription(orderDetailsRequest)
            true
        }
        var params = HashMap<String, String>()
        params.clear()
        params!!["ids"] = ids
        params!!["couponId"] = couponId
        val jsonObject = JSONObject(params as Map<*, *>?)
        // The same endpoint and body as payAnnualBill, payMonitorBill and retryMonitorBillPay.
        // Only the Disposable field and the listener method differ.
        batchBillPayRequest = EasyHttp.post("orderbill/bill/batch/pay")
            .headers("Authorization", SpUtil.getSp(context, "Authorization", ""))
            .upJson(jsonObject.toString()).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(res: String?) {
                    Logger.log("ConfirmOrderPageModel", "监控账单支付--$res")
                    try {
                        val batchPaymentBean: BatchPaymentJson? =
                            GsonUtil.fromJson2(res, BatchPaymentJson::class.java)
                        if (batchPaymentBean?.code != 200) {
                            waitDialog?.doDismiss()
                            // Reports through onBatchPaymentResult. A null bean yields the message
                            // "null", not "数据异常".
                            listener.onBatchPaymentResult("500",batchPaymentBean?.msg.toString(), null)
                            return
                        }
                        listener.onBatchPaymentResult("200","", batchPaymentBean)
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        listener.onBatchPaymentResult("500","数据异常", null)
                        Logger.log("ConfirmOrderPageModel", "数据异常")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    val nc: Boolean =
                        NetworkUtils.isNetworkAvailable(MyApplication.application)
                    if (!nc) {
                        listener.onBatchPaymentResult("400","断网了，请检查网络设置", null)
                    } else {
                        listener.onBatchPaymentResult("400","服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    //年费账单支付
    fun payAnnualBill(context: Context,
                      ids: String, couponId: String, listener: PaymentCallback<Any>) {
        // Annual bill payment. The request matches the batch monitor call, but the result goes to
        // onBatchPaymentStatus.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(annualBillPayRequest)
            EasyHttp.cancelSubscription(orderDetailsRequest)
            true
        }
        var params = HashMap<String, String>()
        params.clear()
        params!!["ids"] = ids
        params!!["couponId"] = couponId
        val jsonObject = JSONObject(params as Map<*, *>?)
        // The stored subscription is annualBillPayRequest, so this method's back handler cancels
        // only its own request and the details query.
        annualBillPayRequest = EasyHttp.post("orderbill/bill/batch/pay")
            .headers("Authorization", SpUtil.getSp(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(res: String?) {
                    Logger.log("ConfirmOrderPageModel", "年费账单支付--$res")
                    try {
                        val batchPaymentBean: BatchPaymentJson? =
                            GsonUtil.fromJson2(res, BatchPaymentJson::class.java)
                        if (batchPaymentBean?.code != 200) {
                            waitDialog?.doDismiss()
                            // Unlike the `?.toString()` variants, `!!` here sends a null bean to
                            // the catch, which reports "数据异常".
                            listener.onBatchPaymentStatus("500",batchPaymentBean!!.msg, null)
                            return
                        }
                        listener.onBatchPaymentStatus("200","", batchPaymentBean)
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        Logger.log("ConfirmOrderPageModel", "年费账单支付Json解析失败")
                        listener.onBatchPaymentStatus("500","数据异常", null)
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    val nc: Boolean =
                        NetworkUtils.isNetworkAvailable(MyApplication.application)
                    if (!nc) {
                        listener.onBatchPaymentStatus("400","断网了，请检查网络设置", null)
                    } else {
                        listener.onBatchPaymentStatus("400","服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    //安装账单支付
    fun paySaleBill(context: Context,
                    ids: String, couponId: String, listener: PaymentCallback<Any>) {
        // Installation (sale) bill payment. Its body has the same ids/couponId shape as the batch
        // bill calls.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(saleBillPayRequest)
            EasyHttp.cancelSubscription(orderDetailsRequest)
            true
        }
        val params = HashMap<String, String>()
        params.clear()
        params!!["ids"] = ids
        params!!["couponId"] = couponId
        val jsonObject = JSONObject(params as Map<*, *>)
        // A separate endpoint from the batch bill calls, and the reply is parsed as
        // InstallPayJson.
        saleBillPayRequest = EasyHttp.post("orderbill/bill/sale/bill/pay")
            .headers("Authorization", SpUtil.getSp(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(res: String?) {
                    Logger.log("ConfirmOrderPageModel", "安装账单支付--$res")
                    try {
                        val installPayBean: InstallPayJson? =
                            GsonUtil.fromJson2(res, InstallPayJson::class.java)
                        if (installPayBean?.code != 200) {
                            // Here the listener is called before the dialog is dismissed. A
                            // listener that opens UI of its own therefore does so while the wait
                            // dialog is still showing.
                            listener.onInstallPay("500",installPayBean?.msg.toString(), null)
                            waitDialog?.doDismiss()
                            return
                        }
                        listener.onInstallPay("200","", installPayBean)
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        listener.onInstallPay("500","数据异常", null)
                        Logger.log("ConfirmOrderPageModel", "安装账单支付Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    val nc: Boolean =
                        NetworkUtils.isNetworkAvailable(MyApplication.application)
                    if (!nc) {
                        listener.onInstallPay("400","断网了，请检查网络设置", null)
                    } else {
                        listener.onInstallPay("400","服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    //流量充值
    fun rechargeTraffic(context: Context,
                        orderAnnualFeeId: String,
                        quantity: String,
                        couponId: String,
                        listener: PaymentCallback<Any>) {
        // Traffic recharge for one annual-fee order. Back press cancels this request and the
        // details query.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(trafficRechargeRequest)
            EasyHttp.cancelSubscription(orderDetailsRequest)
            true
        }
        val params = HashMap<String, String>()
        params.clear()
        // quantity is sent as a string. Its numeric form and range are not checked here.
        params!!["orderAnnualFeeId"] = orderAnnualFeeId
        params!!["quantity"] = quantity
        params!!["couponId"] = couponId
        val jsonObject = JSONObject(params as Map<*, *>)
        // The reply is parsed as VehicleFlowRechargeJson and delivered through
        // onVehicleFlowRecharge.
        trafficRechargeRequest = EasyHttp.post("carcomborechargetraffic/traffic/app/recharge")
            .headers("Authorization", SpUtil.getSp(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(res: String?) {
                    Logger.log("ConfirmOrderPageModel", "流量充值支付--$res")
                    try {
                        val installPayBean: VehicleFlowRechargeJson? =
                            GsonUtil.fromJson2(res, VehicleFlowRechargeJson::class.java)
                        if (installPayBean?.code != 200) {
                            waitDialog?.doDismiss()
                            // A null bean throws at `!!`, and the catch then reports "数据异常" after
                            // logging.
                            listener.onVehicleFlowRecharge("500",installPayBean!!.msg, null)
                            return
                        }
                        listener.onVehicleFlowRecharge("200","", installPayBean)
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        Logger.log("ConfirmOrderPageModel", "流量充值支付Json解析失败")
                        listener.onVehicleFlowRecharge("500","数据异常", null)
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    val nc: Boolean =
                        NetworkUtils.isNetworkAvailable(MyApplication.application)
                    if (!nc) {
                        listener.onVehicleFlowRecharge("400","断网了，请检查网络设置", null)
                    } else {
                        listener.onVehicleFlowRecharge("400","服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    //年费支付
    fun payAnnualFee(context: Context,
                     ids: String, couponId: String, listener: PaymentCallback<Any>) {
        // The flag from CompanyUtil is read at call time and sent unchanged as isFleet.
        val isFleet = CompanyUtil.getCompanyFlag()
        val params = HashMap<String, String>()
        params.clear()
        // ids is sent under the singular key "id" here, unlike the batch bill calls, which use
        // "ids".
        params!!["id"] = ids
        params["couponId"] = couponId
        params["isFleet"] = isFleet
        val jsonObject = JSONObject(params as Map<*, *>)
        // Unlike most methods, the body is built before the dialog is shown. This has no effect on
        // the request.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(annualFeePayRequest)
            EasyHttp.cancelSubscription(orderDetailsRequest)
            true
        }
        // The reply is parsed as InstallPayJson but reported through onInstallPayResult, not
        // onInstallPay, so the caller can tell it apart from paySaleBill.
        annualFeePayRequest = EasyHttp.post("app/vehicle/manager/annual/fee/pay")
            .headers("Authorization", SpUtil.getSp(context, "Authorization", ""))
            .cacheKey("").upJson(jsonObject.toString()).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(res: String?) {
                    // Uses a different log tag from the rest of the class, so its lines appear
                    // under that tag.
                    Logger.log("VehicleListModel", "年费账单支付--$res")
                    try {
                        val installPayBean: InstallPayJson? =
                            GsonUtil.fromJson2(res, InstallPayJson::class.java)
                        if (installPayBean?.code != 200) {
                            waitDialog?.doDismiss()
                            listener.onInstallPayResult("500",installPayBean!!.msg, null)
                            return
                        }
                        listener.onInstallPayResult("200","", installPayBean)
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        Logger.log("VehicleListModel", "数据异常")
                        listener.onInstallPayResult("500","数据异常", null)
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    val nc: Boolean =
                        NetworkUtils.isNetworkAvailable(MyApplication.application)
                    if (!nc) {
                        listener.onInstallPayResult("400","断网了，请检查网络设置", null)
                    } else {
                        listener.onInstallPayResult("400","服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    //监控账单支付
    fun payMonitorBill(context: Context,
                       ids: String,
                       couponId: String,
                       listener: PaymentCallback<Any>) {
        // Single monitor bill payment. It posts to the batch endpoint with the same ids/couponId
        // body.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(monitorBillPayRequest)
            EasyHttp.cancelSubscription(orderDetailsRequest)
            true
        }
        val params = HashMap<String, String>()
        params.clear()
        params!!["ids"] = ids
        params!!["couponId"] = couponId
        val jsonObject = JSONObject(params as Map<*, *>)
        // Stored in monitorBillPayRequest, separate from batchBillPayRequest, so this call and
        // payBatchMonitorBill can be cancelled on their own.
        monitorBillPayRequest = EasyHttp.post("orderbill/bill/batch/pay")
            .headers("Authorization", SpUtil.getSp(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(res: String?) {
                    Logger.log("ConfirmOrderPageModel", "监控账单支付--$res")
                    try {
                        val batchPaymentBean: BatchPaymentJson? =
                            GsonUtil.fromJson2(res, BatchPaymentJson::class.java)
                        if (batchPaymentBean?.code != 200) {
                            waitDialog?.doDismiss()
                            // A null bean gives the message "null" through `toString()`, not
                            // "数据异常".
                            listener.onBatchPayment(
                                "500",
                                batchPaymentBean?.msg.toString(), null
                            )
                            return
                        }
                        listener.onBatchPayment("200","", batchPaymentBean)
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        listener.onBatchPayment("500","数据异常", null)
                        Logger.log("ConfirmOrderPageModel", "数据异常")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    val nc: Boolean =
                        NetworkUtils.isNetworkAvailable(MyApplication.application)
                    if (!nc) {
                        listener.onBatchPayment("400","断网了，请检查网络设置", null)
                    } else {
                        listener.onBatchPayment("400","服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    // 监控账单支付
    fun retryMonitorBillPay(context: Context,
                            ids: String,
                            couponId: String,
                            listener: PaymentCallback<Any>) {
        // The same request as payMonitorBill, kept in its own field and reported through
        // onBatchPaymentDetails, so the two flows can run and be cancelled separately.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(monitorBillRetryRequest)
            EasyHttp.cancelSubscription(orderDetailsRequest)
            true
        }
        var params = HashMap<String, String>()
        params.clear()
        params!!["ids"] = ids
        params!!["couponId"] = couponId
        val jsonObject = JSONObject(params as Map<*, *>?)
        // The endpoint and body are the same as the other batch bill calls.
        monitorBillRetryRequest = EasyHttp.post("orderbill/bill/batch/pay")
            .headers("Authorization", SpUtil.getSp(context, "Authorization", ""))
            .upJson(jsonObject.toString()).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(res: String?) {
                    Logger.log("ConfirmOrderPageModel", "监控账单支付--$res")
                    try {
                        val batchPaymentBean: BatchPaymentJson? =
                            GsonUtil.fromJson2(res, BatchPaymentJson::class.java)
                        if (batchPaymentBean?.code != 200) {
                            waitDialog?.doDismiss()
                            // Failure and null-bean cases go to onBatchPaymentDetails with "500".
                            // A null bean gives the message "null".
                            listener.onBatchPaymentDetails("500",
                                batchPaymentBean?.msg.toString(), null
                            )
                            return
                        }
                        listener.onBatchPaymentDetails("200","", batchPaymentBean)
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        listener.onBatchPaymentDetails("500","数据异常", null)
                        Logger.log("ConfirmOrderPageModel", "数据异常")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    val nc: Boolean =
                        NetworkUtils.isNetworkAvailable(MyApplication.application)
                    if (!nc) {
                        listener.onBatchPaymentDetails("400","断网了，请检查网络设置", null)
                    } else {
                        listener.onBatchPaymentDetails("400","服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    //从业资格证生成订单
    fun payQualificationCertificate(
        context: Context, userId: String,
        name: String, phonenumber: String,
        education: String, placeResidence: String,
        remark: String, idCardFrontPic: String,
        idCardBackPic: String, drivingLicenseOriginalPic: String,
        drivingLicenseCopiesPic: String, avatarPic: String,
        electronicDriverLicensePic: String, qualificationCertificatePriceId: String,
        qualificationCertificatePrice: String, listener: PaymentCallback<Any>
    ) {
        // Creates a qualification certificate order. The dialog opens before the body is built,
        // and back press cancels this request and the details query.
        waitDialog = WaitDialog.show("").setOnBackPressedListener {
            EasyHttp.cancelSubscription(certificateRequest)
            EasyHttp.cancelSubscription(orderDetailsRequest)
            true
        }
        // Fourteen string fields, all sent as given. Picture fields are passed as strings, and
        // nothing is uploaded here.
        var params = HashMap<String, String>()
        params.clear()
        params!!["userId"] = userId
        params!!["name"] = name
        params!!["phonenumber"] = phonenumber
        params!!["education"] = education
        params!!["placeResidence"] = placeResidence
        params!!["remark"] = remark
        params!!["idCardFrontPic"] = idCardFrontPic
        params!!["idCardBackPic"] = idCardBackPic
        params!!["drivingLicenseOriginalPic"] = drivingLicenseOriginalPic
        params!!["drivingLicenseCopiesPic"] = drivingLicenseCopiesPic
        params!!["avatarPic"] = avatarPic
        params!!["electronicDriverLicensePic"] = electronicDriverLicensePic
        params!!["qualificationCertificatePriceId"] = qualificationCertificatePriceId
        params!!["qualificationCertificatePrice"] = qualificationCertificatePrice
        // As in the other methods, every value becomes a JSON string, including
        // qualificationCertificatePrice, which is not sent as a number.
        val jsonObject = JSONObject(params as Map<*, *>?)
        // The reply is parsed as OrderIdJson, as in submitLicenseOrder, but delivered through
        // onOrderId instead of onOrderIdResult.
        certificateRequest = EasyHttp.post("qualificationcertificate/certificate")
            .cacheKey("").headers("Authorization", SpUtil.getSp(context, "Authorization", ""))
            .upJson(jsonObject.toString()).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(res: String?) {
                    Logger.log("ConfirmOrderPageModel", "从业资格证 确定支付--$res")
                    try {
                        val orderIdBean: OrderIdJson? =
                            GsonUtil.fromJson2(res, OrderIdJson::class.java)
                        // The `!!` is applied before the code check, so a null bean throws at once
                        // and the catch reports "数据异常".
                        if (orderIdBean!!.code != 200) {
                            waitDialog?.doDismiss()
                            listener.onOrderId("500",orderIdBean.msg, null)
                            return
                        }else{
                            // The dialog stays open on success for the follow-up step.
                            listener.onOrderId("200","", orderIdBean)
                        }
                    } catch (e: Exception) {
                        waitDialog?.doDismiss()
                        listener.onOrderId("500","数据异常", null)
                        Logger.log("ConfirmOrderPageModel", "从业资格证 确定支付JSON解析出错")
                    }
                }

                // Network errors close the dialog and report "400". The message depends only on
                // whether a network is available.
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    val nc: Boolean =
                        NetworkUtils.isNetworkAvailable(MyApplication.application)
                    if (!nc) {
                        listener.onOrderId("400","断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderId("400","服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }
}
