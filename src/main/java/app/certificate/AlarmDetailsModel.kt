/*
 * Fetches alarm records for a set of ids, an alarm type and a time range over an authorized GET,
 * and copies each record into an AlarmDetailsBean for the listener. It keeps one list that each
 * successful response clears and refills, and it passes that same list to the callback. Status
 * "200" means code 200, "500" a non-200 code or parse failure, and "400" a transport error worded
 * by network connectivity.
 */
package app.certificate

import android.content.Context
import app.callback.AlarmDetailsCallback
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import com.rennero.xlyk.app.home.bean.AlarmDetailsBean
import com.rennero.xlyk.app.home.json.AlarmDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class AlarmDetailsModel {
    /**
     * Shared between calls and handed to the listener by reference, so the next successful query
     * changes a list the caller received earlier.
     */
    val alarmDetailsList: MutableList<AlarmDetailsBean> = ArrayList()

    fun queryAlarmDetails(
        ctx: Context,
        ids: String,
        adasType: String,
        startTime: String,
        endTime: String,
        listener: AlarmDetailsCallback<Any>
    ) {
        EasyHttp.get("app/homepage/alarm/detail")
            .headers("Authorization", SpUtil.getString2(ctx, "Authorization", ""))
            .cacheKey("")
            .params("ids", ids)
            .params("adasType", adasType)
            .params("startTime", startTime)
            .params("endTime", endTime)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(data: String?) {
                    Logger.log("AlarmDetailsModel", "报警详情--$data")
                    try {
                        val json = GsonUtil.fromJson2(data, AlarmDetailsJson::class.java)
                        if (json?.code == 200) {
                            // Cleared before copying, so an empty data array yields "200" with an
                            // empty list. If an element throws while being copied, the catch
                            // reports "500" and the list keeps only the entries added before that
                            // point.
                            alarmDetailsList.clear()
                            // The records sit one level deeper under data.data, and elements are
                            // read without null checks.
                            val len = json.data.data.size
                            for (i in 0 until len) {
                                val bean = AlarmDetailsBean()
                                bean.plate = json.data.data[i].plate
                                bean.adasType = json.data.data[i].adasType.toString()
                                // speed goes through a string template and adasType through
                                // toString(), so both reach the bean as text, while the other
                                // fields are assigned as they come.
                                bean.speed = "${json.data.data[i].speed}"
                                bean.address = json.data.data[i].address
                                bean.startTime = json.data.data[i].startTime
                                bean.imgPath = json.data.data[i].imgPath
                                bean.gfPath = json.data.data[i].gfPath
                                bean.aviPath = json.data.data[i].aviPath
                                alarmDetailsList.add(bean)
                            }
                            listener.onAlarmDetails("200", "", alarmDetailsList)
                        } else {
                            listener.onAlarmDetails("500", "", null)
                        }
                    } catch (e: Exception) {
                        listener.onAlarmDetails("500", "", null)
                        Logger.log("AlarmDetailsModel", "报警详情Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        listener.onAlarmDetails("400", "断网了，请检查网络设置", null)
                    } else {
                        listener.onAlarmDetails("400", "服务器繁忙，请稍后重试", null)
                    }
                }
            })
    }

}
