/*
 * Passes fleet home-screen requests from the view to one FleetHomeModel and sends each reply back
 * to the view. Each loader builds a new anonymous HomeFleetCallback and hands it, with its
 * arguments, to one model method. Exactly one override in that callback has a body, and it calls a
 * matching show method on view. Each of the twelve loaders forwards a different one of the twelve
 * callback methods it overrides, so no two loaders feed the same show method. The presenter keeps
 * no state between calls beyond repository and view, and the code needs no order among the
 * loaders.
 */
package app.home.presenter

import android.content.Context
import app.callback.HomeFleetCallback
import app.certificate.FleetHomeModel
import app.mvp.BasePresenter
import base.bean.JsonBean
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.home.json.FleetBannerJson
import com.rennero.xlyk.app.home.json.HomeBaseJson
import com.rennero.xlyk.app.home.json.MonitoringManagementJson
import com.rennero.xlyk.app.home.json.RouteStatisticsJson
import com.rennero.xlyk.app.home.json.ToDoJson
import views.FleetHomeView

/**
 * 介绍：车队-home - Presenter
 */

class FleetHomePresenter(private val view: FleetHomeView) : BasePresenter<FleetHomeView>(view) {
    /**
     * One FleetHomeModel serves every loader in this presenter. Each call passes its own callback
     * object, and each callback forwards to a different view method.
     */
    private val repository = FleetHomeModel()

