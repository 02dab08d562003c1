/*
 * Selectable person entry for a transfer list; its strings are non-null and default to empty.
 */
package com.rennero.xlyk.app.my.bean

class TransferPersonnelBean {
    var isCheck=false
    var id: String = ""
    var status: String = ""
    var nickName: String = ""
    var userAvatar: String = ""
    var avatar: String = ""
    var userPhone: String = ""
}
