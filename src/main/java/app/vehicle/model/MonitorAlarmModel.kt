/*
 * Fetches one page of vehicle monitoring alarms over HTTP and gathers them in a list shared across
 * pages. queryAlarms cancels any earlier request, works out the date range from dateType, and
 * sends a GET request whose response goes to AlarmQueryCallback. The callback clears the list for
 * page "1" and otherwise appends to it. It turns each row into a MonitoringAlarmInfoBean and
 * passes a status code, a message and the whole list to the caller's callback. Because pages
 * append to one list, callers must ask for page "1" to start a fresh result set.
 */
package app.vehicle.model

import android.content.Context
import android.text.TextUtils
import request.RequestSubscription
import text.StringUtils
import app.util.CompanyUtil
import app.util.DateUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.vehicle.callback.MonitoringAlarmCallback
import com.rennero.xlyk.app.vehicle.bean.MonitoringAlarmInfoBean
import com.rennero.xlyk.app.vehicle.json.MonitoringAlarmInfoJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class MonitorAlarmModel {

    /**
     * Holds every row received since the last page "1" response, and the same instance is handed
     * to each callback, so callers see it grow across pages.
     */
    @JvmField
    val alarmList: MutableList<MonitoringAlarmInfoBean> = ArrayList()

    /**
     * Handle of the request in flight; each new query cancels it first so that only the latest
     * response is expected.
     */
    var subscription: RequestSubscription? = null

    class AlarmQueryCallback(
        private val callback: MonitoringAlarmCallback<*>?,
        private val model: MonitorAlarmModel,
        private val pageNum: String
    ) : SimpleCallBack<String>() {

        /**
         * Reports "200" with the parsed rows when the body's code is 200, and "500" otherwise; the
         * accumulated list is passed in both cases.
         */
        override fun onSuccess(response: String) {
            // Page "1" resets the list, so pages 1, 2 and 3 of 10 rows each leave 10, 20 and then
            // 30 entries.
            if (pageNum == "1") {
                model.getAlarmList().clear()
            }

            Logger.log("MonitorAlarmInfoModel", "监控报警信息--$response")
            try {
                val json = GsonUtil.fromJson2(response, MonitoringAlarmInfoJson::class.java)
                if (json?.code != null && json.code == 200) {
                    // A null rows field counts as zero rows, so a 200 response then reports the
                    // existing list unchanged.
                    val size = json.rows?.size ?: 0
                    for (i in 0 until size) {
                        val bean = MonitoringAlarmInfoBean()
                        val alarm = json.rows?.get(i)
                        // A null id or risk level becomes the text "null" through toString instead
                        // of throwing.
                        bean.id = alarm?.id.toString()
                        bean.licensePlate = alarm?.plate
                        bean.callType = alarm?.alarmType
                        bean.disposalType = alarm?.processStatusStr
                        bean.callTime = alarm?.alarmTime
                        bean.callLocation = alarm?.alarmAdress
                        bean.riskLevel = alarm?.riskLevel.toString()
                        model.getAlarmList().add(bean)
                    }
                    callback?.onMonitoringAlarms("200", "", model.getAlarmList(), json)
                } else {
                    // A missing body fails here and is reported by the catch below
                    callback?.onMonitoringAlarms("500", json!!.msg, model.getAlarmList(), null)
                }
            } catch (e: Exception) {
                callback?.onMonitoringAlarms("500", "", model.getAlarmList(), null)
                Logger.log("MonitorAlarmInfoModel", "监控报警信息JSON解析失败")
            }
        }

        /**
         * Transport failures report "400" with one of two fixed messages, chosen by whether the
         * device reports a network connection.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isConnected(MyApplication.application)) {
                callback?.onMonitoringAlarms("400", "断网了，请检查网络设置", model.getAlarmList(), null)
            } else {
                callback?.onMonitoringAlarms("400", "服务器繁忙，请稍后重试", model.getAlarmList(), null)
            }
        }
    }

    fun queryAlarms(
        context: Context,
        plate: String,
        pageNum: String,
        pageSize: String,
        time: String,
        startTime: String,
        endTime: String,
        dateType: Int,
        processStatus: String,
        processStatusDesc: String,
        riskLevel: String,
        callback: MonitoringAlarmCallback<*>?
    ) {
        var finalTime = time
        var finalEndTime = endTime

        // Cancelling before the new request keeps a slower earlier page from landing after this
        // one.
        EasyHttp.cancelSubscription(subscription)

        // Preset ranges take their end date from DateUtils; other types use time for both ends
        if (!TextUtils.isEmpty(finalTime)) {
            // For example, dateType 0 with a non-empty time sends time as beginTime and
            // yesterday's date as endTime, while dateType 5 sends time as both ends.
            when (dateType) {
                0 -> {
                    finalEndTime = DateUtils.getYesterday()
                }
                1, 2 -> {
                    finalEndTime = DateUtils.getDayYear()
                }
                3 -> {
                    finalEndTime = DateUtils.getDayYear()
                }
                else -> {
                    finalEndTime = finalTime
                }
            }
        } else {
            // Without a time, startTime becomes the begin and the given endTime is kept as it is.
            finalTime = startTime
        }

        // An empty value gets an empty parameter name instead of beginTime or endTime.
        val startTimeKey = if (StringUtils.isEmpty(finalTime)) "" else "beginTime"
        val endTimeKey = if (StringUtils.isEmpty(finalEndTime)) "" else "endTime"
        val isFleet = CompanyUtil.getCompanyFlag()

        subscription = EasyHttp.get("alarm/manage/yytAlarmViewList")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("plate", plate)
            .params("pageNum", pageNum)
            .params("pageSize", pageSize)
            .params("isFleet", isFleet)
            .params(startTimeKey, finalTime)
            .params(endTimeKey, finalEndTime)
            .params("processStatus", processStatus)
            .params("alarmType", processStatusDesc)
            .params("riskLevel", riskLevel)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(AlarmQueryCallback(callback, this, pageNum))
    }

    fun getAlarmList(): MutableList<MonitoringAlarmInfoBean> = alarmList
}
