/*
 * Drives the payment screen for payment 9103 and its result page against the backend's users and
 * pays tables. openPayment navigates with fixed amounts and a creation time of now, then waits for
 * the balance line. Each test picks an option (ll_other_pay for balance and fund, ll_weixin_pay
 * for the Fuiou route), presses tv_pay_ok, and checks the pay's status and the user's balance and
 * fund in the backend. The Fuiou SDK's paid answer is a static switch, so it is reset after every
 * test.
 */
package com.rennero.xlyk.mall

import android.view.View
import android.widget.TextView
import android.app.Activity
import com.fuiou.pay.sdk.FUPayManager
import com.fuiou.pay.sdk.FUPaySDK
import com.fuiou.pay.sdk.FUPayType
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.PaymentActivity
import com.rennero.xlyk.app.my.BalancePaymentStatusActivity
import com.rennero.xlyk.mall.MallTestSupport.signIn
import com.rennero.xlyk.start.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import router.RouterManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Paying an order (/ui/paymentActivity) and its result page (/ui/BalancePaymentStatusActivity),
 * against the backend stand-in: user 1's unpaid mall order, payment 9103 (339.00 after a 30.00
 * coupon), opened with the extras the confirm and order screens pass.
 */
class PaymentTest : AppTest() {

    /**
     * Puts the SDK back to answering unpaid, so a test that turned paid on cannot make a later
     * test's Fuiou payment succeed.
     */
    @After
    fun unpaidAgain() = FUPaySDK.testOnlyAnswerPaid(false)

