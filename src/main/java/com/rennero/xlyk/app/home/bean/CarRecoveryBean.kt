package com.rennero.xlyk.app.home.bean

/**
 * Describe:车辆回收
 */
class CarRecoveryBean {
}
