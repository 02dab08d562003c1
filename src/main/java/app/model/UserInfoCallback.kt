/*
 * Handles the client-info response without a listener: on code 200 it writes user.companyIds to
 * MmkvStore under "companyIds", and every other outcome is only logged, leaving any value stored
 * earlier in place.
 */
package app.model

import com.rennero.xlyk.login.json.UserInfoJson
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore

class UserInfoCallback : SimpleCallBack<String>() {

    override fun onSuccess(s: String?) {
        Logger.log("BillingManagementModel", "获取用户信息--$s")
        try {
            val mJson = GsonUtil.fromJson2(s, UserInfoJson::class.java)
            if (mJson?.code != 200) {
                Logger.log("BillingManagementModel", "获取用户信息失败--$s")
            } else {
                MmkvStore.putString("companyIds", mJson?.user?.companyIds)
                Logger.log("BillingManagementModel", "获取公司id--${mJson?.user?.companyIds}")
            }
        } catch (e: Exception) {
            Logger.log("BillingManagementModel", "获取用户信息JSon解析失败")
        }
    }

    /**
     * Transport errors are neither retried nor passed on; only the exception text is logged.
     */
    override fun onError(e: ApiException) {
        Logger.log("BillingManagementModel", "获取用户信息失败--$e")
    }
}
