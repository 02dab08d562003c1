/*
 * Covers the wallet opened from the Mine tab for user 1: the balance and the fund, buying a top-up
 * tier, sending money to another user, and the transaction list. Each test enters through
 * wallet(), which waits for user 1's balance to load. The test then reads the started screens and
 * the balances in the backend's users table. Several steps change the backend's data directly, to
 * make the server disagree with the screen or to complete a payment, and then check how the app
 * reacts.
 */
package com.rennero.xlyk.mine

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.binding.ActivityBalanceConsumptionDetailsBinding
import app.binding.FragmentMyLayoutBinding
import app.binding.ActivityTransferSuccessfulBinding
import app.binding.ActivityBalanceTransferSelectionAccountBinding
import app.binding.ActivityMyBalanceBinding
import app.binding.ActivityBalanceTransferBinding
import app.my.ui.BalanceDetailsFragment
import com.jkb.vcedittext.VerificationCodeEditText
import com.rennero.xlyk.R
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.fuiou.pay.sdk.FUPayManager
import com.fuiou.pay.sdk.FUPayType

/** The wallet from the Mine tab: balance and top-up tiers, a transfer to another user, the transactions. */
class WalletTest : AppTest() {

    /**
     * Reads the balance from the backend's users row, so it reflects what the server actually
     * recorded, not what the screen shows.
     */
    private fun balance(userId: Long) = backend!!.data().table("users").first { it.get("userId").asLong == userId }.get("balance").asDouble

    private fun wallet(): ActivityMyBalanceBinding {
        FragmentMyLayoutBinding.bind(MineTestSupport.mineTab().requireView()).layoutBalance.performClick()
        val w: ActivityMyBalanceBinding = nextScreen().get().screenBinding()
        // The screen is ready only once the subtitle shows user 1's balance of 1200.50.
        waitFor { w.subtitleView.text.toString() == "1200.50" }
        return w
    }

    @Test
    fun transferToAUserFoundBySearchMovesTheSumAndAShortBalanceIsRefused() {
        wallet().frameContainer.performClick()
        val screen = nextScreen().get()
        val t = ActivityBalanceTransferBinding.bind(screen.layoutRoot())
        waitFor { t.textFourth.text.toString() == "1200.50" }
        t.etMoney.setText("100")
        // The transfer button stays disabled until a recipient is chosen, even though an amount
        // has been entered.
        assertFalse(t.textSecond.isEnabled)

        // the recipient: account choice → search
        t.layoutFirst.performClick()
        val choice = nextScreen().get()
        choice.screenBinding<ActivityBalanceTransferSelectionAccountBinding>().fifthLayout.performClick()
        // Confirming on the account-choice screen with nothing chosen only shows a toast.
        assertEquals("请选择账号", lastToast()) // none chosen yet
        choice.screenBinding<ActivityBalanceTransferSelectionAccountBinding>().sixthLayout.performClick()
        val search = nextScreen().get()
        search.findViewById<EditText>(R.id.et_search).setText("李")
        val results = search.findViewById<View>(R.id.rv_recycler)
        waitFor { results.shows("李师傅138****0002") }
        app.binding.ItemAvatarItemLayoutBinding.bind(results.rowOf("李师傅138****0002")).llItemLayout.performClick()
        search.findViewById<View>(R.id.ll_ok).performClick()
        // Confirming in search closes both the search screen and the choice screen, which returns
        // to the transfer screen with the recipient filled in.
        assertTrue(search.isFinishing && choice.isFinishing)
        assertEquals("李师傅138****0002", t.textThird.text.toString())
        assertTrue(t.textSecond.isEnabled)

        // 2000 is more than the 1200.50 shown, so the screen refuses it before any code is asked
        // for.
        t.etMoney.setText("2000")
        t.textSecond.performClick()
        assertEquals("账号余额不足", lastToast())

        t.etMoney.setText("100")
        t.textSecond.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<VerificationCodeEditText>(R.id.verification_input)
        // A 5-digit code is refused on the phone; a 6-digit wrong one is refused by the backend.
        code.setText("12345")
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals("请输入正确的验证码", lastToast())
        code.setText("654321")
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { lastToast() == "验证码错误" }

        // spent elsewhere meanwhile: the stand-in refuses what the screen allowed
        backend!!.data().table("users").first { it.get("userId").asLong == 1L }.addProperty("balance", 50.0)
        code.setText("123456")
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { lastToast() == "余额不足" }
        // A refused transfer leaves the recipient at its starting 80.0.
        assertEquals(80.0, balance(2), 0.001)

        backend!!.data().table("users").first { it.get("userId").asLong == 1L }.addProperty("balance", 1200.5)
        // The code field still holds the accepted code, so confirming again retries the same
        // transfer after the balance has been restored.
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { screen.isFinishing }
        val done = nextScreen().get()
        assertEquals("100", ActivityTransferSuccessfulBinding.bind(done.layoutRoot()).subtitleText.text.toString())
        // 1200.5 - 100 = 1100.5 for the sender and 80 + 100 = 180 for the recipient.
        assertEquals(1100.5, balance(1), 0.001)
        assertEquals(180.0, balance(2), 0.001)
    }

