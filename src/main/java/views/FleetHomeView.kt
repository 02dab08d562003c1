/*
 * Callbacks for a FragmentActivity-hosted fleet home screen, with one method for each kind of
 * result. Every call carries the response code and message, and every body may be null, so
 * implementations must check for null before reading it. The notice and failure callbacks carry
 * only the code and message.
 */
package views

import androidx.fragment.app.FragmentActivity
import app.mvp.MvpView
import base.bean.JsonBean
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.home.json.FleetBannerJson
import com.rennero.xlyk.app.home.json.HomeBaseJson
import com.rennero.xlyk.app.home.json.MonitoringManagementJson
import com.rennero.xlyk.app.home.json.RouteStatisticsJson
import com.rennero.xlyk.app.home.json.ToDoJson

interface FleetHomeView : MvpView<FragmentActivity>{

    //首页基础数据
    fun showHomeBase(code: String, message: String, json: HomeBaseJson?)

    /**
     * Takes the same HomeBaseJson type as showHomeBase, so only the method called separates the
     * two results.
     */
    fun showHomeBaseExtra(code: String, message: String, json: HomeBaseJson?)

    //路线统计
    fun showRouteStatistics(code: String, message: String, json: RouteStatisticsJson?)

    //待办事项
    fun showToDo(code: String, message: String, json: ToDoJson?)

    /**
     * The name and number lists are delivered together, and either one may be null independently
     * of the other.
     */
    fun showNameAndNumList(code: String, message: String, nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?)

    fun showMonitoringManagement(code: String, message: String, json: MonitoringManagementJson?)

    //关联车辆
    fun showAssociatedVehicle(code: String, message: String, json: AssociatedaVehicleJson?)

    fun showNotice(code: String, message: String)

    fun showFailure(code: String, message: String)

    //车队首页轮播图
    fun showFleetBanner(code: String, message: String, json: FleetBannerJson?)

    /**
     * showJsonBeanI and showJsonBeanV take the same JsonBean type, so the method called is what
     * tells the two results apart.
     */
    fun showJsonBeanI(code: String, message: String, bean: JsonBean?)

    fun showJsonBeanV(code: String, message: String, bean: JsonBean?)

}
