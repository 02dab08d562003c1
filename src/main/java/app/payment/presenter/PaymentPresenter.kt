/*
 * Turns payment, order and registration requests from a screen into calls on one
 * OrderPaymentModel, and routes each reply back to the PaymentView. Every public method first
 * calls isViewAttached(). Only when that returns true does it pass its arguments unchanged to one
 * model method, together with a new anonymous PaymentCallback<Any> that has bodies for all eleven
 * callback methods. Each listener forwards exactly one of those eleven to a view method and leaves
 * the other ten empty, and across the eleven request methods each callback is forwarded exactly
 * once. The attachment check runs only when a request starts; the callbacks call the constructor's
 * view directly and do not check it again.
 */
package app.payment.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.shopping.callback.PaymentCallback
import app.shopping.callback2.PaymentView
import app.shopping.model.OrderPaymentModel
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.OrderIdJson
import com.rennero.xlyk.app.home.json.VehicleFlowRechargeJson
import com.rennero.xlyk.app.my.json.BatchPaymentJson
import com.rennero.xlyk.app.my.json.InstallPayJson
import com.rennero.xlyk.app.my.json.OrderPayIdJson

/**
 * The view is kept as a private property and also handed to BasePresenter. Every listener below
 * calls this property directly, so nothing in this class re-checks attachment when a reply arrives
 * after the request was sent.
 */
class PaymentPresenter(private val view: PaymentView) : BasePresenter<PaymentView>(view) {

    /**
     * One model instance per presenter, shared by all eleven request methods. It is created
     * eagerly and never reassigned, so although the type is nullable the model?. calls below
     * always reach it. If it were null, every request would silently do nothing and no callback
     * would fire.
     */
    private val model: OrderPaymentModel? = OrderPaymentModel()

