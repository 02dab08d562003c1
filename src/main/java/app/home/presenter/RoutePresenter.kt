/*
 * When the view is attached, hands a plate number, a start time, an end time and initialFlag to
 * MonitoringRouteModel.loadRoutes, then forwards the possibly null MutableList of
 * MonitoringRouteBean to showMonitoringRoutes.
 */
package app.home.presenter

import android.content.Context
import app.callback.MonitoringRouteCallback
import app.certificate.MonitoringRouteModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.home.bean.MonitoringRouteBean
import views.MonitoringRouteView

/**
 *  Presenter公共数据处理
 */
class RoutePresenter (private val view: MonitoringRouteView) :
    BasePresenter<MonitoringRouteView>(view) {

    private val model = MonitoringRouteModel()

    /** 获取监控行程列表 */
    fun loadMonitoringRoutes(context: Context, licensePlateNumber:String, startTime:String, endTime:String,initialFlag:Boolean){
        if (isViewAttached()) {
            // startTime and endTime stay Strings here, with no parsing or order check before the
            // model call.
            model.loadRoutes(context, licensePlateNumber, startTime,endTime,initialFlag,object : MonitoringRouteCallback<Any> {
                override fun onMonitoringRoutes(requestStatus: String, remarks: String, result: MutableList<MonitoringRouteBean>?) {
                    view.showMonitoringRoutes(requestStatus,remarks,result)
                }
            })
        }
    }
}
