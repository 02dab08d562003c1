package com.rennero.xlyk.home

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.alarm.CompanyHomeFragment
import app.alarm.HomeFragment
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.MessageActivity
import com.rennero.xlyk.app.home.view.ToDoControllerActivity
import com.rennero.xlyk.home.HomeTestSupport.bound
import com.rennero.xlyk.home.HomeTestSupport.settle
import com.rennero.xlyk.home.HomeTestSupport.signIn
import com.rennero.xlyk.home.HomeTestSupport.texts
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.RouterManager

/**
 * The driver home (a user without a company) and the fleet home, as the main screen shows
 * them after login: their cards on the stand-in's data, the to-do and message entries, and the
 * driver's mileage edit (an empty mileage refused by the dialog, a negative one by the stand-in,
 * whose refusal the home shows as the empty message its model passes on).
 */
@Config(qualifiers = HomeTestSupport.TALL_SCREEN)
class HomeTabTest : AppTest() {

    private inline fun <reified T : Fragment> openHome(fleet: Boolean): Pair<Activity, T> {
        signIn(fleet)
        RouterManager.getInstance().build("/ui/main").navigation()
        val main = nextScreen().get()
        val home = (main as FragmentActivity).supportFragmentManager.fragments.first { it is T } as T
        return main to home
    }

    @Test
    fun driverHomeShowsTheVehicleAndEditsItsMileage() {
        val (main, home) = openHome<CompanyHomeFragment>(fleet = false)
        waitFor { (bound(home, "mileageText") as TextView).text.toString() == "8646.0" }
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("粤C13579", "查看全部(1)")))

        bound(home, "editMileageButton").performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.mileageEditText)
        assertEquals("8646.0", input.text.toString())
        input.setText("")
        dialog.findViewById<View>(R.id.bindDetermineView).performClick()
        settle(200)
        assertEquals("请输入里程数", ShadowToast.getTextOfLatestToast())

        // The stand-in refuses a negative mileage; the home shows the empty message it is given.
        val toasts = ShadowToast.shownToastCount()
        input.setText("-5")
        dialog.findViewById<View>(R.id.bindDetermineView).performClick()
        waitFor { ShadowToast.shownToastCount() == toasts + 1 }
        assertEquals("", ShadowToast.getTextOfLatestToast())
        assertEquals(8646.0, backend!!.data().byId("vehicles", 4)!!.get("mileage").asDouble, 0.001)

        bound(home, "editMileageButton").performClick()
        val again = ShadowDialog.getLatestDialog()
        again.findViewById<EditText>(R.id.mileageEditText).setText("9000")
        again.findViewById<View>(R.id.bindDetermineView).performClick()
        waitFor { (bound(home, "mileageText") as TextView).text.toString() == "9000.0" }
        assertEquals(9000.0, backend!!.data().byId("vehicles", 4)!!.get("mileage").asDouble, 0.001)
    }

    @Test
    fun driverHomeOpensTheToDoCentre() {
        val (_, home) = openHome<CompanyHomeFragment>(fleet = false)
        settle()
        bound(home, "toDoAllButton").performClick()
        val centre = nextScreen()
        assertTrue(centre.get() is ToDoControllerActivity)
        assertEquals(false, centre.intent.getBooleanExtra("isFleet", true))
        assertEquals(1, centre.intent.getIntExtra("isAllSelect", 0))
    }

    @Test
    fun driverHomeWithoutBannersPutsBackTheBannerInPlaceOfItsPlaceholder() {
        synchronized(backend!!.data()) { backend!!.data().table("banners").clear() }
        val (_, home) = openHome<CompanyHomeFragment>(fleet = false)
        val banner = bound(home, "xbanner")
        // the loading placeholder stands in the banner's place until the empty answer hides it
        waitFor { banner.parent != null }
        assertEquals(View.GONE, banner.visibility)
    }

    @Test
    fun fleetHomeShowsTheFleetAndOpensMessagesAndToDos() {
        val (main, home) = openHome<HomeFragment>(fleet = true)
        waitFor { texts(main).contains("查看全部(3)") }
        bound(home, "linearLayout8").performClick()
        assertTrue(nextScreen().get() is MessageActivity)
        bound(home, "linearLayout17").performClick()
        val centre = nextScreen()
        assertTrue(centre.get() is ToDoControllerActivity)
        assertEquals(true, centre.intent.getBooleanExtra("isFleet", false))
    }
}
