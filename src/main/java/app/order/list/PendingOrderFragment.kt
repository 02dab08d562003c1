/*
 * Shows a paged, filterable list of pending orders and keeps it in step with order actions. Each
 * load calls the presenter's queryOrderList. The result comes back through showShoppingOrders,
 * which switches between the list and the empty layout and restores the saved scroll position.
 * Filter values arrive as EventBus events and are kept in fields, so pull-to-refresh, load-more
 * and refresh events repeat the same query. Each action result callback shows the message and, on
 * code "200", posts an OrderRefreshEvent that this fragment receives itself to reload page 1 (it
 * subscribes in onStart and unsubscribes in onDestroy).
 */
package app.order.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import app.mvp.BaseMvpFragment
import app.order.adapter.OrderAdapter
import order.presenter.PendingOrderPresenter
import app.binding.FragmentPendingOrderLayoutBinding
import event.ClearFilterEvent
import event.OrderFilterEvent
import event.OrderRefreshEvent
import event.SwitchTabEvent
import router.RouterManager
import app.util.Logger
import toast.ToastUtils
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import java.lang.ref.WeakReference
import order.view.ShoppingOrderActionView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * @description :待处理
 */
class PendingOrderFragment : BaseMvpFragment<PendingOrderPresenter?>(), ShoppingOrderActionView,
    View.OnClickListener {
    /**
     * Set in onCreateView before initView runs; the event handlers also read it, and EventBus
     * delivery starts only after onStart, which follows view creation.
     */
    private lateinit var binding: FragmentPendingOrderLayoutBinding
    /**
     * Built in initView, shown when a filter or refresh event starts a reload, and hidden by
     * showShoppingOrders for codes "200", "400" and "500".
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * 保存第一个可见Item的位置和偏移值
     */
    private var firstVisiblePosition = 0
    /**
     * Updated on every scroll by the listener in initView and applied after each successful load;
     * only a filter event resets both values to 0, so a refresh or next page returns to the spot
     * last scrolled to.
     */
    private var firstVisibleOffset = 0

    /**
     * Orientation 1 is LinearLayoutManager.VERTICAL, not reversed; initView replaces this
     * instance, and the one it installs is the one scrollToPositionWithOffset acts on.
     */
    private var layoutManager = LinearLayoutManager(MyApplication.application, 1, false)

    /**
     * Filled through updateData in showShoppingOrders; the same instance backs the RecyclerView
     * and the loading dialog.
     */
    private val orderAdapter = OrderAdapter()

    /**
     * These four filters hold the last OrderFilterEvent values and become null when the event or a
     * field is null; every query sends a null filter as an empty string.
     */
    private var keywordFilter: String? = ""

    private var customerFilter: String? = ""

    private var phoneFilter: String? = ""

    private var orderNoFilter: String? = ""

    /**
     * Runs on the main looper and refers to the fragment only weakly; here it only delays the tab
     * switch in onClick.
     */
    private val handler = WeakHandler(WeakReference(this))

    /**
     * 1-based page index, sent as a string: refresh, filter and refresh events set it to 1 and
     * load-more increments it, so the third load-more after a refresh sends "4".
     */
    private var pageNumber = 1

    /**
     * Sent as "30" with every query.
     */
    private var pageSize = 30

    companion object {
        /**
         * Lets the companion helpers reach the fragment's presenter, which may be null.
         */
        private fun presenterOf(fragment: PendingOrderFragment): PendingOrderPresenter? {
            return fragment.presenter
        }

        /**
         * Pull-to-refresh handler: resets to page 1 and repeats the query with the stored filters;
         * the spinner is stopped later in showShoppingOrders.
         */
        private fun reloadFirstPage(fragment: PendingOrderFragment, it: RefreshLayout) {
            fragment.pageNumber = 1
            val presenter = presenterOf(fragment)
            if (presenter != null) {
                val requireContext = fragment.requireContext()
                presenter.queryOrderList(requireContext,false,
                    fragment.keywordFilter ?: "", fragment.customerFilter ?: "", fragment.phoneFilter ?: "",
                    fragment.orderNoFilter ?: "", fragment.pageNumber.toString()+"", fragment.pageSize.toString()+"")
            }
        }

        /**
         * Increments before querying, so the first load-more after a refresh asks for page 2 with
         * the same filters.
         */
        private fun loadNextPage(fragment: PendingOrderFragment, it: RefreshLayout) {
            fragment.pageNumber++
            val presenter = presenterOf(fragment)
            if (presenter != null) {
                val requireContext = fragment.requireContext()
                presenter.queryOrderList(requireContext,false,
                    fragment.keywordFilter ?: "", fragment.customerFilter ?: "", fragment.phoneFilter ?: "",
                    fragment.orderNoFilter ?: "", fragment.pageNumber.toString()+"", fragment.pageSize.toString()+"")
            }
        }

        /**
         * Posts a SwitchTabEvent with index 1; this fragment has no subscriber for that event
         * type.
         */
        private fun navigateToHomeTab() {
            EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 1))
        }
    }

    /**
     * Cancel result: "200" shows the message and posts the refresh event whose message matches the
     * check in onMessageEvent(OrderRefreshEvent), so this list reloads page 1; "400" and "500"
     * only show the message, and any other code does nothing.
     */
    override fun onCancel(code: String, message: String) {
        when (code) {
            "200" -> {
                ToastUtils.showToast(message)
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400", "500" -> ToastUtils.showToast(message)
        }
    }

    /**
     * Same handling as onCancel, for the confirm result.
     */
    override fun onConfirm(code: String, message: String) {
        when (code) {
            "200" -> {
                ToastUtils.showToast(message)
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400", "500" -> ToastUtils.showToast(message)
        }
    }

    /**
     * Same handling as onCancel, for the delete result.
     */
    override fun onDelete(code: String, message: String) {
        when (code) {
            "200" -> {
                ToastUtils.showToast(message)
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400", "500" -> ToastUtils.showToast(message)
        }
    }

    /**
     * Only binding.textView reacts. The activity is finished first and the tab switch runs 100 ms
     * later on the main looper; the posted runnable calls a companion function, so it needs no
     * fragment reference.
     */
    override fun onClick(v: View?) {
        if (v == binding.textView) {
            // 关闭当前Activity
            activity?.finish()
            // 延迟执行事件发送
            handler.postDelayed(
                { navigateToHomeTab() },
                100
            ) // 100毫秒延迟
        }
    }

    /**
     * Passes this fragment as the view, so the presenter reports back through showShoppingOrders
     * and the action result callbacks.
     */
    override fun createPresenter(): PendingOrderPresenter {
        return PendingOrderPresenter(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself;
        // initView then wires the list and starts the first query.
        binding = FragmentPendingOrderLayoutBinding.inflate(
            layoutInflater, container, false
        )
        initView()
        return binding.root
    }

    /**
     * Registration lasts from onStart to here, so events are still delivered while the fragment is
     * stopped but not yet destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Applies a new filter: position and page reset so results start at the top, the list and
     * loading dialog are shown, and the filters are stored for later refreshes and pages; the
     * query itself reads the event directly, using an empty string for each null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderFilterEvent?) {
        // 处理订单过滤事件
        firstVisiblePosition = 0
        firstVisibleOffset = 0
        pageNumber = 1
        binding.recyclerView.visibility = View.VISIBLE
        binding.layoutOne.visibility = View.GONE
        loadingDialog?.show()
        keywordFilter = event?.filterFirst
        customerFilter = event?.customer
        phoneFilter = event?.phone
        orderNoFilter = event?.orderNo
        val presenter = presenter
        if (presenter != null) {
            val requireContext = requireContext()
            presenter.queryOrderList(requireContext,false,
                event?.filterFirst?:"", event?.customer?:"", event?.phone?:"",
                event?.orderNo?:"", pageNumber.toString()+"", pageSize.toString()+"")
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check keeps a second onStart from registering again, which EventBus
        // would reject, since unregistering only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Same handling as onCancel, for the evaluate result.
     */
    override fun onEvaluate(code: String, message: String) {
        when (code) {
            "200" -> {
                ToastUtils.showToast(message)
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400", "500" -> ToastUtils.showToast(message)
        }
    }

    /**
     * Receives every list query result; codes other than "200", "400" and "500" leave the view and
     * dialog untouched.
     */
    override fun showShoppingOrders(
        code: String,
        message: String,
        dataList: List<AllOrderBean>?,
        lists: List<ShoppingOrderBean>?
    ) {
        when (code) {
            "200" -> {
                // Both indicators are finished because either a refresh or a load-more may have
                // started this query.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                // A null dataList leaves the list and visibility unchanged; an empty one shows
                // layoutOne in place of the list.
                dataList?.let {
                    if (it.size > 0) {
                        binding.layoutOne.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    } else {
                        binding.layoutOne.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                    // The adapter receives both lists only when lists is non-null.
                    lists?.let { orderAdapter.updateData(requireContext(), dataList, lists) }
                    // Restores the saved spot: position 12 with offset -40 puts item 12's top 40
                    // px above the list's top edge.
                    layoutManager.scrollToPositionWithOffset(firstVisiblePosition, firstVisibleOffset)
                }
            }

            "400", "500" -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                // On "400" or "500" the empty layout replaces the list, whatever it held before.
                binding.layoutOne.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Same handling as onCancel, for the remind result.
     */
    override fun onRemind(code: String, message: String) {
        when (code) {
            "200" -> {
                ToastUtils.showToast(message)
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400", "500" -> ToastUtils.showToast(message)
        }
    }

    /**
     * Called from onCreateView once binding is set; wires layout, adapter, click handling, loading
     * dialog, refresh and load-more, scroll tracking and item actions, then starts the first
     * unfiltered query.
     */
    fun initView() {
        layoutManager = LinearLayoutManager(MyApplication.application, 1, false)
        binding.recyclerView.layoutManager = layoutManager
        // use a linear layout manager
        binding.recyclerView.adapter = orderAdapter
        binding.textView.setOnClickListener(this)
        // 初始化LoadingDialog
        loadingDialog = LoadingDialogBuilder.attach(binding.recyclerView)
            .adapter(orderAdapter)
            .layoutRes(R.layout.frame_screen_alarm)
            .cancelable(true)
            .padding(20)
            .delay(2000)
            .backgroundRes(R.color.color_fffafafa)
            .build()
        // Both handlers go through companion helpers that take the fragment as an argument and
        // reuse its stored filters.
        binding.refreshLayout.setOnRefreshListener {  reloadFirstPage(this, it) }
        binding.refreshLayout.setOnLoadMoreListener { loadNextPage(this, it) }
        // 添加滚动监听
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // After every scroll, records the adapter position of the child at index 0 and its top
            // edge; these are the values showShoppingOrders scrolls back to after a reload.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    val firstVisibleItem = layoutManager.getChildAt(0)
                    if (firstVisibleItem != null) {
                        setFirstVisiblePosition(checkNotNull(layoutManager.getPosition(firstVisibleItem)))
                        // 获取第一个可见Item的偏移量
                        val firstVisibleOffset = layoutManager.getChildAt(0)
                        if (firstVisibleOffset != null) {
                            // top is measured from the RecyclerView's top and becomes negative
                            // once the item is partly scrolled above that edge.
                            setFirstVisibleOffset(firstVisibleOffset.top)
                        }
                    }
                }
            }
        })
        orderAdapter.setOnOrderActionListener(object : OrderAdapter.OrderActionListener {
            override fun onItemAction(
                i: Int,
                type: Int?,
                orderId: String,
                orderStatus: String,
                orderPay: String
            ) {
                // type picks the detail screen: 1, 2, 3 and 6 each have a route, 4 and 5 share
                // one, and any other value, null included, does nothing; each route gets orderId,
                // orderStatus and orderPay as string extras.
                when (type) {
                    1 -> {
                        RouterManager.getInstance().build("/ui/OperationPhotoOrderDetailedActivity")
                            .withString("orderId", orderId)
                            .withString("orderStatus", orderStatus)
                            .withString("orderPay", orderPay)
                            .navigation()
                    }

                    2 -> {
                        RouterManager.getInstance().build("/ui/ObligationOrderDetailedActivity")
                            .withString("orderId", orderId)
                            .withString("orderStatus", orderStatus)
                            .withString("orderPay", orderPay)
                            .navigation()
                    }

                    3 -> {
                        RouterManager.getInstance().build("/ui/FlowRechargeOrderDetailsActivity")
                            .withString("orderId", orderId)
                            .withString("orderStatus", orderStatus)
                            .withString("orderPay", orderPay)
                            .navigation()
                    }

                    4, 5 -> {
                        RouterManager.getInstance().build("/ui/InstallProcessingCompletedActivity")
                            .withString("orderId", orderId)
                            .withString("orderPay", orderPay)
                            .withString("orderStatus", orderStatus)
                            .navigation()
                    }

                    6 -> {
                        RouterManager.getInstance().build("/ui/ServiceSupportOrderDetailsActivity")
                            .withString("orderId", orderId)
                            .withString("orderStatus", orderStatus)
                            .withString("orderPay", orderPay)
                            .navigation()
                    }


                }
            }

            // Opens a confirmation dialog that back or an outside touch cannot dismiss; only the
            // positive button sends a request, chosen by type: 1 updates the status, 6 pays, 3
            // deletes, 2 confirms receipt, and 4 or 5 cancel.
            override fun onOrderAction(type: Int?, orderId: String, orderPayState: String) {
                MaterialDialog.Builder(
                    requireContext()
                )
                    .cancelable(false)
                    .title("提示")
                    .content("确定取消订单？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(Color.parseColor("#FF6528"))
                    .negativeColor(Color.parseColor("#FF6528"))
                    .onPositive { dialog, action ->
                        when (type) {
                            // If presenterOf returns null, the ?. call skips the request and
                            // nothing is reported.
                            1 -> {
                                presenterOf(this@PendingOrderFragment)?.updateOrderStatus(this@PendingOrderFragment.requireContext(), orderId, orderPayState)
                            }

                            6 -> {
                                presenterOf(this@PendingOrderFragment)?.payOrder(this@PendingOrderFragment.requireContext(), orderId)
                            }

                            3 -> {
                                presenterOf(this@PendingOrderFragment)?.deleteOrder(this@PendingOrderFragment.requireContext(), orderId)
                            }

                            2 -> {
                                presenterOf(this@PendingOrderFragment)?.confirmReceipt(this@PendingOrderFragment.requireContext(), orderId)
                            }

                            4, 5 -> {
                                presenterOf(this@PendingOrderFragment)?.cancelOrder(this@PendingOrderFragment.requireContext(), orderId)
                            }

                        }
                    }
                    .show()
            }

            override fun onSkuAction(type: Int?, dataSku: String?, quotation: String?) {
            }

            override fun onDetailAction(
                type: Int?,
                orderMainId: String,
                orderId: String,
                orderStatus: String,
                orderCreateTime: String
            ) {
            }

            // Logs the number, replaces the clipboard's primary clip with it as plain text under
            // the label "simple text", and confirms with a toast.
            override fun onCopyOrderCode(orderNo: String?) {
                Logger.logDebug("PendingOrderFragment","复制的订单号---$orderNo")
                val clipboard: ClipboardManager =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("simple text", orderNo)
                clipboard.setPrimaryClip(clip)
                // 弹出toast
                ToastUtils.showToast("复制成功")
            }
        })
        // 需要加载订单
        val presenter = presenter
        // Initial load with empty filters; pageNumber is not reset here, so a recreated view keeps
        // the last page value of this fragment instance.
        if (presenter != null) {
            val requireContext = requireContext()
            presenter.queryOrderList(requireContext,false,
                "", "", "",
                "", pageNumber.toString()+"", pageSize.toString()+"")
        }
    }

    /**
     * Clears only the keyword; customer, phone and order number still apply to the next refresh or
     * page, and no reload starts here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ClearFilterEvent?) {
        keywordFilter = ""
    }

    /**
     * pageNumber goes back to 1 for every event, even one whose message does not match; only the
     * exact message posted by the result callbacks reloads page 1 with the stored filters, and the
     * scroll position is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderRefreshEvent?) {
        pageNumber = 1
        if (event?.message == "我的订单刷新") {
            binding.layoutOne.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            loadingDialog?.show()
            val presenter = presenter
            if (presenter != null) {
                val requireContext = requireContext()
                presenter.queryOrderList(requireContext,false,
                    keywordFilter ?: "",
                    customerFilter ?: "",
                    phoneFilter ?: "",
                    orderNoFilter ?: "",
                    pageNumber.toString() + "", pageSize.toString()+"")
            }
        }
    }

    /**
     * Main-looper handler that reaches the fragment through a weak reference and skips
     * handleMessage work once it is collected; runnables from postDelayed, like the one in
     * onClick, run directly and bypass handleMessage.
     */
    class WeakHandler(private val activityRef: WeakReference<PendingOrderFragment>) :
        android.os.Handler(
            Looper.getMainLooper()
        ) {

        override fun handleMessage(msg: android.os.Message) {
            super.handleMessage(msg)
            val fragment = activityRef.get()
            if (fragment != null) {
                when (msg.what) {

                }
            }
        }
    }

    /**
     * Called by the scroll listener in initView; values are stored as given.
     */
    fun setFirstVisiblePosition(position: Int) {
        this.firstVisiblePosition = position
    }

    fun setFirstVisibleOffset(offset: Int) {
        this.firstVisibleOffset = offset
    }
}
