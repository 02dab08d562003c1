/*
 * Drives six separate monitoring requests for one plate. Each method checks isViewAttached(),
 * calls one VehicleMonitorModel loader and passes an anonymous MonitoringCallback. That callback
 * implements all six result methods but forwards only the one that belongs to its request, so
 * anything arriving through the other five is discarded. The methods share the repository and no
 * other state, and the presenter imposes no order between them. Each result goes to its own show
 * method on MonitoringView, with status, remarks and payload passed through unchanged, nulls
 * included.
 */
package app.vehicle.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.vehicle.callback.MonitoringCallback
import app.vehicle.model.VehicleMonitorModel
import com.rennero.xlyk.app.vehicle.bean.DayRiskBean
import com.rennero.xlyk.app.vehicle.bean.MonthRiskBean
import com.rennero.xlyk.app.vehicle.json.InvigilationSituationJson
import com.rennero.xlyk.app.vehicle.json.MonitoringDaysJson
import com.rennero.xlyk.app.vehicle.json.MonitoringStatisticsJson
import com.rennero.xlyk.app.vehicle.json.NotificationDisplayJson
import vehicle.view.MonitoringView

/**
 * Kotlin版 - 车辆监控 业务处理
 */
class MonitoringPresenter(private val view: MonitoringView) : BasePresenter<MonitoringView>(view) {
    /**
     * Shared by all six loaders below and created once with the presenter.
     */
    private val repository = VehicleMonitorModel()
    //当日风险
    fun loadDayRisks(context: Context, plate:String){
        // Each call builds a fresh callback. Two overlapping calls therefore each forward their
        // own result to the view, in whatever order the repository reports them.
        if (isViewAttached()){
            // loadTodayRisk replies through onDayRisks, whose nullable DayRiskBean list goes to
            // showDayRisk as received.
            repository.loadTodayRisk(context,plate,object : MonitoringCallback<Any>{
                override fun onDayRisks(requestStatus: String, remarks: String,datas:MutableList<DayRiskBean>?) {
                    view.showDayRisk(requestStatus,remarks,datas)
                }
                // These five overrides are empty, so a result reported here through any other
                // method is dropped without reaching the view.
                override fun onNotificationDisplay(requestStatus: String, remarks: String,json: NotificationDisplayJson?) {}
                override fun onInvigilationSituation(requestStatus: String, remarks: String, json: InvigilationSituationJson?) {}
                override fun onMonitoringDays(requestStatus: String, remarks: String, json: MonitoringDaysJson?) {}
                override fun onMonitoringStatistics(requestStatus: String, remarks: String,json: MonitoringStatisticsJson?) {}
                override fun onMonthRisks(requestStatus: String, remarks: String,datas:MutableList<MonthRiskBean>?) {}
            })
        }
    }

    //当月风险
    fun loadMonthRisks(context: Context, plate:String){
        if (isViewAttached()){
            // loadMonthRisk is answered through onMonthRisks, which is the only override here that
            // forwards anything, to showMonthRisk.
            repository.loadMonthRisk(context,plate,object : MonitoringCallback<Any>{
                override fun onDayRisks(requestStatus: String, remarks: String,datas:MutableList<DayRiskBean>?) {}
                override fun onNotificationDisplay(requestStatus: String, remarks: String,json: NotificationDisplayJson?) {}
                override fun onInvigilationSituation(requestStatus: String, remarks: String, json: InvigilationSituationJson?) {}
                override fun onMonitoringDays(requestStatus: String, remarks: String, json: MonitoringDaysJson?) {}
                override fun onMonitoringStatistics(requestStatus: String, remarks: String,json: MonitoringStatisticsJson?) {}
                override fun onMonthRisks(requestStatus: String, remarks: String,datas:MutableList<MonthRiskBean>?) {
                    view.showMonthRisk(requestStatus,remarks,datas)
                }
            })
        }
    }

