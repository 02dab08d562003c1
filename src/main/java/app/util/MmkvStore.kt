/*
 * Wraps the default MMKV instance, fetched once when the object is first used, with string and
 * double accessors. getString turns a missing key into an empty string, while decode returns null.
 * MMKV must be initialized before this object is first touched.
 */
package app.util

import com.tencent.mmkv.MMKV

object MmkvStore {
    var kv: MMKV? = null

    /** The store itself, for callers written as MmkvStore.instance / MmkvStore.getInstance(). */
    @JvmField
    val instance = this

    @JvmStatic
    fun getInstance(): MmkvStore = this

    // 构造函数
    init {
        kv = MMKV.defaultMMKV() // 获取默认存储实例
    }

    /**
     * 取出值
     */
    fun getString(key: String): String? {
        return kv?.decodeString(key, "")
    }

    /**
     * 存入double值
     */
    fun putDouble(key: String, value: Double?) {
        // A null double is skipped, so any value already stored stays.
        value?.let {
            kv?.encode(key, it)
        }
    }

    /**
     * 存入值
     */
    fun putString(key: String, value: String?) {
        kv?.encode(key, value)
    }

    fun mmkvGetString(key: String): String? = getString(key)

    fun mmkvPutString(key: String, value: String?) = putString(key, value)

    fun decode(key: String): String? = kv?.decodeString(key, null)

}
