/*
 * Connects BusinessPhotoView to BusinessPhotoOrderModel. Each method sends a request only while
 * isViewAttached is true. It passes the model an anonymous BusinessPhotoCallback, and that
 * callback forwards just one of its two hooks to the view.
 */
package order.presenter

import android.content.Context
import app.callback2.BusinessPhotoCallback
import app.mvp.BasePresenter
import app.order.model.BusinessPhotoOrderModel
import com.rennero.xlyk.order.json.BusinessPhotoJson
import order.view.BusinessPhotoView

/**
 * Description: 商户拍照状态
 */
class BusinessPhotoPresenter(val view:BusinessPhotoView):BasePresenter<BusinessPhotoView>(view = view) {

    /**
     * A single model instance is created with the presenter and reused by both request methods.
     */
    val model = BusinessPhotoOrderModel()

    fun updatePhotoStatus(context: Context,orderId: String,orderStatus: String){
        if (isViewAttached){
            // Only onSubmitted is forwarded, as view.onSubmit; a photo result delivered to this
            // callback is dropped.
            model.cancelOrRefund(context,orderId,orderStatus,object :BusinessPhotoCallback<Any>{
                override fun onSubmitted(requestStatus: String, remarks: String) {
                    view.onSubmit(requestStatus,remarks)
                }

                override fun onPhotoLoaded(
                    requestStatus: String,
                    remarks: String,
                    result: BusinessPhotoJson?
                ) {

                }

            })

        }
    }

    fun loadBusinessPhotos(context: Context,orderId: String){
        if (isViewAttached){
            // Only onPhotoLoaded reaches the view, and its nullable result is passed through
            // unchanged for showBusinessPhoto to handle.
            model.getOrderDetail(context,orderId,object :BusinessPhotoCallback<Any>{
                override fun onSubmitted(requestStatus: String, remarks: String) {

                }
                override fun onPhotoLoaded(
                    requestStatus: String,
                    remarks: String,
                    result: BusinessPhotoJson?
                ) {
                    view.showBusinessPhoto(requestStatus,remarks,result)
                }

            })
        }
    }
}
