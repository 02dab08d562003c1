package com.rennero.xlyk.misc

import android.app.NotificationManager
import android.content.Context
import android.widget.FrameLayout
import app.util.PushHelper
import com.rennero.xlyk.R
import com.rennero.xlyk.main.notice.SendNoticeService
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import router.RouterManager

/** O: the notice service goes foreground with its notice; the notice's close button reaches the receiver, which drops the channel. */
class NoticeServiceTest : AppTest() {

    @Test
    fun noticeServiceShowsItsNoticeAndItsCloseButtonRemovesTheChannel() {
        val app = RuntimeEnvironment.getApplication()
        // Push is set up once the user is in the app (the main screen does this with itself).
        RouterManager.getInstance().build("/ui/safetyEducationActivity").navigation()
        PushHelper.initPush(started())

        val service = Robolectric.buildService(SendNoticeService::class.java).create().get()
        val notice = shadowOf(service).lastForegroundNotification
        assertEquals(100, shadowOf(service).lastForegroundNotificationId)
        assertEquals("xlyk_notice", notice.channelId)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(manager.getNotificationChannel("xlyk_notice"))

        val shown = notice.contentView.apply(app, FrameLayout(app))
        shown.findViewById<android.view.View>(R.id.iv_del).performClick()
        ShadowLooper.idleMainLooper()
        assertNull(manager.getNotificationChannel("xlyk_notice"))
    }
}
