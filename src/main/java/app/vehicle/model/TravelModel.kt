/*
 * Wraps three authenticated GET requests for vehicle data: a renewal-fee lookup, an order preview
 * and terminal info. Each request reports to an OrderTravelCallback with a string status. It sends
 * "200" when the parsed body has code 200, "500" for any other code or a parse failure, and "400"
 * for transport errors, where the message depends on whether the device is online. The fee and
 * preview calls show a WaitDialog, let a back press cancel their stored subscription, and dismiss
 * the dialog in both callbacks; the terminal call shows no dialog. All three requests send the
 * Authorization value read through SpUtil and bypass the cache.
 */
package app.vehicle.model

import android.content.Context
import app.util.CompanyUtil
import app.util.GsonUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import app.vehicle.callback.OrderTravelCallback
import base.bean.OrderPreviewJson
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.vehicle.bean.TravelBean
import com.rennero.xlyk.app.vehicle.json.TerminalAnnualFeeJson
import com.rennero.xlyk.app.vehicle.json.TravelJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable

class TravelModel {

    /**
     * Holds only the latest dialog; both loaders overwrite it, so a callback from an earlier
     * request dismisses whichever dialog is current.
     */
    private var waitDialog: WaitDialog? = null
    /**
     * Kept so the back-press handler can cancel the pending fee request; each call to
     * loadRenewalFee replaces it.
     */
    private var annualFeeSubscription: Disposable? = null
    private var previewSubscription: Disposable? = null

