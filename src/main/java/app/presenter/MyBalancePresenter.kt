/*
 * Feeds a MyBalanceView from BalanceModel with three requests: the account balance, the
 * BalanceAmountBean list fetched by loadActivities, and an order preview for a balance top-up.
 * Each call passes a MyBalanceCallback whose three methods are split by request, and only the
 * matching method forwards to the view. Requests are skipped entirely while isViewAttached is
 * false, and replies go to the view held by this presenter.
 */
package app.presenter

import android.content.Context

import app.model.BalanceModel
import app.mvp.BasePresenter

import base.bean.OrderPreviewJson

import com.rennero.xlyk.app.my.bean.BalanceAmountBean
import com.rennero.xlyk.app.my.json.AccountBalanceJson

import callback.MyBalanceCallback
import contract.MyBalanceView

/*
 * 描述：增值收益Presenter层
 */
class MyBalancePresenter(private val  view: MyBalanceView) :
    BasePresenter<MyBalanceView?>(view) {

    /**
     * Created with the presenter and shared by all three requests.
     */
    private val accountBalanceModel = BalanceModel()
    //账户余额
    fun loadAccountBalance(context: Context) {
        if (isViewAttached) {
            // Needs only the context. The AccountBalanceJson from onBalance may be null and is
            // handed to onAccountBalance as received.
            accountBalanceModel.loadAccountBalance( context,
                object : MyBalanceCallback<Any> {
                    override fun onResult(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}
                    override fun onListResult(requestStatus: String, remarks: String, list: MutableList<BalanceAmountBean>?) {}

                    override fun onBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) {
                        view!!.onAccountBalance(requestStatus, remarks, json)
                    }
                })
        }
    }



    //充值活动
    fun loadBalanceAmounts(context: Context) {
        if (isViewAttached) {
            // loadActivities replies through onListResult, and that list is what onBalanceAmounts
            // receives. The balance and preview outcomes are ignored here.
            accountBalanceModel.loadActivities(context,
                object : MyBalanceCallback<Any> {
                    override fun onResult(requestStatus: String, remarks: String, json: OrderPreviewJson?) {}
                    override fun onListResult(requestStatus: String, remarks: String, list: MutableList<BalanceAmountBean>?) {
                        view!!.onBalanceAmounts(requestStatus, remarks, list)
                    }

                    override fun onBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) {}
                })
        }
    }

    //余额充值(订单预览)
    fun loadAccountOrderPreview(context: Context, orderType: String,businessId: String,isExpress:String) {
        if (isViewAttached) {
            // orderType, businessId and isExpress are passed unchanged, as in the other
            // presenters' previews. Only onResult is forwarded, to onOrderPreview.
            accountBalanceModel.loadOrderPreview(context, orderType, businessId, isExpress,
                object : MyBalanceCallback<Any> {
                    override fun onResult(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                        view!!.onOrderPreview(requestStatus, remarks, json)
                    }
                    override fun onListResult(requestStatus: String, remarks: String, list: MutableList<BalanceAmountBean>?) {}
                    override fun onBalance(requestStatus: String, remarks: String, json: AccountBalanceJson?) {}
                })
        }
    }

}
