package com.rennero.xlyk.mall

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailScrollBinding
import app.binding.FragmentYesCouponBinding
import app.binding.TabPagerBinding
import app.shopping.ui.SelectCouponFragment
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.PaymentActivity
import com.rennero.xlyk.app.shopping.dialog.PaymentDiscountDialog
import com.rennero.xlyk.app.shopping.view.ConfirmOrderPageActivity
import com.rennero.xlyk.mall.MallTestSupport.signIn
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import router.RouterManager
import java.util.concurrent.TimeUnit

/**
 * Confirming a non-mall order (/ui/ConfirmOrderPageActivity) with a coupon of the user's choice,
 * for the installation bill of user 1's company (500.00 unpaid), against the backend stand-in.
 */
class ConfirmOrderPageTest : AppTest() {

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.binding(): T = javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as T

    /** Opens the coupon sheet of the confirm page; once its usable coupons are listed, the sheet and that list. */
    private fun couponSheet(confirm: ConfirmOrderPageActivity, coupons: Int): Pair<TabPagerBinding, RecyclerView> {
        confirm.binding<DetailScrollBinding>().rowOne.performClick()
        var sheet: PaymentDiscountDialog? = null
        var list: RecyclerView? = null
        waitFor {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS) // lets the sheet's pager lay out its pages
            sheet = (confirm as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<PaymentDiscountDialog>().single()
            list = sheet!!.childFragmentManager.fragments.filterIsInstance<SelectCouponFragment>().single().binding<FragmentYesCouponBinding>().list
            list!!.adapter!!.itemCount == coupons
        }
        list!!.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list!!.layout(0, 0, 1080, 3000)
        return Pair(sheet!!.binding(), list!!)
    }

    private fun coupon(id: Int) = backend!!.data().byId("coupons", id.toLong())!!

    @Test
    fun anInstallationBillIsConfirmedWithTheChosenCouponOrWithNone() {
        signIn()
        RouterManager.getInstance().build("/ui/installActivity").navigation() // as Mine's 安装账单 row opens it
        val bills = nextScreen().get()
        waitFor { bills.findViewById<RecyclerView>(R.id.rv_recycler).adapter!!.itemCount == 1 }
        bills.findViewById<View>(R.id.ll_select_all).performClick()
        bills.findViewById<View>(R.id.tv_pay_ok).performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val confirm = nextScreen().get() as ConfirmOrderPageActivity
        val page = confirm.binding<DetailScrollBinding>()
        waitFor { page.textOne.text.toString() == "470.00" } // the best coupon (满300减30) by default

        // the 10.00 coupon chosen instead
        val (sheet, list) = couponSheet(confirm, 2)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_couponTypeName).text.toString() == "无门槛10元" }
            .findViewById<View>(R.id.ll_item_layout).performClick()
        sheet.section5.performClick()
        assertEquals("490.00", page.textOne.text.toString())

        // the stand-in refuses the coupon once it is used elsewhere meanwhile
        coupon(2).addProperty("couponState", "2")
        page.textFive.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "优惠券不可用" }

        // no coupon: the order is made for the full amount
        couponSheet(confirm, 1).first.let { it.section3.performClick(); it.section5.performClick() }
        assertEquals("不使用优惠券", page.textThree.text.toString())
        page.textFive.performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val payment = nextScreen().get()
        assertTrue(payment is PaymentActivity)
        assertEquals("500.00", payment.findViewById<TextView>(R.id.tv_payAmount).text.toString())
        assertEquals("1", coupon(1).get("couponState").asString)
    }
}
