package com.rennero.xlyk.location

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.driverlocation.DriverLocationFragment
import app.driverlocation.FleetLocationFragment
import app.home.dialog.BadgeFormatter
import com.baidu.mapapi.map.MapView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.location.view.HistoricalTrackActivity
import com.rennero.xlyk.app.location.view.ViewVideoActivity
import org.robolectric.shadows.ShadowDialog
import com.rennero.xlyk.app.location.view.MultipleChoiceVehiclesActivity
import com.rennero.xlyk.login.LoginSteps
import com.rennero.xlyk.start.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The location tab of the main screen from the app's start, against the backend stand-in: the
 * fleet map of a company member and the driver's map of a user without a company.
 */
class LocationTabTest : AppTest() {

    /** Logs in as a new user and opens the third tab of the bottom bar; returns its shown fragment. */
    private fun openLocationTab(phone: String): Fragment {
        val main = LoginSteps.logInAsNewUser(phone) as AppCompatActivity
        main.findViewById<View>(R.id.itemThree).performClick()
        ShadowLooper.idleMainLooper()
        return main.supportFragmentManager.fragments.single { it.id == R.id.main_container && !it.isHidden }
    }

    private fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()


    @After
    fun quiet() = Quiet.untilNoRequests()

    @Test
    fun fleetMapShowsTheChosenVehiclesAndTheDetailsOfOne() {
        val fleet = openLocationTab("13800000001")
        assertTrue(fleet is FleetLocationFragment)
        // Nothing chosen yet: the track needs a vehicle.
        fleet.requireView().findViewById<View>(R.id.cell_layout_4).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请先选择车辆", ShadowToast.getTextOfLatestToast())

        // 选择车辆: the company's vehicles, two of them ticked (粤A67890's service has expired, it cannot be ticked).
        fleet.requireView().findViewById<View>(R.id.ll_online_car).performClick()
        val choice = started()
        assertTrue(choice is MultipleChoiceVehiclesActivity)
        val list = choice.findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { list.adapter!!.itemCount == 3 }
        for (i in 0 until 3) {
            // Each tick redraws the list, so it is laid out again before the next row is read.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            if (row.findViewById<TextView>(R.id.tv_plate_number).text != "粤A67890") row.findViewById<View>(R.id.ll_switch).performClick()
        }
        choice.findViewById<View>(R.id.tv_post_vehicles).performClick()
        assertTrue(choice.isFinishing)

        val map = fleet.requireView().findViewById<MapView>(R.id.bmapView).map
        waitFor { text(fleet, R.id.value_text4) == "深圳市福田区深南大道" }
        assertEquals(2, map.infoWindows.size)
        assertEquals("粤B24680", text(fleet, R.id.value_text6))
        assertEquals("ACC关闭", text(fleet, R.id.value_text2))
        assertTrue(text(fleet, R.id.value_text3).matches(Regex("离线\\d天\\d+小时\\d+分"))) // offline since its last fix, days ago

        fleet.requireView().findViewById<View>(R.id.cell_layout_4).performClick()
        val track = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HistoricalTrackActivity::class.java.name, track.component!!.className)
        assertEquals("粤B24680", track.getStringExtra("licensePlate"))

        // Video of the vehicle, whose video service is running: the live video screen with its terminal and cameras.
        fleet.requireView().findViewById<View>(R.id.cell_layout_5).performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val video = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ViewVideoActivity::class.java.name, video.component!!.className)
        assertEquals("013800000103", video.getStringExtra("bsjTerminalNo"))
        assertEquals("[1,2]", video.getStringExtra("cameraLine"))

        // Once that service has expired the video stays closed and the renewal is offered instead.
        synchronized(backend!!.data()) {
            backend!!.data().table("vehicles").single { it.get("id").asInt == 3 }.getAsJsonArray("combos")[0].asJsonObject.addProperty("carComboState", "2")
        }
        fleet.requireView().findViewById<View>(R.id.cell_layout_5).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_pop)?.text == "当前套餐服务“已过期”请先进行" }
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
    }

    @Test
    fun driverMapShowsTheDefaultVehicle() {
        val driver = openLocationTab("13800000002")
        assertTrue(driver is DriverLocationFragment)
        val map = driver.requireView().findViewById<MapView>(R.id.mapView).map
        waitFor { text(driver, R.id.tv_location_adr) == "中山市火炬开发区沿江东路" }
        assertEquals("粤C13579", text(driver, R.id.tv_licensePlateNumber))
        assertEquals("ACC开启", text(driver, R.id.tv_location_state))
        assertEquals(1, map.infoWindows.size)
        // Its only combo is a location combo: no video to watch.
        assertEquals(View.GONE, driver.requireView().findViewById<View>(R.id.ll_view_video).visibility)

        driver.requireView().findViewById<View>(R.id.ll_historical_track).performClick()
        val track = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("粤C13579", track.getStringExtra("licensePlate"))

        // Navigation to the vehicle with Amap: the route ends at the vehicle (Amap's coordinates).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        driver.requireView().findViewById<View>(R.id.loadingContainer).performClick()
        ShadowLooper.idleMainLooper()
        driver.childFragmentManager.fragments.filterIsInstance<BadgeFormatter>().single().requireView().findViewById<View>(R.id.tv_gaode_map).performClick()
        val route = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data!!
        assertEquals(22.5783, route.getQueryParameter("dlat")!!.toDouble(), 0.001)
        assertEquals(113.4178, route.getQueryParameter("dlon")!!.toDouble(), 0.001)
    }

    @Test
    fun aDriverWithoutVehicleIsOfferedToAddOne() {
        synchronized(backend!!.data()) { backend!!.data().table("vehicles").removeIf { it.get("userId").asInt == 2 } }
        val driver = openLocationTab("13800000002")
        waitFor { driver.requireView().findViewById<View>(R.id.panelHeader).visibility == View.VISIBLE }
        assertEquals("", text(driver, R.id.tv_licensePlateNumber))
        driver.requireView().findViewById<View>(R.id.card).performClick()
        assertEquals("com.rennero.xlyk.app.vehicle.view.AddVehicleActivity",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
