/*
 * Wraps a response with a code and message whose data payload is a plain string.
 */
package base.bean

data class OrderJsonBean(
    val code: Int,
    val data: String,
    val msg: String
)
