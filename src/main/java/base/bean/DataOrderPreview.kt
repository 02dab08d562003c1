/*
 * Holds the order preview figures carried as OrderPreviewJson's data payload.
 */
package base.bean

data class DataOrderPreview(
    val discount: Int,
    val express: Int,
    val illustrate: String,
    val total: Double,
    val actualPayment: Double
)
