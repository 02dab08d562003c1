/*
 * Shows a paged list of orders fetched through ShoppingOrderPresenter, with pull-to-refresh,
 * load-more, a skeleton placeholder while loading, and a toolbar shown in place of the list when
 * there is nothing to show. The filter fields (orderId, orderStatus, orderPayState, orderType) and
 * pageNumber are shared state: EventBus events set them, and the refresh and load-more callbacks
 * reuse them for each request. The presenter answers through showAllOrders. That method stops the
 * spinners, hides the placeholder, switches between list and toolbar, and restores the scroll
 * position the scroll listener saved. Row callbacks open detail screens through ARouter, copy
 * order numbers, or post a SKU to the cart endpoint. EventBus registration happens in onStart and
 * is undone only in onDestroy.
 */
package app.order.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.bean.JsonBean
import com.alibaba.android.arouter.launcher.ARouter
import com.rennero.xlyk.R
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.binding.RefreshList5Binding
import event.CartCountRefreshEvent
import event.ClearFilterEvent
import event.OrderFilterEvent
import event.OrderRefreshEvent
import event.SwitchTabEvent
import java.lang.ref.WeakReference
import app.mvp.BaseMvpFragment
import app.order.adapter.OrderAdapter
import order.presenter.ShoppingOrderPresenter
import order.view.AllOrderListView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import toast.ToastUtils
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

