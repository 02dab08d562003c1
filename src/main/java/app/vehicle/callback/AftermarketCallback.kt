/*
 * Declares callbacks for aftermarket data and a posted file, each given a code, a message and a
 * nullable payload.
 */
package app.vehicle.callback

import com.rennero.xlyk.app.vehicle.json.AftermarketJson
import com.rennero.xlyk.app.vehicle.json.PostFile

interface AftermarketCallback<T> {

    fun onAftermarket(
        code: String,
        msg: String,
        aftermarket: AftermarketJson?
    )

    fun onPostFile(code: String,msg:String,postFile: PostFile?)
}
