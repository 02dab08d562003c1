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
import app.binding.FragmentDueForAnnualReviewLayoutBinding
import app.home.adapter.MessageAdapter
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
import com.zhouyou.http.request.PutRequest
import event.ToDoSearchEvent
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import router.RouterManager
import toast.ToastUtils

class AnnualInspectionFragment : Fragment() {
    private var filterType = 0
    private var subType = "504"
    private lateinit var binding: FragmentDueForAnnualReviewLayoutBinding

    var loadingDialog: LoadingDialog? = null
    var firstVisiblePosition: Int = 0
    var scrollOffset: Int = 0

    private val messageList = ArrayList<MessageContentBean>()
    private val adapter = MessageAdapter()
    var currentMsgTitle: String = ""
    var filterEnabled: Boolean = true

    var layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)

    private fun initView() {

        layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // Placeholder rows show until a load callback calls hide().
        loadingDialog = LoadingDialogBuilder.bind(binding.recyclerView).load(R.layout.layout_loading).adapter(adapter).shimmer(true)
            .count(20)
            .duration(2000)
            .color(R.color.transparentDivider)
            .show()

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 获取当前第一个可见项的位置和偏移量
                val firstVisibleView = recyclerView.layoutManager?.getChildAt(0)
                firstVisibleView?.let {
                    firstVisiblePosition = recyclerView.layoutManager?.getPosition(it)!!
                    recyclerView.layoutManager?.getChildAt(0)?.top?.let { top -> scrollOffset = top }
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
                RouterManager.getInstance().build("/ui/vehicle_details")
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

        // The first load sends an empty title.
        loadMessages("")
    }

    private fun markAsRead(id: String) {
        // 标记待办事项已读
        val map = HashMap<String, String>()
        map.clear()
        map["id"] = id
        val jsonObject = JSONObject(map as Map<*, *>)
        val putRequest: PutRequest =
            EasyHttp.put("app/message/read")
                .cacheKey("")
                .upJson(jsonObject.toString())
                .headers(
                    "Authorization",
                    SpUtil.getString2(requireContext(), "Authorization", "")
                )
        putRequest.cacheMode(CacheMode.NO_CACHE)
        putRequest.execute(object : SimpleCallBack<String>() {
            override fun onError(e: ApiException) {
                Logger.log("MessageContentModel", "标记已读消息错误--$e")
                // An offline device and a server-side failure get different messages.
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                    ToastUtils.show("断网了，请检查网络设置")
                } else {
                    ToastUtils.show("服务器繁忙，请稍后重试")
                }
            }

            override fun onSuccess(response: String) {
                Logger.log("MessageContentModel", "标记已读消息--$response")
                try {
                    val gson = GsonUtil.fromJson2(response, JsonBean::class.java)
                    if (gson != null) {
                        val code = gson.code
                        // Only code 200 broadcasts the refresh and reloads; other codes and a null
                        // parse result do nothing visible.
                        if (code == 200) {
                            EventBus.getDefault().post(ToDoSearchEvent("代办详情刷新"))
                            // Reuses the last event title so the list keeps its current query.
                            loadMessages(currentMsgTitle)
                        }
                    }
                } catch (e: Exception) {
                    ToastUtils.show("操作失败")
                    Logger.log("MessageContentModel", "标记已读消息JSON解析出错")
                }
            }
        })
    }

    /**
     * Only stores the values; they take effect on the next loadMessages call.
     */
    fun setFilter(type: Int, enabled: Boolean, subType: String = "504") {
        filterType = type
        filterEnabled = enabled
        this.subType = subType
    }

    private fun loadMessages(msgTitle: String) {
        // filterType 1 sends an empty subType; any other value sends the list's own (504 unless set).
        val subType = if (filterType == 1) "" else this.subType

        val getRequest = EasyHttp.get("app/unprocessed/matters/unread/list")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("msgType", "5")
            .params("subType", subType)
            .params("msgTitle", msgTitle)
            .cacheKey("")
        getRequest.cacheMode(CacheMode.NO_CACHE)
        getRequest.execute(object : SimpleCallBack<String>() {
            override fun onError(e: ApiException) {
                loadingDialog?.hide()
                binding.firstLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }

            override fun onSuccess(response: String) {
                // Cleared at the start of each response so rows never accumulate across reloads.
                messageList.clear()
                loadingDialog?.hide()
                Logger.log("DueForAnnualReviewFragment", "年审到期--$response")
                try {
                    val gson = GsonUtil.fromJson2(response, MessageContentJson::class.java)
                    if (gson != null && gson.code == 200) {
                        // A null rows field throws here; the catch below then shows firstLayout
                        // and hides the list.
                        val rowsSize = gson.rows!!.size
                        for (i in 0 until rowsSize) {
                            // With filterEnabled false, rows whose subType is "502" are dropped;
                            // with it true, every row is kept.
                            if (!filterEnabled) {
                                val subType = gson.rows?.get(i)?.subType.toString()
                                if (subType != "502") {
                                    val todoItem = MessageContentBean()
                                    todoItem.toDoTitle = gson.rows?.get(i)?.msgTitle.toString()
                                    todoItem.messageContent = gson.rows?.get(i)?.msgContent.toString()
                                    todoItem.toDoType = gson.rows?.get(i)?.subType.toString()
                                    todoItem.isRead = gson.rows?.get(i)?.isRead.toString()
                                    todoItem.messageId = gson.rows?.get(i)?.id.toString()
                                    todoItem.messageType = gson.rows?.get(i)?.msgType.toString()
                                    todoItem.msgLikeId = gson.rows?.get(i)?.msgLikeId.toString()
                                    todoItem.msgLikePlate = gson.rows?.get(i)?.msgLikePlate.toString()
                                    todoItem.messageTime = gson.rows?.get(i)?.createTime.toString()
                                    messageList.add(todoItem)
                                }
                            } else {
                                val todoItem = MessageContentBean()
                                todoItem.toDoTitle = gson.rows?.get(i)?.msgTitle.toString()
                                todoItem.messageContent = gson.rows?.get(i)?.msgContent.toString()
                                todoItem.toDoType = gson.rows?.get(i)?.subType.toString()
                                todoItem.isRead = gson.rows?.get(i)?.isRead.toString()
                                todoItem.messageId = gson.rows?.get(i)?.id.toString()
                                todoItem.messageType = gson.rows?.get(i)?.msgType.toString()
                                todoItem.msgLikeId = gson.rows?.get(i)?.msgLikeId.toString()
                                todoItem.msgLikePlate = gson.rows?.get(i)?.msgLikePlate.toString()
                                todoItem.messageTime = gson.rows?.get(i)?.createTime.toString()
                                messageList.add(todoItem)
                            }
                        }
                        // An empty result shows firstLayout instead of an empty list.
                        if (messageList.size > 0) {
                            binding.firstLayout.visibility = View.GONE
                            binding.recyclerView.visibility = View.VISIBLE
                        } else {
                            binding.firstLayout.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                        adapter.setData(requireContext(), messageList)
                        // Restores the position tracked by the scroll listener, so a reload after
                        // markAsRead keeps the user's place instead of jumping to the top.
                        layoutManager.scrollToPositionWithOffset(firstVisiblePosition, scrollOffset)
                    } else {
                        binding.firstLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    binding.firstLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    Logger.log("DueForAnnualReviewFragment", "数据异常")
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned before initView, which reads it throughout.
        binding = FragmentDueForAnnualReviewLayoutBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: ToDoSearchEvent?) {
        if (messageEvent?.msgTitle != "代办详情刷新") {
            // A new title starts from the top; loadMessages restores firstVisiblePosition and
            // scrollOffset after every load, so stale values would jump into the new list.
            firstVisiblePosition = 0
            scrollOffset = 0

            // The placeholder and list are shown again before the reload so the previous empty
            // state does not linger.
            loadingDialog?.show()
            binding.firstLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            // For a null event or null msgTitle, toString() yields the text "null", which is then
            // sent as msgTitle and stored as currentMsgTitle.
            loadMessages(messageEvent?.msgTitle.toString())
            // Saved so markAsRead can reload with the same title after marking an item read; the
            // request above already received the title directly, so this order does not change it.
            currentMsgTitle = messageEvent?.msgTitle.toString()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart but unregistered only in onDestroy, so events still arrive while
        // stopped; the check stops a second registration when onStart runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
