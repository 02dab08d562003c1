/*
 * Loads two lists of people a user can transfer to: a paged keyword search over all users, and the
 * current user's history of balance-transfer recipients. Both become TransferPersonnelBean items
 * kept in lists on the model and handed to the TransferCallback by reference, through
 * onRelatedResult and onBalanceResult. Search pages build up in relatedPersonnel, where page "1"
 * clears the list and later pages append, so callers must ask for pages in order starting from
 * "1". The balance history is replaced on every reply. A rejected or unparsable reply reports
 * "500", and a transport failure reports "400".
 */
package app.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.getSp
import com.rennero.xlyk.app.my.bean.TransferPersonnelBean
import com.rennero.xlyk.app.my.json.CommonAccountsJson
import com.rennero.xlyk.app.my.json.TransferPersonnelJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import listener.TransferCallback

class TransferPersonnelModel {

    /**
     * Holds search rows across pages; only a page-1 reply resets it.
     */
    val relatedPersonnel = mutableListOf<TransferPersonnelBean>()
    /**
     * Replaced on each balance reply, as it is cleared before parsing.
     */
    val balancePersonnel = mutableListOf<TransferPersonnelBean>()

    fun searchPersonnel(
        context: Context,
        keyWord: String,
        pageNum: String,
        pageSize: String,
        listener: TransferCallback<Any>
    ) {
        // pageNum also goes to the callback, which uses it to decide whether to clear the list.
        EasyHttp.get("system/user/query/all/list")
            .headers("Authorization", context.getSp("Authorization", ""))
            .params("keyWord", keyWord)
            .params("pageNum", pageNum)
            .params("pageSize", pageSize)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(SearchCallback(listener, pageNum, this))
    }

    fun loadBalanceTransferors(context: Context, listener: TransferCallback<Any>) {
        // The user id read from MmkvStore under USERID is appended as a path segment, e.g. USERID
        // 42 gives balance/transferor/history/query/list/42.
        EasyHttp.get("balance/transferor/history/query/list/" + MmkvStore.getString("USERID"))
            .headers("Authorization", context.getSp("Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(BalanceCallback(listener, this))
    }

    class SearchCallback(
        private val callBack: TransferCallback<Any>,
        private val currentPage: String, private val model: TransferPersonnelModel
    ) : SimpleCallBack<String>() {
        /**
         * The page check compares text exactly, so any value other than "1" appends.
         */
        override fun onSuccess(t: String?) {
            // the first page starts a fresh list
            if (currentPage == "1") {
                model.relatedPersonnel.clear()
            }
            Logger.log("TransferPersonnelModel", "关联公司的转移人员--${t}")
            try {
                val personnels = GsonUtil.fromJson(t, TransferPersonnelJson::class.java)
                if (personnels?.code == 200) {
                    // Rows are appended, e.g. page 1 with 10 rows then page 2 with 10 rows leaves
                    // 20 items, and a failed page 2 still keeps the 10 from page 1.
                    for (index in personnels.rows.indices) {
                        val bean = TransferPersonnelBean()
                        // A null row or field becomes the text "null" through toString().
                        bean.id = personnels.rows[index]?.userId.toString()
                        bean.nickName = personnels.rows[index]?.nickName.toString()
                        bean.status = personnels.rows[index]?.status.toString()
                        bean.avatar = personnels.rows[index]?.avatar.toString()
                        bean.userPhone = personnels.rows[index]?.phoneNumber.toString()
                        model.relatedPersonnel.add(bean)
                    }
                    // Sends the whole accumulated list, not only this page.
                    callBack.onRelatedResult("200", "", model.relatedPersonnel)
                } else {
                    callBack.onRelatedResult("500", "", null)
                }
            } catch (e: Exception) {
                Logger.log("TransferPersonnelModel", "数据异常")
                callBack.onRelatedResult("500", "", null)
            }
        }

        /**
         * Both branches report "400"; connectivity only picks the message.
         */
        override fun onError(e: ApiException) {
            if (!NetworkUtils.isConnected(MyApplication.application)) {
                callBack.onRelatedResult("400", "断网了，请检查网络设置", null)
                return
            }
            callBack.onRelatedResult("400", "服务器繁忙，请稍后重试", null)
        }
    }

    class BalanceCallback(
        private val callBack: TransferCallback<Any>,
        private val model: TransferPersonnelModel
    ) : SimpleCallBack<String>() {
        override fun onSuccess(t: String?) {
            // Cleared before parsing, so a failed reply leaves the list empty.
            model.balancePersonnel.clear()
            Logger.log("TransferPersonnelModel", "余额常用转移人员--${t}")
            try {
                val accounts = GsonUtil.fromJson(t, CommonAccountsJson::class.java)
                if (accounts?.code == 200) {
                    for (index in accounts.data.indices) {
                        val bean = TransferPersonnelBean()
                        // Id, name, phone and avatar come from the recipient fields of each
                        // history entry, and status is left unset here.
                        bean.id = accounts.data[index]?.transferUserId.toString()
                        bean.nickName = accounts.data[index]?.transferNickName.toString()
                        bean.userPhone = accounts.data[index]?.transferPhoneNumber.toString()
                        bean.avatar = accounts.data[index]?.avatar.toString()
                        model.balancePersonnel.add(bean)
                    }
                    callBack.onBalanceResult("200", "", model.balancePersonnel)
                } else {
                    callBack.onBalanceResult("500", "", null)
                }
            } catch (e: Exception) {
                Logger.log("TransferPersonnelModel", "数据异常")
                callBack.onBalanceResult("500", "", null)
            }
        }

        override fun onError(e: ApiException) {
            if (!NetworkUtils.isConnected(MyApplication.application)) {
                callBack.onBalanceResult("400", "断网了，请检查网络设置", null)
                return
            }
            callBack.onBalanceResult("400", "服务器繁忙，请稍后重试", null)
        }
    }
}
