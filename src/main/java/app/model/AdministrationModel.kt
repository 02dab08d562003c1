/*
 * Fetches a company list over HTTP and turns each returned row into an AdministrationBean.
 * loadAdministrations sends an uncached GET carrying the Authorization value stored in SpUtil, and
 * AdministrationCallback parses the reply, fills the model's list and reports to the listener with
 * a string status: "200" with the list, "500" with null on bad or unparsable data, or "400" with a
 * user-facing message on transport errors.
 */
package app.model

import android.content.Context
import app.listener.AdministrationListener
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import com.rennero.xlyk.app.my.bean.AdministrationBean
import com.rennero.xlyk.app.my.json.AdministrationJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

class AdministrationModel {
    /**
     * This is assigned only on a successful parse. Because it is lateinit, reading it before the
     * first successful response throws UninitializedPropertyAccessException.
     */
    lateinit var administrationBeanList: MutableList<AdministrationBean>

    /**
     * 公司列表
     */
    fun loadAdministrations(
        context: Context,
        listener: AdministrationListener<Any>,
    ) {
        EasyHttp.get("system/companyuser/myList").headers(
            "Authorization",
            SpUtil.getString2(context, "Authorization", "")
        )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(AdministrationCallback(listener, this))
    }

    /**
     * Keeps a reference to the model so it can write the parsed list into administrationBeanList
     * before notifying the listener.
     */
    class AdministrationCallback(
        private val listener: AdministrationListener<Any>,
        private val model: AdministrationModel,
    ) : SimpleCallBack<String>() {
        override fun onSuccess(s: String?) {
            Logger.log("AdministrationInfoModel", "公司列表--$s")
            try {
                val administrationJson = GsonUtil.fromJson2(s, AdministrationJson::class.java)
                // A null parse result or any body code other than 200 is handled like a parse
                // exception: status "500", an empty message and null data.
                if (administrationJson == null || administrationJson.code != 200) {
                    listener.onResult("500", "", null)
                } else {
                    // A new list is created on each success, so the results of an earlier call are
                    // replaced rather than appended.
                    model.administrationBeanList = ArrayList<AdministrationBean>()
                    model.administrationBeanList.clear()
                    val j = administrationJson.rows.size
                    for (i in 0 until j) {
                        val administrationBean = AdministrationBean()
                        administrationBean.companyName = administrationJson.rows[i].companyName
                        administrationBean.abbreviation = administrationJson.rows[i].abbreviation
                        // The string templates turn a null count or companyId into the text "null"
                        // instead of leaving it null.
                        administrationBean.auditedCount =
                            "${administrationJson.rows[i].auditedCount}"
                        administrationBean.unauditCount =
                            "${administrationJson.rows[i].unauditCount}"
                        administrationBean.auditState = administrationJson.rows[i].auditState
                        administrationBean.companyId = "${administrationJson.rows[i].companyId}"
                        model.administrationBeanList.add(administrationBean)
                    }
                    // The listener receives the model's own list instance.
                    listener.onResult("200", "", model.administrationBeanList)
                }
            } catch (e: Exception) {
                listener.onResult("500", "", null)
                Logger.log("AdministrationInfoModel", "公司列表Json解析失败")
            }
        }

        override fun onError(e: ApiException) {
            // Both transport failures report "400". Only the message differs, and it is chosen by
            // whether the application context currently has a network connection.
            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                listener.onResult("400", "断网了，请检查网络设置", null)
            } else {
                listener.onResult("400", "服务器繁忙，请稍后重试", null)
            }
        }
    }
}
