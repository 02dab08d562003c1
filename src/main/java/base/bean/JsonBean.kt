package base.bean

/**
 * Wraps a response with a code and message whose data payload is one integer.
 */
data class JsonBean(
    val code: Int,
    val msg: String,
    val data: Int
)
