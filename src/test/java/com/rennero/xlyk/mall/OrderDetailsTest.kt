/*
 * Opens each order-detail screen through the router with orderId, orderStatus and orderPay extras,
 * then waits until the screen's visible texts hold a value from user 1's orders in the test
 * backend. open() only navigates and hands back the next started screen, so every call to it must
 * be followed by that screen starting. Each test signs in first, and some change an order in the
 * backend's data before opening it, so the screen loads the changed order.
 */
package com.rennero.xlyk.mall

import com.rennero.xlyk.app.home.view.InstallProcessingCompletedActivity
import com.rennero.xlyk.app.home.view.InstallationOrderPendingActivity
import com.rennero.xlyk.mall.MallTestSupport.signIn
import com.rennero.xlyk.mall.MallTestSupport.texts
import com.rennero.xlyk.order.view.FlowRechargeOrderDetailsActivity
import com.rennero.xlyk.order.view.ObligationOrderDetailedActivity
import com.rennero.xlyk.order.view.OperationPhotoOrderDetailedActivity
import com.rennero.xlyk.order.view.ServiceSupportOrderDetailsActivity
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import router.RouterManager

/**
 * Each order kind's details, opened through the router with the extras the order lists pass,
 * on user 1's orders in the backend stand-in.
 */
class OrderDetailsTest : AppTest() {

    /**
     * The order id is passed twice, as orderId and as orderPay, and the status is given as a
     * string such as "3" or "0".
     */
    private fun open(route: String, orderId: String, status: String): android.app.Activity {
        RouterManager.getInstance().build(route)
            .withString("orderId", orderId)
            .withString("orderStatus", status)
            .withString("orderPay", orderId)
            .navigation()
        return nextScreen().get()
    }

    @Test
    fun eachKindOfOrderShowsItsDetails() {
        signIn()
        val flow = open("/ui/FlowRechargeOrderDetailsActivity", "107", "3")
        assertTrue(flow is FlowRechargeOrderDetailsActivity)
        // Each detail screen is given 30_000 as its waitFor limit. This check only looks for any
        // text containing "DD", so it shows the details loaded, not which fields they hold.
        waitFor(30_000) { texts(flow).any { it.contains("DD") } }

        val certificate = open("/ui/ObligationOrderDetailedActivity", "106", "0")
        assertTrue(certificate is ObligationOrderDetailedActivity)
        waitFor(30_000) { texts(certificate).any { it.contains("380") } }

        val photos = open("/ui/OperationPhotoOrderDetailedActivity", "105", "1")
        assertTrue(photos is OperationPhotoOrderDetailedActivity)
        waitFor(30_000) { texts(photos).any { it.contains("DD") } }

        val service = open("/ui/ServiceSupportOrderDetailsActivity", "108", "3")
        assertTrue(service is ServiceSupportOrderDetailsActivity)
        waitFor(30_000) { texts(service).any { it.contains("SH20240001") } }

        val mall = open("/ui/InstallProcessingCompletedActivity", "101", "3")
        assertTrue(mall is InstallProcessingCompletedActivity)
        waitFor(30_000) { texts(mall).any { it.contains("星辰双录行车记录仪") } }
    }

    @Test
    fun anUnpaidFlowTopUpPastItsPaymentWindowShowsAsCancelled() {
        signIn()
        // Order 107's weixinOrderStatus is set to 0 in the backend before the screen asks for it,
        // and the screen is opened with status "0" to match.
        backend!!.data().byId("orders", 107)!!.addProperty("weixinOrderStatus", 0)
        val flow = open("/ui/FlowRechargeOrderDetailsActivity", "107", "0")
        // contains on the list needs a text equal to the whole label, not one that merely includes
        // it.
        waitFor(30_000) { texts(flow).contains("订单已取消") }
    }

    @Test
    fun aMallOrderWithDeliveryShowsItsDeliveryAndWhatItCharges() {
        signIn()
        val mall = open("/ui/InstallProcessingCompletedActivity", "101", "3")
        waitFor(30_000) { texts(mall).any { it.contains("星辰双录行车记录仪") } }
        // Reads the text laid out right after a label, as in "运费" followed by "10.00". A missing
        // label gives index -1, so it would read the first text instead.
        fun amount(screen: android.app.Activity, label: String) = texts(screen).let { it[it.indexOf(label) + 1] }
        assertEquals("10.00", amount(mall, "运费"))
        assertEquals("309.00", amount(mall, "实付款"))

        // Order 103 is opened with status "0", and the test waits for its order number before
        // reading any amount.
        val withCoupon = open("/ui/InstallProcessingCompletedActivity", "103", "0")
        waitFor(30_000) { texts(withCoupon).contains("DD20240103000103") }
        assertEquals("359.00", amount(withCoupon, "商品金额"))
    }

    @Test
    fun anInstallationOrderBeingHandledNeedsInstalling() {
        signIn()
        // Installation order 104 with status "2" is opened on the pending-installation screen.
        val install = open("/ui/InstallationOrderPendingActivity", "104", "2")
        assertTrue(install is InstallationOrderPendingActivity)
        waitFor(30_000) { texts(install).contains("需要安装") }
    }
}
