package app.util

import android.content.Context

/** Reads a text file shipped in the app's assets (e.g. the region list). */
object AssetFileReader {

    @JvmStatic
    fun readAsset(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
