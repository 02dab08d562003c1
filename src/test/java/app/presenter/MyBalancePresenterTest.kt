/*
 * Drives MyBalancePresenter against a TransferSuccessfulView that records each result as a status
 * paired with its payload, in arrival order. The test waits for a result and removes it before
 * issuing the next request, so each check reads exactly one answer. It covers the recharge amounts
 * arriving through the renamed callback, and a failing balance request.
 */
package app.presenter

import androidx.appcompat.app.AppCompatActivity
import app.util.SpUtil
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.my.bean.BalanceAmountBean
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import com.rennero.xlyk.start.AppTest
import com.zhouyou.http.EasyHttp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import xa.TransferSuccessfulView

/**
 * The balance presenter and model as the transfer-done screen sees them: that screen names its
 * results differently from the balance page, and still gets the recharge amounts (the first one
 * preselected) and, when the request fails, the failure status.
 */
class MyBalancePresenterTest : AppTest() {

    /**
     * Each renamed callback appends one pair to results. getHostActivity supplies no activity.
     */
    private class TransferDoneView : TransferSuccessfulView {
        val results = mutableListOf<Pair<String, Any?>>()

        override fun onAccountBalanceLoaded(requestStatus: String, remarks: String, response: AccountBalanceJson?) {
            results.add(requestStatus to response)
        }

        override fun onBalanceAmountsLoaded(requestStatus: String, remarks: String, response: MutableList<BalanceAmountBean>?) {
            results.add(requestStatus to response)
        }

        override fun onOrderPreviewLoaded(requestStatus: String, remarks: String, response: OrderPreviewJson?) {
            results.add(requestStatus to response)
        }

        override fun getHostActivity(): AppCompatActivity? = null
    }

    @Test
    fun amountsArriveUnderTheScreensNamesAndAFailedRequestReportsItsStatus() {
        val context = RuntimeEnvironment.getApplication()
        // The token is stored under Authorization before any request is made.
        SpUtil.putString2(context, "Authorization", "tk-demo-1")
        val view = TransferDoneView()
        val presenter = MyBalancePresenter(view)

        presenter.loadBalanceAmounts(context)
        waitFor { view.results.isNotEmpty() }
        // removeAt(0) leaves results empty. The later waitFor therefore waits for the balance
        // answer, and single() proves that exactly one result followed.
        val (status, amounts) = view.results.removeAt(0)
        assertEquals("200", status)
        @Suppress("UNCHECKED_CAST")
        val list = amounts as List<BalanceAmountBean>
        // The first amount is 500.0 and the only one preselected; every later amount is unchecked.
        assertEquals(500.0, list[0].fullAmount, 0.0)
        assertTrue(list[0].isCheck)
        assertTrue(list.drop(1).none { it.isCheck })

        // Pointing the base URL at port 1 of the local host makes the next request fail. The
        // failure must arrive as status "400" with a null payload.
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1/")
        presenter.loadAccountBalance(context)
        waitFor { view.results.isNotEmpty() }
        val (failed, balance) = view.results.single()
        assertEquals("400", failed)
        assertNull(balance)
    }
}
