/*
 * Covers three requests made from a vehicle's details screen: an information change
 * (UpdateVehicleActivity), a transfer to another company (TransferActivity) and an after-sales
 * case (AftermarketActivity). details() grants picture permissions, logs in and opens the given
 * plate's details, and rows() reads a backend table so each test can check what the app submitted.
 * Forms are first submitted incomplete to get their toasts, then completed with typed text and a
 * photo from pickPhoto. Second submissions check that a repeated or overlapping request is refused
 * and that the table's size does not change.
 */
package com.rennero.xlyk.vehicles

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.datefilter.CompanySearchFragment
import com.google.gson.JsonObject
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.view.AftermarketActivity
import com.rennero.xlyk.app.vehicle.view.TransferActivity
import com.rennero.xlyk.app.vehicle.view.UpdateVehicleActivity
import com.rennero.xlyk.start.AppTest
import com.rennero.xlyk.vehicles.VehicleSteps.bound
import com.rennero.xlyk.vehicles.VehicleSteps.settle
import com.rennero.xlyk.vehicles.VehicleSteps.toasted
import com.rennero.xlyk.vehicles.VehicleSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** From a vehicle's details: a change request of its information, its transfer, an after-sales request. */
class VehicleChangeTest : AppTest() {

    /**
     * The default plate is the vehicle that the transfer test expects to be stored with carId 1.
     */
    private fun details(plate: String = "粤A12345"): AppCompatActivity {
        VehicleSteps.grantPictures()
        return VehicleSteps.openDetails(VehicleSteps.vehiclesTab(VehicleSteps.logIn()), plate)
    }

    private fun rows(table: String) = backend!!.data().table(table)

    @Test
    fun informationChangeIsRequestedWithANewPhotoAndASecondRequestIsRefused() {
        val details = details()
        bound(details, "linearLeft").performClick()
        val edit = started() as UpdateVehicleActivity
        settle()
        // The field is prefilled with the stored total mass, and the edited value later appears as
        // totalMass in the request.
        assertEquals("18000", (bound(edit, "editText2") as EditText).text.toString())
        (bound(edit, "editText2") as EditText).setText("19500")
        // frameLayout2 opens the picture selector; the fixed 500 ms gives the upload time, because
        // no URL is polled here.
        bound(edit, "frameLayout2").performClick()
        VehicleSteps.pickPhoto()
        settle(500)
        bound(edit, "linearLayout3").performClick()
        // A successful request shows a dialog containing ivSubmit; the screen does not finish.
        until { VehicleSteps.dialog()?.findViewById<android.view.View>(R.id.ivSubmit) != null }
        // single() also checks that exactly one change request was stored; its fields hold the new
        // values and the plate.
        val fields = (rows("vehicleChanges").single() as JsonObject).getAsJsonObject("fields")
        assertEquals("19500", fields.get("totalMass").asString)
        assertEquals("粤A12345", fields.get("licensePlateNumber").asString)
        assertTrue(fields.get("drivingLicensePic").asString.startsWith("files/"))

        // A second submit while the first request is stored gets the toast, and the table still
        // holds a single row.
        bound(edit, "linearLayout3").performClick()
        until { toasted("车辆资料修改申请审批中") }
        assertEquals(1, rows("vehicleChanges").size)
    }

