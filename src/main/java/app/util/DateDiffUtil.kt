package app.util

import java.text.SimpleDateFormat
import java.util.Locale

/** Whole minutes from a "yyyy-MM-dd HH:mm:ss" moment until now (the payment countdowns). */
object DateDiffUtil {

    @JvmStatic
    fun dateDiff(startTime: String?): Long {
        if (startTime.isNullOrEmpty()) return 0
        val start = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(startTime)
            ?: return 0
        return (System.currentTimeMillis() - start.time) / 60_000
    }
}
