/*
 * Loads the list of vehicles a user can switch between and saves which vehicle is selected, all
 * through EasyHttp requests. loadVehicles picks one of two endpoints by the title string, and each
 * endpoint has its own nested callback that parses the JSON into SwitchVehiclesBean rows. Both
 * callbacks write into the model's single shared vehicles list and pass that same list to the
 * listener. Results reach the listener as a status string: "200" with data, "500" when the body
 * code is not 200 or parsing throws, and "400" on transport errors.
 */
package app.certificate

import android.content.Context
import base.bean.JsonBean
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import com.rennero.xlyk.app.home.json.AssociatedVehiclesJson
import com.rennero.xlyk.app.home.json.SwitchVehiclesJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.converter.GsonDiskConverter
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.cache.model.CacheResult
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.callback.SwitchVehiclesListCallback
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import app.util.GsonUtil
import request.RequestSubscription
import org.json.JSONObject

class SwitchVehiclesModel {
    /**
     * Holds only the cached driver-list request, so the next such load can cancel it; the paged
     * request is never stored here.
     */
    var subscription: RequestSubscription? = null
    /**
     * One list reused by every load and handed to the listener by reference, so later clears and
     * appends change what the caller already holds.
     */
    val vehicles: MutableList<SwitchVehiclesBean> = ArrayList()
    /**
     * Assigned at the start of saveSelectedCar and dismissed by both of its callbacks, so it must
     * be shown before the request is sent.
     */
    lateinit var waitDialog: WaitDialog

