/*
 * Tests the to-do centre, a ViewPager of lists opened with an index, a fleet flag and an
 * all-select flag. The fleet tests go through open(); they read the list fragment and the backend
 * messages table to check read state, because a tapped to-do leaves the list. The driver test logs
 * in as a new user, taps each of four badge views on the company home fragment and checks which
 * page each opens. It then taps the driver's single to-do, which starts the vehicle details with
 * the plate.
 */
package com.rennero.xlyk.home

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.alarm.AnnualInspectionFragment
import app.alarm.CompanyHomeFragment
import com.rennero.xlyk.home.HomeTestSupport.bound
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.ToDoControllerActivity
import com.rennero.xlyk.app.vehicle.view.VehicleDetailsActivity
import com.rennero.xlyk.login.LoginSteps
import com.rennero.xlyk.home.HomeTestSupport.signIn
import com.rennero.xlyk.home.HomeTestSupport.texts
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import router.RouterManager

/**
 * The to-do centre as the fleet home's "查看全部" opens it: every unread to-do of the fleet;
 * tapping one marks it read and it leaves the list. A search for a plate with no to-do shows the
 * empty note. Each badge of the driver home's to-do card opens its own list, whose to-do opens the
 * vehicle's details.
 */
@Config(qualifiers = HomeTestSupport.TALL_SCREEN)
class ToDoCentreTest : AppTest() {

    /**
     * Signs in and opens the centre on page 0 in fleet mode with isAllSelect 1, as the fleet
     * home's link does.
     */
    private fun open() {
        signIn()
        RouterManager.getInstance().build("/ui/ToDoControllerActivity")
            .withInt("currentIndex", 0).withBoolean("isFleet", true).withInt("isAllSelect", 1).navigation()
    }

    @Test
    fun allToDosThenOneMarkedRead() {
        open()
        val centre = nextScreen().get()
        assertTrue(centre is ToDoControllerActivity)
        waitFor { centre.findViewById<View?>(R.id.ll_message_item) != null }
        val shown = texts(centre)
        assertTrue(shown.toString(), shown.containsAll(listOf("全部", "营运证年审", "托管到期")))
        assertTrue(shown.toString(), shown.any { it.contains("营运证将于20天后到期") })
        // The all page is the AnnualInspectionFragment instance; its list must hold all three
        // unread to-dos.
        val all = (centre as FragmentActivity).supportFragmentManager.fragments.first { it is AnnualInspectionFragment }
        assertEquals(3, (bound(all, "recyclerView") as RecyclerView).adapter!!.itemCount)

        centre.findViewById<View>(R.id.ll_message_item).performClick()
        // Reads a message's isRead flag from the backend data by id; 1 means read.
        val read = { id: Long -> backend!!.data().byId("messages", id)!!.get("isRead").asInt }
        // Exactly one of messages 5, 6 and 7 must turn read; which one is not fixed, because that
        // depends on the order of the rows.
        waitFor { listOf(5L, 6L, 7L).count { read(it) == 1 } == 1 }
    }

    @Test
    fun eachBadgeOfTheDriverHomeOpensItsListAndAToDoOpensItsVehicle() {
        // The phone number logs in the driver user of the class comment.
        val main = LoginSteps.logInAsNewUser("13800000002") as FragmentActivity
        val home = main.supportFragmentManager.fragments.first { it is CompanyHomeFragment }
        // Each pair maps a badge view name on the home fragment to the page title its centre must
        // open on; every click starts a new centre, and the map keeps all four.
        val lists = listOf("toDoItem0" to "年审到期", "toDoItem1" to "营运证年审", "toDoItem2" to "服务到期", "toDoItem3" to "托管到期").map { (badge, title) ->
            bound(home, badge).performClick()
            val centre = nextScreen().get()
            val pager = centre.findViewById<ViewPager>(R.id.viewPager)
            // The current page's title shows which list the badge chose.
            assertEquals(title, pager.adapter!!.getPageTitle(pager.currentItem))
            centre
        }
        // The driver's one to-do, its service of 粤C13579 expiring, is in the 服务到期 list.
        val service = lists[2]
        waitFor { service.findViewById<View?>(R.id.ll_message_item) != null }
        assertTrue(texts(service).toString(), texts(service).any { it.contains("定位服务将于30天后到期") })
        service.findViewById<View>(R.id.ll_message_item).performClick()
        // Tapping a to-do starts an activity rather than opening a page of the centre.
        val details = started()
        assertTrue(details is VehicleDetailsActivity)
        assertEquals("粤C13579", details.intent.getStringExtra("licensePlateNumber"))
    }

    @Test
    fun aPlateWithoutToDosShowsTheEmptyNote() {
        open()
        val centre = nextScreen().get()
        waitFor { centre.findViewById<View?>(R.id.ll_message_item) != null }
        // 粤B24680 has no to-do, so the search should leave no to-do rows.
        centre.findViewById<EditText>(R.id.et_search).setText("粤B24680")
        centre.findViewById<View>(R.id.tv_search_text).performClick()
        // The match goes by phrases found in to-do texts, because the empty note's exact text is
        // not checked.
        waitFor { texts(centre).none { it.contains("到期，请及时办理") || it.contains("天后到期") } }
        // Searching must mark nothing read: no message of msgType 5 may have isRead 1.
        assertEquals(0, backend!!.data().table("messages").count { it.get("isRead").asInt == 1 && it.get("msgType").asInt == 5 })
    }
}
