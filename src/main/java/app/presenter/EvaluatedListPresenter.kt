package app.presenter

import android.content.Context

import app.model.EvaluatedModel
import app.mvp.BasePresenter

import com.rennero.xlyk.app.my.bean.EvaluatedBean

import app.callback.EvaluatedCallback
import views.EvaluatedView

/**
 * 描述：我已评价Presenter层
 */
class EvaluatedListPresenter(private val view: EvaluatedView) : BasePresenter<EvaluatedView?>(view) {
    private val evaluatedModel = EvaluatedModel()

    //加载评价
    fun loadEvaluatedList(context: Context, pageNum: String, pageSize: String, message: Boolean) {
        // pageNum and pageSize pass through as strings, unparsed. EvaluatedCallback has only
        // onResult, so that is the only outcome the view can receive.
        if (isViewAttached) {
            evaluatedModel.loadEvaluatedList(context, pageNum, pageSize,message,
                object : EvaluatedCallback<Any> {
                    override fun onResult(requestStatus: String, remarks: String, list: List<EvaluatedBean?>?) {
                        view!!.showEvaluatedList(requestStatus, remarks, list)
                    }
                })
        }
    }
}
