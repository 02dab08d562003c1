/*
 * Records a file's name, type and path in MediaStore's external video table so album apps can list
 * it.
 */
package util

import android.content.ContentValues
import android.content.Context
import android.provider.MediaStore
import java.io.File

/** Adds a downloaded video to the phone's album. */
object AlbumUtils {

    @JvmStatic
    fun insertVideo(context: Context, path: String) {
        val file = File(path)
        val values = ContentValues()
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.name)
        // Every file is typed video/mp4, whatever its extension.
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
        @Suppress("DEPRECATION")
        values.put(MediaStore.Video.Media.DATA, file.absolutePath)
        // The returned Uri is discarded.
        context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    }
}
