/*
 * Issues the fleet home screen's HTTP requests through EasyHttp and turns each JSON reply into a
 * call on one HomeFleetCallback method chosen per request. Each public method builds a GET or
 * POST, mostly with the stored Authorization token and always with caching turned off. It then
 * hands the reply to an inner SimpleCallBack subclass or an anonymous one, which parses it with
 * GsonUtil and checks for code 200. Results carry string codes: "200" for success, "400" mostly
 * for request errors (split by a network check into offline and server-busy messages), and "500"
 * for a non-200 code or a parse exception. The phone steps run in order: sendCaptcha, then
 * verifyPhoneCode, which on success calls bindPhone, and the waitDialog field is shared across
 * them.
 */
package app.certificate

import android.content.Context
import android.util.Log
import app.callback.HomeFleetCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.JsonMapParser
import app.util.NetworkUtils
import app.util.PhoneValidator
import app.util.SpUtil
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.app.home.json.FleetBannerJson
import com.rennero.xlyk.app.home.json.FleetCallJson
import com.rennero.xlyk.app.home.json.HomeBaseJson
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
import java.util.HashMap
import toast.ToastUtils
import text.StringUtils

class FleetHomeModel {
    /**
     * Holds the blocking dialog of the phone-code steps. sendCaptcha and verifyPhoneCode assign it
     * and their callbacks dismiss it. bindPhone dismisses whatever verifyPhoneCode left here, so
     * bindPhone needs it to have been assigned first.
     */
    private lateinit var waitDialog: WaitDialog

    /**
     * 未读消息条数
     */
    fun getUnreadCount(
        context: Context,
        userId: String,
        listener: HomeFleetCallback<Any?>
    ) {
        // The user id is appended to the path, so "u1" requests app/message/unread/u1. The token
        // falls back to an empty string when none is stored, and the reply is reported through
        // onSecondaryDataResult.
        EasyHttp.get("app/message/unread/" + userId)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(UnreadMessageCallback(listener))
    }

