/*
 * Tests vehicle applications made from the vehicles tab: the add form, its validation toasts, and
 * the list of unapproved applications with deletion, withdrawal and a new application. Each test
 * logs in and opens AddVehicleActivity or UnapprovedActivity from the tab. It fills text fields
 * with fill and attaches photos with pickPhoto, which must come right after the tap that opens the
 * picture selector. Outcomes are read from the backend's carApplications rows through
 * application(plate), including applyState and the JSON string held in applyContentInfo.
 */
package com.rennero.xlyk.vehicles

import android.app.Dialog
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.view.AddVehicleActivity
import com.rennero.xlyk.app.vehicle.view.UnapprovedActivity
import com.rennero.xlyk.app.vehicle.view.UnapprovedVehicleDetailsActivity
import com.rennero.xlyk.start.AppTest
import com.rennero.xlyk.vehicles.VehicleSteps.bound
import com.rennero.xlyk.vehicles.VehicleSteps.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Applying for a vehicle (photos through PictureSelector and file upload); the unapproved applications. */
class VehicleApplyTest : AppTest() {

    /**
     * Returns null when no application with this plate is stored, which assertNull and the
     * deletion wait rely on.
     */
    private fun application(plate: String) = backend!!.data().find("carApplications", "applyCar", plate)

    /**
     * fill rewrites all four fields on every call, so a test can reset the form before breaking
     * one field.
     */
    private fun fill(add: AddVehicleActivity, plate: String) {
        (bound(add, "etPlateNumber") as EditText).setText(plate)
        (bound(add, "inputName") as EditText).setText("陈师傅")
        (bound(add, "inputPhone") as EditText).setText("13700000099")
        (bound(add, "inputAddress") as EditText).setText("新车入网")
    }

    @Test
    fun aVehicleIsAppliedForWithItsPhotosAndThenListedAsUnapproved() {
        VehicleSteps.grantPictures()
        val tab = VehicleSteps.vehiclesTab(VehicleSteps.logIn())
        bound(tab, "layoutFirst").performClick()
        val add = started() as AddVehicleActivity
        fill(add, "粤A55555")
        // icon7 fills frontPhotoUrl and icon8 fills backPhotoUrl; each wait for "files/" makes
        // sure the upload has finished before the next step.
        bound(add, "icon7").performClick()
        VehicleSteps.pickPhoto()
        VehicleSteps.until { add.frontPhotoUrl.contains("files/") }
        settle(700) // PictureSelector ignores a second opening within 600 ms of the first
        bound(add, "icon8").performClick()
        VehicleSteps.pickPhoto()
        VehicleSteps.until { add.backPhotoUrl.contains("files/") }
        // titleText submits the form; the activity finishing marks success.
        bound(add, "titleText").performClick()
        VehicleSteps.until { add.isFinishing }

        val a = application("粤A55555")!!
        // A new application is stored with applyState "1", the same value the reapplication test
        // expects for the fresh row.
        assertEquals("1", a.get("applyState").asString)
        // applyContentInfo is a JSON string, so it is parsed before its fields are read.
        val content = com.google.gson.JsonParser.parseString(a.get("applyContentInfo").asString).asJsonObject
        assertEquals("陈师傅", content.get("carDriver").asString)
        assertTrue(content.get("drivingLicensePic").asString.startsWith("files/"))
        assertTrue(content.get("registrationPic").asString.startsWith("files/"))
        // After the add screen finishes, the next started activity is the unapproved list.
        val unapproved = started() as UnapprovedActivity
        settle()
        assertTrue("粤A55555" in VehicleSteps.texts(unapproved))
    }

