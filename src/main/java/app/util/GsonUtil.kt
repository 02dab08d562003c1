package app.util

import com.google.gson.Gson

/**
 * Parses the backend's JSON replies. A null or empty text gives null; malformed JSON throws
 * (JsonSyntaxException), which the callers catch.
 */
object GsonUtil {

    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson2(json: String?, cls: Class<out T>): T? = gson.fromJson(json, cls)

    @JvmStatic
    fun <T> fromJson(json: String?, cls: Class<T>): T? = gson.fromJson(json, cls)
}
