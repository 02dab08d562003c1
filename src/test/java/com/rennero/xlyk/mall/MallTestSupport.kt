package com.rennero.xlyk.mall

import android.app.Activity
import app.util.MmkvStore
import app.util.SpUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * What the mall, payment and order tests share: a signed-in user as LoginModel leaves one, and
 * the screens the app opens through its router.
 */
object MallTestSupport {

    /** Signs the user in as LoginModel does: the token, then the user's id and phone. */
    @JvmStatic
    fun signIn(userId: Int = 1, token: String = "tk-demo-1", phone: String = "13800000001") {
        val app = RuntimeEnvironment.getApplication()
        SpUtil.putString2(app, "Authorization", token)
        MmkvStore.getInstance().putString("USERID", userId.toString())
        MmkvStore.getInstance().putString("userPhone", phone)
    }

    /** The screen that the app asked to start next (through RouterManager/ARouter), now created and shown. */
    @JvmStatic
    fun nextScreen(): ActivityController<out Activity> {
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no screen was opened")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }
}
