package app.util

import java.math.BigDecimal
import java.text.DecimalFormat

/** Money as shown in the lists and order screens. */
object FloatUtil {

    /** Two decimals and at least one integer digit: 12.5 → "12.50", null → "0.00". */
    @JvmStatic
    fun formatFloat(value: Float?): String = DecimalFormat("######0.00").format(value ?: 0f)

    /** A price without trailing zeros: 12.50 → "12.5", 30.0 → "30", null → "0". */
    @JvmStatic
    fun DeleteRMBZero(value: Float?): String =
        BigDecimal((value ?: 0f).toString()).stripTrailingZeros().toPlainString()
}
