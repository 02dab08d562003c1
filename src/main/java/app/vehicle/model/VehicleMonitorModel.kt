/*
 * Fetches six kinds of per-vehicle monitoring statistics over HTTP and delivers each result to one
 * method of a MonitoringCallback. Each load method sends a GET with the stored Authorization
 * header and the plate as a query parameter, with caching turned off, and hands the response to
 * its own nested SimpleCallBack. Every nested callback reports a string status: "200" with data,
 * "500" with null when the server code is not 200 or parsing throws, and "400" with null and a
 * message when the request itself fails. The day-risk and month-risk handlers also rebuild this
 * model's shared lists before passing them on, so those two are given the model instance.
 */
package app.vehicle.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.vehicle.callback.MonitoringCallback
import com.rennero.xlyk.app.vehicle.bean.DayRiskBean
import com.rennero.xlyk.app.vehicle.bean.MonthRiskBean
import com.rennero.xlyk.app.vehicle.json.DayRiskJson
import com.rennero.xlyk.app.vehicle.json.InvigilationSituationJson
import com.rennero.xlyk.app.vehicle.json.MonitoringDaysJson
import com.rennero.xlyk.app.vehicle.json.MonitoringStatisticsJson
import com.rennero.xlyk.app.vehicle.json.MonthRiskJson
import com.rennero.xlyk.app.vehicle.json.NotificationDisplayJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

/**
 * 车辆监控数据请求类
 */
class VehicleMonitorModel {

    /**
     * Rebuilt by DayRiskCallback on each successful response; the same list object is handed to
     * the callback, so a later successful response clears and refills the list the caller already
     * holds.
     */
    val dayRisks: MutableList<DayRiskBean> = ArrayList()
    /**
     * Rebuilt by MonthRiskCallback in the same way as dayRisks, and this same instance is passed
     * to onMonthRisks.
     */
    val monthRisks: MutableList<MonthRiskBean> = ArrayList()

    /**
     * 查询车辆当天风险情况
     */
    fun loadTodayRisk(context: Context, plate: String, callback: MonitoringCallback<*>?) {
        // The token is read from SpUtil on every call, so a changed token is used by the next
        // request; the response is handled later by DayRiskCallback, which fills dayRisks.
        EasyHttp.get("app/vehicle/manager/query/today/risk/stat")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("plate", plate)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(DayRiskCallback(callback, this))
    }

    /**
     * 查询车辆监控考核情况
     */
    fun loadMonitoringAssessment(context: Context, plate: String, callback: MonitoringCallback<*>?) {
        // The parsed assessment JSON reaches onInvigilationSituation as it is, without being
        // copied into beans.
        EasyHttp.get("app/vehicle/manager/car/monitoring/assessment")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("plate", plate)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(InvigilationCallback(callback))
    }

    /**
     * 查询车辆监控信息
     */
    fun loadMonitoringDays(context: Context, plate: String, callback: MonitoringCallback<*>?) {
        // The parsed MonitoringDaysJson goes to onMonitoringDays unchanged; a non-200 code
        // forwards the server's msg.
        EasyHttp.get("app/vehicle/manager/query/monitoring/days")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("plate", plate)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(MonitoringDaysCallback(callback))
    }

    /**
     * 查询车辆报警处理情况
     */
    fun loadAlarmManageStat(context: Context, plate: String, callback: MonitoringCallback<*>?) {
        // Handled by MonitoringStatisticsCallback, which on a non-200 code reports "500" with an
        // empty message rather than the server's msg.
        EasyHttp.get("app/vehicle/manager/query/car/alarm/manage/stat")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("plate", plate)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(MonitoringStatisticsCallback(callback))
    }

    /**
     * 查询车辆本月风险统计
     */
    fun loadMonthRisk(context: Context, plate: String, callback: MonitoringCallback<*>?) {
        // Results are copied into monthRisks by MonthRiskCallback, which receives this model for
        // that purpose.
        EasyHttp.get("app/vehicle/manager/query/month/risk/stat")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("plate", plate)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(MonthRiskCallback(callback, this))
    }

