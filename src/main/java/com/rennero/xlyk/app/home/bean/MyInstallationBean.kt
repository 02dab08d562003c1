/*
 * Pairs a recycled-device description with its cost, both stored as strings that start empty.
 */
package com.rennero.xlyk.app.home.bean

class MyInstallationBean {
    var equipmentRecycling: String =""//回收设备
    var cost: String =""//回收费用
}
