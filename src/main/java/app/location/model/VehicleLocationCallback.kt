/*
 * Reports the vehicle-location reply to onLocation: "200" with the parsed LocationJson when the
 * reply code is 200, "500" with null for any other or missing code and for a parse exception, and
 * "400" on a transport error, with one of two messages chosen by whether a network is available.
 */
package app.location.model

import app.callback3.LocationCallback
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils

/**
 * 定位车辆接口回调
 */
class VehicleLocationCallback(private val listener: LocationCallback<Any>) :SimpleCallBack<String>() {

    override fun onSuccess(t: String) {
        Logger.log("HistoricalTrackModel", "定位车辆--$t")
        try {
            val json = GsonUtil.fromJson2(t, LocationJson::class.java)
            val code = json?.code
            if (null == code || code != 200) {
                listener.onLocation("500", "", null)
            } else {
                listener.onLocation("200", "", json)
            }
        } catch (e: Exception) {
            listener.onLocation("500", "", null)
            Logger.log("HistoricalTrackModel", "定位车辆JSON解析失败")
        }
    }

    override fun onError(e: ApiException) {
        // Network state is read only when the error arrives, not when the request was sent.
        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
            listener.onLocation("400", "断网了，请检查网络设置", null)
        } else {
            listener.onLocation("400", "服务器繁忙，请稍后重试", null)
        }
    }
}
