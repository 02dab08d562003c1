package app.util

/** Phone numbers as shown to others: an 11-digit number keeps its first 3 and last 4 digits, e.g. 138****5678. */
object PhoneUtils {

    @JvmStatic
    fun maskPhone(phone: String?): String {
        if (phone == null) return ""
        return if (phone.length == 11) phone.substring(0, 3) + "****" + phone.substring(7) else phone
    }

    @JvmStatic
    fun formatPhone(phone: String?): String = maskPhone(phone)

    @JvmStatic
    fun setPhone2(phone: String?): String = maskPhone(phone)
}
