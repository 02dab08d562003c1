/*
 * Exercises the live and recorded video screens against the backend data and a video platform that
 * is started once per class. The platform's address reaches the app through system properties.
 * Before each test a token is stored, vehicle 3 is set driving with ACC on, and the data and voice
 * services are created and returned for any bind of their intent. After each test, requests are
 * drained and the services' connections closed. Tests open screens by router path, drive the main
 * looper with tick or settle, and count the commands the platform received since a snapshot of its
 * log.
 */
package com.rennero.xlyk.location

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.TimePicker
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import app.util.SpUtil
import backend.VideoPlatform
import com.galravio.bysk.service.DataService
import com.galravio.bysk.service.VoiceService
import device.protocol.FrameDecoder
import device.protocol.ParsedPacket
import com.rennero.xlyk.R
import com.rennero.xlyk.mall.MallTestSupport
import com.rennero.xlyk.app.location.view.MultiSampleVideo
import com.rennero.xlyk.app.location.view.ViewVideoActivity
import com.rennero.xlyk.app.vehicle.view.VideoPlaybackActivity
import com.rennero.xlyk.app.vehicle.view.VideoPlaybackSearchActivity
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils
import com.rennero.xlyk.mine.rowOf
import com.rennero.xlyk.start.AppTest
import org.junit.After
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
 * Live video and recorded video against the backend stand-in and the video platform
 * stand-in: the screens are opened as the vehicle screens open them, register with the platform
 * over TCP and play the stream addresses it answers.
 */
class VideoTest : AppTest() {

