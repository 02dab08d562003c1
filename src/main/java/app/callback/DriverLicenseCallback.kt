/*
 * Result hooks for a file upload response and driver license data, each with a nullable payload.
 */
package app.callback

import com.rennero.xlyk.app.home.json.DriverLicenseJson
import com.rennero.xlyk.app.vehicle.json.PostFile

interface DriverLicenseCallback<T> {

    fun onPostFile(code: String, message: String, data: PostFile?)

    fun onDriverLicense(code: String, message: String, data: DriverLicenseJson?)

}
