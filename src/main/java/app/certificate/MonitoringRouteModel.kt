/*
 * Requests route statistics for one plate between a start and end time and turns each returned row
 * into a MonitoringRouteBean held in the shared monitoringRoutes list. The success callback clears
 * that list, parses the body, fills it, and hands that same list instance to the
 * MonitoringRouteCallback with "200". A non-200 code passes the server's msg and the emptied list
 * with "500". Transport errors give "400" with a connectivity-dependent message, and parse
 * failures give "500" with null.
 */
package app.certificate

import android.content.Context
import app.callback.MonitoringRouteCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import com.rennero.xlyk.app.home.bean.MonitoringRouteBean
import com.rennero.xlyk.app.home.json.RouteStatisticsJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class MonitoringRouteModel {

    /**
     * This list is reused across calls and given to the listener by reference, so a listener that
     * keeps it sees it emptied and refilled by the next successful response.
     */
    val monitoringRoutes = mutableListOf<MonitoringRouteBean>()

    fun loadRoutes(
        context: Context, licensePlateNumber: String, startTime: String,
        endTime: String, isConsumedRecord: Boolean, listener: MonitoringRouteCallback<Any>
    ) {
        EasyHttp.get("app/vehicle/manager/monitor/route/statistics")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .params("startTime", startTime)
            .params("endTime", endTime)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    Logger.log("MonitoringRouteModel", "监控路线错误--$e")
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onMonitoringRoutes("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onMonitoringRoutes("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(s: String?) {
                    Logger.log("MonitoringRouteModel", "监控路线--$s")
                    // The list is cleared before parsing so rows from an earlier response never
                    // mix with this one, even when parsing then fails.
                    monitoringRoutes.clear()
                    try {
                        val storeListBean = GsonUtil.fromJson(s, RouteStatisticsJson::class.java)
                        // A missing body ends up in the parse-error path below
                        storeListBean!!.let { storeJson ->
                            when {
                                // Only code 200 reads data.data. Any other code, including a null
                                // one, skips the loop, so the list handed on stays empty.
                                storeJson.code != null && storeJson.code == 200 -> {
                                    // Rows map one-to-one in server order, so three rows in
                                    // data.data give three beans at indices 0 to 2. A null row
                                    // still yields a bean, because each field is read with ?. and
                                    // passed through emptyIfNull.
                                    for (i in storeJson.data.data.indices) {
                                        val monitoringRouteBean = MonitoringRouteBean()
                                        monitoringRouteBean.plate = TextFallbacks.instance.emptyIfNull(storeJson.data.data[i]?.plate).toString()
                                        monitoringRouteBean.beginTime = TextFallbacks.instance.emptyIfNull(storeJson.data.data[i]?.beginTime).toString()
                                        monitoringRouteBean.thisMileage = TextFallbacks.instance.emptyIfNull(storeJson.data.data[i]?.thisMileage.toString())
                                        monitoringRouteBean.count = TextFallbacks.instance.emptyIfNull(storeJson.data.data[i]?.count.toString())
                                        monitoringRoutes.add(monitoringRouteBean)
                                    }
                                    listener.onMonitoringRoutes("200", "", monitoringRoutes)
                                }
                                else -> {
                                    listener.onMonitoringRoutes("500", storeJson.msg, monitoringRoutes)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // This branch also catches the !! on a null parse result, and the failure
                        // of reading data when the body has no data object.
                        listener.onMonitoringRoutes("500", "", null)
                        Logger.log("MonitoringRouteModel", "监控路线JSON解析出错")
                    }
                }
            })
    }

}
