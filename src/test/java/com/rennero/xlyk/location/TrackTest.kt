package com.rennero.xlyk.location

import android.app.Activity
import android.widget.NumberPicker
import android.widget.SeekBar
import app.util.SpUtil
import com.baidu.mapapi.map.MapView
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.rennero.xlyk.R
import com.rennero.xlyk.mall.MallTestSupport
import com.rennero.xlyk.app.location.view.HistoricalTrackActivity
import com.rennero.xlyk.start.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import router.RouterManager

/** Replaying a vehicle's track, opened as the vehicle screens open it, against the backend stand-in. */
class TrackTest : AppTest() {

    @Before
    fun signedIn() {
        SpUtil.putString2(RuntimeEnvironment.getApplication(), "Authorization", "tk-demo-1")
    }

    private fun openTrack(plate: String): Activity {
        RouterManager.getInstance().build("/ui/historicalTrackActivity").withString("licensePlate", plate).navigation()
        return started()
    }


    @After
    fun quiet() = Quiet.untilNoRequests()

    @Test
    fun todaysTrackIsDrawnOnTheMapAndPlayedBack() {
        val screen = openTrack("粤A12345")
        assertTrue(screen is HistoricalTrackActivity)
        val map = screen.findViewById<MapView>(R.id.bmapView).map
        waitFor { map.polylines.isNotEmpty() }
        // Today's twelve points of 粤A12345 in the data file, as one line, with the car at its start.
        assertEquals(12, map.polylines.single().points.size)
        val car = map.markers.first()
        assertEquals(map.polylines.single().points[0], car.position)

        screen.findViewById<android.view.View>(R.id.ll_play).performClick()
        val seekBar = screen.findViewById<SeekBar>(R.id.seek_bar)
        waitFor { seekBar.progress > 3 }
        assertTrue(car.position != map.polylines.single().points[0])
        // Paused again: the replay stops moving the car.
        screen.findViewById<android.view.View>(R.id.ll_play).performClick()
        val at = seekBar.progress
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertTrue(seekBar.progress <= at + 1)
        // Dragged back to the start: the car and the panel show the first point again.
        seekBar.progress = 0
        shadowOf(seekBar).onSeekBarChangeListener.onProgressChanged(seekBar, 0, true)
        assertEquals(map.polylines.single().points[0], car.position)
        assertEquals("0.0", (screen as HistoricalTrackActivity).binding.infoPanel.currentMileageText.text.toString())
    }

    @Test
    fun aStartPickedOnTheWheelsFindsTheTrackSinceThen() {
        // 粤A67890 drove yesterday only; the start is the 1st of a month before that with one digit,
        // which the screen sends with a leading zero, as the query's date format has it.
        val yesterday = java.time.LocalDate.now().minusDays(1)
        val start = java.time.LocalDate.of(yesterday.year, minOf(yesterday.monthValue, 9), 1)
        val screen = openTrack("粤A67890") as HistoricalTrackActivity
        waitFor { ShadowToast.getTextOfLatestToast() == "该时间段无轨迹" }
        screen.binding.trackPanel.startTimeText.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatimePicker
        val wheels = picker.wheelLayout.dateWheelLayout.let { d -> (0 until d.childCount).map { d.getChildAt(it) as NumberPicker } }
        for ((wheel, value) in wheels.zip(listOf(start.year, start.monthValue))) {
            val old = wheel.value
            wheel.value = wheel.displayedValues.indexOf(value.toString())
            shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, wheel.value)
        }
        MallTestSupport.textView(picker.window!!.decorView, "确定").performClick()
        assertEquals("$start 00:00:00", screen.binding.trackPanel.startTimeText.text.toString())

        screen.binding.trackPanel.queryButton.performClick()
        val map = screen.findViewById<MapView>(R.id.bmapView).map
        waitFor { map.polylines.isNotEmpty() }
        assertEquals(5, map.polylines.single().points.size)
    }

    @Test
    fun eachDayTabSetsItsOwnDayAndTheQueryFindsItsTrack() {
        // 粤A67890 drove yesterday only.
        val screen = openTrack("粤A67890") as HistoricalTrackActivity
        waitFor { ShadowToast.getTextOfLatestToast() == "该时间段无轨迹" }
        val panel = screen.binding.trackPanel
        MallTestSupport.textView(panel.magicIndicator, "今天").performClick()
        val shown = ShadowToast.shownToastCount()
        panel.queryButton.performClick()
        waitFor { ShadowToast.shownToastCount() > shown }
        assertEquals("该时间段无轨迹", ShadowToast.getTextOfLatestToast())

        MallTestSupport.textView(panel.magicIndicator, "昨天").performClick()
        assertEquals("${java.time.LocalDate.now().minusDays(1)} 00:00:00", panel.startTimeText.text.toString())
        panel.queryButton.performClick()
        val map = screen.findViewById<MapView>(R.id.bmapView).map
        waitFor { map.polylines.isNotEmpty() }
        assertEquals(5, map.polylines.single().points.size)
    }

    @Test
    fun aDayWithoutTrackOrAVehicleTheUserCannotSee() {
        // 粤A67890 drove yesterday only.
        openTrack("粤A67890")
        waitFor { ShadowToast.getTextOfLatestToast() == "该时间段无轨迹" }

        // 粤C13579 belongs to another user: the backend refuses the track.
        val screen = openTrack("粤C13579")
        waitFor { ShadowToast.getTextOfLatestToast() == "车辆不存在: 粤C13579" }
        assertTrue(screen.findViewById<MapView>(R.id.bmapView).map.polylines.isEmpty())
    }
}
