/*
 * Declares result hooks for version updates, notifications, after-sales details, order status,
 * message contents and generic JSON beans, each with a code, a message and a nullable payload.
 */
package app.callback

import base.bean.JsonBean

import com.rennero.xlyk.app.home.bean.MessageContentBean
import com.rennero.xlyk.app.home.bean.UpdateVersionJson
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.home.json.NotificationDetailsJson
import com.rennero.xlyk.app.home.json.OrderStatusJson

interface MessageCallback<T> {

    fun onUpdateVersion(code:String,msg:String,updateVersionJson: UpdateVersionJson?)

    /**
     * onJsonResult and onBeanResult take the same JsonBean type, so only the method that is called
     * tells the two results apart.
     */
    fun onJsonResult(code:String,msg:String,jsonBean: JsonBean?)

    fun onNotificationDetails(code:String,msg:String,notificationDetailsJson: NotificationDetailsJson?)

    fun onAfterSalesDetails(code:String,msg:String,afterSalesDetailsJson: AfterSalesDetailsJson?)

    fun onOrderStatus(code:String,msg:String,orderStatusJson: OrderStatusJson?)

    fun onMessageContents(code:String,msg:String,listBean:List<MessageContentBean>?)

    fun onBeanResult(code:String,msg:String,jsonBean: JsonBean?)
}
