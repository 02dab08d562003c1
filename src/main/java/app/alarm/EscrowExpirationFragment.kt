package app.alarm

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentEscrowExpirationLayoutBinding
import event.ToDoSearchEvent
import app.home.adapter.MessageAdapter
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import router.RouterManager
import toast.ToastUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import base.bean.JsonBean
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.MessageContentBean
import com.rennero.xlyk.app.home.json.MessageContentJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class EscrowExpirationFragment : Fragment() {
    private lateinit var binding: FragmentEscrowExpirationLayoutBinding
    var loadingDialog: LoadingDialog? = null
    /**
     * Reused across loads: cleared at the start of every successful response and handed to the
     * adapter after refilling.
     */
    private var items: MutableList<MessageContentBean> = mutableListOf()
    private var adapter = MessageAdapter()
    /**
     * Last search title from onMessageEvent, reused by markAsRead to reload the same filtered
     * list.
     */
    var msgTitle = ""
    /**
     * Adapter position of the first visible row, written by the scroll listener and reset to 0 on
     * a new search.
     */
    var scrollPosition = 0
    /**
     * Pixel top of that first row relative to the list, usually zero or negative, e.g. -40 when
     * the row is scrolled 40px up.
     */
    var scrollOffset = 0
    /**
     * Replaced in initViews, so the instance attached to the current list is the one loadTodoList
     * uses to restore scroll.
     */
    var layoutManager =
        LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)

    fun initViews() {
        layoutManager =
            LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)


        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter

        // The skeleton draws 20 rows of the item layout over the list; loadTodoList hides it on
        // both success and error, and onMessageEvent shows it again.
        loadingDialog =
            LoadingDialogBuilder.create(
                binding.list
            ).setLayoutId(R.layout.item_main_alarm_his) // 设置列表项布局Id
                .setAdapter(adapter) // 设置数据适配器
                .setAnimate(true) // 设置是否应用动画
                .setCount(20) // 设置显示数量
                .setDuration(2000) // 设置动画时长
                .setColor(R.color.search_and_background) // 设置自定义颜色
                .build()


        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 记录首个可见项的位置和偏移，刷新后恢复
                val firstVisibleView = recyclerView.layoutManager?.getChildAt(0)
                firstVisibleView?.let {
                    var position = recyclerView.layoutManager?.getPosition(it)
                    scrollPosition = position!!
                    var top = recyclerView.layoutManager?.getChildAt(0)?.top
                    if (top != null) {
                        scrollOffset = top
                    }
                }
            }


        })

        adapter.setOnItemClickListener(object : MessageAdapter.OnMessageClickListener {
            override fun onMessageClick(
                context: Context,
                position: Int,
                msgLikeId: String,
                subType: String,
                messageId: String,
                msgLikePlate: String,
                msgSubTitle: String,
                msgContent: String
            ) {

                // Opens vehicle details for the tapped row's plate and like id, then the message's
                // own id is sent to markAsRead.
                RouterManager.getInstance()
                    .build("/ui/vehicle_details")
                    .withString("licensePlateNumber", msgLikePlate)
                    .withString("id", msgLikeId)
                    .withString("comboType", "1")
                    .withString("isShowSh", "1")
                    .withInt("currentIndex", 3)
                    .withString("messageId", msgLikeId)
                    .navigation()
                markAsRead(messageId)
            }

        })
        // Initial load with an empty title, so no title filter value is sent.
        loadTodoList("")

    }


    /**
     * Sends a PUT with a JSON body holding only the id, authorized by the token stored in SpUtil,
     * with caching off.
     */
    fun markAsRead(id: String) {
        val map = HashMap<String, String>()
        map.clear()
        map["id"] = id
        // 将Map转换为JSON对象
        val jsonObject = JSONObject(map)
        EasyHttp.put("app/message/read")
            .cacheKey("")
            .upJson(jsonObject.toString())
            .headers(
                "Authorization",
                SpUtil.getString2(requireContext(), "Authorization", "")
            )
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    Logger.d(
                        "MessageContentModel",
                        "标记已读消息--$response"
                    )
                    try {
                        val result = GsonUtil.fromJson2(response, JsonBean::class.java)
                        // On code 200 a refresh event is posted for other subscribers; this
                        // fragment's own handler ignores that message, so the list is reloaded
                        // directly with msgTitle.
                        if (result?.code == 200) {
                            EventBus.getDefault().post(ToDoSearchEvent("代办详情刷新"))
                            loadTodoList(msgTitle)
                        } else {
                            ToastUtils.show(
                                result?.msg.toString()
                            )
                        }

                    } catch (error: Exception) {
                        // Reached when the body cannot be parsed into JsonBean.
                        ToastUtils.show("操作失败")
                        Logger.d(
                            "MessageContentModel",
                            "标记已读消息JSON解析出错"
                        )
                    }

                }

                override fun onError(e: ApiException) {
                    Logger.d("MessageContentModel", "标记已读消息错误--$e")
                    // Errors are reported as offline when no network is available, otherwise as a
                    // busy server.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }


    /**
     * The parameter shadows the msgTitle field; callers pass either the field or the new title
     * they are about to store.
     */
    private fun loadTodoList(msgTitle: String) {

        EasyHttp.get("app/unprocessed/matters/unread/list")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("msgType", "5")
            .params("subType", "502")
            .params("msgTitle", msgTitle)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(response: String?) {
                    // Items are cleared before the code is checked, so a non-200 reply leaves the
                    // adapter unchanged while the list is hidden.
                    items.clear()
                    loadingDialog?.hide()
                    Logger.d("EscrowExpirationFragment", "托管到期--$response")
                    try {
                        val resultJson = GsonUtil.fromJson2(response, MessageContentJson::class.java)
                        if (resultJson?.code == 200) {
                            val size = resultJson.rows.size
                            for (i in 0 until size) {
                                val messageContentBean = MessageContentBean()
                                // Each field goes through toString(), so a null field becomes the
                                // text "null" rather than an empty string.
                                messageContentBean.toDoTitle = resultJson.rows?.get(i)?.msgTitle.toString()
                                messageContentBean.messageContent = resultJson.rows?.get(i)?.msgContent.toString()
                                messageContentBean.toDoType = resultJson.rows?.get(i)?.subType.toString()
                                messageContentBean.isRead = resultJson.rows?.get(i)?.isRead.toString()
                                messageContentBean.messageId = resultJson.rows?.get(i)?.id.toString()
                                messageContentBean.messageType = resultJson.rows?.get(i)?.msgType.toString()
                                messageContentBean.msgLikeId = resultJson.rows?.get(i)?.msgLikeId.toString()
                                messageContentBean.msgLikePlate = resultJson.rows?.get(i)?.msgLikePlate.toString()
                                messageContentBean.messageTime = resultJson.rows?.get(i)?.createTime.toString()
                                items.add(messageContentBean)
                            }
                            // An empty but successful result shows the empty-state section instead
                            // of the list.
                            if (items.size > 0) {
                                binding.section.visibility = View.GONE

                                binding.list.visibility = View.VISIBLE
                            } else {
                                binding.section.visibility = View.VISIBLE

                                binding.list.visibility = View.GONE
                            }
                            // Data is set before restoring scroll so the saved position refers to
                            // the new rows; after a search both values are 0, so the list starts
                            // at the top.
                            adapter.setData(requireContext(), items)
                            layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset)
                        } else {

                            // Any non-200 code is shown as the empty state, with no message to the
                            // user.
                            binding.section.visibility = View.VISIBLE
                            binding.list.visibility = View.GONE
                        }
                    } catch (error: Exception) {
                        // Parse failures are shown the same way as an empty result.
                        binding.section.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE
                        Logger.d("EscrowExpirationFragment", "数据异常")
                    }
                }

                // Network or server errors hide the skeleton and show the empty state, with no
                // toast, unlike markAsRead.
                override fun onError(e: ApiException) {
                    loadingDialog?.hide()

                    binding.section.visibility = View.VISIBLE

                    binding.list.visibility = View.GONE
                }
            })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEscrowExpirationLayoutBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    /**
     * Unregisters only at destroy, so search events still arrive while the fragment is stopped but
     * not destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 主线程中执行
     *
     * @param messageEvent 消息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: ToDoSearchEvent?) {
        // Any message other than the refresh string is taken as a search title; a null event
        // yields the title "null" through toString().
        if (messageEvent?.message != "代办详情刷新") {
            // Scroll is reset before the load so the restore after the response goes to the top of
            // the new results.
            scrollPosition = 0
            scrollOffset = 0
            loadingDialog?.show()
            // The list is made visible so the skeleton shown over it can be seen while the request
            // runs.
            binding.section.visibility = View.GONE

            binding.list.visibility = View.VISIBLE
            loadTodoList(messageEvent?.message.toString())
            msgTitle = messageEvent?.message.toString()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and the isRegistered check stops
        // EventBus from throwing on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

}
