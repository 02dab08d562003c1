package com.rennero.xlyk.location

import com.rennero.xlyk.start.AppTest
import com.zhouyou.http.EasyHttp
import org.robolectric.shadows.ShadowLooper

/**
 * Lets a test's screens finish what they asked the backend before the test ends: answers still on
 * their way would otherwise reach these screens during the next test.
 */
object Quiet {
    fun untilNoRequests() {
        val dispatcher = EasyHttp.getOkHttpClient().dispatcher()
        repeat(5) {
            AppTest.waitFor { dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0 }
            ShadowLooper.idleMainLooper()
        }
    }
}
