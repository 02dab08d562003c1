/*
 * Drives the home alarm-information flow through the router: the per-vehicle summary, then one
 * vehicle's notice details, then that screen's date-range picker, emptied and confirmed. The
 * second test opens the details screen directly with a start and an end date, and checks that
 * notices are filtered by them. Each test signs in before routing. The screens fill in
 * asynchronously, so each check of a loaded text waits for it first.
 */
package com.rennero.xlyk.home

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.view.NotificationDetailsActivity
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
import java.time.LocalDate

/**
 * Violation notices per vehicle as the home "报警信息" opens them, then one vehicle's notices.
 * The range picker there, emptied, refuses a range without its start, as its code checks.
 */
@Config(qualifiers = HomeTestSupport.TALL_SCREEN)
class NoticeTest : AppTest() {

    @Test
    fun noticesPerVehicleThenTheNoticesOfOne() {
        signIn()
        RouterManager.getInstance().build("/ui/MonitoringAlarmInformationActivity").navigation()
        val summary = nextScreen().get()
        // The more-info row exists only once the summary list is filled, so waiting for it gives
        // the click below a target.
        waitFor { summary.findViewById<View?>(R.id.ll_more_info) != null }
        assertTrue(texts(summary).toString(), texts(summary).containsAll(listOf("粤A12345", "星辰物流有限公司")))

        summary.findViewById<View>(R.id.ll_more_info).performClick()
        val notices = nextScreen().get()
        assertTrue(notices is NotificationDetailsActivity)
        waitFor { texts(notices).any { it.contains("疲劳驾驶") } }
        assertTrue(texts(notices).toString(), texts(notices).contains("广州市交通运输局"))

        // Clicking thirdLayout adds the range picker as a fragment; settle lets that addition run
        // before the fragment list is read.
        bound(notices, "thirdLayout").performClick()
        settle(300)
        // The picker is the last fragment in the activity's manager, the one just added.
        val picker = (notices as FragmentActivity).supportFragmentManager.fragments.last()
        // Reset clears the range, so confirming finds no start time and answers with the toast
        // instead of a query.
        bound(picker, "resetButton").performClick()
        bound(picker, "confirmButton").performClick()
        settle(200)
        assertEquals("请选择开始时间", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aRangeListsOnlyTheNoticesWithin() {
        signIn()
        // Both dates come from today as ISO strings: for today d, the range runs from d-3 to d-1.
        RouterManager.getInstance().build("/ui/NotificationDetailsActivity").withString("licensePlate", "粤A12345")
            .withString("selectStartTime", LocalDate.now().minusDays(3).toString()).withString("selectEndTime", LocalDate.now().minusDays(1).toString()).navigation()
        val notices = nextScreen().get()
        waitFor { texts(notices).any { it.contains("疲劳驾驶") } }
        // Passes only if a fatigue notice lies inside the range and the rest-stop notice lies
        // outside it.
        assertTrue(texts(notices).toString(), texts(notices).none { it.contains("未按规定停车休息") })
    }
}
