package app.presenter

import android.content.Context
import app.callback.EvaluationCallback
import app.model.OrderEvaluationModel
import app.mvp.BasePresenter
import app.view.EvaluationView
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
    fun uploadFile(context: Context,file: File){
        model.uploadFile(context,file,object :EvaluationCallback<Any>{
            override fun onEvaluated(
                requestStatus: String,
                remarks: String,
                list: List<EvaluatedBean>?
            ) {
            }

            // The upload result, with a possibly null PostFile, goes to showUploadResult.
            // onEvaluated is ignored for this request.
            override fun onFileUploaded(requestStatus: String, remarks: String, `object`: PostFile?) {
                view?.showUploadResult(requestStatus,remarks,`object`)
            }


        })
    }
    /**
     * Every field, score and resources included, reaches the model as a string without checks
     * here. The result list comes back through onEvaluated.
     */
    fun  submitEvaluation(context: Context,userId:String,spuId:String,skuId:String,score:String,content:String,orderNoSub:String,resources:String){
        model.submitEvaluation(context,userId,spuId,skuId,score,content,orderNoSub,resources,object:EvaluationCallback<Any>{
            override fun onEvaluated(
                requestStatus: String,
                remarks: String,
                list: List<EvaluatedBean>?
            ) {
                view.showEvaluatedList(requestStatus,remarks,list)
            }

            override fun onFileUploaded(
                requestStatus: String,
                remarks: String,
                `object`: PostFile?
            ) {

            }


        })
    }
}
