/*
 * Wraps a response with a status code, a message and a Data payload.
 */
package base.bean

data class FyPayJson(
    val code: Int,
    val data: Data,
    val msg: String
)
