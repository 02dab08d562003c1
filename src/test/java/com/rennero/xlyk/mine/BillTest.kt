package com.rennero.xlyk.mine

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.binding.CardItemBinding2
import app.binding.DetailBinding
import app.binding.HomeScreenBinding
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.PaymentActivity
import com.rennero.xlyk.app.shopping.view.ConfirmOrderPageActivity
import com.rennero.xlyk.mine.MineTestSupport.nextScreen
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** L1–L7: the bills from the Mine tab, each paid by balance through the confirm-order and payment pages. */
class BillTest : AppTest() {

    private fun bill(id: Long) = backend!!.data().byId("bills", id)!!

    private fun mine(): CardItemBinding2 = CardItemBinding2.bind(MineTestSupport.mineTab().requireView())

    /** The confirm-order page the bill screen opened: its pay button, then the payment page paid by balance. */
    private fun payOnConfirmAndPaymentPages(type: String, amount: String) {
        val confirm = nextScreen().get()
        assertTrue(confirm is ConfirmOrderPageActivity)
        assertEquals(type, confirm.intent.getStringExtra("shoppingPayType"))
        confirm.screenBinding<app.binding.DetailScrollBinding>().textFive.performClick()
        waitFor { confirm.isFinishing }
        val payment = nextScreen().get()
        assertTrue(payment is PaymentActivity)
        waitFor { payment.findViewById<TextView>(R.id.tv_balance).text.startsWith("剩余余额") }
        assertEquals(amount, payment.findViewById<TextView>(R.id.tv_payAmount).text.toString())
        payment.findViewById<View>(R.id.ll_other_pay).performClick()
        payment.findViewById<View>(R.id.tv_pay_ok).performClick()
        waitFor { payment.isFinishing }
    }

    @Test
    fun billingOverviewShowsTheUnpaidSumsAndOpensEachList() {
        MineTestSupport.signIn()
        mine().layoutBillingManagement.performClick()
        val overview = nextScreen().get()
        val b: HomeScreenBinding = overview.screenBinding()
        waitFor { b.actionBar.tvAmount.text.toString() == "1570.00" }
        assertEquals("600.00", b.titleBar.tvAmount.text.toString())
        assertEquals("1", b.titleBar.tvCount.text.toString())
        assertEquals("50.00", b.footer.tvAmount.text.toString())
        assertEquals("300.00", b.navBar.tvUnpaidAmount.text.toString())
        assertEquals("120.00", b.banner.tvAmount.text.toString())
        for ((entry, screen) in listOf(b.actionBar.llDetail to "InstallActivity", b.titleBar.llDetail to "AnnualFeeActivity",
                b.footer.llDetail to "Monitor2Activity", b.navBar.llDetail to "MonitorRenewActivity", b.banner.llDetail to "AfterSalesBillActivity")) {
            entry.performClick()
            assertEquals("com.rennero.xlyk.app.my.view.$screen", nextScreen().get().javaClass.name)
        }
    }

    @Test
    fun monitoringBillIsTickedAndPaid() {
        MineTestSupport.signIn()
        mine().layoutMonitor.performClick()
        val screen = nextScreen().get()
        val b: DetailBinding = screen.screenBinding()
        waitFor { b.recyclerView.adapter!!.itemCount == 1 }
        b.recyclerView.rowOf("粤A12345").tapRow()
        assertEquals("立即支付(1)", b.textView3.text.toString())
        b.textView3.performClick()
        payOnConfirmAndPaymentPages("监控账单", "40.00") // the 10.00 coupon that needs no minimum is taken by default
        assertEquals(1, bill(3).get("payStatus").asInt)
    }
}
