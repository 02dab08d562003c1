package app.util

import org.json.JSONObject

/** A JSON object as a map of its top-level entries; nested objects and arrays stay JSON values. */
object JsonMapParser {

    @JvmStatic
    fun parse(json: String): Map<String, Any?> {
        val obj = JSONObject(json)
        val map = LinkedHashMap<String, Any?>()
        for (key in obj.keys()) map[key] = obj.opt(key)
        return map
    }

    @JvmStatic
    fun parseMap(json: String): Map<String, Any?> = parse(json)
}
