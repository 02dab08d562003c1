/*
 * Declares an aftermarket screen's callbacks: one reports an uploaded file and one shows
 * aftermarket data, each with a nullable payload.
 */
package vehicle.view

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.vehicle.json.AftermarketJson
import com.rennero.xlyk.app.vehicle.json.PostFile

interface AftermarketView : MvpView<AppCompatActivity> {

    fun showFileUploaded(title: String, message: String, postFile: PostFile?)

    fun showAftermarket(title: String, message: String, aftermarket: AftermarketJson?)
}
