package bootstrap

import app.util.TokenInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.zhouyou.http.EasyHttp
import sdk.SdkSetup

/**
 * Runs before the router starts: every request goes through TokenInterceptor (an answer with code
 * 401 ends the login), and ARouter's logging follows the app's debug setting.
 */
object SdkBootstrap {

    @JvmStatic
    fun init() {
        EasyHttp.getInstance().addInterceptor(TokenInterceptor())
        if (SdkSetup.debug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
    }
}
