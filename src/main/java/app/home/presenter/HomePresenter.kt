/*
 * Sends home-screen requests to a HomeModel and passes each reply back to a HomeView. Every public
 * method first checks isViewAttached. It then hands the repository its arguments together with an
 * anonymous HomeDataCallback. Of that callback's twelve overrides, exactly one calls the view and
 * the rest have empty bodies, so the callback the repository fires decides whether anything is
 * shown. The presenter keeps no per-request state, so its methods can be called repeatedly and in
 * any order.
 */
package app.home.presenter

import android.content.Context
import app.callback.HomeDataCallback
import app.certificate.HomeModel
import app.mvp.BasePresenter
import base.bean.JsonBean
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.home.json.DriverBannerJson
import com.rennero.xlyk.app.home.json.HomeBaseJson
import com.rennero.xlyk.app.home.json.MonitoringManagementJson
import com.rennero.xlyk.app.home.json.RouteStatisticsJson
import com.rennero.xlyk.app.home.json.ToDoJson
import views.HomeView

/**
 * Holds one HomeView for the presenter's lifetime. The same instance goes to BasePresenter, which
 * provides the inherited isViewAttached, and is also kept as view so the callbacks below can call
 * it directly.
 */
class HomePresenter(val view: HomeView) : BasePresenter<HomeView>(view) {
    /**
     * Created with the presenter and shared by all twelve request methods. Nothing from one
     * request is stored here for the next.
     */
    private val repository = HomeModel()

    /**
     * 驾驶数据&状态数据
     */
    fun loadAfterSales(context: Context) {
        // The attachment check runs once, before the request is sent. The callback below calls
        // view without checking again, so a change in attachment between send and reply is not
        // seen here.
        if (isViewAttached) {
            // getAfterSalesInfo takes only the context. Its answer is expected through onHomeBase,
            // the single override in this callback that reaches the view.
            repository.getAfterSalesInfo(context, object : HomeDataCallback<Any> {
                override fun onHomeBase(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: HomeBaseJson?
                ) {
                    // Status, remarks and the possibly null HomeBaseJson are passed through
                    // untouched, so the view decides what a null body or a non-success status
                    // means.
                    view.showHomeBase(requestStatus, remarks, jsonbean)
                }

                // Failure and no-data reports for this request are dropped. In those cases the
                // view gets no call and keeps whatever it showed before.
                override fun onFailure(requestStatus: String, remarks: String) {}
                override fun onNoData(requestStatus: String, remarks: String) {}
                // If the repository answered through one of the generic JsonBean slots instead of
                // onHomeBase, the result would land in one of these empty bodies and be lost
                // without any error.
                override fun onDataResult(
                    requestStatus: String,
                    remarks: String,
                    bean: JsonBean?
                ) {
                }

                override fun onSecondaryDataResult(
                    requestStatus: String,
                    remarks: String,
                    bean: JsonBean?
                ) {
                }

                override fun onTertiaryDataResult(
                    requestStatus: String,
                    remarks: String,
                    bean: JsonBean?
                ) {
                }

                override fun onAssociatedVehicle(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: AssociatedaVehicleJson?
                ) {
                }

                override fun onMonitoringManagement(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: MonitoringManagementJson?
                ) {
                }

                override fun onToDo(requestStatus: String, remarks: String, jsonbean: ToDoJson?) {}

                override fun onRouteStatistics(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: RouteStatisticsJson?
                ) {
                }

                override fun onNamesAndNumbers(
                    requestStatus: String,
                    remarks: String,
                    nameList: MutableList<NameBean>?,
                    numList: MutableList<NumBean>?
                ) {
                }

                override fun onDriverBanner(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: DriverBannerJson?
                ) {
                }

            })
        }
    }

