/*
 * Sends a transfer application with its registration picture, and uploads single photo files,
 * through one TransferModel. Results are reported back to a FileUploadView.
 */
package app.vehicle.presenter

import android.content.Context
import app.vehicle.callback.FileUploadCallback
import com.rennero.xlyk.app.vehicle.json.PostFile
import app.vehicle.model.TransferModel
import app.mvp.BasePresenter
import vehicle.view.FileUploadView
import java.io.File

class VehicleRegistrationPresenter(private val view: FileUploadView) : BasePresenter<FileUploadView>(view) {
    private val model = TransferModel()
    /**
     * registrationPic is a string passed on as is. Only onSuccess reaches the view, so a PostFile
     * delivered for this request is dropped.
     */
    fun uploadRegistrationPic(context: Context, carId: String, regCompanyId: String, licensePlateNumber: String, registrationPic: String) {
        if (isViewAttached()) {
            model.applyTransfer(context, carId, regCompanyId, licensePlateNumber, registrationPic, object : FileUploadCallback<Any> {
                override fun onSuccess(requestStatus: String, remarks: String) {
                    view.showFileStatus(requestStatus, remarks)
                }

                // 不需要实现的方法
                override fun onPostFile(requestStatus: String, remarks: String, postFile: PostFile?) {}
            })
        }
    }

    /**
     * Both slots are forwarded. onSuccess goes to showFileStatus, the same view method the
     * transfer request uses, so that call alone does not tell the view which request it answers.
     * onPostFile goes to showFileUpload with the PostFile, which may be null.
     */
    fun uploadPhoto(context: Context, file: File) {
        if (isViewAttached()) {
            model.uploadPicture(context, file, object : FileUploadCallback<Any> {
                override fun onSuccess(requestStatus: String, remarks: String) {
                    view.showFileStatus(requestStatus, remarks)
                }

                override fun onPostFile(requestStatus: String, remarks: String, postFile: PostFile?) {
                    view.showFileUpload(requestStatus, remarks, postFile)
                }
            })
        }
    }
}
