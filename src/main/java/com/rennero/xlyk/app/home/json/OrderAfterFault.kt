package com.rennero.xlyk.app.home.json

/**
 * 订单设备名称和故障类型
 */
data class OrderAfterFault(
    val commission: Double,
    val createBy: String,
    val createTime: String,
    val equipmentName: Any,
    val faultName: String,
    val faultType: String,
    val id: Int,
    val orderAfterInfoId: Int,
    val params: ParamsXX,
    val price: Double,
    val productBrand: Any,
    val productBrandId: Any,
    val productFaultDetailId: Int,
    val productFaultTypeId: Int,
    val productId: Any,
    val productModel: Any,
    val productModelId: Any,
    val productName: Any,
    val productNameId: Any,
    val productSmallTypeId: Int,
    val productSmallTypeName: String,
    val productTypeId: Any,
    val productTypeName: Any,
    val remark: Any,
    val remarks: Any,
    val searchValue: Any,
    val status : Int,
    val typeLevel: Any,
    val typeLevelId: Any,
    val updateBy: String,
    val updateTime: Any
)
