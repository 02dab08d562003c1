/*
 * Bundles BackFile.ListFile entries with a count and start and end times; the numbers start at 0
 * and the list starts null.
 */
package com.rennero.xlyk.app.vehicle.bean

import com.galravio.bysk.entity.BackFile

class BsjVideoListBean {
    /**
     * 结束时间
     */
    var endTime: Long = 0
    /**
     * 文件列表
     */
    var listFile: List<BackFile.ListFile>? = null
    /**
     * 数量
     */
    var size: Long = 0
    /**
     * 开始时间
     */
    var stateTime: Long = 0
}
