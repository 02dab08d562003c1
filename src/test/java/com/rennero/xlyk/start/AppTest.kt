package com.rennero.xlyk.start

import android.app.Activity
import backend.Backend
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.utils.SpUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import app.util.MmkvStore
import com.tencent.mmkv.MMKV
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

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
        // Lets the next test's MyApplication.onCreate initialise the router with its own context.
        ARouter.getInstance().destroy()
        SpUtils::class.java.getDeclaredField("pictureSpUtils").apply { isAccessible = true }.set(null, null)
        // Screens of this test stay subscribed to the default bus; the next process has a new one.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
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

        /** Runs the main looper until the condition holds (answers of the backend arrive on other threads). */
        @JvmStatic
        fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                ShadowLooper.idleMainLooper()
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
            }
        }
    }
}
