package utils

import app.util.TextFallbacks

/** A picked file's path, "" when there is none (null or the text "null"). */
object FileHelper {

    @JvmStatic
    fun resolvePath(path: String?): String = TextFallbacks.emptyIfNull(path)
}
