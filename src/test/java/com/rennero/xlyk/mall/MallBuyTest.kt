/*
 * Drives the product page, the buy-now sheet and the mall order confirm page, checking what they
 * show and how the backend's pays and orders tables change. tapFirstProduct hosts ShoppingFragment
 * and taps the first product; buyNowSheet waits for the product details and opens a specification
 * sheet from one of its buttons; placeOrder taps the given options and then the order button.
 * buyNowScreen chains these with 黑色 and 64G and returns the confirm page's controller, so a test
 * can pause and resume it. Tests then submit, change the coupon or the address, or check that
 * nothing is started.
 */
package com.rennero.xlyk.mall

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.shopping.ui.ShoppingFragment
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.PaymentActivity
import com.rennero.xlyk.app.shopping.dialog.PaymentDiscountDialog
import com.rennero.xlyk.app.shopping.view.CommodityDetailsActivity
import com.rennero.xlyk.app.shopping.view.ConfirmOrderActivity
import com.rennero.xlyk.mall.MallTestSupport.signIn
import com.rennero.xlyk.mall.MallTestSupport.viewsOf
import com.rennero.xlyk.start.AppTest
import com.zhouyou.http.EasyHttp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * A product page and confirming a mall order, from the mall tab: buy now with a chosen
 * specification, confirm with the default address, and the payment page for the new order.
 */
class MallBuyTest : AppTest() {

    /**
     * Measures at an exact 1080 width and unspecified height, then lays out 4000 px tall so the
     * list creates its row views; only rows that fit in that height are returned, in layout order.
     */
    private fun laidOut(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** From the mall tab: the first product, buy now, 黑色 64G; the confirm-order page it opens. */
    private fun buyNow(): android.app.Activity = buyNowScreen().get()

    /**
     * Returns the controller rather than the activity so a test can move the confirm page through
     * stop and restart itself.
     */
    private fun buyNowScreen(): ActivityController<out android.app.Activity> {
        val sheet = buyNowSheet()
        placeOrder(sheet, "黑色", "64G")

        val confirm = nextScreen()
        assertTrue(confirm.get() is ConfirmOrderActivity)
        return confirm
    }

    /** From the mall tab: taps the first product, which opens its page. */
    private fun tapFirstProduct() {
        signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShoppingFragment()).commitNow()
        val goods = host.findViewById<RecyclerView>(R.id.rv_shopping_goods)
        // The mall list must hold its two products before the first row is laid out and tapped.
        waitFor { goods.adapter!!.itemCount == 2 }
        laidOut(goods)[0].findViewById<View>(R.id.ll_item).performClick()
    }

    /** From the mall tab: the first product and the sheet its button (立即购买 by default) opens. */
    private fun buyNowSheet(button: Int = R.id.text_view13): View {
        tapFirstProduct()
        val product = nextScreen().get()
        assertTrue(product is CommodityDetailsActivity)
        // Uses a 30-second timeout, longer than the other waits here, for the product name to fill
        // in once its details arrive.
        waitFor(30_000) { product.findViewById<TextView>(R.id.text_view1).text.toString() == "星辰双录行车记录仪" }

        product.findViewById<View>(button).performClick()
        // The dialog fragment can be added before its view exists, so this waits for a view before
        // the next line calls requireView.
        waitFor { (product as AppCompatActivity).supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        return (product as AppCompatActivity).supportFragmentManager.fragments.first { it is DialogFragment }.requireView()
    }

    /** Chooses the specification on the buy-now sheet and taps its order button. */
    private fun placeOrder(sheet: View, vararg choices: String) {
        val options = sheet.findViewById<RecyclerView>(R.id.rv_recycler2)
        for (choice in choices) {
            // The options are laid out again for each choice, since a tap can change the rows;
            // first throws if no option shows that text.
            laidOut(options).first { (it.findViewById<TextView?>(R.id.textView))?.text?.toString() == choice }
                .findViewById<View>(R.id.textView).performClick()
        }
        // The order button is tapped only after every choice, so it acts on the combination the
        // sheet then holds.
        sheet.findViewById<View>(R.id.tv_place_order).performClick()
    }

    @Test
    fun aProductPageLeftBeforeItsDetailsArriveIsNotFilledIn() {
        tapFirstProduct()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the queue, so the test builds the page itself
        // instead of through nextScreen.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // the page asks for its details as it opens, and the user leaves it at once
        val product = Robolectric.buildActivity(CommodityDetailsActivity::class.java, intent).create().destroy()
        val requests = EasyHttp.getOkHttpClient().dispatcher()
        // Five rounds of waiting for OkHttp to have no running calls and then draining the main
        // looper give a late response every chance to reach the destroyed page.
        repeat(5) { waitFor { requests.runningCallsCount() == 0 }; ShadowLooper.idleMainLooper() }
        // The name field must still be empty, showing the late response filled in nothing.
        assertEquals("", product.get().findViewById<TextView>(R.id.text_view1).text.toString())
    }

    @Test
    fun buyNowWithASpecificationConfirmsTheOrderAndOpensItsPayment() {
        val confirm = buyNow()
        // Waits for the default address's contact to show, so the order is submitted with an
        // address.
        waitFor { MallTestSupport.texts(confirm).any { it.contains("王建国") } }
        val pays = backend!!.data().table("pays").size
        confirm.findViewById<View>(R.id.tv_total_Price).performClick() // 提交订单
        val payment = nextScreen().get()
        assertTrue(payment is PaymentActivity)
        assertEquals(pays + 1, backend!!.data().table("pays").size)
        // The newest pay record is taken as the one this submit created; its status must read 0.
        val pay = backend!!.data().table("pays").last()
        assertEquals(0, pay.get("status").asInt)
    }

    /** On the sheet, 银色 32G (no such sku, so the earlier 黑色 32G is no longer chosen) orders nothing; 银色 64G orders the given skus. */
    private fun assertOnlyAChosenSkuIsOrdered(sheet: View, skuString: String) {
        placeOrder(sheet, "银色")
        // Drains the main looper so any screen the tap started would already be queued; none may
        // be.
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())

        // With 银色 still chosen, tapping 64G forms an existing sku, so this order opens the confirm
        // page.
        placeOrder(sheet, "64G")
        val confirm = nextScreen().get()
        assertTrue(confirm is ConfirmOrderActivity)
        assertEquals(skuString, confirm.intent.getStringExtra("skuString"))
    }

