/*
 * Sends authenticated GET requests through EasyHttp for vehicle data: renewal fee, locate detail,
 * vehicle count, single and multiple locations, order preview, terminal info and package types.
 * Each callback reports to a VehicleCallback with a status string, a message and a payload.
 * Success is "200", a non-200 body code or a parse failure is "500", and transport errors are
 * mostly "400". Each request stores its Disposable in a field so a later call or a back press can
 * cancel it. The terminal and package-type responses rebuild lists held by this model and hand
 * those same instances to the listener.
 */
package app.location.model

import android.content.Context
import base.bean.JsonBean
import base.bean.OrderPreviewJson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.MultipleLicensePlatesJson
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.TravelJson
import com.rennero.xlyk.app.vehicle.json.VehiclePackageTypeJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.callback3.VehicleCallback
import app.util.CompanyUtil
import app.util.GsonUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import text.StringUtils
import io.reactivex.disposables.Disposable

class VehicleModel {
    /**
     * Each of these Disposables holds only the latest request of its kind. A new call overwrites
     * the field, so EasyHttp.cancelSubscription on it can reach only the most recent request,
     * never earlier ones still in flight.
     */
    var renewalFeeCall: Disposable? = null
    var locateCall: Disposable? = null
    var vehicleCountCall: Disposable? = null
    var previewCall: Disposable? = null
    var terminalCall: Disposable? = null
    var packageTypeCall: Disposable? = null
    var vehicleLocationCall: Disposable? = null
    var multipleLocationCall: Disposable? = null
    var switchVehicles: MutableList<SwitchVehiclesBean> = mutableListOf()
    /**
     * Cleared and refilled by getVehiclePackageTypes on each successful response. The listener
     * receives this same instance, so a list it keeps changes when the next response arrives.
     */
    val packageTypeList: MutableList<VehiclePackageTypeBean> = mutableListOf()
    /**
     * Rebuilt by getTerminalInfo on each successful response and passed to the listener by
     * reference, so a later success clears the list a caller may still hold.
     */
    val travelList: MutableList<TravelBean> = mutableListOf()

    /**
     * Shared by the four requests that show a wait dialog. It holds the latest one; each callback
     * dismisses the dialog its own call opened.
     */
    private lateinit var waitDialog: WaitDialog

