package com.rennero.xlyk.mall

import android.Manifest
import android.app.Activity
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.alarm.HomeFragment
import com.google.gson.JsonObject
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.OperationPhotosActivity
import com.rennero.xlyk.app.home.view.PaymentActivity
import com.rennero.xlyk.app.home.view.QualificationCertificateActivity
import com.rennero.xlyk.app.my.view.DetailedAddressActivity
import com.rennero.xlyk.app.shopping.view.ConfirmOrderPageActivity
import com.rennero.xlyk.home.HomeTestSupport
import com.rennero.xlyk.start.AppTest
import com.rennero.xlyk.vehicles.VehicleSteps
import com.rennero.xlyk.vehicles.VehicleSteps.bound
import com.rennero.xlyk.vehicles.VehicleSteps.field
import com.rennero.xlyk.vehicles.VehicleSteps.settle
import com.rennero.xlyk.vehicles.VehicleSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import router.RouterManager
import java.io.File

/**
 * Applying for a driver qualification certificate and ordering operating-licence photos,
 * opened from the fleet home's menu ("0" and "1"), against the backend stand-in: the forms refuse
 * empty or wrong fields in their own order, photos go up through the picture selector, the address
 * comes from the map page, and the order preview leads to the confirm page, whose order the
 * stand-in stores unpaid in its one order store before the payment page opens.
 */
class CertificateTest : AppTest() {

    /** Signed in as a fleet member, the main screen's home menu entry at this position, tapped. */
    private fun fromHomeMenu(position: Int): ActivityController<out Activity> {
        VehicleSteps.grantPictures()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        HomeTestSupport.signIn()
        RouterManager.getInstance().build("/ui/main").navigation()
        val main = nextScreen().get() as FragmentActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val menu = VehicleSteps.listOf(home.requireView(), field(home, "functionAdapter")!!)
        VehicleSteps.rowView(menu, position, "llItem").performClick()
        return nextScreen()
    }

    /** Taps the form's submit and waits for the message the form (or the stand-in) shows. */
    private fun tapShows(screen: Any, button: String, message: String) {
        val shown = ShadowToast.shownToastCount()
        bound(screen, button).performClick()
        until { ShadowToast.shownToastCount() > shown && ShadowToast.getTextOfLatestToast() == message }
    }

    /** The address row: the first tap explains, the next opens the map page, whose first place is picked. */
    private fun pickAddressOnTheMap(form: Activity, row: String) {
        bound(form, row).performClick()
        VehicleSteps.tapText(VehicleSteps.dialog()!!.window!!.decorView, "已阅读")
        bound(form, row).performClick()
        val map = nextScreen().get()
        assertTrue(map is DetailedAddressActivity)
        val places = bound(map, "rvRecycler") as RecyclerView
        until { places.adapter!!.itemCount > 0 }
        VehicleSteps.rowView(places, 0, "itemLayout").performClick()
        settle(100)
        assertTrue(map.isFinishing)
    }

