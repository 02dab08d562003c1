/*
 * Pairs a products-and-services text with its total, both stored as strings that start empty.
 */
package com.rennero.xlyk.app.home.bean

class ServiceBean {
    var productServices: String =""//提供的产品与服务
    var cost: String =""//合计
}