    /**
     * 根据年费ID获取年费价钱
     */
    fun loadRenewalFee(
        context: Context,
        orderAnnualFeeId: String,
        listener: OrderTravelCallback<Any?>
    ) {
        // The value of CompanyUtil.getCompanyFlag() is sent as the isFleet query parameter.
        val isFlat = CompanyUtil.getCompanyFlag()
        // 返回键取消请求
        waitDialog = WaitDialog.show("").setOnBackPressedListener { dialog: WaitDialog? ->
            EasyHttp.cancelSubscription(this.annualFeeSubscription)
            true
        }
        // An empty cacheKey with NO_CACHE means every call goes to the network.
        annualFeeSubscription = EasyHttp.get("app/vehicle/manager/get/renewal/fee/")
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            ).params("isFleet", isFlat)
            .params("id", orderAnnualFeeId).cacheKey("").cacheMode(
                CacheMode.NO_CACHE
            ).execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(t: String?) {
                    Logger.log("TravelModel", "年费价钱--$t")
                    if (waitDialog != null) {
                        waitDialog?.doDismiss()
                    }
                    try {
                        val result =
                            GsonUtil.fromJson2(t, TerminalAnnualFeeJson::class.java)
                        // Success needs a non-null parse result with code 200; the whole parsed
                        // object is handed on so the listener reads the fee from it.
                        if (result != null && result.code == 200) {
                            listener.onTerminalAnnualFee(
                                "200",
                                "", result
                            )
                        } else {
                            // If fromJson2 returned null, result!! throws here, and the catch
                            // below reports "500" with the generic fee message instead of a server
                            // msg.
                            listener.onTerminalAnnualFee(
                                "500",
                                result!!.msg, null
                            )
                        }
                    } catch (e: Exception) {
                        // Catches any exception from parsing or from the listener call, so a
                        // listener that throws on "200" is called a second time with "500".
                        listener.onTerminalAnnualFee(
                            "500",
                            "获取年费价钱失败", null
                        )
                        Logger.log("TravelModel", "根据年费ID获取年费价钱JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    if (waitDialog != null) waitDialog?.doDismiss()
                    // Connectivity is checked when the error arrives, and it picks between the
                    // offline and server-busy texts; the ApiException itself is not forwarded.
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        listener.onTerminalAnnualFee(
                            "400",
                            "断网了，请检查网络设置", null
                        )
                    } else {
                        listener.onTerminalAnnualFee(
                            "400",
                            "服务器繁忙，请稍后重试", null
                        )
                    }
                }
            })
    }

    /**
     * 获取订单预览
     */
    fun loadOrderPreview(
        context: Context,
        orderType: String,
        businessId: String,
        isExpress: String,
        listener: OrderTravelCallback<Any?>
    ) {
        // 返回键取消请求
        waitDialog = WaitDialog.show("").setOnBackPressedListener { dialog: WaitDialog? ->
            EasyHttp.cancelSubscription(this.previewSubscription)
            true
        }
        val companyFlag = CompanyUtil.getCompanyFlag()
        // orderType, businessId and isExpress are sent exactly as given, with the same isFleet
        // flag as the fee request.
        previewSubscription = EasyHttp.get("app/common/order/preview").headers(
            "Authorization",
            SpUtil.getString2(context, "Authorization", "")
        ).params("orderType", orderType).params("businessId", businessId).params("isExpress", isExpress).params(
            "isFleet",
            companyFlag
        ).cacheKey("").cacheMode(
            CacheMode.NO_CACHE
        ).execute(object : SimpleCallBack<String?>() {
            override fun onSuccess(t: String?) {
                if (waitDialog != null) {
                    waitDialog?.doDismiss()
                }
                Logger.log("VehicleListModel", "订单预览--$t")
                try {
                    val previewJson =
                        GsonUtil.fromJson2(t, OrderPreviewJson::class.java)

                    // A null parse result goes to the else branch here rather than throwing.
                    if (previewJson != null && previewJson.code == 200) {
                        listener?.onOrderPreview("200", "", previewJson)
                    } else {
                        // When previewJson or its msg is null, toString() yields the four-letter
                        // text "null", and that becomes the message.
                        listener?.onOrderPreview("500", previewJson?.msg.toString(), null)
                    }
                } catch (e: Exception) {
                    Logger.log("VehicleListModel", "数据异常")
                    listener?.onOrderPreview("500", "数据异常", null)
                }
            }

            override fun onError(e: ApiException) {
                if (waitDialog != null) waitDialog?.doDismiss()
                if (!NetworkUtils.isConnected(MyApplication.application)) {
                    listener.onOrderPreview("400", "断网了，请检查网络设置", null)
                } else {
                    listener.onOrderPreview("400", "服务器繁忙，请稍后重试", null)
                }
            }
        })
    }

    /**
     * Public and reused: it is cleared and refilled on each successful terminal response and
     * passed to the listener by reference, so anyone holding an earlier result sees its contents
     * replaced.
     */
    val travelList: MutableList<TravelBean> = mutableListOf()

    /**
     * 获取终端设备信息
     */
    fun loadTerminalInfo(context: Context, carId: String, listener: OrderTravelCallback<Any?>) {
        // An empty id or the literal text "null" falls back to the carId stored in MmkvStore. If
        // that lookup returns null, toString() puts "null" into the request path.
        val mCarId = if (carId == "null" || carId == "") {
            MmkvStore.getInstance().getString("carId").toString()
        } else carId
        // The car id is appended to the path. No subscription is kept and no dialog is shown, so
        // this request cannot be cancelled from here.
        EasyHttp.get("app/vehicle/manager/terminal/" + mCarId).headers(
            "Authorization",
            SpUtil.getString2(context, "Authorization", "")
        ).cacheKey("").cacheMode(
            CacheMode.NO_CACHE
        ).execute(object : SimpleCallBack<String?>() {
            override fun onSuccess(t: String?) {
                Logger.log("TravelModel", "终端信息--$t")
                try {
                    val json = GsonUtil.fromJson2(
                        t,
                        TravelJson::class.java
                    )
                    if (json != null && json.code == 200) {
                        // The list is cleared only after a 200 response, so a failed request
                        // leaves the previous entries in place.
                        travelList.clear()
                        for (i in json.data.indices) {
                            val bean = TravelBean()
                            // Calling toString() on a nullable value turns a missing field into
                            // the text "null" before emptyIfNull sees it. The same holds for every
                            // later field wrapped this way.
                            bean.terminalType =
                                TextFallbacks.instance.emptyIfNull((json.data[i]?.terminalType).toString())
                            bean.licensePlateNumber =
                                TextFallbacks.instance.emptyIfNull(json.data[i]?.ucarlicensePlateNumber) // 车牌
                            bean.comboName =
                                TextFallbacks.instance.emptyIfNull(json.data[i]?.comboName) // 套餐名称
                            // Copied without a fallback, so it may be null.
                            bean.validPeriodYear = json.data[i]?.validPeriodYear // 有效年限
                            bean.terminalDeviceNumber =
                                TextFallbacks.instance.emptyIfNull(json.data[i]?.terminalDeviceNumber) // 设备号
                            bean.simCardNumber =
                                TextFallbacks.instance.emptyIfNull(json.data[i]?.simCardNumber) // 卡号
                            bean.simCardLeft =
                                TextFallbacks.instance.emptyIfNull(json.data[i]?.simCardLeft) // 卡内余额
                            // simCardEndTime receives the service start time, and completionTime
                            // receives the service end time.
                            bean.simCardEndTime =
                                TextFallbacks.instance.emptyIfNull(json.data[i]?.serviceStartTime) // 服务开始时间
                            bean.completionTime =
                                TextFallbacks.instance.emptyIfNull(json.data[i]?.serviceEndTime) // 服务结束时间
                            // Both status codes are turned into display labels through
                            // LabelHolder; simCardStatus is made a string first.
                            bean.carComboState =
                                LabelHolder.instance.serviceStatusName(json.data[i]?.carComboState)
                            bean.simCardStatus =
                                LabelHolder.instance.simStateName((json.data[i]?.simCardStatus).toString())
                            bean.id = TextFallbacks.instance.emptyIfNull((json.data[i]?.id).toString())
                            bean.orderAnnualFeeId =
                                TextFallbacks.instance.emptyIfNull((json.data[i]?.orderAnnualFeeId).toString())
                            bean.comboType = TextFallbacks.instance.emptyIfNull((json.data[i]?.comboType).toString())
                            bean.bsjTerminalNo = TextFallbacks.instance.emptyIfNull((json.data[i]?.bsjTerminalNo).toString())
                            bean.cameraLine = TextFallbacks.instance.emptyIfNull((json.data[i]?.cameraLine).toString())
                            bean.extendFlag = TextFallbacks.instance.emptyIfNull((json.data[i]?.extendFlag).toString())
                            travelList.add(bean)
                        }
                        // Passes the same travelList instance that the model keeps.
                        listener.onTravels("200", "", travelList)
                    } else {
                        // A null parse result makes json!! throw, which leads to the catch and
                        // reports "500" with an empty message.
                        listener.onTravels("500", json!!.msg, null)
                    }
                } catch (e: Exception) {
                    // Unlike the other two loaders, a parse failure here reports an empty message.
                    listener.onTravels("500", "", null)
                    Logger.log("TravelModel", "终端信息JSON解析出错")
                }
            }

            // No dialog was shown for this request, so only the connectivity check picks the "400"
            // message.
            override fun onError(e: ApiException) {
                if (!NetworkUtils.isConnected(MyApplication.application)) {
                    listener.onTravels("400", "断网了，请检查网络设置", null)
                } else {
                    listener.onTravels("400", "服务器繁忙，请稍后重试", null)
                }
            }
        })
    }
}
