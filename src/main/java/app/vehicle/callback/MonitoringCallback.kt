/*
 * Declares the callbacks that deliver monitoring results: overall statistics, month and day risk
 * lists, a situation summary, monitoring days and notification display data. Each result has its
 * own method, and the interface sets no order among them.
 */
package app.vehicle.callback

import com.rennero.xlyk.app.vehicle.bean.DayRiskBean
import com.rennero.xlyk.app.vehicle.bean.MonthRiskBean
import com.rennero.xlyk.app.vehicle.json.InvigilationSituationJson
import com.rennero.xlyk.app.vehicle.json.MonitoringDaysJson
import com.rennero.xlyk.app.vehicle.json.MonitoringStatisticsJson
import com.rennero.xlyk.app.vehicle.json.NotificationDisplayJson

interface MonitoringCallback<T> {
    fun onMonitoringStatistics(
        code: String,
        msg: String,
        monitoringStatistics: MonitoringStatisticsJson?
    )

    /**
     * Month and day risks arrive through separate methods as nullable mutable lists, unlike the
     * single JSON objects the other methods pass.
     */
    fun onMonthRisks(code: String, msg: String, monthRisks: MutableList<MonthRiskBean>?)
    fun onDayRisks(code: String, msg: String, dayRisks: MutableList<DayRiskBean>?)
    fun onInvigilationSituation(
        code: String, msg: String, invigilationSituation: InvigilationSituationJson?

    )

    fun onMonitoringDays(code: String, msg: String, monitoringDays: MonitoringDaysJson?)


    /**
     * The payload is null on failure, like the other payloads here.
     */
    fun onNotificationDisplay(
        code: String,
        msg: String, notificationDisplay: NotificationDisplayJson?
    )
}
