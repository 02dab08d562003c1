/*
 * Wraps the vehicle and fleet HTTP GET calls that screens use: alarm statistics, one vehicle's
 * location, the network-transfer product, track data, driving data and the vehicle list. Each
 * method builds an EasyHttp request with the stored Authorization header and caching turned off,
 * then parses the response string in its callback and passes the result to one VehicleInfoCallback
 * method. The callback gets a status string: "200" with data, "500" when parsing fails or the
 * body's code is not 200, and "400" (or "500" for the two track methods) with no data when the
 * request fails. Some methods share one waitDialog field. The track methods keep their
 * subscriptions so a new request can cancel the one still running. getVehicleList also fills the
 * public vehicles list.
 */
package app.vehicle.model

import android.content.Context
import android.util.Log
import app.util.GsonUtil
import app.util.Logger
import app.util.JsonMapParser
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import app.vehicle.callback.VehicleInfoCallback
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.FleetCallJson
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.TrackCarJson
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.json.OneNetworkTransferJson
import com.rennero.xlyk.app.vehicle.json.TerminalJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import request.RequestSubscription

/**
 * Holds no data between calls except the dialog reference, the subscriptions kept for cancelling,
 * and the vehicles list that getVehicleList refills.
 */
class VehicleLocationModel {

    /**
     * getTodayAlarmStatistics, getNetworkTransferSpu and getVehicleList all use this one field, so
     * a later call replaces the reference and any pending callback dismisses whichever dialog was
     * shown last.
     */
    private var waitDialog: WaitDialog? = null
    /**
     * Kept so the back-press handler of the transfer-product dialog can cancel the request that is
     * still running.
     */
    private var spuCall: RequestSubscription? = null
    /**
     * Each track method cancels its own stored request before starting a new one, so only the
     * newest request per field reports back; the two fields are separate, so an update request
     * never cancels the main track request.
     */
    private var trackCall: RequestSubscription? = null
    private var trackAltCall: RequestSubscription? = null

    /**
     * The same list instance goes to onVehicles, so the next successful getVehicleList call clears
     * and refills the list a listener may still hold.
     */
    val vehicles: MutableList<VehicleBean> = ArrayList()

