/*
 * Holds a customer code and a URL; it is the payload type nested inside Result.
 */
package base.rsa

data class Data(
    val customerCode: String,
    val url: String
)
