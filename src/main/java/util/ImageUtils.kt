package util

import android.util.Base64
import java.io.File

/** An image file as Base64 text (sent for driver-licence recognition). */
object ImageUtils {

    @JvmStatic
    fun imageToBase64(path: String): String = Base64.encodeToString(File(path).readBytes(), Base64.NO_WRAP)
}
