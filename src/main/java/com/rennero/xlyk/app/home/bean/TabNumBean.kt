/*
 * Wraps a single tab number that is held as a string and starts empty.
 */
package com.rennero.xlyk.app.home.bean

class TabNumBean {
    var tabNum: String = ""
}