    /**
     * 查询各种报警总数
     */
    fun getTodayAlarmStatistics(
        context: Context,
        ids: String,
        startTime: String,
        endTime: String,
        showDialog: Boolean,
        listener: VehicleInfoCallback<Any>
    ) {
        // The dialog is shown only on request, and both callbacks check the same flag before they
        // dismiss it.
        if (showDialog) {
            waitDialog = WaitDialog.show("")
        }
        // The ids, isFleetHomePage and time-range parameters are sent as query parameters on the
        // GET request.
        EasyHttp.get("app/homepage/driver/index/today/alarm/statistics").cacheKey("")
            .params("ids", ids)
            .params("isFleetHomePage", "1")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("startTime", startTime)
            .params("endTime", endTime)
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                //请求成功调用
                override fun onSuccess(response: String?) {
                    // The dialog is dismissed before parsing, so it closes even when the parse
                    // below fails.
                    if (showDialog) {
                        waitDialog?.doDismiss()
                    }
                    Logger.debug("TerminalFragment", "当天报警统计--$response")
                    try {
                        //将得到的字符串转为 对象
                        val firstBean = GsonUtil.fromJson2(response, FleetCallJson::class.java)
                        // The first parse only checks the envelope code; the name/number pairs are
                        // taken from the raw text below, not from this object.
                        if (firstBean == null || firstBean.code != 200) {
                            listener.onNamesAndNumbers("500", "", null, null)
                        } else {
                            // Names and numbers go in two parallel lists, so index k of nameList
                            // matches index k of numList only while every kept entry has exactly
                            // one value.
                            val nameList: MutableList<NameBean> = ArrayList()
                            val numList: MutableList<NumBean> = ArrayList()
                            try {
                                nameList.clear()
                                numList.clear()
                                // Drops the first 25 characters of the raw body, and the next line
                                // adds an opening brace again before the map parse; a body shorter
                                // than 25 characters throws here and the inner catch reports
                                // "500".
                                var mResult = response.toString().substring(25)
                                val mapper = JsonMapParser.parse("{$mResult")
                                // Turns the dataObj value into flat text by removing all double
                                // quotes and braces, so nested objects become one comma-separated
                                // run of key:value pieces.
                                val mathResult: String = ("${mapper.get("dataObj")}").replace("\"", "").replace("{", "").replace("}", "")
                                Log.d("TerminalFragment", "${mathResult}")
                                mResult="$mathResult"
                                // Each comma-separated piece is expected to be one name:value
                                // pair.
                                val mathResultList=mResult.split(",").toTypedArray()
                                val mathResultList2: MutableList<String> =ArrayList(listOf(*mathResultList))
                                for (i in 0 until mathResultList2.size) {
                                    // Replacing the colon with a comma and then splitting gives
                                    // [name, value]; for example the piece x:3 becomes ["x", "3"].
                                    val string2 = mathResultList2[i].replace(":",",")
                                    val string3=string2.split(",").toTypedArray()
                                    val mathResultList3: MutableList<String> =ArrayList(listOf(*string3))
                                    // A piece with no colon has no index 1 and throws, so the
                                    // whole result becomes "500"; pieces whose value is the
                                    // no-data text are skipped, so neither list gets an entry for
                                    // them.
                                    if (mathResultList3[1] != "未查询到数据") {
                                        for (j in mathResultList3.indices){
                                            // Index 0 is the name and every later index is a
                                            // number; a value holding extra colons or commas adds
                                            // more numbers for one name.
                                            if (j == 0) {
                                                //为名字添加值
                                                val nameBean = NameBean()
                                                nameBean.name = mathResultList3[j]
                                                nameList.add(nameBean)
                                            } else {
                                                //为数值添加值
                                                val numBean = NumBean()
                                                numBean.num =  mathResultList3[j]
                                                numList.add(numBean)
                                            }
                                        }
                                    }
                                }
                                // Lists are delivered only after every piece has been read; one
                                // bad piece gives "500" and no lists at all.
                                listener.onNamesAndNumbers("200", "", nameList, numList)
                            } catch (e: Exception) {
                                listener.onNamesAndNumbers("500", "", null, null)
                            }
                        }
                    } catch (e: Exception) {
                        // Catches failures from the envelope parse itself; the inner catch handles
                        // failures in the text splitting.
                        listener.onNamesAndNumbers("500", "", null, null)
                        Logger.debug("TerminalFragment", "当天报警统计JSON解析出错")
                    }
                }

                //请求失败调用
                override fun onError(e: ApiException) {
                    // Network or HTTP failures send "400" with a message that depends on whether
                    // the device is offline at callback time.
                    if (showDialog) {
                        waitDialog?.doDismiss()
                    }
                    //判断断网
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onNamesAndNumbers("400", "断网了，请检查网络设置", null, null)
                    } else {
                        listener.onNamesAndNumbers("400", "服务器繁忙，请稍后重试", null, null)
                    }
                }
            })
    }

    /**
     * 定位车辆信息
     */
    fun getVehicleLocation(
        context: Context,
        licensePlateNumber: String,
        listener: VehicleInfoCallback<Any>
    ) {
        // Sends no dialog; the caller is expected to show its own progress if it needs one.
        EasyHttp.get("app/vehicle/manager/get/location").cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                //请求成功调用
                override fun onSuccess(response: String?) {
                    Logger.debug("TerminalModel", "定位车辆--$response")
                    try {
                        //将得到的字符串转为 对象
                        val firstBean = GsonUtil.fromJson2(response, LocationJson::class.java)
                        // When the parse gives null, the !! throws and the catch below reports
                        // "500" with an empty message; a non-200 code reports the server's msg.
                        if (firstBean == null || firstBean.code != 200) {
                            listener.onLocation("500", firstBean!!.msg, null)
                        } else {
                            // The parsed LocationJson goes to the listener unchanged.
                            listener.onLocation("200", "", firstBean)
                        }
                    } catch (e: Exception) {
                        listener.onLocation("500", "", null)
                        Logger.debug("TerminalModel", "定位车辆JSON解析失败")
                    }
                }

                //请求失败调用
                override fun onError(e: ApiException) {
                    //判断断网
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        // Offline and server-busy cases both use status "400"; only the message
                        // differs.
                        listener.onLocation("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onLocation("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /**
     * 查询一键转网商品id
     */
    fun getNetworkTransferSpu(
        context: Context,
        listener: VehicleInfoCallback<Any>
    ) {
        // The dialog is always shown for this call; pressing back cancels spuCall, and the
        // listener then gets no callback for that request.
        waitDialog = WaitDialog.show("").setOnBackPressedListener { _: WaitDialog? ->
            //取消一键转网网络请求
            EasyHttp.cancelSubscription(spuCall)
            true
        }
        // The subscription is stored before any callback can run, so the back-press handler above
        // can reach it.
        spuCall = EasyHttp.get("app/vehicle/manager/query/network/transfer/spu")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                //请求成功调用
                override fun onSuccess(response: String?) {
                    Logger.debug("TerminalFragment", "查询一键转网商品id--${response}")
                    // Dismissed at the start of both callbacks, before any parsing.
                    waitDialog?.doDismiss()
                    try {
                        val transferJson = GsonUtil.fromJson2(
                            response,
                            OneNetworkTransferJson::class.java
                        )
                        // Uses a safe call on msg, so a null parse gives "500" with the text
                        // "null" instead of throwing.
                        if (transferJson == null || transferJson.code != 200) {
                            listener.onOneNetworkTransfer("500", "${transferJson?.msg}", null)
                        } else {
                            listener.onOneNetworkTransfer("200", "", transferJson)
                        }
                    } catch (e: java.lang.Exception) {
                        // Any exception while parsing gives "500" with a fixed data-error message.
                        listener.onOneNetworkTransfer("500", "数据异常", null)
                        Logger.debug("TerminalFragment", "数据异常")
                    }
                }

                //请求失败调用
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    //判断断网
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        listener.onOneNetworkTransfer("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onOneNetworkTransfer("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

    /**
     * 车辆定位轨迹
     */
    fun getCarTrack(
        context: Context,
        licensePlateNumber: String,
        startTime: String,
        endTime: String,
        listener: VehicleInfoCallback<Any>
    ) {
        // Cancels the previous track request first, so a quick change of plate or time range
        // cannot deliver an older response after the newer one.
        EasyHttp.cancelSubscription(trackCall)
        trackCall = EasyHttp.get("car/location/track/car/data").cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .params("startTime", startTime)
            .params("endTime", endTime)
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                //请求成功调用
                override fun onSuccess(response: String?) {
                    Logger.debug("TerminalFragment", "车辆定位轨迹--$response")
                    try {
                        //将得到的字符串转为 对象
                        val firstBean = GsonUtil.fromJson2(response, TrackCarJson::class.java)
                        if (firstBean == null || firstBean.code != 200) {
                            // A null parse throws at the !! and falls through to the catch, which
                            // reports "500" with an empty message.
                            listener.onTrackCar("500", firstBean!!.msg, null)
                        } else {
                            listener.onTrackCar("200", "", firstBean)
                        }
                    } catch (e: Exception) {
                        listener.onTrackCar("500", "", null)
                        Logger.debug("TerminalFragment", "车辆定位轨迹JSON解析失败")
                    }
                }

                //请求失败调用
                override fun onError(e: ApiException) {
                    // Request failures report "500" here, not "400", and the offline check used by
                    // other methods is not done.
                    listener.onTrackCar("500", "", null)
                }
            })
    }

    /**
     * 车辆定位轨迹,轨迹更新
     */
    fun getCarTrackAlt(
        context: Context,
        licensePlateNumber: String,
        startTime: String,
        endTime: String,
        listener: VehicleInfoCallback<Any>
    ) {
        // Uses the same endpoint and parameters as getCarTrack, but its own subscription and the
        // onTrackCarUpdate callback, so refreshes and the first load can run side by side.
        EasyHttp.cancelSubscription(trackAltCall)
        trackAltCall = EasyHttp.get("car/location/track/car/data").cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .params("startTime", startTime)
            .params("endTime", endTime)
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                //请求成功调用
                override fun onSuccess(response: String?) {
                    Logger.debug("TerminalFragment", "车辆定位轨迹--$response")
                    try {
                        //将得到的字符串转为 对象
                        val firstBean = GsonUtil.fromJson2(response, TrackCarJson::class.java)
                        if (firstBean == null || firstBean.code != 200) {
                            // A null parse throws at the !! and the catch reports "500"; a non-200
                            // code forwards the server's msg.
                            listener.onTrackCarUpdate("500", firstBean!!.msg, null)
                        } else {
                            listener.onTrackCarUpdate("200", "", firstBean)
                        }
                    } catch (e: Exception) {
                        listener.onTrackCarUpdate("500", "", null)
                        Logger.debug("TerminalFragment", "车辆定位轨迹JSON解析失败")
                    }
                }

                //请求失败调用
                override fun onError(e: ApiException) {
                    // Failures report "500" with no message, matching getCarTrack.
                    listener.onTrackCarUpdate("500", "", null)
                }
            })
    }

    /**
     * 车辆行驶信息
     */
    fun getDrivingData(
        context: Context,
        licensePlateNumber: String,
        listener: VehicleInfoCallback<Any>
    ) {
        // Shows no dialog and keeps no subscription, so overlapping calls each deliver their own
        // result.
        EasyHttp.get("app/vehicle/manager/driving/data")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                //请求成功调用
                override fun onSuccess(response: String?) {
                    Logger.debug("TerminalFragment", "行驶信息--$response")
                    try {
                        //将得到的字符串转为 对象
                        val firstBean = GsonUtil.fromJson2(response, TerminalJson::class.java)
                        if (firstBean == null || firstBean.code != 200) {
                            // The parsed body is a TerminalJson and is handed to onTerminal; a
                            // null parse ends in the catch below with "500".
                            listener.onTerminal("500", firstBean!!.msg, null)
                        } else {
                            listener.onTerminal("200", "", firstBean)
                        }
                    } catch (e: Exception) {
                        listener.onTerminal("500", "", null)
                        Logger.debug("TerminalFragment", "行驶信息JSON解析出错")
                    }
                }

                //请求失败调用
                override fun onError(e: ApiException) {
                    // Request failure gives "400" with an empty message and no offline check.
                    listener.onTerminal("400", "", null)
                }
            })
    }

    /**
     * 车辆列表
     */
    fun getVehicleList(
        context: Context,
        keyWord: String,
        showDialog: Boolean,
        listener: VehicleInfoCallback<Any>
    ) {
        if (showDialog) {
            // This dialog cannot be dismissed by the user; only the callbacks below close it.
            waitDialog = WaitDialog.show("").setCancelable(false)
        }
        // keyWord is passed as it is, so an empty string sends an empty filter.
        EasyHttp.get("usercar/car/carList")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("keyWord", keyWord)
            .cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                //请求成功调用
                override fun onSuccess(response: String?) {
                    Logger.debug("TerminalFragment", "车辆列表--$response")
                    //取消loading dialog
                    if (showDialog) {
                        waitDialog?.doDismiss()
                    }
                    // The list is cleared before parsing, so after a failed parse it stays empty
                    // instead of keeping the previous rows.
                    vehicles.clear()
                    try {
                        //将得到的字符串转为 对象
                        val firstBean = GsonUtil.fromJson2(response, VehicleJson::class.java)
                        if (firstBean == null || firstBean.code != 200) {
                            listener?.onVehicles("500", "", null, null)
                        } else {
                            // Each row becomes one VehicleBean in server order; an empty rows list
                            // gives "200" with an empty list.
                            val list = firstBean.data.pageData.rows
                            for (i in list.indices) {
                                val bean = VehicleBean()
                                // Text fields go through emptyIfNull so the bean does not carry
                                // null strings for these values.
                                bean.licensePlateNumber = TextFallbacks.instance.emptyIfNull(
                                    list[i]?.licensePlateNumber
                                )
                                bean.carBusinessLogicStatus = TextFallbacks.instance.emptyIfNull(
                                    list[i]?.carBusinessLogicStatus
                                )
                                bean.locationUpdateTime = TextFallbacks.instance.emptyIfNull(
                                    list[i]?.locationUpdateTime
                                )
                                // location uses !! on the row, so a null row throws and the whole
                                // list becomes "500".
                                bean.location = TextFallbacks.instance.emptyIfNull(list[i]!!.location)
                                // The string template turns a null value into the text "null"
                                // before emptyIfNull sees it; id, vehicleStatus and the other
                                // templated fields below work the same way.
                                bean.speed = TextFallbacks.instance.emptyIfNull(
                                    ("${list[i]?.speed}")
                                )
                                bean.id = TextFallbacks.instance.emptyIfNull(("${list[i]?.id}"))
                                bean.vehicleStatus = TextFallbacks.instance.emptyIfNull(
                                    ("${list[i]?.vehicleStatus}")
                                )
                                bean.monitorState = TextFallbacks.instance.emptyIfNull(
                                    "${list[i]?.monitorState}"
                                ).toString()
                                bean.formatTime = TextFallbacks.instance.emptyIfNull(
                                    "${list[i]?.formatTime}"
                                ).toString()
                                bean.feeState = TextFallbacks.instance.emptyIfNull(
                                    ("${list[i]?.feeState}")
                                ).toString()
                                // extendFlag goes through zeroIfNull instead of emptyIfNull.
                                bean.extendFlag = TextFallbacks.instance.zeroIfNull(
                                    ("${list[i]?.extendFlag}")
                                ).toString()

                                //判断是否有多套餐服务：统计comboType为1的套餐
                                var result = 0
                                // A missing comboList counts as size 0, so the loop below does not
                                // run.
                                val comboListSize= if(list[i]?.comboList==null){0}
                                else{list[i]?.comboList!!.size}
                                for (j in 0 until comboListSize) {
                                    if (list[i]?.comboList?.get(j)?.comboType == "1") {
                                        result++
                                    }
                                }
                                // Any combo with comboType "1" sets the flag; for example types
                                // ["0","1","1"] give result 2 and comboType "1". With no match the
                                // bean keeps its default value.
                                if (result != 0) {
                                    bean.comboType = "1"
                                }

                                //统计carComboState为1或2的套餐
                                var result2 = 0
                                // Counts combos whose carComboState is "1" or "2"; for example
                                // states ["0","2"] give result2 = 1.
                                val comboListSize2= if(list[i]?.comboList==null){0}
                                else{list[i]?.comboList!!.size}
                                for (j in 0 until comboListSize2) {
                                    val state = list[i]?.comboList?.get(j)?.carComboState
                                    if (state == "1" || state == "2") {
                                        result2++
                                    }
                                }
                                // Any active or matching combo marks trafficRecharge as "1";
                                // otherwise the bean default stays.
                                if (result2 != 0) {
                                    bean.trafficRecharge = "1"
                                }

                                //统计carComboState为1或2的套餐
                                var result3 = 0
                                // This repeats the same state count as above, so annualFeeNum and
                                // trafficRecharge are always set together.
                                val comboListSize3= if(list[i]?.comboList==null){0}
                                else{list[i]?.comboList!!.size}
                                for (j in 0 until comboListSize3) {
                                    val state = list[i]?.comboList?.get(j)?.carComboState
                                    if (state == "1" || state == "2") {
                                        result3++
                                    }
                                }
                                if (result3 != 0) {
                                    bean.annualFeeNum = "1"
                                }
                                // The bean is added only after all its fields are set, so the
                                // listener never sees a partly filled bean.
                                vehicles.add(bean)
                            }
                            // Passes both the filled shared list and the raw VehicleJson, so
                            // callers can read paging or other fields from the envelope.
                            listener?.onVehicles("200", "", vehicles, firstBean)
                        }
                    } catch (e: Exception) {
                        // Any exception after the clear reports "500", and the vehicles list keeps
                        // only the beans added before the failure.
                        listener?.onVehicles("500", "", null, null)
                        Logger.debug("TerminalFragment", "车辆列表Json解析失败")
                    }
                }

                //请求失败调用
                override fun onError(e: ApiException) {
                    //取消loading dialog
                    if (showDialog) {
                        // The dialog is dismissed before the listener runs, matching the success
                        // path.
                        waitDialog?.doDismiss()
                    }
                    //判断断网
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        // Offline and server-busy failures both send "400" and differ only in the
                        // message text.
                        listener?.onVehicles("400", "断网了，请检查网络设置", null, null)
                    } else {
                        listener?.onVehicles("400", "服务器繁忙，请稍后重试", null, null)
                    }
                }
            })
    }
}
