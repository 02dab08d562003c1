/*
 * Wraps the vehicle screens' server calls. Most public methods show a DialogX wait dialog, send an
 * EasyHttp request carrying the Authorization value read through SpUtil, and parse the reply with
 * GsonUtil. They then report to a VehicleTravelCallback with "200" on success, "400" when the
 * request fails (the message depends on whether the network is up), or "500" for a non-200 body
 * code or a parse failure. Parsed rows go into public bean lists, and those same list objects are
 * handed to the callback, so later loads refill them in place. The waitDialog field and the
 * Disposable fields are shared state: loaders write them, callbacks dismiss the dialog, and
 * back-press helpers cancel the stored subscription.
 */
package app.vehicle.model

import android.content.Context
import base.bean.OrderPreviewJson
import app.vehicle.callback.VehicleTravelCallback
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.my.json.CompaniesNameJson
import com.rennero.xlyk.app.my.json.RowCompaniesName
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.Combo
import com.rennero.xlyk.app.vehicle.json.DataPackageType
import com.rennero.xlyk.app.vehicle.json.DataTravel
import com.rennero.xlyk.app.vehicle.json.OneNetworkTransferJson
import com.rennero.xlyk.app.vehicle.json.Row
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.TravelJson
import com.rennero.xlyk.app.vehicle.json.VehiclePackageTypeJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.login.json.PhoneCodeJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import org.json.JSONObject
import text.StringUtils
import toast.ToastUtils
import app.util.CompanyUtil
import app.util.GsonUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import app.util.TextFallbacks

/**
 * 车辆列表Model
 */
class VehicleListModel {
    /*保存请求，用于取消*/
    private var carListCall: Disposable? = null
    /**
     * Every call to a loader overwrites its matching field, so a cancel helper can only reach the
     * newest request of that kind. bindPhone, verifyPhoneCode and sendCaptcha store no
     * subscription at all, so those requests cannot be cancelled from here.
     */
    private var annualFeeCall: Disposable? = null
    private var locationCall: Disposable? = null
    private var renewalFeeCall: Disposable? = null
    private var orderPreviewCall: Disposable? = null
    private var companyCall: Disposable? = null
    private var networkTransferCall: Disposable? = null
    private var terminalCall: Disposable? = null

    /*等待弹框*/
    private var waitDialog: WaitDialog? = null

    /*车辆列表*/
    var vehicles: MutableList<VehicleBean> = ArrayList()

    /**
     * Nothing in this class adds to selectedVehicles. loadVehicleList only empties it, at the same
     * points where it empties vehicles, so any selection is dropped whenever a load starts from an
     * empty list.
     */
    var selectedVehicles: MutableList<VehicleBean> = ArrayList()

    /*套餐类型*/
    var packageTypes: MutableList<VehiclePackageTypeBean> = ArrayList()

    /*公司名字*/
    val companyNames: MutableList<String> = ArrayList()

    /*公司id*/
    val companyIds: MutableList<String> = ArrayList()

    /**
     * loadTerminalInfo clears and refills this list, and the same instance is passed to onTravels.
     * A caller holding the reference will see it change on the next successful terminal load.
     */
    var terminalList: MutableList<TravelBean> = ArrayList()

