/*
 * Drives the fleet home's driver-card flow against the backend: licencePage logs in, picks a
 * vehicle by plate and opens its licence page, and then each test uploads or types the licence and
 * taps labelSix to write the card. Results are checked on screen and in the backend's tables:
 * cardWrites for the write request, driverCardLogs for the swipe, and vehicles for the driver now
 * set on the car. One test skips the home, opening the write screen by route with a tracking
 * address that nothing listens on.
 */
package com.rennero.xlyk.vehicles

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.alarm.HomeFragment
import com.rennero.xlyk.app.home.view.SelectLicensePlateNumberActivity
import app.home.dialog.OperationInspectionFragment
import com.rennero.xlyk.app.vehicle.view.CheckingInformationActivity
import com.rennero.xlyk.app.vehicle.view.MatchingVehiclesActivity
import com.rennero.xlyk.app.vehicle.view.UpdateCarActivity
import com.rennero.xlyk.app.vehicle.view.WriteCardInstructionActivity
import com.rennero.xlyk.start.AppTest
import com.rennero.xlyk.vehicles.VehicleSteps.bound
import com.rennero.xlyk.vehicles.VehicleSteps.settle
import com.rennero.xlyk.vehicles.VehicleSteps.toasted
import com.rennero.xlyk.vehicles.VehicleSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import router.RouterManager

/** A new driver card written to a vehicle's terminal, from the fleet home's "更新司机卡". */
class DriverCardTest : AppTest() {

    /** A driving licence as the OCR stand-in reads it. */
    private val licence = "姓名:陈大明\n证号:440101199001011234\n有效期限:20200101至20300101\n发证单位:广州市公安局".toByteArray()

    /** From the fleet home's menu to the licence page of the vehicle with this plate. */
    private fun licencePage(plate: String): UpdateCarActivity {
        VehicleSteps.grantPictures()
        val main = VehicleSteps.logIn()
        settle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val menu = VehicleSteps.listOf(home.requireView(), VehicleSteps.field(home, "functionAdapter")!!)
        // Row 3 of the home's function list is the entry followed here; confirming before a
        // vehicle is chosen must only toast.
        VehicleSteps.rowView(menu, 3, "llItem").performClick()
        val matching = started() as MatchingVehiclesActivity
        bound(matching, "confirmButton").performClick()
        until { toasted("请先选择车辆") }

        bound(matching, "selectVehicleLayout").performClick()
        val select = started() as SelectLicensePlateNumberActivity
        settle()
        val list = VehicleSteps.listOf(select.window.decorView, VehicleSteps.field(select, "adapter")!!)
        // Finds the row whose plate text equals the wanted plate; first throws if no row matches.
        val row = (0 until list.adapter!!.itemCount).first {
            VehicleSteps.row(list, it).itemView.findViewById<TextView>(com.rennero.xlyk.R.id.tv_plate_number).text == plate
        }
        // The ACC of each vehicle follows its state (driving on; parked, offline off): only one with its ACC on can be chosen.
        val acc = (0 until list.adapter!!.itemCount).associate { (VehicleSteps.rowView(list, it, "tvPlateNumber") as TextView).text.toString() to
                (VehicleSteps.rowView(list, it, "tvAccState") as TextView).text.toString() }
        // Among the backend's three vehicles only 粤A12345 shows ACC开, which is why each call of
        // licencePage passes that plate.
        assertEquals(mapOf("粤A12345" to "ACC开", "粤A67890" to "ACC关", "粤B24680" to "ACC关"), acc)
        assertTrue(VehicleSteps.rowView(list, row, "llSwitch").isEnabled)
        VehicleSteps.rowView(list, row, "llSwitch").performClick()
        // Tapping emptyText confirms the choice, and settle(300) lets the matching screen show the
        // picked plate before it is checked.
        bound(select, "emptyText").performClick()
        settle(300)
        assertEquals(plate, (bound(matching, "plateNumberText") as TextView).text.toString())
        bound(matching, "confirmButton").performClick()
        // Confirming finishes the matching screen, and the licence page is the next activity it
        // started.
        until { matching.isFinishing }
        return started() as UpdateCarActivity
    }

