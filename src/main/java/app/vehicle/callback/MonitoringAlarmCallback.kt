/*
 * Declares one callback delivering monitoring alarms as a nullable bean list plus a nullable JSON
 * object.
 */
package app.vehicle.callback

import com.rennero.xlyk.app.vehicle.bean.MonitoringAlarmInfoBean
import com.rennero.xlyk.app.vehicle.json.MonitoringAlarmInfoJson

interface MonitoringAlarmCallback<T> {
    fun onMonitoringAlarms(code: String, msg: String, alarm: MutableList<MonitoringAlarmInfoBean>?,    monitoringAlarmInfoJson: MonitoringAlarmInfoJson?
    )


}
