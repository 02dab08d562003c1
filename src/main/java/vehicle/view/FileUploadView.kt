/*
 * Has one callback for a status text and one for a nullable PostFile upload result.
 */
package vehicle.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.vehicle.json.PostFile

interface FileUploadView : MvpView<AppCompatActivity> {

    fun showFileStatus(title: String, message: String)

    fun showFileUpload(title: String, message: String, postFile: PostFile?)
}