    @Test
    fun aSpecificationWithoutASkuIsNotOrderedAsTheOneBeforeIt() {
        // From the default 立即购买 button only the main sku 13 is ordered.
        assertOnlyAChosenSkuIsOrdered(buyNowSheet(), "13")
    }

    @Test
    fun theSelectedSpecificationSheetOrdersOnlyAChosenMainSku() {
        // 已选规格: the recommended 北斗GPS定位终端 with its first choice, 标准版, then the chosen main sku.
        assertOnlyAChosenSkuIsOrdered(buyNowSheet(R.id.item_layout5), "21,13")
    }

    @Test
    fun theCouponAppliedByItselfStaysWhenTheCouponSheetIsConfirmedUnchanged() {
        val confirm = buyNow() as AppCompatActivity
        val total = confirm.findViewById<TextView>(R.id.tv_user_address) // 实付款
        waitFor { total.text.toString() == "329.00" } // 359.00 less the best coupon (满300减30)
        // Opens the coupon sheet; it is confirmed below without any change to the choice.
        confirm.findViewById<View>(R.id.ll_item_coupon).performClick()
        waitFor { confirm.supportFragmentManager.fragments.any { it is PaymentDiscountDialog && it.view != null } }
        confirm.supportFragmentManager.fragments.first { it is PaymentDiscountDialog }.requireView()
            .findViewById<View>(R.id.section_5).performClick() // 确定
        // The discount label and the 329.00 total must both survive the unchanged confirm.
        assertEquals("已使用优惠券30.0元", confirm.findViewById<TextView>(R.id.tv_preferential_amount).text.toString())
        assertEquals("329.00", total.text.toString())
    }

    @Test
    fun theAddressPickedOnTheAddressPageIsTheOneOrdered() {
        val screen = buyNowScreen()
        val confirm = screen.get()
        // Waits for the default address, so a later revert to it would show.
        waitFor { MallTestSupport.texts(confirm).any { it.contains("黄埔大道西100号星辰物流园") } }
        confirm.findViewById<View>(R.id.cv_select_address).performClick()
        // Pausing and stopping the confirm page matches how it is covered while the address page
        // is in front; restart().resume() below then returns to it.
        screen.pause().stop()
        val addresses = nextScreen().get()
        val list = addresses.viewsOf(RecyclerView::class.java).first()
        waitFor { list.adapter?.itemCount == 2 }
        // Taps ll_del on the row with the other address, which this test treats as picking that
        // address.
        laidOut(list).first { it.findViewById<TextView>(R.id.tvLocation).text.contains("南海大道1号") }
            .findViewById<View>(R.id.ll_del).performClick()
        screen.restart().resume()
        // the default address coming back would show 黄埔大道西 again
        runCatching { waitFor(3_000) { MallTestSupport.texts(confirm).any { it.contains("黄埔大道西") } } }
        assertTrue(MallTestSupport.texts(confirm).any { it.contains("南海大道1号") })
        confirm.findViewById<View>(R.id.tv_total_Price).performClick() // 提交订单
        assertTrue(nextScreen().get() is PaymentActivity)
        // The submitted order must carry the picked address's id, 2, not the default one.
        assertEquals(2, backend!!.data().table("orders").last().getAsJsonObject("address").get("id").asInt)
    }

    @Test
    fun aProductWithoutBannerImagesOpens() {
        // Product 1's images are replaced by an empty array; the test passes if its page and sheet
        // still open without throwing.
        backend!!.data().table("products").first { it.get("id").asInt == 1 }.add("images", com.google.gson.JsonArray())
        buyNowSheet()
    }

    @Test
    fun anOrderWithoutAnAddressIsNotSubmitted() {
        // Removes every address of user 1, so the confirm page has no address to submit with.
        backend!!.data().table("addresses").removeIf { it.get("userId").asLong == 1L }
        val confirm = buyNow()
        waitFor { MallTestSupport.texts(confirm).any { it.contains("星辰双录行车记录仪") } }
        val pays = backend!!.data().table("pays").size
        confirm.findViewById<View>(R.id.tv_total_Price).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "请选择收货地址" }
        // The refusal must not create a pay record.
        assertEquals(pays, backend!!.data().table("pays").size)
    }
}
