package router

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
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

    fun <T> navigation(service: Class<out T>): T? = ARouter.getInstance().navigation(service)

    companion object {
        /** The generated route tables. On a phone ARouter finds them by scanning the dex files. */
        private val ROUTE_GROUPS = listOf("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$ui")

        /** ARouter's own table (its interceptor and autowiring services), which it looks up while starting. */
        private const val API_GROUP = "com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$arouter"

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
            LogisticsCenter.addRouteGroupDynamic("arouter", Class.forName(API_GROUP).getDeclaredConstructor().newInstance() as IRouteGroup)
            ARouter.init(application)
            // Registered by the app itself, since no dex files are there to scan.
            for (name in ROUTE_GROUPS) {
                val group = runCatching { Class.forName(name) }.getOrNull() ?: continue
                ARouter.getInstance().addRouteGroup(group.getDeclaredConstructor().newInstance() as IRouteGroup)
            }
        }
    }
}
