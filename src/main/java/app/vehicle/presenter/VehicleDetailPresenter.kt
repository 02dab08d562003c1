/*
 * Connects the vehicle detail screen to VehicleModel: each public method, if the view is attached,
 * starts one model request and passes an anonymous VehicleDetailCallback. Every callback object
 * implements all nine result methods, but each one forwards only the method that matches its own
 * request, calling a single view method. Data goes from view to presenter method to model, then
 * back through that callback method to the view with requestStatus, remarks and the payload passed
 * on as they arrive. The only state is the model instance made with the presenter and the view it
 * was built with. No call order is required, and each request's result goes to its own view
 * method.
 */
package app.vehicle.presenter

import android.content.Context
import base.bean.OrderPreviewJson
import app.vehicle.callback.VehicleDetailCallback
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.TerminalJson
import com.rennero.xlyk.app.vehicle.json.VehicleDetailsJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson
import app.vehicle.model.VehicleModel
import app.mvp.BasePresenter
import vehicle.view.VehicleDetailView

/**
 * The view is kept as a private property so callbacks can call its show methods directly, and it
 * is also handed to BasePresenter, which supplies the isViewAttached check used before every
 * request.
 */
class VehicleDetailPresenter(private val view: VehicleDetailView) : BasePresenter<VehicleDetailView>(view) {

    /**
     * One model instance is created with the presenter and shared by all request methods; its type
     * is non-null, so every safe call on it always proceeds.
     */
    private val repository: VehicleModel = VehicleModel()

    /**
     * 获取续费费用
     */
    fun loadAnnualFee(context: Context, orderAnnualFeeId: String) {
        // When the view is detached the method returns at once, no model call is made and no
        // callback can reach the view; the check happens only here, and the callbacks forward to
        // the view without testing it again.
        if (this.isViewAttached) {
            // getTerminalAnnualFee reports only through onTerminalAnnualFee. orderAnnualFeeId is passed
            // to the model unchanged.
            repository?.getTerminalAnnualFee(context, orderAnnualFeeId, object : VehicleDetailCallback<Any> {
                override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                    //无实现
                }

                override fun onVehicleDetails(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onVehicleDetailsUpdate(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }

                override fun onVehicles(requestStatus: String, remarks: String, datas: MutableList<VehicleBean>?, json: VehicleJson?) {
                    //无实现
                }

                // json is nullable and is forwarded as is, so showTerminalAnnualFee receives null
                // whenever the model passes null, with requestStatus and remarks unchanged beside
                // it.
                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {
                    //获取锁数据等到年费费用信息
                    view.showTerminalAnnualFee(requestStatus, remarks, json)
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, datas: MutableList<VehiclePackageTypeBean>?) {
                    //无实现
                }

                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {
                    //无实现
                }

                override fun onLocationHistory(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }
            })
        }
    }

