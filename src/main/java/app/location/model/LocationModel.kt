/*
 * Wraps the app's vehicle, location, phone-binding and order-preview endpoints. Each public method
 * builds an EasyHttp request, most of them with the stored Authorization header. A SimpleCallBack
 * parses the JSON reply with GsonUtil and reports to a VehicleCallback as a status string, a
 * message and an optional parsed object: "200" when the reply's code field is 200, "500" for any
 * other code or an exception while handling the reply, and mostly "400" for transport errors, with
 * the message picked by network connectivity. The methods share one waitDialog field and keep
 * Disposable handles so a later call or a back press can cancel an earlier request.
 */
package app.location.model

import android.content.Context
import app.callback3.VehicleCallback
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.MultipleLicensePlatesJson
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import com.rennero.xlyk.app.home.json.AssociatedVehiclesJson
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import app.util.CompanyUtil
import app.util.GsonUtil
import app.util.LabelHolder
import app.util.MmkvStore
import app.util.Logger
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import app.util.TextFallbacks
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.TravelJson
import com.rennero.xlyk.app.vehicle.json.VehiclePackageTypeJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.login.json.PhoneCodeJson
import base.bean.JsonBean
import base.bean.OrderPreviewJson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import toast.ToastUtils
import text.StringUtils

/**
 * Holds per-instance state: request handles, the shared waitDialog and two result lists. Each
 * dialog-showing method reassigns waitDialog, so a callback dismisses whichever dialog the most
 * recent such call stored, not necessarily the one its own call opened.
 */
class LocationModel {
    /**
     * Handle from queryOrderPreview, cancelled when the user presses back on that call's dialog.
     */
    private var previewRequest: Disposable? = null
    /**
     * Handle from queryLocateDetail; the next queryLocateDetail call cancels it before starting a
     * new request, so only the newest detail request stays subscribed.
     */
    private var farRequest: Disposable? = null
    /**
     * Handle from queryLocation only (locateVehicle keeps no handle), cancelled by
     * queryLocateDetail.
     */
    private var locationRequest: Disposable? = null
    /**
     * Handle from queryVehicleCount, cancelled by queryLocateDetail.
     */
    private var countRequest: Disposable? = null
    /**
     * Handle from queryMultipleLocations, cancelled and replaced on every call so overlapping
     * calls keep only the latest subscription.
     */
    private var multipleLocationRequest: Disposable? = null
    /**
     * Handle from queryAnnualFee, cancelled from that call's back-press listener.
     */
    private var annualFeeRequest: Disposable? = null
    /**
     * Handle from queryVehiclePackageTypes, cancelled from that call's back-press listener.
     */
    private var packageRequest: Disposable? = null
    /**
     * Handle from queryTerminalInfo, cancelled from that call's back-press listener.
     */
    private var terminalRequest: Disposable? = null
    private val switchVehicles = mutableListOf<SwitchVehiclesBean>()
    /**
     * Refilled by queryVehiclePackageTypes on a 200 reply. The listener receives this same list
     * instance, so a later successful call clears and refills the list an earlier listener still
     * holds.
     */
    val packageTypes = mutableListOf<VehiclePackageTypeBean>()
    /**
     * Refilled by queryTerminalInfo on a 200 reply and passed by reference to onTravels, so a
     * later successful call changes the list an earlier listener received.
     */
    val travels = mutableListOf<TravelBean>()
    /**
     * lateinit, so any callback that dismisses it needs one of the dialog-showing methods to have
     * run first on this instance; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var waitDialog: WaitDialog

    /**
     * Fetches the home-page default vehicle without a dialog or a stored handle;
     * DefaultCarCallback saves its plate to MMKV and reports through onAssociatedVehicleDetails.
     */
    fun queryDefaultCarInfo(context: Context, listener: VehicleCallback<Any>) {
        EasyHttp.get("app/homepage/default/car/info")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(DefaultCarCallback(listener))
    }

    /**
     * Lists vehicles related to the given plate, sent as licensePlateNumber; there is no dialog
     * and no handle, so the request cannot be cancelled from here, and RelevantVehiclesCallback
     * reports through onAssociatedVehicles.
     */
    fun queryRelatedVehicles(context: Context, plate: String, listener: VehicleCallback<Any>) {
        EasyHttp.get("app/common/relevancy/list")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", plate)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(RelevantVehiclesCallback(listener))
    }

