/*
 * Declares the monitoring dashboard callbacks on a FragmentActivity. Each result kind has its own
 * method, and each method takes a title, a message and a nullable payload. Daily and monthly risk
 * entries arrive as nullable MutableLists. Invigilation, statistics, notification and
 * monitoring-day results each arrive as a single nullable JSON object.
 */
package vehicle.view

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.vehicle.bean.DayRiskBean
import com.rennero.xlyk.app.vehicle.bean.MonthRiskBean
import com.rennero.xlyk.app.vehicle.json.InvigilationSituationJson
import com.rennero.xlyk.app.vehicle.json.MonitoringDaysJson
import com.rennero.xlyk.app.vehicle.json.MonitoringStatisticsJson
import com.rennero.xlyk.app.vehicle.json.NotificationDisplayJson

interface MonitoringView : MvpView<FragmentActivity> {

    fun showInvigilation(title: String, message: String, invigilationSituation: InvigilationSituationJson?)

    fun showDayRisk(title: String, message: String, dayRisks: MutableList<DayRiskBean>?)

    fun showMonitoringStatistics(title: String, message: String, monitoringStatistics: MonitoringStatisticsJson?)

    fun showNotification(title: String, message: String, notificationDisplay: NotificationDisplayJson?)

    fun showMonthRisk(title: String, message: String, monthRisks: MutableList<MonthRiskBean>?)

    fun showMonitoringDays(title: String, message: String, monitoringDays: MonitoringDaysJson?)
}
