/*
 * Wraps authenticated GET and PUT calls for vehicle plans, the vehicle list, approval state, order
 * previews, location, driving data and annual fees. Every request sends the Authorization value
 * read from SpUtil and turns caching off. Each method turns the JSON reply into one call on a
 * VehicleDetailCallback: "200" when the parsed code is 200, "500" for any other code or a parse
 * failure, and "400" when the transport fails. Vehicle and plan replies are also copied into the
 * two public lists, which their fetches clear and refill. Four methods show a WaitDialog held in
 * one shared field and keep the request's Disposable so a back press can cancel it; their response
 * callbacks dismiss the dialog through that field.
 */
package app.vehicle.model

import android.content.Context

import base.bean.OrderPreviewJson

import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.TerminalJson
import com.rennero.xlyk.app.vehicle.json.VehicleDetailsJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson
import com.rennero.xlyk.app.vehicle.json.VehiclePackageTypeJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

import app.vehicle.callback.VehicleDetailCallback
import app.util.CompanyUtil
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks

import io.reactivex.disposables.Disposable

/**
 * Callers pass a listener with each call, and results arrive on it asynchronously, so the public
 * lists change only when a reply comes back, not when a method returns.
 */
class VehicleModel {

    /** 车辆套餐类型列表 */
    val packageTypes = mutableListOf<VehiclePackageTypeBean>()
    /** 车辆列表 */
    val vehicles = mutableListOf<VehicleBean>()

    /**
     * Assigned by each dialog-showing method before its request starts, and read by that request's
     * onSuccess and onError, so it is always set before those callbacks run; the methods without a
     * dialog never touch it.
     */
    private lateinit var waitDialog: WaitDialog
    /**
     * Handles of requests still in flight, kept so the back-press handlers can pass them to
     * EasyHttp.cancelSubscription; each is overwritten by the next call of its method.
     */
    private var annualFeeCall: Disposable? = null
    private var locationCall: Disposable? = null
    private var orderPreviewCall: Disposable? = null

