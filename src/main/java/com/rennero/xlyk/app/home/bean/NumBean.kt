/*
 * Mutable name and num string pair whose toString lists both values in single quotes.
 */
package com.rennero.xlyk.app.home.bean

class NumBean {
    var name: String = ""
    var num: String = ""
    override fun toString(): String {
        return "NameBean(name='$name', num='$num')"
    }
}
