/*
 * Connects MessageListView to MessageListModel. When the view is attached, loadMessageList asks
 * the model for the message list and passes the status, remarks and possibly null MessageListJson
 * straight to showMessageListDetails.
 */
package app.home.presenter

import android.content.Context
import app.callback.MessageListCallback
import app.certificate.MessageListModel
import app.mvp.BasePresenter
import com.rennero.xlyk.app.home.json.MessageListJson
import views.MessageListView

/**
 *  Presenter公共数据处理
 */
class MessageListPresenter (private val view: MessageListView) :
    BasePresenter<MessageListView>(view) {

    /**
     * Created once with the presenter and reused by every loadMessageList call.
     */
    private val model = MessageListModel()

    /**
     * 消息列表
     */
    fun loadMessageList(context: Context){
        if (isViewAttached()) {
            model.queryMessages(context, object : MessageListCallback<Any> {
                override fun onMessageList(requestStatus: String, remarks: String, json: MessageListJson?) {
                    view.showMessageListDetails(requestStatus, remarks, json)
                }
            })
        }
    }
}
