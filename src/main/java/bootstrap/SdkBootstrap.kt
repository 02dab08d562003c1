package bootstrap

import com.alibaba.android.arouter.launcher.ARouter
import sdk.SdkSetup

/** Runs before the router starts: ARouter's logging follows the app's debug setting. */
object SdkBootstrap {

    @JvmStatic
    fun init() {
        if (SdkSetup.debug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
    }
}