    /** 获取车辆套餐类型 */
    fun fetchPackageTypes(context: Context, licensePlateNumber: String, listener: VehicleDetailCallback<*>?) {
        // The back-press lambda returns whatever cancelAnnualFee returns, which is always true,
        // after it cancels the request held in annualFeeCall.
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelAnnualFee() }
        // Looks up plans by plate number; the Disposable that execute returns is the one
        // cancelAnnualFee later disposes.
        annualFeeCall = EasyHttp.get("orderannualfee/fee/selectOrderAnnualFeeByLicensePlateNumber")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    // Dismissed before parsing, so the dialog closes even when the JSON handling
                    // below throws.
                    waitDialog.doDismiss()
                    Logger.log("VehicleListModel", "车辆套餐类型--$s")
                    try {
                        val sowVehiclePackageType = GsonUtil.fromJson2(s, VehiclePackageTypeJson::class.java)
                        val code = sowVehiclePackageType?.code
                        // A null parse result and a missing code both give a null code here, so
                        // they take the same failure path as any non-200 code; the list is not
                        // cleared on this path and keeps the previous plans.
                        if (code == null || code != 200) {
                            listener?.onVehiclePackageTypes("500", "获取车辆套餐失败", null)
                        } else {
                            // Cleared only once the reply is known to be good, then rebuilt in
                            // reply order. Example: data with two items gives exactly two beans,
                            // while an empty data array leaves the list empty and still reports
                            // "200".
                            packageTypes.clear()
                            val dataSize = sowVehiclePackageType.data.size
                            for (i in 0 until dataSize) {
                                val bean = VehiclePackageTypeBean()
                                bean.comboName = TextFallbacks.emptyIfNull(sowVehiclePackageType.data[i].comboName)
                                bean.annualState = TextFallbacks.emptyIfNull(sowVehiclePackageType.data[i].annualState)
                                bean.id = TextFallbacks.emptyIfNull(sowVehiclePackageType.data[i].id.toString())
                                packageTypes.add(bean)
                            }
                            // The listener receives packageTypes itself, so a later successful
                            // fetch clears and refills the same list object it is holding.
                            listener?.onVehiclePackageTypes("200", "", packageTypes)
                        }
                    } catch (e: Exception) {
                        // Any exception from parsing or from reading the data array lands here and
                        // is reported the same way as a bad code.
                        listener?.onVehiclePackageTypes("500", "获取车辆套餐失败", null)
                        Logger.log("VehicleListModel", "车辆套餐类型Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    // Connectivity is checked only after the failure, to choose between the
                    // offline text and the server-busy text; both are sent with code "400".
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener?.onVehiclePackageTypes("400", "断网了，请检查网络设置", null)
                    } else {
                        listener?.onVehiclePackageTypes("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /** 获取车辆列表 */
    fun getVehicleList(context: Context, keyWord: String, flag: Boolean, listener: VehicleDetailCallback<Any>) {
        // There is no dialog and no stored Disposable, so this request cannot be cancelled from
        // this class; keyWord is sent exactly as given.
        EasyHttp.get("usercar/car/carList")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("keyWord", keyWord)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    Logger.log("TerminalFragment", "车辆列表--$s")
                    // Cleared before parsing, unlike packageTypes, so after a failed reply the
                    // list is empty rather than holding the previous vehicles.
                    vehicles.clear()
                    try {
                        val sowVehicle = GsonUtil.fromJson2(s, VehicleJson::class.java)
                        val code = sowVehicle?.code
                        if (code == null || code != 200) {
                            listener?.onVehicles("500", "", null, null)
                        } else {
                            // Each row in data.pageData.rows becomes one VehicleBean, in the same
                            // order.
                            val size = sowVehicle.data.pageData.rows.size
                            for (i in 0 until size) {
                                val bean = VehicleBean()
                                bean.licensePlateNumber = TextFallbacks.emptyIfNull(sowVehicle.data.pageData.rows[i]?.licensePlateNumber)
                                bean.carBusinessLogicStatus = TextFallbacks.emptyIfNull(sowVehicle.data.pageData.rows[i]?.carBusinessLogicStatus)
                                bean.locationUpdateTime = TextFallbacks.emptyIfNull(sowVehicle.data.pageData.rows[i]?.locationUpdateTime)
                                bean.location = TextFallbacks.emptyIfNull(sowVehicle.data.pageData.rows[i].location)
                                bean.speed = TextFallbacks.emptyIfNull(sowVehicle.data.pageData.rows[i]?.speed.toString())
                                bean.id = TextFallbacks.emptyIfNull(sowVehicle.data.pageData.rows[i]?.id.toString())
                                bean.vehicleStatus = TextFallbacks.emptyIfNull(sowVehicle.data.pageData.rows[i]?.vehicleStatus.toString())
                                bean.monitorState = TextFallbacks.emptyIfNull(sowVehicle.data.pageData.rows[i]?.monitorState.toString()).toString()
                                bean.formatTime = TextFallbacks.emptyIfNull(sowVehicle.data.pageData?.rows?.get(i)?.formatTime.toString()).toString()
                                bean.feeState = TextFallbacks.emptyIfNull(sowVehicle.data.pageData?.rows?.get(i)?.feeState.toString()).toString()
                                // extendFlag goes through zeroIfNull, while the other copied
                                // fields go through emptyIfNull.
                                bean.extendFlag = TextFallbacks.zeroIfNull(sowVehicle.data.pageData?.rows?.get(i)?.extendFlag.toString())
                                // 终端套餐
                                var comboSize = 0
                                // Counts combos whose comboType, in text form, is "1"; a missing
                                // comboList counts as size 0, so the loop is skipped. Example:
                                // types 1 and 3 give a count of 1, so comboType becomes "1"; with
                                // no match the bean's comboType is left unchanged.
                                comboSize = sowVehicle.data.pageData.rows[i]?.comboList?.size ?: 0
                                var comboCount = 0
                                for (j in 0 until comboSize) {
                                    // Because toString() output is compared, both the number 1 and
                                    // the string "1" match.
                                    if (sowVehicle.data.pageData?.rows?.get(i)?.comboList?.get(j)?.comboType.toString() == "1") {
                                        comboCount++
                                    }
                                }
                                if (comboCount != 0) {
                                    bean.comboType = "1"
                                }
                                // 续充套餐
                                var comboSize1 = 0
                                // Counts combos whose carComboState is "1" or "2". Example: states
                                // 0, 2 and 3 give a count of 1, so trafficRecharge becomes "1";
                                // states 0 and 3 leave it unchanged.
                                comboSize1 = sowVehicle?.data?.pageData?.rows?.get(i)?.comboList?.size ?: 0
                                var comboCount1 = 0
                                for (j in 0 until comboSize1) {
                                    if (sowVehicle?.data?.pageData?.rows?.get(i)?.comboList?.get(j)?.carComboState.toString() == "1" || sowVehicle?.data?.pageData?.rows?.get(i)?.comboList?.get(j)?.carComboState.toString() == "2") {
                                        comboCount1++
                                    }
                                }
                                if (comboCount1 != 0) {
                                    bean.trafficRecharge = "1"
                                }
                                // 年费
                                var comboSize2 = 0
                                // Uses the same carComboState test as the loop above, so
                                // annualFeeNum is set to "1" exactly when trafficRecharge is.
                                comboSize2 = sowVehicle?.data?.pageData?.rows?.get(i)?.comboList?.size ?: 0
                                var comboCount2 = 0
                                for (j in 0 until comboSize2) {
                                    if (sowVehicle?.data?.pageData?.rows?.get(i)?.comboList?.get(j)?.carComboState.toString() == "1" || sowVehicle?.data?.pageData?.rows?.get(i)?.comboList?.get(j)?.carComboState.toString() == "2") {
                                        comboCount2++
                                    }
                                }
                                if (comboCount2 != 0) {
                                    bean.annualFeeNum = "1"
                                }
                                vehicles.add(bean)
                            }
                            // Hands over both the shared vehicles list and the parsed VehicleJson,
                            // so callers can also read reply fields that were not copied into the
                            // beans.
                            listener?.onVehicles("200", "", vehicles, sowVehicle)
                        }
                    } catch (e: Exception) {
                        // An exception partway through the rows leaves vehicles holding the beans
                        // added before it, while the listener gets null for both the list and the
                        // parsed reply.
                        listener?.onVehicles("500", "", null, null)
                        Logger.log("TerminalFragment", "车辆列表Json解析失败")
                    }
                }

                // There is no dialog to dismiss here; only the message text depends on
                // connectivity.
                override fun onError(e: ApiException) {
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener?.onVehicles("400", "断网了，请检查网络设置", null, null)
                    } else {
                        listener?.onVehicles("400", "服务器繁忙，请稍后重试", null, null)
                    }
                }
            })
    }

    /** 车辆审批状态查询 */
    fun getApprovalState(context: Context, licensePlateNumber: String, listener: VehicleDetailCallback<*>?) {
        // The reply is parsed as VehicleDetailsJson and passed whole on code 200; there is no
        // dialog, so the callbacks dismiss nothing.
        EasyHttp.get("app/vehicle/manager/car/approval/state")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    Logger.log("VehicleListModel", "查询车辆审批状态--$s")
                    try {
                        val sowVehicleDetails = GsonUtil.fromJson2(s, VehicleDetailsJson::class.java)
                        val code = sowVehicleDetails?.code
                        if (code != null && code == 200) {
                            listener?.onVehicleDetails("200", "", sowVehicleDetails)
                        } else {
                            listener?.onVehicleDetails("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener?.onVehicleDetails("500", "", null)
                        Logger.log("VehicleListModel", "车辆审批JSON解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    // A transport failure here reports "400" with an empty message and makes none
                    // of the connectivity checks used by the dialog methods.
                    Logger.log("VehicleDetailsModel", "查询车辆审批状态错误$e")
                    listener?.onVehicleDetails("400", "", null)
                }
            })
    }

    /** 标记车辆审批已读状态 */
    fun updateApprovalState(context: Context, licensePlateNumber: String, listener: VehicleDetailCallback<*>?) {
        // Same path and parameter as getApprovalState, but sent as PUT, and results go to
        // onVehicleDetailsUpdate instead of onVehicleDetails.
        EasyHttp.put("app/vehicle/manager/car/approval/state")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    Logger.log("VehicleListModel", "查询车辆审批已读状态--$s")
                    try {
                        val sowVehicleDetails = GsonUtil.fromJson2(s, VehicleDetailsJson::class.java)
                        val code = sowVehicleDetails?.code
                        if (code != null && code == 200) {
                            listener?.onVehicleDetailsUpdate("200", "", sowVehicleDetails)
                        } else {
                            listener?.onVehicleDetailsUpdate("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener?.onVehicleDetailsUpdate("500", "", null)
                        Logger.log("VehicleListModel", "车辆审批已读JSON解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    Logger.log("VehicleDetailsModel", "查询车辆审批已读状态错误$e")
                    listener?.onVehicleDetailsUpdate("400", "", null)
                }
            })
    }

    /** 订单预览 */
    fun getOrderPreview(context: Context, orderType: String, businessId: String, isExpress: String, listener: VehicleDetailCallback<Any>) {
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelOrderPreview() }
        // The company flag is read once per call and sent as isFleet alongside the order type and
        // business id.
        val isFleetFlag = CompanyUtil.getCompanyFlag()
        orderPreviewCall = EasyHttp.get("app/common/order/preview")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("orderType", orderType)
            .params("businessId", businessId)
            .params("isFleet", isFleetFlag)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    waitDialog.doDismiss()
                    Logger.log("VehicleListModel", "订单预览--$s")
                    try {
                        val sowLocationOrderPreview = GsonUtil.fromJson2(s, OrderPreviewJson::class.java)
                        val code = sowLocationOrderPreview?.code
                        if (code == null || code != 200) {
                            // On a non-200 code the server's msg, converted to text, becomes the
                            // message, and the parsed object itself is not passed on.
                            listener?.onOrderPreview("500", sowLocationOrderPreview?.msg.toString(), null)
                        } else {
                            listener?.onOrderPreview("200", "", sowLocationOrderPreview)
                        }
                    } catch (e: Exception) {
                        Logger.log("VehicleListModel", "数据异常")
                        listener?.onOrderPreview("500", "数据异常", null)
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener?.onOrderPreview("400", "断网了，请检查网络设置", null)
                    } else {
                        listener?.onOrderPreview("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /** 车辆定位 */
    fun fetchLocation(context: Context, licensePlateNumber: String, listener: VehicleDetailCallback<Any>) {
        // Calls the same location endpoint as getVehicleLocation, but with no dialog and no stored
        // Disposable. The reply goes through LocationCallback to onLocationHistory, not to
        // onLocation.
        EasyHttp.get("app/vehicle/manager/get/location")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(LocationCallback(listener))
    }

    /** 车辆定位 - 带等待对话框 */
    fun getVehicleLocation(context: Context, licensePlateNumber: String, listener: VehicleDetailCallback<Any>) {
        // The request is stored in locationCall so that the dialog's back press can cancel it
        // through cancelLocation.
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelLocation() }
        locationCall = EasyHttp.get("app/vehicle/manager/get/location")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    waitDialog.doDismiss()
                    Logger.log("VehicleListModel", "定位车辆--$s")
                    try {
                        val sowLocationJson = GsonUtil.fromJson2(s, LocationJson::class.java)
                        val code = sowLocationJson?.code
                        // On a non-200 code the parsed object is passed along with its msg. If
                        // parsing gave null, the !! throws and the catch below reports "500" with
                        // an empty message and no object.
                        if (code == null || code != 200) {
                            listener?.onLocation("500", sowLocationJson!!.msg, sowLocationJson)
                        } else {
                            listener?.onLocation("200", "", sowLocationJson)
                        }
                    } catch (e: Exception) {
                        listener?.onLocation("500", "", null)
                        Logger.log("VehicleListModel", "定位车辆JSON解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener?.onLocation("400", "断网了，请检查网络设置", null)
                    } else {
                        listener?.onLocation("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /** 车辆行驶数据 */
    fun getDrivingData(context: Context, licensePlateNumber: String, listener: VehicleDetailCallback<Any>) {
        // Parsing is left to DrivingDataCallback, which parses the reply as TerminalJson and
        // reports it to onTerminal.
        EasyHttp.get("app/vehicle/manager/driving/data")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(DrivingDataCallback(listener))
    }

    /** 获取终端年费价钱 */
    fun getTerminalAnnualFee(context: Context, orderAnnualFeeId: String, listener: VehicleDetailCallback<Any>) {
        // The fee is looked up by orderAnnualFeeId, with the company flag sent as isFleet; the
        // request handle goes to renewalFeeCall for cancelRenewalFee.
        val isFleetFlag = CompanyUtil.getCompanyFlag()
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelRenewalFee() }
        renewalFeeCall = EasyHttp.get("app/vehicle/manager/get/renewal/fee/")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("isFleet", isFleetFlag)
            .params("id", orderAnnualFeeId)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    // Logs before dismissing, the reverse order of the other dialog methods; both
                    // happen before parsing, so the dialog closes even on a parse error.
                    Logger.log("VehicleListModel", "年费价钱--$s")
                    waitDialog.doDismiss()
                    try {
                        val sowTerminalAnnualFee = GsonUtil.fromJson2(s, TerminalAnnualFeeJson::class.java)
                        val code = sowTerminalAnnualFee?.code
                        if (code == null || code != 200) {
                            listener?.onTerminalAnnualFee("500", "获取年费价钱失败", null)
                        } else {
                            listener?.onTerminalAnnualFee("200", "", sowTerminalAnnualFee)
                        }
                    } catch (e: Exception) {
                        listener?.onTerminalAnnualFee("500", "获取年费价钱失败", null)
                        Logger.log("VehicleListModel", "根据年费ID获取年费价钱JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener?.onTerminalAnnualFee("400", "断网了，请检查网络设置", null)
                    } else {
                        listener?.onTerminalAnnualFee("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /**
     * Serves as a back-press handler, so it returns true after asking EasyHttp to cancel the
     * stored request; it does not dismiss the dialog itself.
     */
    private fun cancelAnnualFee(): Boolean {
        EasyHttp.cancelSubscription(annualFeeCall)
        return true
    }

    /**
     * Cancels the request started by getVehicleLocation; it is reached only through that method's
     * dialog.
     */
    private fun cancelLocation(): Boolean {
        EasyHttp.cancelSubscription(locationCall)
        return true
    }

    /**
     * Cancels the request started by getOrderPreview; it is reached only through that method's
     * dialog.
     */
    private fun cancelOrderPreview(): Boolean {
        EasyHttp.cancelSubscription(orderPreviewCall)
        return true
    }

    /**
     * Declared here next to its cancel helper, but written by getTerminalAnnualFee above, which
     * Kotlin allows for class members.
     */
    private var renewalFeeCall: Disposable? = null
    private fun cancelRenewalFee(): Boolean {
        EasyHttp.cancelSubscription(renewalFeeCall)
        return true
    }

    /** 车辆行驶数据回调 */
    private class DrivingDataCallback(private val listener: VehicleDetailCallback<Any>) : SimpleCallBack<String?>() {

        /**
         * Maps codes to statuses the same way as the inline callbacks, but sends an empty message
         * in every case and has no dialog to dismiss.
         */
        override fun onSuccess(s: String?) {
            Logger.log("TerminalFragment", "行驶信息--$s")
            try {
                val sowTerminal = GsonUtil.fromJson2(s, TerminalJson::class.java)
                val code = sowTerminal?.code
                if (code == null || code != 200) {
                    listener?.onTerminal("500", "", null)
                } else {
                    listener?.onTerminal("200", "", sowTerminal)
                }
            } catch (e: Exception) {
                listener?.onTerminal("500", "", null)
                Logger.log("TerminalFragment", "行驶信息JSON解析出错")
            }
        }

        /**
         * Reports "400" with no message, whatever the connectivity.
         */
        override fun onError(e: ApiException) {
            listener?.onTerminal("400", "", null)
        }
    }

    /** 车辆定位回调 */
    private class LocationCallback(private val listener: VehicleDetailCallback<Any>) : SimpleCallBack<String?>() {

        /**
         * Used only by fetchLocation. Unlike the inline handler in getVehicleLocation, it reports
         * to onLocationHistory and logs inside the try.
         */
        override fun onSuccess(s: String?) {
            try {
                Logger.log("VehicleListModel", "Acc状态---------$s")
                val sowLocationJson = GsonUtil.fromJson2(s, LocationJson::class.java)
                val code = sowLocationJson?.code
                if (code == null || code != 200) {
                    // On a non-200 code the server msg and the parsed object are both passed. A
                    // null parse result makes the !! throw, which the catch turns into "500" with
                    // nothing attached.
                    listener?.onLocationHistory("500", sowLocationJson!!.msg, sowLocationJson)
                } else {
                    listener?.onLocationHistory("200", "", sowLocationJson)
                }
            } catch (e: Exception) {
                listener?.onLocationHistory("500", "", null)
            }
        }

        /**
         * Transport failures for this request report "400" with no message and no connectivity check.
         */
        override fun onError(e: ApiException) {
            listener?.onLocationHistory("400", "", null)
        }
    }
}
