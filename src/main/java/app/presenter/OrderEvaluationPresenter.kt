/*
 * Loads one page of orders awaiting evaluation from ToBeEvaluatedModel and hands the result to
 * OrderEvaluationView. loadEvaluationPage starts no request when isViewAttached is false.
 * Otherwise the pageNum and pageSize strings and the wx flag go to the model unchanged. The
 * callback then forwards status, remarks and the possibly null list to onEvaluationPageLoaded.
 */
package app.presenter

import android.content.Context
import app.model.ToBeEvaluatedModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.my.bean.ToBeEvaluatedBean
import app.listener.OrderEvaluationCallback
import app.view.OrderEvaluationView

class OrderEvaluationPresenter(private val view: OrderEvaluationView) :
    BasePresenter<OrderEvaluationView?>(view) {
    private val model = ToBeEvaluatedModel()

    // 获取
    fun loadEvaluationPage(context: Context, pageNum: String, pageSize: String, wx: Boolean) {
        if (isViewAttached) {
            model.loadToBeEvaluated(
                context,
                pageNum,
                pageSize,
                wx,
                object : OrderEvaluationCallback<Any> {
                    override fun onResult(
                        requestStatus: String,
                        remarks: String,
                        list: List<ToBeEvaluatedBean>?
                    ) {
                        view.onEvaluationPageLoaded(requestStatus, remarks, list)
                    }

                })
        }
    }

}
