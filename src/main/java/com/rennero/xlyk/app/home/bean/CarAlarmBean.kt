package com.rennero.xlyk.app.home.bean

/**
 * Describe:车辆告警
 */
class CarAlarmBean {
    /**
     * The only numeric field here; it stays zero until a count is assigned.
     */
    var adasSize = 0 //告警次数（聚类统计报警次数）
    var adasType: String = "" //报警类型
    var alarmNameCh: String = "" //报警的中文描述
    var endTime: String = "" //报警结束时间
    var id: String = "" //报警id
    var plate: String = "" //车牌
    var sim: String = "" //sim卡号
    var startTime: String = "" //报警开始时间
    var terminalNo: String = "" //终端号
    var terminalType: String = "" //终端类型
}
