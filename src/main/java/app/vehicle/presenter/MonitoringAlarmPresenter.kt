/*
 * Queries monitoring alarms for a plate with paging, a time range, and processing and risk
 * filters. It then hands the nullable bean list and the JSON to MonitoringAlarmView.
 */
package app.vehicle.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.vehicle.callback.MonitoringAlarmCallback
import app.vehicle.model.MonitorAlarmModel
import com.rennero.xlyk.app.vehicle.bean.MonitoringAlarmInfoBean
import com.rennero.xlyk.app.vehicle.json.MonitoringAlarmInfoJson
import vehicle.view.MonitoringAlarmView

/**
 * Kotlin版 - 查询 监控报警 业务处理
 */
class MonitoringAlarmPresenter(private val view: MonitoringAlarmView) : BasePresenter<MonitoringAlarmView>(view) {
    private val repository = MonitorAlarmModel()
    fun loadMonitoringAlarms(context: Context,plate:String,pageNum:String,pageSize:String,time:String,startTime:String,endTime:String
    ,process:Int,processStatus:String,processStatusDesc:String,riskLevel:String){
        if (isViewAttached()){
            // The ten values after context go to queryAlarms in the order received. process is the
            // only Int; the rest are strings passed without any checks. No request is made while
            // the view is detached.
            repository.queryAlarms(context,plate,pageNum,pageSize,time,startTime,endTime,process,processStatus,processStatusDesc,riskLevel,object :MonitoringAlarmCallback<Any>{
                override fun onMonitoringAlarms(requestStatus: String, remarks: String, datas: MutableList<MonitoringAlarmInfoBean>?, json: MonitoringAlarmInfoJson?) {
                    view.showMonitoringAlarm(requestStatus,remarks,datas,json)
                }
            })
        }
    }
}
