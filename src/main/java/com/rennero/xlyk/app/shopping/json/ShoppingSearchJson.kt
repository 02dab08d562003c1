package com.rennero.xlyk.app.shopping.json

/**
 * 搜索返回数据
 * @property code Int
 * @property msg String
 * @property ojb Any
 * @property rows List<Row>
 * @property total Int
 */
data class ShoppingSearchJson(val code: Int,
                              val msg: String,
                              val ojb: Any,
                              val rows: List<Row>,
                              val total: Int)
