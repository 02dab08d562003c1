/*
 * Fetches two kinds of alarm statistics over HTTP and reports each outcome to an AlarmCallback as
 * a status string. "200" comes with parsed data, "400" means the request failed, and "500" means
 * the server code was not 200 or parsing threw. Each load method first cancels its own pending
 * request, then turns either a single time or an explicit start/end pair into the startTime and
 * endTime parameters. It sends a GET with the stored Authorization header and caching off. The
 * general-alarm callback rebuilds name and count lists from the raw response text, while the video
 * callback maps each record into CarAlarmBean objects kept in the shared alarmList.
 */
package app.certificate

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.callback.AlarmCallback
import com.rennero.xlyk.app.home.bean.CarAlarmBean
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AlarmJson
import com.rennero.xlyk.app.home.json.GeneralAlarmJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import app.util.DateUtils
import app.util.GsonUtil
import app.util.JsonMapParser
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks

/**
 * 报警统计
 */

class AlarmModel {

    /**
     * Handles of the in-flight requests; each load method cancels its own handle before starting a
     * new request, so an earlier pending response of the same kind is dropped in favour of the
     * latest.
     */
    private var generalAlarmRequest: Disposable? = null
    private var alarmRequest: Disposable? = null
    /**
     * Reused for every video-alarm response: it is cleared and refilled in place and this same
     * instance is handed to the listener, so a later response changes a list the listener already
     * received.
     */
    val alarmList: MutableList<CarAlarmBean> = ArrayList()

    /** 普通报警统计 */
    fun loadGeneralAlarmStatistics(context: Context, queryType: String, isFleet: String, time: String,
                                   startTime: String, endTime: String,
                                   plateNumber: String, listener: AlarmCallback<Any>) {
        EasyHttp.cancelSubscription(generalAlarmRequest)
        var startTime1 = ""
        var endTime1 = ""
        // An empty time means the caller supplied an explicit range; otherwise time becomes the
        // start and the end is chosen below.
        if (TextUtils.isEmpty(time)) {
            startTime1 = startTime
            endTime1 = endTime
        } else {
            // The end is getYesterday() when time equals it and getDayYear() in every other case;
            // for example, if time is exactly the string getYesterday() returns, start and end are
            // the same value.
            val timeSplit = if (time == DateUtils.getYesterday()) {
                DateUtils.getYesterday()
            } else {
                DateUtils.getDayYear()
            }
            startTime1 = time
            endTime1 = timeSplit
        }
        // plateNumber is sent as the ids parameter after emptyIfNull, and the Authorization header
        // is read from SpUtil with an empty default.
        generalAlarmRequest = EasyHttp.get("app/homepage/general/alarm/statistics")
            .params("queryType", queryType)
            .params("isFleet", isFleet)
            .params("startTime", startTime1)
            .params("ids", TextFallbacks.instance.emptyIfNull(plateNumber))
            .params("endTime", endTime1)
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(GeneralAlarmCallback(listener))
    }

    inner class GeneralAlarmCallback(private val listener: AlarmCallback<Any>) :
        SimpleCallBack<String>() {
        /**
         * Any request failure reports "400" with an empty message and no data, without the network
         * check that the video callback makes.
         */
        override fun onError(e: ApiException) {
            listener.onGeneralAlarm("400", "", null, null, null)
        }

        override fun onSuccess(response: String?) {
            val json: GeneralAlarmJson?
            try {
                json = GsonUtil.fromJson2(response, GeneralAlarmJson::class.java)
                // A null parse result also takes this branch, where json!! throws and the outer
                // catch reports "500".
                if (json?.code != 200) {
                    listener.onGeneralAlarm("500", json!!.msg, null, null, null)
                } else {
                    // The lists are created fresh for each response, so results already passed to
                    // the listener are not altered by later responses.
                    val nameList: MutableList<NameBean> = ArrayList()
                    val numList: MutableList<NumBean> = ArrayList()
                    nameList.clear()
                    numList.clear()
                    Logger.log("AlarmModel", "普通报警统计--$response")
                    try {
                        // The first 25 characters of the raw response are dropped and an opening
                        // brace is put back before parsing it as a map, so this relies on the
                        // exact length of the response prefix; a response shorter than that throws
                        // here and the inner catch reports "500".
                        val dataStr = response.toString().substring(25)
                        val map = JsonMapParser.parseMap("{$dataStr")
                        // The dataObj value is flattened to text with quotes and braces removed,
                        // leaving comma-separated name:count pairs.
                        val keyNumber = map["dataObj"].toString()
                            .replace("\"", "")
                            .replace("{", "").replace("}", "")
                        Log.d("AlarmModel", keyNumber)
                        // For "a:3,b:5" the pieces are "a:3" and "b:5", rewritten as "a,3" and
                        // "b,5", giving names a and b and nums 3 and 5; every item after the first
                        // in a piece goes to numList, so names and nums line up only when each
                        // piece holds exactly one colon.
                        val s = ArrayList(listOf(*keyNumber.split(",").toTypedArray()))
                        for (i in s.indices) {
                            val replace = s[i].replace(":", ",")
                            val replaceS =
                                ArrayList(listOf(*replace.split(",").toTypedArray()))
                            for (j in replaceS.indices) {
                                if (j == 0) {
                                    val nameBean = NameBean()
                                    nameBean.name = replaceS[j]
                                    nameList.add(nameBean)
                                } else {
                                    val numBean = NumBean()
                                    numBean.num = replaceS[j]
                                    numList.add(numBean)
                                }
                            }
                        }
                        listener.onGeneralAlarm("200", "", json, nameList, numList)
                    } catch (e: Exception) {
                        listener.onGeneralAlarm("500", "", null, null, null)
                    }
                }
            } catch (e: Exception) {
                listener.onGeneralAlarm("500", "", null, null, null)
                Logger.log("", "普通报警JSON解析失败")
            }
        }
    }

