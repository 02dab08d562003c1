/*
 * Opens the home route, ETC and alarm screens by router path and checks what they show. The route
 * screen is opened with a plate and fills a RecyclerView, one row a day. Its leftContainer is
 * hidden while there are rows and shown when the vehicle has no points. The ETC screen is checked
 * for its text and its back button. The two alarm screens are only checked to open: one through
 * the router, and the critical-alarm one built directly with Robolectric.
 */
package com.rennero.xlyk.home

import android.content.Intent
import android.view.View
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.CriticalAlarmActivity
import com.rennero.xlyk.app.home.view.EtcImgActivity
import com.rennero.xlyk.app.home.view.MonitoringRouteActivity
import com.rennero.xlyk.app.home.view.ShowRouteActivity
import com.rennero.xlyk.home.HomeTestSupport.bound
import com.rennero.xlyk.home.HomeTestSupport.signIn
import com.rennero.xlyk.home.HomeTestSupport.texts
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import router.RouterManager

/**
 * The monitored route of the current vehicle (home route card), one row a day, and the empty
 * note for a vehicle without points; the ETC page (home menu "5"); the two alarm screens
 * nothing opens, declared and shown.
 */
@Config(qualifiers = HomeTestSupport.TALL_SCREEN)
class RouteAndEtcTest : AppTest() {

    @Test
    fun routeOfTheCurrentVehicleDayByDay() {
        signIn()
        RouterManager.getInstance().build("/ui/monitoringRouteActivity").withString("licensePlateNumber", "粤A12345").navigation()
        val route = nextScreen().get()
        assertTrue(route is MonitoringRouteActivity)
        // resultList is cast to RecyclerView; two items means two days with points for 粤A12345.
        waitFor { bound(route, "resultList").let { (it as androidx.recyclerview.widget.RecyclerView).adapter?.itemCount == 2 } }
        // leftContainer holds the empty note, so it must be GONE when rows exist; the next test
        // waits for the opposite.
        assertEquals(View.GONE, bound(route, "leftContainer").visibility)
        assertTrue(texts(route).contains("粤A12345"))
    }

    @Test
    fun aVehicleWithoutPointsShowsTheEmptyNote() {
        signIn()
        RouterManager.getInstance().build("/ui/monitoringRouteActivity").withString("licensePlateNumber", "粤B24680").navigation()
        val route = nextScreen().get()
        // This test has no assertion besides the wait, so it passes as soon as the note turns
        // visible within waitFor's limit.
        waitFor { bound(route, "leftContainer").visibility == View.VISIBLE }
    }

    @Test
    fun etcPageAndTheUnopenedAlarmScreens() {
        signIn()
        RouterManager.getInstance().build("/ui/EtcImgActivity").navigation()
        val etc = nextScreen().get()
        assertTrue(etc is EtcImgActivity)
        assertTrue(texts(etc).contains("ETC"))
        // The back row finishes the activity at once, so isFinishing is already true on the next
        // line.
        etc.findViewById<View>(R.id.ll_back).performClick()
        assertTrue(etc.isFinishing)

        RouterManager.getInstance().build("/ui/ShowRouteActivity").navigation()
        assertTrue(nextScreen().get() is ShowRouteActivity)
        // CriticalAlarmActivity is built with an explicit intent, because the test reaches it
        // through no route; setup runs it through create, start and resume.
        val critical = Robolectric.buildActivity(CriticalAlarmActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CriticalAlarmActivity::class.java)).setup().get()
        // Passes if any one of the three holds: the window is shown, it has focus, or the activity
        // is not finishing.
        assertTrue(critical.window.decorView.isShown || critical.hasWindowFocus() || !critical.isFinishing)
    }
}
