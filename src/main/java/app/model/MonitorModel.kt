/*
 * Sends the authorised GET requests behind the vehicle-monitoring screens and keeps their parsed
 * results in public lists that the callbacks refill. Each load method reads the Authorization
 * token from SpUtil and builds an EasyHttp request with caching turned off. It hands the response
 * either to MonitorStatisticsCallback or MonitorBillingCallback, or to an inline SimpleCallBack. A
 * single waitDialog field is shared by every method that shows a loading dialog, and the callbacks
 * dismiss whatever dialog it references when they finish. Results reach the caller through
 * MonitorCallback with a string code: "200" for success, "500" for bad data, and "400" for
 * transport failure in the preview and companies requests.
 */
package app.model

import android.content.Context
import app.callback.MonitorCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.OrderPreviewJson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.MonitorBean
import com.rennero.xlyk.app.my.bean.MonitorBillingBean
import com.rennero.xlyk.app.my.json.CompaniesNameJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable

class MonitorModel {
    /**
     * Internal so that MonitorStatisticsCallback can dismiss the dialog that loadMonitorStatistics
     * opened.
     */
    internal var waitDialog: WaitDialog? = null
    /**
     * Kept so that the back key can cancel the preview request while it is still in flight.
     */
    private var previewSubscription: Disposable? = null
    /**
     * Kept so that the next loadMonitorBilling call can cancel the previous one.
     */
    private var billSubscription: Disposable? = null

    //*-------- 监控账单统计 --------
    val monitorBeans: MutableList<MonitorBean> = ArrayList()

    fun loadMonitorStatistics(context: Context, companyName: String, showDialog: Boolean, listener: MonitorCallback<Any>) {
        //请求接口
        var authorization = SpUtil.getString2(context, "Authorization", "")
        // When showDialog is false, no dialog is opened, and MonitorStatisticsCallback also skips
        // its dismiss, so a dialog opened by another call stays up.
        if (showDialog) {
            waitDialog = WaitDialog.show("").setCancelable(false)
        }
        EasyHttp.get("dashboard/app/monitorStatistics")
                .headers("Authorization", authorization)
                .params("companyName", companyName)
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(MonitorStatisticsCallback(showDialog, this,listener))
    }

    //*-------- 监控账单列表 --------
    val billingBeans: MutableList<MonitorBillingBean> = ArrayList()

    /**
     * Requests the bill list filtered by plate and by the optional month, payment state and
     * company. No wait dialog is shown here, and MonitorBillingCallback never dismisses one.
     */
    fun loadMonitorBilling(context: Context, plate: String, monthNumber: String, financeState: String, companyId: String, showDialog: Boolean, listener: MonitorCallback<Any>) {
        //请求接口
        var authorization = SpUtil.getString2(context, "Authorization", "")
        // Disposing the previous billing request means an older, slower response cannot refill
        // billingBeans after a newer filter was sent.
        EasyHttp.cancelSubscription(billSubscription)
        // 空的筛选条件不带参数名
        var otherParams1: String
        var otherParams2: String
        var otherParams3: String
        // Example: an empty monthNumber with a non-empty financeState gives otherParams1 "" and
        // otherParams2 "payStatus", so only the payment filter goes out under a real name.
        otherParams1 = if (monthNumber == "") {
            ""
        } else {
            "monthNumber"
        }
        otherParams2 = if (financeState == "") {
            ""
        } else {
            "payStatus"
        }
        otherParams3 = if (companyId == "") {
            ""
        } else {
            "companyId"
        }
        // The returned Disposable is stored so the next call can cancel this request.
        billSubscription = EasyHttp.get("dashboard/app/monitorBillNew")
                .headers("Authorization", authorization)
                .params(otherParams1, monthNumber)
                .params(otherParams2, financeState)
                .params(otherParams3, companyId)
                .params("licensePlateNumber", plate)
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(MonitorBillingCallback(listener, this))
    }

