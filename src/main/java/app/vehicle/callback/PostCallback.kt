/*
 * Declares a success callback and a PostFile callback that also carries a nullable next-step flag.
 */
package app.vehicle.callback

import com.rennero.xlyk.app.vehicle.json.PostFile

interface PostCallback<T> {
    fun onSuccess(code: String, msg: String)

    fun onPostFile(code: String, msg: String, postFile: PostFile?, isNextStep: Boolean?)
}
