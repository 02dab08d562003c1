package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates for the filters, lists and file names, as text in the phone's time zone. Days are
 * "yyyy-MM-dd", months "yyyy-MM", moments "yyyy-MM-dd HH:mm:ss".
 */
object DateUtils {

    private const val DAY = "yyyy-MM-dd"
    private const val MONTH = "yyyy-MM"
    private const val MOMENT = "yyyy-MM-dd HH:mm:ss"

    private fun text(pattern: String, date: Date = Date()): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(date)

    private fun shifted(field: Int, amount: Int, pattern: String = DAY): String {
        val calendar = Calendar.getInstance()
        calendar.add(field, amount)
        return text(pattern, calendar.time)
    }

    /** Today. */
    @JvmStatic
    fun getDayYear(): String = text(DAY)

    @JvmStatic
    fun dayYear(): String = text(DAY)

    @JvmStatic
    fun getCurrentDate(): String = text(DAY)

    @JvmStatic
    fun getTodayDate(): String = text(DAY)

    @JvmStatic
    fun getYesterday(): String = shifted(Calendar.DATE, -1)

    /** The day before yesterday, compared with yesterday on the vehicle details. */
    @JvmStatic
    fun getCompareDay(): String = shifted(Calendar.DATE, -2)

    @JvmStatic
    fun getThreeDaysAgo(): String = shifted(Calendar.DATE, -3)

    @JvmStatic
    fun getSevenDaysAgo(): String = shifted(Calendar.DATE, -7)

    /** The same day one month back. */
    @JvmStatic
    fun getOneMonth(): String = shifted(Calendar.MONTH, -1)

    @JvmStatic
    fun getOneMonth3(): String = shifted(Calendar.MONTH, -3)

    @JvmStatic
    fun getOneMonth6(): String = shifted(Calendar.MONTH, -6)

    /** This month, "yyyy-MM". */
    @JvmStatic
    fun getCurrentMonth(): String = text(MONTH)

    @JvmStatic
    fun getYearMonth(): String = text(MONTH)

    @JvmStatic
    fun yearMonth(): String = text(MONTH)

    @JvmStatic
    fun currentYearMonth(): String = text(MONTH)

    /** Last month, "yyyy-MM". */
    @JvmStatic
    fun getLastMonth(): String = shifted(Calendar.MONTH, -1, MONTH)

    /** The last day of last month, "dd". */
    @JvmStatic
    fun getLastMonthLastDay(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.DATE, -1)
        return text("dd", calendar.time)
    }

    /** This month's number, "MM". */
    @JvmStatic
    fun currentMonth(): String = text("MM")

    @JvmStatic
    fun getMonth(): String = text("MM")

    /** This year, "yyyy" (the month pickers take the year from getDay). */
    @JvmStatic
    fun getYear(): String = text("yyyy")

    @JvmStatic
    fun getDay(): String = text("yyyy")

    /** Now, "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun now(): String = text(MOMENT)

    @JvmStatic
    fun getNowString(): String = text(MOMENT)

    @JvmStatic
    fun getNowTime(): String = text(MOMENT)

    @JvmStatic
    fun currentDate(): String = text(MOMENT)

    /** Now, for file names: "yyyyMMddHHmmss". */
    @JvmStatic
    fun getCurrentTime(): String = text("yyyyMMddHHmmss")

    @JvmStatic
    fun currentTime(): String = text("yyyyMMddHHmmss")

    /** Now in milliseconds, for file names. */
    @JvmStatic
    fun timestamp(): String = System.currentTimeMillis().toString()

    @JvmStatic
    fun currentTimestamp(): String = System.currentTimeMillis().toString()

    /** A moment in milliseconds as text; an empty pattern means "yyyy-MM-dd HH:mm:ss". */
    @JvmStatic
    fun format(time: Long, pattern: String): String = text(pattern.ifEmpty { MOMENT }, Date(time))

    @JvmStatic
    fun getDateToString2(time: Long, pattern: String): String = text(pattern, Date(time))
}
