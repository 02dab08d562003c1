/*
 * Mutable name and num pair whose toString prints both values in single quotes.
 */
package com.rennero.xlyk.app.home.bean

class NameBean {
    var name: String = ""
    var num: String = ""
    override fun toString(): String {
        return "NameBean(name='$name', num='$num')"
    }
}