    /** 视频车辆报警统计 */
    fun loadAlarmStatistics(
        context: Context, ids: String, flag: String, time: String,
        startTime: String, endTime: String, date: Int,
        listener: AlarmCallback<Any>
    ) {
        EasyHttp.cancelSubscription(alarmRequest)
        val startTime1: String
        val endTime1: String
        if (TextUtils.isEmpty(time)) {
            startTime1 = startTime
            endTime1 = endTime
        } else {
            startTime1 = time
            // date selects the end of the range: 0 gives getYesterday(), 1 to 3 give getDayYear(),
            // and any other value makes the end equal to time, so start and end match.
            endTime1 = when (date) {
                0 -> {
                    DateUtils.getYesterday()
                }
                1 -> {
                    DateUtils.getDayYear()
                }
                2 -> {
                    DateUtils.getDayYear()
                }
                3 -> {
                    DateUtils.getDayYear()
                }
                else -> {
                    time
                }
            }
        }
        // 是否集团 1集团 ；0 不是集团
        var isFleet = "0"
        // The flag is taken from whether MmkvStore holds a non-empty companyIds value, not from a
        // caller argument as in the general-alarm request.
        if (!TextUtils.isEmpty(MmkvStore.instance.getString("companyIds"))) {
            isFleet = "1"
        }
        alarmRequest = EasyHttp.get("app/homepage/alarm/statistics")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("ids", ids)
            .params("isFleet", isFleet)
            .params("startTime", startTime1)
            .params("endTime", endTime1)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(VideoAlarmCallback(listener))
    }

    inner class VideoAlarmCallback(private val listener: AlarmCallback<Any>) :
        SimpleCallBack<String>() {
        /**
         * Failures are reported as "400" with a message chosen by whether the device has a network
         * connection at that moment.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                listener.onAlarm("400", "断网了，请检查网络设置", null, null)
            } else {
                listener.onAlarm("400", "服务器繁忙，请稍后重试", null, null)
            }
        }

        override fun onSuccess(response: String?) {
            Logger.log("AlarmModel", "视频车辆报警统计--$response")
            val carBean: AlarmJson?
            try {
                carBean = GsonUtil.fromJson2(response, AlarmJson::class.java)
                // As in the general callback, a null parse result reaches carBean!! and ends as
                // "500" through the catch.
                if (carBean?.code != 200) {
                    listener.onAlarm("500", carBean!!.msg, null, null)
                } else {
                    alarmList.clear()
                    // data!! throws when the response has no data object, ending in "500"; string
                    // fields are copied through toString(), so a null field becomes the text
                    // "null" rather than an empty string.
                    for (aTime in carBean.data!!.dataObj.indices) {
                        val carAlarm = CarAlarmBean()
                        carAlarm.plate = carBean.data?.dataObj?.get(aTime)?.plate.toString()
                        carAlarm.startTime = carBean.data?.dataObj?.get(aTime)?.startTime.toString()
                        carAlarm.endTime = carBean.data?.dataObj?.get(aTime)?.endTime.toString()
                        carAlarm.alarmNameCh =
                            carBean.data?.dataObj?.get(aTime)?.alarmNameCh.toString()
                        carAlarm.adasSize = carBean.data!!.dataObj[aTime].adasSize
                        alarmList.add(carAlarm)
                    }
                    listener.onAlarm("200", "", carBean, alarmList)
                }
            } catch (e: Exception) {
                listener.onAlarm("500", "", null, null)
                Logger.log("", "视频车报警Json解析失败")
            }
        }
    }
}
