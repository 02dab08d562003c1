/*
 * Shows a paged list of orders loaded through the presenter, narrowed by four filter strings held
 * as fields. Pull-to-refresh sets the page back to 1 and load-more advances it. EventBus events
 * for filtering, clearing a filter or refreshing change the filters or the page and then request
 * data again. Every load reports back through showAllList, which stops the refresh indicators,
 * hides the skeleton, switches between the empty view and the list, and restores the scroll
 * position that the scroll listener recorded. Tapping an item opens a detail screen through
 * ARouter, chosen by the item's type code.
 */
package app.order.list

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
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
import app.binding.FragmentProcessingOrderLayoutBinding
import app.mvp.BaseMvpFragment
import app.order.adapter.OrderAdapter
import app.util.Logger
import com.rennero.xlyk.R
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import order.presenter.ProcessingOrderPresenter
import order.view.ProcessingOrderView
import org.greenrobot.eventbus.ThreadMode
import event.ClearFilterEvent
import event.OrderFilterEvent
import event.OrderRefreshEvent
import event.SwitchTabEvent
import com.alibaba.android.arouter.launcher.ARouter
import toast.ToastUtils
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import java.lang.ref.WeakReference

class ProcessingOrderFragment : BaseMvpFragment<ProcessingOrderPresenter>(), ProcessingOrderView, View.OnClickListener {
    private lateinit var binding: FragmentProcessingOrderLayoutBinding
    /**
     * Skeleton screen built in initViews over the recycler view. It is shown again before each
     * filter or refresh reload and hidden in every status branch of showAllList.
     */
    private var loadingDialog: SkeletonScreen? = null
    /**
     * The scroll listener writes these two fields, the filter event resets them to 0, and
     * showAllList reads them. For example, if item 12 has its top at -40 px, then after a reload
     * scrollToPositionWithOffset(12, -40) puts it back in the same spot.
     */
    private var firstVisiblePosition = 0
    private var firstVisibleTop = 0
    /**
     * Created with the application context when the fragment is constructed, so it lives as long
     * as the fragment while the view may be recreated. onDestroyView detaches it from the recycler
     * view and initViews attaches it again.
     */
    private val layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    private val adapter = OrderAdapter()

    /**
     * Every assignment in this class uses ?: "", so the filters stay non-null. The toString()
     * calls would send the text "null" if one ever held null.
     */
    private var orderTypeFilter: String? = ""
    private var orderStatusFilter: String? = ""
    private var payStatusFilter: String? = ""
    private var dateFilter: String? = ""

