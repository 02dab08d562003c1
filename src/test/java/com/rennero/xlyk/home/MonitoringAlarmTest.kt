/*
 * Opens today's monitoring alarms as the fleet user and follows one alarm to its details and its
 * appeal form. The appeal is checked both by its toast and in the manageAlarms record. A second
 * test applies the disposal-type filter, reopens it, confirms it unchanged, and expects the list
 * to stay filtered. A third marks alarm 1 as already appealed before opening the form, so the
 * submission is refused and the form stays open.
 */
package com.rennero.xlyk.home

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.datefilter.RiskFilterDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.view.AlarmAppealActivity
import com.rennero.xlyk.app.vehicle.view.MonitoringAlarmActivity
import com.rennero.xlyk.app.vehicle.view.MonitoringAlarmDetailsActivity
import com.rennero.xlyk.home.HomeTestSupport.bound
import com.rennero.xlyk.home.HomeTestSupport.settle
import com.rennero.xlyk.home.HomeTestSupport.signIn
import com.rennero.xlyk.home.HomeTestSupport.texts
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import router.RouterManager

/**
 * Today's monitoring alarms as the home "监控报警" opens them, one alarm's details, its appeal.
 * The appeal refuses an empty text; the stand-in refuses a second appeal of the same alarm.
 */
@Config(qualifiers = HomeTestSupport.TALL_SCREEN)
class MonitoringAlarmTest : AppTest() {

    /**
     * Returns record 1 of manageAlarms, looked up on each call; the !! fails the test if the
     * record is missing.
     */
    private fun manageAlarm(id: Long) = backend!!.data().byId("manageAlarms", id)!!

    @Test
    fun todaysAlarmThenItsDetailsThenAnAppeal() {
        signIn()
        RouterManager.getInstance().build("/ui/MonitoringAlarmActivity").navigation()
        val alarms = nextScreen().get()
        waitFor { alarms.findViewById<View?>(R.id.content_layout) != null }
        assertTrue(texts(alarms).toString(), texts(alarms).containsAll(listOf("粤A12345", "疲劳驾驶")))

        alarms.findViewById<View>(R.id.content_layout).performClick()
        val details = nextScreen().get()
        assertTrue(details is MonitoringAlarmDetailsActivity)
        waitFor { texts(details).contains("报警申诉") }

        details.findViewById<View>(R.id.tv_alarm_appeal).performClick()
        val appeal = nextScreen().get()
        assertTrue(appeal is AlarmAppealActivity)
        appeal.findViewById<View>(R.id.tv_alarm_appeal).performClick()
        settle(200)
        // An empty appeal text is refused on the screen with this toast.
        assertEquals("请输入申诉内容", ShadowToast.getTextOfLatestToast())

        appeal.findViewById<EditText>(R.id.et_text).setText("驾驶员当时已停车休息")
        appeal.findViewById<View>(R.id.tv_alarm_appeal).performClick()
        // The form finishes itself after a successful appeal, so isFinishing shows that the answer
        // arrived.
        waitFor { appeal.isFinishing }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        // A successful appeal sets appealStatus to "1" and stores the remark exactly as typed.
        assertEquals("1", manageAlarm(1).get("appealStatus").asString)
        assertEquals("驾驶员当时已停车休息", manageAlarm(1).get("appealRemark").asString)
    }

    @Test
    fun aReopenedFilterKeepsTheDisposalTypeChosen() {
        signIn()
        RouterManager.getInstance().build("/ui/MonitoringAlarmActivity").navigation()
        val alarms = nextScreen().get() as MonitoringAlarmActivity
        waitFor { texts(alarms).contains("疲劳驾驶") }
        // Waits, taps sectionEight, waits again, and returns the newest RiskFilterDialog. last()
        // matters on the second opening, when an earlier dialog may still be listed.
        fun filter(): RiskFilterDialog {
            settle(1100)
            bound(alarms, "sectionEight").performClick()
            settle(300)
            return alarms.supportFragmentManager.fragments.filterIsInstance<RiskFilterDialog>().last()
        }
        // Today's one alarm is 风险属实, so 设备误报 leaves none.
        val first = filter()
        (bound(first, "firstTags") as ViewGroup).getChildAt(1).performClick()
        // subtitleView confirms the filter; with the second tag chosen, disposalType becomes "2".
        bound(first, "subtitleView").performClick()
        assertEquals("2", alarms.disposalType)
        settle()
        assertTrue(texts(alarms).toString(), "疲劳驾驶" !in texts(alarms))
        // Reopened, it shows 设备误报 chosen; confirmed unchanged, the filter stays.
        bound(filter(), "subtitleView").performClick()
        // Confirming the reopened filter without touching it keeps disposalType at "2". This shows
        // the reopened filter came back with the earlier choice selected.
        assertEquals("2", alarms.disposalType)
        settle()
        assertTrue(texts(alarms).toString(), "疲劳驾驶" !in texts(alarms))
    }

    @Test
    fun aSecondAppealIsRefused() {
        signIn()
        // Setting appealStatus to "1" before the form opens makes this submission a second appeal
        // of the same alarm.
        manageAlarm(1).addProperty("appealStatus", "1")
        RouterManager.getInstance().build("/ui/AlarmAppealActivity").withString("carId", "1").navigation()
        val appeal = nextScreen().get()
        appeal.findViewById<EditText>(R.id.et_text).setText("再次申诉")
        appeal.findViewById<View>(R.id.tv_alarm_appeal).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The backend refuses the repeat, and the screen shows 操作失败.
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast())
        // A refused appeal leaves the form open, unlike the successful appeal in the first test.
        assertTrue(!appeal.isFinishing)
    }
}
