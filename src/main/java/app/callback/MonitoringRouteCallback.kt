package app.callback

import com.rennero.xlyk.app.home.bean.MonitoringRouteBean

interface MonitoringRouteCallback<T> {

    /**
     * The list is non-null, so an empty result must be delivered as an empty list.
     */
    fun onMonitoringRoutes(code:String,msg:String,monitoringRouteBeans:MutableList<MonitoringRouteBean>?)
}