class CompletedOrderFragment : BaseMvpFragment<ShoppingOrderPresenter>(), AllOrderListView,
    View.OnClickListener {
    lateinit var binding: RefreshList5Binding
    var loadingDialog: SkeletonScreen? = null
    /**
     * Adapter position and pixel top of the first visible row. They are updated on every scroll,
     * reapplied after each successful load, and reset to 0 only by OrderFilterEvent.
     */
    private var firstVisiblePosition = 0
    private var firstVisibleOffset = 0
    /**
     * Created with the application context when the fragment is constructed, so it outlives each
     * view: onDestroyView detaches it from the list and initViews attaches it again.
     */
    val layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    val adapter = OrderAdapter()
    /**
     * Current filter values; these may become null from OrderFilterEvent, so the refresh and
     * load-more calls substitute "" for null.
     */
    var orderId: String? = ""
    var orderStatus: String? = ""
    var orderPayState: String? = ""
    var orderType: String? = ""

    override fun createPresenter(): ShoppingOrderPresenter {
        return ShoppingOrderPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RefreshList5Binding.inflate(layoutInflater, container, false)
        // initViews reads binding, so it must run after the inflate above.
        initViews()
        return binding.root
    }

    /**
     * Main-looper handler holding the fragment only weakly; here it only delays the tab switch in
     * onClick.
     */
    private val handler = WeakActivityHandler(WeakReference(this))

    /**
     * Page counter shared by refresh, load-more and the event handlers. Refresh and filters reset
     * it to 1, while load-more increments it before requesting: 1, then 2, then 3, with 30 rows
     * per page.
     */
    var pageNumber = 1
    var pageSize = 30
    fun initViews() {
        binding.list.setLayoutManager(layoutManager)
        binding.list.setAdapter(adapter)

        binding.emptyView.setOnClickListener(this)

        // The placeholder covers the list from the start; showAllOrders hides it for status 200,
        // 400 or 500, and the filter and refresh events show it again.
        loadingDialog = Skeleton.bind(binding.list)
            .adapter(adapter)
            .load(R.layout.dialog_loading) //自定义布局
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .show()

        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            //重置页码、请求第一页数据
            pageNumber = 1
            presenter?.searchShoppingOrders(requireContext(), orderId ?: "", orderStatus ?: "", orderPayState ?: "", orderType ?: "", pageNumber.toString(), pageSize.toString())
        }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            //页码+1、请求下一页数据
            pageNumber++
            presenter?.searchShoppingOrders(requireContext(), orderId ?: "", orderStatus ?: "", orderPayState ?: "", orderType ?: "", pageNumber.toString(), pageSize.toString())
        }
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取RecyclerView当前第一个可见位置的View
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    // 获取第一个可见的Item
                    val firstVisibleItem: View? = layoutManager.getChildAt(0)
                    if (firstVisibleItem != null) {
                        // 获取第一个可见Item的位置
                        val firstVisibleItemPosition =
                            recyclerView.layoutManager?.getPosition(firstVisibleItem)
                        setFirstVisiblePosition(firstVisibleItemPosition!!)

                        // 获取第一个可见Item的偏移量
                        val offset: Int? = recyclerView.layoutManager?.getChildAt(0)?.top
                        // 保存位置和偏移量
                        if (offset != null) {
                            setFirstVisibleOffset(offset)
                        }
                    }
                }
            }
        })
        adapter.setOnOrderActionListener(object : OrderAdapter.OrderActionListener {
            override fun onSkuAction(pos: Int?, skuNo: String?, no: String?) {
                addToCart(skuNo, no)
            }

            // Order-level and detail actions do nothing in this fragment.
            override fun onOrderAction(pos: Int?, orderId: String, orderPayState: String) {
            }

            override fun onItemAction(
                pos: Int,
                orderMainId: Int?,
                orderId: String,
                orderStatus: String,
                orderPay: String
            ) {
                // 根据订单类型跳转到对应的详情页
                when (orderMainId) {
                    1 -> {
                        // 操作拍照订单
                        ARouter.getInstance().build("/ui/OperationPhotoOrderDetailedActivity").withString("orderId", orderId).withString("orderStatus", orderStatus).withString("orderPay", orderPay).navigation()
                    }

                    2 -> {
                        // 待付款订单
                        ARouter.getInstance().build("/ui/ObligationOrderDetailedActivity").withString("orderId", orderId).withString("orderStatus", orderStatus).withString("orderPay", orderPay).navigation()
                    }

                    3 -> {
                        // 流量充值订单
                        ARouter.getInstance().build("/ui/FlowRechargeOrderDetailsActivity").withString("orderId", orderId).withString("orderStatus", orderStatus).withString("orderPay", orderPay).navigation()
                    }

                    4, 5 -> {
                        // 安装订单
                        ARouter.getInstance().build("/ui/InstallProcessingCompletedActivity").withString("orderId", orderId).withString("orderPay", orderPay).withString("orderStatus", orderStatus).navigation()
                    }

                    6 -> {
                        // 服务支持订单
                        ARouter.getInstance().build("/ui/ServiceSupportOrderDetailsActivity").withString("orderId", orderId).withString("orderStatus", orderStatus).withString("orderPay", orderPay).navigation()
                    }
                }
            }

            override fun onDetailAction(
                pos: Int?,
                orderMainId: String,
                orderId: String,
                orderStatus: String,
                orderCreateTime: String
            ) {

            }

            override fun onCopyOrderCode(orderNo: String?) {
                Logger.log("CompletedOrderFragment", "复制的订单号---" + orderNo)
                var cmb =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The "simple text" label is only clip metadata; the copied content is orderNo.
                var clip = ClipData.newPlainText("simple text", orderNo)
                cmb.setPrimaryClip(clip)
                ToastUtils.show("复制成功")
            }

        })
        // First load always uses empty filters and page 1, whatever the filter fields hold.
        presenter?.searchShoppingOrders(requireContext(), "", "", "", "", pageNumber.toString(), pageSize.toString())
    }

    /**
     * onSkuAction passes the SKU number as skuId and its second value as amount. The JSON body
     * carries userId from MmkvStore plus these two values.
     */
    fun addToCart(skuId: String?, amount: String?) {
        val map = HashMap<String, String>()
        map.clear()
        map["userId"] = MmkvStore.getString("USERID").toString()
        map["skuId"] = skuId.toString()
        map["amount"] = amount.toString()
        val postRequest = EasyHttp.post("app/mall/shopping/cart")
        // The Authorization header comes from SpUtil, and NO_CACHE makes every add go to the
        // network.
        postRequest.headers(
            "Authorization", SpUtil.getString2(context, "Authorization", "")
        ).upJson(JSONObject(map).toString()).cacheKey("").cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    // Connectivity is checked only after failure, to choose between the offline
                    // message and the retry message.
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("请稍后重试")
                    }
                }

                override fun onSuccess(t: String?) {
                    Logger.log("ChooseBrandDialog", "加入购物车--" + t)
                    try {
                        val data = GsonUtil.fromJson(t, JsonBean::class.java)
                        // Only a parsed code of 200 counts as success and posts
                        // CartCountRefreshEvent for other subscribers; any other code, a null
                        // parse result or a parse exception shows the failure toast.
                        when (data?.code) {
                            200 -> {
                                ToastUtils.show("添加成功，可到购物车中进行查看~")
                                EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
                            }

                            else -> {
                                ToastUtils.show("加入购物车失败")
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.show("加入购物车失败")
                        Logger.log("ChooseBrandDialog", "加入购物车JSon解析失败")
                    }
                }
            })
    }

    override fun showAllOrders(
        requestStatus: String,
        remarks: String,
        data: List<AllOrderBean>?,
        data1: List<ShoppingOrderBean>?
    ) {
        // Status arrives as a string; any value other than "200", "400" or "500" is ignored,
        // leaving the placeholder and spinners as they were.
        when (requestStatus) {
            "200" -> {
                loadingDialog?.hide()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                // With null data the spinners are already stopped, but list and toolbar visibility
                // stay as they were.
                if (data == null) return
                if (data.size > 0) {
                    binding.toolbar.visibility = View.GONE
                    binding.list.visibility = View.VISIBLE
                } else {
                    binding.toolbar.visibility = View.VISIBLE
                    binding.list.visibility = View.GONE
                }
                // The adapter is updated only when data1 is non-null, with both lists passed
                // together.
                data1?.let { adapter.updateData(requireContext(), data, it) }
                // Reapplies the saved position, e.g. (12, -40) scrolls row 12 so that its top sits
                // 40 px above the list edge.
                layoutManager.scrollToPositionWithOffset(
                    firstVisiblePosition, firstVisibleOffset
                )
            }

            "400" -> {
                // Status 400 and 500 are handled the same way: stop the spinners and show the
                // toolbar instead of the list.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                binding.toolbar.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
            }

            "500" -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                binding.toolbar.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.emptyView ->                 // 跳转到主页
            {
                var activity = this@CompletedOrderFragment.hostActivity
                activity?.finish()
                // The jump to the home tab runs 100 ms after finishing the host activity.
                handler.postDelayed(Runnable {
                    jumpToHomeTab()
                }, 100)
            }
        }
    }

    /**
     * Runnables sent with postDelayed run directly on the main looper and do not pass through
     * handleMessage.
     */
    class WeakActivityHandler(wrActivity: WeakReference<CompletedOrderFragment>) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<CompletedOrderFragment> = wrActivity
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val reference = activityRef.get()

            if (reference != null) {
                when (msg.what) {
                }
            }
        }

    }

    /**
     * Subscribers elsewhere handle the tab switch; this only posts the event with index 1.
     */
    private fun jumpToHomeTab() {
        EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The layout manager field outlives the view, so it is detached here before the view is
        // dropped.
        binding.list.setLayoutManager(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering in onDestroy rather than onStop keeps events arriving while the fragment
        // is stopped, so filters and requests still run in the background.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Filter changes start over from the top: scroll position and page are reset, the list is
     * shown with the placeholder, and the new filters are stored and requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: OrderFilterEvent?) {
        firstVisiblePosition = 0
        firstVisibleOffset = 0
        pageNumber = 1
        binding.list.visibility = View.VISIBLE
        binding.toolbar.visibility = View.GONE
        loadingDialog?.show()
        orderId = messageEvent?.orderId
        orderStatus = messageEvent?.orderStatus
        orderPayState = messageEvent?.orderPayState
        orderType = messageEvent?.orderType
        presenter?.searchShoppingOrders(MyApplication.application, messageEvent?.orderId ?: "", messageEvent?.orderStatus ?: "", messageEvent?.orderPayState ?: "", messageEvent?.orderType ?: "", pageNumber.toString(), pageSize.toString())
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: ClearFilterEvent?) {
        // Only orderId is cleared; the other filters stay, and no request is made until the next
        // refresh or filter event.
        orderId = ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(orderRefreshBean: OrderRefreshEvent?) {
        // Only this exact type string triggers a reload. It keeps the current filters and saved
        // scroll position, unlike OrderFilterEvent.
        if (orderRefreshBean?.type == "我的订单刷新") {
            pageNumber = 1
            binding.list.visibility = View.VISIBLE
            binding.toolbar.visibility = View.GONE
            loadingDialog?.show()
            presenter?.searchShoppingOrders(MyApplication.application, orderId.toString(), orderStatus.toString(), orderPayState.toString(), orderType.toString(), pageNumber.toString(), pageSize.toString())
        }
    }

    // 保存第一个可见Item的位置和偏移量
    fun setFirstVisiblePosition(position: Int) {
        // Called from the scroll listener; showAllOrders reads the value back.
        firstVisiblePosition = position
    }

    fun setFirstVisibleOffset(offset: Int) {
        firstVisibleOffset = offset
    }
}
