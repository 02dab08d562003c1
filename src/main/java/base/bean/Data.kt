/*
 * Holds the merchant and order fields carried as FyPayJson's data payload.
 */
package base.bean

data class Data(
    val mchnt_cd: String,
    val order_date: String,
    val order_id: String,
    val order_pay_id: Int,
    val order_token: String,
    val orderTmStart: String,
    val orderTmEnd: String
)
