package app.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/** A bitmap as PNG bytes (the WeChat share thumbnail); the bitmap is recycled after when [needRecycle]. */
object BitmapUtil {

    @JvmStatic
    fun bitmapToBytes(bitmap: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) bitmap.recycle()
        return output.toByteArray()
    }
}