    /**
     * 获取验证码
     */
    fun sendCaptcha(context: Context, captchaPhone: String, listener: HomeFleetCallback<Any?>) {
        // Both checks run before any dialog or request, so bad input only shows a toast and the
        // listener is never called.
        if (StringUtils.isEmpty(captchaPhone)) {
            ToastUtils.show("请输入手机号码")
            return
        }
        if (!PhoneValidator.isValidMobile(captchaPhone)) {
            ToastUtils.show("手机号格式错误")
            return
        }
        // Two wait dialogs are opened: the non-cancelable one kept in the field and a local one.
        // Every outcome below dismisses both.
        waitDialog = WaitDialog.show("").setCancelable(false)
        val loadingDialog = WaitDialog.show("")
        val data = HashMap<String, String>()
        data.clear()
        data["captchaPhone"] = captchaPhone
        data["resetType"] = "phone"
        // The map becomes the JSON request body, with captchaPhone set to the entered number and
        // resetType set to "phone".
        val jsonObject = JSONObject(data as Map<*, *>)
        EasyHttp.post("sendCaptcha")
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                // The network state at the time of the error decides between the offline and
                // server-busy messages; both reach onFailure with "400".
                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    loadingDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        if (listener != null) {
                            listener.onFailure("400", "断网了，请检查网络设置")
                        }
                    } else {
                        if (listener != null) {
                            listener.onFailure("400", "服务器繁忙，请稍后重试")
                        }
                    }
                }

                // The dialogs close before parsing, so a parse exception still leaves none open.
                override fun onSuccess(s: String?) {
                    waitDialog.doDismiss()
                    Logger.log("HomeModel", "获取验证码--$s")
                    loadingDialog.doDismiss()
                    try {
                        val phoneCodeJson = GsonUtil.fromJson2(s, PhoneCodeJson::class.java)
                        // Success is also reported through onFailure, with code "200" and a sent
                        // message, while a non-200 code or a parse exception gives "500". Callers
                        // must therefore branch on the code, not on which method was called.
                        if (phoneCodeJson?.code == 200) {
                            if (listener != null) {
                                listener.onFailure("200", "验证码已发送")
                            }
                        } else {
                            if (listener != null) {
                                listener.onFailure("500", "验证码发送失败")
                            }
                        }
                    } catch (e: Exception) {
                        if (listener != null) {
                            listener.onFailure("500", "验证码发送失败")
                        }
                        Logger.log("HomeModel", "获取验证码JSon解析失败")
                    }
                }
            })
    }

    /**
     * 校验手机验证码
     */
    fun verifyPhoneCode(
        context: Context,
        phone: String,
        phoneCode: String,
        listener: HomeFleetCallback<Any?>
    ) {
        // Phone, phone format and code are checked in that order. Each check stops at the first
        // failure with a toast and no listener call.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码")
            return
        }
        if (!PhoneValidator.isValidMobile(phone)) {
            ToastUtils.show("手机号格式错误")
            return
        }
        if (StringUtils.isEmpty(phoneCode)) {
            ToastUtils.show("请输入手机验证码")
            return
        }
        waitDialog = WaitDialog.show("").setCancelable(false)
        val data = HashMap<String, String>()
        data.clear()
        data["captchaPhone"] = phone
        data["captchaCode"] = phoneCode
        val jsonObject = JSONObject(data as Map<*, *>)
        // Posts the phone and the entered code. A 200 answer does not finish the step but starts
        // bindPhone with the same phone and listener.
        EasyHttp.post("equalsVerificationCode")
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                // A request error dismisses the dialog and reports "400" through onNoData. This
                // step and bindPhone report only through onNoData, unlike sendCaptcha.
                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        if (listener != null) {
                            listener.onNoData("400", "断网了，请检查网络设置")
                        }
                    } else {
                        if (listener != null) {
                            listener.onNoData("400", "服务器繁忙，请稍后重试")
                        }
                    }
                }

                override fun onSuccess(s: String?) {
                    Logger.log("HomeModel", "校验手机验证码--$s")
                    try {
                        val phoneCodeJson = GsonUtil.fromJson2(s, PhoneCodeJson::class.java)
                        // On 200 the dialog stays open and bindPhone takes over, dismissing it
                        // when its own request ends. Any other code, or a parse failure, dismisses
                        // it here and reports "500" with a wrong-code message.
                        if (phoneCodeJson?.code == 200) {
                            bindPhone(context, phone, listener)
                        } else {
                            waitDialog.doDismiss()
                            if (listener != null) {
                                listener.onNoData("500", "验证码错误")
                            }
                        }
                    } catch (e: Exception) {
                        waitDialog.doDismiss()
                        if (listener != null) {
                            listener.onNoData("500", "验证码错误")
                        }
                        Logger.log("HomeModel", "获取验证码JSon解析失败")
                    }
                }
            })
    }

    /**
     * 绑定手机号
     */
    fun bindPhone(context: Context, phone: String, listener: HomeFleetCallback<Any?>) {
        // Sends the phone as a query parameter along with the stored token. It opens no dialog of
        // its own but dismisses the shared waitDialog on every outcome, so it expects one to be
        // showing, as it is when verifyPhoneCode calls it.
        EasyHttp.get("system/user/profile/bindPhone")
            .params("phone", phone)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        if (listener != null) {
                            listener.onNoData("400", "断网了，请检查网络设置")
                        }
                    } else {
                        if (listener != null) {
                            listener.onNoData("400", "服务器繁忙，请稍后重试")
                        }
                    }
                }

                override fun onSuccess(s: String?) {
                    Logger.log("HomeModel", "绑定手机号--$s")
                    waitDialog.doDismiss()
                    try {
                        val phoneCodeJson = GsonUtil.fromJson2(s, PhoneCodeJson::class.java)
                        // Only a parsed code of 200 reports "200" with a success message. Other
                        // codes and parse exceptions report "500" with a bind-failed message.
                        if (phoneCodeJson?.code == 200) {
                            if (listener != null) {
                                listener.onNoData("200", "操作成功")
                            }
                        } else {
                            if (listener != null) {
                                listener.onNoData("500", "绑定手机号失败")
                            }
                        }
                    } catch (e: Exception) {
                        if (listener != null) {
                            listener.onNoData("500", "绑定手机号失败")
                        }
                        Logger.log("HomeModel", "获取验证码JSon解析失败")
                    }
                }
            })
    }

    /**
     * 获取车辆数接口
     */
    fun getVehicleCount(context: Context, listener: HomeFleetCallback<Any?>) {
        // The reply is reported through onDataResult by VehicleCountCallback, with the whole
        // parsed JsonBean on success.
        EasyHttp.get("app/homepage/query/vehicle/count")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(VehicleCountCallback(listener))
    }

    /**
     * 今日告警
     */
    fun getTodayAlarmStatistics(
        context: Context,
        queryType: String,
        isFleet: String,
        ids: String,
        startTime: String,
        endTime: String,
        listener: HomeFleetCallback<Any?>
    ) {
        // All five filters are passed through unchanged as query parameters. FleetAlarmCallback
        // turns the reply into parallel name and number lists.
        EasyHttp.get("app/homepage/fleet/index/today/alarm/statistics")
            .cacheKey("")
            .params("queryType", queryType)
            .params("isFleet", isFleet)
            .params("ids", ids)
            .headers("Authorization", SpUtil.getString2(context,"Authorization", ""))
            .params("startTime", startTime)
            .params("endTime", endTime)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(FleetAlarmCallback(listener))
    }

    /**
     * 车辆统计接口
     */
    fun getStatistics(context: Context, listener: HomeFleetCallback<Any?>) {
        // Company ids are read from MmkvStore under companyIds at call time, and whatever is
        // stored then is sent. The same key feeds getAfterSaleInfo.
        EasyHttp.get("app/homepage/statistics")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params(
                "companyIdList",
                MmkvStore.getString("companyIds")
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(FleetVehicleCountCallback(listener))
    }

    /**
     * 查询待办统计
     */
    fun getTodoCount(context: Context, listener: HomeFleetCallback<Any?>) {
        // Results go to onToDo. Unlike most methods here, a request error reports "500" without
        // any network check.
        EasyHttp.get("app/unprocessed/matters/unread/statistics")
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(TodoCountCallback(listener))
    }

    /**
     * 车辆监控管理
     */
    fun getVehicleMonitoringStat(
        context: Context,
        isFleet: String,
        listener: HomeFleetCallback<Any?>
    ) {
        // isFleet is the only query parameter, and results arrive through onMonitoringManagement.
        EasyHttp.get("app/homepage/vehicle/monitoring/stat")
            .params("isFleet", isFleet)
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(VehicleMonitorCallback(listener))
    }

    /**
     * 获取监控路线
     */
    fun getRouteStatistics(
        context: Context,
        licensePlateNumber: String,
        startTime: String,
        endTime: String,
        listener: HomeFleetCallback<Any?>
    ) {
        // The plate number and time range are query parameters. On a non-200 code,
        // RouteStatisticsCallback passes the server's msg on to the listener.
        EasyHttp.get("app/vehicle/manager/monitor/route/statistics")
            .cacheKey("")
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            )
            .params("licensePlateNumber", licensePlateNumber)
            .params("startTime", startTime)
            .params("endTime", endTime)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(RouteStatisticsCallback(listener))
    }

    /**
     * 获取Banner
     */
    fun getBannerList(context: Context, listener: HomeFleetCallback<Any?>) {
        // Results arrive through onFleetBanner, with the parsed FleetBannerJson on success.
        EasyHttp.get("app/homepage/banner/list")
            .cacheKey("")
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(BannerCallback(listener))
    }

    /**
     * 获取首页默认车辆关联信息
     */
    fun getDefaultCarInfo(
        context: Context,
        licensePlateNumber: String,
        listener: HomeFleetCallback<Any?>
    ) {
        // The request carries only the token. A successful reply also stores the plate number in
        // MmkvStore; see DefaultCarCallback.
        EasyHttp.get("app/homepage/default/car/info")
            .cacheKey("")
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(DefaultCarCallback(listener))
    }

    /**
     * 获取车辆售后动态
     */
    fun getAfterSaleInfo(context: Context, listener: HomeFleetCallback<Any?>) {
        // Sends the same companyIds value as getStatistics, and the reply is parsed into the same
        // HomeBaseJson type. It is delivered through onHomeBase, though, not onHomeBaseDetails.
        EasyHttp.get("app/homepage/order/after/info")
            .cacheKey("")
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            )
            .params(
                "companyIdList",
                MmkvStore.getString("companyIds")
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(FleetAfterSaleCallback(listener))
    }

    /**
     * The listener may be null, so every call is guarded. Both success and failure come through
     * onSecondaryDataResult.
     */
    internal class UnreadMessageCallback(private val listener: HomeFleetCallback<Any?>?) :
        SimpleCallBack<String?>() {
        /**
         * Does nothing, so when the request fails the listener is never called.
         */
        override fun onError(e: ApiException) {
        }

        override fun onSuccess(s: String?) {
            Logger.log("HomeModel", "消息总数--$s")
            try {
                val jsonBean =
                    GsonUtil.fromJson2(s, JsonBean::class.java)
                // For code 200 the whole JsonBean is passed on. Anything else, including a null
                // parse result, sends "500" with null.
                if (jsonBean?.code == 200) {
                    if (listener != null) {
                        listener.onSecondaryDataResult("200", "", jsonBean)
                    }
                } else {
                    if (listener != null) {
                        listener.onSecondaryDataResult("500", "", null)
                    }
                }
            } catch (e: Exception) {
                if (listener != null) {
                    listener.onSecondaryDataResult("500", "", null)
                }
                Logger.log("HomeModel", "消息总数JSon解析失败")
            }
        }
    }

    /**
     * 获取车辆数
     */
    internal class VehicleCountCallback(private val listener: HomeFleetCallback<Any?>) :
        SimpleCallBack<String?>() {
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onDataResult("400", "断网了，请检查网络设置", null)
            } else {
                listener.onDataResult("400", "服务器繁忙，请稍后重试", null)
            }
        }

        override fun onSuccess(s: String?) {
            Logger.log("HomeModel", "车辆数--$s")
            try {
                val jsonBean =
                    GsonUtil.fromJson2(s, JsonBean::class.java)
                // A null parse result fails the ?. comparison and falls into the "500" branch,
                // just like a non-200 code.
                if (jsonBean?.code == 200) {
                    listener.onDataResult("200", "", jsonBean)
                } else {
                    listener.onDataResult("500", "", null)
                }
            } catch (e: Exception) {
                listener.onDataResult("500", "", null)
                Logger.log("HomeModel", "车辆数JSON解析失败")
            }
        }
    }

    /**
     * 车辆统计
     */
    internal class FleetVehicleCountCallback(private val listener: HomeFleetCallback<Any?>) :
        SimpleCallBack<String?>() {
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onHomeBaseDetails("400", "断网了，请检查网络设置", null)
            } else {
                listener.onHomeBaseDetails("400", "服务器繁忙，请稍后重试", null)
            }
        }

        override fun onSuccess(s: String?) {
            Logger.log("FleetModel", "车队版车辆数统计--$s")
            try {
                val homeBaseJson =
                    GsonUtil.fromJson2(s,HomeBaseJson::class.java)
                // On 200 the parsed HomeBaseJson goes to onHomeBaseDetails; otherwise the listener
                // gets "500" and null.
                if (homeBaseJson?.code == 200) {
                    listener.onHomeBaseDetails("200", "", homeBaseJson)
                } else {
                    listener.onHomeBaseDetails("500", "", null)
                }
            } catch (e: Exception) {
                listener.onHomeBaseDetails("500", "", null)
                Logger.log("FleetModel", "车队版车辆统计Json失败")
            }
        }
    }

    /**
     * 车队车辆报警数量统计
     */
    internal class FleetAlarmCallback(private val listener: HomeFleetCallback<Any?>) :
        SimpleCallBack<String?>() {
        /**
         * Error paths pass null for both lists, while every path past the 200 check passes lists,
         * which may be empty.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onNamesAndNumbers("400", "断网了，请检查网络设置", null, null)
            } else {
                listener.onNamesAndNumbers("400", "服务器繁忙，请稍后重试", null, null)
            }
        }

        override fun onSuccess(s: String?) {
            Logger.log("FleetModel", "车队报警统计--$s")
            try {
                val fleetCallJson =
                    GsonUtil.fromJson2(s,FleetCallJson::class.java)
                // The typed parse is used only for this code check. The names and numbers
                // themselves are re-read by hand from the raw string below.
                if (fleetCallJson?.code == 200) {
                    val names = ArrayList<NameBean>()
                    val numbers = ArrayList<NumBean>()
                    names.clear()
                    numbers.clear()
                    // Anything thrown inside this block still reports "200" with the entries
                    // collected so far. A malformed dataObj therefore yields short or empty lists
                    // rather than an error.
                    try {
                        // 截取原始响应中的 dataObj，去掉引号和花括号后按 名称:数量 拆分
                        var returnS = s
                        // Drops the first 25 characters of the raw reply and puts a "{" back in
                        // front before JsonMapParser reads it. A reply shorter than that throws
                        // here, and the inner catch reports "200" with empty lists.
                        returnS = returnS.toString().substring(25)
                        returnS = "{$returnS"
                        val jsonMap = JsonMapParser.parse(returnS)
                        // If dataObj is missing, the text of the null value becomes "null", which
                        // has no colon. The list[1] lookup below then throws, and both lists stay
                        // empty.
                        var resulter = jsonMap["dataObj"]
                        // Removing every quote and brace flattens the object to plain text. For
                        // example, {"A":"3","B":"5"} becomes A:3,B:5.
                        resulter = resulter.toString().replace("\"", "", false)
                        resulter =
                            resulter.toString().replace("{", "", false)
                        resulter =
                            resulter.toString().replace("}", "", false)
                        Log.d("FleetModel", resulter.toString())
                        val strArray: Array<String>
                        val segArray = resulter.toString()
                        val relativeList = ArrayList<String>()
                        // Splitting on commas gives one entry per key, e.g. [A:3, B:5]. A value
                        // that itself contains a comma would be split across two entries.
                        strArray = segArray.split(",").toTypedArray()
                        relativeList.addAll(listOf<String>(*strArray))
                        for (i in 0 until relativeList.size) {
                            var chars = relativeList[i]
                            val strs: Array<String>
                            // Each entry's colons become commas before splitting, so A:3 becomes
                            // [A, 3]. An entry with no colon has one element, and the list[1]
                            // check throws.
                            chars = chars.replace(":", ",", false)
                            strs = chars.split(",").toTypedArray()
                            val list = ArrayList<String>()
                            list.addAll(listOf<String>(*strs))
                            // Entries whose value is the no-data marker are skipped whole. Neither
                            // a name nor a number is added for them, so the lists stay in step.
                            if (list[1] == "未查询到数据") {
                                continue
                            }
                            // Element 0 becomes a NameBean and every later element a NumBean. So
                            // [A, 3] adds name A and number 3, while an entry with extra colons
                            // adds more numbers than names.
                            for (j in 0 until list.size) {
                                if (j == 0) {
                                    val nameBean = NameBean()
                                    nameBean.name = list[j]
                                    names.add(nameBean)
                                } else {
                                    val numBean = NumBean()
                                    numBean.num = list[j]
                                    numbers.add(numBean)
                                }
                            }
                        }
                        // names[i] pairs with numbers[i] only as long as every kept entry split
                        // into exactly two parts.
                        listener.onNamesAndNumbers("200", "", names, numbers)
                    } catch (e: Exception) {
                        listener.onNamesAndNumbers("200", "", names, numbers)
                    }
                } else {
                    listener.onNamesAndNumbers("500", "", null, null)
                }
            } catch (e: Exception) {
                listener.onNamesAndNumbers("500", "", null, null)
                Logger.log("", "车队报警统计JSON解析失败")
            }
        }
    }

    /**
     * 查询待办事项数量
     */
    internal class TodoCountCallback(private val listener: HomeFleetCallback<Any?>?) :
        SimpleCallBack<String?>() {
        /**
         * A request error reports "500" with an empty message, and there is no offline check.
         */
        override fun onError(e: ApiException) {
            if (listener != null) {
                listener.onToDo("500", "", null)
            }
        }

        override fun onSuccess(s: String?) {
            Logger.log("HomeModel", "代办事项统计数量--$s")
            try {
                val toDoJsonBean =
                    GsonUtil.fromJson2(s, ToDoJson::class.java)
                if (toDoJsonBean?.code == 200) {
                    if (listener != null) {
                        listener.onToDo("200", "", toDoJsonBean)
                    }
                } else {
                    if (listener != null) {
                        listener.onToDo("500", "", null)
                    }
                }
            } catch (e: Exception) {
                if (listener != null) {
                    listener.onToDo("500", "", null)
                }
                Logger.log("HomeModel", "数据异常")
            }
        }
    }

    /**
     * 车辆监控管理
     */
    internal class VehicleMonitorCallback(private val listener: HomeFleetCallback<Any?>?) :
        SimpleCallBack<String?>() {
        override fun onError(e: ApiException) {
            // Offline and server-busy errors both report "400" with null data, each guarded by the
            // null check on the listener.
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                if (listener != null) {
                    listener.onMonitoringManagement("400", "断网了，请检查网络设置", null)
                }
            } else {
                if (listener != null) {
                    listener.onMonitoringManagement("400", "服务器繁忙，请稍后重试", null)
                }
            }
        }

        override fun onSuccess(s: String?) {
            Logger.log("HomeModel", "车辆监控管理--$s")
            try {
                val monitoringManagementJson =
                    GsonUtil.fromJson2(s, MonitoringManagementJson::class.java)
                if (monitoringManagementJson?.code == 200) {
                    if (listener != null) {
                        // Unlike most callbacks here, success and failure carry fixed messages
                        // instead of empty strings.
                        listener.onMonitoringManagement("200", "操作成功", monitoringManagementJson)
                    }
                } else {
                    if (listener != null) {
                        listener.onMonitoringManagement("500", "车辆监控管理失败", null)
                    }
                }
            } catch (e: Exception) {
                if (listener != null) {
                    listener.onMonitoringManagement("500", "车辆监控管理失败", null)
                }
                Logger.log("HomeModel", "车辆监控管理JSon解析失败")
            }
        }
    }

    /**
     * 获取首页Banner
     */
    internal class BannerCallback(private val listener: HomeFleetCallback<Any?>) :
        SimpleCallBack<String?>() {
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onFleetBanner("400", "断网了，请检查网络设置", null)
            } else {
                listener.onFleetBanner("400", "服务器繁忙，请稍后重试", null)
            }
        }

        override fun onSuccess(s: String?) {
            Logger.log("FleetModel", "获取首页Banner--$s")
            try {
                val homeBannerJson =
                    GsonUtil.fromJson2(s,FleetBannerJson::class.java)
                if (homeBannerJson?.code == 200) {
                    listener.onFleetBanner("200", "", homeBannerJson)
                } else {
                    listener.onFleetBanner("500", "", null)
                }
            } catch (e: Exception) {
                listener.onFleetBanner("500", "", null)
                Logger.log("FleetModel", "首页BannerJSON解析失败")
            }
        }
    }

    /**
     * 监控路线
     */
    internal class RouteStatisticsCallback(private val listener: HomeFleetCallback<Any?>) :
        SimpleCallBack<String?>() {
        /**
         * Reports "400" with an empty message and no network check.
         */
        override fun onError(e: ApiException) {
            listener.onRouteStatistics("400", "", null)
        }

        override fun onSuccess(s: String?) {
            Logger.log("FleetModel", "监控路线--$s")
            try {
                val routeStatisticsJson =
                    GsonUtil.fromJson2(s, RouteStatisticsJson::class.java)
                if (routeStatisticsJson?.code == 200) {
                    listener.onRouteStatistics("200", "", routeStatisticsJson)
                } else {
                    // A non-200 reply passes the server's msg through. If parsing returned null,
                    // the !! throws, and the catch reports "400" with its own message instead.
                    listener.onRouteStatistics("500", routeStatisticsJson!!.msg, null)
                }
            } catch (e: Exception) {
                // Parse exceptions report "400" here, where the other callbacks use "500" for the
                // same case.
                listener.onRouteStatistics("400", "监控路线查询失败", null)
                Logger.log("FleetModel", "监控路线JSON解析失败")
            }
        }
    }

    /**
     * 获取默认车辆信息
     */
    internal class DefaultCarCallback(private val listener: HomeFleetCallback<Any?>) :
        SimpleCallBack<String?>() {
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onAssociatedVehicle("400", "断网了，请检查网络设置", null)
            } else {
                listener.onAssociatedVehicle("400", "服务器繁忙，请稍后重试", null)
            }
        }

        override fun onSuccess(s: String?) {
            Logger.log("FleetModel", "首页车辆关联信息--$s")
            try {
                val associatedaVehicleJson =
                    GsonUtil.fromJson2(s, AssociatedaVehicleJson::class.java)
                // Before the listener is notified, a successful reply's plate number is written
                // under plateNumber in MmkvStore, replacing any earlier value.
                if (associatedaVehicleJson?.code == 200) {
                    MmkvStore
                        .putString("plateNumber", associatedaVehicleJson.data.licensePlateNumber)
                    listener.onAssociatedVehicle("200", "", associatedaVehicleJson)
                } else {
                    // A non-200 code or a null parse result writes nothing to MmkvStore and
                    // reports "500" with null.
                    listener.onAssociatedVehicle("500", "", null)
                }
            } catch (e: Exception) {
                listener.onAssociatedVehicle("500", "", null)
                Logger.log("", "车辆关联信息JSON解析失败")
            }
        }
    }

    /**
     * 获取售后动态情况
     */
    internal class FleetAfterSaleCallback(private val listener: HomeFleetCallback<Any?>) :
        SimpleCallBack<String?>() {
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onHomeBase("400", "断网了，请检查网络设置", null)
            } else {
                listener.onHomeBase("400", "服务器繁忙，请稍后重试", null)
            }
        }

        override fun onSuccess(s: String?) {
            Logger.log("FleetModel", "车辆售后动态--$s")
            try {
                val homeBaseJson =
                    GsonUtil.fromJson2(s, HomeBaseJson::class.java)
                // On 200 the parsed HomeBaseJson goes to onHomeBase; other codes and parse
                // failures send "500" with null.
                if (homeBaseJson?.code == 200) {
                    listener.onHomeBase("200", "", homeBaseJson)
                } else {
                    listener.onHomeBase("500", "", null)
                }
            } catch (e: Exception) {
                listener.onHomeBase("500", "", null)
                Logger.log("FleetModel", "车辆售后动态JSON解析失败")
            }
        }
    }
}
