/*
 * Top-level wrapper whose only field is the nested Result object.
 */
package base.rsa

data class EtcJson(
    val result: Result
)