    /**
     * 查询车辆报警通知
     */
    fun loadAlarmNotify(context: Context, plate: String, callback: MonitoringCallback<*>?) {
        // The parsed NotificationDisplayJson is passed to onNotificationDisplay unchanged on a 200
        // code.
        EasyHttp.get("app/vehicle/manager/query/car/alarm/notify")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("plate", plate)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(NotificationCallback(callback))
    }

    /**
     * 查询车辆当天风险情况  回调
     */
    class DayRiskCallback(
        private val callback: MonitoringCallback<*>?,
        private val model: VehicleMonitorModel
    ) : SimpleCallBack<String>() {
        /**
         * Parses the body, then either reports the server's failure or converts the items into
         * DayRiskBean entries kept in model.dayRisks.
         */
        override fun onSuccess(result: String) {
            Logger.log("MonitorInfoModel", "当天风险统计--$result")
            try {
                val dayRiskJson = GsonUtil.fromJson(result, DayRiskJson::class.java)
                // Because of the safe call, a null parse result compares as not equal to 200, so
                // null also takes this branch.
                if (dayRiskJson?.code != 200) {
                    if (callback != null) {
                        // If the parse returned null, the !! throws, and the catch below reports
                        // "500" with an empty message instead of msg.
                        callback!!.onDayRisks("500", dayRiskJson!!.msg, null)
                    }
                } else {
                    // Cleared before filling so entries from an earlier response do not remain;
                    // this happens only on a 200 code, so a failed response leaves the previous
                    // list as it was.
                    model.dayRisks.clear()
                    // A missing data list counts as size 0, which gives an empty dayRisks and
                    // still a "200" report.
                    for (i in 0 until (dayRiskJson.data?.size ?: 0)) {
                        // 只保留前三条
                        if (i > 2) {
                            break
                        }
                        val dayRiskBean = DayRiskBean()
                        dayRiskBean.alarmType = dayRiskJson.data?.get(i)?.alarmType
                        // toString on a nullable value yields the text "null" when the field is
                        // absent, so processType and alarmLevel are never Kotlin null.
                        dayRiskBean.processType =
                            dayRiskJson.data?.get(i)?.alarmHandleResult.toString()
                        dayRiskBean.alarmLevel = dayRiskJson.data?.get(i)?.riskLevel.toString()
                        dayRiskBean.alarmTime = dayRiskJson.data?.get(i)?.alarmTime
                        model.dayRisks.add(dayRiskBean)
                    }
                    if (callback != null) {
                        // Passes the model's own list, not a copy, so the receiver sees later
                        // rebuilds of it.
                        callback.onDayRisks("200", "", model.dayRisks)
                    }
                }
            } catch (e: Exception) {
                // Reached on a parse error or any exception while building beans; since dayRisks
                // was cleared first, it may then hold only the beans added before the failure.
                if (callback != null) {
                    callback!!.onDayRisks("500", "", null)
                }
                Logger.log("MonitorInfoModel", "当天风险统计JSON解析失败")
            }
        }

        override fun onError(e: ApiException) {
            // Separates an offline device from a reachable but failing server by checking
            // connectivity when the error arrives; both cases report "400" with null data and
            // differ only in message, network disconnected versus server busy.
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                if (callback != null) {
                    callback!!.onDayRisks(
                        "400",
                        "断网了，请检查网络设置",
                        null
                    )
                }
            } else {
                if (callback != null) {
                    callback!!.onDayRisks(
                        "400",
                        "服务器繁忙，请稍后重试",
                        null
                    )
                }
            }

        }
    }

    /**
     * 查询车辆监控考核情况  回调
     */
    class InvigilationCallback(private val callback: MonitoringCallback<*>?) :
        SimpleCallBack<String>() {
        /**
         * Forwards the whole parsed object on a 200 code; any other code, including a null parse
         * result, reports "500" with an empty message and no !! is involved.
         */
        override fun onSuccess(result: String) {
            Logger.log("MonitorInfoModel", "车辆监控考核情况--$result")
            try {
                val invigilationSituationJson =
                    GsonUtil.fromJson(result, InvigilationSituationJson::class.java)
                if (invigilationSituationJson?.code != 200) {
                    if (callback != null) {
                        callback!!.onInvigilationSituation("500", "", null)
                    }
                } else {
                    if (callback != null) {
                        callback.onInvigilationSituation(
                            "200",
                            "",
                            invigilationSituationJson
                        )
                    }
                }
            } catch (e: Exception) {
                if (callback != null) {
                    callback.onInvigilationSituation("500", "", null)
                }
                Logger.log("MonitorInfoModel", "车辆监控考核情况JSON解析失败")
            }
        }

        /**
         * Same "400" handling as DayRiskCallback.onError, routed to onInvigilationSituation.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                if (callback != null) {
                    callback.onInvigilationSituation(
                        "400",
                        "断网了，请检查网络设置",
                        null
                    )
                }
            } else {
                if (callback != null) {
                    callback.onInvigilationSituation(
                        "400",
                        "服务器繁忙，请稍后重试",
                        null
                    )
                }
            }
        }
    }

    /**
     * 查询车辆监控信息  回调
     */
    class MonitoringDaysCallback(private val callback: MonitoringCallback<*>?) :
        SimpleCallBack<String>() {
        /**
         * Works like DayRiskCallback, but passes the parsed object itself instead of building
         * beans.
         */
        override fun onSuccess(result: String) {
            Logger.log("MonitorInfoModel", "监控信息--$result")
            try {
                val monitoringJson = GsonUtil.fromJson(result, MonitoringDaysJson::class.java)
                if (monitoringJson?.code != 200) {
                    if (callback != null) {
                        // A null parse result makes this !! throw, which the catch turns into
                        // "500" with an empty message.
                        callback.onMonitoringDays("500", monitoringJson!!.msg, null)
                    }
                } else {
                    if (callback != null) {
                        callback.onMonitoringDays("200", "", monitoringJson)
                    }
                }
            } catch (e: Exception) {
                if (callback != null) {
                    callback.onMonitoringDays("500", "", null)
                }
                Logger.log("MonitorInfoModel", "监控信息JSON解析失败")
            }
        }

        /**
         * Reports "400" with the offline or server-busy message, chosen by current connectivity as
         * in the other handlers.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                if (callback != null) {
                    callback.onMonitoringDays(
                        "400",
                        "断网了，请检查网络设置",
                        null
                    )
                }
            } else {
                if (callback != null) {
                    callback.onMonitoringDays(
                        "400",
                        "服务器繁忙，请稍后重试",
                        null
                    )
                }
            }
        }
    }

    /**
     * 查询车辆报警处理情况  回调
     */
    class MonitoringStatisticsCallback(private val callback: MonitoringCallback<*>?) :
        SimpleCallBack<String>() {
        /**
         * A non-200 code reports "500" with an empty message; the server's msg is not forwarded by
         * this handler.
         */
        override fun onSuccess(result: String) {
            Logger.log("MonitorInfoModel", "车辆监控统计情况--$result")
            try {
                val monitoringStatisticsJson =
                    GsonUtil.fromJson(result, MonitoringStatisticsJson::class.java)
                if (monitoringStatisticsJson?.code != 200) {
                    if (callback != null) {
                        callback.onMonitoringStatistics("500", "", null)
                    }
                } else {
                    if (callback != null) {
                        callback.onMonitoringStatistics(
                            "200",
                            "",
                            monitoringStatisticsJson
                        )
                    }
                }
            } catch (e: Exception) {
                if (callback != null) {
                    callback.onMonitoringStatistics("500", "", null)
                }
                Logger.log("MonitorInfoModel", "车辆监控考核情况JSON解析失败")
            }
        }

        /**
         * Reports "400" with the offline or server-busy message, depending on whether the network
         * is available when the error arrives.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                if (callback != null) {
                    callback.onMonitoringStatistics(
                        "400",
                        "断网了，请检查网络设置",
                        null
                    )
                }
            } else {
                if (callback != null) {
                    callback.onMonitoringStatistics(
                        "400",
                        "服务器繁忙，请稍后重试",
                        null
                    )
                }
            }
        }
    }

    /**
     * 查询车辆本月风险统计  回调
     */
    class MonthRiskCallback(
        private val callback: MonitoringCallback<*>?,
        private val model: VehicleMonitorModel
    ) : SimpleCallBack<String>() {
        /**
         * Mirrors DayRiskCallback but keeps every item, with no three-item limit.
         */
        override fun onSuccess(result: String) {
            Logger.log("MonitorInfoModel", "本月风险统计--$result")
            try {
                val monthRiskJson = GsonUtil.fromJson(result, MonthRiskJson::class.java)
                if (monthRiskJson?.code != 200) {
                    if (callback != null) {
                        callback.onMonthRisks("500", monthRiskJson!!.msg, null)
                    }
                } else {
                    // Cleared only on a 200 code, right before refilling, so entries from two
                    // responses are never mixed in a completed list.
                    model.monthRisks.clear()
                    for (i in 0 until (monthRiskJson.data?.size ?: 0)) {
                        val monthRiskBean = MonthRiskBean()
                        monthRiskBean.alarmType = monthRiskJson.data?.get(i)?.alarmType
                        monthRiskBean.processType =
                            monthRiskJson.data?.get(i)?.processStatusStr.toString()
                        // stat and processStatusStr become strings through toString, giving the
                        // text "null" when a field is absent.
                        monthRiskBean.numberAlarms = monthRiskJson.data?.get(i)?.stat.toString()
                        model.monthRisks.add(monthRiskBean)
                    }
                    if (callback != null) {
                        // The callback receives model.monthRisks itself rather than a copy.
                        callback.onMonthRisks("200", "", model.monthRisks)
                    }
                }
            } catch (e: Exception) {
                // Reached on a parse failure or an exception from the !! above; monthRisks may
                // hold only the items added before the failure.
                if (callback != null) {
                    callback.onMonthRisks("500", "", null)
                }
                Logger.log("MonitorInfoModel", "本月风险统计JSON解析失败")
            }
        }

        /**
         * Reports "400" with null data and the offline or server-busy message, as in the other
         * handlers.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                if (callback != null) {
                    callback.onMonthRisks(
                        "400",
                        "断网了，请检查网络设置",
                        null
                    )
                }
            } else {
                if (callback != null) {
                    callback.onMonthRisks(
                        "400",
                        "服务器繁忙，请稍后重试",
                        null
                    )
                }
            }
        }
    }

    /**
     * 查询车辆报警通知  回调
     */
    class NotificationCallback(private val callback: MonitoringCallback<*>?) :
        SimpleCallBack<String>() {
        /**
         * Forwards the parsed notification object on a 200 code; otherwise forwards the server's
         * msg with "500".
         */
        override fun onSuccess(result: String) {
            Logger.log("MonitorInfoModel", "通报统计--$result")
            try {
                val notificationDisplayJson =
                    GsonUtil.fromJson(result, NotificationDisplayJson::class.java)
                if (notificationDisplayJson?.code != 200) {
                    if (callback != null) {
                        // If the parse returned null, this !! throws and the catch reports "500"
                        // with an empty message.
                        callback.onNotificationDisplay("500", notificationDisplayJson!!.msg, null)
                    }
                } else {
                    if (callback != null) {
                        callback.onNotificationDisplay(
                            "200",
                            "",
                            notificationDisplayJson
                        )
                    }
                }
            } catch (e: Exception) {
                if (callback != null) {
                    callback.onNotificationDisplay("500", "", null)
                }
                Logger.log("MonitorInfoModel", "通报统计JSON解析失败")
            }
        }

        /**
         * Reports "400" with null data; the message depends on whether the device has a network
         * connection when the request fails.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                if (callback != null) {
                    callback.onNotificationDisplay(
                        "400",
                        "断网了，请检查网络设置",
                        null
                    )
                }
            } else {
                if (callback != null) {
                    callback.onNotificationDisplay(
                        "400",
                        "服务器繁忙，请稍后重试",
                        null
                    )
                }
            }
        }
    }

}
