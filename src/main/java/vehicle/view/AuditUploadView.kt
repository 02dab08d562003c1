/*
 * Reports an audit upload as a PostFile plus four nullable Boolean flags; they are passed by
 * position, so argument order matters.
 */
package vehicle.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.vehicle.json.PostFile

interface AuditUploadView : MvpView<AppCompatActivity> {

    fun showAuditUpload(title: String, message: String, postFile: PostFile?, vhcABssHResult: Boolean?, vhcABssSResult: Boolean?,
    ctmTckPhotoSResult: Boolean?, motVhlJdgResult: Boolean?)
}
