package com.rennero.xlyk.start

import android.app.Activity
import android.app.Dialog
import android.view.View
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.utils.DoubleUtils
import com.luck.picture.lib.utils.SpUtils
import com.zhouyou.http.EasyHttp
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import app.util.MmkvStore
import com.tencent.mmkv.MMKV
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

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

    /** MmkvStore took the store of the run's first application; a new process opens its own. */
    @Before
    fun startProcess() {
        MmkvStore.kv = MMKV.defaultMMKV()
    }

    @After
    fun endProcess() {
        // The app's requests still under way end with it, so none answers into the next test.
        val requests = EasyHttp.getOkHttpClient().dispatcher()
        requests.cancelAll()
        waitFor(5_000) { requests.runningCallsCount() == 0 }
        // Lets the next test's MyApplication.onCreate initialise the router with its own context.
        ARouter.getInstance().destroy()
        SpUtils::class.java.getDeclaredField("pictureSpUtils").apply { isAccessible = true }.set(null, null)
        // PictureSelector's double-tap guard keeps the last opening's time (on the app's clock, which each test starts anew).
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // So do the app's own tap guards.
        app.util.ClickUtil.lastClickTime = 0L
        util.FastClickUtils::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(util.FastClickUtils, 0L)
        // PictureSelector's selection settings of this test's screens.
        com.luck.picture.lib.config.SelectorProviders.getInstance().destroy()
        // Drops the event subscribers (screens) of this test, so a later test's events reach only its own.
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
            // Test classes of another Robolectric configuration run in their own class loader, with
            // their own (null) backend, while the setting is the JVM's: each starts its stand-in.
            if (backend != null || (System.getProperty("app.server") != null && System.getProperty("app.server.tests") == null)) return
            backend = Backend.start(0)
            System.setProperty("app.server", backend!!.url())
            System.setProperty("app.tracking", backend!!.trackingUrl())
            System.setProperty("app.server.tests", "started")
        }

        /** Opens the activity the app starts next (waiting for it, as screens often start one after a request), as Android would. */
        @JvmStatic
        fun nextScreen(): ActivityController<out Activity> {
            runCatching { waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null } }
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: error("no activity started")
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup()
        }

        /** The activity of [nextScreen]. */
        @JvmStatic
        fun started(): Activity = nextScreen().get()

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
         * Runs the main looper until the condition holds (answers of the backend arrive on other
         * threads). The app's clock stands still meanwhile: delayed tasks wait for a test to move it.
         */
        @JvmStatic
        fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                ShadowLooper.idleMainLooper()
                // A condition that can't be evaluated yet (its view not there) is not met yet.
                val met = runCatching(condition)
                if (met.getOrDefault(false)) return
                if (System.currentTimeMillis() >= end) throw IllegalStateException("timed out; toasts " + ShadowToast.shownToastCount() + ", last: " + ShadowToast.getTextOfLatestToast(), met.exceptionOrNull())
                Thread.sleep(10)
            }
        }
    }
}
