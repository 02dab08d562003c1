/*
 * Shows one row per message kind with its latest text and unread badge, fed by
 * MessageListPresenter. onResume asks the presenter for the summary each time the screen comes
 * back, and showMessageListDetails writes the six results into the rows by position. The order of
 * rows must therefore match the order of the response fields one to six. Taps go through onClick:
 * back, the notification-settings prompt, message settings, or a row, which routes to the message
 * list of that row's msgType.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.home.presenter.MessageListPresenter
import app.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.MessageListJson
import com.umeng.message.PushAgent
import router.RouterManager
import toast.ToastUtils
import views.MessageListView

/**
 * 消息中心, opened from the home message icon. One row per kind of message (msgType 1 to 6) with
 * its latest text and unread count from MessageListPresenter; a row opens that kind's list
 * (/ui/MessageContentActivity with messageType). Counts are read again on every return.
 */
@Route(path = "/ui/MessageActivity")
class MessageActivity : BaseMVPAppCompatActivity<MessageListPresenter>(), MessageListView, View.OnClickListener {

    /** Row, latest-text view, count view and "99+" view of each msgType. */
    private val rows = listOf(
        Row("1", R.id.ll_call_message_layout, R.id.tv_call_content, R.id.tv_call_count, R.id.tv_call_count_2),
        Row("2", R.id.ll_report_message_layout, R.id.tv_report_content, R.id.tv_report_count, R.id.tv_report_count_2),
        Row("3", R.id.ll_service_message_layout, R.id.tv_service_content, R.id.tv_service_count, R.id.tv_service_count_2),
        Row("4", R.id.ll_activity_message_layout, R.id.tv_activity_content, R.id.tv_activity_count, 0),
        Row("5", R.id.ll_dealt_message_layout, R.id.tv_dealt_content, R.id.tv_dealt_count, R.id.tv_dealt_count_2),
        Row("6", R.id.ll_setting_message_layout, R.id.tv_setting_content, R.id.tv_setting_count, R.id.tv_setting_count_2)
    )

    /**
     * countOver is 0 when the row has no separate "99+" view; then the count view itself shows
     * "99+".
     */
    private class Row(val msgType: String, val layout: Int, val content: Int, val count: Int, val countOver: Int)

    override fun createPresenter(): MessageListPresenter = MessageListPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(R.layout.activity_message)
        findViewById<TextView>(R.id.tv_title).text = "消息中心"
        findViewById<View>(R.id.ll_back).setOnClickListener(this)
        findViewById<View>(R.id.ll_open_notice).setOnClickListener(this)
        findViewById<View>(R.id.ll_setting_layout).setOnClickListener(this)
        for (row in rows) findViewById<View>(row.layout).setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // The banner asking to turn on notifications shows only while notifications are off.
        // Checking here rather than in onCreate hides it once the user comes back from the system
        // settings with them turned on.
        findViewById<View>(R.id.ll_open_notice_layout).visibility =
            if (PushAgent.getInstance(this).isNotificationEnabled) View.GONE else View.VISIBLE
        mPresenter?.loadMessageList(this)
    }

    override fun showMessageListDetails(code: String, message: String, json: MessageListJson?) {
        when (code) {
            "200" -> {
                // Without data the rows keep whatever they showed before.
                val data = json?.data ?: return
                // Index i here pairs with rows[i]: one goes to msgType "1", six to msgType "6".
                val counts = listOf(data.one.count to data.one.lastData, data.two.count to data.two.lastData, data.three.count to data.three.lastData,
                    data.four.count to data.four.lastData, data.five.count to data.five.lastData, data.six.count to data.six.lastData)
                rows.forEachIndexed { i, row ->
                    val (count, last) = counts[i]
                    findViewById<TextView>(row.content).text = last?.toString() ?: ""
                    val countView = findViewById<TextView>(row.count)
                    val overView = if (row.countOver != 0) findViewById<TextView>(row.countOver) else null
                    // For count 150 on row 1 the count view hides and the separate 99+ view shows.
                    // On row 4, which has no such view, the count view shows "99+" itself. A count
                    // of 0 or below hides both.
                    countView.visibility = if (count in 1..99 || (count > 99 && overView == null)) View.VISIBLE else View.GONE
                    countView.text = if (count > 99) "99+" else count.toString()
                    overView?.visibility = if (count > 99) View.VISIBLE else View.GONE
                }
            }
            else -> ToastUtils.show(message)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> finish()
            R.id.ll_open_notice -> PushAgent.getInstance(this).openNotificationSettings()
            R.id.ll_setting_layout -> RouterManager.getInstance().build("/ui/SettingMessageActivity").navigation()
            else -> rows.firstOrNull { it.layout == v?.id }?.let {
                RouterManager.getInstance().build("/ui/MessageContentActivity").withString("messageType", it.msgType).navigation()
            }
        }
    }
}
