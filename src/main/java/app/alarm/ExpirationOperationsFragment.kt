package app.alarm

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding
import app.home.adapter.MessageAdapter
import base.bean.JsonBean
import com.alibaba.android.arouter.launcher.ARouter
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.MessageContentBean
import com.rennero.xlyk.app.home.json.MessageContentJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import event.ToDoSearchEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import toast.ToastUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

class ExpirationOperationsFragment : Fragment() {

    private lateinit var binding: RecyclerListBinding

    var loader: SkeletonScreen? = null
    private var messages: MutableList<MessageContentBean> = mutableListOf()
    private var adapter = MessageAdapter()

    var msgTitle: String = ""
    var firstVisiblePosition = 0
    var firstVisibleOffset = 0
    var layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)

    private fun initViews() {
        // A new manager is built on each view creation because a LayoutManager can be attached to
        // only one RecyclerView, and a recreated view gets a new RecyclerView.
        layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // 列表加载时的骨架屏效果
        loader = Skeleton.bind(binding.recyclerView)
            .load(R.layout.layout_loading_home_foot)
            .adapter(adapter)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .show()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    val firstVisiblePositionView = layoutManager.getChildAt(0)
                    if (firstVisiblePositionView != null) {
                        firstVisiblePosition = recyclerView.layoutManager?.getPosition(firstVisiblePositionView)!!
                        val firstVisiblePositionView1 = recyclerView.layoutManager?.getChildAt(0)
                        if (firstVisiblePositionView1 != null) {
                            // Offset is the first child's top edge, negative when partly scrolled
                            // off. Row 3 scrolled 40px up gives position 3, offset -40, which the
                            // reload restores.
                            firstVisibleOffset = firstVisiblePositionView1.top
                        }
                    }
                }
            }
        })
        // 条目点击：跳转车辆详情并标记该消息已读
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
                ARouter.getInstance().build("/ui/vehicle_details")
                    .withString("licensePlateNumber", msgLikePlate)
                    .withString("id", msgLikeId)
                    .withString("comboType", "1")
                    .withString("isShowSh", "1")
                    .withInt("currentIndex", 3)
                    .withString("messageId", msgLikeId)
                    .navigation()
                // Runs after navigation starts. On success it reloads with the current msgTitle,
                // so the tapped item's read state refreshes when the user comes back.
                markAsRead(messageId)
            }
        })

        // The first load sends an empty title, and msgTitle keeps its initial empty value until an
        // event changes it.
        loadMessages("")
    }

    fun markAsRead(id: String) {
        val data: MutableMap<String, String> = HashMap()
        data.clear()
        data["id"] = id
        val json = JSONObject(data)

        EasyHttp.put("app/message/read")
            .cacheKey("")
            .upJson(json.toString())
            .headers("Authorization", SpUtil.getString(requireContext(), "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    Logger.log("MessageContentModel", "标记已读消息--$t")
                    try {
                        val bean = GsonUtil.fromJson2(t, JsonBean::class.java)
                        // Only code 200 counts as success; any other code shows the server's msg
                        // text, and a null bean shows "null".
                        if (bean != null && bean.code != null && bean.code == 200) {
                            // 代办详情刷新
                            EventBus.getDefault().post(ToDoSearchEvent("代办详情刷新"))
                            // 按当前标题重新加载列表
                            loadMessages(msgTitle)
                        } else {
                            ToastUtils.show(bean?.msg.toString())
                        }
                    } catch (e: Exception) {
                        ToastUtils.show("操作失败")
                        Logger.log("MessageContentModel", "标记已读消息JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    Logger.log("MessageContentModel", "标记已读消息错误--$e")
                    // Offline and server failures get different messages; connectivity is checked
                    // at the time of the error.
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * 请求营运证年审到期接口
     * msgSubTitle：按标题筛选
     */
    private fun loadMessages(msgSubTitle: String) {
        EasyHttp.get("app/unprocessed/matters/unread/list")
            .headers("Authorization", SpUtil.getString(context, "Authorization", ""))
            .params("msgType", "5")
            .params("subType", "501")
            .params("msgTitle", msgSubTitle)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    // The list is cleared before parsing, so a failed parse leaves it empty, while
                    // the adapter keeps whatever it was last given.
                    messages.clear()
                    loader?.hide()
                    Logger.log("ExpirationOperationsFragment", "营运证年审到期--$t")

                    try {
                        val bean = GsonUtil.fromJson2(t, MessageContentJson::class.java)
                        if (bean != null && bean.code != null && bean.code == 200) {
                            // rows is read without a null check here; a null list throws, lands in
                            // the catch below and shows the empty view.
                            for (i in 0 until bean.rows.size) {
                                val message = MessageContentBean()
                                // 标题
                                message.toDoTitle = bean.rows?.get(i)?.msgTitle.toString()
                                // 内容
                                message.messageContent = bean.rows?.get(i)?.msgContent.toString()
                                // 子类型
                                message.toDoType = bean.rows?.get(i)?.subType.toString()
                                // 是否已读
                                message.isRead = bean.rows?.get(i)?.isRead.toString()
                                // id
                                message.messageId = bean.rows?.get(i)?.id.toString()
                                // 大类
                                message.messageType = bean.rows?.get(i)?.msgType.toString()
                                // 关联业务id
                                message.msgLikeId = bean.rows?.get(i)?.msgLikeId.toString()
                                // 车牌
                                message.msgLikePlate = bean.rows?.get(i)?.msgLikePlate.toString()
                                // 创建时间
                                message.messageTime = bean.rows?.get(i)?.createTime.toString()

                                messages.add(message)
                            }

                            // 如果有数据，显示RecyclerView，隐藏空数据提示
                            if (messages.size > 0) {
                                binding.headerLayout.visibility = View.GONE
                                binding.recyclerView.visibility = View.VISIBLE
                            } else {
                                // 如果没有数据，显示空数据提示，隐藏RecyclerView
                                binding.headerLayout.visibility = View.VISIBLE
                                binding.recyclerView.visibility = View.GONE
                            }

                            adapter.setData(requireContext(), messages)
                            // Restores the spot saved by the scroll listener, so reloading after
                            // marking an item read keeps the user in place. A new title filter
                            // resets both values to 0 first.
                            layoutManager.scrollToPositionWithOffset(firstVisiblePosition, firstVisibleOffset)
                        } else {
                            binding.headerLayout.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        binding.headerLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        Logger.log("ExpirationOperationsFragment", "数据异常")
                    }
                }

                override fun onError(e: ApiException) {
                    // The loader is hidden on both success and error paths so the skeleton never
                    // stays up after a request ends.
                    loader?.hide()
                    binding.headerLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerListBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering in onDestroy rather than onStop keeps filter events arriving while the
     * fragment is stopped but still alive.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ToDoSearchEvent?) {
        // 非代办详情刷新事件时，重置滚动位置并按事件内容重新加载
        if (event?.message != "代办详情刷新") {
            firstVisiblePosition = 0
            firstVisibleOffset = 0
            // 重新加载数据
            loader?.show()
            // The list is shown before the response so the skeleton loader is visible; the
            // callback then chooses between list and empty view.
            binding.headerLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            loadMessages(event?.message.toString())
            // Set after the request starts; the request is asynchronous, so later mark-as-read
            // reloads use this same title.
            msgTitle = event?.message.toString()
        }
    }
}