    // 查询基础信息  车队
    fun loadHomeBase(context: Context) {
        // The attachment check runs only when the request starts. The callbacks below call the
        // constructor's view directly and do not check again when the result arrives.
        if (isViewAttached()) {
            // HomeFleetCallback declares one method per result kind, so every loader must override
            // all of them. Here only onHomeBase is forwarded, and the rest, including onFailure,
            // do nothing.
            repository.getAfterSaleInfo(context, object : HomeFleetCallback<Any?> {
                // getAfterSaleInfo's reply is read from this method alone. If the model delivered
                // the same HomeBaseJson through onHomeBaseDetails instead, the empty override
                // further down would drop it.
                override fun onHomeBase(requestStatus: String, remarks: String, json: HomeBaseJson?) {
                    // A null json is forwarded too. Every show method receives the nullable result
                    // exactly as delivered, and handling null is left to the view.
                    view.showHomeBase(requestStatus, remarks, json)
                }
                // Nothing is forwarded here, so a failed request leaves the view unchanged. The
                // same holds in every loader except sendVerificationCode.
                override fun onFailure(requestStatus: String, remarks: String) {

                }
                // onNoData carries no payload, and in this loader it makes no view call. The view
                // therefore cannot tell an empty reply from one that never arrived.
                override fun onNoData(requestStatus: String, remarks: String) {

                }
                override fun onToDo(requestStatus: String, remarks: String, json: ToDoJson?) {

                }
                // The result kind with two lists is forwarded only by loadNameNumLists. Here both
                // lists are discarded.
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?) {

                }
                override fun onMonitoringManagement(requestStatus: String, remarks: String, json: MonitoringManagementJson?) {

                }
                // Route statistics reach the view only through loadRouteStatistics. This loader
                // drops them.
                override fun onRouteStatistics(requestStatus: String, remarks: String, json: RouteStatisticsJson?) {

                }
                // Neither JsonBean result kind is used by this loader. onDataResult is forwarded
                // only by loadUserBean, and onSecondaryDataResult only by loadUserProfile.
                override fun onDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onSecondaryDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                // Banner replies reach the view only through loadFleetBanners.
                override fun onFleetBanner(requestStatus: String, remarks: String, json: FleetBannerJson?) {

                }
                // This has the same payload type as onHomeBase but is a separate callback. Only
                // loadHomeStatistics forwards it, and it goes to showHomeBaseExtra.
                override fun onHomeBaseDetails(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                // Vehicle lookups reach showAssociatedVehicle only through loadAssociatedVehicles.
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, json: AssociatedaVehicleJson?) {

                }
            })
        }
    }

    // 查询车辆 车队
    fun loadAssociatedVehicles(context: Context, licensePlateNumber: String) {
        // When the view is detached, the request is skipped silently. The method returns Unit and
        // has no else branch, so the caller gets no sign that nothing was sent. Every loader
        // except loadNameNumLists follows this pattern.
        if (isViewAttached()) {
            // Only onAssociatedVehicle reaches the view. licensePlateNumber is passed to the
            // repository unchanged, with no check for empty input.
            repository.getDefaultCarInfo(context, licensePlateNumber,object : HomeFleetCallback<Any?> {
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, json: AssociatedaVehicleJson?) {
                    // If the model answers through onNoData or onFailure instead, the view gets no
                    // call for this plate number.
                    view.showAssociatedVehicle(requestStatus, remarks, json)
                }
                override fun onFailure(requestStatus: String, remarks: String) {

                }
                override fun onHomeBase(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                override fun onNoData(requestStatus: String, remarks: String) {

                }
                override fun onToDo(requestStatus: String, remarks: String, json: ToDoJson?) {

                }
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?) {

                }
                override fun onMonitoringManagement(requestStatus: String, remarks: String, json: MonitoringManagementJson?) {

                }
                override fun onRouteStatistics(requestStatus: String, remarks: String, json: RouteStatisticsJson?) {

                }
                override fun onDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onSecondaryDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onFleetBanner(requestStatus: String, remarks: String, json: FleetBannerJson?) {

                }
                override fun onHomeBaseDetails(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
            })
        }
    }

    // 获取首页广告 车队
    fun loadFleetBanners(context: Context) {
        if (isViewAttached()) {
            // getBannerList takes no argument besides the context. Each call creates its own
            // callback, so each reply that arrives through onFleetBanner is forwarded separately,
            // in whatever order the model delivers them.
            repository.getBannerList(context,object : HomeFleetCallback<Any?> {
                override fun onFleetBanner(requestStatus: String, remarks: String, json: FleetBannerJson?) {
                    // Nothing filters by status here. A reply whose requestStatus marks a problem
                    // still reaches showFleetBanner if the model routes it through this method.
                    view.showFleetBanner(requestStatus, remarks, json)
                }
                override fun onFailure(requestStatus: String, remarks: String) {

                }
                override fun onHomeBase(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                // An empty banner reply routed through onNoData makes no view call, so
                // showFleetBanner is not called for it at all.
                override fun onNoData(requestStatus: String, remarks: String) {

                }
                override fun onToDo(requestStatus: String, remarks: String, json: ToDoJson?) {

                }
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?) {

                }
                override fun onMonitoringManagement(requestStatus: String, remarks: String, json: MonitoringManagementJson?) {

                }
                override fun onRouteStatistics(requestStatus: String, remarks: String, json: RouteStatisticsJson?) {

                }
                override fun onDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onSecondaryDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onHomeBaseDetails(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, json: AssociatedaVehicleJson?) {

                }
            })
        }
    }

    // 检验验证码 车队
    fun sendVerificationCode(context: Context, phone: String, phoneCode: String) {
        if (isViewAttached()) {
            // phone and phoneCode are both Strings and go to verifyPhoneCode in that order. A call
            // site that swaps them still compiles.
            repository.verifyPhoneCode(context, phone,phoneCode,object : HomeFleetCallback<Any?> {
                // Only failures reach the view from this request. A result arriving through any
                // other callback is dropped, so the view hears nothing when the check passes.
                override fun onFailure(requestStatus: String, remarks: String) {
                    view.showFailure(requestStatus, remarks)
                }
                override fun onHomeBase(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                // Unlike in sendCaptcha, onNoData is empty in this loader, so a reply routed here
                // never reaches showNotice.
                override fun onNoData(requestStatus: String, remarks: String) {

                }
                override fun onToDo(requestStatus: String, remarks: String, json: ToDoJson?) {

                }
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?) {

                }
                override fun onMonitoringManagement(requestStatus: String, remarks: String, json: MonitoringManagementJson?) {

                }
                override fun onRouteStatistics(requestStatus: String, remarks: String, json: RouteStatisticsJson?) {

                }
                override fun onDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onSecondaryDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onFleetBanner(requestStatus: String, remarks: String, json: FleetBannerJson?) {

                }
                override fun onHomeBaseDetails(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, json: AssociatedaVehicleJson?) {

                }
            })
        }
    }

    // 获取用户基础信息 车队
    fun loadUserBean(context: Context) {
        if (isViewAttached()) {
            // Only the context is sent to getVehicleCount. Its reply is read from onDataResult,
            // the generic JsonBean callback, and not from a vehicle-specific one.
            repository.getVehicleCount(context,object : HomeFleetCallback<Any?> {
                // This result comes through onDataResult, while loadUserProfile uses
                // onSecondaryDataResult. The two JsonBean results therefore reach different view
                // methods, showJsonBeanI and showJsonBeanV.
                override fun onDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                    // The bean goes on untouched. Reading fields from it, and coping with a null
                    // bean, happens in showJsonBeanI.
                    view.showJsonBeanI(requestStatus, remarks, bean)
                }
                override fun onFailure(requestStatus: String, remarks: String) {

                }
                override fun onHomeBase(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                override fun onNoData(requestStatus: String, remarks: String) {

                }
                override fun onToDo(requestStatus: String, remarks: String, json: ToDoJson?) {

                }
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?) {

                }
                override fun onMonitoringManagement(requestStatus: String, remarks: String, json: MonitoringManagementJson?) {

                }
                override fun onRouteStatistics(requestStatus: String, remarks: String, json: RouteStatisticsJson?) {

                }
                // This stays empty, so even a reply from getVehicleCount through
                // onSecondaryDataResult would not reach showJsonBeanV from this loader.
                override fun onSecondaryDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onFleetBanner(requestStatus: String, remarks: String, json: FleetBannerJson?) {

                }
                override fun onHomeBaseDetails(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, json: AssociatedaVehicleJson?) {

                }
            })
        }
    }

    //获取车辆报警统计信息
    fun loadNameNumLists(context: Context,
                         queryType: String, isFleet: String, ids: String, startTime: String, endTime: String) {
        // No isViewAttached check guards this request, so it is sent even when no view is
        // attached, and onNamesAndNumbers still calls view when it fires.
        repository.getTodayAlarmStatistics(context,queryType, isFleet, ids, startTime, endTime,
            object : HomeFleetCallback<Any?> {
                // The overrides here come in a different order from the other loaders, which has
                // no effect. The set is the same twelve, and only this one has a body.
                override fun onNamesAndNumbers(requestStatus: String, remarks: String,
                                               nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?) {
                    // nameList and numList arrive as two separate nullable lists and are passed on
                    // as they are. Any pairing of names with numbers by index is left to the view.
                    view.showNameAndNumList(requestStatus, remarks, nameList, numList)
                }
                // An empty alarm-statistics reply routed through onNoData makes no view call. Only
                // onNamesAndNumbers can reach the view from this request.
                override fun onNoData(requestStatus: String, remarks: String) {

                }
                override fun onMonitoringManagement(requestStatus: String, remarks: String, json: MonitoringManagementJson?) {

                }
                override fun onRouteStatistics(requestStatus: String, remarks: String, json: RouteStatisticsJson?) {

                }
                override fun onSecondaryDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onFleetBanner(requestStatus: String, remarks: String, json: FleetBannerJson?) {

                }
                override fun onHomeBaseDetails(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                override fun onHomeBase(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                // There is no attachment check before the request and the failure path is empty. A
                // failed statistics request therefore leads to no view call at all, while a
                // successful one calls view whether or not it is attached.
                override fun onFailure(requestStatus: String, remarks: String) {

                }
                override fun onToDo(requestStatus: String, remarks: String, json: ToDoJson?) {

                }
                override fun onDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, json: AssociatedaVehicleJson?) {

                }
            })
    }

    // 获取消息通知数量统计 处理底部展示
    fun loadHomeStatistics(context: Context) {
        if (isViewAttached()) {
            // getStatistics takes only the context, and its reply is read from onHomeBaseDetails
            // alone.
            repository.getStatistics(context,object : HomeFleetCallback<Any?> {
                override fun onHomeBaseDetails(requestStatus: String, remarks: String, json: HomeBaseJson?) {
                    // The statistics arrive through onHomeBaseDetails, which is separate from
                    // onHomeBase, so this result goes to showHomeBaseExtra and never to
                    // showHomeBase.
                    view.showHomeBaseExtra(requestStatus, remarks, json)
                }
                // A failed statistics request makes no view call, so showHomeBaseExtra is reached
                // only through the details callback above.
                override fun onFailure(requestStatus: String, remarks: String) {

                }
                override fun onHomeBase(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                override fun onNoData(requestStatus: String, remarks: String) {

                }
                override fun onToDo(requestStatus: String, remarks: String, json: ToDoJson?) {

                }
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?) {

                }
                override fun onMonitoringManagement(requestStatus: String, remarks: String, json: MonitoringManagementJson?) {

                }
                override fun onRouteStatistics(requestStatus: String, remarks: String, json: RouteStatisticsJson?) {

                }
                override fun onDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onSecondaryDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onFleetBanner(requestStatus: String, remarks: String, json: FleetBannerJson?) {

                }
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, json: AssociatedaVehicleJson?) {

                }
            })
        }
    }

    // 获取验证码  车队
    fun sendCaptcha(context: Context, captchaPhone: String) {
        if (isViewAttached()) {
            // captchaPhone goes to sendCaptcha unchanged. No empty or format check runs here, so
            // any such check must happen before this call or inside the model.
            repository.sendCaptcha(context, captchaPhone,object : HomeFleetCallback<Any?> {
                override fun onNoData(requestStatus: String, remarks: String) {
                    // Only onNoData reaches the view. A failure to send the code is not forwarded.
                    view.showNotice(requestStatus, remarks)
                }
                override fun onToDo(requestStatus: String, remarks: String, json: ToDoJson?) {

                }
                override fun onNamesAndNumbers(requestStatus: String, remarks: String,
                                               nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?) {

                }
                override fun onMonitoringManagement(requestStatus: String, remarks: String, json: MonitoringManagementJson?) {

                }
                override fun onRouteStatistics(requestStatus: String, remarks: String, json: RouteStatisticsJson?) {

                }
                override fun onDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onSecondaryDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onFleetBanner(requestStatus: String, remarks: String, json: FleetBannerJson?) {

                }
                override fun onHomeBaseDetails(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                override fun onHomeBase(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                // This is empty here. In sendVerificationCode, by contrast, onFailure is the one
                // forwarded path. A failed captcha send makes no view call.
                override fun onFailure(requestStatus: String, remarks: String) {

                }
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, json: AssociatedaVehicleJson?) {

                }
            })
        }
    }

    // 获取首页第二组图标陪车的数量
    fun loadUserProfile(context: Context, userId: String) {
        if (isViewAttached()) {
            // userId is passed to getUnreadCount unchanged, with no empty check. The reply is read
            // only from onSecondaryDataResult.
            repository.getUnreadCount(context, userId,object : HomeFleetCallback<Any?> {
                // This uses onSecondaryDataResult, not onDataResult, so the result goes to
                // showJsonBeanV and cannot be confused with loadUserBean's result.
                override fun onSecondaryDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                    view.showJsonBeanV(requestStatus, remarks, bean)
                }
                override fun onFailure(requestStatus: String, remarks: String) {

                }
                override fun onHomeBase(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                override fun onNoData(requestStatus: String, remarks: String) {

                }
                override fun onToDo(requestStatus: String, remarks: String, json: ToDoJson?) {

                }
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?) {

                }
                override fun onMonitoringManagement(requestStatus: String, remarks: String, json: MonitoringManagementJson?) {

                }
                override fun onRouteStatistics(requestStatus: String, remarks: String, json: RouteStatisticsJson?) {

                }
                // This is empty, which keeps this reply away from showJsonBeanI even if the model
                // reported it through onDataResult.
                override fun onDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onFleetBanner(requestStatus: String, remarks: String, json: FleetBannerJson?) {

                }
                override fun onHomeBaseDetails(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, json: AssociatedaVehicleJson?) {

                }
            })
        }
    }

    // 获取首页监控管理数据
    fun loadMonitoringData(context: Context, isFleet: String) {
        if (isViewAttached()) {
            // isFleet is a String, not a Boolean, and it goes to the repository unchanged.
            // loadNameNumLists takes the same flag in the same way.
            repository.getVehicleMonitoringStat(context, isFleet,object : HomeFleetCallback<Any?> {
                override fun onMonitoringManagement(requestStatus: String, remarks: String, json: MonitoringManagementJson?) {
                    // The json reaches showMonitoringManagement as delivered. A reply through
                    // onNoData or onFailure makes no view call.
                    view.showMonitoringManagement(requestStatus, remarks, json)
                }
                override fun onFailure(requestStatus: String, remarks: String) {

                }
                override fun onHomeBase(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                override fun onNoData(requestStatus: String, remarks: String) {

                }
                override fun onToDo(requestStatus: String, remarks: String, json: ToDoJson?) {

                }
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?) {

                }
                override fun onRouteStatistics(requestStatus: String, remarks: String, json: RouteStatisticsJson?) {

                }
                override fun onDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onSecondaryDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onFleetBanner(requestStatus: String, remarks: String, json: FleetBannerJson?) {

                }
                override fun onHomeBaseDetails(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, json: AssociatedaVehicleJson?) {

                }
            })
        }
    }

    // 获取首页-线路监控
    fun loadRouteStatistics(context: Context, licensePlateNumber: String,
                            startTime: String, endTime: String) {
        // licensePlateNumber, startTime and endTime go to getRouteStatistics in this order. All
        // three are Strings, so a call site that swaps them still compiles.
        if (isViewAttached()) {
            // startTime and endTime are passed as strings with no parsing or range check here.
            // Their format is whatever getRouteStatistics expects.
            repository.getRouteStatistics(context, licensePlateNumber, startTime, endTime,
                object : HomeFleetCallback<Any?> {
                    override fun onRouteStatistics(requestStatus: String, remarks: String, json: RouteStatisticsJson?) {
                        // This is forwarded unchanged. An empty route result reaches the view only
                        // if the model delivers it here rather than through onNoData.
                        view.showRouteStatistics(requestStatus, remarks, json)
                    }
                    override fun onFailure(requestStatus: String, remarks: String) {

                    }
                    override fun onHomeBase(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                    }
                    // A reply through onNoData for this plate and time range makes no view call.
                    override fun onNoData(requestStatus: String, remarks: String) {

                    }
                    override fun onToDo(requestStatus: String, remarks: String, json: ToDoJson?) {

                    }
                    override fun onNamesAndNumbers(requestStatus: String, remarks: String, nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?) {

                    }
                    override fun onMonitoringManagement(requestStatus: String, remarks: String, json: MonitoringManagementJson?) {

                    }
                    override fun onDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                    }
                    override fun onSecondaryDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                    }
                    override fun onFleetBanner(requestStatus: String, remarks: String, json: FleetBannerJson?) {

                    }
                    override fun onHomeBaseDetails(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                    }
                    override fun onAssociatedVehicle(requestStatus: String, remarks: String, json: AssociatedaVehicleJson?) {

                    }
                })
        }
    }

    // 获取首页第一组图标待办的数量统计
    fun loadToDoList(context: Context) {
        if (isViewAttached()) {
            // getTodoCount takes only the context. Each call forwards its own reply to showToDo,
            // in the order the model delivers them.
            repository.getTodoCount(context,object : HomeFleetCallback<Any?> {
                // Only onToDo reaches the view, and its json is passed on even when null.
                override fun onToDo(requestStatus: String, remarks: String, json: ToDoJson?) {
                    view.showToDo(requestStatus, remarks, json)
                }
                override fun onFailure(requestStatus: String, remarks: String) {

                }
                override fun onHomeBase(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                // A reply through onNoData is dropped here, so showToDo is not called for it.
                override fun onNoData(requestStatus: String, remarks: String) {

                }
                override fun onNamesAndNumbers(requestStatus: String, remarks: String, nameList: MutableList<NameBean>?, numList: MutableList<NumBean>?) {

                }
                override fun onMonitoringManagement(requestStatus: String, remarks: String, json: MonitoringManagementJson?) {

                }
                override fun onRouteStatistics(requestStatus: String, remarks: String, json: RouteStatisticsJson?) {

                }
                override fun onDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onSecondaryDataResult(requestStatus: String, remarks: String, bean: JsonBean?) {

                }
                override fun onFleetBanner(requestStatus: String, remarks: String, json: FleetBannerJson?) {

                }
                override fun onHomeBaseDetails(requestStatus: String, remarks: String, json: HomeBaseJson?) {

                }
                // This is empty, so an associated-vehicle reply from getTodoCount, if the model
                // ever sent one, would not reach showAssociatedVehicle.
                override fun onAssociatedVehicle(requestStatus: String, remarks: String, json: AssociatedaVehicleJson?) {

                }
            })
        }
    }
}
