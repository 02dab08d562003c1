package com.rennero.xlyk.location

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.util.SpUtil
import backend.VideoPlatform
import com.galravio.bysk.service.DataService
import com.galravio.bysk.service.VoiceService
import com.rennero.xlyk.R
import com.rennero.xlyk.app.location.view.MultiSampleVideo
import com.rennero.xlyk.app.location.view.ViewVideoActivity
import com.rennero.xlyk.start.AppTest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import router.RouterManager
import java.util.concurrent.TimeUnit

/**
 * Live video (D4) and recorded video (D5) against the backend stand-in and the video platform
 * stand-in: the screens are opened as the vehicle screens open them, register with the platform
 * over TCP and play the stream addresses it answers.
 */
class VideoTest : AppTest() {

    @Before
    fun signedInWithVideoServices() {
        val app = RuntimeEnvironment.getApplication()
        SpUtil.putString2(app, "Authorization", "tk-demo-1")
        // Android binds the app's own services for the bridge; here each bind gets the service's binder.
        for (type in listOf(DataService::class.java, VoiceService::class.java)) {
            val intent = Intent(app, type)
            val binder = Robolectric.buildService(type, intent).create().get().onBind(intent)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), binder)
        }
    }

    private fun openLiveVideo(plate: String, terminal: String, cameraLine: String): Activity {
        RouterManager.getInstance().build("/ui/ViewVideoActivity2").withString("licensePlateNumber", plate)
            .withString("bsjTerminalNo", terminal).withString("cameraLine", cameraLine).navigation()
        return started()
    }

    /** The commands the platform received since the given count. */
    private fun sent(since: Int, command: String) = platform.received().drop(since).count { it.startsWith(command) }

    @Test
    fun liveVideoRegistersAndPlaysEachCameraOfTheVehicle() {
        val before = platform.received().size
        val screen = openLiveVideo("粤B24680", "013800000103", "[1,2]")
        assertTrue(screen is ViewVideoActivity)
        tick { sent(before, "/v3/register.do") == 1 }

        screen.findViewById<View>(R.id.ll_play).performClick()
        val first = screen.findViewById<MultiSampleVideo>(R.id.videoLayout1)
        val second = screen.findViewById<MultiSampleVideo>(R.id.videoLayout2)
        tick { first.url != null && second.url != null }
        assertTrue(first.url.endsWith("/live/013800000103_1_0.flv"))
        assertTrue(second.url.endsWith("/live/013800000103_2_0.flv"))
        assertEquals("全部停止", screen.findViewById<TextView>(R.id.tv_play).text.toString())
    }

    @Test
    fun liveVideoOfAVehicleWithAccOffOrOfATerminalThePlatformDoesNotKnow() {
        // 粤A12345 reports ACC off: the screen says so and asks the platform for nothing.
        var before = platform.received().size
        var screen = openLiveVideo("粤A12345", "013800000101", "[1,2,3,4]")
        tick { ShadowToast.getTextOfLatestToast() == "ACC不在线，无法观看视频!" }
        screen.findViewById<View>(R.id.ll_play).performClick()
        settle()
        assertEquals(0, sent(before, "/v3/realMediaReq.do"))

        // A terminal the platform does not know: it answers that the terminal does not reply, nothing plays.
        before = platform.received().size
        screen = openLiveVideo("粤B24680", "019999999999", "[1,2]")
        tick { sent(before, "/v3/register.do") == 1 }
        screen.findViewById<View>(R.id.ll_play).performClick()
        tick { sent(before, "/v3/realMediaReq.do") == 2 }
        settle()
        assertEquals(null, screen.findViewById<MultiSampleVideo>(R.id.videoLayout1).url)
    }

    companion object {
        lateinit var platform: VideoPlatform

        @JvmStatic
        @BeforeClass
        fun startVideoPlatform() {
            platform = VideoPlatform.start(backend!!, 0, 0)
            System.setProperty("app.video.host", "127.0.0.1")
            System.setProperty("app.video.port", platform.port().toString())
            System.setProperty("app.video.voicePort", platform.voicePort().toString())
        }

        @JvmStatic
        @AfterClass
        fun stopVideoPlatform() {
            platform.stop()
        }

        /** Runs the main looper for a while, moving its clock on. */
        fun settle(ms: Long = 300) {
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                Thread.sleep(10)
            }
        }

        /** Runs the main looper, moving its clock on (the screens wait before they send), until the condition holds. */
        fun tick(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                if (condition()) return
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
            }
        }
    }
}
