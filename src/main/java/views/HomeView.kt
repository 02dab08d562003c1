/*
 * Callbacks for a FragmentActivity-hosted driver home screen, with one method for each kind of
 * result. Every call carries the response code and message with a nullable body, and the notice
 * and failure callbacks carry no body at all.
 */
package views

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import base.bean.JsonBean
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.home.json.DriverBannerJson
import com.rennero.xlyk.app.home.json.HomeBaseJson
import com.rennero.xlyk.app.home.json.MonitoringManagementJson
import com.rennero.xlyk.app.home.json.RouteStatisticsJson
import com.rennero.xlyk.app.home.json.ToDoJson

interface HomeView : MvpView<FragmentActivity>{

    //首页基础数据
    fun showHomeBase(code: String, message: String, json: HomeBaseJson?)

    //路线统计
    fun showRouteStatistics(code: String, message: String, json: RouteStatisticsJson?)

    //司机首页轮播图
    fun showDriverBanner(code: String, message: String, json: DriverBannerJson?)

    //待办事项
    fun showToDo(code: String, message: String, json: ToDoJson?)

    fun showMonitoringManagement(code: String, message: String, json: MonitoringManagementJson?)

    /**
     * Unlike the fleet home callback, these lists are read-only, and either one may be null
     * independently of the other.
     */
    fun showNameAndNumList(code: String, message: String, nameList: List<NameBean>?, numList: List<NumBean>?)

    fun showNotice(code: String, message: String)

    fun showFailure(code: String, message: String)

    //关联车辆
    fun showAssociatedVehicle(code: String, message: String, json: AssociatedaVehicleJson?)

    /**
     * The vehicle count arrives as a generic JsonBean rather than a dedicated type, so the count
     * is read from that bean.
     */
    fun showVehicleCount(code: String, message: String, bean: JsonBean?)

    /**
     * showJsonBeanT and showJsonBeanV share the JsonBean type, so only the method called separates
     * their results.
     */
    fun showJsonBeanT(code: String, message: String, bean: JsonBean?)

    fun showJsonBeanV(code: String, message: String, bean: JsonBean?)

}
