/*
 * One hook delivers a nullable message list together with a code and a message.
 */
package app.callback

import com.rennero.xlyk.app.home.json.MessageListJson

interface MessageListCallback<T> {

    fun onMessageList(code:String,msg:String,messageListJson: MessageListJson?)
}
