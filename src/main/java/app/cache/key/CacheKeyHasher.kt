/*
 * Turns a Glide Key into a hex SHA-256 string by feeding the key into a fresh digest. Results are
 * memoized per key in a bounded LRU cache that is shared across calls and read and written under a
 * lock on that cache.
 */
package app.cache.key

import com.bumptech.glide.load.Key
import com.bumptech.glide.util.LruCache
import com.bumptech.glide.util.Util
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class CacheKeyHasher {

    /**
     * Bounded map from key to hex hash, guarded by synchronizing on this instance for every
     * access.
     */
    @JvmField
    val cache = LruCache<Key, String>(1000L)

    /**
     * 使用SHA-256哈希算法计算缓存键的哈希值
     * 如果缓存中已存在相同键的哈希值，则直接返回该值，避免重复计算
     *
     * @param key 缓存键，用于标识缓存项
     * @return 返回键的SHA-256哈希值的字符串表示，如果计算失败则返回null
     */
    fun computeHash(key: Key): String? {
        // 尝试从缓存中获取已计算的哈希值
        var hash: String? = synchronized(cache) {
            cache.get(key)
        }
        // 如果缓存中没有该键的哈希值，则开始计算
        if (hash == null) {
            try {
                // 获取SHA-256消息摘要实例
                val digest = MessageDigest.getInstance("SHA-256")
                // The key writes its own identifying bytes into the digest, so keys that write
                // equal bytes get the same hash string.
                key.updateDiskCacheKey(digest)
                // 将哈希值转换为字符串表示
                hash = Util.sha256BytesToHex(digest.digest())
            } catch (eae: NoSuchAlgorithmException) {
                eae.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 缓存计算出的哈希值以备后用
            synchronized(cache) {
                cache.put(key, hash)
            }
        }
        return hash
    }

}
