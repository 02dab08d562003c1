/*
 * Shows a paged list of orders in a RecyclerView with pull-to-refresh and load-more, fetching each
 * page through OrderActionPresenter and getting the results back through the ShoppingOrderListView
 * callbacks. The filter fields and pageNumber are shared state: pull-to-refresh, filter events and
 * refresh events reset the page to 1, load-more increments it, and a failed response rolls it
 * back. A scroll listener records the first visible item and its top offset, and showShoppingList
 * restores that position after each successful response. Actions from OrderAdapter go through a
 * confirmation dialog to the presenter, and their success callbacks post an OrderRefreshEvent that
 * this same fragment receives to reload page 1.
 */
package app.order.list

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.BaseMvpFragment
import app.order.adapter.OrderAdapter
import app.util.Logger
import app.binding.FragmentObligationOrderLayoutBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import order.presenter.OrderActionPresenter
import order.view.ShoppingOrderListView
import org.greenrobot.eventbus.ThreadMode
import event.ClearFilterEvent
import event.OrderFilterEvent
import event.OrderRefreshEvent
import event.SwitchTabEvent
import toast.ToastUtils
import loading.LoadingDialog
import loading.LoadingDialogBuilder

class ObligationOrderFragment : BaseMvpFragment<OrderActionPresenter>(), ShoppingOrderListView,
    View.OnClickListener {
    /**
     * Held as a field so it outlives the view. onDestroyView detaches it because RecyclerView
     * refuses a LayoutManager that is still attached to another RecyclerView, which would
     * otherwise happen when the view is recreated.
     */
    val layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    /**
     * Outlives the view like the layout manager; initViews attaches the loading dialog and the
     * action listener to this same instance.
     */
    val adapter = OrderAdapter()
    /**
     * Label chosen by onDetailAction from the order type and forwarded as shoppingPayType when
     * showDetails opens the payment screen.
     */
    private var paymentType: String = ""
    /**
     * Adapter index of the topmost laid-out row, written by the scroll listener and used by
     * showShoppingList to restore the list position; a filter change resets it to 0.
     */
    private var firstVisiblePosition: Int = 0
    /**
     * Top edge in pixels of that row relative to the list, usually zero or negative when the row
     * is partly scrolled off.
     */
    private var firstVisibleOffset: Int = 0
    private var orderCreateTime: String = ""
    /**
     * Nullable because the OrderFilterEvent values are copied in as they are. refreshOrders,
     * loadMoreOrders and the refresh-event handler send them through toString(), so a null is sent
     * as the text "null", while the filter-event handler sends an empty string instead.
     */
    var filterStart: String? = ""
    var filterEnd: String? = ""
    var filterKeyword: String? = ""
    var filterType: String? = ""
    private var orderType: String = ""
    private var orderId: String = ""
    private var orderNo: String = ""
    private var orderStatus: String = ""
    /**
     * One-based page index sent as a string with every list query; for example, two load-mores
     * after a refresh ask for pages 2 and then 3.
     */
    var pageNumber: Int = 1
    var pageSize: Int = 30
    /**
     * The presenter is given this fragment as its view, so every request made below answers
     * through the override callbacks of this class.
     */
    override fun createPresenter(): OrderActionPresenter {
        return OrderActionPresenter(this)
    }

    /**
     * Built in initViews, shown before an event-driven reload and hidden on every success or
     * failure response of the list query.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Set in onCreateView. The event handlers touch it, and they can only receive events after the
     * EventBus registration in onStart, which runs after the view exists.
     */
    private lateinit var binding: FragmentObligationOrderLayoutBinding
    /**
     * Only postDelayed is used on it, from onClick; the Runnable runs on the main thread whether
     * or not the fragment is still alive.
     */
    val weakHandler = WeakHandler(WeakReference(this))

    /**
     * Handler bound to the main looper that holds the fragment only through a WeakReference, so
     * pending messages do not keep it reachable; handleMessage does nothing when the fragment has
     * been collected.
     */
    class WeakHandler(wrActivity: WeakReference<ObligationOrderFragment>) : Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<ObligationOrderFragment> = wrActivity
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            if (activity != null) {
                when (msg.what) {}
            }
        }
    }

    /**
     * Pull-to-refresh handler: goes back to page 1 and queries again with the stored filters.
     */
    private fun refreshOrders() {
        pageNumber = 1
        getPresenter()?.queryOrderList(
            requireContext(),
            false,
            filterStart.toString(),
            filterEnd.toString(),
            filterKeyword.toString(),
            filterType.toString(),
            pageNumber.toString(),
            pageSize.toString()
        )
    }

    /**
     * Increments the page before the request. showShoppingList decrements it on a 400 or 500
     * response, so from page 2 a failed load-more moves to 3 and back to 2, and the next swipe
     * asks for page 3 again.
     */
    private fun loadMoreOrders() {
        pageNumber += 1
        getPresenter()?.queryOrderList(
            requireContext(),
            false,
            filterStart.toString(),
            filterEnd.toString(),
            filterKeyword.toString(),
            filterType.toString(),
            pageNumber.toString(),
            pageSize.toString()
        )
    }

    /**
     * Inflates a fresh binding each time the view is created; initViews then wires it and issues
     * the first list query.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentObligationOrderLayoutBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the retained layout manager from the old RecyclerView so the next onCreateView
        // can attach it again.
        binding.recyclerView.layoutManager = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered only here, not in onStop, so refresh and filter events still reach the
        // fragment while it is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes started, so the isRegistered check stops
        // EventBus from rejecting a duplicate registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The result state is a string code. "200" shows the message and posts the refresh event this
     * fragment subscribes to below, which reloads page 1. "400" and "500" only show the message,
     * and any other code is ignored.
     */
    override fun onEvaluate(state: String, remark: String) {
        when (state) {
            "200" -> {
                ToastUtils.show(remark)
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400" -> ToastUtils.show(remark)
            "500" -> ToastUtils.show(remark)
        }
    }

    /**
     * Same handling as onEvaluate: a toast, plus a page-1 reload through the refresh event on
     * "200".
     */
    override fun onRemind(state: String, remark: String) {
        when (state) {
            "200" -> {
                ToastUtils.show(remark)
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400" -> ToastUtils.show(remark)
            "500" -> ToastUtils.show(remark)
        }
    }

    /**
     * Answer to the loadOrderDetail request made in onDetailAction. On "200" it opens the payment
     * screen through ARouter with the four amounts and the pay id from the response, together with
     * paymentType and orderCreateTime, which onDetailAction stores before making the request.
     */
    override fun showDetails(state: String, remark: String, data: OrderDetailsJson?) {
        when (state) {
            "200" -> {
                ARouter.getInstance().build("/ui/paymentActivity")
                    .withString("shoppingPayType", paymentType)
                    .withDouble("otherAmount", data?.data?.otherAmount!!)
                    .withDouble("orderAmount", data?.data?.orderAmount!!)
                    .withDouble("payAmount", data?.data?.payAmount!!)
                    .withDouble("discountAmount", data?.data?.discountAmount!!)
                    .withString("orderPayId", data.data?.orderPayId.toString())
                    .withString("orderCreateTime", orderCreateTime)
                    .navigation()
            }

            "400" -> ToastUtils.show(remark)
            "500" -> ToastUtils.show(remark)
        }
    }

    /**
     * The text view finishes the host activity and, 100 ms later, posts the tab-switch event
     * through the main-looper handler, so the post still happens after the activity has been
     * finished.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.textView -> {
                getHostActivity()?.finish()
                weakHandler.postDelayed({
                    navigateToHomeTab()
                }, 100)
            }
        }
    }

    /**
     * Same handling as onEvaluate, reloading page 1 on "200".
     */
    override fun onConfirm(state: String, remark: String) {
        when (state) {
            "200" -> {
                ToastUtils.show(remark)
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400" -> ToastUtils.show(remark)
            "500" -> ToastUtils.show(remark)
        }
    }

    /**
     * Same handling as onEvaluate, reloading page 1 on "200".
     */
    override fun onCancel(state: String, remark: String) {
        when (state) {
            "200" -> {
                ToastUtils.show(remark)
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400" -> ToastUtils.show(remark)
            "500" -> ToastUtils.show(remark)
        }
    }

    /**
     * Same handling as onEvaluate, reloading page 1 on "200".
     */
    override fun onDelete(state: String, remark: String) {
        when (state) {
            "200" -> {
                ToastUtils.show(remark)
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400" -> ToastUtils.show(remark)
            "500" -> ToastUtils.show(remark)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderRefreshEvent?) {
        // Reacts only to the exact action string that the callbacks above post. It keeps
        // firstVisiblePosition, so after an action-triggered reload the list goes back to where
        // the user was. It passes the application context, which, unlike requireContext, does not
        // throw when the fragment has no context.
        if (event?.action == "我的订单刷新") {
            pageNumber = 1
            binding.layout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            loadingDialog?.show()
            getPresenter()?.queryOrderList(
                MyApplication.application,
                false,
                filterStart.toString(),
                filterEnd.toString(),
                filterKeyword.toString(),
                filterType.toString(),
                pageNumber.toString(),
                pageSize.toString()
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ClearFilterEvent?) {
        filterStart = ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderFilterEvent?) {
        // A new filter resets the saved scroll position so the new results start at the top, and
        // it restarts paging at 1.
        firstVisiblePosition = 0
        firstVisibleOffset = 0
        pageNumber = 1
        binding.recyclerView.visibility = View.VISIBLE
        binding.layout.visibility = View.GONE
        loadingDialog?.show()
        // Stored so that later pull-to-refresh, load-more and refresh-event queries reuse the same
        // filter.
        filterStart = event?.start
        filterEnd = event?.end
        filterKeyword = event?.keyword
        filterType = event?.type
        getPresenter()?.queryOrderList(
            requireContext(),
            false,
            event?.start ?: "",
            event?.end ?: "",
            event?.keyword ?: "",
            event?.type ?: "",
            pageNumber.toString(),
            pageSize.toString()
        )
    }

    /**
     * Receives every list query result. Because both the refresh and the load-more indicators are
     * finished on each branch, whichever gesture started the request stops spinning.
     */
    override fun showShoppingList(
        state: String,
        remark: String,
        data: List<AllOrderBean>?,
        payAmount: List<ShoppingOrderBean>?
    ) {
        when (state) {
            "200" -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                if (data != null) {
                    // An empty page shows the empty-state layout instead of the list. The data is
                    // still passed to the adapter below.
                    if (data.isNotEmpty()) {
                        binding.layout.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    } else {
                        binding.layout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                    // The adapter is updated only when payAmount is non-null; with a null
                    // payAmount the list keeps its previous contents.
                    payAmount?.let { adapter.updateData(requireContext(), data, it) }

                    // Puts back the position saved by the scroll listener: if row 12 had its top
                    // 40 px above the list edge (offset -40), row 12 is laid out again at that
                    // same offset.
                    layoutManager.scrollToPositionWithOffset(firstVisiblePosition, firstVisibleOffset)
                }
            }

            "400" -> {
                // Undoes the increment made by loadMoreOrders but never goes below page 1, so a
                // failed first page stays at 1.
                if (pageNumber > 1) pageNumber -= 1
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                binding.layout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }

            "500" -> {
                if (pageNumber > 1) pageNumber -= 1
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                binding.layout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Wires the list, the click listener, the loading dialog, the refresh gestures, the scroll
     * tracking and the adapter callbacks, then issues the initial query.
     */
    fun initViews() {
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // 绑定点击事件
        binding.textView.setOnClickListener(this)


        // Built from the RecyclerView and the adapter, so it covers the list area while a reload
        // is in progress.
        loadingDialog = LoadingDialogBuilder.from(binding.recyclerView)
            .adapter(adapter)
            .layoutRes(R.layout.frame_screen_alarm)
            .shimmer(true)
            .count(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .build()

        binding.refreshLayout.setOnRefreshListener {
            refreshOrders()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            loadMoreOrders()
        }


        // 增加滑动监听
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Called on every scroll step, so the saved position is always the latest one. Child
            // index 0 is the topmost laid-out row; getPosition turns it into its adapter index,
            // and its top gives the offset.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 获取第一个可见视图的位置和偏移量
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    // 获取第一个可见的 View
                    val firstVisibleView = layoutManager.getChildAt(0)
                    if (firstVisibleView != null) {
                        // 记录第一个可见项的位置
                        val firstVisibleItemPosition = recyclerView.layoutManager?.getPosition(firstVisibleView)
                        setScrollPosition(firstVisibleItemPosition!!)

                        // 记录偏移量
                        val offset = recyclerView.layoutManager?.getChildAt(0)?.top
                        if (offset != null) {
                            setScrollOffset(offset)
                        }
                    }


                }
            }
        })
        // 设置适配器监听器
        adapter.listener = object : OrderAdapter.OrderActionListener {


            // Copies the order number to the system clipboard as a plain-text clip and confirms
            // with a toast.
            override fun onCopyOrderCode(orderNumber: String?) {
                Logger.d("ObligationOrderFragment", "复制的订单号---$orderNumber")
                val clipboardManager = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val data = ClipData.newPlainText("simple text", orderNumber)
                clipboardManager.setPrimaryClip(data)
                ToastUtils.show("复制成功")
            }

            override fun onOrderAction(actionType: Int?, orderId: String, state: String) {
                // Not cancelable, so only the two buttons close the dialog, and nothing is sent
                // unless the positive button is pressed.
                val builder = MaterialDialog.Builder(requireContext()).cancelable(false)
                builder.title("提示")
                    .content("确定取消订单？")
                    .positiveText("确定").negativeText("取消")
                    .positiveColor(Color.parseColor("#FF6528"))
                    .negativeColor(Color.parseColor("#FF6528"))
                builder.onPositive { dialog, which ->
                    when (actionType) {
                        1 -> getPresenter()?.updateOrderStatus(requireContext(), orderId, state)
                        2 -> getPresenter()?.confirmReceipt(requireContext(), orderId)
                        3 -> getPresenter()?.cancelOrder(requireContext(), orderId)
                        4, 5 -> getPresenter()?.deleteOrder(requireContext(), orderId)
                        6 -> getPresenter()?.payOrder(requireContext(), orderId)
                    }
                }.show()
            }

            // Stores the order fields first, because showDetails reads paymentType and
            // orderCreateTime when the detail response arrives. Each known type then sets its
            // payment label and loads the detail; type 0 only shows an error toast, and null or
            // unknown types stop after the fields are stored.
            override fun onDetailAction(
                actionType: Int?,
                orderMainId: String,
                orderId: String,
                state: String,
                UseCreateTime: String
            ) {
                setOrderType(actionType.toString())
                setOrderId(orderId)
                setOrderNo(orderId)
                setOrderStatus(state)
                setOrderCreateTime(UseCreateTime)
                when (actionType) {
                    0 -> ToastUtils.show("订单类型错误")
                    1 -> {
                        setPaymentType("营运相片")
                        getPresenter()?.loadOrderDetail(requireContext(), orderId)
                    }

                    2 -> {
                        setPaymentType("从业资格证")
                        getPresenter()?.loadOrderDetail(requireContext(), orderId)
                    }

                    3 -> {
                        setPaymentType("流量充值")
                        getPresenter()?.loadOrderDetail(requireContext(), orderId)
                    }

                    4, 5 -> {
                        setPaymentType("购买产品")
                        getPresenter()?.loadOrderDetail(requireContext(), orderId)
                    }

                    6 -> {
                        setPaymentType("服务支持")
                        getPresenter()?.loadOrderDetail(requireContext(), orderId)
                    }
                }
            }

            override fun onSkuAction(actionType: Int?, skuId: String?, skuNo: String?) {
            }

            // Opens the detail screen for the tapped order through ARouter, choosing the route by
            // action type and passing the id, status and pay value; types 4 and 5 share a route,
            // and unknown types do nothing.
            override fun onItemAction(
                position: Int,
                actionType: Int?,
                orderId: String,
                orderStatus: String,
                orderPay: String
            ) {
                when (actionType) {
                    1 -> {
                        //运营照片
                        ARouter.getInstance().build("/ui/OperationPhotoOrderDetailedActivity")
                            .withString("orderId", orderId)
                            .withString("orderStatus", orderStatus)
                            .withString("orderPay", orderPay)
                            .navigation()
                    }

                    2 -> {
                        ARouter.getInstance().build("/ui/ObligationOrderDetailedActivity")
                            .withString("orderId", orderId)
                            .withString("orderStatus", orderStatus)
                            .withString("orderPay", orderPay)
                            .navigation()
                    }

                    3 -> {
                        ARouter.getInstance().build("/ui/FlowRechargeOrderDetailsActivity")
                            .withString("orderId", orderId)
                            .withString("orderStatus", orderStatus)
                            .withString("orderPay", orderPay)
                            .navigation()
                    }

                    4, 5 -> {
                        ARouter.getInstance().build("/ui/InstallProcessingCompletedActivity")
                            .withString("orderId", orderId)
                            .withString("orderPay", orderPay)
                            .withString("orderStatus", orderStatus)
                            .navigation()
                    }

                    6 -> {
                        //服务支持
                        ARouter.getInstance().build("/ui/ServiceSupportOrderDetailsActivity")
                            .withString("orderId", orderId)
                            .withString("orderStatus", orderStatus)
                            .withString("orderPay", orderPay)
                            .navigation()
                    }
                }
            }
        }
        // First load with empty filters, whatever filters are currently stored, at the current
        // pageNumber, which is 1 for a new fragment.
        getPresenter()?.queryOrderList(
            MyApplication.application,
            false,
            "",
            "",
            "",
            "",
            pageNumber.toString(),
            pageSize.toString()
        )
    }

    /**
     * Posts a SwitchTabEvent carrying the value 1; the fragment itself does not subscribe to it.
     */
    private fun navigateToHomeTab() {
        EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 1))
    }

    fun setOrderCreateTime(orderCreateTime: String) {
        this.orderCreateTime = orderCreateTime
    }

    /**
     * Called from the scroll listener with the top edge of the first laid-out row, which is stored
     * as an offset despite the parameter name.
     */
    fun setScrollOffset(position: Int) {
        firstVisibleOffset = position
    }

    /**
     * Called from the scroll listener with the adapter index of the first laid-out row.
     */
    fun setScrollPosition(position: Int) {
        firstVisiblePosition = position
    }

    fun setOrderId(id: String) {
        this.orderId = id
    }

    fun setOrderNo(no: String) {
        this.orderNo = no
    }

    fun setPaymentType(type: String) {
        this.paymentType = type
    }

    fun setOrderType(type: String) {
        this.orderType = type
    }

    fun setOrderStatus(status: String) {
        this.orderStatus = status
    }
}
