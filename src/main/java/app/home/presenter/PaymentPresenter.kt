/*
 * Drives a wallet and payment screen through PayModel. It covers a balance lookup, two consumption
 * fund queries, a payment token fetch, a balance payment and a payment status query. Every request
 * shares the six-method AccountBalanceCallback, and each listener forwards exactly one of those
 * methods to the view and leaves the rest empty, so a result arriving on any other method is not
 * shown. The pairing is fixed per request: for example, queryConsumptionFundRate answers on
 * onConsumptionFundDetails, while queryFundRateSilently answers on onConsumptionFund.
 */
package app.home.presenter

import android.content.Context
import app.callback.AccountBalanceCallback
import app.certificate.PayModel
import app.mvp.BasePresenter
import base.bean.FyPayJson
import base.bean.JsonBean
import com.rennero.xlyk.app.home.json.ConsumptionFundJson
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import views.WalletView

class PaymentPresenter(private val view: WalletView):BasePresenter<WalletView>(view) {
    /**
     * Created once per presenter and shared by all six request methods.
     */
    private val paymentModel = PayModel()

    /**
     * Here isViewAttached is called as a function; when it returns false no request is made. The
     * view is not re-checked when the balance arrives, and only onAccountBalance reaches
     * showAccountBalance.
     */
    fun loadAccountBalance(context: Context) {
        if (isViewAttached()) {
            paymentModel.queryAccountBalance(context,object :AccountBalanceCallback<Any>{
                override fun onAccountBalance(requestStatus: String, remarks: String, data: AccountBalanceJson?) {
                    view.showAccountBalance(requestStatus, remarks, data)
                }

                override fun onConsumptionFund(requestStatus: String, remarks: String, data: ConsumptionFundJson?) {

                }

                override fun onBeanResult(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onConsumptionFundDetails(
                    requestStatus: String,
                    remarks: String,
                    consumptionFundJson: ConsumptionFundJson?
                ) {

                }

                override fun onFyPay(requestStatus: String, remarks: String, data: FyPayJson?) {

                }

                // Failures of the balance request are not passed on, so the view gets no call when
                // this path fires.
                override fun onFailure(requestStatus: String, remarks: String) {
                }

            })
        }
    }


    /**
     * Reads the fund rate through queryConsumptionFundRate and shows it with
     * showConsumptionFundDetails. This is a different view method from the one loadFundStatus
     * uses, even though both carry a ConsumptionFundJson.
     */
    fun loadConsumptionFund(context: Context) {
        if (isViewAttached()) {
            paymentModel.queryConsumptionFundRate(context,object :AccountBalanceCallback<Any>{
                override fun onAccountBalance(requestStatus: String, remarks: String, data: AccountBalanceJson?) {

                }

                override fun onConsumptionFund(requestStatus: String, remarks: String, data: ConsumptionFundJson?) {

                }

                override fun onBeanResult(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onConsumptionFundDetails(requestStatus: String, remarks: String, data: ConsumptionFundJson?) {
                    view.showConsumptionFundDetails(requestStatus, remarks, data)
                }

                override fun onFyPay(requestStatus: String, remarks: String, data: FyPayJson?) {
                }

                override fun onFailure(requestStatus: String, remarks: String) {
                }

            })
        }
    }


    /**
     * Uses queryFundRateSilently and forwards onConsumptionFund to showConsumptionFund; failures
     * reported on onFailure are dropped.
     */
    fun loadFundStatus(context: Context) {
        if (isViewAttached()) {
            paymentModel.queryFundRateSilently(context,object :AccountBalanceCallback<Any>{
                override fun onAccountBalance(requestStatus: String, remarks: String, data: AccountBalanceJson?) {

                }

                override fun onConsumptionFund(requestStatus: String, remarks: String, data: ConsumptionFundJson?) {
                    view.showConsumptionFund(requestStatus, remarks, data)
                }

                override fun onBeanResult(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onConsumptionFundDetails(
                    requestStatus: String,
                    remarks: String,
                    consumptionFundJson: ConsumptionFundJson?
                ) {

                }

                override fun onFyPay(requestStatus: String, remarks: String, data: FyPayJson?) {

                }

                override fun onFailure(requestStatus: String, remarks: String) {

                }

            })
        }
    }

    /**
     * Sends orderPayId to fetchFuiouToken. The FyPayJson reply from onFyPay is passed to
     * showFyPay, and nothing else from this request reaches the view.
     */
    fun checkOrderPay(context: Context,orderPayId:String) {
        if (isViewAttached()) {
            paymentModel.fetchFuiouToken(context,orderPayId, object :AccountBalanceCallback<Any>{
                override fun onAccountBalance(requestStatus: String, remarks: String, data: AccountBalanceJson?) {

                }

                override fun onConsumptionFund(requestStatus: String, remarks: String, data: ConsumptionFundJson?) {

                }

                override fun onBeanResult(requestStatus: String, remarks: String, data: JsonBean?) {

                }

                override fun onConsumptionFundDetails(
                    requestStatus: String,
                    remarks: String,
                    consumptionFundJson: ConsumptionFundJson?
                ) {

                }

                override fun onFyPay(requestStatus: String, remarks: String, data: FyPayJson?) {
                    view.showFyPay(requestStatus, remarks, data)
                }

                override fun onFailure(requestStatus: String, remarks: String) {
                }

            })
        }
    }

    /**
     * All five values, including isUseFund and fundAmount, are passed as strings with no parsing
     * or range check here. Only onFailure is forwarded, to showFailure; a result reported through
     * any other callback method produces no view call from this listener.
     */
    fun submitOrderPay(context: Context,orderPayType:String,orderPayId:String,isUseFund:String,fundAmount:String) {
        if (isViewAttached()) {
            paymentModel.payWithBalance(context, orderPayType,
                    orderPayId, isUseFund, fundAmount, object : AccountBalanceCallback<Any> {
                override fun onAccountBalance(requestStatus: String, remarks: String, data: AccountBalanceJson?) {
                }

                override fun onConsumptionFund(requestStatus: String, remarks: String, data: ConsumptionFundJson?) {
                }

                override fun onBeanResult(requestStatus: String, remarks: String, data: JsonBean?) {
                }

                override fun onConsumptionFundDetails(
                        requestStatus: String,
                        remarks: String,
                        consumptionFundJson: ConsumptionFundJson?
                ) {
                }

                override fun onFyPay(requestStatus: String, remarks: String, data: FyPayJson?) {
                }

                override fun onFailure(requestStatus: String, remarks: String) {
                    view.showFailure(requestStatus,remarks)
                }
            })
        }
    }

    /**
     * Passes orderId to queryPaymentStatus and forwards the JsonBean from onBeanResult to
     * showJsonBean; failures are not shown.
     */
    fun queryOrder(context: Context,orderId:String) {
        if (isViewAttached()) {
            paymentModel.queryPaymentStatus(context,orderId, object :AccountBalanceCallback<Any>{
                override fun onAccountBalance(requestStatus: String, remarks: String, data: AccountBalanceJson?) {

                }

                override fun onConsumptionFund(requestStatus: String, remarks: String, data: ConsumptionFundJson?) {

                }

                override fun onBeanResult(requestStatus: String, remarks: String, data: JsonBean?) {
                    view.showJsonBean(requestStatus, remarks, data)
                }

                override fun onConsumptionFundDetails(
                    requestStatus: String,
                    remarks: String,
                    consumptionFundJson: ConsumptionFundJson?
                ) {

                }

                override fun onFyPay(requestStatus: String, remarks: String, data: FyPayJson?) {
                }

                override fun onFailure(requestStatus: String, remarks: String) {
                }

            })
        }
    }
}
