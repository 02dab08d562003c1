/*
 * Wraps one nullable img string that starts empty, with no other state.
 */
package com.rennero.xlyk.app.shopping.bean

class ImgBean {
    var img: String? = ""
}
