/*
 * Mutable holder for one contact entry, keeping its saved value apart from the input value and
 * hint used while editing.
 */
package com.rennero.xlyk.app.home.bean

class AddNewPhoneBean{
        var isCheck = false
        var contactInformation:String = ""
        var editContactInformation:String = ""  //编辑状态下的输入框值
        var editHintContactInformation:String = ""  //编辑状态下的输入框提示值
        var id:String = ""

        var infoBefore = "0"//请求时是否需要用到前面信息 (0代表不需要，1代表需要)
}
