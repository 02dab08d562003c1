package app.util

import android.util.Base64

/** Base64 text of bytes, on one line. */
object Base64Encoder {

    @JvmStatic
    fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
