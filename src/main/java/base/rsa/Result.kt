/*
 * Carries a code, a message, a request_id and the nested Data payload, all of them non-null.
 */
package base.rsa

data class Result(
    val code: String,
    val `data`: Data,
    val msg: String,
    val request_id: String
)