    /**
     * 获取车辆位置
     */
    fun loadVehicleLocation(context: Context, licensePlateNumber: String) {
        // Same guard as the other loaders: a detached view means the request is never sent.
        if (this.isViewAttached) {
            // getVehicleLocation's result is read here from onLocation; the other eight callback
            // methods are empty, so anything delivered through them is dropped.
            repository?.getVehicleLocation(context, licensePlateNumber, object : VehicleDetailCallback<Any> {
                override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                    //无实现
                }

                override fun onVehicleDetails(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onVehicleDetailsUpdate(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {
                    // onLocation feeds showLocation, while the terminal-location request reads
                    // onLocationHistory and feeds showLocationDetail; both carry LocationJson, so
                    // mixing the two callbacks up would still compile but send data to the wrong
                    // view method.
                    view?.showLocation(requestStatus, remarks, json)
                }

                override fun onVehicles(requestStatus: String, remarks: String, datas: MutableList<VehicleBean>?, json: VehicleJson?) {
                    //无实现
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {
                    //不实现
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, datas: MutableList<VehiclePackageTypeBean>?) {
                    //无实现
                }

                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {
                    //无实现
                }

                override fun onLocationHistory(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }
            })
        }
    }

    /**
     * 获取车辆的锁位置
     */
    fun loadTerminalLocation(context: Context, licensePlateNumber: String) {
        // A detached view skips the request, so showLocationDetail is not called for this plate.
        if (this.isViewAttached) {
            // fetchLocation takes the plate number, and this presenter reads its result only from
            // onLocationHistory, not from onLocation.
            repository?.fetchLocation(context, licensePlateNumber, object : VehicleDetailCallback<Any> {
                override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                    //无实现
                }

                override fun onVehicleDetails(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onVehicleDetailsUpdate(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }

                override fun onVehicles(requestStatus: String, remarks: String, datas: MutableList<VehicleBean>?, json: VehicleJson?) {
                    //无实现
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {
                    //无实现
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, datas: MutableList<VehiclePackageTypeBean>?) {
                    //无实现
                }

                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {
                    //无实现
                }

                override fun onLocationHistory(requestStatus: String, remarks: String, json: LocationJson?) {
                    // Forwards the LocationJson from the history callback, null included, to the
                    // detail display of the terminal location.
                    view?.showLocationDetail(requestStatus, remarks, json)
                }
            })
        }
    }

    /**
     * 获取待续费列表和费用
     */
    fun loadOrderPreview(context: Context, orderType: String, businessId: String, isExpress: String) {
        // All four arguments are Strings, isExpress included, so a swapped order still compiles;
        // they must reach getOrderPreview in the order orderType, businessId, isExpress.
        if (this.isViewAttached) {
            // The result is read only from onOrderPreview; every other callback method in this
            // object is empty.
            repository?.getOrderPreview(context, orderType, businessId, isExpress, object : VehicleDetailCallback<Any> {
                override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                    // Status, remarks and the possibly null OrderPreviewJson go straight to the
                    // view, which decides what a failed status shows.
                    view.showOrderPreview(requestStatus, remarks, json)
                }

                override fun onVehicleDetails(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onVehicleDetailsUpdate(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }

                override fun onVehicles(requestStatus: String, remarks: String, datas: MutableList<VehicleBean>?, json: VehicleJson?) {
                    //无实现
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {
                    //无实现
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, datas: MutableList<VehiclePackageTypeBean>?) {
                    //无实现
                }

                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {
                    //无实现
                }

                override fun onLocationHistory(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }
            })
        }
    }

    /**
     * 获取车辆的锁信息
     */
    fun loadTerminal(context: Context, licensePlateNumber: String) {
        // Without an attached view, getDrivingData is not called.
        if (this.isViewAttached) {
            // getDrivingData is the request for the terminal information; its result is taken from
            // onTerminal only.
            repository?.getDrivingData(context, licensePlateNumber, object : VehicleDetailCallback<Any> {
                override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                    //无实现
                }

                override fun onVehicleDetails(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onVehicleDetailsUpdate(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }

                override fun onVehicles(requestStatus: String, remarks: String, datas: MutableList<VehicleBean>?, json: VehicleJson?) {
                    //无实现
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {
                    //无实现
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, datas: MutableList<VehiclePackageTypeBean>?) {
                    //无实现
                }

                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {
                    // Hands the TerminalJson, which may be null, to showTerminal with the status
                    // and remarks unchanged.
                    view.showTerminal(requestStatus, remarks, json)
                }

                override fun onLocationHistory(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }
            })
        }
    }

    /**
     * 获取车辆的基本信息
     */
    fun loadVehicleDetails(context: Context, licensePlateNumber: String) {
        // A detached view skips the request, so showVehicleDetails is never called for it.
        if (this.isViewAttached) {
            // getApprovalState is the model call for basic vehicle information, and the answer is
            // read from onVehicleDetails.
            repository?.getApprovalState(context, licensePlateNumber, object : VehicleDetailCallback<Any> {
                override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                    //无实现
                }

                // This request and the renewal-status request both deliver VehicleDetailsJson;
                // this one arrives through onVehicleDetails and goes to showVehicleDetails.
                override fun onVehicleDetails(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //显示车辆的基本信息
                    view.showVehicleDetails(requestStatus, remarks, json)
                }

                override fun onVehicleDetailsUpdate(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }

                override fun onVehicles(requestStatus: String, remarks: String, datas: MutableList<VehicleBean>?, json: VehicleJson?) {
                    //无实现
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {
                    //无实现
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, datas: MutableList<VehiclePackageTypeBean>?) {
                    //无实现
                }

                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {
                    //无实现
                }

                override fun onLocationHistory(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }
            })
        }
    }

    /**
     * 查询车辆续费状态
     */
    fun loadVehicleStatus(context: Context, licensePlateNumber: String) {
        if (this.isViewAttached) {
            // updateApprovalState answers through onVehicleDetailsUpdate, so the same
            // VehicleDetailsJson type reaches showVehicleInfo instead of showVehicleDetails.
            repository?.updateApprovalState(context, licensePlateNumber, object : VehicleDetailCallback<Any> {
                override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                    //无实现
                }

                override fun onVehicleDetails(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                // Only this callback method forwards; a result delivered through onVehicleDetails
                // on this object would be ignored.
                override fun onVehicleDetailsUpdate(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //显示车辆的续费状态
                    view.showVehicleInfo(requestStatus, remarks, json)
                }

                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }

                override fun onVehicles(requestStatus: String, remarks: String, datas: MutableList<VehicleBean>?, json: VehicleJson?) {
                    //无实现
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {
                    //无实现
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, datas: MutableList<VehiclePackageTypeBean>?) {
                    //无实现
                }

                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {
                    //无实现
                }

                override fun onLocationHistory(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }
            })
        }
    }

    /**
     * 模糊查询车辆信息
     */
    fun searchVehicles(context: Context, keyWord: String, key: Boolean) {
        // The search only runs while the view is attached.
        if (this.isViewAttached) {
            // keyWord and the Boolean key are handed to getVehicleList unchanged; this presenter
            // does no trimming or empty-string check, so an empty keyword is sent as is.
            repository?.getVehicleList(context, keyWord, key, object : VehicleDetailCallback<Any> {
                override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                    //无实现
                }

                override fun onVehicleDetails(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onVehicleDetailsUpdate(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }

                override fun onVehicles(requestStatus: String, remarks: String, datas: MutableList<VehicleBean>?, json: VehicleJson?) {
                    // MutableList is invariant in Kotlin, so the cast to
                    // MutableList<VehicleBean?>? only changes the static element type to match the
                    // view's parameter; no new list is made, and both the list and the whole
                    // VehicleJson are forwarded.
                    view?.showVehicles(requestStatus, remarks, datas as MutableList<VehicleBean?>?, json)
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {
                    //无实现
                }

                // Package types are not part of a search result, so this method does nothing here.
                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, datas: MutableList<VehiclePackageTypeBean>?) {

                }

                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {
                    //无实现

                }

                override fun onLocationHistory(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现

                }
            })
        }
    }

    /**
     * 获取车辆的锁套餐类型
     */
    fun loadVehiclePackageTypes(context: Context, licensePlateNumber: String) {
        // Skips fetchPackageTypes when the view is detached.
        if (this.isViewAttached) {
            // fetchPackageTypes takes the plate number, and its result is read only from
            // onVehiclePackageTypes.
            repository?.fetchPackageTypes(context, licensePlateNumber, object : VehicleDetailCallback<Any> {
                override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                    //无实现
                }

                override fun onVehicleDetails(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onVehicleDetailsUpdate(requestStatus: String, remarks: String, json: VehicleDetailsJson?) {
                    //无实现
                }

                override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }

                override fun onVehicles(requestStatus: String, remarks: String, datas: MutableList<VehicleBean>?, json: VehicleJson?) {
                }

                override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {
                    //无实现
                }

                override fun onVehiclePackageTypes(requestStatus: String, remarks: String, datas: MutableList<VehiclePackageTypeBean>?) {
                    // As with the vehicle search, the cast only widens the element type to
                    // nullable to fit showVehiclePackages; the same list, or null, reaches the
                    // view along with status and remarks.
                    view.showVehiclePackages(requestStatus, remarks, datas as MutableList<VehiclePackageTypeBean?>?)
                }

                override fun onTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {
                    //无实现
                }

                override fun onLocationHistory(requestStatus: String, remarks: String, json: LocationJson?) {
                    //无实现
                }
            })
        }
    }
}
