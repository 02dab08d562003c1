package contract

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.JsonBean
import com.rennero.xlyk.app.vehicle.json.PostFile

/** The avatar screen: the uploaded picture and the avatar change. */
interface FileUploadView : MvpView<AppCompatActivity> {

    fun onFileUploaded(requestStatus: String, remarks: String, postFile: PostFile?)

    fun onAvatarUpdated(requestStatus: String, remarks: String, postFile: JsonBean?)
}
