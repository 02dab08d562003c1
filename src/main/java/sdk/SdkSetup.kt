package sdk

import android.app.Application
import android.content.Context
import app.util.SpUtil
import com.zhouyou.http.EasyHttp

/**
 * Points EasyHttp at the backend of the city chosen at login (SP "SELECT_CITY": "1" 广州, "0" 中山).
 * Each city's address is a setting: the system property "app.server.<city>", else "app.server",
 * else this machine.
 */
object SdkSetup {

    private const val DEFAULT_SERVER = "http://127.0.0.1:8080/"

    @JvmStatic
    var debug = false
        private set

    @JvmStatic
    fun init(context: Context) {
        EasyHttp.getInstance().setBaseUrl(serverUrl(SpUtil.getString2(context, "SELECT_CITY", "1")))
    }

    @JvmStatic
    fun setDebug(debug: Boolean) {
        this.debug = debug
    }

    @JvmStatic
    fun serverUrl(city: String?): String =
        System.getProperty("app.server.$city") ?: System.getProperty("app.server") ?: DEFAULT_SERVER
}
