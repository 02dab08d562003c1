package com.rennero.xlyk.app.my.bean

/**市级 bean对象
 */
class MunicipalBean {
}
