/*
 * Result hooks for a file upload and an order preview, each with a nullable payload.
 */
package app.callback

import base.bean.OrderPreviewJson

import com.rennero.xlyk.app.vehicle.json.PostFile

interface PostFileCallback<T> {
    fun onPostFile(code:String,msg:String,data: PostFile?)

    fun onOrderPreview(code: String, msg: String, data: OrderPreviewJson?)
}
