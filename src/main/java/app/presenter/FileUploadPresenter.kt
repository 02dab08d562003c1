/*
 * Passes avatar and file uploads from the view to AvatarModel and relays the model's callback
 * results to the FileUploadView given to the constructor. Each method first checks isViewAttached
 * and starts no request when it is false. Otherwise it calls the model with an anonymous
 * AvatarCallback. In that callback only one method is filled in, and it forwards status, remarks
 * and payload unchanged.
 */
package app.presenter

import android.content.Context
import app.model.AvatarModel
import app.mvp.BasePresenter
import base.bean.JsonBean
import com.rennero.xlyk.app.vehicle.json.PostFile
import java.io.File
import listener.AvatarCallback
import contract.FileUploadView

class FileUploadPresenter(private val view: FileUploadView) : BasePresenter<FileUploadView?>(view) {
    private val model = AvatarModel()

    fun uploadFileByUrl(context: Context, url: String) {
        if (isViewAttached) {
            // A URL upload reports through onAvatarUpdated and reaches the view as onAvatarUpdated.
            model.updateAvatar(context, url, object : AvatarCallback<Any> {
                override fun onAvatarUpdated(requestStatus: String, remarks: String, bean: JsonBean?) {
                    view.onAvatarUpdated(requestStatus, remarks, bean)
                }

                override fun onFileUploaded(requestStatus: String, remarks: String, file: PostFile?) {

                }

            })
        }
    }

    // 上传文件
    fun uploadFile(context: Context, file: File) {
        if (isViewAttached) {
            model.uploadFile(context, file, object : AvatarCallback<Any> {
                override fun onAvatarUpdated(requestStatus: String, remarks: String, bean: JsonBean?) {

                }

                // Only onFileUploaded forwards, passing the possibly null PostFile straight to the
                // view. An onAvatarUpdated reply to a file upload is dropped.
                override fun onFileUploaded(requestStatus: String, remarks: String, file: PostFile?) {
                    view.onFileUploaded(requestStatus, remarks, file)
                }

            })
        }
    }
}
