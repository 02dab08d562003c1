/*
 * Loads monitor service bills, order previews and the user's companies, and reports each result to
 * a MonitorBillingCallback using "200", "400" and "500" status strings. Results are kept in public
 * lists (billings, companyNames, companyids) that are refilled in place and passed to the listener
 * by reference. The billing request and the preview request each keep their own Disposable. A new
 * billing load cancels the one still running, and back press on the preview dialog cancels the
 * preview. loadOrderPreview and loadCompanies share the dialog field, and each call replaces it.
 */
package app.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.OrderPreviewJson
import callback.MonitorBillingCallback
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.MonitorBean
import com.rennero.xlyk.app.my.bean.MonitorBillingBean
import com.rennero.xlyk.app.my.json.CompaniesNameJson
import com.rennero.xlyk.app.my.json.MonitorBillingJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable

class MonitoringRenewalModel {
    private val monitors = mutableListOf<MonitorBean>()
    /**
     * Cleared at the start of every successful billing response, before parsing.
     */
    val billings = mutableListOf<MonitorBillingBean>()
    /**
     * companyNames and companyids are parallel: index i of one matches index i of the other. Both
     * are cleared only on a 200 response, so error callbacks pass along whatever the last
     * successful load left.
     */
    val companyNames = mutableListOf<String>()
    val companyids = mutableListOf<String>()
    private var request: Disposable? = null
    private var requestOrder: Disposable? = null
    private var dialog: WaitDialog? = null

    /**
     * 监控账单续费
     */
    fun loadMonitorBilling(
        context: Context,
        plate: String,
        monthNumber: String,
        financeState: String,
        companyId: String,
        isKind: Boolean,
        listener: MonitorBillingCallback<Any>
    ) {
        // Dropping the previous billing subscription stops an earlier response from refilling
        // billings after the filters have changed.
        EasyHttp.cancelSubscription(request)
        // Empty filter values are sent under an empty key
        val km = if (monthNumber == "") "" else "monthNumber"
        val ks = if (financeState == "") "" else "payStatus"
        val kc = if (companyId == "") "" else "companyId"
        request =
            EasyHttp.get("dashboard/app/monitorServiceBill").headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .params(
                km, monthNumber).params(
                ks,
                financeState
            ).params(kc, companyId).params("licensePlateNumber", plate)
                .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    listener.onListResult("500", "", null)
                }

                override fun onSuccess(result: String?) {
                    Logger.log("MonitoringRenewalModel", "监控账单续费明细--$result")
                    billings.clear()
                    try {
                        val json = GsonUtil.fromJson2(result, MonitorBillingJson::class.java)
                        if (json?.code == 200) {
                            // A null rows list gives zero iterations, so the listener gets "200"
                            // with an empty billings list.
                            for (i in 0..<(json.rows?.size ?: 0)) {
                                val bean = MonitorBillingBean().apply {
                                    // Fields converted with toString become the text "null" when
                                    // the row value is null.
                                    id = json.rows?.get(i)?.id.toString()
                                    licensePlateNumber = json.rows?.get(i)?.licensePlateNumber
                                    startTime = json.rows?.get(i)?.startTime
                                    monitorContractTerm = json.rows?.get(i)?.monitorContractTerm.toString()
                                    totalAmount = json.rows?.get(i)?.totalAmount
                                    unpaidAmount = json.rows?.get(i)?.unpaidAmount
                                    payStatus = json.rows?.get(i)?.payStatus.toString()
                                    expirationTime = json.rows?.get(i)?.expirationTime.toString()
                                }
                                billings.add(bean)
                            }
                            // The listener receives billings itself, not a copy made by this
                            // method.
                            listener.onListResult("200", "", billings)
                        } else {
                            listener.onListResult("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener.onListResult("500", "", null)
                        Logger.log("MonitoringRenewalModel", "监控账单续费明细Json解析失败")
                    }
                }
            })
    }

    /**
     * 订单预览
     */
    fun loadOrderPreview(
        context: Context,
        orderType: String,
        businessId: String,
        isExpress: String,
        listener: MonitorBillingCallback<Any>
    ){
        // Same flow as the balance preview, but businessId is sent under the "ids" key.
        dialog = WaitDialog.show("").setOnBackPressedListener { it: WaitDialog ->
            EasyHttp.cancelSubscription(requestOrder)
            true
        }
        requestOrder =
            EasyHttp.get("app/common/order/preview").headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .params(
                "orderType",
                orderType
            ).params("ids", businessId)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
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
     * 所属公司
     */
    fun loadCompanies(
        context: Context,
        userId: String,
        listener: MonitorBillingCallback<Any>
    ) {
        // The dialog cannot be cancelled, and this request keeps no Disposable, so it runs until a
        // callback fires.
        dialog = WaitDialog.show("").setCancelable(false)
        // The userId parameter sent is read from MmkvStore under "USERID".
        EasyHttp.get("system/company/viewList").headers("Authorization", SpUtil.getString2(context, "Authorization", "")).params(
            "userId",
            MmkvStore.getString("USERID")
        )
            .cacheKey("").cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    dialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.Companion.application)) {
                        // Error messages come from string resources, and the unchanged lists are
                        // passed along.
                        listener?.onCompanies(
                            "400",
                            context.resources.getString(R.string.string_network_error),
                            companyNames,
                            companyids
                        )
                    } else {
                        listener?.onCompanies(
                            "400",
                            context.resources.getString(R.string.string_please_later),
                            companyNames,
                            companyids
                        )
                    }
                }

                override fun onSuccess(result: String?) {
                    dialog?.doDismiss()
                    Logger.log("MonitoringRenewalModel", "所属关联公司名字--$result")
                    try {
                        val json = GsonUtil.fromJson2(result, CompaniesNameJson::class.java)
                        if (json?.code == 200) {
                            companyNames.clear()
                            companyids.clear()
                            // Example: rows [{name "A", id 7}, {name "B", id 9}] give companyNames
                            // ["A","B"] and companyids ["7","9"].
                            for (i in 0..<json.rows.size) {
                                companyNames.add(json.rows[i].name)
                                companyids.add(json.rows[i].id.toString())
                            }
                            listener?.onCompanies("200", "", companyNames, companyids)
                        } else {
                            // A null parse result makes !! throw here, which ends in the catch
                            // branch with its fixed message.
                            listener?.onCompanies("500", json!!.msg, companyNames, companyids)
                        }
                    } catch (e: Exception) {
                        listener?.onCompanies(
                            "500",
                            "获取关联公司失败",
                            companyNames,
                            companyids
                        )
                        Logger.log("MonitoringRenewalModel", "所属关联公司名字Json解析失败")
                    }
                }
            })
    }
}
