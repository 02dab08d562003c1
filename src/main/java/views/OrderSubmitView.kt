/*
 * Receives the order preview and file post results used during order submission, and both bodies
 * are nullable.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import base.bean.OrderPreviewJson
import com.rennero.xlyk.app.vehicle.json.PostFile

interface OrderSubmitView : MvpView<AppCompatActivity>{

    fun showOrderPreview(code: String, message: String, json: OrderPreviewJson?)

    fun showPostFile(code: String, message: String, postFile: PostFile?)

}