    //监控天数
    fun loadMonitoringDays(context: Context, plate:String){
        if (isViewAttached()){
            // Here the repository loader, the callback method and the view method share one name.
            // The MonitoringDaysJson reaches showMonitoringDays as is, including null.
            repository.loadMonitoringDays(context,plate,object : MonitoringCallback<Any>{
                override fun onDayRisks(requestStatus: String, remarks: String,datas:MutableList<DayRiskBean>?) {}
                override fun onNotificationDisplay(requestStatus: String, remarks: String,json: NotificationDisplayJson?) {}
                override fun onInvigilationSituation(requestStatus: String, remarks: String, json: InvigilationSituationJson?) {}
                override fun onMonitoringDays(requestStatus: String, remarks: String, json: MonitoringDaysJson?) {
                    view.showMonitoringDays(requestStatus,remarks,json)
                }
                override fun onMonitoringStatistics(requestStatus: String, remarks: String,json: MonitoringStatisticsJson?) {}
                override fun onMonthRisks(requestStatus: String, remarks: String,datas:MutableList<MonthRiskBean>?) {}
            })
        }
    }

    //报警处理统计
    fun loadMonitoringStatistics(context: Context,plate:String){
        if (isViewAttached()){
            // The loader is loadAlarmManageStat, while the callback and view method are named
            // MonitoringStatistics. When renaming or adding a request, the loader must still be
            // paired with the callback method that forwards.
            repository.loadAlarmManageStat(context,plate,object : MonitoringCallback<Any>{
                override fun onDayRisks(requestStatus: String, remarks: String,datas:MutableList<DayRiskBean>?) {}
                override fun onNotificationDisplay(requestStatus: String, remarks: String,json: NotificationDisplayJson?) {}
                override fun onInvigilationSituation(requestStatus: String, remarks: String, json: InvigilationSituationJson?) {}
                override fun onMonitoringDays(requestStatus: String, remarks: String, json: MonitoringDaysJson?) {}
                override fun onMonitoringStatistics(requestStatus: String, remarks: String,json: MonitoringStatisticsJson?) {
                    view.showMonitoringStatistics(requestStatus,remarks,json)
                }
                override fun onMonthRisks(requestStatus: String, remarks: String,datas:MutableList<MonthRiskBean>?) {}
            })
        }
    }

    //报警通知展示
    fun loadNotificationDisplay(context: Context,plate:String){
        if (isViewAttached()){
            // loadAlarmNotify is paired with onNotificationDisplay and showNotification; the name
            // differs at each layer, so match them by this pairing rather than by name.
            repository.loadAlarmNotify(context,plate,object : MonitoringCallback<Any>{
                override fun onDayRisks(requestStatus: String, remarks: String,datas:MutableList<DayRiskBean>?) {}
                override fun onNotificationDisplay(requestStatus: String, remarks: String,json: NotificationDisplayJson?) {
                    view.showNotification(requestStatus,remarks,json)
                }
                override fun onInvigilationSituation(requestStatus: String, remarks: String, json: InvigilationSituationJson?) {}
                override fun onMonitoringDays(requestStatus: String, remarks: String, json: MonitoringDaysJson?) {}
                override fun onMonitoringStatistics(requestStatus: String, remarks: String,json: MonitoringStatisticsJson?) {}
                override fun onMonthRisks(requestStatus: String, remarks: String,datas:MutableList<MonthRiskBean>?) {}
            })
        }
    }


    //监管处置
    fun loadInvigilationSituation(context: Context,plate:String){
        if (isViewAttached()){
            // loadMonitoringAssessment is answered through onInvigilationSituation and shown by
            // showInvigilation. Only that one override forwards; the other five stay empty as in
            // every method above.
            repository.loadMonitoringAssessment(context,plate,object : MonitoringCallback<Any>{
                override fun onDayRisks(requestStatus: String, remarks: String,datas:MutableList<DayRiskBean>?) {}
                override fun onNotificationDisplay(requestStatus: String, remarks: String,json: NotificationDisplayJson?) {}
                override fun onInvigilationSituation(requestStatus: String, remarks: String, json: InvigilationSituationJson?) {
                    view.showInvigilation(requestStatus,remarks,json)
                }
                override fun onMonitoringDays(requestStatus: String, remarks: String, json: MonitoringDaysJson?) {}
                override fun onMonitoringStatistics(requestStatus: String, remarks: String,json: MonitoringStatisticsJson?) {}
                override fun onMonthRisks(requestStatus: String, remarks: String,datas:MutableList<MonthRiskBean>?) {}
            })
        }
    }
}
