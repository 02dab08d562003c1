/*
 * Declares a success callback with only code and message, and one carrying a PostFile.
 */
package app.vehicle.callback

import com.rennero.xlyk.app.vehicle.json.PostFile

interface FileUploadCallback<T> {
    fun onSuccess(code: String, msg: String)

    fun onPostFile(code: String,msg: String,postFile: PostFile?)
}
