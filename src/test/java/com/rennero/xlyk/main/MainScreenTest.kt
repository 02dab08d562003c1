package com.rennero.xlyk.main

import android.view.View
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
            ShadowLooper.idleMainLooper()
            main.supportFragmentManager.fragments.filter { it.id == R.id.main_container && !it.isHidden }.map { it.javaClass }
        }

    @Test
    fun newUserLogsInWithAPasswordAndLandsOnTheMainScreenWithItsTabs() {
        val main = LoginSteps.logInAsNewUser("13800000001") as AppCompatActivity
        assertEquals(MainActivity::class.java, main.javaClass)
        // A company member: the fleet home and the fleet map.
        assertEquals(
            listOf(listOf(HomeFragment::class.java), listOf(ShoppingFragment::class.java), listOf(FleetLocationFragment::class.java),
                listOf(VehicleFragment::class.java), listOf(MineFragment::class.java)),
            shownPerTab(main))
    }

    @Test
    fun aUserWithoutACompanyGetsTheDriverTabs() {
        val main = LoginSteps.logInAsNewUser("13800000002") as AppCompatActivity
        assertEquals(
            listOf(listOf(CompanyHomeFragment::class.java), listOf(ShoppingFragment::class.java), listOf(DriverLocationFragment::class.java),
                listOf(VehicleFragment::class.java), listOf(MineFragment::class.java)),
            shownPerTab(main))
    }
}
