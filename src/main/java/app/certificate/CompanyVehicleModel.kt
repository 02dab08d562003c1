/*
 * Fetches, from the backend, the companies linked to a set of company IDs and the vehicles of one
 * company, and turns each JSON reply into a list of SwitchVehiclesBean handed to a
 * SwitchVehiclesCallback. The two loaders start EasyHttp requests, and the nested callback classes
 * parse the replies and fill the model's two shared mutable lists, clearing them before each
 * refill. Results reach the listener as a status string: "200" with the list, "500" when the
 * reply's code is not 200 or parsing throws, and "400" with a connectivity-dependent message on
 * transport errors. The vehicle request reads the cache and then the network, so its callback can
 * run twice for one call.
 */
package app.certificate

import android.content.Context
import app.callback.SwitchVehiclesCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import com.rennero.xlyk.app.home.json.AssociatedVehiclesJson
import com.rennero.xlyk.app.home.json.SwitchCommonNameJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.converter.GsonDiskConverter
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.cache.model.CacheResult
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable

class CompanyVehicleModel {

    companion object {
        /**
         * Parses vehicle-list replies; isRemote decides whether cached results are passed on, and
         * the model supplies the list that is refilled on every delivery.
         */
        class VehiclesCallback(
            val listener: SwitchVehiclesCallback<Any>,
            private val model: CompanyVehicleModel,
            val isRemote:Boolean
        ) : SimpleCallBack<CacheResult<String>>() {

            /**
             * Clearing first keeps a cached delivery and the later network delivery for the same
             * request from piling rows onto each other.
             */
            override fun onSuccess(t: CacheResult<String>?) {
                model.getVehicles().clear()

                // With no network reported, the disk cache is wiped and this delivery ends without
                // any listener call.
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                    EasyHttp.clearCache()
                    Logger.log("CompanyVehicleModel", "清除缓存")
                    return
                }

                Logger.log("CompanyVehicleModel", "切换车辆列表--$t")
                Logger.log("缓存状态","切换车辆缓存状态----------"+ t?.isFromCache)
                try {
                    val json = GsonUtil.fromJson2("${t?.data}", AssociatedVehiclesJson::class.java)
                    // If fromJson2 yields null, the !! throws and the catch below reports "500"
                    // with its fixed message.
                    if (json!!.code == 200) {
                        // A missing rows array counts as zero, so the list stays empty; with three
                        // rows, three beans are added in order.
                        val size = json.rows?.size ?: 0
                        for (i in 0 until size) {
                            val bean = SwitchVehiclesBean()
                            bean.carComboState = "${TextFallbacks.emptyIfNull(json.rows?.get(i)?.carComboState)}"
                            bean.plateNumber = TextFallbacks.emptyIfNull(json.rows?.get(i)?.licensePlateNumber)
                            bean.ordernumber = TextFallbacks.emptyIfNull(json.rows?.get(i)?.frameNumber)

                            bean.id = TextFallbacks.emptyIfNull("${json.rows?.get(i)?.id}")
                            bean.frameNumber = TextFallbacks.emptyIfNull("${json.rows?.get(i)?.frameNumber}")
                            bean.extendFlag = "${TextFallbacks.emptyIfNull("${json.rows?.get(i)?.extendFlag}")}"

                            bean.vehicleStatus = "${TextFallbacks.emptyIfNull("${json.rows?.get(i)?.vehicleStatus}")}"
                            bean.speed = "${TextFallbacks.emptyIfNull("${json.rows?.get(i)?.speed}")}"
                            bean.formatTime = "${TextFallbacks.emptyIfNull("${json.rows?.get(i)?.formatTime}")}"

                            model.getVehicles().add(bean)
                        }

                        // With isRemote true, only the network result is forwarded. Otherwise a
                        // cached result is forwarded only if it produced at least one vehicle, and
                        // a network result is always forwarded, even when empty. For example, with
                        // isRemote false, an empty cache gives no call, and a following network
                        // reply with two rows gives one call with two beans.
                        if(isRemote){
                            if (t != null) {
                                if(!t.isFromCache){
                                    listener.onSwitchVehicles("200", message = "", model.getVehicles())
                                }
                            }
                        }else{
                            if (t != null) {
                                if(t.isFromCache){
                                    if(model.getVehicles().size>0){
                                        listener.onSwitchVehicles("200", message = "", model.getVehicles())
                                    }
                                }else{
                                    listener.onSwitchVehicles("200", message = "", model.getVehicles())
                                }
                            }
                        }

                    } else {
                        listener.onSwitchVehicles("500", message = "${json.msg}", null)
                    }
                } catch (e: Exception) {
                    listener.onSwitchVehicles("500", message = "数据异常", null)
                    Logger.log("CompanyVehicleModel", "切换车辆列表JSON解析出错")
                }
            }

            /**
             * No list is sent on transport errors; the message depends on whether the device
             * currently reports a network.
             */
            override fun onError(e: ApiException) {
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {//断网
                    listener.onSwitchVehicles("400", message = "断网了，请检查网络设置", null)
                } else {
                    listener.onSwitchVehicles("400", message = "服务器繁忙，请稍后重试", null)
                }
            }
        }