    /**
     * Runs before every test, so each test starts with the same token, vehicle state and bound
     * services.
     */
    @Before
    fun signedInWithVideoServices() {
        val app = RuntimeEnvironment.getApplication()
        // Stores the token under "Authorization" for the app's requests.
        SpUtil.putString2(app, "Authorization", "tk-demo-1")
        // 粤B24680, whose terminal keeps recordings of two cameras, is back on the road: driving, its ACC on.
        backend!!.data().byId("vehicles", 3)!!.apply { addProperty("vehicleStatus", 1); getAsJsonObject("location").addProperty("acc", "0") }
        // Android binds the app's own services for the bridge; here each bind gets the service's binder.
        for (type in listOf(DataService::class.java, VoiceService::class.java)) {
            // The same intent is used to build the service and to register the binding, so a
            // bindService with a matching intent connects to this instance.
            val intent = Intent(app, type)
            // create() runs the service's onCreate; get() returns the instance, whose onBind gives
            // the binder to register.
            val service = Robolectric.buildService(type, intent).create().get()
            // Kept so that closeConnections can close what this test created.
            services.add(service)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, type), service.onBind(intent))
        }
    }

    private val services = mutableListOf<android.app.Service>()

    /** The process ends: the services' connections to the platform close with it. */
    @After
    fun closeConnections() {
        // Pending answers are drained first, while the services' connections are still open.
        Quiet.untilNoRequests()
        for (service in services) {
            (service as? DataService)?.client?.close()
            (service as? VoiceService)?.engine?.close()
        }
    }

    /**
     * Opens the live screen as the vehicle screens do, with plate, terminal number and camera
     * list, and returns the activity that started.
     */
    private fun openLiveVideo(plate: String, terminal: String, cameraLine: String): Activity {
        RouterManager.getInstance().build("/ui/ViewVideoActivity2").withString("licensePlateNumber", plate)
            .withString("bsjTerminalNo", terminal).withString("cameraLine", cameraLine).navigation()
        return started()
    }

    /** The commands the platform received since the given count. */
    private fun sent(since: Int, command: String) = platform.received().drop(since).count { it.startsWith(command) }

    @Test
    fun liveVideoRegistersAndPlaysEachCameraOfTheVehicle() {
        // The platform lives for the whole class, so its log is counted from this snapshot and
        // earlier tests' commands are ignored.
        val before = platform.received().size
        val screen = openLiveVideo("粤B24680", "013800000103", "[1,2]")
        assertTrue(screen is ViewVideoActivity)
        // Opening the screen alone must register with the platform exactly once.
        tick { sent(before, "/v3/register.do") == 1 }

        // ll_play starts every camera; tick waits until both players have a stream address.
        screen.findViewById<View>(R.id.ll_play).performClick()
        val first = screen.findViewById<MultiSampleVideo>(R.id.videoLayout1)
        val second = screen.findViewById<MultiSampleVideo>(R.id.videoLayout2)
        tick { first.url != null && second.url != null }
        // Each address names the terminal and its camera: 1 and 2 come from the cameraLine
        // "[1,2]".
        assertTrue(first.url.endsWith("/live/013800000103_1_0.flv"))
        assertTrue(second.url.endsWith("/live/013800000103_2_0.flv"))
        // While streams play, the play button reads as stop-all.
        assertEquals("全部停止", screen.findViewById<TextView>(R.id.tv_play).text.toString())
    }

    @Test
    fun aPlatformReplyWhoseCheckByteIs0x0DIsReadWholeAndTheReplyAfterItToo() {
        // Builds one frame: a fixed header, a length byte equal to the text's length (only texts
        // up to 127 characters fit one positive byte), the text, a check byte, then a final 13.
        // Passing 0x0D as the check makes it equal to that closing byte.
        fun frame(text: String, check: Int) = byteArrayOf(-3, -3, 1, 56, 0, 0, 1, 3, 1, 0, text.length.toByte()) +
            text.toByteArray() + byteArrayOf(check.toByte(), 13)
        // Both frames sit back to back in one stream, so reading the first must stop exactly at
        // its own end.
        val input = java.io.ByteArrayInputStream(frame("{\"status\":2}", 0x0D) + frame("{\"status\":-1}", 0))
        // One decoder reads both frames in turn, so any state it keeps between reads is exercised
        // too.
        val decoder = FrameDecoder()
        assertEquals("{\"status\":2}", ParsedPacket(decoder.readFrame(input)).content)
        assertEquals("{\"status\":-1}", ParsedPacket(decoder.readFrame(input)).content)
    }

    @Test
    fun liveVideoOfAVehicleWithAccOffOrOfATerminalThePlatformDoesNotKnow() {
        // 粤A12345, its ACC switched off: the screen says so and asks the platform for nothing.
        backend!!.data().byId("vehicles", 1)!!.getAsJsonObject("location").addProperty("acc", "1")
        var before = platform.received().size
        var screen = openLiveVideo("粤A12345", "013800000101", "[1,2,3,4]")
        tick { ShadowToast.getTextOfLatestToast() == "ACC不在线，无法观看视频!" }
        screen.findViewById<View>(R.id.ll_play).performClick()
        // Lets any delayed send happen before the zero count below is taken.
        settle()
        assertEquals(0, sent(before, "/v3/realMediaReq.do"))

        // A terminal the platform does not know: it answers that the terminal does not reply, nothing plays.
        before = platform.received().size
        screen = openLiveVideo("粤B24680", "019999999999", "[1,2]")
        tick { sent(before, "/v3/register.do") == 1 }
        screen.findViewById<View>(R.id.ll_play).performClick()
        // Two media requests, one for each camera of "[1,2]", even though the platform does not
        // know the terminal.
        tick { sent(before, "/v3/realMediaReq.do") == 2 }
        settle()
        // With no usable answer the player is never given an address.
        assertEquals(null, screen.findViewById<MultiSampleVideo>(R.id.videoLayout1).url)
    }

    @Test
    fun liveVideoFollowsTheVehiclePickedOnTheSwitchScreen() {
        val before = platform.received().size
        val screen = openLiveVideo("粤B24680", "013800000103", "[1,2]")
        tick { sent(before, "/v3/register.do") == 1 }
        // ll_search opens the vehicle-switch screen.
        screen.findViewById<View>(R.id.ll_search).performClick()
        val switch = started()
        val list = switch.findViewById<RecyclerView>(R.id.rv_recycler)
        tick { list.adapter!!.itemCount > 0 }
        // Ticks the 粤A12345 row, then confirms the choice with tv_post_vehicles.
        list.rowOf("粤A12345").findViewById<View>(R.id.ll_switch).performClick()
        switch.findViewById<View>(R.id.tv_post_vehicles).performClick()

        // 粤A12345 (terminal 013800000101, ACC on): its own terminal is registered and played.
        tick { sent(before, "/v3/register.do") == 2 }
        screen.findViewById<View>(R.id.ll_play).performClick()
        val first = screen.findViewById<MultiSampleVideo>(R.id.videoLayout1)
        tick { first.url != null }
        assertTrue(first.url.endsWith("/live/013800000101_1_0.flv"))
    }

    /** Turns the open time picker's wheels to h:m:s, as a user would, and confirms. */
    private fun pickTime(h: Int, m: Int, s: Int) {
        // Expects the time picker that the click just before this call opened to be the latest
        // dialog.
        val picker = ShadowDialog.getLatestDialog() as TimePicker
        // The wheels are the picker's direct children, in hour, minute, second order.
        val wheels = (0 until picker.wheelLayout.childCount).map { picker.wheelLayout.getChildAt(it) as NumberPicker }
        for ((wheel, value) in wheels.zip(listOf(h, m, s))) {
            val old = wheel.value
            // Setting a NumberPicker's value in code does not notify its listener, so the change
            // is passed on by hand on the next line.
            wheel.value = value
            shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, value)
        }
        // Checks that the value index is the hour itself: for h 7 the hour wheel must show "07时".
        assertEquals("%02d时".format(h), wheels[0].displayedValues[wheels[0].value])
        // Confirms through the dialog's 确定 button, found by its text.
        MallTestSupport.textView(picker.window!!.decorView, "确定").performClick()
    }

    /** From live video: the playback search screen, with the plate, terminal and cameras of the live screen. */
    private fun openSearch(): Activity {
        // Snapshot of the platform log, so that only the registration of this live screen counts.
        val before = platform.received().size
        val live = openLiveVideo("粤B24680", "013800000103", "[1,2]")
        // The live screen has its link to the platform before the user goes on (both screens share the data service).
        tick { sent(before, "/v3/register.do") == 1 }
        live.findViewById<View>(R.id.ll_video_playback).performClick()
        return started().also { assertTrue(it is VideoPlaybackSearchActivity) }
    }

    @Test
    fun recordedVideoIsSearchedFromLiveVideoAndPlayed() {
        val search = openSearch()
        // The date starts as today, in the format of DateUtils.getDayYear.
        assertEquals(DateUtils.getDayYear(), search.findViewById<TextView>(R.id.tv_current_time).text.toString())
        search.findViewById<View>(R.id.ll_start_time).performClick()
        pickTime(7, 0, 0)
        search.findViewById<View>(R.id.ll_end_time).performClick()
        pickTime(9, 0, 0)
        // The start row shows the picked time in HH:mm:ss.
        assertEquals("07:00:00", search.findViewById<TextView>(R.id.tv_start_time).text.toString())

        val before = platform.received().size
        // A search with both times set starts the playback screen, which queries the platform for
        // recordings.
        search.findViewById<View>(R.id.tv_search_video).performClick()
        val playback = started()
        assertTrue(playback is VideoPlaybackActivity)
        val list = playback.findViewById<RecyclerView>(R.id.rv_recycler)
        // The terminal has two recordings for the day, so two rows appear and the no-video note
        // stays hidden.
        tick { list.adapter!!.itemCount == 2 }
        assertEquals(1, sent(before, "/v3/devRecordQuery.do"))
        assertEquals(View.GONE, playback.findViewById<View>(R.id.ll_no_video).visibility)

        // Zero specs measure unbounded; the layout creates view holders so that row 0 can be
        // found.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_play_video).performClick()
        val player = playback.findViewById<MultiSampleVideo>(R.id.videoLayout)
        tick { player.url != null }
        // Playing a row sends one record request, and its address is a record path for terminal
        // 013800000103, channel 1.
        assertEquals(1, sent(before, "/v3/devRecReq.do"))
        assertTrue(player.url.contains("/record/013800000103_1_"))
    }

    @Test
    fun recordedVideoDraggedToItsEndWhilePausedEndsWhenResumed() {
        // Opens playback directly for the whole day on channel 1, without going through the search
        // screen.
        RouterManager.getInstance().build("/ui/VideoPlaybackActivity").withString("licensePlateNumber", "粤B24680")
            .withString("date", DateUtils.getDayYear()).withString("startTime", "00:00:00").withString("endTime", "23:59:59")
            .withString("currentTerminalNo", "013800000103").withInt("currChannel", 1).navigation()
        val playback = started()
        val list = playback.findViewById<RecyclerView>(R.id.rv_recycler)
        tick { list.adapter!!.itemCount == 2 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_play_video).performClick()
        tick { playback.findViewById<MultiSampleVideo>(R.id.videoLayout).url != null }

        // 暂停, the thumb dragged to the end, 播放: the clock is at the end, so the playback ends.
        val play = playback.findViewById<View>(R.id.iv_start_play)
        // Playback is running after the row's play, so this click pauses it.
        play.performClick()
        val seekBar = playback.findViewById<android.widget.SeekBar>(R.id.playback_seekbar)
        val drag = shadowOf(seekBar).onSeekBarChangeListener
        // The drag is replayed as the listener sees a user's drag: start tracking, progress set to
        // max, stop tracking.
        drag.onStartTrackingTouch(seekBar)
        seekBar.progress = seekBar.max
        drag.onStopTrackingTouch(seekBar)
        // Resumes from the end, so the playback has nothing left to play.
        play.performClick()
        // Settle moves the looper clock on far enough for the end to be handled.
        settle(1500)
        // At the end the bar returns to 0 and the background cover is shown again.
        assertEquals(0, seekBar.progress)
        assertEquals(View.VISIBLE, playback.findViewById<View>(R.id.ll_video_bg).visibility)
    }

    @Test
    fun recordedVideoNeedsATimeRangeAndATerminalThePlatformKnows() {
        val search = openSearch()
        // Searching before picking a start time is refused with a toast.
        search.findViewById<View>(R.id.tv_search_video).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast())
        // The refusal starts no activity.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        // A terminal the platform does not know: the search is refused and the screen shows no recordings.
        RouterManager.getInstance().build("/ui/VideoPlaybackActivity").withString("licensePlateNumber", "粤B24680")
            .withString("date", DateUtils.getDayYear()).withString("startTime", "00:00:00").withString("endTime", "23:59:59")
            .withString("currentTerminalNo", "019999999999").withInt("currChannel", 1).navigation()
        val playback = started()
        // The platform answers the unknown terminal with "终端无应答", which the screen shows as its
        // description.
        tick { playback.findViewById<TextView>(R.id.tv_video_desc).text.toString() == "终端无应答" }
        assertEquals(View.VISIBLE, playback.findViewById<View>(R.id.ll_no_video).visibility)
        assertEquals(0, playback.findViewById<RecyclerView>(R.id.rv_recycler).adapter!!.itemCount)
    }

    companion object {
        /**
         * Set once per class in startVideoPlatform and shared by all tests, which is why they
         * count from snapshots.
         */
        lateinit var platform: VideoPlatform

        @JvmStatic
        @BeforeClass
        fun startVideoPlatform() {
            // Passes 0 for both ports and reads the actual ones back through port() and
            // voicePort(), instead of fixing them.
            platform = VideoPlatform.start(backend!!, 0, 0)
            // The properties are set in @BeforeClass, before any test opens a screen that
            // connects.
            System.setProperty("app.video.host", "127.0.0.1")
            System.setProperty("app.video.port", platform.port().toString())
            System.setProperty("app.video.voicePort", platform.voicePort().toString())
        }

        @JvmStatic
        @AfterClass
        fun stopVideoPlatform() {
            // Stops the platform once every test of the class has run.
            platform.stop()
        }

        /** Runs the main looper for a while, moving its clock on. */
        fun settle(ms: Long = 300) {
            // Real time bounds the loop. Each pass moves the looper clock 50 ms but takes at least
            // 10 ms of real time, so settle(300) makes at most about 30 passes and moves the clock
            // up to about 1.5 s.
            val end = System.currentTimeMillis() + ms
            while (System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                // The real sleep lets background threads post their results before the next idle.
                Thread.sleep(10)
            }
        }

        /** Runs the main looper, moving its clock on (the screens wait before they send), until the condition holds. */
        fun tick(timeoutMs: Long = 10_000, condition: () -> Boolean) {
            // The deadline is real time; the looper clock moves 50 ms on every pass regardless.
            val end = System.currentTimeMillis() + timeoutMs
            while (true) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
                // The condition is checked after each idle, so it counts even if it becomes true
                // on the last pass.
                if (condition()) return
                // After the deadline, check throws IllegalStateException with "timed out", which
                // fails the test.
                check(System.currentTimeMillis() < end) { "timed out" }
                Thread.sleep(10)
            }
        }
    }
}
