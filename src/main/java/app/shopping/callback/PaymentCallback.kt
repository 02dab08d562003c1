package app.shopping.callback

import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.OrderIdJson
import com.rennero.xlyk.app.home.json.VehicleFlowRechargeJson
import com.rennero.xlyk.app.my.json.BatchPaymentJson
import com.rennero.xlyk.app.my.json.InstallPayJson
import com.rennero.xlyk.app.my.json.OrderPayIdJson

/**
 * Several methods share a payload type: OrderIdJson twice, InstallPayJson twice and
 * BatchPaymentJson four times. The method called, not the payload type, identifies the result, and
 * a payload is null when its request fails.
 */
interface PaymentCallback<T> {

    fun onOrderId(code:String,msg:String,orderIdJson: OrderIdJson?)

    fun onBatchPayment(code:String,msg:String,batchPaymentJson: BatchPaymentJson?)

    fun onInstallPay(code:String,msg:String,installPayJson: InstallPayJson?)

    fun onOrderPayId(code:String,msg:String,orderPayIdJson: OrderPayIdJson?)

    fun onOrderDetails(code:String,msg:String,orderDetailsJson: OrderDetailsJson?)

    fun onOrderIdResult(code:String,msg:String,orderIdJson: OrderIdJson?)

    /**
     * Along with onBatchPayment, onBatchPaymentStatus and onBatchPaymentResult, this receives
     * BatchPaymentJson, so handlers cannot rely on the type to tell them apart.
     */
    fun onBatchPaymentDetails(code:String,msg:String,batchPaymentJson: BatchPaymentJson?)

    fun onVehicleFlowRecharge(code:String,msg:String,vehicleFlowRechargeJson: VehicleFlowRechargeJson?)

    fun onBatchPaymentStatus(code:String,msg:String,batchPaymentJson: BatchPaymentJson?)

    fun onInstallPayResult(code:String,msg:String,installPayJson: InstallPayJson?)

    fun onBatchPaymentResult(code:String,msg:String,batchPaymentJson: BatchPaymentJson?)
}
