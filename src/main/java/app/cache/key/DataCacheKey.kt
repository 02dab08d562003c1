/*
 * Combines a source key and a signature into one Glide Key. Its disk-cache bytes, equality and
 * hash code all depend on both parts.
 */
package app.cache.key

import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * 数据缓存键，由源键和签名组合而成
 */
class DataCacheKey(
    @JvmField val sourceKey: Key,
    @JvmField val signature: Key
) : Key {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Source bytes go in before signature bytes, so swapping the two keys changes the digest.
        sourceKey.updateDiskCacheKey(messageDigest)
        signature.updateDiskCacheKey(messageDigest)
    }

    override fun equals(other: Any?): Boolean {
        return other is DataCacheKey && sourceKey == other.sourceKey && signature == other.signature
    }

    override fun hashCode(): Int {
        var result = sourceKey.hashCode()
        result = 31 * result + signature.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataCacheKey{" +
                "sourceKey=" +
                sourceKey.toString() +
                ", signature=" +
                signature.toString() +
                '}'
    }
}
