/*
 * Sends the home screen's HTTP requests through EasyHttp and turns each JSON reply into a call on
 * one HomeDataCallback method. Each method passes "200" with the parsed bean, "500" when the body
 * fails to parse or its code is not 200, and "400" for transport errors whose text depends on
 * whether the network is reachable. Most requests read the Authorization token from SpUtil and
 * disable caching. Two lateinit WaitDialog fields are shared across calls: verifyPhoneCode and
 * sendCaptcha assign waitDialog, and bindPhone only dismisses it. The vehicle-association callback
 * saves the plate number in MmkvStore, and getAfterSalesInfo later sends that value as keyWord.
 */
package app.certificate

import android.content.Context
import android.util.Log
import app.callback.HomeDataCallback
import app.util.DateUtils
import app.util.GsonUtil
import app.util.JsonMapParser
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import app.util.TextFallbacks
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.home.json.DriverBannerJson
import com.rennero.xlyk.app.home.json.HomeBaseJson
import com.rennero.xlyk.app.home.json.HomeCallJson
import com.rennero.xlyk.app.home.json.MonitoringManagementJson
import com.rennero.xlyk.app.home.json.RouteStatisticsJson
import com.rennero.xlyk.app.home.json.ToDoJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.login.json.PhoneCodeJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.json.JSONObject
import text.StringUtils
import toast.ToastUtils

/**
 * 首页接口相关
 */
class HomeModel {
    /**
     * 获取消息总数
     * @param userId String
     * @param listener HomeDataCallback<Any>
     */
    fun getUnreadMessages(
        context: Context,
        userId: String,
        listener: HomeDataCallback<Any>
    ) {
        // The user id is appended straight to the path. The token is read from SpUtil under
        // "Authorization" with "" as the default, so when no token is stored the header is sent
        // empty.
        EasyHttp.get("app/message/unread/" + userId)
            .headers(
                "Authorization", SpUtil.getString2(
                    context,
                    "Authorization",
                    ""
                )
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute<String>(object : SimpleCallBack<String>() {
                // Reports through onSecondaryDataResult: the whole JsonBean with "200" only when
                // its code is exactly 200, otherwise "500" with null.
                override fun onSuccess(t: String) {
                    Logger.debug("HomeModel", "消息总数--$t")
                    var bean: JsonBean?
                    try {
                        bean = GsonUtil.fromJson2(t, JsonBean::class.java)
                        // Because of the null checks, a body that parses to null or a reply with
                        // no code field takes the "500" branch instead of throwing; the other
                        // callbacks here use the same test.
                        if (bean!=null && bean.code != null && bean.code == 200) {
                            listener?.let { listener.onSecondaryDataResult("200", "", bean) }
                        } else {
                            listener?.let { listener.onSecondaryDataResult("500", "", null) }
                        }
                    } catch (e: Exception) {
                        listener?.let { listener.onSecondaryDataResult("500", "", null) }
                        Logger.debug("HomeModel", "消息总数JSon解析失败")
                    }
                }

                // A failed request calls no listener method, so for this request the caller gets
                // no callback at all, unlike every other method in this class.
                override fun onError(e: ApiException) {
                    // 请求失败时不通知
                }
            })
    }


    /**
     * 代办事项统计数量
     * @param listener HomeDataCallback<Any>
     * @param context Context
     */
     fun getToDoStatistics(
        context: Context,
        listener: HomeDataCallback<Any>
    ) {
        // Follows the same pattern as getUnreadMessages, but results go to onToDo and transport
        // failures are reported too.
        EasyHttp.get("app/unprocessed/matters/unread/statistics")
            .headers(
                "Authorization", SpUtil.getString2(
                    context,
                    "Authorization",
                    ""
                )
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute<String>(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    Logger.debug("HomeModel", "代办事项统计数量--$t")
                    var bean: ToDoJson?
                    try {
                        bean = GsonUtil.fromJson2(t, ToDoJson::class.java)
                        if (bean!=null && bean.code != null && bean.code == 200) {
                            listener?.let { listener.onToDo("200", "", bean) }
                        } else {
                            listener?.let { listener.onToDo("500", "", null) }
                        }
                    } catch (e: Exception) {
                        listener?.let { listener.onToDo("500", "", null) }
                        Logger.debug("HomeModel", "数据异常")
                    }
                }

                // Transport errors are reported as "500" with an empty message, the same values a
                // bad body produces, so the listener receives identical arguments for both cases.
                override fun onError(e: ApiException) {
                    listener?.let { listener.onToDo("500", "", null) }
                }
            })
    }

