/*
 * Tests the bill screens reached from the Mine tab, from the billing overview's unpaid sums down
 * to paying a ticked bill. Each test opens its list, waits for the rows to load, ticks a row by
 * plate or month, and presses the pay button. For most bills, payOnConfirmAndPaymentPages then
 * walks the confirm-order page and the payment page, paying by balance. The test finally checks
 * the bill's payStatus in the backend data. The expected payment amounts are the bill sums less
 * the coupon the confirm page picks by default.
 */
package com.rennero.xlyk.mine

import android.view.View
import android.widget.TextView
import app.binding.FragmentMyLayoutBinding
import app.binding.DetailBinding
import app.binding.ActivityBillingManagementBinding
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.PaymentActivity
import com.rennero.xlyk.app.shopping.view.ConfirmOrderPageActivity
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The bills from the Mine tab, each paid by balance through the confirm-order and payment pages. */
class BillTest : AppTest() {

    /**
     * Throws at once if the bill id is missing, instead of failing later on a null field.
     */
    private fun bill(id: Long) = backend!!.data().byId("bills", id)!!

    /**
     * Each call runs the whole login flow in MineTestSupport.mineTab, so a test calls it once and
     * then stays inside the screens it opens.
     */
    private fun mine(): FragmentMyLayoutBinding = FragmentMyLayoutBinding.bind(MineTestSupport.mineTab().requireView())

    /** The confirm-order page the bill screen opened: its pay button, then the payment page paid by balance. */
    private fun payOnConfirmAndPaymentPages(type: String, amount: String) {
        val confirm = started()
        assertTrue(confirm is ConfirmOrderPageActivity)
        // The confirm page learns which kind of bill it charges from this extra; each caller
        // passes the label the bill screen should have sent.
        assertEquals(type, confirm.intent.getStringExtra("shoppingPayType"))
        // screenBinding casts the reflected field without a check, so a wrong binding type fails
        // only when one of its views is first used.
        val page = confirm.screenBinding<app.binding.DetailScrollBinding>()
        // the best coupon's answer is in before paying
        waitFor { page.cardView.visibility != View.VISIBLE || page.textThree.text.toString() in setOf("使用优惠券", "暂无可用优惠券") }
        // The wait just above ensures the coupon query has answered before paying, so the amount
        // checked on the payment page already has the default coupon applied.
        page.textFive.performClick()
        waitFor { confirm.isFinishing }
        val payment = started()
        assertTrue(payment is PaymentActivity)
        // The balance text is filled by a request, so paying before it arrives could meet an
        // unloaded balance.
        waitFor { payment.findViewById<TextView>(R.id.tv_balance).text.startsWith("剩余余额") }
        assertEquals(amount, payment.findViewById<TextView>(R.id.tv_payAmount).text.toString())
        // Chooses the balance payment before confirming; without it the confirm button would act
        // on the page's default method.
        payment.findViewById<View>(R.id.ll_other_pay).performClick()
        payment.findViewById<View>(R.id.tv_pay_ok).performClick()
        waitFor { payment.isFinishing }
    }

    @Test
    fun billingOverviewShowsTheUnpaidSumsAndOpensEachList() {
        mine().layoutBillingManagement.performClick()
        val overview = nextScreen().get()
        val b: ActivityBillingManagementBinding = overview.screenBinding()
        // The figures come from separate requests, so the test waits for the first before
        // asserting the rest.
        waitFor { b.actionBar.tvAmount.text.toString() == "500.00" } // the install bills' unpaid sum
        assertEquals("0.00", b.actionBar.tvLastMonthAmount.text.toString()) // last month has no install bill
        assertEquals("600.00", b.titleBar.tvAmount.text.toString())
        assertEquals("1", b.titleBar.tvCount.text.toString())
        assertEquals("50.00", b.footer.tvAmount.text.toString())
        assertEquals("300.00", b.navBar.tvUnpaidAmount.text.toString())
        assertEquals("120.00", b.banner.tvAmount.text.toString())
        // Each overview entry should open its own list screen, checked by the class name of the
        // next started activity.
        for ((entry, screen) in listOf(b.actionBar.llDetail to "InstallActivity", b.titleBar.llDetail to "AnnualFeeActivity",
                b.footer.llDetail to "Monitor2Activity", b.navBar.llDetail to "MonitorRenewActivity", b.banner.llDetail to "AfterSalesBillActivity")) {
            entry.performClick()
            assertEquals("com.rennero.xlyk.app.my.view.$screen", nextScreen().get().javaClass.name)
        }
    }

