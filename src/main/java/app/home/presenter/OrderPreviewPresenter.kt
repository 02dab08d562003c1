/*
 * Connects OrderSubmitView to OrderModel for three actions: cancelling an upload, previewing an
 * order and uploading a file. Each method checks isViewAttached() first and passes a
 * PostFileCallback with two handlers, of which only the one matching the request forwards to the
 * view.
 */
package app.home.presenter

import android.content.Context
import app.callback.PostFileCallback
import app.certificate.OrderModel
import app.mvp.BasePresenter
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.vehicle.json.PostFile
import java.io.File
import views.OrderSubmitView

/**
 *  Presenter公共数据处理
 */
class OrderPreviewPresenter (private val view: OrderSubmitView) :
    BasePresenter<OrderSubmitView>(view) {

    /**
     * Created once with the presenter and shared by all three methods.
     */
    private val model = OrderModel()

    /** 调用后不处理任何回调结果 */
    fun loadOrderPreview(){
        if (isViewAttached()) {
            // Named loadOrderPreview but calls cancelUpload without a context, and both handlers
            // discard their results, so the view is never told the outcome.
            model.cancelUpload(object : PostFileCallback<Any> {

                override fun onPostFile(requestStatus: String, remarks: String, file: PostFile?) {
                    //nothing
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                    //nothing
                }

            })
        }
    }

    /** 订单预览 */
    fun requestOrderPreview(context: Context,orderType:String,businessId:String,isExpress:String,number:String){
        if (isViewAttached()) {
            // All four order arguments are Strings passed on unchanged, isExpress included; only
            // onOrderPreview reaches showOrderPreview.
            model.previewOrder(context, orderType,businessId,isExpress,number,object : PostFileCallback<Any> {

                override fun onPostFile(requestStatus: String, remarks: String, file: PostFile?) {
                    //nothing
                }

                override fun onOrderPreview(requestStatus: String, remarks: String,json: OrderPreviewJson?) {
                    view.showOrderPreview(requestStatus,remarks, json)
                }
            })
        }
    }

    /** 文件上传 */
    fun uploadFile(context: Context,file: File){
        if (isViewAttached()) {
            model.uploadFile(context, file,object : PostFileCallback<Any> {
                // The handler's file parameter shadows the method's File argument, so showPostFile
                // receives the PostFile reply, not the File that was uploaded.
                override fun onPostFile(requestStatus: String, remarks: String, file: PostFile?) {
                    view.showPostFile(requestStatus, remarks, file)
                }

                override fun onOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
                    //nothing
                }

            })
        }
    }
}