    @Test
    fun walletShowsTheBalanceAndTheTopUpTiers() {
        val w = wallet()
        // countView shows the total, 1200.50 + 36.00 = 1236.50, and detailView shows the fund
        // alone.
        assertEquals("1236.50", w.countView.text.toString())
        assertEquals("36.00", w.detailView.text.toString())
        waitFor { w.listView.adapter!!.itemCount == 3 }
        app.binding.ItemConsumerFundsBinding.bind(w.listView.rowOf("1000.00")).llItemBg.performClick()
        w.titleView.performClick()
        // the chosen tier's order, confirmed and paid through the Fuiou pay app, which answers unpaid
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val confirm = nextScreen().get()
        assertEquals("余额充值", confirm.intent.getStringExtra("shoppingPayType"))
        // The confirm screen is handed the tier's amount and the pay type as extras.
        assertEquals(1000.0, confirm.intent.getDoubleExtra("orderAmount", 0.0), 0.001)
        confirm.screenBinding<app.binding.DetailScrollBinding>().textFive.performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val payment = nextScreen()
        waitFor { payment.get().findViewById<android.widget.TextView>(R.id.tv_balance).text.startsWith("剩余余额") }
        payment.get().findViewById<View>(R.id.ll_weixin_pay).performClick()
        payment.get().findViewById<View>(R.id.tv_pay_ok).performClick()
        waitFor { FUPayManager.getInstance().curPayType == FUPayType.WX_MINI_PROGRAM }
        // Pausing and resuming the payment screen is how the return from the pay app is simulated;
        // the 3-second idle lets the screen query the result.
        payment.pause().resume()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        val result = nextScreen().get()
        assertEquals("支付失败", result.findViewById<android.widget.TextView>(R.id.txtPhone).text.toString())
        // An unpaid order leaves the balance unchanged.
        assertEquals(1200.5, balance(1), 0.001)
        // paid after all: the tier's sum goes to the balance, its gift to the consumption fund
        backend!!.confirmThirdPartyPayment(backend!!.data().table("pays").last().get("id").asLong)
        assertEquals(2200.5, balance(1), 0.001)
        assertEquals(96.0, backend!!.data().user(1).get("fund").asDouble, 0.001)
    }

    @Test
    fun transactionsListTheChangesAndOneOpensItsDetails() {
        wallet().cellF.performClick()
        val tabs = nextScreen().get() as FragmentActivity
        // The transactions screen is a set of tabs; the all-records list is the view of its
        // BalanceDetailsFragment.
        val all = tabs.supportFragmentManager.fragments.first { it is BalanceDetailsFragment }.requireView()
        waitFor { all.shows("余额充值") && all.shows("余额消费") }
        assertTrue(all.shows("-309.00") && all.shows("充值:500.00; 赠送消费金:20.00"))
        all.clickItem("余额充值")
        val details = ActivityBalanceConsumptionDetailsBinding.bind(nextScreen().get().layoutRoot())
        waitFor { details.rechargeLayout.visibility == View.VISIBLE }
        assertEquals("充值明细", details.titleBar.titleText.text.toString())
        assertEquals("500.00", details.rechargeAmount.text.toString())
        // The balance after this top-up is 1509.50, so the balance before it was 1009.50.
        assertEquals("1509.50", details.rechargeSurplusBalance.text.toString())
        assertEquals("富友支付", details.rechargePayType.text.toString()) // the top-up's pay way (11)
        all.clickItem("余额消费")
        val purchase = ActivityBalanceConsumptionDetailsBinding.bind(nextScreen().get().layoutRoot())
        waitFor { purchase.balanceConsumeLayout.visibility == View.VISIBLE }
        assertEquals("销售单", purchase.consumeBillType.text.toString()) // a mall purchase
    }
}
