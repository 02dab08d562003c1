package com.rennero.xlyk.app.home.bean

class MessageContentBean {
    var messageTitle: String? = "" //标题
    var messageContent: String? = "" //内容
    var messageTime: String? = "" //时间
    var messageType: String? = "" //消息类型
    var messageId: String? = "" //类型ID
    var msgLikeId: String? = ""//整体消息列表中获取 业务id
    var subType: String? = ""//整体消息列表中获取 子类型
    /**
     * isRead is text, "0" or "1", and may be null like the fields above it.
     */
    var isRead: String? = ""//整体消息列表中获取 是否已读（0未读 1已读）
    var msgLikePlate: String? = ""//整体消息列表中获取 业务标题（车牌号）
    var msgSubTitle: String? = ""//整体消息列表中获取 副标题
    /**
     * The to-do fields are non-null, unlike the nullable message fields above.
     */
    var toDoTitle: String = "" //待办消息标题
    var toDoType: String = "" //待办消息类型
    var toDoDate = "" //待办消息日期
    var toDoContent = "" //待办消息内容
}
