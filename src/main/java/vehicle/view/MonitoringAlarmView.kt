/*
 * Delivers monitoring alarms as a nullable item list together with the whole nullable
 * MonitoringAlarmInfoJson they came with.
 */
package vehicle.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.vehicle.bean.MonitoringAlarmInfoBean
import com.rennero.xlyk.app.vehicle.json.MonitoringAlarmInfoJson

interface MonitoringAlarmView: MvpView<AppCompatActivity> {

    fun showMonitoringAlarm(title: String, message: String, alarmInfos: List<MonitoringAlarmInfoBean>?, monitoringAlarmInfo: MonitoringAlarmInfoJson?)
}
