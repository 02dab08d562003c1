package module

import android.app.Application

/**
 * Start-up hook for the app's feature modules, run once the store is open. The modules built into
 * this app set themselves up when first used, so there is nothing to do here yet.
 */
object ModuleSetup {

    @JvmStatic
    fun init(application: Application) {
    }
}
