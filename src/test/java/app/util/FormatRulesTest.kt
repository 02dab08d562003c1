/*
 * Checks the date, money and phone helpers. The date expectations are computed here from the
 * current calendar, so they move with the day the tests run.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The date-range, money and phone rules the filter, payment and bind-phone screens rest on. */
class FormatRulesTest {

    /**
     * Formats today shifted by amount units of field as yyyy-MM-dd. For example, DATE with -7
     * gives the date one week ago.
     */
    private fun day(field: Int, amount: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(field, amount)
        return SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(calendar.time)
    }

    @Test
    fun dateRangesStartWhereTheirNamesSay() {
        assertEquals(day(Calendar.DATE, 0), DateUtils.getDayYear())
        assertEquals(day(Calendar.DATE, -1), DateUtils.getYesterday())
        assertEquals(day(Calendar.DATE, -3), DateUtils.getThreeDaysAgo())
        assertEquals(day(Calendar.DATE, -7), DateUtils.getSevenDaysAgo())
        assertEquals(day(Calendar.MONTH, -1), DateUtils.getOneMonth())
        // The first seven characters of yyyy-MM-dd are yyyy-MM, the current month.
        assertEquals(day(Calendar.DATE, 0).substring(0, 7), DateUtils.getCurrentMonth())
        // Setting day 1 and then subtracting one day lands on the last day of the previous month,
        // including across a year end; e.g. any day in March gives the last day of February. The
        // two helpers joined with a dash must equal that date.
        val lastMonthEnd = Calendar.getInstance()
        lastMonthEnd.set(Calendar.DAY_OF_MONTH, 1)
        lastMonthEnd.add(Calendar.DATE, -1)
        assertEquals(
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(lastMonthEnd.time),
            DateUtils.getLastMonth() + "-" + DateUtils.getLastMonthLastDay()
        )
    }

    @Test
    fun moneyShowsTwoDecimalsAndPricesDropTrailingZeros() {
        assertEquals("12.50", FloatUtil.formatFloat(12.5f))
        assertEquals("0.00", FloatUtil.formatFloat(null))
        // Trailing zeros are dropped: 12.50 becomes 12.5, and 30 keeps no decimal point.
        assertEquals("12.5", FloatUtil.DeleteRMBZero(12.50f))
        assertEquals("30", FloatUtil.DeleteRMBZero(30f))
        assertEquals("100.00", MoneyFormatter.formatMoney("100"))
        // The text "null" formats as zero, the same as the null float above.
        assertEquals("0.00", MoneyFormatter.formatMoney("null"))
    }

    @Test
    fun phonesAreValidatedAndMasked() {
        assertTrue(PhoneValidator.isValidMobile("13812345678"))
        // A ten-digit number and a number starting with 2 are both refused.
        assertFalse(PhoneValidator.isValidMobile("1381234567"))
        assertFalse(PhoneValidator.isValidMobile("23812345678"))
        // Masking keeps the first three and last four digits; null gives an empty string.
        assertEquals("138****5678", PhoneUtils.maskPhone("13812345678"))
        assertEquals("", PhoneUtils.maskPhone(null))
    }
}
