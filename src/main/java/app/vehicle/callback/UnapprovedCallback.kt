package app.vehicle.callback

import com.rennero.xlyk.app.vehicle.bean.UnapprovedBean

interface UnapprovedCallback<T> {
    fun onSuccess(code: String, msg: String)

    fun onFailure(code: String, msg: String)
    /**
     * The list is null when the request fails.
     */
    fun onUnapproved(code: String, msg: String, unapproved: List<UnapprovedBean>?)

}
