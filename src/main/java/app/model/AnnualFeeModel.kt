/*
 * Fetches annual-fee statistics broken down by month and turns each month into an AnnualFellBean
 * kept in the model's annualFees list. The request sends the saved Authorization header and skips
 * the HTTP cache. AnnualFeeListCallback parses the reply and calls onResult with "200" and the
 * list, or with "500" and a fixed failure message. Network errors also report "500", with no
 * connectivity check.
 */
package app.model

import android.content.Context
import app.util.GsonUtil
import app.util.Logger
import app.util.getSp
import com.rennero.xlyk.app.my.bean.AnnualFellBean
import com.rennero.xlyk.app.my.json.AnnualFeeMonthJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import listener.AnnualFeeCallback

class AnnualFeeModel {

    /**
     * Rebuilt from each parsed reply and handed to the listener by reference.
     */
    val annualFees = mutableListOf<AnnualFellBean>()

    fun loadAnnualFees(context: Context, listener: AnnualFeeCallback<Any>) {
        EasyHttp.get("dashboard/app/annualStatistics")
            .headers("Authorization", context.getSp("Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(AnnualFeeListCallback(listener, this))
    }

    class AnnualFeeListCallback(
        private val callBack: AnnualFeeCallback<Any>,
        private val model: AnnualFeeModel
    ) :
        SimpleCallBack<String>() {
        override fun onSuccess(t: String?) {
            Logger.log("AnnualFeeModel", "年费列表--${t}")
            try {
                val fees = GsonUtil.fromJson(t, AnnualFeeMonthJson::class.java)
                // Cleared only after parsing succeeds, so a parse exception keeps the previous
                // contents.
                model.annualFees.clear()
                if (fees?.code == 200) {
                    // paid_count goes to renewed and unpaid_count to renewalFee; a null entry
                    // gives the text "null" in every field through ?.toString().
                    for (index in fees.data.indices) {
                        val bean = AnnualFellBean()
                        bean.month = fees.data[index]?.bill_month.toString()
                        bean.total = fees.data[index]?.total_count.toString()
                        bean.renewed = fees.data[index]?.paid_count.toString()
                        bean.renewalFee = fees.data[index]?.unpaid_count.toString()
                        model.annualFees.add(bean)
                    }
                    callBack.onResult("200", "", model.annualFees)
                } else {
                    callBack.onResult("500", "获取年费列表失败", null)
                }
            } catch (e: Exception) {
                // A parse failure is logged and reported to the listener as a failure.
                Logger.log("AnnualFeeModel", "年费列表Json解析失败")
                callBack.onResult("500", "获取年费列表失败", null)
            }
        }

        override fun onError(e: ApiException) {
            callBack.onResult("500", "获取年费列表失败", null)
        }

    }
}
