/*
 * Loads the list for messageType in onCreate, again after a search and again after each mark-read
 * reply, and renders every reply in showMessageList. Item taps and the 全部已读 button go to
 * MessagePresenter, whose answers come back through the show* callbacks. The only state shared
 * between these steps is messageType and the search box text. Every reload reuses the current
 * trimmed text, so marking read keeps the filter the user typed. Detail lookups route onward
 * through RouterManager with the ids taken from the reply.
 */
package com.rennero.xlyk.app.home.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.MessageListAdapter
import app.home.presenter.MessagePresenter
import app.util.KeyboardUtil
import app.util.StatusBarUtil
import base.bean.JsonBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.MessageContentBean
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.home.json.NotificationDetailsJson
import com.rennero.xlyk.app.home.json.OrderStatusJson
import com.rennero.xlyk.app.home.bean.UpdateVersionJson
import router.RouterManager
import toast.ToastUtils
import views.NotificationView

/**
 * The messages of one kind (route extra messageType, "1" to "6"), opened from a row of the
 * message centre, through MessagePresenter: the list (searchable by title), "全部已读" for the
 * kind, and a tapped message marked read and, for the kinds the presenter can look up, opened:
 * a notice (2) on its plate's notice details, an after-sales record (3) on its pending or
 * completed page, an order (4) on its order page.
 */
@Route(path = "/ui/MessageContentActivity")
class MessageContentActivity : BaseMVPAppCompatActivity<MessagePresenter>(), NotificationView, View.OnClickListener {

    /**
     * Empty when the route extra is missing; then the title falls back to 消息 and no kind-specific
     * lookup runs on a tap.
     */
    private var messageType = ""
    private lateinit var searchInput: EditText
    private lateinit var list: RecyclerView
    private val adapter = MessageListAdapter()

    override fun createPresenter(): MessagePresenter = MessagePresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(R.layout.activity_message_content)
        messageType = intent.getStringExtra("messageType") ?: ""
        findViewById<TextView>(R.id.tv_title).text = TITLES[messageType] ?: "消息"
        findViewById<TextView>(R.id.tv_administration).text = "全部已读"
        findViewById<View>(R.id.ll_back).setOnClickListener(this)
        findViewById<View>(R.id.ll_administration).setOnClickListener(this)
        findViewById<View>(R.id.tv_search_text).setOnClickListener(this)
        searchInput = findViewById(R.id.et_search)
        searchInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            // Returning false leaves the key event to the editor's default handling after the
            // search has started.
            false
        }
        list = findViewById(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        list.adapter = adapter
        adapter.setListener(object : MessageListAdapter.OnItemClickListener {
            override fun onItemClick(context: Context, position: Int, msgLikeId: String, subType: String, messageId: String,
                                     plateNo: String, msgSubtitle: String, messageContent: String) {
                // Every tap marks the message read by messageId. Kinds 1, 5 and 6, and any other
                // value, stop there, while 2, 3 and 4 also look up the linked record by msgLikeId.
                mPresenter?.loadDetailBean(this@MessageContentActivity, messageId)
                when (messageType) {
                    "2" -> mPresenter?.loadNotificationDetail(this@MessageContentActivity, msgLikeId)
                    "3" -> mPresenter?.loadMessageDetail(this@MessageContentActivity, msgLikeId)
                    "4" -> mPresenter?.loadOrderStatus(this@MessageContentActivity, msgLikeId)
                }
            }
        })
        // The first load sends an empty keyword and true; the reloads after a read mark send false
        // instead.
        mPresenter?.searchMessages(this, messageType, "", true)
    }

    private fun search() {
        KeyboardUtil.hideKeyboard(this)
        mPresenter?.searchMessages(this, messageType, searchInput.text.toString().trim(), true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_back -> finish()
            // Marks every message of this kind read; the answer arrives in showJsonBeanE.
            R.id.ll_administration -> mPresenter?.loadMessages(this, messageType)
            R.id.tv_search_text -> search()
        }
    }

    override fun showMessageList(code: String, message: String, list: List<MessageContentBean>?) {
        when (code) {
            "200" -> {
                // A null list in a success reply shows the empty state, the same as an empty list.
                val rows = list ?: emptyList()
                // The adapter gets its own ArrayList copy of the rows.
                adapter.setData(this, ArrayList(rows))
                this.list.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
                findViewById<View>(R.id.ll_no_message).visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> {
                // An error with no message shows no toast but still swaps to the empty view,
                // hiding any rows shown before.
                if (message.isNotEmpty()) ToastUtils.show(message)
                this.list.visibility = View.GONE
                findViewById<View>(R.id.ll_no_message).visibility = View.VISIBLE
            }
        }
    }

    /** "全部已读" answered: the list is read again, now without unread marks. */
    override fun showJsonBeanE(code: String, message: String, bean: JsonBean?) {
        if (code == "200") {
            ToastUtils.show(message)
            mPresenter?.searchMessages(this, messageType, searchInput.text.toString().trim(), false)
        } else {
            ToastUtils.show(message)
        }
    }

    /** One message marked read: the list is read again so its unread mark goes. */
    override fun showJsonBeanC(code: String, message: String, bean: JsonBean?) {
        // A failed mark-read gives no message and leaves the list as it was.
        if (code == "200") mPresenter?.searchMessages(this, messageType, searchInput.text.toString().trim(), false)
    }

    override fun showNotificationDetails(code: String, message: String, json: NotificationDetailsJson?) {
        if (code == "200" && json?.data != null) {
            // A null companyName is sent as an empty string.
            RouterManager.getInstance().build("/ui/NotificationDetailsActivity")
                .withString("carId", json.data.id.toString())
                .withString("licensePlate", json.data.plate)
                .withString("companyName", json.data.companyName?.toString() ?: "")
                .navigation()
        } else {
            ToastUtils.show(message)
        }
    }

    override fun showAfterSalesDetails(code: String, message: String, json: AfterSalesDetailsJson?) {
        if (code == "200" && json?.data != null) {
            val status = json.data.orderStatus
            // orderStatus 1 or 3 opens the pending page; any other value, for example 2, opens the
            // completed page.
            RouterManager.getInstance().build(if (status == 1 || status == 3) "/ui/AfterPendingActivity" else "/ui/AfterProcessingCompletedActivity")
                .withString("id", json.data.id.toString())
                .navigation()
        } else {
            ToastUtils.show(message)
        }
    }

    override fun showOrderStatus(code: String, message: String, json: OrderStatusJson?) {
        if (code == "200" && json?.data != null) {
            // The order id and status are passed on as strings, so status 2 goes as "2".
            RouterManager.getInstance().build("/ui/ObligationOrderDetailedActivity")
                .withString("orderId", json.data.id.toString())
                .withString("orderStatus", json.data.orderStatus.toString())
                .navigation()
        } else {
            ToastUtils.show(message)
        }
    }

    override fun showUpdateVersion(code: String, message: String, json: UpdateVersionJson?) {
    }

    companion object {
        /**
         * A messageType outside these keys gets the title 消息.
         */
        private val TITLES = mapOf("1" to "报警消息", "2" to "通报消息", "3" to "服务消息", "4" to "订单消息", "5" to "待办消息", "6" to "系统消息")
    }
}
