package app.util

import java.math.BigDecimal
import java.text.DecimalFormat

/** Amounts of the balance and bill screens: two decimals; text that is not a number shows "0.00". */
object MoneyFormatter {

    @JvmStatic
    fun formatMoney(amount: String?): String {
        val value = amount?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        return DecimalFormat("######0.00").format(value)
    }
}
