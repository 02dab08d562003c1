/*
 * Opens the switch-vehicle screen by route and confirms a choice through titleText, which acts as
 * the confirm button. In the first test another plate is ticked; after the screen finishes, the
 * choice must be stored in MmkvStore and as the user's default car in the backend data. In the
 * second test no plate is passed, so nothing starts ticked and confirming is refused with a toast.
 */
package com.rennero.xlyk.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.util.MmkvStore
import com.rennero.xlyk.R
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
 * Switch vehicle as the home "切换车辆" opens it (the current plate ticked): another vehicle is
 * picked and confirmed, and becomes the default vehicle. Confirming with none ticked is refused.
 */
@Config(qualifiers = HomeTestSupport.TALL_SCREEN)
class SwitchVehicleTest : AppTest() {

    @Test
    fun anotherVehicleBecomesTheDefault() {
        signIn()
        RouterManager.getInstance().build("/ui/switchVehiclesActivity")
            .withString("licensePlateNumber", "粤A12345").withString("activityName", "other").navigation()
        val screen = nextScreen().get()
        waitFor { texts(screen).contains("粤A67890") }
        val list = bound(screen, "listView") as RecyclerView
        // Only rows that are laid out are children, so first throws if the 粤A67890 row is not on
        // screen.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("粤A67890") }
        row.findViewById<View>(R.id.ll_switch).performClick()
        // titleText is the confirm button; the screen finishes once the choice is saved.
        bound(screen, "titleText").performClick()
        waitFor { screen.isFinishing }
        assertEquals("粤A67890", MmkvStore.getString("plateNumber"))
        // The backend must now hold car id 2 as the default car of user 1.
        assertEquals(2L, backend!!.data().table("users").first { it.get("userId").asInt == 1 }.get("defaultCarId").asLong)
    }

    @Test
    fun confirmingWithNoVehicleTickedIsRefused() {
        signIn()
        // Without licensePlateNumber no row starts ticked.
        RouterManager.getInstance().build("/ui/switchVehiclesActivity").withString("activityName", "other").navigation()
        val screen = nextScreen().get()
        waitFor { texts(screen).contains("粤A67890") }
        bound(screen, "titleText").performClick()
        settle(200)
        assertEquals("请先选择车辆", ShadowToast.getTextOfLatestToast())
        // A refused confirm leaves the screen open.
        assertTrue(!screen.isFinishing)
    }
}
