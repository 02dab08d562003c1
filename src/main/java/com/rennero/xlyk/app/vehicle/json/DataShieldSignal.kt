package com.rennero.xlyk.app.vehicle.json

/**
 *@Description: 屏蔽信号管理数据
 *
 */
data class DataShieldSignal(
// 反馈数量
    val feedbackAcount: Int,
    // 未反馈数量
    val nofeedbackAcount: Int,
    // 故障数量
    val aLLFaultNumber: Int,
    // 关联车辆总数
    val cars: Int,
    // 创建显示视图
    val viewList: List<View>,
)