    //*-------- 账单明细预览 --------
    /*
        ids 业务id
        返回码：200=成功预览，500=数据错误，400=请求失败
    */
    fun loadOrderPreview(context: Context, orderType: String, businessId: String, isExpress: String, listener: MonitorCallback<Any>) {
        val authorization = SpUtil.getString2(context, "Authorization", "")
        // Returning true marks the back press as handled after the preview request is cancelled.
        waitDialog = WaitDialog.show("").setOnBackPressedListener { //返回键取消预览请求
            EasyHttp.cancelSubscription(previewSubscription)
            true
        }

        previewSubscription = EasyHttp.get("app/common/order/preview")
                .headers("Authorization", authorization)
                .params("orderType", orderType)
                .params("ids", businessId)
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String?>() {
                    override fun onSuccess(s: String?) {
                        // Dismissed first, so the dialog closes on every success path, parse
                        // failures included.
                        waitDialog?.doDismiss()
                        Logger.debug("MonitorModel", "订单预览--$s")
                        try {
                            val billBean: OrderPreviewJson? = GsonUtil.fromJson2(s, OrderPreviewJson::class.java)
                            val code: Int? = billBean?.code
                            if (billBean == null || code != 200) {
                                // The server's msg is passed on; if the body could not be parsed
                                // into an object, the message becomes the text "null".
                                listener?.onResponse("500", billBean?.msg.toString(), null)
                                return
                            }
                            listener?.onResponse("200", "", billBean)
                        } catch (e: Exception) {
                            Logger.debug("MonitorModel", "数据异常")
                            listener?.onResponse("500", "数据异常", null)
                        }
                    }

                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()
                        // The connectivity check lets the caller show an offline message instead
                        // of a server-busy one; both cases use code "400".
                        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                            listener.onResponse("400", "断网了，请检查网络设置", null)
                        } else {
                            listener.onResponse("400", "服务器繁忙，请稍后重试", null)
                        }
                    }
                })
    }

    //*-------- 所属关联公司 --------
    val companyNames: MutableList<String> = ArrayList()
    /**
     * Runs parallel to companyNames: index i of both lists describes the same company row.
     */
    val companyIds: MutableList<String> = ArrayList()

    /**
     * Loads the companies linked to the current user. The names and ids lists are handed to the
     * listener on success, on bad data and on transport error.
     */
    fun loadCompanies(context: Context, userId: String, listener: MonitorCallback<Any>) {
        //请求接口
        waitDialog = WaitDialog.show("").setCancelable(false)
        var authorization = SpUtil.getString2(context, "Authorization", "")
        EasyHttp.get("system/company/viewList")
                .headers("Authorization", authorization)
                .params("userId", MmkvStore.getString("USERID"))
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String?>() {
                    override fun onSuccess(s: String?) {
                        waitDialog?.doDismiss()
                        Logger.debug("MonitorModel", "所属关联公司名字--$s")
                        try {
                            val nameJson: CompaniesNameJson? = GsonUtil.fromJson2(s, CompaniesNameJson::class.java)
                            val code: Int? = nameJson?.code
                            if (nameJson == null || code != 200) {
                                listener.onCompaniesResponse("500", nameJson!!.msg, companyNames, companyIds)
                                return
                            }
                            // Cleared only after the code check, so a non-200 reply hands the
                            // caller the previously loaded names and ids unchanged.
                            companyNames.clear()
                            companyIds.clear()
                            val count: Int = nameJson.rows.size
                            for (i in 0 until count) {
                                companyNames.add(nameJson.rows[i].name)
                                // Stored as text, which matches the String companyId parameter
                                // that loadMonitorBilling takes.
                                companyIds.add(nameJson.rows[i].id.toString())
                            }
                            listener.onCompaniesResponse("200", "", companyNames, companyIds)
                        } catch (e: Exception) {
                            listener.onCompaniesResponse("500", "获取关联公司失败", companyNames, companyIds)
                            Logger.debug("MonitorModel", "所属关联公司名字Json解析失败")
                        }
                    }

                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()
                        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                            // The messages here come from string resources, while loadOrderPreview
                            // uses fixed texts.
                            listener.onCompaniesResponse("400", context.resources.getString(R.string.string_network_error), companyNames, companyIds)
                        } else {
                            listener.onCompaniesResponse("400", context.resources.getString(R.string.string_please_later), companyNames, companyIds)
                        }
                    }
                })
    }
}
