/*
 * Builds the paged request for vehicle alarm-notice statistics and owns the list that
 * CarAlarmStatisticsCallback fills. loadStatistics cancels the previous request and derives the
 * start and end times. It then hands the reply to a new callback bound to this model and page
 * number.
 */
package app.vehicle.model

import android.content.Context
import android.text.TextUtils
import com.rennero.xlyk.app.vehicle.bean.CarStatisticsBean
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import app.util.DateUtils
import app.util.MmkvStore
import app.util.SpUtil
import app.vehicle.callback.CarStatisticsCallback
import text.StringUtils
import io.reactivex.disposables.Disposable

class CarAlarmStatisticsModel {
    /**
     * Shared with CarAlarmStatisticsCallback, which clears it on page "1" and appends each later
     * page.
     */
    val statistics: MutableList<CarStatisticsBean> = mutableListOf<CarStatisticsBean>()
    private var requestSubscription: Disposable? = null


    //加载车辆通报统计列表
    fun loadStatistics(
        context: Context,
        plate: String,
        time: String,
        startTime: String,
        endTime: String,
        timeType: Int,
        pageNum: String,
        pageSize: String,
        listener: CarStatisticsCallback<*>?
    ) {
        // The previous request is cancelled before a new one starts, so an older query stops
        // adding to statistics once a newer one has begun.
        EasyHttp.cancelSubscription(requestSubscription)
        //未选择统计时间时以开始时间为准，否则按统计类型计算结束时间
        var time = time
        var endTime = endTime
        // With no time chosen, the start becomes startTime and the given endTime is kept. With a
        // time chosen, types 0, 2 and 3 end at getDayYear(), and type 1 ends at getYear() and
        // getMonth() joined by a hyphen. Any other type sends the same value as start and end.
        if (TextUtils.isEmpty(time)) {
            time = startTime
        } else {
            when (timeType) {
                0 -> {
                    endTime = DateUtils.getDayYear()
                }

                1 -> {
                    endTime = DateUtils.getYear() + "-" + DateUtils.getMonth()
                }

                2 -> {
                    endTime = DateUtils.getDayYear()
                }

                3 -> {
                    endTime = DateUtils.getDayYear()
                }

                else -> {
                    endTime = time
                }
            }
        }
        // A blank value also blanks its parameter name, so it is not sent under the startTime or
        // endTime key.
        val startTimeField = if (StringUtils.isEmpty(time)) "" else "startTime"
        val endTimeField = if (StringUtils.isEmpty(endTime)) "" else "endTime"
        requestSubscription = EasyHttp.get("alarm/notice/yytNoticeViewList")
            .cacheKey("")
            .headers(
                "Authorization",
                SpUtil.getString(context, "Authorization", "")
            )
            .params("plate", plate)
            .params(
                "isFleet",
                (if (StringUtils.isEmpty(MmkvStore.getString("companyIds"))
                ) "0" else "1")
            )
            .params(
                startTimeField,
                time
            )
            .params(
                endTimeField,
                endTime
            )
            .params("pageNumber", pageNum)
            .params("pageSizes", pageSize)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(CarAlarmStatisticsCallback(listener, this@CarAlarmStatisticsModel, pageNum))
    }
}
