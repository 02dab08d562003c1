/*
 * Covers services started from a vehicle's row in the vehicles tab: annual-fee renewal, video
 * viewing, data top-up and the network-transfer product. tapOnRow finds the row by plate and taps
 * whichever of the given views is visible. combo and orders read and edit backend records, so a
 * test can change a package's carComboState first and afterwards count orders by their title text.
 * Renewal and top-up both lead to ConfirmOrderPageActivity, whose textFive creates the order and
 * opens PaymentActivity; a top-up needs a package chosen and a quantity typed first, which topUp
 * does.
 */
package com.rennero.xlyk.vehicles

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.datefilter.TravelSelectDialogFragment
import app.datefilter.VehiclePackageDialogFragment
import app.insurance.VehicleFragment
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.FlowRechargeActivity
import com.rennero.xlyk.app.home.view.PaymentActivity
import com.rennero.xlyk.app.location.view.ViewVideoActivity
import com.rennero.xlyk.app.shopping.view.CommodityDetailsActivity
import com.rennero.xlyk.app.shopping.view.ConfirmOrderPageActivity
import com.rennero.xlyk.start.AppTest
import com.rennero.xlyk.vehicles.VehicleSteps.bound
import com.rennero.xlyk.vehicles.VehicleSteps.settle
import com.rennero.xlyk.vehicles.VehicleSteps.toasted
import com.rennero.xlyk.vehicles.VehicleSteps.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Services bought for a vehicle from the vehicles tab: renewal, data top-up, network transfer. */
class VehicleServicesTest : AppTest() {

    /**
     * The default settle gives the list time to load from the backend before rows are read.
     */
    private fun tab(): VehicleFragment {
        val tab = VehicleSteps.vehiclesTab(VehicleSteps.logIn())
        settle()
        return tab
    }

    /** Taps the shown one of the views with these ids in the list row of the vehicle with this plate. */
    private fun tapOnRow(tab: VehicleFragment, plate: String, vararg ids: Int) {
        val list = bound(tab, "rvRecycler") as RecyclerView
        // Rows are built through the adapter; first throws if no row shows the plate.
        val row = (0 until list.adapter!!.itemCount).map { VehicleSteps.row(list, it).itemView }
            .first { it.findViewById<TextView>(R.id.tv_licensePlateNumber).text == plate }
        // A row shows one of several alternative views; first picks the visible one and throws if
        // none of them is visible.
        ids.map { row.findViewById<android.view.View>(it) }.first { it.visibility == android.view.View.VISIBLE }.performClick()
        // Runs the work the click posted to the main looper, such as opening a dialog or a screen.
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
    }

    /** The vehicle's first combo in the records. */
    private fun combo(plate: String) =
        backend!!.data().find("vehicles", "licensePlateNumber", plate)!!.getAsJsonArray("combos")[0].asJsonObject

    /**
     * The match runs on the order's whole JSON text, so the title can appear in any field.
     */
    private fun orders(title: String) = backend!!.data().table("orders").filter { it.toString().contains(title) }

    /** The renewal offer the app shows for the vehicle's annual fee; taking it opens the order's confirmation. */
    private fun takeRenewalOffer(): ConfirmOrderPageActivity {
        until { VehicleSteps.dialog()?.findViewById<TextView>(R.id.tv_renew) != null }
        val offer = VehicleSteps.dialog()!!
        // The offer shows an annual amount of "1200.00" before it is taken.
        assertEquals("1200.00", offer.findViewById<TextView>(R.id.tv_annual_amount).text.toString())
        offer.findViewById<TextView>(R.id.tv_renew).performClick()
        val confirm = started() as ConfirmOrderPageActivity
        settle()
        // The message argument prints every shown text if no text names the renewal.
        assertTrue(VehicleSteps.texts(confirm).toString(), VehicleSteps.texts(confirm).any { it.contains("车辆管理年费续费") })
        return confirm
    }

    @Test
    fun renewalGoesFromTheOfferToTheOrderAndItsPayment() {
        tapOnRow(tab(), "粤A12345", R.id.tv_annual_fee_renewal)
        val confirm = takeRenewalOffer()
        // The count is taken before textFive, and by the time PaymentActivity starts the new order
        // is stored.
        val before = orders("车辆管理年费续费").size
        bound(confirm, "textFive").performClick()
        started() as PaymentActivity
        assertEquals(before + 1, orders("车辆管理年费续费").size)
    }

    @Test
    fun anExpiredVideoPackageOpensNoVideoButTheRenewal() {
        // The state is changed before tab() logs in, so the list load already sees package state
        // "2".
        combo("粤A12345").addProperty("carComboState", "2")
        tapOnRow(tab(), "粤A12345", R.id.tv_video)
        until { VehicleSteps.dialog()?.findViewById<TextView>(R.id.tv_xufei) != null }
        val expired = VehicleSteps.dialog()!!
        assertEquals("当前套餐服务“已过期”请先进行", expired.findViewById<TextView>(R.id.tv_renew_service).text.toString())
        // tv_xufei leads to the same renewal offer that the annual-fee button opens.
        expired.findViewById<TextView>(R.id.tv_xufei).performClick()
        takeRenewalOffer()
    }

