/*
 * Calls the driver endpoints: one deletes a driver by id behind a blocking wait dialog, and the
 * other loads a driver's phone numbers and vehicles. Both send the stored Authorization header
 * with caching off and report through a DriverInformationCallback using status strings. These are
 * "200" on success, "400" when the request fails, and "500" when the server code is not 200 or
 * parsing throws. The list loader copies the response into driverInfoList and driverVehicleList,
 * which are cleared and refilled in place on each success and passed to the listener as those same
 * instances.
 */
package app.certificate

import android.content.Context
import base.bean.JsonBean
import app.callback.DriverInformationCallback
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.home.bean.DriverInformationBean
import com.rennero.xlyk.app.home.bean.DriverVehicleBean
import com.rennero.xlyk.app.home.json.DriverInformationJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil

/**
 * 驾驶人信息
 */

class DriverModel {

    var driverInfoList: MutableList<DriverInformationBean> = ArrayList()
    var driverVehicleList: MutableList<DriverVehicleBean> = ArrayList()
    /**
     * Assigned at the start of every deleteDriver call, before the request, so both callbacks can
     * dismiss it; as a lateinit it must not be read before the first delete.
     */
    private lateinit var waitDialog: WaitDialog

    fun deleteDriver(context: Context, id: String, listener: DriverInformationCallback<Any>) {
        // The dialog cannot be cancelled by the user, so it stays up until the success or error
        // callback dismisses it.
        waitDialog = WaitDialog
            .show("")
            .setCancelable(false)
        EasyHttp.delete("yyt/driver/" + id)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String?) {
                    waitDialog.doDismiss()
                    var jsonBean: JsonBean?
                    Logger.log("DriverInformationModel", "移除司机信息--$response")
                    try {
                        jsonBean = GsonUtil.fromJson2(response, JsonBean::class.java)
                        // Both outcomes, success included, go through onFailure, and the status
                        // "200" marks a completed delete; a null parse result hits jsonBean!! and
                        // the catch reports "500".
                        if (jsonBean?.code != 200) {
                            listener.onFailure("500", jsonBean!!.msg)
                        } else {
                            listener.onFailure("200", "操作成功")
                        }
                    } catch (e: Exception) {
                        listener.onFailure("500", "操作失败")
                        Logger.log("DriverInformationModel", "移除司机信息Json解析失败")
                    }
                }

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

    /**
     * No request handle is kept here, so overlapping calls are not cancelled and each response
     * refills the shared lists when it arrives.
     */
    fun loadDriverList(context: Context, id: String, listener: DriverInformationCallback<Any>) {
        EasyHttp.get("yyt/driver/driverList/" + id)
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(DriverListCallback(listener))
    }

    inner class DriverListCallback(private val listener: DriverInformationCallback<Any>) :
        SimpleCallBack<String>() {
        override fun onSuccess(response: String?) {
            Logger.log("DriverInformationModel", "司机通讯录信息--$response")
            val basisBean: DriverInformationJson?
            try {
                basisBean = GsonUtil.fromJson2(response, DriverInformationJson::class.java)
                // A non-200 code or a null parse result reports "500" with an empty message rather
                // than the server's msg.
                if (basisBean?.code != 200) {
                    listener.onDriverInformation("500", "", null, null, null)
                } else {
                    driverInfoList.clear()
                    // A missing data object or phone list counts as size 0, so the list ends up
                    // empty instead of failing, and a missing defaultFlag becomes 0.
                    for (i in 0 until (basisBean?.data?.phoneList?.size ?: 0)) {
                        val driverInfo = DriverInformationBean()
                        driverInfo.phone = basisBean?.data?.phoneList?.get(i)?.driverMobile
                        driverInfo.defaultFlag = basisBean?.data?.phoneList?.get(i)?.defaultFlag ?: 0
                        driverInfoList.add(driverInfo)
                    }
                    driverVehicleList.clear()
                    for (i in 0 until (basisBean?.data?.carList?.size ?: 0)) {
                        val vehicleBean = DriverVehicleBean()
                        vehicleBean.carName = basisBean?.data?.carList?.get(i)?.licensePlateNumber
                        vehicleBean.carCode = basisBean?.data?.carList?.get(i)?.frameNumber
                        // The vehicle id is stored through toString(), so a missing id becomes the
                        // text "null".
                        vehicleBean.carId = basisBean?.data?.carList?.get(i)?.id.toString()
                        driverVehicleList.add(vehicleBean)
                    }
                    listener.onDriverInformation(
                        "200", "",
                        basisBean, driverInfoList, driverVehicleList
                    )
                }
            } catch (e: Exception) {
                listener.onDriverInformation("500", "", null, null, null)
                Logger.log("DriverInformationModel", "司机通讯录信息Json解析失败")
            }
        }

        /**
         * Request failures report "400", with the message chosen by whether the device currently
         * has a network connection.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                listener.onDriverInformation("400", "断网了，请检查网络设置", null, null, null)
            } else {
                listener.onDriverInformation("400", "服务器繁忙，请稍后重试", null, null, null)
            }
        }
    }
}
