/*
 * Checks phone strings against an 11-digit pattern and tests whether the stored userPhone is
 * empty.
 */
package app.util

import android.text.TextUtils
import java.util.regex.Pattern

object PhoneValidator {

    /** The validator itself, for callers written as PhoneValidator.instance / getInstance(). */
    @JvmField
    val instance = this

    @JvmStatic
    fun getInstance(): PhoneValidator = this

    fun isValidPhone(phone: String): Boolean = isValidMobile(phone)

    fun isValidMobile(mobile: String): Boolean {
        val p =
            Pattern.compile("^[1][1-9][0-9]{9}$") // 验证手机号
        return p.matcher(mobile).matches()
    }

    /**
     * userPhone是否为空
     */
    fun isUserPhoneEmpty(): Boolean{
        // True for a missing key, which getString reads as empty, and for a null result when there
        // is no MMKV instance.
        return TextUtils.isEmpty(MmkvStore.getString("userPhone"))
    }
}
