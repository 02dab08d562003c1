/*
 * Receives the driver license result and, through a separate callback, a file post result; both
 * bodies are nullable.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.json.DriverLicenseJson
import com.rennero.xlyk.app.vehicle.json.PostFile

interface DriverLicenseView : MvpView<AppCompatActivity>{

    fun showDriverLicense(code: String, message: String, json: DriverLicenseJson?)

    fun showPostFile(code: String, message: String, postFile: PostFile?)

}