    /**
     * 查询车辆
     */
    fun loadDayCall(
        context: Context, queryType: String,
        isFleet: String, ids: String
    ) {
        // As with the other loaders, nothing is sent and no callback is built when the view is not
        // attached.
        if (isViewAttached) {
            // queryType, isFleet and ids go to getTodayAlarmStatistics as plain strings with no
            // checks or conversion, so an empty ids string is sent as it is.
            repository.getTodayAlarmStatistics(
                context, queryType, isFleet, ids,
                object : HomeDataCallback<Any> {

                    // The answer to this request arrives as two separate lists, names and numbers,
                    // rather than as one JsonBean.
                    override fun onNamesAndNumbers(
                        requestStatus: String,
                        remarks: String,
                        nameList: MutableList<NameBean>?,
                        numList: MutableList<NumBean>?
                    ) {
                        // Either list may be null, and both are forwarded without pairing or
                        // length checks. Matching nameList[i] with numList[i] is left to
                        // showNameAndNumList.
                        view.showNameAndNumList(requestStatus, remarks, nameList, numList)
                    }

                    // A failed or empty statistics request produces no view call, so a list shown
                    // earlier stays on screen.
                    override fun onFailure(requestStatus: String, remarks: String) {}
                    override fun onNoData(requestStatus: String, remarks: String) {}
                    // The generic JsonBean slots are not read for this request, so a reply sent
                    // through them would not reach showNameAndNumList.
                    override fun onDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                    }

                    override fun onSecondaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                    }

                    override fun onTertiaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        jsonBean: JsonBean?
                    ) {
                    }

                    override fun onMonitoringManagement(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: MonitoringManagementJson?
                    ) {
                    }

                    override fun onToDo(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: ToDoJson?
                    ) {
                    }

                    override fun onRouteStatistics(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: RouteStatisticsJson?
                    ) {
                    }

                    override fun onAssociatedVehicle(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: AssociatedaVehicleJson?
                    ) {
                    }

                    override fun onDriverBanner(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: DriverBannerJson?
                    ) {
                    }

                    override fun onHomeBase(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: HomeBaseJson?
                    ) {
                    }

                })
        }
    }

    /**
     * 查询默认关联车辆
     */
    fun loadAssociatedVehicle(context: Context, licensePlateNumber: String) {
        // Skipped entirely while detached, so the default vehicle is not refreshed and the view
        // receives no error.
        if (isViewAttached) {
            // licensePlateNumber goes to getDefaultCarInfo unchanged. The presenter does not trim
            // or validate it.
            repository.getDefaultCarInfo(context,
                licensePlateNumber,
                object : HomeDataCallback<Any> {

                    // The vehicle lookup replies through its own typed callback carrying
                    // AssociatedaVehicleJson. That callback is the one override here wired to the
                    // view.
                    override fun onAssociatedVehicle(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: AssociatedaVehicleJson?
                    ) {
                        // jsonbean may be null and is forwarded as is, along with status and
                        // remarks.
                        view.showAssociatedVehicle(requestStatus, remarks, jsonbean)

                    }

                    override fun onNamesAndNumbers(
                        requestStatus: String,
                        remarks: String,
                        nameList: MutableList<NameBean>?,
                        numList: MutableList<NumBean>?
                    ) {
                    }

                    // A failed vehicle lookup calls nothing on the view. Any loading state the
                    // view set before the call is not cleared from here.
                    override fun onFailure(requestStatus: String, remarks: String) {
                    }

                    // Empty results are handled the same way as failures: the view is not told.
                    override fun onNoData(requestStatus: String, remarks: String) {
                    }

                    override fun onDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                    }

                    override fun onSecondaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                    }

                    override fun onTertiaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        jsonBean: JsonBean?
                    ) {
                    }

                    override fun onMonitoringManagement(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: MonitoringManagementJson?
                    ) {
                    }

                    override fun onToDo(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: ToDoJson?
                    ) {
                    }

                    override fun onRouteStatistics(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: RouteStatisticsJson?
                    ) {
                    }

                    override fun onDriverBanner(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: DriverBannerJson?
                    ) {
                    }

                    override fun onHomeBase(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: HomeBaseJson?
                    ) {
                    }

                })
        }
    }

    /**
     * 查询bannerlist
     */
    fun loadDriverBanner(context: Context, type: String) {
        // type is not sent: the banner request takes no type.
        // Banner loading is skipped while detached, and the view is not told that it was skipped.
        if (isViewAttached) {
            // getBannerList receives only the context, and the answer is read from onDriverBanner.
            repository.getBannerList(context, object : HomeDataCallback<Any> {
                override fun onDriverBanner(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: DriverBannerJson?
                ) {
                    // Forwards the banner result, which may carry a null DriverBannerJson, to
                    // showDriverBanner unchanged.
                    view.showDriverBanner(requestStatus, remarks, jsonbean)
                }

                // Banner failures are ignored here, and the view sees no call for them.
                override fun onFailure(requestStatus: String, remarks: String) {
                }

                // An empty banner result is also ignored, so the view cannot tell it apart from a
                // request that never answered.
                override fun onNoData(requestStatus: String, remarks: String) {
                }

                // Generic JsonBean results are not used for banners, so only a reply through
                // onDriverBanner can update the list.
                override fun onDataResult(
                    requestStatus: String,
                    remarks: String,
                    bean: JsonBean?
                ) {

                }

                override fun onSecondaryDataResult(
                    requestStatus: String,
                    remarks: String,
                    bean: JsonBean?
                ) {
                }

                override fun onTertiaryDataResult(
                    requestStatus: String,
                    remarks: String,
                    jsonBean: JsonBean?
                ) {
                }

                override fun onNamesAndNumbers(
                    requestStatus: String,
                    remarks: String,
                    nameList: MutableList<NameBean>?,
                    numList: MutableList<NumBean>?
                ) {
                }

                override fun onMonitoringManagement(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: MonitoringManagementJson?
                ) {
                }

                override fun onToDo(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: ToDoJson?
                ) {
                }

                override fun onRouteStatistics(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: RouteStatisticsJson?
                ) {
                }

                override fun onAssociatedVehicle(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: AssociatedaVehicleJson?
                ) {
                }

                override fun onHomeBase(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: HomeBaseJson?
                ) {
                }

            })
        }
    }

    /**
     * 手机验证
     */
    fun bindPhone(
        context: Context, phone: String,
        phoneCode: String
    ) {
        // The phone number and code are sent only while a view is attached. Otherwise the call
        // returns without telling the view.
        if (isViewAttached) {
            // verifyPhoneCode receives the phone and the code as given. The presenter does not
            // check their length or format.
            repository.verifyPhoneCode(
                context, phone, phoneCode, object : HomeDataCallback<Any> {
                    // For this request the no-data outcome is the one routed to the view, and it
                    // is shown through showFailure.
                    override fun onNoData(requestStatus: String, remarks: String) {
                        // Status and remarks pass through unchanged, so the text the view displays
                        // is whatever the repository put in remarks.
                        view.showFailure(requestStatus, remarks)

                    }

                    // A reported failure is not forwarded, so only the no-data path above reaches
                    // the view.
                    override fun onFailure(requestStatus: String, remarks: String) {
                    }

                    // Data results of the verification are dropped as well. A bean returned here
                    // produces no view call.
                    override fun onDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                    }


                    // The secondary and tertiary slots are empty for this request too, so a reply
                    // through any JsonBean slot is not shown.
                    override fun onSecondaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {

                    }

                    override fun onTertiaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        jsonBean: JsonBean?
                    ) {
                    }

                    override fun onNamesAndNumbers(
                        requestStatus: String,
                        remarks: String,
                        nameList: MutableList<NameBean>?,
                        numList: MutableList<NumBean>?
                    ) {
                    }

                    override fun onMonitoringManagement(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: MonitoringManagementJson?
                    ) {
                    }

                    override fun onToDo(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: ToDoJson?
                    ) {
                    }

                    override fun onRouteStatistics(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: RouteStatisticsJson?
                    ) {
                    }

                    override fun onAssociatedVehicle(
                        requestStatus: String, remarks: String,
                        jsonbean: AssociatedaVehicleJson?
                    ) {
                    }

                    override fun onDriverBanner(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: DriverBannerJson?
                    ) {
                    }

                    override fun onHomeBase(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: HomeBaseJson?
                    ) {
                    }

                })
        }
    }

    /**
     * 查询车辆数
     */
    fun loadVehicleCount(context: Context) {
        // The vehicle count is requested only while attached. Nothing is queued to run once a view
        // attaches.
        if (isViewAttached) {
            // getVehicleCount takes just the context, and its reply is read from the primary
            // onDataResult slot.
            repository.getVehicleCount(context, object : HomeDataCallback<Any> {
                // This request uses the first of the three JsonBean slots, loadUnreadCount uses
                // the second, and updateMileage uses the third. The slot the repository fires
                // therefore picks which view method runs.
                override fun onDataResult(
                    requestStatus: String,
                    remarks: String,
                    bean: JsonBean?
                ) {
                    // The JsonBean may be null and is passed on without inspection. Any reading of
                    // the count is done in showVehicleCount.
                    view.showVehicleCount(requestStatus, remarks, bean)
                }

                // A failed count request gives the view no call.
                override fun onFailure(requestStatus: String, remarks: String) {
                }

                // An empty count result is dropped too, so a count shown earlier is not reset.
                override fun onNoData(requestStatus: String, remarks: String) {
                }

                override fun onSecondaryDataResult(
                    requestStatus: String,
                    remarks: String,
                    bean: JsonBean?
                ) {
                }

                override fun onTertiaryDataResult(
                    requestStatus: String,
                    remarks: String,
                    jsonBean: JsonBean?
                ) {
                }

                override fun onNamesAndNumbers(
                    requestStatus: String,
                    remarks: String,
                    nameList: MutableList<NameBean>?,
                    numList: MutableList<NumBean>?
                ) {
                }

                override fun onMonitoringManagement(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: MonitoringManagementJson?
                ) {
                }

                override fun onToDo(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: ToDoJson?
                ) {
                }

                override fun onRouteStatistics(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: RouteStatisticsJson?
                ) {
                }

                override fun onAssociatedVehicle(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: AssociatedaVehicleJson?
                ) {
                }

                override fun onDriverBanner(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: DriverBannerJson?
                ) {
                }

                override fun onHomeBase(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: HomeBaseJson?
                ) {
                }


            })
        }
    }

    /**
     * 获取验证码
     */
    fun sendVerificationCode(context: Context, captchaPhone: String) {
        // The code request is skipped while detached, and the view gets no notice.
        if (isViewAttached) {
            // captchaPhone is sent to sendCaptcha as given, with no format check here.
            repository.sendCaptcha(context, captchaPhone, object : HomeDataCallback<Any> {

                // Only the failure outcome of sending the code is reported, and the view learns of
                // it through showNotice.
                override fun onFailure(requestStatus: String, remarks: String) {
                    // Status and remarks pass through unchanged for the notice.
                    view.showNotice(requestStatus, remarks)
                }

                // No-data and data results are not forwarded, so a successful send produces no
                // view call from this presenter.
                override fun onNoData(requestStatus: String, remarks: String) {
                }

                // A bean returned for the code request is discarded here.
                override fun onDataResult(
                    requestStatus: String,
                    remarks: String,
                    bean: JsonBean?
                ) {
                }

                override fun onSecondaryDataResult(
                    requestStatus: String,
                    remarks: String,
                    bean: JsonBean?
                ) {
                }

                override fun onTertiaryDataResult(
                    requestStatus: String,
                    remarks: String,
                    jsonBean: JsonBean?
                ) {
                }

                override fun onNamesAndNumbers(
                    requestStatus: String,
                    remarks: String,
                    nameList: MutableList<NameBean>?,
                    numList: MutableList<NumBean>?
                ) {
                }

                override fun onMonitoringManagement(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: MonitoringManagementJson?
                ) {
                }

                override fun onToDo(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: ToDoJson?
                ) {
                }

                override fun onRouteStatistics(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: RouteStatisticsJson?
                ) {
                }

                override fun onAssociatedVehicle(
                    requestStatus: String, remarks: String,
                    jsonbean: AssociatedaVehicleJson?
                ) {
                }

                override fun onDriverBanner(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: DriverBannerJson?
                ) {
                }

                override fun onHomeBase(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: HomeBaseJson?
                ) {
                }

            })
        }
    }

    /**
     * 获取用户信息
     */
    fun loadUnreadCount(context: Context, userId: String) {
        // While detached nothing is requested and the view is not told.
        if (isViewAttached) {
            // User details are requested through getUnreadMessages with userId, and the result is
            // shown with showJsonBeanV.
            repository.getUnreadMessages(
                context,
                userId,
                object : HomeDataCallback<Any> {
                    // The reply is read from the secondary JsonBean slot. A reply through
                    // onDataResult or onTertiaryDataResult would be dropped.
                    override fun onSecondaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                        // The bean may be null and is handed to showJsonBeanV with status and
                        // remarks unchanged.
                        view.showJsonBeanV(requestStatus, remarks, bean)
                    }

                    // A failed request for these details gives the view no call.
                    override fun onFailure(requestStatus: String, remarks: String) {
                    }

                    override fun onNoData(requestStatus: String, remarks: String) {
                    }

                    // The primary slot is empty here, so this request does not trigger
                    // showVehicleCount even though both use JsonBean.
                    override fun onDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                    }


                    override fun onTertiaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        jsonBean: JsonBean?
                    ) {
                    }

                    override fun onNamesAndNumbers(
                        requestStatus: String,
                        remarks: String,
                        nameList: MutableList<NameBean>?,
                        numList: MutableList<NumBean>?
                    ) {
                    }

                    override fun onMonitoringManagement(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: MonitoringManagementJson?
                    ) {
                    }

                    override fun onToDo(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: ToDoJson?
                    ) {
                    }

                    override fun onRouteStatistics(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: RouteStatisticsJson?
                    ) {
                    }

                    override fun onAssociatedVehicle(
                        requestStatus: String, remarks: String,
                        jsonbean: AssociatedaVehicleJson?
                    ) {
                    }

                    override fun onDriverBanner(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: DriverBannerJson?
                    ) {
                    }

                    override fun onHomeBase(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: HomeBaseJson?
                    ) {
                    }

                })
        }
    }

    /**
     * 监控管理
     */
    // The driver home calls this without a flag; it gets "0" (not a fleet), as in its other requests.
    fun loadMonitoringManagement(context: Context, isFleet: String = "0") {
        // Worked case: loadMonitoringManagement(context) sends isFleet "0", while
        // loadMonitoringManagement(context, "1") sends "1". Either string goes to
        // getVehicleMonitoringStat unchanged, and nothing is sent while detached.
        if (isViewAttached) {
            // isFleet is the only argument besides the context, and the answer comes back through
            // onMonitoringManagement.
            repository.getVehicleMonitoringStat(context, isFleet,
                object : HomeDataCallback<Any> {
                    override fun onMonitoringManagement(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: MonitoringManagementJson?
                    ) {
                        // The possibly null MonitoringManagementJson is forwarded as is.
                        view.showMonitoringManagement(requestStatus, remarks, jsonbean)
                    }

                    // A failed monitoring request makes no view call.
                    override fun onFailure(requestStatus: String, remarks: String) {
                    }

                    // An empty monitoring result is dropped as well, and the view keeps its
                    // previous figures.
                    override fun onNoData(requestStatus: String, remarks: String) {
                    }

                    override fun onDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                    }

                    override fun onSecondaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                    }

                    override fun onTertiaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        jsonBean: JsonBean?
                    ) {
                    }

                    override fun onNamesAndNumbers(
                        requestStatus: String,
                        remarks: String,
                        nameList: MutableList<NameBean>?,
                        numList: MutableList<NumBean>?
                    ) {
                    }

                    override fun onToDo(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: ToDoJson?
                    ) {
                    }

                    override fun onRouteStatistics(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: RouteStatisticsJson?
                    ) {
                    }

                    override fun onAssociatedVehicle(
                        requestStatus: String, remarks: String,
                        jsonbean: AssociatedaVehicleJson?
                    ) {
                    }

                    override fun onDriverBanner(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: DriverBannerJson?
                    ) {
                    }

                    override fun onHomeBase(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: HomeBaseJson?
                    ) {
                    }

                })
        }
    }

    /**
     * 路线统计
     */
    fun loadRouteStatistics(
        context: Context, licensePlateNumber: String,
        startTime: String, endTime: String
    ) {
        // The route request runs only while attached.
        if (isViewAttached) {
            // The plate number and both times are forwarded as strings. The presenter does not
            // parse them or check that startTime comes before endTime.
            repository.getRouteStatistics(
                context, licensePlateNumber, startTime, endTime,
                object : HomeDataCallback<Any> {
                    // Route results arrive through their own typed callback, which is the one
                    // override here that reaches the view.
                    override fun onRouteStatistics(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: RouteStatisticsJson?
                    ) {
                        // The RouteStatisticsJson may be null and is passed on unchanged with
                        // status and remarks.
                        view.showRouteStatistics(requestStatus, remarks, jsonbean)
                    }

                    // A failed route query produces no view call.
                    override fun onFailure(requestStatus: String, remarks: String) {
                    }

                    // An empty route result is also dropped, so the view cannot tell "no trips in
                    // range" apart from "no answer yet".
                    override fun onNoData(requestStatus: String, remarks: String) {
                    }

                    override fun onDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                    }

                    override fun onSecondaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                    }

                    override fun onTertiaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        jsonBean: JsonBean?
                    ) {
                    }

                    override fun onNamesAndNumbers(
                        requestStatus: String,
                        remarks: String,
                        nameList: MutableList<NameBean>?,
                        numList: MutableList<NumBean>?
                    ) {
                    }

                    override fun onMonitoringManagement(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: MonitoringManagementJson?
                    ) {
                    }

                    override fun onToDo(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: ToDoJson?
                    ) {
                    }

                    override fun onAssociatedVehicle(
                        requestStatus: String, remarks: String,
                        jsonbean: AssociatedaVehicleJson?
                    ) {
                    }

                    override fun onDriverBanner(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: DriverBannerJson?
                    ) {
                    }

                    override fun onHomeBase(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: HomeBaseJson?
                    ) {
                    }

                })
        }
    }

    /**
     * 待办事项
     */
    fun loadToDo(context: Context) {
        // To-do counts are requested only while attached.
        if (isViewAttached) {
            // getToDoStatistics takes only the context, and its reply is read from onToDo.
            repository?.getToDoStatistics(context, object : HomeDataCallback<Any> {
                override fun onToDo(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: ToDoJson?
                ) {
                    view.showToDo(requestStatus, remarks, jsonbean)
                }

                // A failed to-do request gives the view no call.
                override fun onFailure(requestStatus: String, remarks: String) {
                }

                // Empty to-do results are dropped the same way.
                override fun onNoData(requestStatus: String, remarks: String) {
                }

                override fun onDataResult(
                    requestStatus: String,
                    remarks: String,
                    bean: JsonBean?
                ) {
                }

                override fun onSecondaryDataResult(
                    requestStatus: String,
                    remarks: String,
                    bean: JsonBean?
                ) {
                }

                override fun onTertiaryDataResult(
                    requestStatus: String,
                    remarks: String,
                    jsonBean: JsonBean?
                ) {
                }

                override fun onNamesAndNumbers(
                    requestStatus: String,
                    remarks: String,
                    nameList: MutableList<NameBean>?,
                    numList: MutableList<NumBean>?
                ) {
                }

                override fun onMonitoringManagement(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: MonitoringManagementJson?
                ) {
                }

                override fun onRouteStatistics(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: RouteStatisticsJson?
                ) {
                }

                override fun onAssociatedVehicle(
                    requestStatus: String, remarks: String,
                    jsonbean: AssociatedaVehicleJson?
                ) {
                }

                override fun onDriverBanner(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: DriverBannerJson?
                ) {
                }

                override fun onHomeBase(
                    requestStatus: String,
                    remarks: String,
                    jsonbean: HomeBaseJson?
                ) {
                }

            })
        }
    }

    /**
     * 修改车辆行驶里程
     */
    fun updateMileage(context: Context, carId: String, mileage: Double) {
        // The mileage update is sent only while attached. A call made while detached is dropped
        // without any notice.
        if (isViewAttached) {
            // mileage is passed as a Double with no rounding or range check. For example, 1234.5
            // reaches updateMileage as 1234.5, and a negative value is not rejected here.
            repository.updateMileage(context, carId, mileage,
                object : HomeDataCallback<Any> {
                    // The outcome of the update is read from the third JsonBean slot, the one
                    // override here wired to the view.
                    override fun onTertiaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        jsonBean: JsonBean?
                    ) {
                        // The possibly null JsonBean is passed to showJsonBeanT together with
                        // the status and remarks.
                        view.showJsonBeanT(requestStatus, remarks, jsonBean)
                    }

                    // Failure and no-data results of the update are not forwarded, so the view
                    // only learns of the outcome through showJsonBeanT.
                    override fun onFailure(requestStatus: String, remarks: String) {
                    }

                    override fun onNoData(requestStatus: String, remarks: String) {
                    }

                    // A reply through onDataResult or onSecondaryDataResult would fall into these
                    // empty bodies, and the view would not learn of the update.
                    override fun onDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                    }


                    override fun onSecondaryDataResult(
                        requestStatus: String,
                        remarks: String,
                        bean: JsonBean?
                    ) {
                    }

                    override fun onNamesAndNumbers(
                        requestStatus: String,
                        remarks: String,
                        nameList: MutableList<NameBean>?,
                        numList: MutableList<NumBean>?
                    ) {
                    }

                    override fun onMonitoringManagement(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: MonitoringManagementJson?
                    ) {
                    }

                    override fun onToDo(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: ToDoJson?
                    ) {
                    }

                    override fun onRouteStatistics(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: RouteStatisticsJson?
                    ) {
                    }

                    override fun onAssociatedVehicle(
                        requestStatus: String, remarks: String,
                        jsonbean: AssociatedaVehicleJson?
                    ) {
                    }

                    override fun onDriverBanner(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: DriverBannerJson?
                    ) {
                    }

                    // The typed callbacks from here down belong to other requests and stay empty
                    // for the mileage update.
                    override fun onHomeBase(
                        requestStatus: String,
                        remarks: String,
                        jsonbean: HomeBaseJson?
                    ) {
                    }

                })
        }
    }
}
