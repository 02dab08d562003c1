package app.callback

import com.rennero.xlyk.app.home.bean.MonitoringRouteBean

interface MonitoringRouteCallback<T> {

    /**
     * The list is null when the request fails.
     */
    fun onMonitoringRoutes(code:String,msg:String,monitoringRouteBeans:MutableList<MonitoringRouteBean>?)
}