    /**
     * 车辆数
     * @param listener HomeDataCallback<Any>
     */
    fun getVehicleCount(
        context: Context,
        listener: HomeDataCallback<Any>
    ) {
        // Results go to onDataResult. Unlike the two requests above, a transport error gives "400"
        // together with a user-facing message.
        EasyHttp.get("app/homepage/query/vehicle/count")
            .cacheKey("")
            .headers(
                "Authorization", SpUtil.getString2(
                    context,
                    "Authorization",
                    ""
                )
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute<String>(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    Logger.debug("HomeModel", "车辆数--$t")
                    var bean: JsonBean?
                    try {
                        bean = GsonUtil.fromJson2(t, JsonBean::class.java)
                        if (bean!=null && bean.code != null && bean.code == 200) {
                            listener.onDataResult("200", "", bean)
                        } else {
                            listener.onDataResult("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener.onDataResult("500", "", null)
                        Logger.debug("HomeModel", "车辆数JSON解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    // The text depends on connectivity when the error arrives. With no network the
                    // listener gets the offline message; any other failure gives the server-busy
                    // message. Every later onError that checks NetworkUtils works the same way.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application))
                        listener.onDataResult("400", "断网了，请检查网络设置", null)
                    else
                        listener.onDataResult("400", "服务器繁忙，请稍后重试", null)
                }
            })
    }

    /**
     * 修改里程数
     */
    lateinit var updateWaitDialog: WaitDialog
    /**
     * Shows a non-cancelable loading dialog stored in updateWaitDialog, PUTs carId and mileage as
     * a JSON body, and dismisses that dialog before reporting through onTertiaryDataResult. The
     * field is reassigned on each call, so both callbacks dismiss whichever dialog the field holds
     * when they run.
     */
    fun updateMileage(
        context: Context,
        carId: String,
        mileage: Double,
        listener: HomeDataCallback<Any>
    ) {
        //// loading
        updateWaitDialog = WaitDialog.show("")
            .setCancelable(false)
        val map: MutableMap<String, String> = HashMap()
        map.clear()
        map["carId"] = carId
        // Both values travel as strings: a mileage of 35.5 becomes "35.5" and 100.0 becomes
        // "100.0". JSONObject then turns the map into a body with the keys carId and mileage.
        map["mileage"] = mileage.toString()
        val jsonObject = JSONObject(
            map as Map<*, *>?
        )
        EasyHttp.put("app/homepage/driver/update/mileage")
            .cacheKey("")
            .upJson(jsonObject.toString())
            .headers(
                "Authorization", SpUtil.getString2(
                    context,
                    "Authorization",
                    ""
                )
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute<String>(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    // The dialog is dismissed before parsing, so every success-side outcome closes
                    // it, including a malformed body that lands in the catch.
                    updateWaitDialog.doDismiss()
                    Logger.debug("HomeModel", "修改里程数--$t")
                    var bean: JsonBean?
                    try {
                        bean = GsonUtil.fromJson2(t, JsonBean::class.java)
                        if (bean!=null && bean.code != null && bean.code == 200) {
                            listener.onTertiaryDataResult("200", "", bean)
                        } else {
                            listener.onTertiaryDataResult("500", "", null)
                        }
                    } catch (e: java.lang.Exception) {
                        listener.onTertiaryDataResult("500", "", null)
                        Logger.debug("HomeModel", "修改里程数JSON解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    updateWaitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application))
                        listener.onTertiaryDataResult("400", "断网了，请检查网络设置", null)
                    else
                        listener.onTertiaryDataResult("400", "服务器繁忙，请稍后重试", null)
                }
            })
    }


    /**
     * 获取首页Banner
     * @param listener HomeDataCallback<Any>
     * @param context Context
     */
    fun getBannerList(
        context: Context,
        listener: HomeDataCallback<Any>
    ) {
        // Parsing is handed to BannerCallback, which reports through onDriverBanner.
        EasyHttp.get("app/homepage/banner/list")
            .cacheKey("")
            .headers(
                "Authorization", SpUtil.getString2(
                    context,
                    "Authorization",
                    ""
                )
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(BannerCallback(listener))
    }

    /**
     * 查询首页车辆关联信息
     * @param context Context
     * @param licensePlateNumber 车牌号
     * @param listener HomeDataCallback<Any>
     */
    fun getDefaultCarInfo(
        context: Context,
        licensePlateNumber:String,
        listener: HomeDataCallback<Any>
    ) {
        // Parsing is handed to AssociatedVehicleCallback, whose success path also saves the plate
        // number that getAfterSalesInfo reads later.
        EasyHttp.get("app/homepage/default/car/info")
            .cacheKey("")
            .headers(
                "Authorization", SpUtil.getString2(
                    context,
                    "Authorization",
                    ""
                )
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(AssociatedVehicleCallback(listener))
    }

    /**
     * Handles the default-vehicle reply. A reply with code 200 still counts as a failure when it
     * carries no plate number.
     */
    class AssociatedVehicleCallback(var listener: HomeDataCallback<Any>) : SimpleCallBack<String>(){
        override fun onSuccess(t: String?) {
            Logger.debug("HomeModel", "首页车辆关联信息--$t")
            var mAssociatedJson: AssociatedaVehicleJson?
            try {
                mAssociatedJson = GsonUtil.fromJson2(t, AssociatedaVehicleJson::class.java)
                if (mAssociatedJson!=null && mAssociatedJson.code != null && mAssociatedJson.code == 200) {
                    // The plate from data, passed through emptyIfNull, must differ from "" for the
                    // reply to count as a success; otherwise the listener gets "500" with null.
                    if (TextFallbacks.emptyIfNull(mAssociatedJson.data?.licensePlateNumber)!=""){
                        // The plate is saved under "plateNumber" before the listener is called, so
                        // the listener can already read the new value from MmkvStore.
                        // getAfterSalesInfo sends this key as its keyWord.
                        MmkvStore.putString("plateNumber",mAssociatedJson.data?.licensePlateNumber)
                        listener.onAssociatedVehicle("200", "", mAssociatedJson)
                    }else {
                        listener.onAssociatedVehicle("500", "", null)
                    }
                } else {
                    listener.onAssociatedVehicle("500", "", null)
                }
            } catch (e: java.lang.Exception) {
                listener.onAssociatedVehicle("500", "", null)
                Logger.debug("HomeModel", "车辆关联信息JSON解析失败")
            }
        }

        override fun onError(e: ApiException) {
            // With no network the listener gets the offline message; otherwise it gets the
            // server-busy message, always with a null bean.
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application))
                listener.onAssociatedVehicle("400", "断网了，请检查网络设置", null)
            else
                listener.onAssociatedVehicle("400", "服务器繁忙，请稍后重试",null)
        }
    }


    /**
     * Handles the banner reply and reports through onDriverBanner, using the same 200/500/400
     * scheme as the inline callbacks.
     */
    class BannerCallback(var listener: HomeDataCallback<Any>) : SimpleCallBack<String>() {

        override fun onSuccess(s: String) {
            Logger.debug("HomeModel", "获取首页Banner--$s")
            var mBannerJson: DriverBannerJson?
            try {
                mBannerJson = GsonUtil.fromJson2(s, DriverBannerJson::class.java)
                if (mBannerJson!=null && mBannerJson.code != null && mBannerJson.code == 200) {
                    listener.onDriverBanner("200", "", mBannerJson)
                } else {
                    listener.onDriverBanner("500", "", null)
                }
            } catch (e: java.lang.Exception) {
                listener.onDriverBanner("500", "", null)
                Logger.debug("HomeModel", "首页BannerJson解析失败")
            }
        }

        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application))
                listener.onDriverBanner("400", "断网了，请检查网络设置", null)
            else
                listener.onDriverBanner("400", "服务器繁忙，请稍后重试",null)
        }
    }


    /**
     * 校验手机验证码是否正确
     * @param context Context
     * @param phone String  手机号
     * @param phoneCode String   手机验证码
     * @param listener HomeDataCallback<Any>
     */
    lateinit var waitDialog: WaitDialog
    /**
     * Checks the input in order: phone present, phone format, then code present. On the first
     * failed check it shows a toast and returns without a request or a callback. Otherwise it
     * shows the shared waitDialog and POSTs the phone and code. On a 200 reply it goes on to
     * bindPhone and leaves the dialog open until that second request finishes.
     */
    fun verifyPhoneCode(
        context: Context,
        phone: String,
        phoneCode: String,
        listener: HomeDataCallback<Any>
    ) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码")
            return
        }
        if (!PhoneValidator.isValidMobile(phone)) {
            ToastUtils.show("手机号格式错误")
            return
        }
        if(StringUtils.isEmpty(phoneCode)){
            ToastUtils.show("请输入手机验证码")
            return
        }
        //// loading
        waitDialog = WaitDialog.show("")
            .setCancelable(false)
        val map: MutableMap<String, String> = HashMap()
        map.clear()
        map["captchaPhone"] = phone
        map["captchaCode"] = phoneCode
        val jsonObject = JSONObject(
            map as Map<*, *>?
        )
        // This POST sends no Authorization header, unlike the home-page requests. Its body holds
        // the keys captchaPhone and captchaCode.
        EasyHttp.post("equalsVerificationCode")
            .cacheKey("")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute<String>(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    Logger.debug("HomeModel", "校验手机验证码--$t")
                    var beanCode: PhoneCodeJson?
                    try {
                        beanCode = GsonUtil.fromJson2(t, PhoneCodeJson::class.java)
                        // Only this branch goes on without dismissing waitDialog, because both
                        // bindPhone callbacks dismiss it. Any other outcome closes the dialog
                        // here.
                        if (beanCode?.code != null && beanCode.code == 200) {
                            bindPhone(context,phone,listener)
                        } else {
                            waitDialog.doDismiss()
                            // A non-200 reply and a parse failure both reach onNoData as "500"
                            // with the wrong-code message, so the listener cannot tell them apart.
                            listener.onNoData("500", "验证码错误")
                        }
                    } catch (e: java.lang.Exception) {
                        waitDialog.doDismiss()
                        listener.onNoData("500", "验证码错误")
                        Logger.debug("HomeModel", "获取验证码JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application))
                        listener.onNoData("400", "断网了，请检查网络设置")
                    else
                        listener.onNoData("400", "服务器繁忙，请稍后重试")
                }
            })
    }

    /**
     * 绑定手机号
     * @param context Context
     * @param phone String 手机号
     * @param listener HomeDataCallback<Any>
     */
    fun bindPhone(
        context: Context,
        phone: String,
        listener: HomeDataCallback<Any>
    ) {
        // Sends the phone as a query parameter with the stored token and reports through onNoData.
        // Both callbacks dismiss waitDialog, so verifyPhoneCode or sendCaptcha must have assigned
        // it first. Otherwise reading the lateinit field inside the callback throws
        // UninitializedPropertyAccessException.
        EasyHttp.get("system/user/profile/bindPhone")
            .params("phone", phone)
            .headers(
                "Authorization", SpUtil.getString2(
                    context,
                    "Authorization",
                    ""
                )
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute<String>(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    Logger.debug("HomeModel", "绑定手机号--$t")
                    // The dialog is dismissed before parsing, so the dialog opened in
                    // verifyPhoneCode closes on every success-side outcome.
                    waitDialog.doDismiss()
                    var beanCode: PhoneCodeJson?
                    try {
                        beanCode = GsonUtil.fromJson2(t, PhoneCodeJson::class.java)
                        if (beanCode?.code != null && beanCode.code == 200) {
                            // Only a code of exactly 200 gives "200" with the success text.
                            // Anything else, or a parse failure, gives "500" with the bind-failed
                            // text.
                            listener.onNoData("200", "操作成功")
                        } else {
                            listener.onNoData("500", "绑定手机号失败")
                        }
                    } catch (e: java.lang.Exception) {
                        listener.onNoData("500", "绑定手机号失败")
                        Logger.debug("HomeModel", "获取验证码JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application))
                        listener.onNoData("400", "断网了，请检查网络设置")
                    else
                        listener.onNoData("400", "服务器繁忙，请稍后重试")
                }
            })
    }

    /**
     * 发送手机验证码
     * @param captchaPhone String  手机号
     * @param listener HomeDataCallback<Any>
     */
    fun sendCaptcha(
        context: Context,
        captchaPhone: String,
        listener: HomeDataCallback<Any>
    ) {
        // Checks the phone the same way as verifyPhoneCode, then POSTs it without a token, with
        // resetType "phone". Both success ("200") and failure are reported through onFailure.
        if (StringUtils.isEmpty(captchaPhone)) {
            ToastUtils.show("请输入手机号码")
            return
        }
        if (!PhoneValidator.isValidMobile(captchaPhone)) {
            ToastUtils.show("手机号格式错误")
            return
        }
        //// loading
        waitDialog = WaitDialog.show("")
            .setCancelable(false)
        // A second loading dialog is shown on top of waitDialog. onSuccess and onError each
        // dismiss both, so neither stays open after the request ends.
        val captchaDialog = WaitDialog.show("")
        val map: MutableMap<String, String> = HashMap()
        map.clear()
        map["captchaPhone"] = captchaPhone
        map["resetType"] = "phone"
        val jsonObject = JSONObject(
            map as Map<*, *>?
        )
        EasyHttp.post("sendCaptcha")
            .cacheKey("")
            .upJson(jsonObject.toString())
            .cacheMode(CacheMode.NO_CACHE)
            .execute<String>(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    waitDialog.doDismiss()
                    Logger.debug("HomeModel", "获取验证码--$t")
                    var beanCode: PhoneCodeJson?
                    captchaDialog.doDismiss()
                    try {
                        beanCode = GsonUtil.fromJson2(t, PhoneCodeJson::class.java)
                        if (beanCode?.code != null && beanCode.code == 200) {
                            // The callback named onFailure also carries success, so the listener
                            // must branch on the "200" code, not on which method was called.
                            listener.onFailure("200","验证码已发送")
                        } else {
                            listener.onFailure("500","验证码发送失败")
                        }
                    } catch (e: java.lang.Exception) {
                        listener.onFailure("500","验证码发送失败")
                        Logger.debug("HomeModel", "获取验证码JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    captchaDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application))
                        listener.onFailure("400","断网了，请检查网络设置")
                    else
                        listener.onFailure("400","服务器繁忙，请稍后重试")
                }
            })
    }

    /**
     * 车辆监控管理
     * @param isFleet String
     * @param listener HomeDataCallback<Any>
     */
    fun getVehicleMonitoringStat(
        context: Context,
        isFleet: String,
        listener: HomeDataCallback<Any>
    ) {
        // isFleet is sent as a query parameter exactly as given. Results go to
        // onMonitoringManagement, with "操作成功" as the message on success.
        EasyHttp.get("app/homepage/vehicle/monitoring/stat")
            .params("isFleet", isFleet)
            .headers(
                "Authorization", SpUtil.getString2(
                    context,
                    "Authorization",
                    ""
                )
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute<String>(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String) {
                    Logger.debug("HomeModel", "车辆监控管理--$t")
                    var beanCode: MonitoringManagementJson?
                    try {
                        beanCode = GsonUtil.fromJson2(t, MonitoringManagementJson::class.java)
                        if (beanCode?.code != null && beanCode.code == 200) {
                            listener?.onMonitoringManagement("200", "操作成功", beanCode)
                        } else {
                            listener?.onMonitoringManagement("500", "车辆监控管理失败", null)
                        }
                    } catch (e: java.lang.Exception) {
                        listener?.onMonitoringManagement("500", "车辆监控管理失败", null)
                        Logger.debug("HomeModel", "车辆监控管理JSon解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application))
                        listener?.onMonitoringManagement("400", "断网了，请检查网络设置", null)
                    else
                        listener?.onMonitoringManagement("400", "服务器繁忙，请稍后重试", null)
                }
            })

    }

    /**
     * 监控路线统计
     * @param listener HomeDataCallback<Any>
     * @param startTime String
     * @param endTime String
     */
    fun getRouteStatistics(
        context: Context,
        licensePlateNumber: String,
        startTime: String,
        endTime: String,
        listener: HomeDataCallback<Any>
    ) {
        // The plate and the start and end times are sent as query parameters exactly as passed.
        // This method does not format or check them.
        EasyHttp.get("app/vehicle/manager/monitor/route/statistics")
            .cacheKey("")
            .headers(
                "Authorization", SpUtil.getString2(
                    context,
                    "Authorization",
                    ""
                )
            )
            .params("licensePlateNumber", licensePlateNumber)
            .params("startTime", startTime)
            .params("endTime", endTime)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(RouteStatisticsCallback(listener))
    }

    /**
     * 监控路线
     */
    class RouteStatisticsCallback(var listener: HomeDataCallback<Any>) :
        SimpleCallBack<String>() {
        /**
         * Unlike the other callbacks, a non-200 reply passes the server's msg with "500". That
         * text is "null" when the bean or its msg is null. A parse failure or a transport error
         * gives "400" with an empty message and no connectivity check.
         */
        override fun onSuccess(t: String?) {
            Logger.debug("HomeModel", "监控路线--$t")
            var bean: RouteStatisticsJson?
            try {
                bean = GsonUtil.fromJson2(t, RouteStatisticsJson::class.java)
                if (bean!=null && bean.code != null && bean.code == 200) {
                    listener.onRouteStatistics("200", "", bean)
                } else {
                    listener.onRouteStatistics("500", bean?.msg.toString(), null)
                }
            } catch (e: java.lang.Exception) {
                listener.onRouteStatistics("400", "", null)
                Logger.debug("HomeModel", "监控路线JSON解析失败")
            }
        }

        override fun onError(e: ApiException) {
            listener.onRouteStatistics("400", "", null)
        }
    }


    /**
     * 获取当天报警统计
     * @param ids String
     * @param listener HomeDataCallback<Any>
     * @param context Context
     */
    fun getTodayAlarmStatistics(
        context: Context,
        queryType: String,
        isFleet: String,
        ids: String,
        listener: HomeDataCallback<Any>
    ) {
        // Start and end time are both today's date from DateUtils, so the query covers a single
        // day, and isFleetHomePage is always "1".
        EasyHttp.get("app/homepage/driver/index/today/alarm/statistics")
            .cacheKey("")
            .headers(
                "Authorization", SpUtil.getString2(
                    context,
                    "Authorization",
                    ""
                )
            )
            .params("ids", ids)
            .params("startTime", DateUtils.getTodayDate())
            .params("endTime", DateUtils.getTodayDate())
            .params("isFleetHomePage", "1")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(AlarmStatisticsCallback(listener))
    }

    /**
     * Parses the alarm reply in two stages. Gson only checks the code. The raw text is then parsed
     * by hand into two lists, names and counts, which go to onNamesAndNumbers.
     */
    class AlarmStatisticsCallback(var listener: HomeDataCallback<Any>) :
        SimpleCallBack<String>() {
        override fun onSuccess(t: String?) {
            Logger.debug("HomeModel", "当天报警统计--$t")
            var callNames: MutableList<NameBean> = ArrayList()
            var callNum: MutableList<NumBean> = ArrayList()
            var bean: HomeCallJson?
            try {
                bean = GsonUtil.fromJson2(t, HomeCallJson::class.java)
                if (bean!=null && bean.code != null && bean.code == 200) {
                    callNames.clear()
                    callNum.clear()
                    try {
                        // Drops the first 25 characters of the raw body and puts "{" in front
                        // before handing it to JsonMapParser. The value under "dataObj" is then
                        // turned into text.
                        val dataObj2 = t.toString().substring(25)
                        var oh = JsonMapParser.parse("{$dataObj2")
                        var databeabb = oh["dataObj"]
                        var hah = databeabb.toString()
                        // Every double quote and brace is removed, leaving text that is split on
                        // commas into entries of the form name:value.
                        var yregj = hah.replace("\"", "")
                        yregj = yregj.replace("{", "")
                        yregj = yregj.replace("}", "")
                        Log.d("HomeModel", yregj.toString())
                        var bbbbb: MutableList<String> = ArrayList(
                            listOf(*yregj.split(",").toTypedArray())
                        )
                        for (m in bbbbb.indices) {
                            // For the entry "A:3" the colon becomes a comma and the split gives
                            // ["A","3"]. Field 0 becomes a NameBean and each later field becomes a
                            // NumBean. An entry "B:未查询到数据" adds nothing to either list.
                            var filter = bbbbb[m].replace(":", ",")
                            var filter2: MutableList<String> = ArrayList(
                                listOf(*filter.split(",").toTypedArray())
                            )
                            // An entry with no colon has no field 1, so the lookup throws
                            // IndexOutOfBoundsException, which the inner catch handles.
                            if (filter2[1] != "未查询到数据") {
                                for (k in filter2.indices) {
                                    if (k == 0) {
                                        var nameBean = NameBean()
                                        nameBean.name = filter2[k]
                                        callNames.add(nameBean)
                                    } else {
                                        var numBean = NumBean()
                                        numBean.num = (filter2[k])
                                        callNum.add(numBean)
                                    }
                                }
                            }
                        }
                        listener.onNamesAndNumbers("200", "", callNames, callNum)
                    } catch (e: Exception) {
                        Logger.debug("HomeModel", "当天报警统计失败--$t")
                        // A failure in the hand parsing still reports "200" and passes on whatever
                        // names and counts were collected up to that point.
                        listener.onNamesAndNumbers("200", "", callNames, callNum)
                    }
                } else {
                    Logger.debug("HomeModel", "当天报警统计失败--$t")
                    // A reply whose code is not 200 gives "500" with both lists null, never empty
                    // lists.
                    listener.onNamesAndNumbers("500", "", null, null)
                }
            } catch (e: java.lang.Exception) {
                Logger.debug("HomeModel", "当天报警统计json失败--$t")
                // This outer catch covers a Gson failure, which also gives "500" with null lists.
                listener.onNamesAndNumbers("500", "", null, null)
            }
        }

        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application))
                listener.onNamesAndNumbers("400", "断网了，请检查网络设置", null, null)
            else
                listener.onNamesAndNumbers("400", "服务器繁忙，请稍后重试", null, null)
        }
    }

    /**
     * 获取车辆售后动态
     * @param listener HomeDataCallback<Any>
     */
    fun getAfterSalesInfo(
        context: Context,
        listener: HomeDataCallback<Any>
    ) {
        // companyIds and plateNumber are read from MmkvStore when the call is made. plateNumber is
        // the key AssociatedVehicleCallback writes, so whether getDefaultCarInfo has already
        // succeeded decides the keyWord sent here.
        EasyHttp.get("app/homepage/order/after/info")
            .cacheKey("")
            .headers(
                "Authorization", SpUtil.getString2(
                    context,
                    "Authorization",
                    ""
                )
            )
            .params("companyIdList", MmkvStore.getString("companyIds"))
            .params("keyWord", MmkvStore.getString("plateNumber"))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(AfterSalesCallback(listener))

    }

    /**
     * Reports through onHomeBase using the same 200/500/400 scheme as BannerCallback.
     */
    class AfterSalesCallback(var listener: HomeDataCallback<Any>) : SimpleCallBack<String>() {
        override fun onSuccess(t: String?) {
            Logger.debug("HomeModel", "车辆售后动态--$t")
            var beanJson: HomeBaseJson?
            try {
                beanJson = GsonUtil.fromJson2(t, HomeBaseJson::class.java)
                if (beanJson!=null && beanJson.code != null && beanJson.code == 200) {
                    listener.onHomeBase("200", "", beanJson)
                } else {
                    listener.onHomeBase("500", "", null)
                }
            } catch (e: Exception) {
                listener.onHomeBase("500", "", null)
                Logger.debug("HomeModel", "车辆售后Json解析出错")
            }
        }

        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application))
                listener.onHomeBase("400", "断网了，请检查网络设置", null)
            else
                listener.onHomeBase("400", "服务器繁忙，请稍后重试", null)
        }
    }
}
