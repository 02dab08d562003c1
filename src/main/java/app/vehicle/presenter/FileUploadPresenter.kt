/*
 * Sends a file upload with four boolean flags to VehicleImageUploader and hands the result back to
 * AuditUploadView. The request goes out only while the view is attached; otherwise the call does
 * nothing.
 */
package app.vehicle.presenter

import android.content.Context
import app.mvp.BasePresenter
import app.vehicle.callback.PostFileFlagsCallback
import com.rennero.xlyk.app.vehicle.json.PostFile
import app.vehicle.model.VehicleImageUploader
import vehicle.view.AuditUploadView
import java.io.File

/**
 * 描述：上传文件
 */

class FileUploadPresenter(private val mView: AuditUploadView): BasePresenter<AuditUploadView>(mView) {
    private val mModel= VehicleImageUploader()

    /**
     * 上传文件
     */
    fun uploadFile(context: Context,file: File,positive:Boolean,back:Boolean,buckle:Boolean,hand:Boolean){
        if(isViewAttached){
            // The flags go out non-null but come back nullable, and the callback passes them to
            // the view unchanged, along with the status, remarks and PostFile result.
            mModel.uploadFile(context,file,positive,back,buckle,hand,object: PostFileFlagsCallback<Any?>{
                override fun onFlagsUpdated(requestStatus: String,remarks: String,data: PostFile?,positive:Boolean?,back:Boolean?,buckle:Boolean?,hand:Boolean?){
                    mView.showAuditUpload(requestStatus,remarks,data,positive,back,buckle,hand)

                }

            })
        }
    }
}
