package app.callback

import base.bean.JsonBean

import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.home.json.DriverBannerJson
import com.rennero.xlyk.app.home.json.HomeBaseJson
import com.rennero.xlyk.app.home.json.MonitoringManagementJson
import com.rennero.xlyk.app.home.json.RouteStatisticsJson
import com.rennero.xlyk.app.home.json.ToDoJson

/**
 * Failure and no-data are separate methods, so an empty response can be handled apart from an
 * error. A payload is null when its request fails.
 */
interface HomeDataCallback<T> {

    fun onDataResult(code:String,msg:String,jsonBean: JsonBean?)

    fun onFailure(code:String,msg:String)

    fun onNoData(code:String,msg:String)

    /**
     * Names and numbers come as two separate lists (null on failure) rather than one paired list.
     */
    fun onNamesAndNumbers(code:String,msg:String,listName:MutableList<NameBean>?,listNum:MutableList<NumBean>?)

    /**
     * onDataResult, onSecondaryDataResult and onTertiaryDataResult all take JsonBean; only the
     * method called tells the results apart.
     */
    fun onSecondaryDataResult(code:String,msg:String,jsonBean: JsonBean?)

    fun onTertiaryDataResult(code:String,msg:String,jsonBean: JsonBean?)

    fun onHomeBase(code:String,msg:String,homeBaseJson: HomeBaseJson?)

    fun onDriverBanner(code:String,msg:String,driverBannerJson: DriverBannerJson?)

    fun onAssociatedVehicle(code:String,msg:String,associatedaVehicleJson: AssociatedaVehicleJson?)

    fun onToDo(code:String,msg:String,toDoJson: ToDoJson?)

    fun onMonitoringManagement(code:String,msg:String,monitoringManagementJson: MonitoringManagementJson?)

    fun onRouteStatistics(code:String,msg:String,routeStatisticsJson: RouteStatisticsJson?)
}
