/*
 * Signs in as the fleet user and opens alarm statistics through the router with no extras. It
 * walks from the statistics to one alarm type's records and then to one record, reading each
 * screen's visible texts and binding fields. Each step waits for the screen the app started next
 * before checking it. A second test replaces the list with one plate's alarms by typing the plate
 * and tapping the title. A third picks a preset range in the filter sheet and expects the 30-day
 * refusal toast.
 */
package com.rennero.xlyk.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.alarm.CarAlarmFragment
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.AlarmDetailsActivity
import com.rennero.xlyk.app.home.view.GeneralAlarmActivity
import com.rennero.xlyk.home.HomeTestSupport.bound
import com.rennero.xlyk.home.HomeTestSupport.settle
import com.rennero.xlyk.home.HomeTestSupport.signIn
import com.rennero.xlyk.home.HomeTestSupport.texts
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.RouterManager

/**
 * Alarm statistics as the home menu opens it (no extras): yesterday's video alarms of the
 * fleet, one row per plate and type; "更多" lists that alarm's records, a record shows its
 * details. The range filter refuses a range of 30 days or more, as the code checks.
 */
@Config(qualifiers = HomeTestSupport.TALL_SCREEN)
class AlarmStatisticsTest : AppTest() {

    @Test
    fun videoAlarmsOfYesterdayThenTheirRecordsAndOneRecord() {
        signIn()
        RouterManager.getInstance().build("/ui/alarmStatisticsActivity").navigation()
        val statistics = nextScreen().get()
        // A plate row appearing means the statistics answer has arrived and been bound.
        waitFor { statistics.findViewById<TextView?>(R.id.tv_plate_home_item_car_alarm) != null }
        val shown = texts(statistics)
        assertTrue(shown.toString(), shown.containsAll(listOf("粤A67890", "吸烟", "粤A12345", "FCW前车碰撞预警")))

        statistics.findViewById<View>(R.id.tv_more_home_item_car_alarm).performClick()
        val records = nextScreen().get()
        assertTrue(records is GeneralAlarmActivity)
        waitFor { records.findViewById<View?>(R.id.ll_home_item_alarm_details) != null }
        assertTrue(texts(records).toString(), texts(records).contains("佛山市南海区桂城"))
        // The type is read through the screen's binding field tvAdasType, so the check targets
        // that exact view rather than any text on the screen.
        assertEquals("吸烟", (bound(records, "tvAdasType") as TextView).text.toString())

        records.findViewById<View>(R.id.ll_home_item_alarm_details).performClick()
        val details = nextScreen().get()
        assertTrue(details is AlarmDetailsActivity)
        assertTrue(texts(details).toString(), texts(details).containsAll(listOf("粤A67890", "佛山市南海区桂城")))
        assertEquals("吸烟", (bound(details, "textView1") as TextView).text.toString())
    }

    @Test
    fun aPlateSearchListsThatPlatesAlarms() {
        signIn()
        RouterManager.getInstance().build("/ui/alarmStatisticsActivity").navigation()
        val statistics = nextScreen().get() as FragmentActivity
        // rows is the list view inside the CarAlarmFragment, taken from its binding. Later text
        // checks therefore cover only the alarm rows.
        val rows = bound(statistics.supportFragmentManager.fragments.first { it is CarAlarmFragment }, "list")
        waitFor { texts(rows).contains("吸烟") } // yesterday's: 粤A12345 FCW前车碰撞预警, 粤A67890 吸烟
        (bound(statistics, "etText") as TextView).text = "粤A12345"
        // Tapping the title runs the search for the typed plate. The list then holds only
        // 粤A12345's alarms, so 吸烟, which belongs to 粤A67890, must disappear.
        bound(statistics, "titleText").performClick() // 搜索: today's alarms of 粤A12345
        waitFor { texts(rows).containsAll(listOf("疲劳", "打电话")) }
        assertTrue(texts(rows).toString(), "吸烟" !in texts(rows))
    }

    @Test
    fun aRangeOfAMonthIsRefused() {
        signIn()
        RouterManager.getInstance().build("/ui/alarmStatisticsActivity").navigation()
        val statistics = nextScreen().get()
        // Lets loading finish before the range filter is opened.
        settle()
        statistics.findViewById<View>(R.id.ll_search).performClick()
        settle(300)
        // The filter sheet is the most recently added fragment, and its view holds the preset
        // buttons.
        val sheet = (statistics as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.last().requireView()
        (sheet.findViewById<ViewGroup>(R.id.llPresetContainer).getChildAt(3)).performClick()
        // Confirming with the fourth preset selected runs the interval check, which refuses the
        // range with a toast.
        sheet.findViewById<View>(R.id.tv_confirm).performClick()
        settle(200)
        assertEquals("时间间隔不能大于30天", ShadowToast.getTextOfLatestToast())
    }
}
