package util

/** Ignores a second tap within half a second of the last one. */
object FastClickUtils {

    private const val INTERVAL = 500L

    private var lastClick = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = System.currentTimeMillis()
        val fast = now - lastClick < INTERVAL
        lastClick = now
        return fast
    }
}