    // 持有弱引用，避免Handler泄漏Fragment
    class WeakHandler(wrActivity: WeakReference<ProcessingOrderFragment?>) :
        Handler(Looper.getMainLooper()) {
        private val ref: WeakReference<ProcessingOrderFragment?> = wrActivity
        /**
         * handleMessage matches no message codes. The handler is used here only to post the
         * delayed tab switch from onClick.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (ref.get() != null) {
                when (msg.what) {

                }
            }
        }
    }

    private val handler = WeakHandler(WeakReference(this))

    /**
     * Page numbers start at 1 and are sent to the presenter as strings, together with a fixed size
     * of 30 per page.
     */
    private var page = 1
    private var pageSize = 30

    private fun loadMore(refreshLayout: RefreshLayout) {
        // The page is incremented before the request, so the first load-more after the initial
        // load asks for page 2. The current filters are reused.
        page++
        presenter?.loadOrderList(
            requireContext(),
            orderTypeFilter.toString(),
            orderStatusFilter.toString(),
            payStatusFilter.toString(),
            dateFilter.toString(),
            page.toString(),
            pageSize.toString()
        )
    }

    private fun refresh(refreshLayout: RefreshLayout) {
        // Starts again from the first page while keeping the current filters.
        page = 1
        presenter?.loadOrderList(
            requireContext(),
            orderTypeFilter.toString(),
            orderStatusFilter.toString(),
            payStatusFilter.toString(),
            dateFilter.toString(),
            page.toString(),
            pageSize.toString()
        )
    }

    override fun createPresenter(): ProcessingOrderPresenter {
        return ProcessingOrderPresenter(this)
    }

    override fun showAllList(
        requestStatus: String,
        remarks: String,
        allOrderBeanList: MutableList<AllOrderBean>?,
        shoppingOrderBeanList: MutableList<ShoppingOrderBean>?
    ) {
        // The status arrives as a string code. Any value other than "200", "400" or "500" matches
        // no branch and leaves the views unchanged.
        when (requestStatus) {
            "200" -> {
                // The same callback serves both refresh and load-more, so both finish calls are
                // made to stop whichever gesture started the request.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                // If allOrderBeanList is null, only the indicators and the skeleton are changed;
                // visibility and adapter data stay as they were.
                allOrderBeanList?.let {
                    if (it.size > 0) {
                        binding.contentLayout.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    } else {
                        binding.contentLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                    // The adapter is updated only when both lists are non-null.
                    shoppingOrderBeanList?.let { list2 ->
                        adapter.updateData(requireContext(), allOrderBeanList, list2)
                    }
                    // Puts the list back at the position recorded by the scroll listener, or at
                    // the top after a filter change has reset it to 0.
                    layoutManager.scrollToPositionWithOffset(firstVisiblePosition, firstVisibleTop)
                }
            }
            "400" -> {
                // "400" and "500" are handled the same way: the empty view replaces the list.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                binding.contentLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
            "500" -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                binding.contentLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        // Tapping countView finishes the host activity. After 100 ms on the main looper it then
        // posts the event that switches to the home tab.
        if (v == binding.countView) {
            hostActivity?.finish()
            handler.postDelayed(Runnable { //关闭页面后延迟切换至“首页”tab
                navigateToHomeTab()
            }, 100)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProcessingOrderLayoutBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered checks here and in onStart keep repeated onStart calls from registering
        // twice and unregister only when needed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the shared layoutManager field from this view so it can be attached to the next
        // view.
        binding.recyclerView.layoutManager = null
    }

    /**
     * 筛选列表---eventbus订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderFilterEvent?) {
        //重置firstVisiblePosition与firstVisibleTop
        setFirstVisiblePosition(0)
        setFirstVisibleTop(0)
        // The page goes back to 1 because a filter change starts a new result list from its first
        // page.
        page = 1

        binding.contentLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        loadingDialog?.show()

        // A null event clears all four filters. The stored values are reused by later refresh,
        // load-more and refresh-event reloads.
        orderTypeFilter = event?.filterFirst ?: ""
        orderStatusFilter = event?.orderStatus ?: ""
        payStatusFilter = event?.payStatus ?: ""
        dateFilter = event?.date ?: ""

        // Sends the same values that were just stored in the filter fields.
        presenter?.loadOrderList(
            requireContext(),
            event?.filterFirst ?: "",
            event?.orderStatus ?: "",
            event?.payStatus ?: "",
            event?.date ?: "",
            page.toString(),
            pageSize.toString()
        )
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initViews() {
        binding.countView.setOnClickListener(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // show() displays the skeleton at once, so it covers the initial load started at the end
        // of this method.
        loadingDialog = Skeleton.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.shimmer_layout)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.main_color)
            .show()

        binding.refreshLayout.setOnRefreshListener {
            refresh(it)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            loadMore(it)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    // 获取列表的第一个可见条目
                    val firstVisibleItemView = layoutManager.getChildAt(0)
                    if (firstVisibleItemView != null) {
                        val firstVisibleItem = layoutManager.getPosition(firstVisibleItemView)
                        setFirstVisiblePosition(firstVisibleItem)
                        val firstItemView = layoutManager.getChildAt(0)
                        if (firstItemView != null) {
                            setFirstVisibleTop(firstItemView.top)
                        }
                    }
                }
            }
        })

        adapter.setOnOrderActionListener(object : OrderAdapter.OrderActionListener {
            override fun onItemAction(
                position: Int,
                isList: Int?,
                orderId: String,
                orderStatus: String,
                orderPay: String
            ) {
                // Type codes 1, 2, 3 and 6 each open their own route, and 4 and 5 share one. A
                // null or any other code opens nothing. Every route receives orderId, orderStatus
                // and orderPay.
                if (isList == 1) {
                    ARouter.getInstance().build("/ui/OperationPhotoOrderDetailedActivity")
                        .withString("orderId", orderId)
                        .withString("orderStatus", orderStatus)
                        .withString("orderPay", orderPay).navigation()
                } else if (isList == 2) {
                    ARouter.getInstance().build("/ui/ObligationOrderDetailedActivity")
                        .withString("orderId", orderId)
                        .withString("orderStatus", orderStatus)
                        .withString("orderPay", orderPay).navigation()
                } else if (isList == 3) {
                    ARouter.getInstance().build("/ui/FlowRechargeOrderDetailsActivity")
                        .withString("orderId", orderId)
                        .withString("orderStatus", orderStatus)
                        .withString("orderPay", orderPay).navigation()
                } else if (isList == 4 || isList == 5) {
                    ARouter.getInstance().build("/ui/InstallationOrderPendingActivity")
                        .withString("orderId", orderId)
                        .withString("orderPay", orderPay)
                        .withString("orderStatus", orderStatus).navigation()
                } else if (isList == 6) {
                    ARouter.getInstance().build("/ui/ServiceSupportOrderDetailsActivity")
                        .withString("orderId", orderId)
                        .withString("orderStatus", orderStatus)
                        .withString("orderPay", orderPay).navigation()
                }
            }

            override fun onCopyOrderCode(copy: String?) {
                Logger.log("ProcessingOrderFragment", "复制的订单号---$copy")
                // Puts the order code on the system clipboard as plain text and confirms it with a
                // toast.
                val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("simple text", copy)
                clipboardManager.setPrimaryClip(clip)
                ToastUtils.show("复制成功")
            }

            // This callback and the two after it have no behavior in this fragment.
            override fun onOrderAction(
                isList: Int?,
                orderId: String,
                orderPayState: String
            ) {
            }

            override fun onDetailAction(
                isList: Int?,
                orderMainId: String,
                orderId: String,
                orderStatus: String,
                orderCreateTime: String
            ) {

            }

            override fun onSkuAction(isList: Int?, orderAccountReview: String?, orderBuAmount: String?) {

            }
        })

        // The first load uses empty filters and page 1. It runs while the view is created, before
        // onStart registers for EventBus events.
        presenter?.loadOrderList(
            requireContext(),
            "",
            "",
            "",
            "",
            page.toString(),
            pageSize.toString()
        )
    }

    /**
     * 筛选列表---清除订单类型筛选条件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ClearFilterEvent?) {
        // Clears only the order type filter and does not reload. The next refresh, load-more or
        // refresh event uses the cleared value while the other three filters are kept.
        orderTypeFilter = ""
    }

    /**
     * 刷新列表---eventbus订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderRefreshEvent?) {
        // The page is reset only when the list is reloaded, so a later load-more continues
        // from page 2.
        // Only this exact message triggers a reload.
        if (event?.message == "我的订单刷新") {
            // A reload keeps the current filters and scroll fields but starts again from page 1.
            // It uses the application context instead of requireContext().
            page = 1//刷新列表
            binding.contentLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            loadingDialog?.show()

            presenter?.loadOrderList(
                MyApplication.application,
                orderTypeFilter.toString(),
                orderStatusFilter.toString(),
                payStatusFilter.toString(),
                dateFilter.toString(),
                page.toString(),//页码
                pageSize.toString()//一页多少
            )
        }
    }

    private fun navigateToHomeTab() {
        // Asks the listener of SwitchTabEvent to switch to tab index 1. It is called after the
        // host activity has been finished.
        EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 1))
    }

    /**
     * Called by the scroll listener and by the filter event handler.
     */
    private fun setFirstVisiblePosition(m: Int) {
        this.firstVisiblePosition = m
    }

    private fun setFirstVisibleTop(n: Int) {
        this.firstVisibleTop = n
    }
}
