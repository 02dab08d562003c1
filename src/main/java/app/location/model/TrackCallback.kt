/*
 * Handles the reply of the track request started by VehicleTrackModel.queryTrack. It dismisses
 * that model's loading dialog and passes each point through CoordConverter.gcj02ToBd09. On a 200
 * reply it replaces the model's latLngs and trackBeans, then hands those same lists to onTrack.
 * Because the listener holds the model's own lists, the next successful reply clears and refills
 * them. Codes match the other callbacks: "500" for a bad or unparsable reply and "400" on a
 * transport error.
 */
package app.location.model

import app.callback3.LocationCallback
import com.baidu.mapapi.model.LatLng
import com.rennero.xlyk.app.location.bean.TrackBean
import com.rennero.xlyk.app.location.json.TrackCarJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.util.CoordConverter
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils

/**
 * 历史轨迹接口回调
 */
class TrackCallback(
    private val isOperation: Boolean, private val model: VehicleTrackModel,
    private val listener: LocationCallback<Any>
) : SimpleCallBack<String>() {
    override fun onSuccess(t: String) {
        // Dismissed on every success, whatever isOperation is; onError dismisses only when
        // isOperation is true.
        if (null != model.loadingDialog) {
            model.loadingDialog!!.doDismiss()
        }
        Logger.log("HistoricalTrackModel", "车辆定位轨迹--$t")
        try {
            val json = GsonUtil.fromJson2(t, TrackCarJson::class.java)
            val code = json?.code
            if (null == code || code != 200) {
                // If parsing returned null, json!! throws here and the catch reports "500" with an
                // empty message instead of the reply's msg.
                listener.onTrack("500", json!!.msg, null, null)
            } else {
                // Copied into the model only after a 200 reply parses fully, so a failed reply keeps
                // the previous track in the model.
                val latLngs = ArrayList<LatLng>()
                val trackBeans = ArrayList<TrackBean>()
                // If data is null, this throws before the model's lists are touched, and "500" is
                // reported.
                val size = json!!.data!!.size
                for (i in 0 until size) {
                    val car = json.data!![i]
                    //进行坐标转换
                    val sourceLatLng = CoordConverter.gcj02ToBd09(car!!.lat.toDouble(), car.lon.toDouble())
                    latLngs.add(LatLng(sourceLatLng.latitude, sourceLatLng.longitude))
                    val trackBean = TrackBean()
                    trackBean.devTime = car.devTime
                    trackBean.speed = car.speed
                    trackBean.mileage = car.mileage
                    trackBean.lat = sourceLatLng.latitude
                    trackBean.lon = sourceLatLng.longitude
                    // A null direct throws partway through the loop; the model keeps its previous
                    // track and "500" is reported.
                    trackBean.direct = car.direct!!.toDouble()
                    trackBean.stopState = car.stopState.toString()
                    trackBeans.add(trackBean)
                }
                model.latLngs.clear()
                model.latLngs.addAll(latLngs)
                model.trackBeans.clear()
                model.trackBeans.addAll(trackBeans)
                Logger.log("HistoricalTrackModel", "------------" + model.trackBeans.size)
                listener.onTrack("200", "", model.latLngs, model.trackBeans)
            }
        } catch (e: Exception) {
            listener.onTrack("500", "", null, null)
            Logger.log("LocationModel", "车辆定位轨迹JSON解析失败")
        }
    }

    override fun onError(e: ApiException) {
        // With isOperation false the dialog is left open after a failed request; only
        // operation-started requests close it here.
        if (isOperation) {
            if (null != model.loadingDialog) {
                model.loadingDialog!!.doDismiss()
            }
        }
        if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
            listener.onTrack("400", "断网了，请检查网络设置", null, null)
        } else {
            listener.onTrack("400", "服务器繁忙，请稍后重试", null, null)
        }
    }
}