    /**
     * Returns the controller, not the activity, so callers can pause and resume the page the way a
     * trip to the pay app would.
     */
    private fun openPayment(): ActivityController<out Activity> {
        signIn()
        // The amounts add up: 369.0 ordered minus the 30.0 discount gives the 339.0 to pay.
        RouterManager.getInstance().build("/ui/paymentActivity")
            .withString("orderPayId", "9103")
            .withDouble("orderAmount", 369.0)
            .withDouble("payAmount", 339.0)
            .withDouble("discountAmount", 30.0)
            .withDouble("otherAmount", 10.0)
            .withString("shoppingPayType", "商城订单")
            .withString("orderCreateTime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()))
            .withString("paymentInstructions", "")
            .withString("express", "")
            .navigation()
        val screen = nextScreen()
        assertTrue(screen.get() is PaymentActivity)
        // The balance line starts with "剩余余额" only once the user's balance has loaded, and the
        // options' enabled state depends on that balance.
        waitFor { screen.get().findViewById<TextView>(R.id.tv_balance).text.startsWith("剩余余额") }
        return screen
    }

    /** Pays through the Fuiou stand-in: its page is "shown", the user comes back, the page asks the backend. */
    private fun payInThePayAppAndComeBack(screen: ActivityController<out Activity>) {
        // Once the SDK reports WX_MINI_PROGRAM as its current pay type, the request has reached
        // it. Pausing and resuming then stands for coming back from the pay app, and idling the
        // looper for 3 seconds lets the page's backend query and the next screen start.
        waitFor { FUPayManager.getInstance().curPayType == FUPayType.WX_MINI_PROGRAM }
        screen.pause().resume()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
    }

    /**
     * Both helpers return the backend's own JSON objects, so addProperty on them changes what the
     * backend serves on the next request.
     */
    private fun user(id: Long) = backend!!.data().table("users").first { it.get("userId").asLong == id }
    private fun pay(id: Long) = backend!!.data().byId("pays", id)!!

    @Test
    fun balanceAndFundPayTheOrderAndTheResultPageSaysPaid() {
        val payment = openPayment().get()
        assertEquals("剩余余额: ￥1200.50 消费金: ￥36.00", payment.findViewById<TextView>(R.id.tv_balance).text.toString())
        assertEquals("339.00", payment.findViewById<TextView>(R.id.tv_payAmount).text.toString())

        payment.findViewById<View>(R.id.ll_other_pay).performClick()
        payment.findViewById<View>(R.id.tv_pay_ok).performClick()
        waitFor { pay(9103).get("status").asInt == 1 }

        // 5% of 339.00 comes from the consumption fund (16.95), the rest from the balance.
        assertEquals(878.45, user(1).get("balance").asDouble, 0.001)
        // Worked through: 36.00 - 16.95 leaves 19.05 of fund, and the balance pays 339.00 - 16.95
        // = 322.05, so 1200.50 - 322.05 leaves 878.45.
        assertEquals(19.05, user(1).get("fund").asDouble, 0.001)
        // The payment page must finish first, so the nextScreen that follows is the result page.
        waitFor { payment.isFinishing }
        val result = nextScreen().get()
        assertTrue(result is BalancePaymentStatusActivity)
        assertEquals("支付成功", result.findViewById<TextView>(R.id.txtPhone).text.toString())
    }

    @Test
    fun fundBelowTheCapIsUsedWhenTheBalanceAloneFallsShort() {
        // 330.00 + 10.00 covers 339.00; the fund is under the 5% cap (16.95), so all of it is used.
        user(1).addProperty("balance", 330.0)
        user(1).addProperty("fund", 10.0)
        val payment = openPayment().get() as PaymentActivity
        // A maxFundAmount above zero shows the page has worked out how much fund it may use. With
        // 330.00 + 10.00 covering 339.00, the balance option is enabled.
        waitFor { payment.maxFundAmount > 0 }
        assertTrue(payment.findViewById<View>(R.id.ll_other_pay).isEnabled)

        payment.findViewById<View>(R.id.ll_other_pay).performClick()
        payment.findViewById<View>(R.id.tv_pay_ok).performClick()
        waitFor { pay(9103).get("status").asInt == 1 }
        // The fund's 10.00 lowers what the balance pays to 329.00, so 330.00 - 329.00 leaves 1.00
        // and the fund ends at 0.
        assertEquals(1.0, user(1).get("balance").asDouble, 0.001)
        assertEquals(0.0, user(1).get("fund").asDouble, 0.001)
    }

    @Test
    fun aBalanceTooSmallGreysTheOptionAndOneSpentMeanwhileIsRefused() {
        // A balance of 100.00 with no fund cannot cover 339.00, so the option is greyed out.
        user(1).addProperty("balance", 100.0)
        user(1).addProperty("fund", 0.0)
        val short = openPayment().get()
        assertFalse(short.findViewById<View>(R.id.ll_other_pay).isEnabled)
        // This page is finished so the next openPayment's nextScreen returns the newly opened
        // page.
        short.finish()

        // Enough when the page loaded, spent elsewhere before paying: the stand-in refuses.
        user(1).addProperty("balance", 1000.0)
        val payment = openPayment().get()
        payment.findViewById<View>(R.id.ll_other_pay).performClick()
        // The balance drops after the option was picked but before confirming, so only the
        // backend's check at payment time can refuse it.
        user(1).addProperty("balance", 10.0)
        payment.findViewById<View>(R.id.tv_pay_ok).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "余额不足" }
        // After the refusal the pay stays at status 0, the balance is untouched at 10.00, and the
        // page stays open for another try.
        assertEquals(0, pay(9103).get("status").asInt)
        assertEquals(10.0, user(1).get("balance").asDouble, 0.001)
        assertFalse(payment.isFinishing)
    }

    @Test
    fun wechatThroughFuiouStaysUnpaidAndTheResultPageRetriesUntilPaid() {
        // Left at its default, the SDK answers unpaid, so the first attempt ends on a 支付失败 result
        // page.
        val screen = openPayment()
        screen.get().findViewById<View>(R.id.ll_weixin_pay).performClick()
        screen.get().findViewById<View>(R.id.tv_pay_ok).performClick()
        payInThePayAppAndComeBack(screen)
        val failed = nextScreen()
        assertEquals("支付失败", failed.get().findViewById<TextView>(R.id.txtPhone).text.toString())
        assertEquals(0, pay(9103).get("status").asInt)

        // Retry from the result page; this time the pay app answers paid and its notice reaches the backend.
        FUPaySDK.testOnlyAnswerPaid(true)
        backend!!.confirmThirdPartyPayment(9103)
        // Tapping infoLayout on the failed result page retries the payment, so that result page's
        // own controller goes through the pay-app return.
        failed.get().findViewById<View>(R.id.infoLayout).performClick()
        payInThePayAppAndComeBack(failed)
        val paid = nextScreen()
        assertEquals("支付成功", paid.get().findViewById<TextView>(R.id.txtPhone).text.toString())
    }
}
