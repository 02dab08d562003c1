package app.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Moments as the video platform gives and takes them: seconds since 1970 and "yyyy-MM-dd HH:mm:ss". */
object TimeFormat {

    private const val PATTERN = "yyyy-MM-dd HH:mm:ss"

    @JvmStatic
    fun formatTime(seconds: Long): String = SimpleDateFormat(PATTERN, Locale.CHINA).format(Date(seconds * 1000))

    @JvmStatic
    fun toMillis(time: String?): Long = SimpleDateFormat(PATTERN, Locale.CHINA).parse(time.toString())?.time ?: 0
}