    /** 根据年费ID获取年费价钱 */
    fun getRenewalFee(context: Context, orderAnnualFeeId: String, listener: VehicleCallback<Any>) {
        // The fleet flag is derived from stored company ids. A blank "companyIds" value gives "0",
        // and any non-empty value, such as "12,15", gives "1".
        val isFleet = if (StringUtils.isEmpty(MmkvStore.getString("companyIds"))) "0" else "1"
        // The back-press lambda reads renewalFeeCall when the key is pressed, not when the dialog
        // opens. It therefore cancels whatever renewal request the field holds at that moment.
        val requestDialog = WaitDialog.show("").setOnBackPressedListener { dialog ->
            EasyHttp.cancelSubscription(renewalFeeCall)
            true
        }
        // Overwrites the shared field. The callbacks below dismiss requestDialog captured from
        // this call, so a later request replacing the field does not leave this dialog open.
        waitDialog = requestDialog
        renewalFeeCall =
            EasyHttp.get("app/vehicle/manager/get/renewal/fee/").headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .params("isFleet", isFleet).params("id", orderAnnualFeeId).cacheKey("").cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
            override fun onSuccess(t: String?) {
                Logger.log("VehicleListModel", "年费价钱--$t")
                // Dismissing before parsing ensures the dialog closes even when parsing throws and
                // the catch branch runs.
                requestDialog.doDismiss()
                try {
                    val json = GsonUtil.fromJson2<TerminalAnnualFeeJson>(
                        t,
                        TerminalAnnualFeeJson::class.java
                    )
                    // A null parse result also lands here, because null?.code is null and null !=
                    // 200. After this check json is known to be non-null.
                    if (json?.code != 200) {
                        listener.onTerminalAnnualFee("500", "获取年费价钱失败", null)
                        return
                    }
                    listener.onTerminalAnnualFee("200", "", json)
                } catch (e: Exception) {
                    listener.onTerminalAnnualFee("500", "获取年费价钱失败", null)
                    Logger.log("VehicleListModel", "根据年费ID获取年费价钱JSON解析出错")
                }

            }

            override fun onError(e: ApiException) {
                requestDialog.doDismiss()
                // Transport failures are split by the device's current connectivity. An offline
                // device gets the disconnection message, and every other error gets the
                // server-busy text; both use "400".
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                    listener.onTerminalAnnualFee("400", "断网了，请检查网络设置", null)
                } else {
                    listener.onTerminalAnnualFee("400", "服务器繁忙，请稍后重试", null)
                }
            }
        })
    }

    /** 车辆定位查询 */
    fun locateVehicle(
        context: Context,
        licensePlateNumber: String,
        isCancelPreviousRequest: Boolean,
        listener: VehicleCallback<Any>
    ) {
        // When the flag is set, three requests are cancelled before a new one starts: locate
        // detail, single vehicle location and vehicle count. The multiple-location request is left
        // running.
        if (isCancelPreviousRequest) {
            EasyHttp.cancelSubscription(locateCall)
            EasyHttp.cancelSubscription(vehicleLocationCall)
            EasyHttp.cancelSubscription(vehicleCountCall)
        }
        // The plate is sent as the "plate" query parameter. The response is parsed by
        // LocateDetailCallback.
        locateCall =
            EasyHttp.get("app/homepage/query/locate/detail").cacheKey("").params("plate", licensePlateNumber)
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .cacheMode(CacheMode.NO_CACHE).execute(LocateDetailCallback(listener))
    }

    /**
     * This is a nested class, not an inner one, so it cannot touch the model's fields. It only
     * parses the body and forwards the result to the callback it was given.
     */
    class LocateDetailCallback(private val callback: VehicleCallback<Any>) :
        SimpleCallBack<String>() {

        override fun onSuccess(t: String?) {
            Logger.log("FleetLocationModel", "根据车牌号查询 车辆信息--$t")
            try {
                val json = GsonUtil.fromJson2<AssociatedaVehicleJson>(
                    t,
                    AssociatedaVehicleJson::class.java
                )

                // If parsing yields null, json!! throws. The catch below then reports "500" with
                // an empty message rather than the server's msg.
                if (json?.code != 200) {
                    callback.onAssociatedVehicle("500", json!!.msg, null)
                    return
                }
                callback.onAssociatedVehicle("200", "", json)
            } catch (e: Exception) {
                callback.onAssociatedVehicle("500", "", null)
                Logger.log("FleetLocationModel", "根据车牌号查询 车辆信息JSON解析失败")
            }
        }

        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                callback.onAssociatedVehicle("400", "断网了，请检查网络设置", null)
            } else {
                callback.onAssociatedVehicle("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }

    /** 查询车辆数 */
    fun getVehicleCount(context: Context, listener: VehicleCallback<Any>) {
        // Nothing here cancels an earlier count request. Only locateVehicle with
        // isCancelPreviousRequest set cancels vehicleCountCall.
        vehicleCountCall = EasyHttp.get("app/homepage/query/vehicle/count").cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE).execute(VehicleCountCallback(listener))
    }

    class VehicleCountCallback(private val callback: VehicleCallback<Any>) :
        SimpleCallBack<String>() {

        override fun onSuccess(t: String?) {
            Logger.log("VehicleListModel", "车辆数--$t")
            try {
                // The body is parsed into the generic JsonBean, and that whole bean is the success
                // payload.
                val bean = GsonUtil.fromJson2<JsonBean>(t, JsonBean::class.java)

                // A null bean or any non-200 code reports "500" with an empty message, so the
                // caller cannot tell a parse failure from a server refusal.
                if (bean?.code != 200) {
                    callback.onJson("500", "", null)
                    return
                }
                callback.onJson("200", "", bean)
            } catch (e: Exception) {
                callback.onJson("500", "", null)
                Logger.log("VehicleListModel", "车辆数JSON解析失败")
            }

        }

        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                callback.onJson("400", "断网了，请检查网络设置", null)
            } else {
                // The server-busy case here reports "500", not "400". A caller branching on "400"
                // for transport errors will not see this case from the count request.
                callback.onJson("500", "服务器繁忙，请稍后重试", null)
            }
        }
    }

    /** 定位车辆 */
    fun getVehicleLocation(
        context: Context,
        licensePlateNumber: String,
        listener: VehicleCallback<Any>
    ) {
        // The plate is sent as "licensePlateNumber". This request is not cancelled here;
        // locateVehicle can cancel it.
        vehicleLocationCall = EasyHttp.get("app/vehicle/manager/get/location").cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheMode(CacheMode.NO_CACHE).execute(VehicleLocationCallback(listener))
    }


    class VehicleLocationCallback(private val callback: VehicleCallback<Any>) : SimpleCallBack<String>() {
        override fun onSuccess(t: String?) {
            Logger.log("LocationModel", "定位车辆--$t")
            try {
                val json = GsonUtil.fromJson2<LocationJson>(t, LocationJson::class.java)
                // On a non-200 code the parsed json is still passed along with its msg. The other
                // callbacks in this file pass null in that case. A null parse result makes json!!
                // throw, and the catch sends "500" with null.
                if (json?.code != 200) {
                    callback.onLocation("500", json!!.msg, json)
                    return
                }
                callback.onLocation("200", "", json)
            } catch (e: Exception) {
                callback.onLocation("500", "", null)
                Logger.log("LocationModel", "定位车辆JSON解析失败")
            }

        }

        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                callback.onLocation("400", "断网了，请检查网络设置", null)
            } else {
                callback.onLocation("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }

    /** 查询多个车牌号的经纬度 */
    fun getMultipleVehicleLocation(
        context: Context,
        licensePlateNumber: String,
        listener: VehicleCallback<Any>
    ) {
        // The previous multiple-location request is cancelled first, so only the latest request's
        // callback is expected to fire.
        EasyHttp.cancelSubscription(multipleLocationCall)
        // licensePlateNumber is sent as a single string even though several plates are queried.
        // Any joining of plates is up to the caller.
        multipleLocationCall = EasyHttp.get("app/vehicle/manager/get/multiple/location").cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheMode(CacheMode.NO_CACHE).execute(MultipleLocationCallback(listener))
    }

    class MultipleLocationCallback(private val callback: VehicleCallback<Any>) : SimpleCallBack<String>() {
        override fun onSuccess(t: String?) {
            Logger.log("VehicleListModel", "多个车牌号查询经纬度详情--$t")
            try {
                val json: MultipleLicensePlatesJson? = GsonUtil.fromJson2<MultipleLicensePlatesJson>(
                    t,
                    MultipleLicensePlatesJson::class.java
                )
                // A null parse result makes json!! throw on the next line. The catch then reports
                // "500" with the server-busy text instead of the server's msg.
                if (json?.code != 200) {
                    callback.onLicensePlates("500", json!!.msg, null)
                    return
                }
                callback.onLicensePlates("200", "", json)
            } catch (e: Exception) {
                callback.onLicensePlates("500", "服务器繁忙，请稍后重试", null)
                Logger.log("VehicleListModel", "多个车牌号查询经纬度JSON解析出错")
            }

        }

        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                callback.onLicensePlates("400", "断网了，请检查网络设置", null)
            } else {
                callback.onLicensePlates("400", "服务器繁忙,请稍后重试", null)
            }
        }
    }

    /** 订单预览 */
    fun getOrderPreview(
        context: Context,
        orderType: String,
        businessId: String,
        isExpress: String,
        listener: VehicleCallback<Any>
    ) {
        val requestDialog = WaitDialog.show("").setOnBackPressedListener { dialog ->
            EasyHttp.cancelSubscription(previewCall)
            true
        }
        waitDialog = requestDialog
        // Unlike getRenewalFee, the fleet flag here comes from CompanyUtil rather than from the
        // stored "companyIds".
        val isFleet = CompanyUtil.getCompanyFlag()
        previewCall = EasyHttp.get("app/common/order/preview").headers(
            "Authorization",
            SpUtil.getString2(context, "Authorization", "")
        ).params("orderType", orderType).params("businessId", businessId)
            .params("isFleet", isFleet)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    requestDialog.doDismiss()
                    Logger.log("VehicleListModel", "订单预览--$t")
                    try {
                        val json = GsonUtil.fromJson2<OrderPreviewJson>(
                            t,
                            OrderPreviewJson::class.java
                        )
                        // The success branch is tested first. On failure, json?.msg.toString()
                        // turns a null json or null msg into the literal text "null", so the
                        // listener gets "500" with message "null".
                        if (json?.code == 200) {
                            listener?.onOrderPreview("200", "", json)
                        } else {
                            listener?.onOrderPreview("500", json?.msg.toString(), null)
                        }
                    } catch (e: Exception) {
                        Logger.log("VehicleListModel", "数据异常")
                        // The catch covers parse errors and exceptions thrown by the listener on
                        // the success path. Both produce "数据异常".
                        listener?.onOrderPreview("500", "数据异常", null)
                    }
                }

                override fun onError(e: ApiException) {
                    requestDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onOrderPreview("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderPreview("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /** 车辆绑定的终端信息 */
    fun getTerminalInfo(context: Context, carId: String, listener: VehicleCallback<Any>) {
        val requestDialog = WaitDialog.show("").setOnBackPressedListener { dialog ->
            EasyHttp.cancelSubscription(terminalCall)
            true
        }
        waitDialog = requestDialog

        // carId is appended directly to the path. An empty carId therefore requests
        // ".../terminal/" with no id segment.
        terminalCall =
            EasyHttp.get("app/vehicle/manager/terminal/" + carId).headers("Authorization", SpUtil.getString2(context, "Authorization", "")).cacheKey("")
                .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
            override fun onSuccess(t: String?) {
                requestDialog.doDismiss()
                Logger.log("TravelModel", "终端信息--$t")
                try {
                    val json = GsonUtil.fromJson2<TravelJson>(t, TravelJson::class.java)
                    if (json?.code != 200) {
                        // A null parse result makes json!! throw. The catch then reports "500"
                        // with an empty message and no list.
                        listener.onTravels("500", json!!.msg, null)
                        return
                    }
                    // Clearing happens only after the code check passes. A failed response leaves
                    // the previous entries in travelList.
                    travelList.clear()
                    for (i in 0 until json.data.size) {
                        val travelBean = TravelBean()
                        // If data[i] or the field is null, emptyIfNull receives null and
                        // yields an empty string.
                        travelBean.comboType = TextFallbacks.emptyIfNull(json.data[i]?.comboType?.toString())
                        travelBean.bsjTerminalNo = TextFallbacks.emptyIfNull(json.data[i]?.bsjTerminalNo?.toString())
                        travelBean.cameraLine = TextFallbacks.emptyIfNull(json.data[i]?.cameraLine?.toString())
                        travelBean.comboName = TextFallbacks.emptyIfNull(json.data[i]?.comboName?.toString())
                        // carComboState is mapped through LabelHolder.serviceStatusName instead of
                        // the empty-string fallback used for the other fields.
                        travelBean.carComboState = LabelHolder.serviceStatusName(json.data[i]?.carComboState)
                        travelBean.orderAnnualFeeId = TextFallbacks.emptyIfNull(json.data[i]?.orderAnnualFeeId?.toString())
                        travelList.add(travelBean)
                    }
                    // The listener gets travelList itself, not a copy. For example, with three
                    // entries received, it sees three beans until the next successful call clears
                    // and refills it.
                    listener.onTravels("200", "", travelList)
                } catch (e: Exception) {
                    listener.onTravels("500", "", null)
                    Logger.log("TravelModel", "终端信息JSON解析出错")
                }
            }

            override fun onError(e: ApiException) {
                requestDialog.doDismiss()
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                    listener.onTravels("400", "断网了，请检查网络设置", null)
                } else {
                    listener.onTravels("400", "服务器繁忙，请稍后重试", null)
                }
            }
        })
    }

    /** 查询车辆套餐类型 */
    fun getVehiclePackageTypes(
        context: Context, licensePlateNumber: String,
        listener: VehicleCallback<Any>
    ) {
        val requestDialog = WaitDialog.show("").setOnBackPressedListener { dialog ->
            EasyHttp.cancelSubscription(packageTypeCall)
            true
        }
        waitDialog = requestDialog
        packageTypeCall = EasyHttp.get("orderannualfee/fee/selectOrderAnnualFeeByLicensePlateNumber").headers(
            "Authorization",
            SpUtil.getString2(context, "Authorization", "")
        ).params("licensePlateNumber", licensePlateNumber).cacheKey(
            ""
        ).cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
            override fun onSuccess(t: String?) {
                requestDialog.doDismiss()
                Logger.log("VehicleListModel", "车辆套餐类型--$t")
                try {
                    val json: VehiclePackageTypeJson? = GsonUtil.fromJson2<VehiclePackageTypeJson>(
                        t, VehiclePackageTypeJson::class.java
                    )
                    if (json?.code != 200) {
                        listener?.onVehiclePackageTypes("500", "获取车辆套餐失败", null)
                        return
                    }
                    // As with travelList, clearing waits until the code is 200. A failed or
                    // unparseable response keeps the old package types.
                    packageTypeList.clear()

                    // Each element is read with data[i] and no null check. A null element or field
                    // access that throws ends in the catch, which reports "500".
                    for (i in 0 until json.data.size) {
                        val packageType = VehiclePackageTypeBean()
                        packageType.comboName = TextFallbacks.emptyIfNull(json.data[i].comboName)
                        packageType.annualState = TextFallbacks.emptyIfNull(json.data[i].annualState)
                        // id is converted with toString() before the empty-string fallback is
                        // applied.
                        packageType.id = TextFallbacks.emptyIfNull(json.data[i].id.toString())
                        packageTypeList.add(packageType)
                    }

                    // The shared packageTypeList is passed by reference. Its contents change on
                    // the next successful package-type response.
                    listener?.onVehiclePackageTypes("200", "", packageTypeList)
                } catch (e: Exception) {
                    listener?.onVehiclePackageTypes("500", "获取车辆套餐失败", null)
                    Logger.log("VehicleListModel", "车辆套餐类型Json解析失败")
                }

            }

            // The dialog is dismissed first, then the error is reported as "400". The message text
            // depends on whether the network is available.
            override fun onError(e: ApiException) {
                requestDialog.doDismiss()
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                    listener?.onVehiclePackageTypes("400", "断网了，请检查网络设置", null)
                } else {
                    listener?.onVehiclePackageTypes("400", "服务器繁忙，请稍后重试", null)
                }
            }
        })
    }
}
