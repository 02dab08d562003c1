/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding, using a fixed key made from a UTF-8
 * string, and returns the cipher bytes as the text from Base64Encoder.encode.
 */
package app.util

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AesEncryptor {
    /**
     * AES加密
     */
    fun encrypt(content: String): String {
        try {
            val key = "REPLACE_WITH_AES_KEY_24B"
            //根据指定的字符串内容生成密钥
            val secretKeySpec = SecretKeySpec(key.toByteArray(Charset.forName("UTF-8")), "AES")
            //创建AES的Cipher实例，并指定填充方式
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            //初始化cipher
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec)
            //获取加密内容的字节数组
            val byteContent = content.toByteArray(Charset.forName("UTF-8"))
            //执行加密
            val byteResult = cipher.doFinal(byteContent)
            return Base64Encoder.encode(byteResult)
        } catch (ex: Exception) {
            // On any exception the message is logged and control falls through, so the caller gets
            // the plain input back unchanged.
            Logger.log("AES encrypt exception:" + ex.message)
        }
        return content
    }
}
