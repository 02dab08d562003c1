/*
 * Declares one callback delivering a nullable PostFile together with four nullable driver and
 * passenger maximum and minimum flags.
 */
package app.vehicle.callback

import com.rennero.xlyk.app.vehicle.json.PostFile

interface PostFileFlagsCallback<T> {
    fun onFlagsUpdated(
        code: String,
        msg: String,
        postFile: PostFile?,
        isDriverMax: Boolean?,
        isPassengerMax: Boolean?,
        isDriverMin: Boolean?,
        isPassengerMin: Boolean?
    )
}
