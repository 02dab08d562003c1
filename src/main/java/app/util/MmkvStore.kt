package app.util

import com.tencent.mmkv.MMKV

object MmkvStore {
    var kv: MMKV? = null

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

}
