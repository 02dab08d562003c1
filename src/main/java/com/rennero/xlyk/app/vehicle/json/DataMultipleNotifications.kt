package com.rennero.xlyk.app.vehicle.json

/**
 * 公共通知
 */

data class DataMultipleNotifications (
    //上报企业名称
    val companyName: String,
    //创建人
    val createBy: Any,
    //创建时间
    val createTime: Any,
    //结束时间
    val endTime: Any,
    val id: Any,
    //通知内容
    val noticeContent: Any,
    //执行部门
    val noticeDep: Any,
    //本月通知次数
    val noticeNumber: Int,
    //通知时间
    val noticeTime: Any,
    val nowMonthNumber: Any,
    val params: Params,
    //上报车牌号
    val plate: Any,
    val plateSize: Any,
    //红标下发层级
    val redTag: String,
    //备注
    val remark: Any,
    //查询参数
    val searchValue: Any,
    //开始时间
    val startTime: Any,
    //状态
    val status: Any,
    val updateBy: Any,
    val updateTime: Any
)
