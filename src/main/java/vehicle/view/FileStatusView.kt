/*
 * Has one callback for a bare status text and one for a PostFile with a nullable Boolean result.
 */
package vehicle.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.vehicle.json.PostFile

interface FileStatusView : MvpView<AppCompatActivity> {

    fun showStatus(title: String, message: String)

    fun showPostFile(title: String, message: String, postFile: PostFile?, result: Boolean?)
}
