/*
 * Turns the raw balance-query response into a call to the listener's onAccountBalance with a
 * string status: "200" with the parsed AccountBalanceJson when the body's code is 200, and "500"
 * with no data when the code differs, the parse result is null, or parsing throws.
 */
package app.model

import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import listener.BalanceTransferListener
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils

class AccountBalanceCallback(val listener: BalanceTransferListener<Any>) : SimpleCallBack<String>() {

    override fun onSuccess(jsonStr: String?) {
        Logger.log("BalanceTransferModel", "账号余额--${jsonStr}")
        try {
            val mJson = GsonUtil.fromJson2(jsonStr, AccountBalanceJson::class.java)
            if (mJson?.code != 200) {
                listener.onAccountBalance("500", "", null)
            } else {
                listener.onAccountBalance("200", "", mJson)
            }
        } catch (e: Exception) {
            listener.onAccountBalance("500", "", null)
            Logger.log("BalanceTransferModel", "数据异常")
        }
    }

    override fun onError(e: ApiException) {
        // Connectivity is checked only when the request fails, to choose between the no-network
        // and server-busy messages; either way the listener gets "400" and no data.
        if (!NetworkUtils.isConnected(MyApplication.application)) {
            listener.onAccountBalance("400", "断网了，请检查网络设置", null)
        } else {
            listener.onAccountBalance("400", "服务器繁忙，请稍后重试", null)
        }
    }
}