    @Test
    fun transferNeedsACompanyAndGoesToTheChosenOne() {
        val details = details()
        bound(details, "frameBottom").performClick()
        val transfer = started() as TransferActivity
        settle()
        // TransferActivity keeps its views in a field named viewBinding, so bound is given that
        // field name.
        bound(transfer, "textFour", "viewBinding").performClick()
        until { toasted("请选择过户后上牌公司") }

        // containerLinear opens CompanySearchFragment; the company is found by its shown text
        // because its position in the list is not fixed.
        bound(transfer, "containerLinear", "viewBinding").performClick()
        settle()
        val search = transfer.supportFragmentManager.fragments.filterIsInstance<CompanySearchFragment>().single()
        val companies = bound(search, "recyclerView") as RecyclerView
        // first throws NoSuchElementException if no row shows the company.
        val position = (0 until companies.adapter!!.itemCount).first {
            VehicleSteps.texts(VehicleSteps.row(companies, it).itemView).contains("顺达运输有限公司")
        }
        VehicleSteps.rowView(companies, position, "checkLayout").performClick()
        // titleText confirms the choice and closes the search, and the company name then shows in
        // textTwo.
        bound(search, "titleText").performClick()
        assertEquals("顺达运输有限公司", (bound(transfer, "textTwo", "viewBinding") as TextView).text.toString())
        bound(transfer, "iconThree", "viewBinding").performClick()
        VehicleSteps.pickPhoto()
        // fileUrl is read by reflection; toString turns a null into "null", so until keeps polling
        // until the upload sets the field.
        until { VehicleSteps.field(transfer, "fileUrl").toString().contains("files/") }
        bound(transfer, "textFour", "viewBinding").performClick()
        until { transfer.isFinishing }
        val request = rows("transferRequests").single()
        // The request carries the chosen company's id 2 and the vehicle's id 1.
        assertEquals(2L, request.get("regCompanyId").asLong)
        assertEquals(1L, request.get("carId").asLong)
        assertTrue(request.get("registrationPic").asString.startsWith("files/"))
    }

    /**
     * All four fields are rewritten on each call; only the phone changes between calls, to test
     * the format check.
     */
    private fun fillAfterSale(form: AftermarketActivity, phone: String) {
        (bound(form, "thirdInput") as EditText).setText("张三")
        (bound(form, "fourthInput") as EditText).setText(phone)
        (bound(form, "firstInput") as EditText).setText("广州市天河区东圃物流园")
        (bound(form, "secondInput") as EditText).setText("摄像头无画面")
    }

    @Test
    fun afterSalesIsRequestedWithPhotosOnceTheFormIsComplete() {
        val details = details()
        bound(details, "textTitle").performClick()
        val form = started() as AftermarketActivity
        // With an empty form the contact toast comes first, then the phone format toast, then the
        // toast asking for media.
        bound(form, "titleText").performClick()
        until { toasted("请输入联系人") }
        fillAfterSale(form, "1370000")
        bound(form, "titleText").performClick()
        until { toasted("手机号格式错误") }
        fillAfterSale(form, "13700000011")
        bound(form, "titleText").performClick()
        until { toasted("请上传相关视频或图片") }

        // The first tap tells why pictures are needed; then 图片 opens the gallery.
        bound(form, "photoFrame").performClick()
        // dialog()!! throws if no dialog is showing at that moment; tapText idles the main looper
        // after its tap, so the next dialog is ready.
        VehicleSteps.tapText(VehicleSteps.dialog()!!.window!!.decorView, "已阅读")
        bound(form, "photoFrame").performClick()
        VehicleSteps.tapText(VehicleSteps.dialog()!!.window!!.decorView, "图片")
        VehicleSteps.pickPhoto()
        // pics holds the uploaded path once the upload has finished, so the submit below sees it.
        until { form.pics.contains("files/") }
        bound(form, "titleText").performClick()
        until { form.isFinishing }
        // last() takes the newest case, because the table can already hold other cases.
        val case = rows("afterSales").last()
        assertEquals("粤A12345", case.get("licensePlateNumber").asString)
        assertEquals("摄像头无画面", case.get("faultDescription").asString)
        assertTrue(case.get("faultPics").asString.startsWith("files/"))
    }

    @Test
    fun theStandInRefusesAnAfterSalesRequestWhileOneIsOpen() {
        // The backend data already holds an open case for 粤A67890; counting rows before the submit
        // shows that nothing was added.
        val details = details("粤A67890")
        bound(details, "textTitle").performClick()
        val form = started() as AftermarketActivity
        fillAfterSale(form, "13700000012")
        bound(form, "photoFrame").performClick()
        VehicleSteps.tapText(VehicleSteps.dialog()!!.window!!.decorView, "已阅读")
        bound(form, "photoFrame").performClick()
        VehicleSteps.tapText(VehicleSteps.dialog()!!.window!!.decorView, "图片")
        VehicleSteps.pickPhoto()
        until { form.pics.contains("files/") }
        val before = rows("afterSales").size
        bound(form, "titleText").performClick()
        until { toasted("该车辆已有售后申请在处理中") }
        assertEquals(before, rows("afterSales").size)
    }
}