    //保存选中车辆
    fun saveSelectedCar(
        context: Context,
        userId: String,
        id: String,
        listener: SwitchVehiclesListCallback<Any?>
    ) {
        // A non-cancelable dialog with an empty message blocks the screen until the save request
        // succeeds or fails.
        waitDialog = WaitDialog.show("")
            .setCancelable(false)
        val params: MutableMap<String, String> = HashMap()
        params.clear()
        // The user id sent in the body is read from MmkvStore under the key "USERID".
        params["userId"] = MmkvStore.getString("USERID").toString()
        params["carId"] = id
        // The map becomes a JSON object such as {"userId":"…","carId":"…"}, which is posted as the
        // raw request body.
        val jsObj = JSONObject(
            params
        )
        // No caching and an empty cache key, so every save goes to the network.
        EasyHttp.post("external/app/default/selected/record/save")
            .upJson(jsObj.toString())
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(s: String?) {
                    waitDialog.doDismiss()
                    Logger.log("SwitchVehiclesModel", "提交选中车辆--" + s)
                    // Status "200" is passed only when the parsed body code is exactly 200; a
                    // different code, a missing code or a parse exception all give "500".
                    try {
                        var json: JsonBean? = null
                        json = GsonUtil.fromJson2(s, JsonBean::class.java)
                        val code: Int? = json?.code
                        if (code != null) {
                            if (code == 200) {
                                listener.onFailure("200", "操作成功")
                            } else {
                                listener.onFailure("500", "操作失败")
                            }
                        } else {
                            listener.onFailure("500", "操作失败")
                        }
                    } catch (e: Exception) {
                        listener.onFailure("500", "操作失败")
                    }
                }

                // The error message depends on connectivity at the moment of failure, not on the
                // ApiException contents.
                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onFailure("400", "断网了，请检查网络设置")
                    } else {
                        listener.onFailure("400", "服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    //切换车辆列表
    fun loadVehicles(
        context: Context,
        licensePlateNumber: String,
        plate: String,
        pageNum: String,
        pageSize: String,
        refresh: Boolean,
        contentTitle: String,
        listener: SwitchVehiclesListCallback<Any?>
    ) {
        // Only an exact match on this title selects the cached driver endpoint; any other title
        // uses the paged endpoint.
        if (contentTitle == "司机版切换车辆") {
            // Cancels the previous driver-list request first, so an older response cannot
            // overwrite the list after a newer load has started.
            EasyHttp.cancelSubscription(subscription)
            subscription =
                EasyHttp.get("app/common/relevancy/list")
                    .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                    .params("licensePlateNumber", plate)
                    .cacheTime(300.toLong()) //缓存有效期5分钟
                    .cacheDiskConverter(GsonDiskConverter())
                    .cacheKey("car_multiple")
                    .cacheMode(CacheMode.CACHEANDREMOTE)
                    .execute(AssociatedVehiclesCallback(listener, this, refresh))
        } else {
            // Sends page and size for server paging; licensePlateNumber is kept separately to mark
            // which returned row is the current vehicle.
            EasyHttp.get("app/homepage/relevancy/car/list")
                .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                .params("licensePlateNumber", plate)
                .params("page", pageNum.toString())
                .params("size", pageSize.toString())
                .cacheKey("")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(
                    SwitchVehiclesCallback(
                        listener,
                        refresh,
                        this,
                        licensePlateNumber
                    )
                )
        }
    }

    /**
     * Handles the cached driver endpoint, rebuilding the whole list on each callback and choosing
     * by refresh whether the cached or the network result reaches the listener.
     */
    internal class AssociatedVehiclesCallback(
        private val listener: SwitchVehiclesListCallback<Any?>,
        private val model: SwitchVehiclesModel,
        private val refresh: Boolean
    ) : SimpleCallBack<CacheResult<String?>?>() {
        override fun onSuccess(cacheResult: CacheResult<String?>?) {
            // When offline, the whole EasyHttp cache is cleared and the listener is not called at
            // all. The list is emptied only after this check, so the list the caller holds still
            // matches what it last showed.
            if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                //断网情况下清除缓存
                EasyHttp.clearCache()
                Logger.log("SwitchVehiclesModel", "清除缓存")
                return
            }
            // Cleared on every callback, so a network result replaces a cached one instead of
            // being appended to it.
            model.vehicles.clear()
            Logger.log("SwitchVehiclesModel", "切换车辆列表--" + cacheResult)
            try {
                val json = GsonUtil.fromJson2(
                    cacheResult?.data.toString(),
                    AssociatedVehiclesJson::class.java
                )
                // If parsing yields null, the !! throws and the catch below reports "500".
                if (json!!.code == 200) {
                    // Missing rows give size 0, so the list stays empty.
                    val size = if (json?.rows != null) json.rows!!.size else 0
                    for (i in 0 until size) {
                        val vbean = SwitchVehiclesBean()
                        vbean.plateNumber = TextFallbacks
                            .emptyIfNull(json.rows!![i]?.licensePlateNumber)
                        vbean.ordernumber = TextFallbacks
                            .emptyIfNull(json.rows!![i]?.frameNumber)
                        // Because toString runs before emptyIfNull, a missing value arrives as the
                        // text "null" rather than as null.
                        vbean.id = TextFallbacks
                            .emptyIfNull(json.rows!![i]?.id.toString())
                        vbean.frameNumber = TextFallbacks
                            .emptyIfNull(json.rows!![i]?.frameNumber.toString())
                        vbean.extendFlag = TextFallbacks
                            .emptyIfNull(json.rows?.get(i)?.extendFlag.toString()).toString()
                        vbean.vehicleStatus = TextFallbacks
                            .emptyIfNull(json.rows?.get(i)?.vehicleStatus.toString()).toString()
                        vbean.formatTime = TextFallbacks
                            .emptyIfNull(json.rows?.get(i)?.formatTime.toString()).toString()
                        vbean.speed = TextFallbacks
                            .emptyIfNull(json.rows?.get(i)?.speed.toString()).toString()
                        vbean.carComboState = TextFallbacks
                            .emptyIfNull(json.rows?.get(i)?.carComboState.toString()).toString()
                        model.vehicles.add(vbean)
                    }
                    // With refresh, only the network result is passed on, so a cache hit of 3 rows
                    // followed by a network result of 2 produces one call with 2 rows. Without
                    // refresh, a non-empty cache result is passed at once and the network result
                    // follows. If cacheResult is null, the listener is not called.
                    if (refresh) {
                        if (cacheResult != null) {
                            if (!cacheResult.isFromCache) {
                                //以非缓存回调，刷新列表
                                listener.onSwitchVehicles("200", "", model.vehicles)
                            }
                        }
                    } else {
                        if (cacheResult != null) {
                            if (cacheResult.isFromCache) {
                                if (model.vehicles.size > 0) {
                                    listener.onSwitchVehicles("200", "", model.vehicles)
                                }
                            } else {
                                listener.onSwitchVehicles("200", "", model.vehicles)
                            }
                        }
                    }
                } else {
                    // A code other than 200 passes a null list with status "500".
                    listener.onSwitchVehicles("500", "", null)
                }
            } catch (e: Exception) {
                listener.onSwitchVehicles("500", "", null)
                Logger.log("SwitchVehiclesModel", "切换车辆列表JSON解析出错")
            }
        }

        /**
         * Transport failures give status "400" and a null list, with the message chosen by current
         * connectivity.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                listener.onSwitchVehicles("400", "断网了，请检查网络设置", null)
            } else {
                listener.onSwitchVehicles("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }

    /**
     * Handles the paged endpoint, where refresh decides whether a page replaces the list or is
     * appended to it.
     */
    internal class SwitchVehiclesCallback(
        private val listener: SwitchVehiclesListCallback<Any?>,
        private val refresh: Boolean,
        private val model: SwitchVehiclesModel,
        private val plateNumber: String
    ) : SimpleCallBack<String?>() {
        override fun onSuccess(s: String?) {
            // Without refresh, rows are appended. Loading 10 rows on page 1 and then 10 on page 2
            // with refresh false gives a 20-row list in the second callback.
            if (refresh) {
                model.vehicles.clear()
            }
            Logger.log("SwitchVehiclesModel", "切换车辆列表--$s")
            try {
                val json = GsonUtil.fromJson2(s, SwitchVehiclesJson::class.java)
                if (json!!.code == 200) {
                    val size: Int = json.data?.data?.size ?: 0
                    for (i in 0 until size) {
                        val vbean = SwitchVehiclesBean()
                        // Marks as checked the row whose plate equals the licensePlateNumber
                        // passed to loadVehicles.
                        vbean.isCheck = plateNumber == json.data!!.data!![i]?.licensePlateNumber
                        vbean.plateNumber = TextFallbacks
                            .emptyIfNull(json.data!!.data!![i]?.licensePlateNumber)
                        vbean.ordernumber = TextFallbacks
                            .emptyIfNull(json.data!!.data!![i]?.frameNumber)
                        vbean.company = TextFallbacks
                            .emptyIfNull(json.data!!.data!![i]?.regCompanyName)
                        vbean.id = TextFallbacks
                            .emptyIfNull(json.data!!.data!![i]?.id.toString())
                        vbean.frameNumber = TextFallbacks
                            .emptyIfNull(json.data!!.data!![i]?.frameNumber.toString())
                        vbean.extendFlag = TextFallbacks
                            .emptyIfNull(json.data?.data?.get(i)?.extendFlag.toString()).toString()
                        vbean.vehicleStatus = TextFallbacks
                            .emptyIfNull(json.data?.data?.get(i)?.vehicleStatus.toString()).toString()
                        vbean.formatTime = TextFallbacks
                            .emptyIfNull(json.data?.data?.get(i)?.formatTime.toString()).toString()
                        vbean.feeState = TextFallbacks
                            .emptyIfNull(json.data?.data?.get(i)?.vehicleStatus.toString()).toString()
                        vbean.speed = TextFallbacks
                            .emptyIfNull(json.data?.data?.get(i)?.speed.toString()).toString()
                        // A missing combo list counts as size 0, so both flags below become "0".
                        val carComboListSize: Int =
                            if (json.data!!.data!![i]?.carComboList != null) json.data!!.data!![i]!!.carComboList!!.size else 0
                        // comboType is "1" when at least one combo entry has comboType "1", else
                        // "0". For example, entries with types 2 and 1 give "1".
                        var num = 0
                        for (j in 0 until carComboListSize) {
                            if (json.data?.data?.get(i)?.carComboList?.get(j)
                                    ?.comboType.toString() == "1"
                            ) {
                                num++
                            }
                        }
                        vbean.comboType = if (num == 0) "0" else "1"
                        // carComboState is summarised the same way: "1" if any combo entry's state
                        // is "1".
                        var num1 = 0
                        for (j in 0 until carComboListSize) {
                            if (json.data?.data?.get(i)?.carComboList?.get(j)
                                    ?.carComboState.toString() == "1"
                            ) {
                                num1++
                            }
                        }
                        vbean.carComboState = if (num1 == 0) "0" else "1"
                        model.vehicles.add(vbean)
                    }
                    // The listener receives the whole accumulated list, not just this page.
                    listener.onSwitchVehicles("200", "", model.vehicles)
                } else {
                    // A code other than 200 passes a null list with status "500", and the rows
                    // already in the list are left untouched unless refresh cleared them.
                    listener.onSwitchVehicles("500", "", null)
                }
            } catch (e: Exception) {
                listener.onSwitchVehicles("500", "", null)
                Logger.log("SwitchVehiclesModel", "切换车辆列表JSON解析出错")
            }
        }

        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                listener.onSwitchVehicles("400", "断网了，请检查网络设置", null)
            } else {
                listener.onSwitchVehicles("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }
}
