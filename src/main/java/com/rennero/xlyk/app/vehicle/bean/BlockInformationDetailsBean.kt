package com.rennero.xlyk.app.vehicle.bean

//卡口反馈详情
class BlockInformationDetailsBean {
    /**
     * Every field is a nullable string that starts empty, so unset values read as "" until
     * assigned.
     */
    var orderStatus: String?= "" //工单状态
    var handleStatus: String?= "" //处理状态
    var id: String?= "" //id
    var highSpeedCheckpoint: String?= "" //高速卡口编号
    var typeBayonet: String?= "" //卡口类型
    var installEquipment: String?= "" //安装设备
    var daysFailure: String?= "" //失联天数
    var platformStatus: String?= "" //平台状态
    var region: String?= "" //区域
    var transitTime: String?= "" //过检时间
    var feedbackType: String?= "" //反馈类型
    var feedbackDescription: String?= "" //反馈问题描述
    var notOutCompany: String?= "" //未拉出公司
    var devInstallCompany: String?= "" //设备安装公司
    var linkId: String?= "" //关联id
}
