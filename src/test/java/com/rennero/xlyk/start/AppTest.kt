package com.rennero.xlyk.start

import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.utils.SpUtils
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Base of the app's tests. Robolectric gives each test a new application but keeps the static
 * state of library classes; on a phone a new start is a new process, so that state is dropped here
 * after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @After
    fun endProcess() {
        // Lets the next test's MyApplication.onCreate initialise the router with its own context.
        ARouter.getInstance().destroy()
        SpUtils::class.java.getDeclaredField("pictureSpUtils").apply { isAccessible = true }.set(null, null)
    }
}
