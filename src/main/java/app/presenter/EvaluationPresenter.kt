package app.presenter

import android.content.Context
import callback.EvaluationCallback
import app.model.OrderEvaluationModel
import app.mvp.BasePresenter
import contract.EvaluationView
import com.rennero.xlyk.app.my.bean.EvaluatedBean
import com.rennero.xlyk.app.vehicle.json.PostFile
import java.io.File

/**
 * Presenter for order evaluation, with one upload request and one submit request. Each forwards a
 * single callback to the view. Neither method checks isViewAttached before calling the model.
 */
class EvaluationPresenter(private val view: EvaluationView):BasePresenter<EvaluationView>(view) {

    private val model = OrderEvaluationModel()


    /**
     * 文件上传
     */
    fun uploadImage(context: Context,file: File){
        model.uploadFile(context,file,object :EvaluationCallback<Any>{
            override fun onResult(
                requestStatus: String,
                remarks: String,
                list: List<EvaluatedBean>?
            ) {
            }

            // The upload result, with a possibly null PostFile, goes to onUploadResult.
            // onResult is ignored for this request.
            override fun onResponse(requestStatus: String, remarks: String, `object`: PostFile?) {
                view?.onUploadResult(requestStatus,remarks,`object`)
            }


        })
    }
    /**
     * Every field, score and resources included, reaches the model as a string without checks
     * here. The result list comes back through onResult.
     */
    fun  submitEvaluation(context: Context,userId:String,spuId:String,skuId:String,score:String,content:String,orderNoSub:String,resources:String){
        model.submitEvaluation(context,userId,spuId,skuId,score,content,orderNoSub,resources,object:EvaluationCallback<Any>{
            override fun onResult(
                requestStatus: String,
                remarks: String,
                list: List<EvaluatedBean>?
            ) {
                view.onSubmitResult(requestStatus,remarks,list)
            }

            override fun onResponse(
                requestStatus: String,
                remarks: String,
                `object`: PostFile?
            ) {

            }


        })
    }
}
