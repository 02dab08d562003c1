package app.util

import android.content.Context
import android.media.MediaScannerConnection

/** Makes a saved file show up in the gallery. */
object FileUtils {

    @JvmStatic
    fun scanFile(context: Context, path: String) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}
