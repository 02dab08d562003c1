package app.util

import android.text.TextUtils

/**
 * Convenience text helpers carrying null / empty fallback rules.
 */
object TextFallbacks {

    /** The helper itself, for callers written as TextFallbacks.instance / getInstance(). */
    @JvmField
    val instance = this

    @JvmStatic
    fun getInstance(): TextFallbacks = this

    /** 1. Returns empty if value is null, empty or the text "null" */
    fun emptyIfNull(value: String?): String {
        // The literal text "null" counts as empty too. The !! cannot throw because isEmpty is true
        // for null.
        return if (TextUtils.isEmpty(value) || "null" == value) "" else value!!
    }

    /** 2. Returns "--" if value is null, empty or the text "null" */
    fun dashIfNull(value: String?): String {
        return if (TextUtils.isEmpty(value) || "null" == value) "--" else value!!
    }

    /** 3. Returns a fallback notice for [type] if the value is null, empty or the text "null" */
    fun noticeForType(type: String, value: String?): String {
        // Each type code has its own "no notice" text. An unknown type returns "" even when value
        // has content.
        return when (type) {
            "1" -> { // Bulletin
                if (TextUtils.isEmpty(value) || "null" == value) "车辆无通报通知" else value!!
            }
            "2" -> { // Alarm
                if (TextUtils.isEmpty(value) || "null" == value) "车辆无报警通知" else value!!
            }
            "3" -> { // Service
                if (TextUtils.isEmpty(value) || "null" == value) "车辆无服务通知" else value!!
            }
            "4" -> { // Todo
                if (TextUtils.isEmpty(value) || "null" == value) "车辆无待办通知" else value!!
            }
            "5" -> { // Activity
                if (TextUtils.isEmpty(value) || "null" == value) "车辆无活动通知" else value!!
            }
            "6" -> { // System
                if (TextUtils.isEmpty(value) || "null" == value) "车辆无系统通知" else value!!
            }
            else -> ""
        }
    }

    /** 4. Returns "暂无备注" if the remark is null, empty or the text "null" */
    fun remarkOrDefault(value: String?): String {
        return if (TextUtils.isEmpty(value) || "null" == value) "暂无备注" else value!!
    }

    /** 5. Returns "0" if the value is null, empty or the text "null" */
    fun zeroIfNull(value: String?): String {
        // The result is the string "0", not a number, so callers still parse it.
        return if (TextUtils.isEmpty(value) || "null" == value) "0" else value!!
    }

    // The same rules under the other names callers use.
    fun getEmptyIfNull(value: String?): String = emptyIfNull(value)

    fun toEmptyIfNull(value: String?): String = emptyIfNull(value)

    fun emptyToString(value: String?): String = emptyIfNull(value)

    fun fallback(value: String?): String = emptyIfNull(value)

    fun fallbackText(value: String?): String = emptyIfNull(value)

    fun placeholderIfNull(value: String?): String = dashIfNull(value)

    fun orFallback(value: String?): String = dashIfNull(value)

    fun getZeroIfNull(value: String?): String = zeroIfNull(value)

    fun fallbackNumber(value: String?): String = zeroIfNull(value)

    fun normalizeFlag(value: String?): String = zeroIfNull(value)

    /** A product's name, description and sales count as the product page shows them. */
    fun formatName(value: String?): String = emptyIfNull(value)

    fun formatDescription(value: String?): String = emptyIfNull(value)

    fun formatSales(value: String?): String = zeroIfNull(value)
}
