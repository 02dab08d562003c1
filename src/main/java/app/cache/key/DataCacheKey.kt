package app.cache.key

import j6.b_2
import java.security.MessageDigest

/**
 * 数据缓存键，由源键和签名组合而成
 */
class DataCacheKey(
    @JvmField val sourceKey: b_2,
    @JvmField val signature: b_2
) : b_2 {

    /**
     * The source key is fed to the digest before the signature, so swapping these calls changes
     * every resulting hash.
     */
    override fun a(messageDigest: MessageDigest) {
        sourceKey.a(messageDigest)
        signature.a(messageDigest)
    }

    /**
     * Equality and hashCode both use exactly sourceKey and signature, so keys agree whenever both
     * parts match.
     */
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
