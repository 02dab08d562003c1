/*
 * Receives the message list result as a single nullable body with its code and message.
 */
package views

import androidx.appcompat.app.AppCompatActivity
import app.mvp.MvpView
import com.rennero.xlyk.app.home.json.MessageListJson

interface MessageListView : MvpView<AppCompatActivity> {

    fun showMessageListDetails(code: String, message: String, json: MessageListJson?)

}
