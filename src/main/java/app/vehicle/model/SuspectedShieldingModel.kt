/*
 * Fetches one page of suspected shielded-signal records for a plate and a pass-time window, turns
 * each returned row into a ShieldSignalBean, appends it to the shared shieldSignals list and
 * reports through the callback. Each call to loadShieldSignals cancels the request still held in
 * request, so only the latest query delivers rows. Pages accumulate: page "1" clears the list and
 * later pages add to it. Each callback invocation passes the same list with a status string: "200"
 * with the parsed json, "500" for a non-200 server code or a parse failure, and "400" for
 * transport errors.
 */
package app.vehicle.model

import android.content.Context
import com.rennero.xlyk.app.vehicle.bean.ShieldSignalBean
import com.rennero.xlyk.app.vehicle.json.ShieldSignalJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import app.vehicle.callback.ShieldSignalCallback
import app.util.CompanyUtil
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil

/*
    疑似屏蔽信号
 */
class SuspectedShieldingModel {
    /**
     * The callback receives this same instance by reference, so later pages keep mutating the list
     * a caller already holds.
     */
    val shieldSignals: MutableList<ShieldSignalBean> = ArrayList()
    /**
     * Holds the in-flight request so the next call can cancel it.
     */
    private var request: Disposable? = null

    fun loadShieldSignals(
        context: Context,
        plate: String,
        pageNum: String,
        pageSize: String,
        passTimeStart: String,
        passTimeEnd: String,
        iShieldSignalCallback: ShieldSignalCallback<*>?
    ) {
        // Cancelling the previous query stops a slow earlier response from appending stale rows
        // after a newer search has started.
        EasyHttp.cancelSubscription(request)
        val isFleet = CompanyUtil.getCompanyFlag()
        request = EasyHttp.get("carMonitorFault/list/viewListApp")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("plate", plate)
            .params("isFleet", isFleet)
            .params("pageNumber", pageNum)
            .params("pageSizes", pageSize)
            .params("passTimeStart", passTimeStart)
            .params("passTimeEnd", passTimeEnd)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    // Clearing happens only when a response arrives, so a failed page-1 refresh
                    // keeps the old rows; page "2" appends to whatever page "1" left.
                    if (pageNum == "1") shieldSignals.clear()
                    Logger.log("SuspectedShieldingModel", "疑似屏蔽信号--$s")
                    try {
                        val json = GsonUtil.fromJson2(s, ShieldSignalJson::class.java)
                        // A null parse result also takes this branch because null != 200; the
                        // json!! then throws and the catch reports "500" with an empty message.
                        if (json?.code != 200) {
                            iShieldSignalCallback?.onShieldSignals(
                                "500",
                                json!!.msg,
                                shieldSignals,
                                null
                            )
                        } else {
                            // A missing data or viewList gives zero iterations, so "200" is still
                            // reported with the list unchanged.
                            for (i in 0 until (json?.data?.viewList?.size ?: 0)) {
                                val bean = ShieldSignalBean()
                                // toString() on a null value yields the text "null", so absent
                                // fields become "null" strings, while plate and companyName are
                                // copied as nullable values.
                                bean.id = json?.data?.viewList?.get(i)?.id.toString()
                                bean.passTime = json?.data?.viewList?.get(i)?.passTime.toString()
                                bean.highSpeedBayonet =
                                    json?.data?.viewList?.get(i)?.highSpeedBayonet.toString()
                                bean.plate = json?.data?.viewList?.get(i)?.plate
                                bean.companyName = json?.data?.viewList?.get(i)?.companyName
                                bean.pendingFeedback =
                                    json?.data?.viewList?.get(i)?.noFeedBackNumber.toString()
                                bean.feedbackProvided =
                                    json?.data?.viewList?.get(i)?.feedBackNumber.toString()
                                bean.yesterday = json?.data?.viewList?.get(i)?.yesterday.toString()
                                bean.blockedMonthCount =
                                    json?.data?.viewList?.get(i)?.nowMonthNumber.toString()
                                // allFaultNumber and cars are page-level totals, copied into every
                                // bean of the page.
                                bean.allFaultNumber = json?.data?.aLLFaultNumber.toString()
                                bean.cars = json?.data?.cars.toString()
                                bean.faultNumber = json?.data?.viewList?.get(i)?.faultNumber.toString()
                                shieldSignals.add(bean)
                            }
                            // Sends the whole accumulated list, not just this page's rows,
                            // together with the raw json.
                            iShieldSignalCallback?.onShieldSignals("200", "", shieldSignals, json)
                        }
                    } catch (e: Exception) {
                        // Rows added before the exception remain in the list that is passed here.
                        iShieldSignalCallback?.onShieldSignals("500", "", shieldSignals, null)
                        Logger.log("SuspectedShieldingModel", "疑似屏蔽信号JSON解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    // Connectivity only picks the message; both branches report "400".
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        iShieldSignalCallback?.onShieldSignals(
                            "400",
                            "断网了，请检查网络设置",
                            shieldSignals,
                            null
                        )
                    } else {
                        iShieldSignalCallback?.onShieldSignals(
                            "400",
                            "服务器繁忙，请稍后重试",
                            shieldSignals,
                            null
                        )
                    }
                }
            })
    }
}
