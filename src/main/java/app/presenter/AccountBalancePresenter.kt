package app.presenter

import android.content.Context
import base.bean.JsonBean
import callback.AccountBalanceCallback
import com.rennero.xlyk.app.my.json.AccountBalanceJson
import contract.AccountBalanceView
import app.model.BalanceTransferModel
import app.mvp.BasePresenter

/**
 * Every call passes the same four-method callback; only the method matching that request forwards
 * to the view, and the other three stay empty.
 */
class AccountBalancePresenter(view: AccountBalanceView) : BasePresenter<AccountBalanceView>(view) {
    private val view: AccountBalanceView = view
    private val model: BalanceTransferModel = BalanceTransferModel()

    /**
     * Only onBalance is forwarded; the request is skipped when no view is attached.
     */
    fun loadBalance(context: Context) {
        if (isViewAttached()) {
            model.getAccountBalance(context, object : AccountBalanceCallback<Any> {
                override fun onSendCaptcha(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onValidateCaptcha(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onTransfer(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) {
                    view.showBalance(requestStatus, remarks, json)
                }
            })
        }
    }

    /**
     * transferAmount is handed on as the raw string with no parsing here; the outcome reaches
     * showTransferResult.
     */
    fun transfer(context: Context, transferUserId: String, transferAmount: String) {
        if (isViewAttached()) {
            model.transferBalance(context, transferUserId, transferAmount, object : AccountBalanceCallback<Any> {
                override fun onSendCaptcha(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onValidateCaptcha(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onTransfer(requestStatus: String, remarks: String, bean: JsonBean?) {
                    view.showTransferResult(requestStatus, remarks, bean)
                }

                override fun onBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) {
                }
            })
        }
    }

    /**
     * The phone code is checked through validateCaptcha, and its result is shown as a bind-phone
     * result.
     */
    fun verifyPhone(context: Context, phone: String, phoneCode: String) {
        if (isViewAttached()) {
            model.validateCaptcha(context, phone, phoneCode, object : AccountBalanceCallback<Any> {
                override fun onSendCaptcha(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onValidateCaptcha(requestStatus: String, remarks: String, bean: JsonBean?) {
                    view.showBindPhoneResult(requestStatus, remarks, bean)
                }

                override fun onTransfer(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) {
                }
            })
        }
    }

    /**
     * Asks the model to send a captcha to phone; like the other calls, it is skipped when no view
     * is attached.
     */
    fun sendCode(context: Context, phone: String) {
        if (isViewAttached()) {
            model.sendCaptcha(context, phone, object : AccountBalanceCallback<Any> {
                override fun onSendCaptcha(requestStatus: String, remarks: String, bean: JsonBean?) {
                    view.showSendCodeResult(requestStatus, remarks, bean)
                }

                override fun onValidateCaptcha(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onTransfer(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) {
                }
            })
        }
    }
}
