/*
 * Turns the reply of the home-page linked-vehicle request into an onAssociatedVehicle call: "200"
 * with the parsed object when the reply code is 200, "500" with null for any other or missing code
 * or a parse failure, and "400" with a message on a transport error.
 */
package app.location.model

import app.callback3.LocationCallback
import com.rennero.xlyk.app.home.json.AssociatedaVehicleJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils

/**
 * 首页车辆关联信息接口回调
 */
class CarInfoCallback(private val listener: LocationCallback<Any>) :SimpleCallBack<String>() {

    override fun onSuccess(t: String) {
        Logger.log("HistoricalTrackModel", "首页车辆关联信息--$t")
        try {
            val json = GsonUtil.fromJson2(t, AssociatedaVehicleJson::class.java)
            val code = json?.code
            if (null == code || code != 200) {
                listener.onAssociatedVehicle("500", "", null)
            } else {
                // Saved before the listener is told, so "plateNumber" is already stored when it
                // runs; a null data throws here, skips the store and ends in "500".
                MmkvStore.putString("plateNumber",json!!.data.licensePlateNumber)
                listener.onAssociatedVehicle("200", "", json)
            }
        } catch (e: Exception) {
            listener.onAssociatedVehicle("500", "", null)
            Logger.log("HistoricalTrackModel", "车辆关联信息JSON解析失败")
        }
    }

    override fun onError(e: ApiException) {
        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
            listener.onAssociatedVehicle("400", "断网了，请检查网络设置", null)
        } else {
            listener.onAssociatedVehicle("400", "服务器繁忙，请稍后重试", null)
        }
    }
}
