/*
 * Checks the vehicles tab's list and one vehicle's details screen for the default account. plates
 * builds every row through the list's adapter and reads its plate text, so the list's contents are
 * checked without scrolling. The first test matches row status texts against patterns, then
 * filters by a typed plate prefix and by a state chosen from a popup. The second opens the first
 * row's details, checks the texts shown on its tabs and checks that tapping the licence photo
 * starts PictureSelector's viewer.
 */
package com.rennero.xlyk.vehicles

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.insurance.BasicInfoFragment
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.view.VehicleDetailsActivity
import com.rennero.xlyk.start.AppTest
import com.rennero.xlyk.vehicles.VehicleSteps.bound
import com.rennero.xlyk.vehicles.VehicleSteps.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The vehicles tab's list and its filters; one vehicle's details with its tabs and pictures. */
class VehicleListTest : AppTest() {

    /**
     * The result follows adapter positions; the first check sorts it, because the list's order is
     * not asserted.
     */
    private fun plates(list: RecyclerView): List<String> {
        return (0 until list.adapter!!.itemCount).map {
            VehicleSteps.row(list, it).itemView.findViewById<TextView>(R.id.tv_licensePlateNumber).text.toString()
        }
    }

    @Test
    fun listFiltersByKeywordAndByState() {
        val tab = VehicleSteps.vehiclesTab(VehicleSteps.logIn())
        settle()
        val list = bound(tab, "rvRecycler") as RecyclerView
        assertEquals(listOf("粤A12345", "粤A67890", "粤B24680"), plates(list).sorted())
        // Each row's state: driving with the time since it set off beside its speed, parked with the time since its last fix.
        val rows = plates(list).zip((0 until list.adapter!!.itemCount).map { VehicleSteps.row(list, it).itemView }).toMap()
        // The hour is fixed at 1 and the minutes may vary, because the elapsed time depends on the
        // clock at run time.
        assertTrue(rows["粤A12345"]!!.findViewById<TextView>(R.id.tv_vehicle_status).text.matches(Regex("行驶1小时\\d+分")))
        assertEquals("行驶56.0km/h", rows["粤A12345"]!!.findViewById<TextView>(R.id.tv_speed_car).text.toString())
        // The days part is optional, so a stop shorter than a day still matches.
        assertTrue(rows["粤A67890"]!!.findViewById<TextView>(R.id.tv_car_state).text.matches(Regex("停车(\\d+天)?\\d+小时\\d+分")))

        (bound(tab, "etLicensePlateNumber") as EditText).setText("粤B")
        // textSeventh runs the search, which leaves only the plate starting with the typed prefix.
        bound(tab, "textSeventh").performClick()
        settle()
        assertEquals(listOf("粤B24680"), plates(list))

        (bound(tab, "etLicensePlateNumber") as EditText).setText("")
        bound(tab, "layoutFourth").performClick()
        // Entry 2 of the popup's list is the state whose label then shows in textState.
        VehicleSteps.tapInRow(tab.travelPopupWindow.contentView.findViewById(R.id.recycler_popup_online), 2, R.id.tv_car_state)
        settle()
        assertEquals("停车", (bound(tab, "textState") as TextView).text.toString())
        assertEquals(listOf("粤A67890"), plates(list))
    }

    @Test
    fun detailsShowTheVehicleOnFourTabsAndItsPictures() {
        val tab = VehicleSteps.vehiclesTab(VehicleSteps.logIn())
        settle()
        VehicleSteps.tapInRow(bound(tab, "rvRecycler") as RecyclerView, 0, R.id.include_fl)
        val details = started() as AppCompatActivity
        // The longer wait gives the details tabs time to load before their texts are read.
        settle(2500)
        assertEquals(VehicleDetailsActivity::class.java, details.javaClass)
        val texts = VehicleSteps.texts(details)
        for (t in listOf("行驶信息", "终端信息", "监控信息", "车辆基本信息", "粤A12345", "已守护12540.8KM", "LGAX3A1234K100001", "视频监控套餐"))
            assert(t in texts) { "$t not shown in $texts" }

        // The basic-info tab: the driving licence photo opens the picture viewer.
        val basic = details.supportFragmentManager.fragments.filterIsInstance<BasicInfoFragment>().single()
        bound(basic, "imageView3").performClick()
        // nextStartedActivity removes the intent from the shadow application's queue; only its
        // class name is compared.
        val viewer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(PictureSelectorTransparentActivity::class.java.name, viewer.component!!.className)
    }
}
