/*
 * Base activity that adds each instance to ActivityRegistry in onCreate and removes it in
 * onDestroy. It also runs the router's injection on the activity and hides the support action bar
 * when one exists.
 */
package base.mvp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import router.RouterManager
import app.util.ActivityRegistry

open class BaseAppCompatActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityRegistry.register(this)
        RouterManager.getInstance().inject(this)
        if (supportActionBar != null) supportActionBar?.hide()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityRegistry.unregister(this)
    }
}