    @Test
    fun aServingVideoPackageChosenOfTwoOpensItsVideo() {
        val combos = backend!!.data().find("vehicles", "licensePlateNumber", "粤A12345")!!.getAsJsonArray("combos")
        // A copy of the first combo with id 105 and orderAnnualFeeId 205 gives the vehicle two
        // packages, so the app shows a selection sheet instead of opening the video.
        combos.add(combos[0].asJsonObject.deepCopy().apply { addProperty("id", 105); addProperty("orderAnnualFeeId", 205) })
        val tab = tab()
        tapOnRow(tab, "粤A12345", R.id.tv_video)
        // The sheet is added to the tab's parent fragment manager, and the test polls until it is
        // there.
        until { tab.parentFragmentManager.fragments.any { it is TravelSelectDialogFragment } }
        settle(300)
        val sheet = tab.parentFragmentManager.fragments.filterIsInstance<TravelSelectDialogFragment>().single()
        VehicleSteps.rowView(bound(sheet, "list") as RecyclerView, 0, "contentView").performClick()
        bound(sheet, "hintText").performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peekNextStartedActivity leaves the intent queued, and nextStartedActivity then takes it.
        until { app.peekNextStartedActivity() != null }
        val video = app.nextStartedActivity
        assertEquals(ViewVideoActivity::class.java.name, video.component!!.className)
        assertEquals("粤A12345", video.getStringExtra("licensePlateNumber"))
    }

    /** The top-up page of the vehicle with this plate, its package chosen and this quantity typed. */
    private fun topUp(plate: String, quantity: String): FlowRechargeActivity {
        val tab = tab()
        tapOnRow(tab, plate, R.id.tv_flow_recharge)
        val page = started() as FlowRechargeActivity
        settle()
        bound(page, "layoutPackage").performClick()
        settle(300)
        val sheet = page.supportFragmentManager.fragments.filterIsInstance<VehiclePackageDialogFragment>().single()
        VehicleSteps.rowView(bound(sheet, "list") as RecyclerView, 0, "contentView").performClick()
        bound(sheet, "hintText").performClick()
        assertEquals("视频监控套餐", (bound(page, "tvComboName") as TextView).text.toString())
        (bound(page, "etQuantity") as TextView).text = ""
        assertFalse(bound(page, "btnPay").isEnabled)
        (bound(page, "etQuantity") as TextView).text = quantity
        return page
    }

    @Test
    fun aDataTopUpIsOrderedForTheChosenPackage() {
        // 3 units at 5 each, less the 10元 coupon the order page takes by default
        val page = topUp("粤A12345", "3")
        val before = orders("流量充值").size
        assertTrue(bound(page, "btnPay").isEnabled)
        // The button text shows the amount 15, and the stored order repeats it below.
        assertEquals("立即支付（15)元", (bound(page, "btnPay") as TextView).text.toString())
        bound(page, "btnPay").performClick()
        val confirm = started() as ConfirmOrderPageActivity
        settle()
        assertTrue(VehicleSteps.texts(confirm).any { it.contains("流量充值 3 份") })
        bound(confirm, "textFive").performClick()
        started() as PaymentActivity
        assertEquals(before + 1, orders("流量充值").size)
        val order = orders("流量充值").last()
        // The order stores the typed quantity under business and the amount as orderAmount,
        // compared within 0.001.
        assertEquals(3, order.getAsJsonObject("business").get("quantity").asInt)
        assertEquals(15.0, order.get("orderAmount").asDouble, 0.001)
    }

    @Test
    fun theStandInRefusesATopUpOfAPackageThatNoLongerServes() {
        val page = topUp("粤A12345", "1")
        val before = orders("流量充值").size
        // The state changes after the page has loaded, so the page still lets the user pay, and
        // only the backend refuses at order time without adding an order.
        combo("粤A12345").addProperty("carComboState", "6")
        bound(page, "btnPay").performClick()
        val confirm = started() as ConfirmOrderPageActivity
        settle()
        bound(confirm, "textFive").performClick()
        until { toasted("该套餐不能充值流量") }
        assertEquals(before, orders("流量充值").size)
    }

    @Test
    fun aDismantledDeviceIsOfferedTheNetworkTransferProduct() {
        // Setting state "6" before the tab loads makes the row show one of the two
        // network-transfer views.
        combo("粤B24680").addProperty("carComboState", "6")
        val tab = tab()
        tapOnRow(tab, "粤B24680", R.id.tv_one_click_network_transfer, R.id.tv_one_click_network_transfer_2)
        val product = started() as CommodityDetailsActivity
        // The product screen's intent carries shoppingId "3" together with the vehicle's plate and
        // VIN.
        assertEquals("3", product.intent.getStringExtra("shoppingId"))
        assertEquals("粤B24680", product.intent.getStringExtra("plate"))
        assertEquals("LGAX3A2468K100003", product.intent.getStringExtra("vinNumber"))
    }
}
