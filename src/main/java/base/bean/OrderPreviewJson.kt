/*
 * Wraps a response carrying a DataOrderPreview with its status code and message.
 */
package base.bean

data class OrderPreviewJson(
    val code: Int,
    val data: DataOrderPreview,
    val msg: String
)