    /**
     * Shows a wait dialog, then requests the fee for one annual-fee id and reports through
     * onTerminalAnnualFee; a back press on the dialog cancels the pending request.
     */
    fun queryAnnualFee(context: Context, orderAnnualFeeId: String, listener: VehicleCallback<Any>) {
        waitDialog =
            WaitDialog.show("").setOnBackPressedListener {
                EasyHttp.cancelSubscription(annualFeeRequest)
                true
            }
        // isFleet is derived from MMKV: "1" when the stored companyIds string is non-empty, "0"
        // otherwise, e.g. companyIds = "12,15" gives "1".
        annualFeeRequest = EasyHttp.get("app/vehicle/manager/get/renewal/fee/")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params(
                "isFleet",
                if (StringUtils.isEmpty(MmkvStore.getInstance().getString("companyIds"))) "0" else "1"
            )
            .params("id", orderAnnualFeeId)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    Logger.log("LocationModel", "年费价钱--$response")
                    waitDialog.doDismiss()
                    try {
                        val jsonBean =
                            GsonUtil.fromJson2(response, TerminalAnnualFeeJson::class.java)
                        // A null parse result also fails this check, because null?.code is null
                        // and not 200, so it falls to the failure branch.
                        if (jsonBean?.code == 200) {
                            listener.onTerminalAnnualFee("200", "", jsonBean)
                        } else {
                            listener.onTerminalAnnualFee("500", "获取年费价钱失败", null)
                        }
                    } catch (e: Exception) {
                        listener.onTerminalAnnualFee("500", "获取年费价钱失败", null)
                        Logger.log("LocationModel", "根据年费ID获取年费价钱JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    // The connectivity check only chooses the message; both branches report "400".
                    val isNetwork =
                        NetworkUtils.isConnected(MyApplication.application)
                    if (!isNetwork) {                       //没有网络
                        listener.onTerminalAnnualFee("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onTerminalAnnualFee("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /**
     * 查询车辆定位信息
     *
     * @param context  context
     * @param listener 回调
     */
    fun queryLocation(context: Context, licensePlateNumber: String, listener: VehicleCallback<Any>) {
        // Stores the handle so queryLocateDetail can cancel it; no dialog is shown, and
        // LocationCallback reports through onLocationUpdate.
        locationRequest = EasyHttp.get("app/vehicle/manager/get/location")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(LocationCallback(listener))
    }

    /**
     * Calls the same endpoint as queryLocation but behind a non-cancelable wait dialog, keeps no
     * handle, and reports through onLocation instead of onLocationUpdate.
     */
    fun locateVehicle(context: Context, licensePlateNumber: String, listener: VehicleCallback<Any>) {
        waitDialog = WaitDialog.show("").setCancelable(false)
        EasyHttp.get("app/vehicle/manager/get/location")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    waitDialog.doDismiss()
                    Logger.log("LocationModel", "定位车辆--$response")
                    try {
                        val jsonBean = GsonUtil.fromJson2(response, LocationJson::class.java)
                        if (jsonBean?.code == 200) {
                            listener.onLocation("200", "", jsonBean)
                        } else {
                            // A non-200 reply still passes the parsed object along with its msg.
                            // If parsing returned null, the !! throws, and the catch reports "500"
                            // with an empty message.
                            listener.onLocation("500", jsonBean!!.msg, jsonBean)
                        }
                    } catch (e: Exception) {
                        listener.onLocation("500", "", null)
                        Logger.log("LocationModel", "定位车辆JSON解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    val isNetwork =
                        NetworkUtils.isConnected(MyApplication.application)
                    if (!isNetwork) {                       //没有网络
                        listener.onLocation("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onLocation("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /**
     * 查询车辆数
     *
     * @param context  context
     * @param listener 回调
     */
    fun queryVehicleCount(context: Context, listener: VehicleCallback<Any>) {
        // Stores the handle so queryLocateDetail can cancel it; VehicleCountCallback parses the
        // reply into the generic JsonBean.
        countRequest = EasyHttp.get("app/homepage/query/vehicle/count")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(VehicleCountCallback(listener))
    }

    /**
     * 查询车辆定位详情，并取消进行中的定位和车辆数请求
     *
     * @param context  context
     * @param listener 回调
     */
    fun queryLocateDetail(context: Context, licensePlateNumber: String, listener: VehicleCallback<Any>) {
        // The previous detail request is cancelled here too, so rapid repeated calls leave only
        // the last one subscribed.
        EasyHttp.cancelSubscription(farRequest)
        EasyHttp.cancelSubscription(locationRequest)
        EasyHttp.cancelSubscription(countRequest)
        // This endpoint takes the plate under the parameter name "plate", not licensePlateNumber
        // as the other location calls do.
        farRequest = EasyHttp.get("app/homepage/query/locate/detail")
            .cacheKey("")
            .params("plate", licensePlateNumber)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(LocateDetailCallback(listener))
    }

    /**
     * 查询多个车牌号的经纬度详情
     *
     * @param context  context
     * @param plates   车牌号
     * @param listener 回调
     */
    fun queryMultipleLocations(context: Context, plates: String, listener: VehicleCallback<Any>) {
        // Cancels the previous multi-plate request before replacing the handle; the plates string
        // goes in as one licensePlateNumber parameter.
        EasyHttp.cancelSubscription(multipleLocationRequest)
        multipleLocationRequest =
            EasyHttp.get("app/vehicle/manager/get/multiple/location")
                .cacheKey("")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .params("licensePlateNumber", plates)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(MultipleLocationCallback(listener))
    }

    /**
     * Shows a cancelable-by-back wait dialog, loads terminal entries for a car, converts them into
     * TravelBean objects in travels, and reports through onTravels.
     */
    fun queryTerminalInfo(context: Context, carId: String, listener: VehicleCallback<Any>) {
        waitDialog =
            WaitDialog.show("").setOnBackPressedListener {
                EasyHttp.cancelSubscription(terminalRequest)
                true
            }
        // carId is appended directly to the path, so the path segment is exactly the text passed
        // in.
        terminalRequest = EasyHttp.get("app/vehicle/manager/terminal/" + carId)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    waitDialog.doDismiss()
                    Logger.log("TravelModel", "终端信息--$response")
                    try {
                        val jsonBean = GsonUtil.fromJson2(response, TravelJson::class.java)
                        if (jsonBean?.code == 200) {
                            travels.clear()
                            // Builds one TravelBean per entry, in the reply's order, after travels
                            // was cleared.
                            for (i in jsonBean.data.indices) {
                                val vehicleTravelBean = TravelBean()
                                // Using ?. before toString() means a null entry or a null field
                                // becomes the text "null" before emptyIfNull sees it.
                                val lineName = jsonBean.data[i]?.comboType.toString()
                                val bsjTerminalNo = jsonBean.data[i]?.bsjTerminalNo.toString()
                                val cameraLine = jsonBean.data[i]?.cameraLine.toString()
                                val comboName = jsonBean.data[i]?.comboName.toString()
                                // The status is not converted to a string; the raw carComboState,
                                // possibly null, is mapped through LabelHolder's
                                // serviceStatusName.
                                val carComboState = LabelHolder.getInstance().serviceStatusName(jsonBean.data[i]?.carComboState)
                                val orderAnnualFeeId = jsonBean.data[i]?.orderAnnualFeeId.toString()

                                vehicleTravelBean.comboType = TextFallbacks.getInstance().emptyIfNull(lineName)
                                vehicleTravelBean.bsjTerminalNo =
                                    TextFallbacks.getInstance().emptyIfNull(bsjTerminalNo)
                                vehicleTravelBean.cameraLine = TextFallbacks.getInstance().emptyIfNull(cameraLine)
                                vehicleTravelBean.comboName = TextFallbacks.getInstance().emptyIfNull(comboName)
                                vehicleTravelBean.carComboState = carComboState
                                vehicleTravelBean.orderAnnualFeeId = TextFallbacks.getInstance().emptyIfNull(orderAnnualFeeId)

                                travels.add(vehicleTravelBean)
                            }
                            // Passes the shared travels list itself, not a copy.
                            listener.onTravels("200", "", travels)
                        } else {
                            // A null parse result makes !! throw, and the catch then reports "500"
                            // with an empty message.
                            listener.onTravels("500", jsonBean!!.msg, null)
                        }
                    } catch (e: Exception) {
                        listener.onTravels("500", "", null)
                        Logger.log("TravelModel", "终端信息JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    val isNetwork = NetworkUtils.isConnected(MyApplication.application)
                    if (!isNetwork) {                       //没有网络
                        listener.onTravels("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onTravels("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    fun sendPhoneCaptcha(
        context: Context,
        captchaPhone: String,
        listener: VehicleCallback<Any>
    ) {
        // Input checks show a toast and return without calling the listener, so the caller gets no
        // callback for empty or malformed numbers.
        if (StringUtils.isEmpty(captchaPhone)) {
            ToastUtils.show("请输入手机号码")
            return
        }
        val isC = PhoneValidator.getInstance().isValidMobile(captchaPhone)
        if (!isC) {
            ToastUtils.show("手机号格式错误")
            return
        }
        // Two wait dialogs are shown: waitDialog, which cannot be cancelled, and a local waitCode.
        // Both callbacks dismiss both.
        waitDialog = WaitDialog.show("").setCancelable(false)
        val waitCode = WaitDialog.show("")
        // The body is a JSON object built from the map. This request carries no Authorization
        // header.
        val params: MutableMap<String?, Any?> = HashMap()
        params.clear()
        params["captchaPhone"] = captchaPhone
        params["resetType"] = "phone"
        val json = JSONObject(params)
        EasyHttp.post("sendCaptcha")
            .upJson(json.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    waitDialog.doDismiss()
                    Logger.log("LocationModel", "获取验证码--$response")
                    waitCode.doDismiss()
                    try {
                        val jsonBean = GsonUtil.fromJson2(response, PhoneCodeJson::class.java)
                        if (jsonBean?.code == 200) {
                            // The outcome goes through onSuccess in every case, with the status
                            // code telling success apart.
                            listener.onSuccess("200", "验证码已发送")
                        } else {
                            listener.onSuccess("500", "验证码发送失败")
                        }
                    } catch (e: Exception) {
                        listener.onSuccess("500", "验证码发送失败")
                        Logger.log("LocationModel", "获取验证码JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    waitCode.doDismiss()
                    val isNetwork =
                        NetworkUtils.isConnected(MyApplication.application)
                    if (!isNetwork) {                       //没有网络
                        listener.onSuccess("400", "断网了，请检查网络设置")
                    } else {
                        listener.onSuccess("400", "服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    fun verifyPhoneCode(
        context: Context,
        phone: String,
        phoneCode: String,
        listener: VehicleCallback<Any>
    ) {
        // Checks run in order (empty phone, phone format, empty code); the first failure shows its
        // toast and returns without a listener call.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码")
            return
        }
        val boolean = PhoneValidator.getInstance().isValidMobile(phone)
        if (!boolean) {
            ToastUtils.show("手机号格式错误")
            return
        }
        if (StringUtils.isEmpty(phoneCode)) {
            ToastUtils.show("请输入手机验证码")
            return
        }
        waitDialog = WaitDialog.show("").setCancelable(false)
        val params: MutableMap<String?, Any?> = HashMap()
        params.clear()
        params["captchaPhone"] = phone
        params["captchaCode"] = phoneCode
        val json = JSONObject(params)
        EasyHttp.post("equalsVerificationCode")
            .upJson(json.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // On a 200 reply the dialog is deliberately left open and bindPhone is called;
                // bindPhone's callbacks dismiss it, so the spinner covers both requests.
                override fun onSuccess(response: String) {
                    Logger.log("LocationModel", "校验手机验证码--$response")
                    try {
                        val jsonBean = GsonUtil.fromJson2(response, PhoneCodeJson::class.java)
                        if (jsonBean?.code == 200) {
                            bindPhone(context, phone, listener)
                        } else {
                            // Non-200 and parse failures dismiss the dialog here because bindPhone
                            // will not run.
                            waitDialog.doDismiss()
                            listener.onFailure("500", "验证码错误")
                        }
                    } catch (e: Exception) {
                        waitDialog.doDismiss()
                        listener.onFailure("500", "验证码错误")
                        Logger.log("LocationModel", "获取验证码JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    val isNetwork =
                        NetworkUtils.isConnected(MyApplication.application)
                    if (!isNetwork) {                       //没有网络
                        listener.onFailure("400", "断网了，请检查网络设置")
                    } else {
                        listener.onFailure("400", "服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * Reports both success ("200") and failure through onFailure. waitDialog must already be
     * assigned, as verifyPhoneCode does before calling this, because both callbacks dismiss it.
     */
    fun bindPhone(context: Context, phone: String, listener: VehicleCallback<Any>) {
        EasyHttp.get("system/user/profile/bindPhone")
            .params("phone", phone)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    Logger.log("LocationModel", "绑定手机号--$response")
                    waitDialog.doDismiss()
                    try {
                        val jsonBean = GsonUtil.fromJson2(response, PhoneCodeJson::class.java)
                        if (jsonBean?.code == 200) {
                            listener.onFailure("200", "操作成功")
                        } else {
                            listener.onFailure("500", "绑定手机号失败")
                        }
                    } catch (e: Exception) {
                        listener.onFailure("500", "绑定手机号失败")
                        Logger.log("LocationModel", "获取验证码JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    val isNetwork =
                        NetworkUtils.isConnected(MyApplication.application)
                    if (!isNetwork) {                       //没有网络
                        listener.onFailure("400", "断网了，请检查网络设置")
                    } else {
                        listener.onFailure("400", "服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * Shows a back-cancelable dialog and previews an order. isFleet comes from
     * CompanyUtil.getCompanyFlag here, not from the MMKV companyIds check used by queryAnnualFee.
     */
    fun queryOrderPreview(
        context: Context,
        orderType: String,
        businessId: String,
        isExpress: String,
        listener: VehicleCallback<Any>
    ) {
        waitDialog =
            WaitDialog.show("").setOnBackPressedListener {
                EasyHttp.cancelSubscription(previewRequest)
                true
            }
        previewRequest =
            EasyHttp.get("app/common/order/preview")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .params("orderType", orderType)
                .params("businessId", businessId)
                .params("isExpress", isExpress)
                .params("isFleet", CompanyUtil.getCompanyFlag())
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(object : SimpleCallBack<String>() {
                    override fun onSuccess(response: String) {
                        waitDialog.doDismiss()
                        Logger.log("VehicleListModel", "订单预览--$response")
                        try {
                            val orderPreviewBean =
                                GsonUtil.fromJson2(response, OrderPreviewJson::class.java)
                            if (orderPreviewBean?.code == 200) {
                                listener.onOrderPreview("200", "", orderPreviewBean)
                            } else {
                                // When parsing returned null, ?.toString() yields the text "null"
                                // as the message.
                                listener.onOrderPreview("500", orderPreviewBean?.msg.toString(), null)
                            }
                        } catch (e: Exception) {
                            Logger.log("VehicleListModel", "数据异常")
                            listener.onOrderPreview("500", "数据异常", null)
                        }
                    }

                    override fun onError(e: ApiException) {
                        waitDialog.doDismiss()
                        val isNetwork =
                            NetworkUtils.isConnected(MyApplication.application)
                        if (!isNetwork) {                       //没有网络
                            listener.onOrderPreview("400", "断网了，请检查网络设置", null)
                        } else {
                            listener.onOrderPreview("400", "服务器繁忙，请稍后重试", null)
                        }
                    }
                })
    }

    /**
     * Loads the annual-fee package entries for a plate into packageTypes and reports the shared
     * list through onVehiclePackageTypes; a back press on the dialog cancels the pending request.
     */
    fun queryVehiclePackageTypes(
        context: Context,
        licensePlateNumber: String,
        listener: VehicleCallback<Any>
    ) {
        waitDialog =
            WaitDialog.show("").setOnBackPressedListener {
                EasyHttp.cancelSubscription(packageRequest)
                true
            }
        packageRequest = EasyHttp.get("orderannualfee/fee/selectOrderAnnualFeeByLicensePlateNumber")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    waitDialog.doDismiss()
                    Logger.log("LocationModel", "车辆套餐类型--$response")
                    try {
                        val jsonBean =
                            GsonUtil.fromJson2(response, VehiclePackageTypeJson::class.java)
                        if (jsonBean?.code == 200) {
                            packageTypes.clear()
                            // Entries are read without null checks, so a null element throws and
                            // is reported as "500" by the catch; id is converted with toString
                            // before emptyIfNull.
                            for (i in jsonBean.data.indices) {
                                val packageType = VehiclePackageTypeBean()
                                val comboName = jsonBean.data[i].comboName
                                packageType.comboName = TextFallbacks.getInstance().emptyIfNull(comboName)
                                val annualState = jsonBean.data[i].annualState
                                packageType.annualState = TextFallbacks.getInstance().emptyIfNull(annualState)
                                packageType.id = TextFallbacks.getInstance().emptyIfNull(jsonBean.data[i].id.toString())
                                packageTypes.add(packageType)
                            }
                            listener.onVehiclePackageTypes("200", "", packageTypes)
                        } else {
                            listener.onVehiclePackageTypes("500", "获取车辆套餐失败", null)
                        }
                    } catch (e: Exception) {
                        listener.onVehiclePackageTypes("500", "获取车辆套餐失败", null)
                        Logger.log("LocationModel", "车辆套餐类型Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    val isNetwork =
                        NetworkUtils.isConnected(MyApplication.application)
                    if (!isNetwork) {                       //没有网络
                        listener.onVehiclePackageTypes("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onVehiclePackageTypes("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /**
     * Parses the related-vehicle list. A null parse result throws at !!, and the catch reports
     * "500"; no dialog is touched.
     */
    class RelevantVehiclesCallback(private val listener: VehicleCallback<Any>) :
        SimpleCallBack<String>() {
        override fun onSuccess(response: String) {
            Logger.log("VehicleListModel", "切换车辆列表--$response")
            try {
                val jsonBean = GsonUtil.fromJson2(response, AssociatedVehiclesJson::class.java)
                if (jsonBean!!.code == 200) {
                    listener.onAssociatedVehicles("200", "", jsonBean)
                } else {
                    listener.onAssociatedVehicles("500", "", null)
                }
            } catch (e: Exception) {
                listener.onAssociatedVehicles("500", "", null)
                Logger.log("VehicleListModel", "数据异常")
            }
        }

        override fun onError(e: ApiException) {
            val isNetwork = NetworkUtils.isConnected(MyApplication.application)
            if (!isNetwork) {                       //没有网络
                listener.onAssociatedVehicles("400", "断网了，请检查网络设置", null)
            } else {
                listener.onAssociatedVehicles("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }

    /**
     * Parses the locate-detail reply. On 200 it writes the plate to MMKV under "plateNumber"
     * before notifying, so the listener can already read the stored value.
     */
    class LocateDetailCallback(private val listener: VehicleCallback<Any>) :
        SimpleCallBack<String>() {
        override fun onSuccess(response: String) {
            Logger.log("LocationModel", "车辆多选关联信息--$response")
            try {
                val vehiclesJson =
                    GsonUtil.fromJson2(response, AssociatedaVehicleJson::class.java)
                if (vehiclesJson!!.code == 200) {
                    // If data is null the plate is null, and that null is what putString receives.
                    val plateNumber = vehiclesJson.data?.licensePlateNumber
                    MmkvStore.getInstance().putString("plateNumber", plateNumber)
                    listener.onAssociatedVehicle("200", "", vehiclesJson)
                } else {
                    listener.onAssociatedVehicle("500", vehiclesJson.msg, null)
                }
            } catch (e: Exception) {
                listener.onAssociatedVehicle("500", "", null)
                Logger.log("LocationModel", "车辆关联信息JSON解析失败")
            }
        }

        override fun onError(e: ApiException) {
            val isNetwork = NetworkUtils.isConnected(MyApplication.application)
            if (!isNetwork) {                       //没有网络
                listener.onAssociatedVehicle("400", "断网了，请检查网络设置", null)
            } else {
                listener.onAssociatedVehicle("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }

    /**
     * Handles responses for queryLocation. It reports through onLocationUpdate, while
     * locateVehicle reports through onLocation.
     */
    class LocationCallback(private val listener: VehicleCallback<Any>) :
        SimpleCallBack<String>() {
        /**
         * Mirrors locateVehicle's success handling but touches no dialog, so it is safe to run
         * while queryLocateDetail may cancel it.
         */
        override fun onSuccess(response: String) {
            Logger.log("LocationModel", "定位车辆--$response")
            try {
                val jsonBean = GsonUtil.fromJson2(response, LocationJson::class.java)
                if (jsonBean?.code == 200) {
                    listener.onLocationUpdate("200", "", jsonBean)
                } else {
                    listener.onLocationUpdate("500", jsonBean!!.msg, jsonBean)
                }
            } catch (e: Exception) {
                listener.onLocationUpdate("500", "", null)
                Logger.log("LocationModel", "定位车辆JSON解析失败")
            }
        }

        override fun onError(e: ApiException) {
            val isNetwork = NetworkUtils.isConnected(MyApplication.application)
            if (!isNetwork) {
                listener.onLocationUpdate("400", "断网了，请检查网络设置", null)
            } else {
                listener.onLocationUpdate("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }

    /**
     * Uses the generic JsonBean; on transport errors it reports "500" in both branches, unlike the
     * other callbacks' "400".
     */
    class VehicleCountCallback(private val listener: VehicleCallback<Any>) :
        SimpleCallBack<String>() {
        override fun onSuccess(response: String) {
            Logger.log("LocationModel", "车辆数--$response")
            try {
                val jsonBean = GsonUtil.fromJson2(response, JsonBean::class.java)
                if (jsonBean?.code == 200) {
                    listener.onJson("200", "", jsonBean)
                } else {
                    listener.onJson("500", "", null)
                }
            } catch (e: Exception) {
                listener.onJson("500", "", null)
                Logger.log("LocationModel", "车辆数JSON解析失败")
            }
        }

        /**
         * The connectivity check only picks the message text; the code stays "500".
         */
        override fun onError(e1: ApiException) {
            val isNetwork = NetworkUtils.isConnected(MyApplication.application)
            if (!isNetwork) {                       //没有网络
                listener.onJson("400", "断网了，请检查网络设置", null)
            } else {
                listener.onJson("500", "服务器繁忙，请稍后重试", null)
            }
        }
    }

    /**
     * Parses the multi-plate coordinates; a parse exception is reported with the busy-server
     * message rather than an empty one.
     */
    class MultipleLocationCallback(private val listener: VehicleCallback<Any>) :
        SimpleCallBack<String>() {
        override fun onSuccess(response: String) {
            Logger.log("LocationModel", "多个车牌号查询经纬度详情--$response")
            try {
                val locationStr =
                    GsonUtil.fromJson2(response, MultipleLicensePlatesJson::class.java)
                if (locationStr!!.code == 200) {
                    listener.onLicensePlates("200", "", locationStr)
                } else {
                    listener.onLicensePlates("500", locationStr.msg, null)
                }
            } catch (e: Exception) {
                listener.onLicensePlates("500", "服务器繁忙，请稍后重试", null)
                Logger.log("LocationModel", "多个车牌号查询经纬度JSON解析出错")
            }
        }

        override fun onError(e: ApiException) {
            val isNetwork = NetworkUtils.isConnected(MyApplication.application)
            if (!isNetwork) {
                listener.onLicensePlates("400", "断网了，请检查网络设置", null)
            } else {
                listener.onLicensePlates("400", "服务器繁忙,请稍后重试", null)
            }
        }
    }

    /**
     * On 200 it writes the plate to the same MMKV "plateNumber" key as LocateDetailCallback, so
     * whichever of the two replies arrives last decides the stored value.
     */
    class DefaultCarCallback(private val listener: VehicleCallback<Any>) :
        SimpleCallBack<String>() {
        override fun onSuccess(response: String) {
            Logger.log("LocationModel", "首页车辆关联信息--$response")
            try {
                val jsonBean = GsonUtil.fromJson2(response, AssociatedaVehicleJson::class.java)
                if (jsonBean!!.code == 200) {
                    val plateNumber = jsonBean.data?.licensePlateNumber
                    MmkvStore.getInstance().putString("plateNumber", plateNumber)
                    listener.onAssociatedVehicleDetails("200", "", jsonBean)
                } else {
                    listener.onAssociatedVehicleDetails("500", jsonBean.msg, null)
                }
            } catch (e: Exception) {
                listener.onAssociatedVehicleDetails("500", "", null)
                Logger.log("LocationModel", "数据异常")
            }
        }

        /**
         * No dialog to dismiss here; only the listener is notified, with "400" and a message
         * chosen by connectivity.
         */
        override fun onError(e: ApiException) {
            val isNetwork = NetworkUtils.isConnected(MyApplication.application)
            if (!isNetwork) {                       //没有网络
                listener.onAssociatedVehicleDetails("400", "断网了，请检查网络设置", null)
            } else {
                listener.onAssociatedVehicleDetails("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }
}
