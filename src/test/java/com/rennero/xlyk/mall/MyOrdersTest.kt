package com.rennero.xlyk.mall

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.rennero.xlyk.mall.MallTestSupport.signIn
import com.rennero.xlyk.mall.MallTestSupport.viewsOf
import android.view.View
import android.widget.TextView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.PaymentActivity
import com.rennero.xlyk.order.view.MyOrderActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import org.junit.Test
import router.RouterManager

/**
 * My orders (/ui/myOrderActivity), opened on a tab as the Mine screen's order row does, with
 * pay, cancel and buy again from its lists, on user 1's orders in the backend stand-in's one
 * order store (mall, certificate, photos, flow, installation and service-support orders alike).
 */
class MyOrdersTest : AppTest() {

    private fun openMyOrders(tab: Int): MyOrderActivity {
        signIn()
        RouterManager.getInstance().build("/ui/myOrderActivity").withInt("currentPosition", tab).navigation()
        val screen = nextScreen().get()
        assertTrue(screen is MyOrderActivity)
        return screen as MyOrderActivity
    }

    /** The list of the page the pager shows. */
    private fun shownList(screen: MyOrderActivity): RecyclerView {
        val pager = screen.viewsOf(ViewPager::class.java).first()
        val page = (pager.adapter as androidx.fragment.app.FragmentPagerAdapter).getItem(pager.currentItem)
        return page.requireView().let { v ->
            val out = ArrayList<RecyclerView>()
            fun walk(x: android.view.View) {
                if (x is RecyclerView) out.add(x)
                if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
            }
            walk(v); out.first()
        }
    }

    @Test
    fun allOrdersOfEveryKindAreListedAndASearchNarrowsThem() {
        val screen = openMyOrders(0)
        val list = shownList(screen)
        waitFor { list.adapter?.itemCount == 9 }

        val search = screen.viewsOf(EditText::class.java).first()
        search.setText("转网")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { list.adapter?.itemCount == 1 }
    }

    @Test
    fun theFilterOfEveryKindInTheLastMonthLeavesOutOlderOrders() {
        val screen = openMyOrders(0)
        val list = shownList(screen)
        waitFor { list.adapter?.itemCount == 9 }
        app.binding.ActivityMyOrderBinding.bind(screen.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).thirdLayout.performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<dialogs.DateRangeDialog>().single()
        val form = app.binding.DialogAllOrderScreenLayoutBinding.bind(sheet.requireView())
        MallTestSupport.textView(form.tagsView, "全部").performClick()
        MallTestSupport.textView(form.categoryTags, "近一个月").performClick()
        form.fourthLayout.performClick()
        // All but the order of 45 days ago.
        waitFor { list.adapter?.itemCount == 8 }
    }

    @Test
    fun theUnpaidTabListsTheOrdersAwaitingPayment() {
        val screen = openMyOrders(1)
        assertEquals(1, screen.viewsOf(ViewPager::class.java).first().currentItem)
        val list = shownList(screen)
        // Not the certificate order made a day ago: unpaid for 29 whole minutes, it is cancelled, as the app counts.
        waitFor { list.adapter?.itemCount == 2 }
        assertEquals(4, order(106).get("weixinOrderStatus").asInt)
    }

    @Test
    fun anOrderUnpaidFor29MinutesIsCancelledAsItsDetailsSay() {
        // The details and the payment page time the mall order out once 29 whole minutes have passed: so does the list.
        order(103).addProperty("createTime", java.time.LocalDateTime.now().minusMinutes(29).minusSeconds(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        val list = shownList(openMyOrders(1))
        waitFor { list.adapter?.itemCount == 1 }
        row(list, "线束维修") // the one left is the service-support order's
    }

    /** The row of the shown list whose title is the given text, laid out. */
    private fun row(list: RecyclerView, title: String): android.view.View {
        list.measure(0, 0); list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == title }
    }

    @Test
    fun anUnpaidOrderIsPaidFromTheListAndAnotherCancelled() {
        val screen = openMyOrders(1)
        val list = shownList(screen)
        waitFor { list.adapter?.itemCount == 2 }

        // The order's button asks the backend for its payment and opens the payment page.
        row(list, "星辰双录行车记录仪 银色 64G").findViewById<View>(R.id.tv_sure).performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val payment = nextScreen().get()
        assertTrue(payment is PaymentActivity)
        assertEquals("339.00", payment.findViewById<TextView>(R.id.tv_payAmount).text.toString())
        assertEquals("￥10.00", app.binding.ActivityPaymentBinding.bind(payment.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)).priceText.text.toString())
        // made minutes ago, the order is still payable: the page's countdown keeps it open
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(payment.isFinishing)

        // The service-support order is cancelled after the confirmation.
        row(list, "线束维修").findViewById<View>(R.id.linear_refund).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.window!!.decorView.let { MallTestSupport.textView(it, "确定") }.performClick()
        waitFor { order(110).get("weixinOrderStatus").asInt == 4 }
        waitFor { list.adapter?.itemCount == 1 }
    }

    @Test
    fun aCancelAskedOnTheAllTabIsDeclinedOrConfirmedAndItsDialogCloses() {
        val list = shownList(openMyOrders(0))
        waitFor { list.adapter?.itemCount == 9 }
        val status = order(110).get("weixinOrderStatus").asInt

        // 取消 closes the confirmation and leaves the order as it was.
        row(list, "线束维修").findViewById<View>(R.id.linear_refund).performClick()
        val declined = ShadowDialog.getLatestDialog()
        declined.window!!.decorView.let { MallTestSupport.textView(it, "取消") }.performClick()
        assertFalse(declined.isShowing)
        assertEquals(status, order(110).get("weixinOrderStatus").asInt)

        // 确定 cancels the service-support order and closes the confirmation.
        row(list, "线束维修").findViewById<View>(R.id.linear_refund).performClick()
        val confirmed = ShadowDialog.getLatestDialog()
        confirmed.window!!.decorView.let { MallTestSupport.textView(it, "确定") }.performClick()
        assertFalse(confirmed.isShowing)
        waitFor { order(110).get("weixinOrderStatus").asInt == 4 }
    }

    private fun cartLine(skuId: Int) = backend!!.data().table("carts").firstOrNull { it.get("userId").asInt == 1 && it.get("skuId").asInt == skuId }

    @Test
    fun aFinishedOrdersGoodsAreBoughtAgainIntoTheCart() {
        // Buy again on the 全部 tab: the finished order's goods land in the user's cart.
        val all = shownList(openMyOrders(0))
        waitFor { all.adapter?.itemCount == 9 }
        row(all, "星辰双录行车记录仪 黑色 32G").findViewById<View>(R.id.tv_detail).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "添加成功，可到购物车中进行查看~" }
        assertEquals(1, cartLine(11)!!.get("amount").asInt)

        // On the 已完成 tab: the stand-in refuses goods that are out of stock.
        backend!!.data().table("products").flatMap { it.getAsJsonArray("skus") }.map { it.asJsonObject }
            .first { it.get("id").asInt == 31 }.addProperty("stock", 0)
        val done = shownList(openMyOrders(4))
        waitFor { done.adapter?.itemCount == 4 }
        row(done, "设备一键转网服务 一年").findViewById<View>(R.id.tv_detail).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "加入购物车失败" }
        assertNull(cartLine(31))
    }

    private fun order(id: Long) = backend!!.data().byId("orders", id)!!
}
