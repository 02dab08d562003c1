/*
 * Looks up companies by name and asks for the user to be related to a chosen company, reporting
 * each outcome to an AffiliatedCompaniesCallback as a string status code, a message and optional
 * data. Both requests send the Authorization value read from shared preferences and bypass the
 * HTTP cache. Search replies are rebuilt into the model's affiliatedCompanies list, and the
 * listener receives that same list object each time. Only one search is kept in flight, because
 * each new search cancels the previous subscription. The apply request shows a wait dialog that
 * both response callbacks dismiss.
 */
package app.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.getSp
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.app.my.bean.AffiliatedCompaniesBean
import com.rennero.xlyk.app.my.json.AffiliatedCompaniesJson
import com.rennero.xlyk.app.my.json.SubmitCompanyJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import io.reactivex.disposables.Disposable
import listener.AffiliatedCompaniesCallback

class AffiliatedCompaniesModel {

    /**
     * Handle of the latest search request, kept so the next search can cancel it.
     */
    private var companyListSubscription: Disposable? = null
    /**
     * Handle of the pending apply request, which the wait dialog's back-press handler cancels.
     */
    private var applySubscription: Disposable? = null
    /**
     * Holds the last search results; cleared whenever a search reply arrives and passed to the
     * listener by reference.
     */
    val affiliatedCompanies = mutableListOf<AffiliatedCompaniesBean>()
    /**
     * Dialog shown during applyCompany, kept so both response callbacks can dismiss it.
     */
    private var loadingDialog: WaitDialog? = null

    /**
     * Queries system/company/viewList filtered by name; SearchCompaniesCallback parses the reply
     * and fills affiliatedCompanies.
     */
    fun searchCompanies(
        context: Context,
        name: String,
        isRegister: Boolean,
        listener: AffiliatedCompaniesCallback<Any>
    ) {
        // drop a search still running before starting a new one
        EasyHttp.cancelSubscription(companyListSubscription)
        companyListSubscription = EasyHttp.get("system/company/viewList")
            .headers("Authorization", context.getSp("Authorization", ""))
            .params("name", name)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(SearchCompaniesCallback(listener, this))
    }

    fun applyCompany(context: Context, companyId: String, listener: AffiliatedCompaniesCallback<Any>) {
        loadingDialog = WaitDialog.show("")
            .setOnBackPressedListener { dialog: WaitDialog? ->
                // back press cancels the pending request
                EasyHttp.cancelSubscription(applySubscription)
                true
            }
        applySubscription = EasyHttp.get("system/companyuser/applyCompanyRelation")
            .headers("Authorization", context.getSp("Authorization", ""))
            .params("companyId", companyId)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // Dismisses the dialog first, then maps the body: code 200 reports "200" with a
                // fixed success text, any other code reports "500" with the server's msg, and a
                // parse exception reports "500" with a fixed failure text.
                override fun onSuccess(t: String?) {
                    loadingDialog?.doDismiss()
                    Logger.log("AffiliatedCompaniesModel", "添加关联公司--${t}")
                    try {
                        val json = GsonUtil.fromJson(t, SubmitCompanyJson::class.java)
                        if (json?.code == 200) {
                            listener.onApplyResult("200", "提交成功")
                        } else {
                            listener.onApplyResult("500", json!!.msg)
                        }
                    } catch (e: Exception) {
                        listener.onApplyResult("500", "提交失败")
                        Logger.log("AdministrationInfoModel", "添加关联公司Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    loadingDialog?.doDismiss()
                    // Every transport error reports "400"; only the message differs, telling no
                    // connectivity apart from a server-side problem.
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        listener.onApplyResult("400", "断网了，请检查网络设置")
                        return
                    }
                    listener.onApplyResult("400", "服务器繁忙，请稍后重试")
                }
            })
    }

    /**
     * A nested class rather than an inner one, so it takes the model explicitly in order to write
     * into that model's list.
     */
    class SearchCompaniesCallback(
        private val callback: AffiliatedCompaniesCallback<Any>,
        private val model: AffiliatedCompaniesModel
    ) :
        SimpleCallBack<String>() {
        /**
         * The list is cleared before parsing, so a rejected or unparsable reply leaves it empty.
         */
        override fun onSuccess(t: String?) {
            model.affiliatedCompanies.clear()
            Logger.log("AffiliatedCompaniesModel", "关联公司列表--${t}")
            try {
                val json = GsonUtil.fromJson(t, AffiliatedCompaniesJson::class.java)
                if (json?.code == 200) {
                    // Each row becomes a bean, and the numeric id is stored as text, e.g. id 17
                    // becomes "17".
                    for (index in json.rows.indices) {
                        val bean = AffiliatedCompaniesBean()
                        bean.companyName = json.rows[index].name
                        bean.companyId = json.rows[index].id.toString()
                        model.affiliatedCompanies.add(bean)
                    }
                    // Passes the model's own list, not a copy, so a later search changes what the
                    // listener holds.
                    callback.onSearchResult("200", "", model.affiliatedCompanies)
                } else {
                    // If parsing gave null, json?.msg is null and toString() turns it into the
                    // text "null".
                    callback.onSearchResult("500", json?.msg.toString(), null)
                }
            } catch (e: Exception) {
                callback.onSearchResult("500", "", null)
                Logger.log("AdministrationInfoModel", "关联公司列表Json解析失败")
            }
        }

        override fun onError(e: ApiException) {
            if (!NetworkUtils.isConnected(MyApplication.application)) {
                callback.onSearchResult("400", "断网了，请检查网络设置", null)
                return
            }
            callback.onSearchResult("400", "服务器繁忙，请稍后重试", null)
        }
    }
}