    /**
     * 获取所属公司名字
     */
    fun loadCompanyNames(context: Context, userId: String, listener: VehicleTravelCallback<Any>) {
        // The new dialog replaces whatever waitDialog held before. Pressing back while it shows
        // cancels only companyCall.
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelCompanyRequest(this, it) }
        // The reply is read as a raw String and parsed by hand below. This lets a malformed body
        // reach the catch block instead of the library's own error path.
        companyCall = EasyHttp.get("system/company/viewList")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("userId", userId).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    // companyNames and companyIds are passed unchanged here. After a failure the
                    // listener therefore receives whatever the last successful load left in them,
                    // or empty lists if none has succeeded.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onPlates("400","断网了，请检查网络设置",companyNames,companyIds)
                    } else {
                        listener.onPlates("400","服务器繁忙，请稍后重试",companyNames,companyIds)
                    }
                }

                override fun onSuccess(response: String?) {
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    Logger.log("VehicleListModel", "所属关联公司名字--$response")

                    try {
                        // When fromJson2 yields null, the when below falls to else.
                        val companiesNameBean = GsonUtil.fromJson2(response, CompaniesNameJson::class.java)
                        when (companiesNameBean?.code) {
                            200 -> {
                                // Both lists are cleared together and filled in one loop, so index
                                // i in companyNames and index i in companyIds always describe the
                                // same row.
                                companyNames.clear()
                                companyIds.clear()
                                for (i in 0 until companiesNameBean.rows.size) {
                                    // Each row is cast to RowCompaniesName. A row of another type
                                    // throws here, the catch reports "500", and the lists keep
                                    // only the rows added before it.
                                    companyNames.add((companiesNameBean.rows[i] as RowCompaniesName).name)
                                    companyIds.add((companiesNameBean.rows[i] as RowCompaniesName).id.toString())
                                }
                                listener.onPlates("200","",companyNames, companyIds)
                            }
                            else -> {
                                // With a null bean the code is null and lands here. The !! then
                                // throws, so the catch reports the generic company failure message
                                // instead of a server message.
                                listener.onPlates("500",companiesNameBean!!.msg, companyNames, companyIds)
                            }
                        }
                    } catch (e: Exception) {
                        listener.onPlates("500","获取关联公司失败", companyNames, companyIds)
                        Logger.log("VehicleListModel", "所属关联公司名字Json解析失败")
                    }
                }
            })
    }

    /**
     * Wired to the wait dialog's back press and returns true to that listener. The dialog argument
     * is not used.
     */
    private fun cancelCompanyRequest(model: VehicleListModel, dialog: WaitDialog): Boolean {
        /*调用cancelSubscription进行任务取消*/
        EasyHttp.cancelSubscription(model.companyCall)
        return true
    }

    /**
     * 获取终端信息
     */
    fun loadTerminalInfo(context: Context, carId: String, listener: VehicleTravelCallback<Any>) {
        // Pressing back on this dialog cancels terminalCall only.
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelTerminalRequest(this, it) }
        // The car id is placed in the URL path, not sent as a query parameter.
        terminalCall = EasyHttp.get("app/vehicle/manager/terminal/$carId")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", "")).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    // Failures hand onTravels a null list instead of terminalList, so callers must
                    // handle null.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onTravels("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onTravels("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(response: String?) {
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    Logger.log("TravelModel", "终端信息--$response")
                    try {
                        // The reply is parsed as TravelJson, and every data entry is cast to
                        // DataTravel? and copied field by field into a TravelBean.
                        val terminalBean = GsonUtil.fromJson2(response, TravelJson::class.java)
                        when (terminalBean?.code) {
                            200 -> {
                                // Clearing first means a reply with zero entries leaves
                                // terminalList empty and still reports "200".
                                terminalList.clear()
                                for (i in 0 until terminalBean.data.size) {
                                    val travelBean = TravelBean()
                                    // Each text field passes through TextFallbacks.emptyIfNull, so
                                    // a missing plate arrives as an empty string.
                                    travelBean.licensePlateNumber =
                                        TextFallbacks.instance.emptyIfNull((terminalBean.data[i] as DataTravel?)?.ucarlicensePlateNumber)
                                    travelBean.id =
                                        TextFallbacks.instance.emptyIfNull((terminalBean.data[i] as DataTravel?)?.id.toString())
                                    travelBean.bsjTerminalNo =
                                        TextFallbacks.instance.emptyIfNull((terminalBean.data[i] as DataTravel?)?.bsjTerminalNo.toString())
                                    travelBean.cameraLine =
                                        TextFallbacks.instance.emptyIfNull((terminalBean.data[i] as DataTravel?)?.cameraLine.toString())
                                    travelBean.extendFlag =
                                        TextFallbacks.instance.emptyIfNull((terminalBean.data[i] as DataTravel?)?.extendFlag.toString())
                                    travelBean.comboName =
                                        TextFallbacks.instance.emptyIfNull((terminalBean.data[i] as DataTravel?)?.comboName.toString())
                                    travelBean.comboType =
                                        TextFallbacks.instance.emptyIfNull((terminalBean.data[i] as DataTravel?)?.comboType.toString())

                                    // carComboState is not copied as is.
                                    // LabelHolder.serviceStatusName turns the raw state into the
                                    // text shown for the service status.
                                    travelBean.carComboState =
                                        LabelHolder.serviceStatusName((terminalBean.data[i] as DataTravel?)?.carComboState)
                                    travelBean.orderAnnualFeeId =
                                        TextFallbacks.instance.emptyIfNull((terminalBean.data[i] as DataTravel?)?.orderAnnualFeeId.toString())
                                    terminalList.add(travelBean)
                                }
                                // The callback receives the terminalList field itself, not a copy.
                                listener.onTravels("200", "", terminalList)
                            }
                            else -> {
                                // A null bean reaches this branch, and the !! throws into the
                                // catch, which reports "500" with an empty message.
                                listener.onTravels("500", terminalBean!!.msg, null)
                            }
                        }
                    } catch (e: Exception) {
                        // Parse failures report "500" with an empty message and a null list.
                        listener.onTravels("500", "", null)
                        Logger.log("TravelModel", "终端信息JSON解析出错")
                    }
                }
            })
    }

    /**
     * Back-press helper for the terminal dialog; returns true to the dialog listener.
     */
    private fun cancelTerminalRequest(model: VehicleListModel, dialog: WaitDialog): Boolean {
        /*调用cancelSubscription进行任务取消*/
        EasyHttp.cancelSubscription(model.terminalCall)
        return true
    }

    /**
     * 获取车辆列表
     */
    fun loadVehicleList(context: Context, vehicleStatus: String, carComboState: String, companyIdList: String, keyWord: String, pageNum: String, pageSize: String, isRefresh: Boolean, isShowWaitDialog: Boolean, listener: VehicleTravelCallback<*>?) {
        /*取消上个车辆列表请求*/
        EasyHttp.cancelSubscription(carListCall)
        // With isShowWaitDialog false, no dialog is created and both callbacks skip the dismiss,
        // so a silent load leaves any dialog already showing untouched.
        if (isShowWaitDialog) {
            /*显示等待弹框*/
            waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelVehicleListRequest(this, it) }
        }

        // All filters and paging values are passed as given strings. pageNum and pageSize are not
        // checked or converted here.
        carListCall = EasyHttp.get("usercar/car/carList")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("keyWord", keyWord)
            .params("pageNum", pageNum)
            .params("pageSize", pageSize)
            .params("vehicleStatus", vehicleStatus)
            .params("carComboState", carComboState)
            .params("companyIdList", companyIdList).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String?) {
                    // This mirrors the guard at dialog creation, so only a load that opened a
                    // dialog dismisses one.
                    if (isShowWaitDialog) {
                        /* 隐藏等待弹框 */
                        waitDialog?.doDismiss()
                    }
                    Logger.log("VehicleListModel", "车辆列表--$response")
                    try {
                        val vehicleBean = GsonUtil.fromJson2(response, VehicleJson::class.java)
                        // Any other code, including a null bean, reports "500" with an empty
                        // message and null data.
                        if (vehicleBean?.code == 200) {
                            // A refresh drops earlier pages and the current selection before this
                            // page's rows are added.
                            if (isRefresh) {
                                vehicles.clear()
                                selectedVehicles.clear()
                            }
                            // A load that shows the wait dialog also starts from empty lists. Only
                            // a call with both isRefresh and isShowWaitDialog false appends this
                            // page after the rows already held, which is how later pages
                            // accumulate.
                            if (isShowWaitDialog) {
                                vehicles.clear()
                                selectedVehicles.clear()
                            }
                            // The !! on rows throws when data, pageData or rows is missing. The
                            // catch then reports "500" after the lists may already have been
                            // cleared.
                            for (i in 0 until vehicleBean.data?.pageData?.rows!!.size) {
                                val vehicle = VehicleBean()
                                vehicle.licensePlateNumber =
                                    TextFallbacks.instance.emptyIfNull((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.licensePlateNumber)
                                vehicle.carBusinessLogicStatus =
                                    TextFallbacks.instance.emptyIfNull((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.carBusinessLogicStatus)
                                vehicle.locationUpdateTime =
                                    TextFallbacks.instance.emptyIfNull((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.locationUpdateTime)
                                // This cast is to a non-null Row, unlike its neighbours, so a null
                                // entry in rows throws and the whole page is reported as a parse
                                // failure.
                                vehicle.location =
                                    TextFallbacks.instance.emptyIfNull((vehicleBean.data?.pageData?.rows?.get(i) as Row).location)
                                vehicle.speed =
                                    TextFallbacks.instance.emptyIfNull((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.speed.toString())
                                vehicle.id =
                                    TextFallbacks.instance.emptyIfNull((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.id.toString())
                                vehicle.vehicleStatus =
                                    (TextFallbacks.instance.emptyIfNull((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.vehicleStatus.toString()))
                                vehicle.monitorState =
                                    TextFallbacks.instance.emptyIfNull((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.monitorState.toString())
                                        .toString()
                                vehicle.formatTime =
                                    TextFallbacks.instance.emptyIfNull(vehicleBean.data?.pageData?.rows?.get(i)?.formatTime.toString())
                                        .toString()
                                vehicle.feeState =
                                    TextFallbacks.instance.emptyIfNull(vehicleBean.data?.pageData?.rows?.get(i)?.feeState.toString())
                                        .toString()
                                vehicle.alarmType =
                                    TextFallbacks.instance.emptyIfNull(vehicleBean.data?.pageData?.rows?.get(i)?.alarmType.toString())
                                        .toString()
                                vehicle.lastAlarmTime =
                                    TextFallbacks.instance.emptyIfNull(vehicleBean.data?.pageData?.rows?.get(i)?.lastAlarmTime.toString())
                                        .toString()
                                // extendFlag uses zeroIfNull rather than emptyIfNull, so this
                                // field gets TextFallbacks' zero default where the others get an
                                // empty string.
                                vehicle.extendFlag =
                                    TextFallbacks.instance.zeroIfNull((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.extendFlag.toString())
                                vehicle.orderStatus =
                                    TextFallbacks.instance.emptyIfNull((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.orderStatus.toString())
                                vehicle.frameNumber =
                                    TextFallbacks.instance.emptyIfNull((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.frameNumber.toString())
                                // Only the first combo supplies simCardLeft and carComboState. If
                                // comboList is null or empty, get(0) or !! throws, the empty catch
                                // swallows it, and both fields keep whatever the new VehicleBean
                                // started with.
                                try {
                                    vehicle.simCardLeft =
                                        TextFallbacks.instance.zeroIfNull(((vehicleBean.data?.pageData?.rows?.get(i) as Row).comboList!!.get(
                                                0
                                            ) as Combo?)?.simCardLeft)
                                    vehicle.carComboState =
                                        TextFallbacks.instance.emptyIfNull(((vehicleBean.data?.pageData?.rows?.get(i) as Row).comboList!!.get(
                                                0
                                            ) as Combo?)?.carComboState)
                                } catch (e: Exception) {
                                }
                                /*是否开通流量套餐*/
                                var flowFlag = 0
                                // This loop counts combos whose comboType text equals "1". For
                                // example, combos with comboType 0, 1 and 1 give flowFlag 2, so
                                // comboType becomes "1". A missing comboList gives size 0 and "0".
                                for (j in 0 until ((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.comboList?.size ?: 0)) {
                                    val comboType = vehicleBean.data?.pageData?.rows?.get(i)?.comboList?.get(j)?.comboType
                                    if (comboType.toString() == "1") {
                                        flowFlag++
                                    }
                                }
                                // comboType is always written as either "1" or "0", unlike the two
                                // flags below, which are only ever set to "1".
                                if (flowFlag != 0) {
                                    vehicle.comboType = "1"
                                } else {
                                    vehicle.comboType = "0"
                                }

                                /*是否购买流量包*/
                                var trafficFlag = 0
                                for (k in 0 until ((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.comboList?.size ?: 0)) {
                                    val carComboState = vehicleBean.data?.pageData?.rows?.get(i)?.comboList?.get(k)?.carComboState
                                    // A combo counts when its carComboState text is "1" or "2".
                                    // For example, states 0 and 2 give trafficFlag 1.
                                    if (carComboState.toString() == "1" || carComboState.toString() == "2") {
                                        trafficFlag++
                                    }
                                }
                                // There is no else branch, so trafficRecharge keeps the
                                // VehicleBean default when no combo matches.
                                if (trafficFlag != 0) {
                                    vehicle.trafficRecharge = "1"
                                }
                                /*是否购买终端年费*/
                                var annualNum = 0
                                // This loop applies the same "1" or "2" test to the same combos as
                                // trafficFlag, so annualFeeNum and trafficRecharge are always set
                                // together.
                                for (k in 0 until ((vehicleBean.data?.pageData?.rows?.get(i) as Row?)?.comboList?.size ?: 0)) {
                                    val carComboState = vehicleBean.data?.pageData?.rows?.get(i)?.comboList?.get(k)?.carComboState
                                    if (carComboState.toString() == "1" || carComboState.toString() == "2") {
                                        annualNum++
                                    }
                                }
                                if (annualNum != 0) {
                                    vehicle.annualFeeNum = "1"
                                }

                                // Rows are appended in server order after any rows kept from
                                // earlier pages.
                                vehicles.add(vehicle)
                            }
                            // The listener gets the accumulated vehicles list, not just this page,
                            // along with the parsed VehicleJson, so it can read paging data from
                            // the raw reply.
                            listener?.onVehicles("200","",vehicles, vehicleBean)
                        } else {
                            // Both a non-200 code and an unparsed body end here with null data.
                            // The lists are untouched, because clearing happens only inside the
                            // 200 branch.
                            listener?.onVehicles("500","", null, null)
                        }
                    } catch (e: Exception) {
                        listener?.onVehicles("500","", null, null)
                        Logger.log("VehicleListModel", "车辆列表Json解析失败")
                    }
                }

                // Only a load that opened a dialog dismisses one on error.
                override fun onError(e: ApiException) {
                    if (isShowWaitDialog) {
                        /* 隐藏等待弹框 */
                        waitDialog?.doDismiss()
                    }

                    // A request error reports "400". The message tells a lost connection apart
                    // from any other failure, and both pass null data.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener?.onVehicles("400","断网了，请检查网络设置", null, null)
                    } else {
                        listener?.onVehicles("400","服务器繁忙，请稍后重试", null, null)
                    }
                }
            })
    }

    /**
     * Back-press helper for the list dialog; it cancels carListCall and returns true to the dialog
     * listener.
     */
    private fun cancelVehicleListRequest(model: VehicleListModel, dialog: WaitDialog): Boolean {
        /*调用cancelSubscription进行任务取消*/
        EasyHttp.cancelSubscription(model.carListCall)
        return true
    }

    /**
     * 获取车辆年费列表
     */
    fun loadRenewalPackageTypes(context: Context, licensePlateNumber: String, listener: VehicleTravelCallback<*>?) {
        /*显示等待弹框*/
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelRenewalRequest(this, it) }
        // CompanyUtil decides the isFleet value sent with the plate.
        val companyFlag = CompanyUtil.getCompanyFlag()
        // Pressing back on the dialog opened above cancels renewalFeeCall.
        renewalFeeCall = EasyHttp.get("app/vehicle/manager/get/renewal/fee/plate")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("plate", licensePlateNumber)
            .params("isFleet", companyFlag)
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener?.onVehiclePackageTypes("400","断网了，请检查网络设置",null)
                    } else {
                        listener?.onVehiclePackageTypes("400","服务器繁忙，请稍后重试",null)
                    }
                }

                override fun onSuccess(response: String?) {
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    Logger.log("VehicleListModel", "车辆套餐类型--$response")

                    try {
                        val vehiclePackageTypeBean =
                            GsonUtil.fromJson2(response, VehiclePackageTypeJson::class.java)
                        when (vehiclePackageTypeBean?.code) {
                            200 -> {
                                packageTypes.clear()
                                // The !! on data throws when the list is missing, which the catch
                                // turns into a "500" with the package failure message.
                                for (i in 0 until vehiclePackageTypeBean.data?.size!!) {
                                    val packageTypeBean = VehiclePackageTypeBean()
                                    // Each entry is cast to a non-null DataPackageType, so a null
                                    // entry also fails the whole parse.
                                    packageTypeBean.annualState =
                                        TextFallbacks.instance.emptyIfNull((vehiclePackageTypeBean.data!![i] as DataPackageType).annualState)
                                    packageTypeBean.comboName =
                                        TextFallbacks.instance.emptyIfNull((vehiclePackageTypeBean.data!![i] as DataPackageType).comboName)
                                    packageTypeBean.id =
                                        TextFallbacks.instance.emptyIfNull((vehiclePackageTypeBean.data!![i] as DataPackageType).id.toString())
                                    packageTypes.add(packageTypeBean)
                                }
                                // On success the packageTypes field itself is passed, and it is
                                // refilled in place on the next call.
                                listener?.onVehiclePackageTypes("200","",packageTypes)
                            }
                            else -> {
                                // A non-200 code, or a null bean, reports the fixed package
                                // failure text instead of the server's msg.
                                listener?.onVehiclePackageTypes("500","获取车辆套餐失败",null)
                            }
                        }
                    } catch (e: Exception) {
                        listener?.onVehiclePackageTypes("500","获取车辆套餐失败",null)
                        Logger.log("VehicleListModel", "车辆套餐类型Json解析失败")
                    }
                }
            })
    }

    /**
     * Back-press helper for the renewal dialog; returns true to the dialog listener.
     */
    private fun cancelRenewalRequest(model: VehicleListModel, dialog: WaitDialog): Boolean {
        /*调用cancelSubscription进行任务取消*/
        EasyHttp.cancelSubscription(model.renewalFeeCall)
        return true
    }

    /**
     * 绑定手机号
     */
    fun bindPhone(context: Context, phone: String, listener: VehicleTravelCallback<Any>) {
        // No dialog is opened and no subscription is stored here. The dismiss calls below close
        // whatever waitDialog currently holds, which is the one verifyPhoneCode opened when
        // bindPhone is reached through it.
        EasyHttp.get("system/user/profile/bindPhone").params("phone", phone)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", "")).cacheKey("")
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener?.onFailure("400", "断网了，请检查网络设置")
                    } else {
                        listener?.onFailure("400", "服务器繁忙，请稍后重试")
                    }
                }

                override fun onSuccess(response: String?) {
                    Logger.log("RenewalDetailsModel", "绑定手机号--$response")
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()

                    try {
                        val phoneCodeBean = GsonUtil.fromJson2(response, PhoneCodeJson::class.java)
                        when (phoneCodeBean?.code) {
                            200 -> {
                                // Success and failure both go through onFailure, and only the
                                // first argument ("200" or "500") tells them apart.
                                listener?.onFailure("200", "操作成功")
                            }
                            else -> {
                                listener?.onFailure("500", "绑定手机号失败")
                            }
                        }
                    } catch (e: Exception) {
                        listener?.onFailure("500", "绑定手机号失败")
                        Logger.log("RenewalDetailsModel", "获取验证码JSon解析失败")
                    }
                }
            })
    }

    /**
     * 根据年费ID获取年费价钱
     */
    fun loadAnnualFee(context: Context, orderAnnualFeeId: String, listener: VehicleTravelCallback<Any>) {
        // The order of isFleet and id does not matter, since both are sent as query parameters.
        val companyFlag = CompanyUtil.getCompanyFlag()
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelAnnualFeeRequest(this, it) }
        // This path ends in a slash and takes the id as a parameter, unlike the plate-based
        // renewal endpoint used by loadRenewalPackageTypes.
        annualFeeCall = EasyHttp.get("app/vehicle/manager/get/renewal/fee/")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("isFleet", companyFlag)
            .params("id", orderAnnualFeeId)
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {

                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onTerminalAnnualFee("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onTerminalAnnualFee("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(response: String?) {
                    Logger.log("VehicleListModel", "年费价钱--$response")
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    try {
                        val feeBean = GsonUtil.fromJson2(response, TerminalAnnualFeeJson::class.java)
                        // On 200 the whole TerminalAnnualFeeJson is passed, so the price is read
                        // from it by the caller.
                        when (feeBean?.code) {
                            200 -> {
                                listener.onTerminalAnnualFee("200", "", feeBean)
                            }
                            else -> {
                                // A null bean reaches else, and the !! throws into the catch,
                                // which reports the fixed annual-fee failure text.
                                listener.onTerminalAnnualFee("500", feeBean!!.msg, null)
                            }
                        }
                    } catch (e: Exception) {
                        listener.onTerminalAnnualFee("500", "获取年费价钱失败", null)
                        Logger.log("VehicleListModel", "根据年费ID获取年费价钱JSON解析出错")
                    }
                }
            })
    }

    /**
     * Back-press helper for the annual-fee dialog; returns true to the dialog listener.
     */
    private fun cancelAnnualFeeRequest(model: VehicleListModel, dialog: WaitDialog): Boolean {
        /*调用cancelSubscription进行任务取消*/
        EasyHttp.cancelSubscription(model.annualFeeCall)
        return true
    }

    /**
     * 校验手机号短信验证码
     */
    fun verifyPhoneCode(context: Context, phone: String, phoneCode: String, listener: VehicleTravelCallback<Any>) {
        // The checks run in order: empty phone, then mobile format, then empty code. The first one
        // that fails shows a toast and returns, without opening a dialog or calling the listener.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码")
            return
        } else if (!PhoneValidator.instance.isValidMobile(phone)) {
            ToastUtils.show("手机号格式错误")
            return
        } else if (StringUtils.isEmpty(phoneCode)) {
            ToastUtils.show("请输入手机验证码")
            return
        }
        /*显示等待弹框*/
        waitDialog = WaitDialog.show("")
        // The body is built as a JSON object with captchaPhone and captchaCode. This post sends no
        // Authorization header.
        val map: MutableMap<String, String> = mutableMapOf()
        map.clear()
        map["captchaPhone"] = phone
        map["captchaCode"] = phoneCode
        val json = JSONObject(map as Map<*, *>)

        /*对自己的服务器使用post请求*/
        EasyHttp.post("equalsVerificationCode").upJson(json.toString()).cacheKey("")
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                // The dialog opened here has no back-press handler, and the request is not stored,
                // so it runs to completion.
                override fun onError(e: ApiException) {
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()

                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onFailure("400","断网了，请检查网络设置")
                    } else {
                        listener.onFailure("400","服务器繁忙，请稍后重试")
                    }
                }

                override fun onSuccess(response: String?) {
                    Logger.log("VehicleListModel", "校验手机验证码--$response")
                    try {
                        val phoneCodeBean = GsonUtil.fromJson2(response, PhoneCodeJson::class.java)
                        when (phoneCodeBean?.code) {
                            200 -> {
                                // The dialog is left open on purpose. bindPhone dismisses it in
                                // its own callbacks, so the user sees one continuous wait from
                                // verification through binding.
                                bindPhone(context, phone,listener)
                            }
                            else -> {

                                /* 隐藏等待弹框 */
                                waitDialog?.doDismiss()

                                // Any non-200 code is reported as a wrong code, whatever message
                                // the server sent.
                                listener.onFailure("500","验证码错误")
                            }
                        }
                    } catch (e: Exception) {

                        /* 隐藏等待弹框 */
                        waitDialog?.doDismiss()

                        listener.onFailure("500","验证码错误")
                        Logger.log("VehicleListModel", "获取验证码JSon解析失败")
                    }
                }
            })
    }

    /**
     * 发送短信验证码
     */
    fun sendCaptcha(context: Context, captchaPhone: String, listener: VehicleTravelCallback<Any>) {
        // The same empty and format checks as verifyPhoneCode run before anything is shown.
        if (StringUtils.isEmpty(captchaPhone)) {
            ToastUtils.show("请输入手机号码")
            return
        } else if (!PhoneValidator.instance.isValidMobile(captchaPhone)) {
            ToastUtils.show("手机号格式错误")
            return
        }
        /*显示等待弹框*/
        waitDialog = WaitDialog.show("")
        // A second dialog is kept in a local variable, and both it and waitDialog are dismissed in
        // each callback.
        val loading: WaitDialog? = WaitDialog.show("")
        val map: MutableMap<String, String> = mutableMapOf()
        map.clear()
        map["captchaPhone"] = captchaPhone
        // resetType is fixed to "phone"; only the phone number varies between calls.
        map["resetType"] = "phone"
        val json = JSONObject(map as Map<*, *>)

        /*对自己的服务器使用post请求*/
        EasyHttp.post("sendCaptcha").upJson(json.toString()).cacheKey("")
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                // This method reports every outcome through onSuccess, including request failures,
                // using the "400" and "500" codes.
                override fun onError(e: ApiException) {

                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    loading?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener?.onSuccess("400", "断网了，请检查网络设置")
                    } else {
                        listener?.onSuccess("400", "服务器繁忙，请稍后重试")
                    }
                }

                override fun onSuccess(response: String?) {
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    Logger.log("VehicleListModel", "获取验证码--$response")
                    loading?.doDismiss()

                    try {
                        val phoneCodeBean = GsonUtil.fromJson2(response, PhoneCodeJson::class.java)
                        when (phoneCodeBean?.code) {
                            200 -> {
                                // "200" here means only that the server accepted the send request.
                                // Checking the code happens later, in verifyPhoneCode.
                                listener?.onSuccess("200", "验证码已发送")
                            }
                            else -> {
                                listener?.onSuccess("500", "验证码发送失败")
                            }
                        }
                    } catch (e: Exception) {
                        listener?.onSuccess("500", "验证码发送失败")
                        Logger.log("VehicleListModel", "获取验证码JSon解析失败")
                    }
                }
            })
    }

    /**
     * 定位车辆
     */
    fun loadVehicleLocation(context: Context, licensePlateNumber: String, listener: VehicleTravelCallback<Any>) {
        // Pressing back on this dialog cancels locationCall.
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelLocationRequest(this, it) }
        locationCall = EasyHttp.get("app/vehicle/manager/get/location").cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener?.onLocation("400", "断网了，请检查网络设置", null)
                    } else {
                        listener?.onLocation("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(response: String?) {
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()

                    Logger.log("VehicleListModel", "定位车辆--$response")
                    try {
                        // The !! turns a null parse into an exception, so an empty body reaches
                        // the catch and reports "500" with no data.
                        val locationBean =
                            GsonUtil.fromJson2(response, LocationJson::class.java)!!
                        when (locationBean.code) {
                            200 -> {
                                listener?.onLocation("200", "", locationBean)
                            }
                            else -> {
                                // Unlike the other loaders, a non-200 reply still passes the
                                // parsed LocationJson along with the server's msg.
                                listener?.onLocation("500", locationBean.msg, locationBean)
                            }
                        }
                    } catch (e: Exception) {
                        // Only parse failures give a null location with an empty message.
                        listener?.onLocation("500", "", null)
                        Logger.log("VehicleListModel", "定位车辆JSON解析失败")
                    }
                }
            })
    }

    /**
     * Back-press helper for the location dialog; returns true to the dialog listener.
     */
    private fun cancelLocationRequest(model: VehicleListModel, dialog: WaitDialog): Boolean {
        /*调用cancelSubscription进行任务取消*/
        EasyHttp.cancelSubscription(model.locationCall)
        return true
    }


    /**
     * 查询一键转网商品id
     */
    fun loadNetworkTransferSpu(context: Context, listener: VehicleTravelCallback<Any>) {
        // This request takes no arguments beyond the Authorization header. Pressing back cancels
        // networkTransferCall.
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelNetworkTransferRequest(this, it) }
        networkTransferCall = EasyHttp.get("app/vehicle/manager/query/network/transfer/spu")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", "")).cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {

                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener?.onOneNetworkTransfer("400", "断网了，请检查网络设置", null)
                    } else {
                        listener?.onOneNetworkTransfer("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(response: String?) {
                    Logger.log("VehicleListModel", "查询一键转网商品id--$response")

                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()

                    try {
                        val spuBean =
                            GsonUtil.fromJson2(response, OneNetworkTransferJson::class.java)
                        when (spuBean?.code) {
                            200 -> {
                                listener?.onOneNetworkTransfer("200", "", spuBean)
                            }
                            else -> {
                                // With a null bean, msg.toString() gives the text "null" as the
                                // message.
                                listener?.onOneNetworkTransfer("500", spuBean?.msg.toString(), null)
                            }
                        }
                    } catch (e: Exception) {
                        // Parse failures report the fixed data-error text and null data.
                        listener?.onOneNetworkTransfer("500", "数据异常", null)
                        Logger.log("VehicleListModel", "数据异常")
                    }
                }
            })
    }

    /**
     * Back-press helper for the network transfer dialog; returns true to the dialog listener.
     */
    private fun cancelNetworkTransferRequest(model: VehicleListModel, dialog: WaitDialog): Boolean {
        /*调用cancelSubscription进行任务取消*/
        EasyHttp.cancelSubscription(model.networkTransferCall)
        return true
    }

    /**
     * 订单预览
     */
    fun loadOrderPreview(context: Context, orderType: String, businessId: String, isExpress: String, listener: VehicleTravelCallback<Any>) {
        // The dialog opens before companyFlag is read, and pressing back cancels orderPreviewCall.
        waitDialog = WaitDialog.show("").setOnBackPressedListener { cancelOrderPreviewRequest(this, it) }
        val companyFlag = CompanyUtil.getCompanyFlag()
        // orderType, businessId and isFleet are sent as query parameters. The isExpress argument
        // is not included in this request.
        orderPreviewCall = EasyHttp.get("app/common/order/preview")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("orderType", orderType)
            .params("businessId", businessId)
            .params("isFleet", companyFlag)
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {

                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onOrderPreview("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onOrderPreview("400", "服务器繁忙，请稍后重试", null)
                    }
                }

                override fun onSuccess(response: String?) {
                    /* 隐藏等待弹框 */
                    waitDialog?.doDismiss()

                    Logger.log("VehicleListModel", "订单预览--$response")

                    try {
                        val previewBean =
                            GsonUtil.fromJson2(response, OrderPreviewJson::class.java)
                        when (previewBean?.code) {
                            200 -> {
                                listener.onOrderPreview("200", "", previewBean)
                            }
                            else -> {
                                // A non-200 reply passes the server's msg as text and no preview.
                                listener.onOrderPreview(
                                    "500",
                                    previewBean?.msg.toString(),
                                    null
                                )
                            }
                        }
                    } catch (e: Exception) {
                        Logger.log("VehicleListModel", "数据异常")
                        // Here the log is written before the listener is called, the opposite
                        // order to the other catch blocks.
                        listener.onOrderPreview("500", "数据异常", null)
                    }
                }
            })
    }

    /**
     * Back-press helper for the order preview dialog; returns true to the dialog listener.
     */
    private fun cancelOrderPreviewRequest(model: VehicleListModel, dialog: WaitDialog): Boolean {
        /*调用cancelSubscription进行任务取消*/
        EasyHttp.cancelSubscription(model.orderPreviewCall)
        return true
    }

}