    /** Picks these photos in the gallery the form has just opened (several at once where it allows). */
    private fun pick(vararg names: String) {
        val app = RuntimeEnvironment.getApplication()
        check(shadowOf(app).nextStartedActivity!!.component!!.className.startsWith("com.luck.picture.lib."))
        val picked = names.map { name ->
            val file = File(app.cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
            LocalMedia().apply { path = file.path; realPath = file.path; mimeType = "image/png"; isOriginal = true }
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(picked))
    }

    /** The confirm page the form opened (its type and amount checked), its pay button tapped. */
    private fun confirm(type: String, amount: String): ConfirmOrderPageActivity {
        val confirm = started() as ConfirmOrderPageActivity
        assertEquals(type, confirm.shoppingPayType)
        assertEquals(amount, (bound(confirm, "textOne") as TextView).text.toString())
        bound(confirm, "textFive").performClick()
        return confirm
    }

    private fun orders() = backend!!.data().table("orders")

    /** The payment page opened for the stand-in's newest order, which stays unpaid. */
    private fun paymentPageOfTheNewOrder(confirm: ConfirmOrderPageActivity, amount: String): JsonObject {
        until { confirm.isFinishing }
        val payment = nextScreen().get()
        assertTrue(payment is PaymentActivity)
        assertEquals(amount, payment.findViewById<TextView>(R.id.tv_payAmount).text.toString())
        val order = orders().last()
        assertEquals(payment.intent.getStringExtra("orderPayId"), order.get("orderPayId").asString)
        assertEquals(0, order.get("weixinOrderStatus").asInt)
        assertEquals(0, backend!!.data().byId("pays", order.get("orderPayId").asLong)!!.get("status").asInt)
        return order.getAsJsonObject("business")
    }

    @Test
    fun f1TheCertificateFormChecksItsFieldsThenTheApplicationReachesThePaymentPage() {
        val form = fromHomeMenu(0).get() as QualificationCertificateActivity
        until { (bound(form, "labelNine") as TextView).text.toString() == "380.00" }

        tapShows(form, "labelEight", "请输入姓名")
        (bound(form, "editThree") as TextView).text = "王建国"
        tapShows(form, "labelEight", "请输入手机号码")
        (bound(form, "editFour") as TextView).text = "1380000"
        tapShows(form, "labelEight", "手机号格式错误")
        (bound(form, "editFour") as TextView).text = "13700000021"
        tapShows(form, "labelEight", "请选择学历")
        bound(form, "labelFive").performClick()
        settle(100)
        val sheet = form.supportFragmentManager.fragments.filterIsInstance<app.home.dialog.VehiclePackageDialog>().single()
        val levels = VehicleSteps.listOf(sheet.requireView(), field(sheet, "adapter")!!)
        VehicleSteps.rowView(levels, 4, "contentView").performClick()
        bound(sheet, "titleText").performClick()
        assertEquals("本科", (bound(form, "labelFive") as TextView).text.toString())
        tapShows(form, "labelEight", "请输入现居住地")
        pickAddressOnTheMap(form, "rowFive")
        assertEquals("23.130000,113.270000", (bound(form, "editOne") as TextView).text.toString())
        (bound(form, "editTwo") as TextView).text = "夜班"
        tapShows(form, "labelEight", "请上传身份证正面")

        // Six photos, each from its own add button into its own slot.
        val slots = listOf("imageOne" to "cardPositivePic", "imageTwo" to "cardReversalPic", "imageThirteen" to "driverLicensePic",
            "imageFourteen" to "driverLicenseCopyPic", "imageSixteen" to "headPortraitPic", "imageFifteen" to "electronicDriverLicensePic")
        for ((button, slot) in slots) {
            if (slot == "electronicDriverLicensePic") tapShows(form, "labelEight", "请上传电子驾驶证")
            bound(form, button).performClick()
            pick("$slot.png")
            until { field(form, slot).toString().startsWith("files/") }
            settle(700) // the picture selector ignores a second opening within 600 ms
        }
        bound(form, "labelEight").performClick()

        val business = paymentPageOfTheNewOrder(confirm("从业资格证", "380.00"), "380.00")
        assertEquals(2, orders().last().get("appOrderType").asInt)
        assertEquals("王建国", business.get("name").asString)
        assertEquals("13700000021", business.get("phonenumber").asString)
        assertEquals("本科", business.get("education").asString)
        assertEquals("23.130000,113.270000", business.get("placeResidence").asString)
        for ((key, slot) in listOf("idCardFrontPic" to "cardPositivePic", "avatarPic" to "headPortraitPic",
                "electronicDriverLicensePic" to "electronicDriverLicensePic"))
            assertTrue(business.get(key).asString.startsWith("files/") && business.get(key).asString.endsWith("$slot.png"))
        assertEquals(1, business.get("qualificationCertificatePriceId").asInt)
    }

    @Test
    fun f1bTheAddressPageOpensOnTheTapWhoseLocationPromptTheUserGrants() {
        val screen = fromHomeMenu(0)
        val form = screen.get()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        bound(form, "rowFive").performClick()
        VehicleSteps.tapText(VehicleSteps.dialog()!!.window!!.decorView, "已阅读")
        bound(form, "rowFive").performClick()
        settle(100)
        // The system prompt opens: the user grants location, and the form resumes with the answer.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(app).nextStartedActivity.action)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        screen.pause().resume()
        assertTrue(started() is DetailedAddressActivity)
    }

    @Test
    fun f2APhotoOrderIsCheckedRefusedWithoutAnAddressAndThenReachesThePaymentPage() {
        val form = fromHomeMenu(1).get() as OperationPhotosActivity
        tapShows(form, "valueText", "请输入车队号码")
        (bound(form, "nameInput") as TextView).text = "1380000"
        tapShows(form, "valueText", "手机号码格式错误")
        (bound(form, "nameInput") as TextView).text = "13800000001"
        tapShows(form, "valueText", "请选择图片")

        // Sent by express: the contact fields are checked too.
        bound(form, "statusIcon").performClick()
        bound(form, "subtitleText").performClick()
        tapShows(form, "valueText", "请输入联系人")
        (bound(form, "addressInput") as TextView).text = "李四"
        tapShows(form, "valueText", "请输入联系电话")
        (bound(form, "remarkInput") as TextView).text = "020-123"
        tapShows(form, "valueText", "手机号码格式错误")
        (bound(form, "remarkInput") as TextView).text = "13700000022"
        tapShows(form, "valueText", "请输入联系地址")
        (bound(form, "keywordInput") as TextView).text = "  "
        tapShows(form, "valueText", "请选择图片")

        settle(700) // the picture selector opens only 600 ms into its clock
        bound(form, "panelExtra").performClick()
        pick("photo-a.png", "photo-b.png")
        until { form.img.split(",").size == 2 }

        // Two photos of type 2 (30.00 each) and the express fee (10.00); a blank address the stand-in refuses.
        val count = orders().size
        val shown = ShadowToast.shownToastCount()
        bound(form, "valueText").performClick()
        val refused = confirm("营运相片", "70.00")
        until { ShadowToast.shownToastCount() > shown && ShadowToast.getTextOfLatestToast() == "请填写邮寄地址" }
        assertEquals(count, orders().size)
        refused.finish()

        pickAddressOnTheMap(form, "panelTop")
        assertEquals("23.130000,113.270000", (bound(form, "keywordInput") as TextView).text.toString())
        (bound(form, "phoneInput") as TextView).text = "两寸"
        bound(form, "valueText").performClick()
        val business = paymentPageOfTheNewOrder(confirm("营运相片", "70.00"), "70.00")
        assertEquals(1, orders().last().get("appOrderType").asInt)
        assertEquals("13800000001", business.get("mobile").asString)
        assertEquals(2, business.get("photoType").asInt)
        assertEquals(1, business.get("isExpress").asInt)
        assertEquals("李四", business.get("contactsName").asString)
        assertEquals("13700000022", business.get("contactsMobile").asString)
        assertEquals("23.130000,113.270000", business.get("expressAddress").asString)
        assertEquals("两寸", business.get("remarks").asString)
        val pics = business.get("pic").asString.split(",")
        assertTrue(pics.toString(), pics.size == 2 && pics.all { it.startsWith("files/") })
    }
}
