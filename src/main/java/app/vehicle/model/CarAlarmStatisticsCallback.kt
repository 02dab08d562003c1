/*
 * Turns one page of the vehicle alarm-notice statistics reply into CarStatisticsBean items and
 * appends them to the list owned by CarAlarmStatisticsModel. It then hands that whole shared list
 * to the CarStatisticsCallback. The model builds one instance per request and passes the page
 * number, which decides whether earlier pages are discarded. Every path, including errors, reports
 * the accumulated list.
 */
package app.vehicle.model

import com.rennero.xlyk.app.vehicle.bean.CarStatisticsBean
import com.rennero.xlyk.app.vehicle.json.CarStatisticsJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.vehicle.callback.CarStatisticsCallback

/**
 * 自定义回调类，处理监控统计数据请求响应
 * 主要功能：
 * 1. 处理请求成功的数据解析与转换
 * 2. 处理请求失败和网络异常情况
 * 3. 管理统计列表数据的清空和更新
 */
class CarAlarmStatisticsCallback(private val callback: CarStatisticsCallback<*>?, private val model: CarAlarmStatisticsModel, private val pageNum: String) : SimpleCallBack<String>() {
    /**
     * 请求成功回调处理
     * 主要功能：
     * 1. 如果是第一页，清空原有统计数据
     * 2. 解析JSON响应数据，转换为监控统计实体列表
     * 3. 处理解析异常情况
     */
    override fun onSuccess(t: String?) {
        // Clearing happens before parsing, so a failed first-page reply reports an empty list,
        // while a failed later page leaves earlier pages intact.
        if (pageNum == "1") {
            model.statistics.clear()
        }
        Logger.log("MonitorAlarmInfoModel", "\u8f66\u8f86\u901a\u62a5\u7edf\u8ba1--$t")
        try {
            val json = GsonUtil.fromJson2(t, CarStatisticsJson::class.java)
            // A null reply makes json!! throw, which lands in the catch and reports "500" with an
            // empty message.
            if (json == null || json.code != 200) {
                callback?.onCarStatistics("500", json!!.msg, model.statistics, null)
                return
            }
            val size = json.data?.list?.size ?: 0
            // Appends in reply order; three items on page 2 after a 20-item page 1 leave 23 in the
            // list.
            for (i in 0..<size) {
                val bean = CarStatisticsBean()
                // Kotlin's toString on a null value gives the text "null", so a missing id or
                // count is stored as that text rather than left empty.
                bean.id = json.data?.list?.get(i)?.id.toString()
                bean.redTag = json.data?.list?.get(i)?.redTag
                bean.licensePlate = json.data?.list?.get(i)?.plate
                bean.comName = json.data?.list?.get(i)?.companyName
                bean.monthCount = json.data?.list?.get(i)?.nowMonthNumber.toString()
                bean.historyCount = json.data?.list?.get(i)?.noticeNumber.toString()
                bean.threeMonthNumber = json.data?.list?.get(i)?.threeMonthNumber
                model.statistics.add(bean)
            }
            // On "200", the raw parsed reply is passed along with the shared list.
            callback?.onCarStatistics("200", "", model.statistics, json)
        } catch (e1: java.lang.Exception) {
            callback?.onCarStatistics("500", "", model.statistics, null)
            Logger.log("MonitorAlarmInfoModel", "\u8f66\u8f86\u901a\u62a5\u7edf\u8ba1JSON\u89e3\u6790\u5931\u8d25")
        }
    }

    /**
     * 请求失败回调处理
     * 主要功能：
     * 1. 检查网络可用性
     * 2. 根据错误类型返回不同的错误信息
     * 3. 返回错误码为"400"的失败状态
     */
    override fun onError(e: ApiException) {
        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
            callback?.onCarStatistics("400", "\u65ad\u7f51\u4e86\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u8bbe\u7f6e", model.statistics, null)
        } else {
            callback?.onCarStatistics("400", "\u670d\u52a1\u5668\u7e41\u5fd9\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", model.statistics, null)
        }
    }
}
