/*
 * Sends each NotificationView request to one MessageRepository call and turns the reply on the
 * shared MessageCallback into one view update. Every public method follows the same path: it skips
 * the request unless isViewAttached() is true, passes the context and arguments to the repository,
 * and supplies an anonymous MessageCallback with seven handlers, of which only one forwards to the
 * view. The handler that carries the reply decides which view method runs, so a reply that arrives
 * on any other handler leaves the view unchanged. Between calls the presenter keeps no state
 * except the single repository instance.
 */
package app.home.presenter

import android.content.Context
import app.callback.MessageCallback
import app.certificate.MessageRepository
import app.mvp.BasePresenter
import base.bean.JsonBean
import com.rennero.xlyk.app.home.bean.MessageContentBean
import com.rennero.xlyk.app.home.bean.UpdateVersionJson
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.home.json.NotificationDetailsJson
import com.rennero.xlyk.app.home.json.OrderStatusJson
import views.NotificationView

/**
 *  Presenter公共数据处理
 */
class MessagePresenter (private val view: NotificationView) :
    BasePresenter<NotificationView>(view) {

    /**
     * Created once with the presenter and shared by all seven methods, so every request goes
     * through this same MessageRepository instance.
     */
    private val model = MessageRepository()

    /**
     * 消息通知
     */
    fun loadMessages(context: Context,msgType:String){
        // When the view is not attached the method returns without sending a request, so no
        // callback and no view update follow; the same guard opens every method in this class.
        if (isViewAttached()) {
            // Named loadMessages but calls clearUnread with msgType. Only onBeanResult reaches the
            // view, through showJsonBeanE, and a reply on any of the other six handlers is
            // dropped.
            model.clearUnread(context, msgType, object : MessageCallback<Any> {
                override fun onBeanResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                    view.showJsonBeanE(requestStatus, remarks, bean)
                }

                // These handlers discard their arguments, so a reply that arrives here causes no
                // change in the view.
                override fun onUpdateVersion(requestStatus: String, remarks: String, json: UpdateVersionJson?) {
                    //nothing
                }

                override fun onMessageContents(requestStatus: String, remarks: String, result: List<MessageContentBean>?) {
                    //nothing
                }

                override fun onNotificationDetails(requestStatus: String, remarks: String, json: NotificationDetailsJson?) {
                    //nothing
                }

                override fun onOrderStatus(requestStatus: String, remarks: String, json: OrderStatusJson?) {
                    //nothing
                }

                override fun onAfterSalesDetails(requestStatus: String, remarks: String, json: AfterSalesDetailsJson?) {
                }

                // Left empty, so a clearUnread reply delivered on onJsonResult rather than
                // onBeanResult never reaches showJsonBeanE.
                override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }
            })
        }
    }

    /** 获取售后详情 */
    fun loadMessageDetail(context: Context,id:String){
        if (isViewAttached()) {
            // Requests the after-sales details for id; of the seven handlers, only
            // onAfterSalesDetails forwards to the view.
            model.loadAfterSalesDetail(context,id, object : MessageCallback<Any> {
                override fun onUpdateVersion(requestStatus: String, remarks: String, json: UpdateVersionJson?) {
                    //nothing
                }

                override fun onMessageContents(requestStatus: String, remarks: String, result: List<MessageContentBean>?) {
                    //nothing
                }

                override fun onNotificationDetails(requestStatus: String, remarks: String, json: NotificationDetailsJson?) {
                    //nothing
                }

                override fun onOrderStatus(requestStatus: String, remarks: String, json: OrderStatusJson?) {
                    //nothing
                }

                override fun onAfterSalesDetails(requestStatus: String, remarks: String, json: AfterSalesDetailsJson?) {
                    // Status, remarks and json are passed on as received, so json may be null and
                    // showAfterSalesDetails must cope with that.
                    view.showAfterSalesDetails(requestStatus,remarks,json)
                }

                override fun onBeanResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

            })
        }
    }

    /** 获取查看订单状态 */
    fun loadOrderStatus(context: Context,id:String){
        if (isViewAttached()) {
            // Requests the order status for id; only the onOrderStatus handler is forwarded.
            model.loadOrderStatus(context, id,object : MessageCallback<Any> {
                override fun onUpdateVersion(requestStatus: String, remarks: String, json: UpdateVersionJson?) {
                    //nothing
                }

                override fun onMessageContents(requestStatus: String, remarks: String, result: List<MessageContentBean>?) {
                    //nothing
                }

                override fun onNotificationDetails(requestStatus: String, remarks: String, json: NotificationDetailsJson?) {
                    //nothing
                }

                override fun onOrderStatus(requestStatus: String, remarks: String, json: OrderStatusJson?) {
                    // For example, a reply of onOrderStatus(status, remarks, null) calls
                    // showOrderStatus with the same status, the same remarks and null, and nothing
                    // is checked or changed here.
                    view.showOrderStatus(requestStatus,remarks,json)
                }

                override fun onAfterSalesDetails(requestStatus: String, remarks: String, json: AfterSalesDetailsJson?) {
                }

                override fun onBeanResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

            })
        }
    }

    /** 获取消息列表 */
    fun searchMessages(context: Context,msgType:String,msgTitle:String,isRefresh:Boolean){
        if (isViewAttached()) {
            // msgTitle and isRefresh pass to loadMessages unchanged. The presenter keeps no paging
            // or list state of its own, so it never merges results across calls.
            model.loadMessages(context, msgType, msgTitle,isRefresh,object : MessageCallback<Any> {
                override fun onUpdateVersion(requestStatus: String, remarks: String, json: UpdateVersionJson?) {
                    //nothing
                }

                override fun onMessageContents(requestStatus: String, remarks: String, result: List<MessageContentBean>?) {
                    // result is the List<MessageContentBean>? exactly as delivered, so a null and
                    // an empty list both reach showMessageList without change.
                    view.showMessageList(requestStatus,remarks,result)
                }

                override fun onNotificationDetails(requestStatus: String, remarks: String, json: NotificationDetailsJson?) {
                    //nothing
                }

                override fun onOrderStatus(requestStatus: String, remarks: String, json: OrderStatusJson?) {
                    //nothing
                }

                override fun onAfterSalesDetails(requestStatus: String, remarks: String, json: AfterSalesDetailsJson?) {
                }

                override fun onBeanResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

            })
        }
    }

    /** 获取查看通知详情 */
    fun loadNotificationDetail(context: Context,id:String){
        if (isViewAttached()) {
            // Requests the notification details for id; only onNotificationDetails reaches the
            // view.
            model.loadNotificationDetail(context, id,object : MessageCallback<Any> {
                override fun onUpdateVersion(requestStatus: String, remarks: String, json: UpdateVersionJson?) {
                    //nothing
                }

                override fun onMessageContents(requestStatus: String, remarks: String, result: List<MessageContentBean>?) {
                    //nothing
                }

                override fun onNotificationDetails(requestStatus: String, remarks: String, json: NotificationDetailsJson?) {
                    // json may be null and is forwarded as it is, with status and remarks
                    // unchanged.
                    view.showNotificationDetails(requestStatus,remarks, json)
                }

                override fun onOrderStatus(requestStatus: String, remarks: String, json: OrderStatusJson?) {
                    //nothing
                }

                override fun onAfterSalesDetails(requestStatus: String, remarks: String, json: AfterSalesDetailsJson?) {
                }

                override fun onBeanResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

            })
        }
    }

    /** 设置详情已查看 */
    fun loadDetailBean(context: Context,id:String){
        if (isViewAttached()) {
            // Sends markAsRead for id. Unlike loadMessages, the reply expected here comes on
            // onJsonResult and goes to showJsonBeanC, while onBeanResult is ignored.
            model.markAsRead(context, id, object : MessageCallback<Any> {
                override fun onUpdateVersion(requestStatus: String, remarks: String, json: UpdateVersionJson?) {
                }

                override fun onMessageContents(requestStatus: String, remarks: String, result: List<MessageContentBean>?) {
                }

                override fun onNotificationDetails(requestStatus: String, remarks: String, json: NotificationDetailsJson?) {
                }

                override fun onOrderStatus(requestStatus: String, remarks: String, json: OrderStatusJson?) {
                }

                override fun onBeanResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onAfterSalesDetails(requestStatus: String, remarks: String, json: AfterSalesDetailsJson?) {
                }

                override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                    // The only handler in this callback that reaches the view; the other six do
                    // nothing.
                    view.showJsonBeanC(requestStatus, remarks, bean)
                }

            })
        }
    }

    /** 检查最新版本 */
    fun checkVersion(context: Context,versionName:String){
        if (isViewAttached()) {
            // versionName goes unchanged to checkVersion. The presenter makes no version
            // comparison itself and only forwards the UpdateVersionJson from onUpdateVersion.
            model.checkVersion(context, versionName,object : MessageCallback<Any> {
                override fun onUpdateVersion(requestStatus: String, remarks: String, json: UpdateVersionJson?) {
                    // json may be null and is handed to showUpdateVersion as it is, with status
                    // and remarks unchanged.
                    view.showUpdateVersion(requestStatus,remarks, json)
                }

                override fun onMessageContents(requestStatus: String, remarks: String, result: List<MessageContentBean>?) {
                }

                override fun onNotificationDetails(requestStatus: String, remarks: String, json: NotificationDetailsJson?) {
                }

                override fun onOrderStatus(requestStatus: String, remarks: String, json: OrderStatusJson?) {
                }

                override fun onBeanResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

                override fun onAfterSalesDetails(requestStatus: String, remarks: String, json: AfterSalesDetailsJson?) {
                }

                override fun onJsonResult(requestStatus: String, remarks: String, bean: JsonBean?) {
                }

            })
        }
    }
}