        /**
         * Parses the company list for the company picker; it has no cache handling because its
         * request is made with NO_CACHE.
         */
        class CommonNameCallback(
            val listener: SwitchVehiclesCallback<Any>,
            private val model: CompanyVehicleModel
        ) : SimpleCallBack<String>() {

            override fun onSuccess(t: String?) {
                model.getCommonNames().clear()
                Logger.log("CompanyVehicleModel", "选择公司名字--$t")
                try {
                    val json = GsonUtil.fromJson2(t, SwitchCommonNameJson::class.java)
                    if (json!!.code == 200) {
                        val size = json.data?.size ?: 0
                        for (i in 0 until size) {
                            val bean = SwitchVehiclesBean()
                            bean.commonId = "${json.data?.get(i)?.id}"
                            bean.commonName = "${json.data?.get(i)?.abbreviation}"
                            // Only the first company is marked checked, so the picker opens with
                            // index 0 selected; an empty reply selects nothing but still reports
                            // "200".
                            if (i == 0) {
                                bean.isCheck = true
                            }
                            model.getCommonNames().add(bean)
                        }
                        listener.onSwitchVehiclesUpdated("200", message = "", model.getCommonNames())
                    } else {
                        listener.onSwitchVehiclesUpdated("500", message = "", null)
                    }
                } catch (e: Exception) {
                    listener.onSwitchVehiclesUpdated("500", message = "", null)
                    Logger.log("CompanyVehicleModel", "数据异常")
                }
            }

            override fun onError(e: ApiException) {
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {//断网
                    listener.onSwitchVehiclesUpdated("400", message = "断网了，请检查网络设置", null)
                } else {
                    listener.onSwitchVehiclesUpdated("400", message = "服务器繁忙，请稍后重试", null)
                }
            }

        }
    }

    private var commonNames: MutableList<SwitchVehiclesBean> = java.util.ArrayList()
    private var vehicles: MutableList<SwitchVehiclesBean> = java.util.ArrayList()

    /**
     * Holds the subscription of the latest vehicle request, so the next loadVehicles call can
     * cancel it before starting another.
     */
    var commonNames2: Disposable? = null

    fun getCommonNames(): MutableList<SwitchVehiclesBean> {
        return vehicles
    }

    fun getVehicles(): MutableList<SwitchVehiclesBean> {
        return commonNames
    }

    /**
     * 选择公司名字
     */
    fun loadCommonNames(context: Context, companyIds: String, listener: SwitchVehiclesCallback<Any>) {
       // The company list always goes to the network; the empty cache key together with NO_CACHE
       // keeps nothing on disk.
       val request =  EasyHttp.get("app/common/relevancy/company/list")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("companyIds", companyIds)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
        request.execute(CommonNameCallback(listener, this))
    }

    /**
     * 公司名字录入加载数据
     */
    fun loadVehicles(context: Context,  companyId: String,companyName:String,  plate: String,pageNum:String,pageSize:String,isCache:Boolean,listener: SwitchVehiclesCallback<Any>) {
        // Cancelling the earlier subscription stops a slower, older reply from clearing and
        // refilling the shared list after a newer request has been made.
        EasyHttp.cancelSubscription(commonNames2)
        val requestCallback = VehiclesCallback(listener, this,isCache)
       // Cached entries are keyed by companyName alone and kept for 5 * 60 = 300, so the plate
       // filter is not part of the key: two calls for the same company with different plates share
       // one cache entry. CACHEANDREMOTE serves the stored copy first, then the network result.
       commonNames2= EasyHttp.get("app/common/relevancy/list")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("licensePlateNumber", plate)
            .params("companyId", companyId)
           .cacheTime((5 * 60).toLong())
           .cacheKey(companyName)
        .cacheMode(CacheMode.CACHEANDREMOTE)
            .cacheDiskConverter(GsonDiskConverter())
           .execute<CacheResult<String>>(requestCallback)
    }

}
