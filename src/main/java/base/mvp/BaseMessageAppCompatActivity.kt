/*
 * Registers the activity and installs ActivityHooks on create, then injects router fields and
 * hides the support action bar. onDestroy unregisters the activity and uninstalls the hooks, so
 * both pairs stay balanced for each instance.
 */
package base.mvp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import router.RouterManager
import app.util.ActivityHooks
import app.util.ActivityRegistry

open class BaseMessageAppCompatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityRegistry.register(this)
        ActivityHooks.install(this)
        RouterManager.getInstance().inject(this)
        if (supportActionBar != null) supportActionBar?.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityRegistry.unregister(this)
        ActivityHooks.uninstall(this)
    }
}
