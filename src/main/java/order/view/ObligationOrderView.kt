/*
 * Shows obligation order data, which may be null, and handles payment. Like the callbacks, it
 * takes the order id before the order type.
 */
package order.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.order.json.ObligationOrderJson

interface ObligationOrderView:MvpView<AppCompatActivity> {
    fun showObligation(orderId: String, orderType: String, obligation: ObligationOrderJson?)
    fun onPay(orderId: String, orderType: String)
}
