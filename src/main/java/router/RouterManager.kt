package router

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's facade over ARouter: every screen builds its routes, injects its extras and looks up
 * services through it.
 */
class RouterManager private constructor() {

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    fun inject(target: Any) = ARouter.getInstance().inject(target)

    fun <T> getService(service: Class<out T>): T? = ARouter.getInstance().navigation(service)

    companion object {
        /** The generated route tables. On a phone ARouter finds them by scanning the dex files. */
        private val ROUTE_GROUPS = listOf("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$ui")

        private val INSTANCE = RouterManager()

        @JvmStatic
        fun getInstance(): RouterManager = INSTANCE

        @JvmStatic
        fun instance(): RouterManager = INSTANCE

        @JvmStatic
        fun router(): RouterManager = INSTANCE

        @JvmStatic
        fun getDefault(): RouterManager = INSTANCE

        @JvmStatic
        fun init(application: Application) {
            ARouter.init(application)
            // Registered by the app itself, since no dex files are there to scan.
            for (name in ROUTE_GROUPS) {
                val group = runCatching { Class.forName(name) }.getOrNull() ?: continue
                ARouter.getInstance().addRouteGroup(group.getDeclaredConstructor().newInstance() as IRouteGroup)
            }
        }
    }
}