    /**
     * Sends ids and couponId to paySaleBill and listens only on onInstallPay, which goes to
     * showInstallPayError. Any other callback the model fires for this request is dropped. No
     * check is made on the strings, so an empty ids or couponId reaches the model as it is.
     */
    fun payOrder(context: Context, ids: String, couponId: String) {
        // When isViewAttached() returns false, the method returns without contacting the model.
        // The view then gets no reply of any kind, not even an error, so callers cannot count on a
        // callback for every request.
        if (isViewAttached()) {
            // The object expression builds a new listener on each call. Two overlapping payOrder
            // calls therefore each have their own, and every reply that arrives through
            // onInstallPay reaches the view, in whatever order the model delivers them.
            model?.paySaleBill(context, ids, couponId, object : PaymentCallback<Any> {
                override fun onInstallPay(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                    // requestStatus, remarks and json pass through untouched. json may be null,
                    // and no default is put in its place, so the view method has to cope with
                    // null.
                    view.showInstallPayError(requestStatus, remarks, json)
                }

                // This override and the rest of this listener have empty bodies, so a reply the
                // model routes to any of them changes nothing on screen.
                override fun onOrderId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderPayId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderPayIdJson?
                ) {
                }

                override fun onBatchPayment(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onBatchPaymentResult(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onInstallPayResult(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onBatchPaymentStatus(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onVehicleFlowRecharge(
                    requestStatus: String,
                    remarks: String,
                    json: VehicleFlowRechargeJson?
                ) {
                }

                override fun onBatchPaymentDetails(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onOrderIdResult(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                }
            })
        }
    }

    /**
     * Calls the model's rechargeTraffic, not its payAnnualFee (that one is used by
     * payByInstallment). It passes orderAnnualFeeId, quantity and couponId in that order. quantity
     * stays a String here, so any parsing or range check is left to the model. The reply is read
     * only from onVehicleFlowRecharge.
     */
    fun payAnnualFee(context: Context, orderAnnualFeeId: String, quantity: String, couponId: String) {
        if (isViewAttached()) {
            // All three arguments are Strings and positional, so swapping quantity and couponId
            // would still compile but send each value in the other's place.
            model?.rechargeTraffic(context, orderAnnualFeeId, quantity, couponId, object : PaymentCallback<Any> {
                // Empty. An install-pay reply to this recharge request is ignored.
                override fun onInstallPay(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onOrderId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderPayId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderPayIdJson?
                ) {
                }

                override fun onBatchPayment(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onBatchPaymentResult(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onInstallPayResult(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onBatchPaymentStatus(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onVehicleFlowRecharge(
                    requestStatus: String,
                    remarks: String,
                    json: VehicleFlowRechargeJson?
                ) {
                    // This is the only listener in the class that handles onVehicleFlowRecharge.
                    // Its reply goes to showVehicleRechargeResult with the raw status, remarks and
                    // possibly null json.
                    view.showVehicleRechargeResult(requestStatus, remarks, json)
                }

                override fun onBatchPaymentDetails(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onOrderIdResult(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                }
            })
        }
    }

    /**
     * Routes ids and couponId to payAnnualBill and watches only onBatchPaymentStatus, passing that
     * reply to showBatchPaymentRetry. The method name does not decide the model call. When
     * changing either side, keep the model method and the forwarded callback in step; otherwise
     * the reply lands in an empty override and the view never hears back.
     */
    fun payByBalance(context: Context, ids: String, couponId: String) {
        if (isViewAttached()) {
            // Same context, ids and couponId shape as payOrder, payByCoupon, requestRefund,
            // queryPaymentStatus and payByInstallment. Among those six methods, only the model
            // method and the forwarded callback differ.
            model?.payAnnualBill(context, ids, couponId, object : PaymentCallback<Any> {
                override fun onInstallPay(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onOrderId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderPayId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderPayIdJson?
                ) {
                }

                override fun onBatchPayment(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onBatchPaymentResult(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onInstallPayResult(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onBatchPaymentStatus(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                    // showBatchPaymentRetry gets the status reply as is. requestStatus and remarks
                    // are the model's strings, with no mapping or branching here.
                    view.showBatchPaymentRetry(requestStatus, remarks, json)
                }

                override fun onVehicleFlowRecharge(
                    requestStatus: String,
                    remarks: String,
                    json: VehicleFlowRechargeJson?
                ) {
                }

                override fun onBatchPaymentDetails(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onOrderIdResult(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                }
            })
        }
    }

    /**
     * Calls payBatchMonitorBill with ids and couponId, and forwards only onBatchPaymentResult.
     */
    fun payByCoupon(context: Context, ids: String, couponId: String) {
        // Skipped entirely when isViewAttached() is false. In that case payBatchMonitorBill is
        // never called.
        if (isViewAttached()) {
            model?.payBatchMonitorBill(context, ids, couponId, object : PaymentCallback<Any> {
                override fun onInstallPay(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onOrderId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderPayId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderPayIdJson?
                ) {
                }

                override fun onBatchPayment(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onBatchPaymentResult(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                    // No branch on requestStatus: every reply on this callback, whatever its
                    // status, goes to showBatchPaymentError. That view method has to tell success
                    // from failure by itself.
                    view.showBatchPaymentError(requestStatus, remarks, json)
                }

                override fun onInstallPayResult(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onBatchPaymentStatus(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onVehicleFlowRecharge(
                    requestStatus: String,
                    remarks: String,
                    json: VehicleFlowRechargeJson?
                ) {
                }

                override fun onBatchPaymentDetails(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onOrderIdResult(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                }
            })
        }
    }

    /**
     * Calls payMonitorBill with ids and couponId and forwards only onBatchPayment, to
     * showBatchPaymentStatus. The model method reached is payMonitorBill, whatever the name of
     * this method suggests.
     */
    fun requestRefund(context: Context, ids: String, couponId: String) {
        if (isViewAttached()) {
            // The listener is created per call and holds no state of its own. Its only link to the
            // screen is the presenter's view property.
            model?.payMonitorBill(context, ids, couponId, object : PaymentCallback<Any> {
                override fun onInstallPay(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onOrderId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderPayId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderPayIdJson?
                ) {
                }

                override fun onBatchPayment(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                    // Forwards the reply on onBatchPayment. In every other listener in this class,
                    // this callback has an empty body.
                    view.showBatchPaymentStatus(requestStatus, remarks, json)
                }

                override fun onBatchPaymentResult(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onInstallPayResult(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onBatchPaymentStatus(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onVehicleFlowRecharge(
                    requestStatus: String,
                    remarks: String,
                    json: VehicleFlowRechargeJson?
                ) {
                }

                override fun onBatchPaymentDetails(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onOrderIdResult(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                }
            })
        }
    }

    /**
     * Calls retryMonitorBillPay with ids and couponId. The reply comes back through
     * onBatchPaymentDetails and goes to showBatchPaymentResult.
     */
    fun queryPaymentStatus(context: Context, ids: String, couponId: String) {
        if (isViewAttached()) {
            // The callback is the fourth argument, after context, ids and couponId, matching the
            // order used by the other two-string payment calls.
            model?.retryMonitorBillPay(context, ids, couponId, object : PaymentCallback<Any> {
                override fun onInstallPay(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onOrderId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderPayId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderPayIdJson?
                ) {
                }

                override fun onBatchPayment(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onBatchPaymentResult(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onInstallPayResult(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onBatchPaymentStatus(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onVehicleFlowRecharge(
                    requestStatus: String,
                    remarks: String,
                    json: VehicleFlowRechargeJson?
                ) {
                }

                override fun onBatchPaymentDetails(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                    // The details callback is wired to showBatchPaymentResult, so the view's
                    // result method also receives this request's reply.
                    view.showBatchPaymentResult(requestStatus, remarks, json)
                }

                override fun onOrderIdResult(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                }
            })
        }
    }

    /**
     * Calls the model's payAnnualFee with ids and couponId. The reply is read only from
     * onInstallPayResult and passed to showInstallPayResult.
     */
    fun payByInstallment(context: Context, ids: String, couponId: String) {
        if (isViewAttached()) {
            model?.payAnnualFee(context, ids, couponId, object : PaymentCallback<Any> {
                override fun onInstallPay(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onOrderId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderPayId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderPayIdJson?
                ) {
                }

                override fun onBatchPayment(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onBatchPaymentResult(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onInstallPayResult(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                    // Of the two install-pay callbacks, this listener uses the Result one, while
                    // payOrder's listener uses onInstallPay. A reply that arrives on onInstallPay
                    // for this request is dropped.
                    view.showInstallPayResult(requestStatus, remarks, json)
                }

                override fun onBatchPaymentStatus(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onVehicleFlowRecharge(
                    requestStatus: String,
                    remarks: String,
                    json: VehicleFlowRechargeJson?
                ) {
                }

                override fun onBatchPaymentDetails(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onOrderIdResult(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                }
            })
        }
    }

    /**
     * Passes the fourteen strings after context straight to payQualificationCertificate, in the
     * order declared here. The *Pic values are forwarded as strings, with no loading or checking
     * in this class. The reply is taken from onOrderId.
     */
    fun submitDriverRegistration(
        context: Context,
        userId: String,
        name: String,
        phonenumber: String,
        education: String,
        placeResidence: String,
        remark: String,
        idCardFrontPic: String,
        idCardBackPic: String,
        drivingLicenseOriginalPic: String,
        drivingLicenseCopiesPic: String,
        avatarPic: String,
        electronicDriverLicensePic: String,
        qualificationCertificatePriceId: String,
        qualificationCertificatePrice: String
    ) {
        // The guard wraps the whole call. With no attached view, none of the fourteen values is
        // sent, and no order id comes back.
        if (isViewAttached()) {
            // Every argument is a positional String, so the order must match the model's
            // parameters exactly. Swapping, for example, idCardFrontPic and idCardBackPic would
            // compile and silently send each picture in the other's place.
            model?.payQualificationCertificate(
                context,
                userId,
                name,
                phonenumber,
                education,
                placeResidence,
                remark,
                idCardFrontPic,
                idCardBackPic,
                drivingLicenseOriginalPic,
                drivingLicenseCopiesPic,
                avatarPic,
                electronicDriverLicensePic,
                qualificationCertificatePriceId,
                qualificationCertificatePrice,
                object : PaymentCallback<Any> {
                    override fun onInstallPay(
                        requestStatus: String,
                        remarks: String,
                        json: InstallPayJson?
                    ) {
                    }

                    override fun onOrderId(
                        requestStatus: String,
                        remarks: String,
                        json: OrderIdJson?
                    ) {
                        // onOrderId is the callback used for this request. Its reply goes to
                        // showOrderIdStatus, while submitExpressPhoto's reply uses onOrderIdResult
                        // instead.
                        view.showOrderIdStatus(requestStatus, remarks, json)
                    }

                    override fun onOrderPayId(
                        requestStatus: String,
                        remarks: String,
                        json: OrderPayIdJson?
                    ) {
                    }

                    override fun onBatchPayment(
                        requestStatus: String,
                        remarks: String,
                        json: BatchPaymentJson?
                    ) {
                    }

                    override fun onBatchPaymentResult(
                        requestStatus: String,
                        remarks: String,
                        json: BatchPaymentJson?
                    ) {
                    }

                    override fun onInstallPayResult(
                        requestStatus: String,
                        remarks: String,
                        json: InstallPayJson?
                    ) {
                    }

                    override fun onBatchPaymentStatus(
                        requestStatus: String,
                        remarks: String,
                        json: BatchPaymentJson?
                    ) {
                    }

                    override fun onVehicleFlowRecharge(
                        requestStatus: String,
                        remarks: String,
                        json: VehicleFlowRechargeJson?
                    ) {
                    }

                    override fun onBatchPaymentDetails(
                        requestStatus: String,
                        remarks: String,
                        json: BatchPaymentJson?
                    ) {
                    }

                    override fun onOrderIdResult(
                        requestStatus: String,
                        remarks: String,
                        json: OrderIdJson?
                    ) {
                    }

                    override fun onOrderDetails(
                        requestStatus: String,
                        remarks: String,
                        json: OrderDetailsJson?
                    ) {
                    }
                }
            )
        }
    }

    /**
     * Sends eight strings to submitLicenseOrder in the declared order. isExpress and photoType are
     * plain Strings, so whatever values they may take is up to the model. The reply is read from
     * onOrderIdResult.
     */
    fun submitExpressPhoto(
        context: Context,
        mobile: String,
        isExpress: String,
        photoType: String,
        contactsName: String,
        contactsMobile: String,
        expressAddress: String,
        remarks: String,
        pic: String
    ) {
        if (isViewAttached()) {
            // Context comes first, then the eight strings, then the listener as the last argument.
            model?.submitLicenseOrder(
                context,
                mobile,
                isExpress,
                photoType,
                contactsName,
                contactsMobile,
                expressAddress,
                remarks,
                pic,
                object : PaymentCallback<Any> {
                    // Empty, as are all the overrides in this listener except onOrderIdResult.
                    override fun onInstallPay(
                        requestStatus: String,
                        remarks: String,
                        json: InstallPayJson?
                    ) {
                    }

                    override fun onOrderId(
                        requestStatus: String,
                        remarks: String,
                        json: OrderIdJson?
                    ) {
                    }

                    override fun onOrderPayId(
                        requestStatus: String,
                        remarks: String,
                        json: OrderPayIdJson?
                    ) {
                    }

                    override fun onBatchPayment(
                        requestStatus: String,
                        remarks: String,
                        json: BatchPaymentJson?
                    ) {
                    }

                    override fun onBatchPaymentResult(
                        requestStatus: String,
                        remarks: String,
                        json: BatchPaymentJson?
                    ) {
                    }

                    override fun onInstallPayResult(
                        requestStatus: String,
                        remarks: String,
                        json: InstallPayJson?
                    ) {
                    }

                    override fun onBatchPaymentStatus(
                        requestStatus: String,
                        remarks: String,
                        json: BatchPaymentJson?
                    ) {
                    }

                    override fun onVehicleFlowRecharge(
                        requestStatus: String,
                        remarks: String,
                        json: VehicleFlowRechargeJson?
                    ) {
                    }

                    override fun onBatchPaymentDetails(
                        requestStatus: String,
                        remarks: String,
                        json: BatchPaymentJson?
                    ) {
                    }

                    override fun onOrderIdResult(
                        requestStatus: String,
                        remarks: String,
                        json: OrderIdJson?
                    ) {
                        // Inside this override, remarks is the callback parameter, and it shadows
                        // the method's own remarks argument. The view therefore gets the model's
                        // reply text, not the remarks passed into submitExpressPhoto.
                        view.showOrderIdResult(requestStatus, remarks, json)
                    }

                    override fun onOrderDetails(
                        requestStatus: String,
                        remarks: String,
                        json: OrderDetailsJson?
                    ) {
                    }
                }
            )
        }
    }

    /**
     * Takes a single orderId, asks queryOrderDetails for it, and forwards only onOrderDetails to
     * showOrderPayDetails. No check is made on the id before the call.
     */
    fun fetchOrderDetails(context: Context, orderId: String) {
        if (isViewAttached()) {
            // This is the only model call here whose reply type is OrderDetailsJson. All other
            // replies from this model come through the same eleven-method listener shape.
            model?.queryOrderDetails(context, orderId, object : PaymentCallback<Any> {
                override fun onInstallPay(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onOrderId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderPayId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderPayIdJson?
                ) {
                }

                override fun onBatchPayment(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onBatchPaymentResult(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onInstallPayResult(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onBatchPaymentStatus(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onVehicleFlowRecharge(
                    requestStatus: String,
                    remarks: String,
                    json: VehicleFlowRechargeJson?
                ) {
                }

                override fun onBatchPaymentDetails(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onOrderIdResult(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                    // The details reply is shown through showOrderPayDetails. The json may be null
                    // when the model sends no details, and it is passed on as is.
                    view.showOrderPayDetails(requestStatus, remarks, json)
                }
            })
        }
    }

    /**
     * Passes one id to rechargeBalance, and forwards only onOrderPayId, to showOrderPayId. The
     * call is skipped entirely when no view is attached.
     */
    fun fetchOrderPayId(context: Context, id: String) {
        if (isViewAttached()) {
            // rechargeBalance takes the shortest argument list here: context, id and the listener.
            model?.rechargeBalance(context, id, object : PaymentCallback<Any> {
                override fun onInstallPay(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onOrderId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                override fun onOrderPayId(
                    requestStatus: String,
                    remarks: String,
                    json: OrderPayIdJson?
                ) {
                    // This is the only place in the class where the pay-id reply reaches the view.
                    view.showOrderPayId(requestStatus, remarks, json)
                }

                override fun onBatchPayment(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onBatchPaymentResult(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onInstallPayResult(
                    requestStatus: String,
                    remarks: String,
                    json: InstallPayJson?
                ) {
                }

                override fun onBatchPaymentStatus(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onVehicleFlowRecharge(
                    requestStatus: String,
                    remarks: String,
                    json: VehicleFlowRechargeJson?
                ) {
                }

                override fun onBatchPaymentDetails(
                    requestStatus: String,
                    remarks: String,
                    json: BatchPaymentJson?
                ) {
                }

                override fun onOrderIdResult(
                    requestStatus: String,
                    remarks: String,
                    json: OrderIdJson?
                ) {
                }

                // This is the last empty override, completing bodies for all eleven
                // PaymentCallback methods in this listener.
                override fun onOrderDetails(
                    requestStatus: String,
                    remarks: String,
                    json: OrderDetailsJson?
                ) {
                }
            })
        }
    }
}
