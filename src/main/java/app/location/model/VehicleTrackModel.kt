/*
 * Starts the three requests behind the vehicle location screen and keeps the state that the track
 * callback writes into. queryCarInfo and queryVehicleLocation each fire a request with its own
 * callback and keep nothing. queryTrack shows a wait dialog, keeps the request in subscription and
 * hands itself to TrackCallback, which dismisses loadingDialog and refills trackBeans and latLngs.
 * Pressing back on that dialog cancels only the track request.
 */
package app.location.model

import android.content.Context
import app.callback3.LocationCallback
import app.util.SpUtil
import com.baidu.mapapi.model.LatLng
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.location.bean.TrackBean
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import io.reactivex.disposables.Disposable

/**
 * 车辆轨迹Model层
 */
class VehicleTrackModel() {

    /**
     * Holds only the latest track request; the other two queries are never stored, so they cannot
     * be cancelled here.
     */
    var subscription: Disposable? = null
    val trackBeans = ArrayList<TrackBean>()
    val latLngs = ArrayList<LatLng>()
    var loadingDialog: WaitDialog? = null

    /**
     * 拉取车辆信息(关联车辆)
     */
    fun queryCarInfo(context: Context, licensePlateNumber: String, listener: LocationCallback<Any>) {
        EasyHttp.get("app/homepage/default/car/info")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(CarInfoCallback(listener))
    }


    /**
     * 拉取定位车辆
     */
    fun queryVehicleLocation(context: Context, licensePlateNumber: String, listener: LocationCallback<Any>) {
        EasyHttp.get("app/vehicle/manager/get/location")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(VehicleLocationCallback(listener))
    }

    /**
     * 拉取车辆轨迹信息
     *
     * @param isOperation 是否操作
     */
    fun queryTrack(
        context: Context, licensePlateNumber: String, startTime: String,
        endTime: String, isOperation: Boolean, listener: LocationCallback<Any>
    ) {
        // Cancels the previous track request first, so an older track reply is not left running to
        // refill the shared lists after this one.
        EasyHttp.cancelSubscription(subscription)
        if (null != loadingDialog) {
            // The old dialog is not dismissed here; its back handler is removed so that it no
            // longer cancels the request that replaces it.
            loadingDialog!!.setOnBackPressedListener(null)
        }
        loadingDialog = WaitDialog.show("").setOnBackPressedListener { onDialogBackPressed(it) }
        subscription = EasyHttp.get("car/location/track/car/data")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("licensePlateNumber", licensePlateNumber)
            .params("startTime", startTime)
            .params("endTime", endTime)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(TrackCallback(isOperation, this, listener))

    }

    /**
     * 弹窗返回键被点
     */
    private fun onDialogBackPressed(dialog: WaitDialog): Boolean {
        /* 取消数据请求 */
        EasyHttp.cancelSubscription(subscription)
        return true
    }
}
