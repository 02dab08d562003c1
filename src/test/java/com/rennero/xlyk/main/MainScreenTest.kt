/*
 * Checks which fragment each bottom-bar tab shows, depending on the user who logged in, and that a
 * user without a phone must bind one. Logins go through LoginSteps. shownPerTab taps the tabs in a
 * fixed order and records what is visible after each tap, so the expected lists follow that order,
 * not the bar's layout.
 */
package com.rennero.xlyk.main

import android.view.View
import android.widget.EditText
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.alarm.CompanyHomeFragment
import app.alarm.HomeFragment
import app.driverlocation.DriverLocationFragment
import app.driverlocation.FleetLocationFragment
import app.insurance.VehicleFragment
import app.my.ui.MineFragment
import app.shopping.ui.ShoppingFragment
import com.rennero.xlyk.R
import com.rennero.xlyk.login.LoginSteps
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

class MainScreenTest : AppTest() {

    /** The tab fragments shown after tapping each bottom-bar item in turn. */
    private fun shownPerTab(main: AppCompatActivity): List<List<Class<out Fragment>>> =
        listOf(R.id.itemTwo, R.id.itemFive, R.id.itemThree, R.id.itemSix, R.id.itemFour).map { tab ->
            main.findViewById<View>(tab).performClick()
            // Idling lets the fragment transaction started by the tap run before the container is
            // read.
            ShadowLooper.idleMainLooper()
            // Tab fragments stay added and are only hidden, so just the unhidden ones in
            // main_container count. A list with one class per tab means exactly one fragment was
            // visible.
            main.supportFragmentManager.fragments.filter { it.id == R.id.main_container && !it.isHidden }.map { it.javaClass }
        }

    @Test
    fun newUserLogsInWithAPasswordAndLandsOnTheMainScreenWithItsTabs() {
        val main = LoginSteps.logInAsNewUser("13800000001") as AppCompatActivity
        // logInAsNewUser returns whatever activity started after the login screen finished, so
        // this checks that it is the main screen.
        assertEquals(MainActivity::class.java, main.javaClass)
        // A company member: the fleet home and the fleet map.
        assertEquals(
            listOf(listOf(HomeFragment::class.java), listOf(ShoppingFragment::class.java), listOf(FleetLocationFragment::class.java),
                listOf(VehicleFragment::class.java), listOf(MineFragment::class.java)),
            shownPerTab(main))
    }

    @Test
    fun aUserWithoutACompanyGetsTheDriverTabs() {
        // The same taps for a second user, where only the home and map tabs differ from the
        // company member's.
        val main = LoginSteps.logInAsNewUser("13800000002") as AppCompatActivity
        assertEquals(
            listOf(listOf(CompanyHomeFragment::class.java), listOf(ShoppingFragment::class.java), listOf(DriverLocationFragment::class.java),
                listOf(VehicleFragment::class.java), listOf(MineFragment::class.java)),
            shownPerTab(main))
    }

    @Test
    fun aUserWithoutAPhoneBindsOneBeforeTheGatedActions() {
        val login = LoginSteps.acceptAndOpenLogin()
        LoginSteps.chooseCity(login, R.id.tv_gz)
        login.findViewById<View>(R.id.ll_cb).performClick()
        // This user signs in through WeChat with openid wx-openid-3, which gives an account with
        // no phone number.
        login.findViewById<View>(R.id.tv_wx_login).performClick()
        LoginSteps.wechatAnswers("wx-openid-3")
        waitFor { login.isFinishing }
        val main = started() as AppCompatActivity
        // If the check fails, the message lists each fragment's class, its hidden flag and whether
        // it has a view.
        val home = main.supportFragmentManager.fragments.filterIsInstance<CompanyHomeFragment>().singleOrNull()
            ?: throw AssertionError("no driver home: " + main.javaClass + " " + main.supportFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.isHidden + ":" + (it.view != null) })
        // Tapping card_one is a gated action, so the bind dialog appears in place of the action.
        home.requireView().findViewById<View>(R.id.card_one).performClick()
        val bind = shownDialogWith(R.id.phoneEditText)
        bind.findViewById<EditText>(R.id.phoneEditText).setText("13800000009")
        bind.findViewById<View>(R.id.countdownView).performClick()
        // The code is typed only after the code-sent toast shows.
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        bind.findViewById<EditText>(R.id.codeEditText).setText("123456")
        bind.findViewById<View>(R.id.bindDetermineView).performClick()
        // The dialog closing marks a successful bind.
        waitFor { !bind.isShowing }
        // The phone number must land on backend user 3, the record behind this WeChat login.
        assertEquals("13800000009", backend!!.data().user(3).get("phonenumber").asString)
    }
}
