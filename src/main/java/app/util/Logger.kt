/*
 * Writes messages to Android's logcat, turned into text with toString. Tagged functions log at
 * debug level, except info and i (info level) and error (error level); log(msg) and e(msg) use the
 * fixed tag TAG.
 */
package app.util

import android.util.Log

/** The app's logging: every call goes to logcat under the given tag (or "Logger"). */
object Logger {

    private const val TAG = "Logger"

    @JvmStatic
    fun log(tag: String, msg: Any?) {
        // A null msg is logged as the text "null", because toString on a nullable value does not
        // throw.
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun d(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun debug(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun logDebug(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun logTag(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    @JvmStatic
    fun info(tag: String, msg: Any?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun i(tag: String, msg: Any?) {
        Log.i(tag, msg.toString())
    }

    @JvmStatic
    fun error(tag: String, msg: Any?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }
}
