/*
 * Connects the account-balance screen to BalanceTransferModel. Each public method first checks
 * that a view is attached, then starts one model request. It passes an object implementing all
 * four BalanceTransferListener callbacks but forwards only the one that matches its own request to
 * the view. The other three overrides are empty, so anything the model reports through them is
 * dropped. No state is kept besides the view and a model created with the presenter, so the
 * methods can be called in any order.
 */
package app.presenter

import android.content.Context
import base.bean.JsonBean
import listener.BalanceTransferListener
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import contract.AccountBalanceView
import app.model.BalanceTransferModel
import app.mvp.BasePresenter

class AccountBalancePresenter(view: AccountBalanceView) : BasePresenter<AccountBalanceView>(view) {
    /**
     * The attach check runs only when a request starts; the listeners call this field directly, so
     * a result that arrives later is not checked against attachment again.
     */
    private val view: AccountBalanceView = view
    /**
     * One model instance per presenter, created at construction and reused by every request.
     */
    private val model: BalanceTransferModel = BalanceTransferModel()

    /**
     * Only onAccountBalance is forwarded; the request is skipped when no view is attached.
     */
    fun loadAccountBalance(context: Context) {
        if (isViewAttached()) {
            model.getAccountBalance(context, object : BalanceTransferListener<Any> {
                override fun onCaptchaSent(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onCaptchaValidated(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onTransferResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                // Only this callback reaches the view for a balance request; json may be null and
                // is passed on unchanged.
                override fun onAccountBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) {
                    view.onAccountBalanceResult(requestStatus, remarks, json)
                }
            })
        }
    }

    /**
     * transferAmount is handed on as the raw string with no parsing here; the outcome reaches
     * onTransferResult.
     */
    fun transfer(context: Context, transferUserId: String, transferAmount: String) {
        if (isViewAttached()) {
            model.transferBalance(context, transferUserId, transferAmount, object : BalanceTransferListener<Any> {
                override fun onCaptchaSent(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onCaptchaValidated(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onTransferResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                    view.onTransferResult(requestStatus, remarks, bean)
                }

                override fun onAccountBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) {
                }
            })
        }
    }

    /**
     * Binding a phone is done by validating the entered code for that number. The outcome arrives
     * on onCaptchaValidated and is shown to the view as the bind-phone result.
     */
    fun bindPhone(context: Context, phone: String, phoneCode: String) {
        if (isViewAttached()) {
            model.validateCaptcha(context, phone, phoneCode, object : BalanceTransferListener<Any> {
                override fun onCaptchaSent(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onCaptchaValidated(requestStatus: String, remarks: String, bean: JsonBean?) {
                    view.onBindPhoneResult(requestStatus, remarks, bean)
                }

                override fun onTransferResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onAccountBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) {
                }
            })
        }
    }

    /**
     * Requests a code for phone. Only onCaptchaSent is forwarded, as onSendPhoneCodeResult, and
     * its bean may be null.
     */
    fun sendPhoneCode(context: Context, phone: String) {
        if (isViewAttached()) {
            model.sendCaptcha(context, phone, object : BalanceTransferListener<Any> {
                override fun onCaptchaSent(requestStatus: String, remarks: String, bean: JsonBean?) {
                    view.onSendPhoneCodeResult(requestStatus, remarks, bean)
                }

                override fun onCaptchaValidated(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onTransferResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onAccountBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) {
                }
            })
        }
    }
}