    @Test
    fun monitoringBillIsTickedAndPaid() {
        mine().layoutMonitor.performClick()
        val screen = nextScreen().get()
        val b: DetailBinding = screen.screenBinding()
        waitFor { b.recyclerView.adapter!!.itemCount == 1 }
        b.recyclerView.rowOf("粤A12345").tapRow()
        assertEquals("立即支付(1)", b.textView3.text.toString())
        b.textView3.performClick()
        // Worked number: the 50.00 monitoring bill less the 10.00 coupon that needs no minimum
        // gives 40.00.
        payOnConfirmAndPaymentPages("监控账单", "40.00") // the 10.00 coupon that needs no minimum is taken by default
        assertEquals(1, bill(3).get("payStatus").asInt)
    }

    @Test
    fun monitoringRenewalBillIsTickedAndPaid() {
        mine().layoutMonitorRenew.performClick()
        val b: app.binding.ActivityMonitorRenewBinding = nextScreen().get().screenBinding()
        waitFor { b.recyclerList.adapter!!.itemCount == 1 }
        b.recyclerList.rowOf("粤A67890").tapRow()
        b.textThree.performClick()
        // 270.00 is 30.00 below the 300.00 unpaid renewal sum shown on the overview.
        payOnConfirmAndPaymentPages("监控续费账单", "270.00")
        assertEquals(1, bill(5).get("payStatus").asInt)
    }

    @Test
    fun afterSalesBillIsTickedAndPaid() {
        mine().layoutAfterSalesBill.performClick()
        val b: app.binding.ActivityAfterSalesBillBinding = nextScreen().get().screenBinding()
        waitFor { b.list.adapter!!.itemCount == 1 }
        b.list.rowOf("粤A67890").tapRow()
        assertEquals("立即支付(1)", b.titleText.text.toString())
        b.titleText.performClick()
        // 110.00 is the 120.00 after-sales sum less 10.00.
        payOnConfirmAndPaymentPages("售后账单", "110.00")
        assertEquals(1, bill(6).get("payStatus").asInt)
        // the list reloads after the payment with nothing ticked, and so do the count and the total
        waitFor { b.titleText.text.toString() == "立即支付(0)" }
        // The total goes back to 0.00 together with the count, once the list reloads after the
        // payment.
        assertEquals("0.00", b.subtitleText.text.toString())
    }

