/*
 * Holds a message's business, message and sub-type codes plus plate, car and like identifiers.
 */
package base.bean

data class UmengMessageJson(
    val businessType: Int,
    val msgType: Int,
    val plate: String,
    val subType: Int,
    val alarmId: Int, // 警情编号
    val carId: String,
    val likeId: String
)
