/*
 * Issues the two GET requests behind the billing screen, each with the stored Authorization header
 * and no cache.
 */
package app.model

import android.content.Context
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import listener.BillingListener
import app.util.SpUtil

class BillingManagementModel {

    fun getDashboardStatistics(context: Context, listener: BillingListener<Any>) {
        EasyHttp.get("dashboard/app/statistics")
            .headers("Authorization", (SpUtil.getString2(context, "Authorization", "")))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(BillingCallback(listener))
    }

    /**
     * The listener is never passed on; UserInfoCallback only logs and stores companyIds, so
     * callers get no result through it.
     */
    fun fetchUserInfo(context: Context, listener: BillingListener<Any>) {
        EasyHttp.get("getClientInfo")
            .headers("Authorization", (SpUtil.getString2(context, "Authorization", "")))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(UserInfoCallback())
    }
}