    @Test
    fun emptyOrWrongFieldsAreCaughtAndTheStandInRefusesAPlateAlreadyInTheFleet() {
        VehicleSteps.grantPictures()
        val tab = VehicleSteps.vehiclesTab(VehicleSteps.logIn())
        bound(tab, "layoutFirst").performClick()
        val add = started() as AddVehicleActivity
        fun submitShows(toast: String) {
            bound(add, "titleText").performClick()
            VehicleSteps.until { VehicleSteps.toasted(toast) }
        }
        // Errors are reported one at a time in a fixed order: plate, name, phone format, licence
        // photo, vehicle photo, and only then the backend's duplicate check.
        fill(add, "")
        submitShows("请输入车牌号")
        fill(add, "粤A12345")
        (bound(add, "inputName") as EditText).setText("")
        submitShows("请输入姓名")
        fill(add, "粤A12345")
        (bound(add, "inputPhone") as EditText).setText("1370000")
        submitShows("手机号码格式错误")
        fill(add, "粤A12345")
        submitShows("请上传行驶证图片")
        bound(add, "icon7").performClick()
        VehicleSteps.pickPhoto()
        VehicleSteps.until { add.frontPhotoUrl.contains("files/") }
        submitShows("请上传车辆图片")
        settle(700)
        bound(add, "icon8").performClick()
        VehicleSteps.pickPhoto()
        VehicleSteps.until { add.backPhotoUrl.contains("files/") }
        // Only once both photos are set does the request reach the backend, which refuses 粤A12345
        // because that plate is already a fleet vehicle.
        submitShows("该车辆已存在")
        // The refusal leaves no application row for that plate.
        assertNull(application("粤A12345"))
    }

    @Test
    fun unapprovedApplicationsAreWithdrawnDeletedAndAppliedForAgain() {
        // The second account's data holds the two applications that this test works on.
        val tab = VehicleSteps.vehiclesTab(VehicleSteps.logIn("13800000002"))
        bound(tab, "layoutSeventh").performClick()
        val unapproved = started() as UnapprovedActivity
        settle()
        val list = bound(unapproved, "list") as RecyclerView
        assertEquals(2, list.adapter!!.itemCount)

        // A pending application cannot be picked for deletion; the rejected one can.
        VehicleSteps.rowView(list, 0, "checkImageView").performClick()
        VehicleSteps.rowView(list, 1, "checkImageView").performClick()
        bound(unapproved, "titleView").performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.sure_button).performClick()
        VehicleSteps.until { application("粤C11111") == null }
        // 粤C24680 is still stored, so the tap on row 0 did not select it for deletion.
        assertTrue(application("粤C24680") != null)

        // Withdrawing the pending one asks for a reason.
        settle()
        VehicleSteps.rowView(list, 0, "withdrawView").performClick()
        val reason = ShadowDialog.getLatestDialog() as Dialog
        reason.findViewById<EditText>(R.id.et_input_message).setText("信息填错了")
        reason.findViewById<android.view.View>(R.id.tv_send).performClick()
        // Withdrawing sets applyState to "4" and stores the typed reason with the row.
        VehicleSteps.until { application("粤C24680")!!.get("applyState").asString == "4" }
        assertEquals("信息填错了", application("粤C24680")!!.get("reason").asString)

        // The withdrawn application is opened and applied for again from its details.
        settle()
        // itemLayout opens the details screen, and its editButton opens the add form prefilled
        // with the plate.
        VehicleSteps.rowView(list, 0, "itemLayout").performClick()
        val details = started() as UnapprovedVehicleDetailsActivity
        settle()
        bound(details, "editButton").performClick()
        val add = started() as AddVehicleActivity
        assertEquals("粤C24680", (bound(add, "etPlateNumber") as EditText).text.toString())
        bound(add, "titleText").performClick()
        VehicleSteps.until { add.isFinishing }
        // The new submission adds a new row and keeps the withdrawn one; sorting makes the check
        // independent of row order.
        assertEquals(listOf("1", "4"), backend!!.data().where("carApplications") { it.get("applyCar").asString == "粤C24680" }
            .map { it.get("applyState").asString }.sorted())

        // A second application while one is pending is refused.
        bound(details, "editButton").performClick()
        val again = started() as AddVehicleActivity
        bound(again, "titleText").performClick()
        VehicleSteps.until { VehicleSteps.toasted("该车辆已提交申请，请等待审核") }
    }
}