    @Test
    fun theDriverCardIsReadFromTheLicenceWrittenToTheTerminalAndLogged() {
        val update = licencePage("粤A12345")
        bound(update, "labelSix").performClick()
        // Writing before any licence photo is uploaded is refused with a toast.
        until { toasted("请先上传驾驶证图片") }
        bound(update, "rowThree").performClick()
        VehicleSteps.pickPhoto(licence)
        // The OCR reading of the licence bytes fills the name and number fields; the upload is
        // done once driverLicenseUrl holds a files/ path.
        until { (bound(update, "labelThree") as TextView).text == "陈大明" }
        assertEquals("440101199001011234", (bound(update, "labelOne") as TextView).text.toString())
        until { VehicleSteps.field(update, "driverLicenseUrl").toString().contains("files/") }

        bound(update, "labelSix").performClick()
        val write = started() as WriteCardInstructionActivity
        // layoutOne hiding and layoutThree showing mark the write as sent; the backend then holds
        // exactly one cardWrites record, for vehicle 1001, carrying the name.
        until { bound(write, "layoutOne").visibility == View.GONE }
        assertEquals(View.VISIBLE, bound(write, "layoutThree").visibility)
        val card = backend!!.data().table("cardWrites").single()
        assertEquals("1001", card.get("vehicleId").asString)
        assertTrue(card.get("text").asString.contains("陈大明"))

        // Moving the clock by 16 lets the write screen go on to the checking screen, which shows
        // the plate and the swipe the backend logged.
        VehicleSteps.advance(16)
        val checking = started() as CheckingInformationActivity
        until { backend!!.data().table("driverCardLogs").any { it.get("name").asString == "陈大明" } }
        assertEquals("粤A12345", (bound(checking, "textThree") as TextView).text.toString())
        // the swipe time, which the tracking server sends in milliseconds
        assertTrue((bound(checking, "textSix") as TextView).text.startsWith(java.time.LocalDate.now().toString()))
        // The write also sets the driver on vehicle record 1 in the backend.
        assertEquals("陈大明", backend!!.data().byId("vehicles", 1).get("carDriver").asString)
    }

    @Test
    fun aWriteScreenLeftAndOpenedAgainGoesOnAsSoonAfterTheWrite() {
        val update = licencePage("粤A12345")
        bound(update, "rowThree").performClick()
        VehicleSteps.pickPhoto(licence)
        until { (bound(update, "labelThree") as TextView).text == "陈大明" }
        until { VehicleSteps.field(update, "driverLicenseUrl").toString().contains("files/") }
        bound(update, "labelSix").performClick()
        // The user leaves the write screen at once and starts the write again.
        val first = nextScreen()
        (first.get() as WriteCardInstructionActivity).binding.headerBar.backButton.performClick()
        // The first write screen is destroyed before the second opens, and the second must still
        // reach the checking screen after the same advance(16).
        first.pause().stop().destroy()
        settle(1100)
        bound(update, "labelSix").performClick()
        val write = started() as WriteCardInstructionActivity
        until { bound(write, "layoutThree").visibility == View.VISIBLE }
        VehicleSteps.advance(16)
        assertTrue(started() is CheckingInformationActivity)
    }

    @Test
    fun aTrackingServerThatCannotBeReachedShowsTheWriteAsFailed() {
        // Nothing listens on this port of this machine.
        val closed = java.net.ServerSocket(0).use { it.localPort }
        // The setting belongs to the whole JVM and every later test reads it, so it is put back in
        // finally even when an assertion fails.
        val tracking = System.getProperty("app.tracking")
        System.setProperty("app.tracking", "ws://127.0.0.1:$closed")
        try {
            RouterManager.getInstance().build("/ui/WriteCardInstructionActivity").withString("vehicleId", "1001").navigation()
            val write = started() as WriteCardInstructionActivity
            // The connection failure shows as text in textThree, with layoutTwo made visible.
            until { (bound(write, "textThree") as TextView).text == "写卡失败：连接服务器失败" }
            assertEquals(View.VISIBLE, bound(write, "layoutTwo").visibility)
        } finally {
            System.setProperty("app.tracking", tracking)
        }
    }

    @Test
    fun theVehiclesCardWriteRecordsOpen() {
        val update = licencePage("粤A12345")
        settle(1100) // the double-tap guard of the records button
        bound(update, "rowSix").performClick()
        // Waits until the records fragment lists exactly one entry for the chosen vehicle.
        until { update.supportFragmentManager.fragments.filterIsInstance<OperationInspectionFragment>().singleOrNull()?.adapter?.itemCount == 1 }
    }

    @Test
    fun anUnreadLicenceLeavesTheFormEmptyAndAnOfflineTerminalIsNotWritten() {
        val update = licencePage("粤A12345")
        bound(update, "rowThree").performClick()
        // Bytes the OCR can't read leave the form empty, so writing stops at the missing name.
        VehicleSteps.pickPhoto("not a licence".toByteArray())
        until { VehicleSteps.field(update, "driverLicenseUrl").toString().contains("files/") }
        settle(500)
        bound(update, "labelSix").performClick()
        until { toasted("请输入姓名") }

        // Typed by hand instead: the manual page hands its fields back.
        (bound(update, "labelThree") as TextView).text = "陈大明"
        (bound(update, "labelOne") as TextView).text = "440101199001011234"
        (bound(update, "labelFour") as TextView).text = "20300101"
        (bound(update, "labelTwo") as TextView).text = "广州市公安局"
        // Its terminal has gone offline since it was chosen.
        synchronized(backend!!.data()) { backend!!.data().byId("vehicles", 1)!!.addProperty("vehicleStatus", 3) }
        // vehicleStatus 3 was set under the data's lock because the backend answers from other
        // threads; the write must then fail as offline and add no cardWrites record.
        bound(update, "labelSix").performClick()
        val write = started() as WriteCardInstructionActivity
        until { (bound(write, "textThree") as TextView).text == "写卡失败：设备不在线" }
        assertTrue(backend!!.data().table("cardWrites").isEmpty())
    }
}
