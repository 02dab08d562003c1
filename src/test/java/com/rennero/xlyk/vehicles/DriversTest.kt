/*
 * Works the drivers' address book, reached from row 4 of the fleet home's menu, against the
 * backend, checking each change in its drivers table through driver(). addForm opens the add
 * screen and submits it after each field to see the form's checks in order (name, phone, phone
 * format, linked car), then links 粤A12345 through linkCar, which a later test reuses on the edit
 * screen. The tests add, look up, rename and delete a driver, link a car to a driver who has none,
 * and see a phone that another driver already uses refused.
 */
package com.rennero.xlyk.vehicles

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.alarm.HomeFragment
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.AddNewDriverActivity
import com.rennero.xlyk.app.home.view.AddressBookActivity
import com.rennero.xlyk.app.home.view.AddressBookSwitchCarActivity
import com.rennero.xlyk.app.home.view.DriverInformationActivity
import com.rennero.xlyk.app.home.view.UpdateSaveDriverInfoActivity
import com.rennero.xlyk.start.AppTest
import com.rennero.xlyk.vehicles.VehicleSteps.bound
import com.rennero.xlyk.vehicles.VehicleSteps.settle
import com.rennero.xlyk.vehicles.VehicleSteps.toasted
import com.rennero.xlyk.vehicles.VehicleSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The drivers' address book from the fleet home's menu: add, look up, edit and remove a driver. */
class DriversTest : AppTest() {

    /**
     * Returns the backend's drivers record with this name, or null once none has it, so tests can
     * wait on renames and removals.
     */
    private fun driver(name: String) = backend!!.data().find("drivers", "name", name)

    private fun addressBook(): AddressBookActivity {
        val main = VehicleSteps.logIn()
        settle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val menu = VehicleSteps.listOf(home.requireView(), VehicleSteps.field(home, "functionAdapter")!!)
        VehicleSteps.rowView(menu, 4, "llItem").performClick()
        val book = started() as AddressBookActivity
        settle()
        return book
    }

    /**
     * Each row's texts, used to find a driver's row by name.
     */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { VehicleSteps.texts(VehicleSteps.row(list, it).itemView) }

    /** The add form filled with a name and a phone, and its car chosen on the car list. */
    private fun addForm(book: AddressBookActivity, name: String, phone: String): AddNewDriverActivity {
        bound(book, "tvAddDriver").performClick()
        val add = started() as AddNewDriverActivity
        fun submitShows(text: String) {
            bound(add, "sortPanel").performClick()
            until { toasted(text) }
        }
        submitShows("请输入司机姓名")
        (bound(add, "searchInput") as EditText).setText(name)
        submitShows("请输入联系方式")
        val phones = bound(add, "historyList") as RecyclerView
        (VehicleSteps.rowView(phones, 0, "contactEditText") as EditText).setText("1370000")
        // 1370000 has only seven digits, so submitting shows the format error.
        submitShows("手机号格式错误")
        (VehicleSteps.rowView(phones, 0, "contactEditText") as EditText).setText(phone)
        submitShows("请选择关联车辆")

        linkCar(bound(add, "countText"))
        return add
    }

    /** Taps the button, picks 粤A12345 on the car list it opens and confirms. */
    private fun linkCar(button: View) {
        button.performClick()
        val cars = started() as AddressBookSwitchCarActivity
        settle()
        val list = VehicleSteps.listOf(cars.window.decorView, VehicleSteps.field(cars, "adapter")!!)
        val row = (0 until list.adapter!!.itemCount).first { "粤A12345" in VehicleSteps.texts(VehicleSteps.row(list, it).itemView) }
        VehicleSteps.rowView(list, row, "llSwitch").performClick()
        // textView2 confirms the switched car; settle(300) gives the calling form time to take it.
        bound(cars, "textView2").performClick()
        settle(300)
    }

    @Test
    fun aDriverIsAddedThenLookedUpEditedAndRemoved() {
        val book = addressBook()
        val list = bound(book, "rvRecycler") as RecyclerView
        // The backend starts with two drivers, so after the add below the list must reach three.
        assertEquals(2, list.adapter!!.itemCount)

        val add = addForm(book, "赵四", "13700000031")
        bound(add, "sortPanel").performClick()
        until { add.isFinishing }
        val added = driver("赵四")!!
        assertEquals("13700000031", added.getAsJsonArray("phones")[0].asJsonObject.get("driverMobile").asString)
        // The new driver is stored with the typed phone and car id 1, the id behind 粤A12345 in
        // this data.
        assertEquals(1L, added.getAsJsonArray("carIds")[0].asLong)

        until { list.adapter!!.itemCount == 3 }
        val row = names(list).indexOfFirst { "赵四" in it }
        VehicleSteps.tapInRow(list, row, R.id.ll_home_item_address_book)
        val info = started() as DriverInformationActivity
        settle()
        val shown = VehicleSteps.texts(info)
        assertTrue(shown.toString(), "赵四" in shown && "粤A12345" in shown)

        bound(info, "priceText").performClick()
        val edit = started() as UpdateSaveDriverInfoActivity
        settle()
        (bound(edit, "etName") as EditText).setText("赵四海")
        bound(edit, "btnSave").performClick()
        // Saving renames the backend record; deleting through the info screen's dialog then
        // removes it.
        until { driver("赵四海") != null }

        bound(info, "subtitleText").performClick()
        VehicleSteps.tapText(VehicleSteps.dialog()!!.window!!.decorView, "确定")
        until { driver("赵四海") == null }
    }

    @Test
    fun aCarLinkedToADriverWithoutCarsIsSaved() {
        // Empties this driver's car ids in the backend's data before any screen loads the driver.
        driver("王五")!!.add("carIds", com.google.gson.JsonArray())
        val book = addressBook()
        val list = bound(book, "rvRecycler") as RecyclerView
        VehicleSteps.tapInRow(list, names(list).indexOfFirst { "王五" in it }, R.id.ll_home_item_address_book)
        val info = started() as DriverInformationActivity
        settle()
        bound(info, "priceText").performClick()
        val edit = started() as UpdateSaveDriverInfoActivity
        settle()

        linkCar(bound(edit, "btnLinkCar"))

        bound(edit, "btnSave").performClick()
        until { edit.isFinishing }
        // After linking, the saved list holds only car 1.
        assertEquals("[1]", driver("王五")!!.getAsJsonArray("carIds").toString())
    }

    @Test
    fun theStandInRefusesAPhoneThatIsAlreadyAnotherDriversContact() {
        val add = addForm(addressBook(), "赵四", "13700000011")
        bound(add, "sortPanel").performClick()
        // The backend's refusal names the driver who already owns 13700000011, and no record is
        // added for the new name.
        until { toasted("手机号13700000011已是司机张三的联系方式") }
        assertEquals(null, driver("赵四"))
    }
}
