/*
 * Reports a loaded business photo, which may be null, and its submission for one order.
 */
package app.callback2

import com.rennero.xlyk.order.json.BusinessPhotoJson

interface BusinessPhotoCallback<T> {
    fun onPhotoLoaded(orderId:String,orderType:String,photo:BusinessPhotoJson?)
    fun onSubmitted(orderId:String,orderType:String)
}
