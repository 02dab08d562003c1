/*
 * Presenter for a vehicle-renewal screen that turns each request from a TerminalView into one call
 * on a VehicleListModel and sends the answer back to that view. Every public method first checks
 * isViewAttached(); when no view is attached it returns without calling the model, so no callback
 * and no view update follow. Each call passes a fresh anonymous VehicleTravelCallback<Any> that
 * implements every callback of the interface but forwards only one of them to a matching view
 * method and leaves the rest empty. The presenter keeps no per-call state, only the model and the
 * view it was built with, so its methods need no fixed calling order.
 */
package app.vehicle.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.vehicle.callback.VehicleTravelCallback
import app.vehicle.model.VehicleListModel
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.OneNetworkTransferJson
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson
import vehicle.view.TerminalView

/**
 * <pre>
 *     desc   : 车辆续缴
 * </pre>
 */

class VehicleAnnualFeePresenter
    (
        private val view: TerminalView
) :
    BasePresenter<TerminalView>(view) {

    // Single model instance, created once per presenter and reused by every request below; apart
    // from the constructor's view it is the only state this class holds.
    private val model: VehicleListModel

    init {
        // Assigned in init rather than at the declaration; it is still set during construction,
        // before any public method can read it.
        this.model = VehicleListModel()
    }

    /**
     *  根据续缴单id获取续缴单详情
     * */
    fun loadOrderAnnualFee(
        context: Context,
        orderAnnualFeeId: String
    ) {
        // If no view is attached, the request is dropped silently: the model is not called and the
        // caller gets no sign that nothing was sent.
        if (isViewAttached()) {
            // The renewal order id is passed through unchanged; the answer comes back on
            // onTerminalAnnualFee, and every other callback in this object is a no-op for this
            // request.
            model?.loadAnnualFee(context, orderAnnualFeeId,
                object : VehicleTravelCallback<Any> {
                    override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}

                    override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: List<VehiclePackageTypeBean>?) {}

                    override fun onPlates(requestStatus: String, remarks: String, data: List<String>, id: List<String>) {}

                    override fun onTravels(requestStatus: String, remarks: String, list: List<TravelBean>?) {}

                    override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {
                        // The only route to the view for this request, with the JSON forwarded as
                        // it is, possibly null; since onFailure and onSuccess are empty, an error
                        // reported through them leaves the screen unchanged.
                        view.showAnnualFee(requestStatus, remarks, json)
                    }

                    override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                    override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                    override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}
                    override fun onFailure(requestStatus: String, remarks: String) {}
                    override fun onSuccess(requestStatus: String, remarks: String) {}
                })
        }
    }

    /**
     * 校验验证码的有效性
     * @param phone 手机号
     * @param phoneCode 数字验证码
     * */
    fun verifyPhoneCode(
        context: Context,
        phone: String,
        phoneCode: String
    ) {
        // Same attachment guard as the other requests: with no view attached the code is not sent
        // for checking at all.
        if (isViewAttached()) {
            // Phone number and code go to the model exactly as given; nothing here checks their
            // format or emptiness, so an empty code is still sent on.
            model?.verifyPhoneCode(context, phone, phoneCode,
                object : VehicleTravelCallback<Any> {
                    override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}

                    override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: List<VehiclePackageTypeBean>?) {}

                    override fun onPlates(requestStatus: String, remarks: String, data: List<String>, id: List<String>) {}

                    override fun onTravels(requestStatus: String, remarks: String, list: List<TravelBean>?) {}

                    override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {}

                    override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                    override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                    override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}

                    // Only a failed check reaches the view: showMessage receives the status and
                    // remarks so the screen can display them.
                    override fun onFailure(requestStatus: String, remarks: String) {
                        view.showMessage(requestStatus,remarks)
                    }

                    // A successful check makes no view call, so nothing in this presenter tells
                    // the view that the code passed.
                    override fun onSuccess(requestStatus: String, remarks: String) {

                    }
                })
        }
    }

    /**
     * 发送短信验证码
     * */
    fun sendCaptcha(
        context: Context,
        captchaPhone: String
    ) {
        // Guarded like every other request; a detached view means no code is requested.
        if (isViewAttached()) {
            // The number is handed to the model unchanged, with no check on its length or format
            // at this level.
            model?.sendCaptcha(context, captchaPhone,
                object : VehicleTravelCallback<Any> {
                    override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}

                    override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: List<VehiclePackageTypeBean>?) {}

                    override fun onPlates(requestStatus: String, remarks: String, data: List<String>, id: List<String>) {}

                    override fun onTravels(requestStatus: String, remarks: String, list: List<TravelBean>?) {}

                    override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {}

                    override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                    override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                    override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}

                    // A failed send is ignored here, so in that case the view receives no call at
                    // all.
                    override fun onFailure(requestStatus: String, remarks: String) {
                    }

                    // Success is reported through showNoData with the status and remarks rather
                    // than through a method of its own.
                    override fun onSuccess(requestStatus: String, remarks: String) {
                        view.showNoData(requestStatus, remarks)
                    }
                })
        }
    }

    /**
     * 根据车牌号获取车辆位置
     * */
    fun checkLicensePlate(
        context: Context,
        licensePlateNumber: String
    ) {
        if (isViewAttached()) {
            // Queries the model's loadVehicleLocation with the plate number as given; the answer
            // is read from onLocation.
            model?.loadVehicleLocation(context, licensePlateNumber,
                object : VehicleTravelCallback<Any> {
                    override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}

                    override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: List<VehiclePackageTypeBean>?) {}

                    override fun onPlates(requestStatus: String, remarks: String, data: List<String>, id: List<String>) {}

                    override fun onTravels(requestStatus: String, remarks: String, list: List<TravelBean>?) {}

                    override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {}

                    override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {
                        // Forwards the status, remarks and location JSON, which may be null, to
                        // showLocation.
                        view.showLocation(requestStatus, remarks, json)
                    }
                    override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                    override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}

                    // Empty, so a failed lookup produces no view update from this presenter.
                    override fun onFailure(requestStatus: String, remarks: String) {
                    }

                    override fun onSuccess(requestStatus: String, remarks: String) {

                    }
                })
        }
    }

    /**
     *   加载 一张网服务商品
     * */
    fun loadOneNetworkTransfer(
            context: Context
    ) {
        if (isViewAttached()) {
            // Needs only the context; the model's reply arrives on onOneNetworkTransfer and all
            // other callbacks are ignored.
            model?.loadNetworkTransferSpu(context,
                    object : VehicleTravelCallback<Any> {
                        override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}

                        override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: List<VehiclePackageTypeBean>?) {}

                        override fun onPlates(requestStatus: String, remarks: String, data: List<String>, id: List<String>) {}

                        override fun onTravels(requestStatus: String, remarks: String, list: List<TravelBean>?) {}

                        override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {}

                        override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}

                        override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {
                            // The JSON is passed through unchanged and may be null.
                            view.showOneNetworkTransfer(requestStatus, remarks, json) }

                        override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}

                        // Failure is not forwarded, so the view keeps whatever it showed before
                        // the request.
                        override fun onFailure(requestStatus: String, remarks: String) {
                        }

                        override fun onSuccess(requestStatus: String, remarks: String) {

                        }
                    })
        }
    }

    /**
     * 续缴订单结算
     * */
    fun loadOrderPreview(
            context: Context,
            orderType: String,
            businessId: String,
            isExpress: String
    ) {
        if (isViewAttached()) {
            // orderType, businessId and isExpress are all strings and are passed in this order
            // without parsing, so a value such as "1" or "true" reaches the model exactly as the
            // caller wrote it.
            model?.loadOrderPreview(context, orderType,businessId,isExpress,
                    object : VehicleTravelCallback<Any> {
                        override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}

                        override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: List<VehiclePackageTypeBean>?) {}

                        override fun onPlates(requestStatus: String, remarks: String, data: List<String>, id: List<String>) {}

                        override fun onTravels(requestStatus: String, remarks: String, list: List<TravelBean>?) {}

                        override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {}

                        override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}

                        override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}

                        override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                            // The settlement preview JSON goes to showOrderPreview; failure and
                            // success stay empty for this request.
                            view.showOrderPreview(requestStatus, remarks, json)
                        }

                        override fun onFailure(requestStatus: String, remarks: String) {
                        }

                        override fun onSuccess(requestStatus: String, remarks: String) {

                        }
                    })
        }
    }


    /**
     * 获取公司名称
     * */
    fun loadUserVehicles(
        context: Context,userId: String) {
        if (isViewAttached()) {
            // Calls the model's loadCompanyNames with userId, and the answer is read from onPlates
            // rather than onVehicles.
            model?.loadCompanyNames(context, userId,
                object : VehicleTravelCallback<Any> {
                    override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}

                    override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: List<VehiclePackageTypeBean>?) {}

                    override fun onPlates(requestStatus: String, remarks: String, data: List<String>, id: List<String>) {
                          // data and id arrive as two separate lists and are handed to showRoutes
                          // unchanged, in the order received.
                          view.showRoutes(requestStatus, remarks, data, id)
                    }

                    override fun onTravels(requestStatus: String, remarks: String, list: List<TravelBean>?) {}

                    // Empty body, so an annual-fee answer arriving on this request is dropped.
                    override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {
                       }

                    override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                    override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                    override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}

                    override fun onFailure(requestStatus: String, remarks: String) {
                    }

                    override fun onSuccess(requestStatus: String, remarks: String) {
                    }
                })
        }
    }

    /**
     * 获取车辆线路
     * */
    fun loadVehicleTravels(
        context: Context, carId: String) {
        if (isViewAttached()) {
            // Calls the model's loadTerminalInfo with carId; only onTravels is forwarded from its
            // callbacks.
            model?.loadTerminalInfo(context, carId,
                object : VehicleTravelCallback<Any> {
                    override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}

                    override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: List<VehiclePackageTypeBean>?) {}

                    override fun onPlates(requestStatus: String, remarks: String, data: List<String>, id: List<String>) {}

                    override fun onTravels(requestStatus: String, remarks: String, list: List<TravelBean>?) {
                        if (view != null) {
                            // The travel list may be null and is forwarded as it is, together with
                            // status and remarks.
                            view.showTravels(requestStatus, remarks, list)

                        }
                    }

                    override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {}

                    override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                    override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                    override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}

                    // Failure and success both end here without a view call.
                    override fun onFailure(requestStatus: String, remarks: String) {}
                    override fun onSuccess(requestStatus: String, remarks: String) {
                    }
                })
        }
    }

    /**
     * 分页加载车辆列表
     * */
    fun loadVehicleListPage(
        context: Context,vehicleStatus: String,carComboState:String,companyIdList: String,keyWord:String,pageNum: String,
        pageSize: String, isOverOneYear:Boolean,isRenewalCar:Boolean
    ) {
        if (isViewAttached()) {
            // All eight filter and paging arguments are passed in the order received; pageNum and
            // pageSize are strings, so moving from page "1" to "2" is worked out by the caller,
            // not here, and companyIdList is a single string, not a list.
            model?.loadVehicleList(context, vehicleStatus,carComboState,companyIdList,keyWord,pageNum,pageSize,isOverOneYear,isRenewalCar,
                object : VehicleTravelCallback<Any> {
                    override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {
                        // Both the item list and the whole VehicleJson go to showVehicles, so the
                        // view gets the page items and the rest of the response together; either
                        // may be null.
                        view.showVehicles(requestStatus, remarks, list, json)
                    }

                    override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: List<VehiclePackageTypeBean>?) {}

                    override fun onPlates(requestStatus: String, remarks: String, data: List<String>, id: List<String>) {}

                    override fun onTravels(requestStatus: String, remarks: String, list: List<TravelBean>?) {}

                    override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {}

                    override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                    override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                    override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}

                    // A failed page load is not reported, so the previous page contents stay on
                    // screen.
                    override fun onFailure(requestStatus: String, remarks: String) {
                    }

                    override fun onSuccess(requestStatus: String, remarks: String) {
                    }
                })
        }
    }


    /**
     * 根据车牌号查询续缴套餐类型列表
     * */
    fun loadVehiclePackageTypes(
            context: Context, licensePlateNumber: String) {
        if (isViewAttached()) {
            // Queries the model's loadRenewalPackageTypes with the plate number as given; the
            // result comes back on onVehiclePackageTypes.
            model?.loadRenewalPackageTypes(context, licensePlateNumber,
                    object : VehicleTravelCallback<Any> {
                        override fun onVehicles(requestStatus: String, remarks: String, list: List<VehicleBean>?, json: VehicleJson?) {}

                        override fun onVehiclePackageTypes(requestStatus: String, remarks: String, list: List<VehiclePackageTypeBean>?) {
                              // Forwards the package type list, which may be null, with its status
                              // and remarks.
                              view.showVehiclePackages(requestStatus, remarks, list)
                        }

                        override fun onPlates(requestStatus: String, remarks: String, data: List<String>, id: List<String>) {}

                        override fun onTravels(requestStatus: String, remarks: String, list: List<TravelBean>?) {}

                        override fun onTerminalAnnualFee(requestStatus: String, remarks: String, json: TerminalAnnualFeeJson?) {}

                        override fun onLocation(requestStatus: String, remarks: String, json: LocationJson?) {}
                        override fun onOneNetworkTransfer(requestStatus: String, remarks: String, json: OneNetworkTransferJson?) {}
                        override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}

                        // Empty, so no view update follows a failed package lookup.
                        override fun onFailure(requestStatus: String, remarks: String) {
                        }

                        // Empty as well; as in every method of this presenter, just one callback
                        // of the object reaches the view.
                        override fun onSuccess(requestStatus: String, remarks: String) {
                        }
                    })
        }
    }
}
