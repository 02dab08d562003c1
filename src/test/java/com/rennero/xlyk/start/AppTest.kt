package com.rennero.xlyk.start

import android.app.Activity
import android.app.Dialog
import android.view.View
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Base of the app's tests. Robolectric gives each test a new application but keeps the static
 * state of library classes; on a phone a new start is a new process, so that state is dropped here
 * after each test.
 *
 * The backend stand-in (stubs/backend) runs on a free port of this machine, started before the
 * first application of the run, and the app points at it through the setting "app.server" (read
 * by MyApplication.onCreate). Its records go back to the data file after each test. A run given
 * its own -Dapp.server keeps that address and starts no stand-in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @After
    fun endProcess() {
        // Lets the next test's MyApplication.onCreate initialise the router with its own context.
        ARouter.getInstance().destroy()
        SpUtils::class.java.getDeclaredField("pictureSpUtils").apply { isAccessible = true }.set(null, null)
        // Screens of this test stay subscribed to the default bus; the next process has a new one.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        // The last click time of the app's double-click guard belongs to this test's clock.
        app.util.ClickUtil.lastClickTime = 0
        backend?.reset()
    }

    companion object {
        /** The backend stand-in the app talks to (null when the run names its own app.server). */
        @JvmStatic
        var backend: Backend? = null
            private set

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            if (backend != null || System.getProperty("app.server") != null) return
            backend = Backend.start(0)
            System.setProperty("app.server", backend!!.url())
        }

        /** Opens the activity the app started last, as Android would, and returns it. */
        @JvmStatic
        fun started(): Activity {
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("no activity started")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** The shown dialog holding the view, waiting for the app to show it. */
        @JvmStatic
        fun shownDialogWith(view: Int): Dialog {
            var dialog: Dialog? = null
            waitFor {
                dialog = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(view) != null }
                dialog != null
            }
            return dialog!!
        }

        /**
         * Runs the main looper until the condition holds: the backend answers on other threads, and
         * the app's clock goes on with the real one, so delayed tasks run too.
         */
        @JvmStatic
        fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
            }
        }
    }
}
