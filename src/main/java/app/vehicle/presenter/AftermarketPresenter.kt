/*
 * Sends after-sale requests for a vehicle and reports the results to the AftermarketView. The
 * requests are a submission with contact and fault details, a fault file upload, and a cancel of
 * uploads. Each call runs only while isViewAttached() is true. Each builds an AftermarketCallback
 * whose matching method forwards to the view while the other stays empty.
 */
package app.vehicle.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.vehicle.callback.AftermarketCallback
import app.vehicle.model.AfterMarketModel
import com.rennero.xlyk.app.vehicle.json.AftermarketJson
import com.rennero.xlyk.app.vehicle.json.PostFile
import java.io.File
import vehicle.view.AftermarketView

/**
 * Kotlin版 - 售后业务处理
 */
class AftermarketPresenter(private val view: AftermarketView) : BasePresenter<AftermarketView>(view) {
    private val repository = AfterMarketModel()

    //提交售后
    fun submitAftermarket(context: Context,licensePlateNumber:String,linkman:String,telephone:String,address:String,faultDescription:String,faultVideos:String,faultPics:String){
        if (isViewAttached()){
            // All eight values, including faultVideos and faultPics as plain strings, go to
            // submitAfterSale as given; the presenter builds nothing from them.
            repository.submitAfterSale(context,licensePlateNumber,linkman,telephone,address,faultDescription,faultVideos,faultPics,object :AftermarketCallback<Any>{
                override fun onAftermarket(requestStatus: String, remarks: String, json: AftermarketJson?) {
                    view.showAftermarket(requestStatus,remarks,json)
                }

                override fun onPostFile(requestStatus: String, remarks: String, postFile: PostFile?) {

                }
            })
        }
    }

    /**
     * Calls cancelUpload and leaves both callbacks empty, so the view is told nothing whatever the
     * outcome; despite the name, nothing is reloaded here.
     */
    fun refreshAftermarket(){
        if (isViewAttached()){
            repository.cancelUpload(object :AftermarketCallback<Any>{
                override fun onAftermarket(requestStatus: String, remarks: String, json: AftermarketJson?) {
                }

                override fun onPostFile(requestStatus: String, remarks: String, postFile: PostFile?) {
                }
            })
        }
    }

    //上传售后文件照片文件
    fun uploadFaultFile(context: Context,file: File){
        if (isViewAttached()){
            // The PostFile for the uploaded file, possibly null, is passed with the status and the
            // remarks to showFileUploaded.
            repository.uploadFile(context,file,object :AftermarketCallback<Any>{
                override fun onAftermarket(requestStatus: String, remarks: String, json: AftermarketJson?) {
                }

                override fun onPostFile(requestStatus: String, remarks: String, postFile: PostFile?) {
                    view.showFileUploaded(requestStatus,remarks,postFile)
                }
            })
        }
    }

}
