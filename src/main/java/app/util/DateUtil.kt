package app.util

/** Now as the payment screens compare it with an order's create time. */
object DateUtil {

    /** Now, "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun getCurrentMonth3(): String = DateUtils.now()
}