    @Test
    fun installationBillNeedsATickAndIsPaid() {
        mine().layoutInstall.performClick()
        val screen = nextScreen().get()
        val list = screen.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_recycler)
        val pay = screen.findViewById<TextView>(R.id.tv_pay_ok)
        waitFor { list.adapter!!.itemCount == 1 }
        // The pay button stays disabled until a row is ticked.
        assertTrue(!pay.isEnabled)
        list.rowOf("粤A12345").tapRow()
        assertEquals("立即支付(1)", pay.text.toString())
        assertEquals("500.00", screen.findViewById<TextView>(R.id.tv_totalAmount).text.toString()) // its unpaid part, as the order charges
        pay.performClick()
        // Worked number: 500.00 meets the 300 minimum, so 30.00 comes off, giving 470.00.
        payOnConfirmAndPaymentPages("安装账单", "470.00") // the 满300减30 coupon taken by default
        assertEquals(1, bill(7).get("payStatus").asInt)
    }

    @Test
    fun annualFeeMonthOpensItsRenewalDetailsWhoseBillIsPaid() {
        mine().layoutAnnualFee.performClick()
        val months = nextScreen().get()
        val list = months.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_recycler)
        waitFor { list.adapter!!.itemCount == 2 }
        // LocalDate.toString gives yyyy-MM-dd, so the first seven characters are the current year
        // and month that the row title and the extra both use.
        val month = java.time.LocalDate.now().toString().substring(0, 7)
        list.rowOf("${month}月年费账单").findViewById<View>(R.id.ll_Details).performClick()
        val details = nextScreen().get()
        assertEquals(month, details.intent.getStringExtra("monthEndTime"))
        val b: app.binding.ActivityRenewalDetailsBinding = details.screenBinding()
        waitFor { b.rvRecycler.adapter!!.itemCount == 1 }

        // the plate choice lists the month's plates
        b.itemLayout7.performClick()
        val plates = nextScreen().get()
        val p: app.binding.ActivityMultipleLicensePlateAnnualBinding = plates.screenBinding()
        waitFor { p.recyclerView.shows("粤A67890") }
        // Finishing the plate screen brings the renewal details back, so the tick and payment
        // below act on that screen.
        plates.finish()

        b.rvRecycler.rowOf("粤A67890").tapRow()
        b.textView5.performClick()
        // Worked number: 600.00 less 30.00 gives 570.00.
        payOnConfirmAndPaymentPages("年费账单", "570.00")
        assertEquals(1, bill(1).get("payStatus").asInt)
    }

    @Test
    fun openingTheCompanyChoiceOfTheRenewalDetailsKeepsTheTickedBill() {
        // opened as the home's expiry notice opens it, for the user's company
        MineTestSupport.mineTab()
        // Opens the details through the router with the extras the expiry notice sets, skipping
        // the annual-fee month list.
        router.RouterManager.getInstance().build("/ui/renewalDetailsActivity")
            .withString("monthEndTime", java.time.LocalDate.now().toString().substring(0, 7))
            .withString("expireFlag", "1").withString("companyName", "星辰物流有限公司").navigation()
        val details = nextScreen().get() as com.rennero.xlyk.app.my.view.RenewalDetailsActivity
        val b: app.binding.ActivityRenewalDetailsBinding = details.screenBinding()
        waitFor { b.rvRecycler.adapter!!.itemCount == 1 }
        b.rvRecycler.rowOf("粤A67890").tapRow()
        b.itemLayout4.performClick()
        // Also waits for every OkHttp call to end, so the popup's company answer cannot reload the
        // list and clear the tick after the check.
        waitFor { details.companyPopup!!.isShowing && com.zhouyou.http.EasyHttp.getOkHttpClient().dispatcher().runningCallsCount() == 0 }
        assertEquals("立即支付(1)", b.textView5.text.toString())
    }

    @Test
    fun monitoringSummaryOpensAMonthWhoseBillIsPaid() {
        // Nothing in the app opens this summary; it is reached by its route.
        MineTestSupport.mineTab()
        router.RouterManager.getInstance().build("/ui/monitorActivity").navigation()
        val summary = nextScreen().get()
        val b: app.binding.SearchLayoutBinding = summary.screenBinding()
        waitFor { b.rvRecycler.adapter!!.itemCount == 1 }
        waitFor { b.tvUnpaidAmount.text.toString().contains("50") }
        // The summary's row is last month's, so the month is computed the same way but one month
        // back.
        val month = java.time.LocalDate.now().minusMonths(1).toString().substring(0, 7)
        // a name typed but not searched does not narrow the month the listed row opens
        b.etCompanyName.setText("星河货运")
        b.rvRecycler.rowOf("${month}月账单").tapRow()
        val info = nextScreen().get()
        val d: app.binding.ActivityMonitorInfoBinding = info.screenBinding()
        waitFor { d.recyclerView.adapter!!.itemCount == 2 }
        d.recyclerView.rowOf("粤A12345").tapRow()
        d.subtitleLabel.performClick()
        // its pay button goes straight to the payment page
        val payment = started()
        assertTrue(payment is PaymentActivity)
        waitFor { payment.findViewById<TextView>(R.id.tv_balance).text.startsWith("剩余余额") }
        assertEquals("50.00", payment.findViewById<TextView>(R.id.tv_payAmount).text.toString())
        payment.findViewById<View>(R.id.ll_other_pay).performClick()
        payment.findViewById<View>(R.id.tv_pay_ok).performClick()
        // Waits on the backend row, since the payment page's finish is not awaited here.
        waitFor { bill(3).get("payStatus").asInt == 1 }
        // the month reloads after the payment with nothing ticked, and so does the count
        waitFor { d.subtitleLabel.text.toString() == "立即支付(0)" }
    }


}
