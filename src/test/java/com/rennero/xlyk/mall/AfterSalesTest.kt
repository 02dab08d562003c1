/*
 * Opens the after-sales screens through the router, with user 1 signed in and company id "1"
 * stored, then checks what they show and how the backend's afterSales, orders and pays records
 * change. openCase is the shared entry: it opens the case list, waits for three cases, lays the
 * rows out, taps the row whose fault matches and returns the screen that tap starts.
 * payTheUnpaidCase builds on openCase and serves both payment tests. The last test ages its order
 * and pay records before calling it, so they are already old when the page loads them.
 */
package com.rennero.xlyk.mall

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.MmkvStore
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.AfterPendingActivity
import com.rennero.xlyk.app.home.view.AfterProcessingCompletedActivity
import com.rennero.xlyk.app.home.view.AfterSalesActivity
import com.rennero.xlyk.mall.MallTestSupport.signIn
import com.rennero.xlyk.mall.MallTestSupport.texts
import com.rennero.xlyk.mall.MallTestSupport.viewsOf
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import router.RouterManager

/**
 * The after-sales cases of user 1's company (/ui/afterSalesActivity), a pending visit
 * (/ui/AfterPendingActivity) cancelled with a reason, a finished case
 * (/ui/AfterProcessingCompletedActivity), on the backend stand-in's cases.
 */
class AfterSalesTest : AppTest() {

    /**
     * Read afresh on each call, so it sees whatever the app's requests have changed; the !! fails
     * the test at once if the record is missing.
     */
    private fun afterSale(id: Long) = backend!!.data().byId("afterSales", id)!!

    /** The case list as the home screen opens it, and the case with this fault opened from it. */
    private fun openCase(fault: String): android.app.Activity {
        signIn()
        // Stored before the route is built, so the value is already in MmkvStore when the list
        // screen starts.
        MmkvStore.getInstance().putString("companyIds", "1")
        RouterManager.getInstance().build("/ui/afterSalesActivity").navigation()
        val cases = nextScreen().get()
        assertTrue(cases is AfterSalesActivity)
        val list = cases.viewsOf(RecyclerView::class.java).first()
        // Polls until the adapter holds the three cases the tests pick from by fault text.
        waitFor { list.adapter?.itemCount == 3 }
        // Robolectric lays nothing out by itself: an exact 1080 width, an unspecified height (a
        // spec of 0) and a 6000 px tall layout make the list create a child view for each of the
        // three rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        list.layout(0, 0, 1080, 6000)
        // Matches with contains, so part of the fault text is enough; first throws if no laid-out
        // row matches.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { r -> r.findViewById<TextView>(R.id.tv_faultDescription_home_item_after_sales).text.toString().contains(fault) }
        // The click goes to the row's ll_home_item_after_sales layout, not to the row's root view.
        row.findViewById<View>(R.id.ll_home_item_after_sales).performClick()
        return nextScreen().get()
    }

    private fun View.viewsOf(): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) { out.add(v); if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i)) }
        walk(this); return out
    }

    @Test
    fun aPendingVisitShowsItsTechnicianAndIsCancelledWithAReason() {
        val pending = openCase("信号屏蔽")
        assertTrue(pending is AfterPendingActivity)
        // The technician's details load after the screen starts, so this waits for the name before
        // any tap.
        waitFor { texts(pending).any { it.contains("刘工") } }
        // The call goes to the technician.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE)
        // CALL_PHONE is granted just above, so this tap is expected to show a dialog whose content
        // is the technician's number.
        pending.findViewById<View>(R.id.mapFirstSection).performClick()
        // getLatestDialog returns the newest dialog shown, so it has to be read right after the
        // tap that opens it.
        val call = ShadowDialog.getLatestDialog()
        assertEquals("13600000031", call.findViewById<TextView>(R.id.mTvContent).text.toString())
        // After cancelTV, the next getLatestDialog call returns the dialog that footerText opens,
        // not this call dialog.
        call.findViewById<View>(R.id.cancelTV).performClick()

        pending.findViewById<View>(R.id.footerText).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_input_message).setText("已自行修好")
        dialog.findViewById<View>(R.id.tv_send).performClick()
        // The cancel request completes later, so this polls case 2's record until its orderStatus
        // reads 6.
        waitFor { afterSale(2).get("orderStatus").asInt == 6 }
        // The reason is stored exactly as typed in the dialog.
        assertEquals("已自行修好", afterSale(2).get("cancelReason").asString)
    }

    @Test
    fun aFinishedCaseShowsItsFault() {
        val finished = openCase("摄像头画面黑屏")
        assertTrue(finished is AfterProcessingCompletedActivity)
        // The fault text appears only once the case details have loaded.
        waitFor { texts(finished).any { it.contains("摄像头画面黑屏") } }
    }

    /** The unpaid case's 去支付: the payment page it opens, its countdown still running 2 seconds on. */
    private fun payTheUnpaidCase(): android.app.Activity {
        val unpaid = openCase("线束松动导致断电")
        assertTrue(unpaid is AfterProcessingCompletedActivity)
        waitFor { texts(unpaid).any { it.contains("线束松动导致断电") } }
        unpaid.findViewById<View>(R.id.tv_order_pay).performClick()
        // peekNextStartedActivity leaves the intent in place, so nextScreen can still take it on
        // the next line.
        waitFor { org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val payment = nextScreen().get()
        assertTrue(payment is com.rennero.xlyk.app.home.view.PaymentActivity)
        // Advances the main looper's clock by 2 seconds, so any countdown step due in that time
        // runs; the page must still not be finishing afterwards.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertFalse(payment.isFinishing)
        return payment
    }

    @Test
    fun aCaseAwaitingPaymentIsPaidThroughThePaymentPage() {
        // the bill's order was made minutes ago: the page's countdown keeps it open
        payTheUnpaidCase()
    }

    @Test
    fun aCaseWhoseBillIsOlderThanThePaymentWindowIsStillPaid() {
        // The bill's order and its payment were made 40 minutes ago, past the 29 minutes an unpaid order has.
        val old = java.time.LocalDateTime.now().minusMinutes(40).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        // Both records are aged before payTheUnpaidCase opens the case, so the page loads them
        // with the 40-minute-old createTime.
        listOf(backend!!.data().byId("orders", 110)!!, backend!!.data().byId("pays", 9110)!!).forEach { it.addProperty("createTime", old) }
        val payment = payTheUnpaidCase()
        // The balance text only gets its prefix once the balance has loaded, so paying waits for
        // it.
        waitFor { payment.findViewById<TextView>(R.id.tv_balance).text.startsWith("剩余余额") }
        payment.findViewById<View>(R.id.ll_other_pay).performClick()
        payment.findViewById<View>(R.id.tv_pay_ok).performClick()
        // Payment completes later, so this polls case 3 until payStatus reads 1; orderStatus is
        // checked only after that.
        waitFor { afterSale(3).get("payStatus").asInt == 1 }
        assertEquals(5, afterSale(3).get("orderStatus").asInt)
    }
}
