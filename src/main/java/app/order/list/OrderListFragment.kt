/*
 * Shows the user's orders as a paged, filterable list and turns row actions into navigation,
 * payment, order-status requests or add-to-cart calls. Searches go through the presenter and come
 * back in showOrderList. The stored filter fields and pageNumber are reused by pull-to-refresh,
 * load-more and refresh events, so each of those reloads asks with the current filters. When an
 * order action succeeds, its result callback posts an OrderRefreshEvent, and this same fragment
 * receives that event and reloads page 1. The path to the payment screen needs onDetailAction to
 * set productType and orderCreateTime before showDetails reads them.
 */
package app.order.list

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.graphics.Color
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

import app.order.adapter.OrderAdapter
import app.mvp.BaseMvpFragment
import app.binding.FragmentWholeOrderLayoutBinding
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil

import base.bean.JsonBean

import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.order.bean.AllOrderBean
import com.rennero.xlyk.order.bean.ShoppingOrderBean
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import order.presenter.OrderListPresenter
import order.view.OrderDetailsActionView

import event.ClearFilterEvent
import event.OrderFilterEvent
import event.OrderRefreshEvent
import event.SwitchTabEvent

import router.RouterManager

import toast.ToastUtils

import loading.LoadingDialog
import loading.LoadingDialogBuilder

/**
 * Acts as the view for OrderListPresenter, which createPresenter builds with this fragment. Every
 * presenter call uses a null-safe call, so a call is skipped while the presenter is null.
 */
class OrderListFragment : BaseMvpFragment<OrderListPresenter>(), OrderDetailsActionView, View.OnClickListener {

    /**
     * Assigned in onCreateView; every member that touches views, including the event handlers,
     * relies on that having run.
     */
    private lateinit var binding: FragmentWholeOrderLayoutBinding

    /**
     * Shimmer placeholder over the recycler. It is created in initViews, shown again by filter and
     * refresh events, and hidden by each handled status in showOrderList.
     */
    private var loader: LoadingDialog? = null
    private var waitDialog: WaitDialog? = null

    /**
     * Replaced by a new instance in initViews. That instance is the one attached to the recycler
     * and later used to restore the scroll position.
     */
    private var layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private val adapter = OrderAdapter()

    //列表的状态和位置
    var firstVisiblePosition = 0
    /**
     * Together with firstVisiblePosition, filled by the scroll listener and passed to
     * scrollToPositionWithOffset after each successful load. Filter events reset both to 0 so new
     * results open at the top.
     */
    var scrollOffset = 0

    //页面筛选字段设置
    private var filterFirst: String? = ""
    /**
     * The four filters start empty, are set from OrderFilterEvent and go in this order to every
     * searchOrders call. They are only ever given non-null values, so toString passes the stored
     * text.
     */
    private var filterSecond: String? = ""
    private var filterThird: String? = ""
    private var filterFourth: String? = ""

    /**
     * Snapshot of the last tapped row, written by onDetailAction and onItemAction. Of these,
     * orderPayId is read inside onItemAction and orderCreateTime is read later by showDetails.
     */
    var orderType = ""
    var orderId = ""
    var orderPayId = ""
    var orderStatus = ""
    var orderCreateTime = ""

    /**
     * Label picked per kind in onDetailAction and sent as shoppingPayType by showDetails. It keeps
     * the previous tap's value when a kind matches no branch.
     */
    var productType = ""

    //分页
    private var pageNumber = 1
    /**
     * pageNumber starts at 1 and is sent as a string with pageSize 30. Refresh and events put it
     * back to 1, and load-more adds 1 before asking, so the third load-more in a row asks for page
     * 4.
     */
    private var pageSize = 30

    override fun createPresenter(): OrderListPresenter {
        return OrderListPresenter(this)
    }

    /**
     * Inflates the layout and runs initViews before returning the root, so the adapter, listeners
     * and the first search are set up on each view creation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentWholeOrderLayoutBinding.inflate(layoutInflater, container, false)

        initViews()

        return binding.root
    }

    /**
     * Wires the list, refresh gestures, placeholder, scroll tracking and row callbacks, then
     * requests the current page. That first search passes empty strings, not the stored filter
     * fields.
     */
    fun initViews() {
        layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        binding.titleView.setOnClickListener(this)
        // Pull-to-refresh restarts at page 1 with the filters currently stored.
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            // 刷新逻辑
            pageNumber = 1
            presenter?.searchOrders(
                MyApplication.application, false,
                filterFirst.toString(),
                filterSecond.toString(),
                filterThird.toString(),
                filterFourth.toString(),
                pageNumber.toString(),
                pageSize.toString()
            )
        }
        // Load-more moves pageNumber forward before the request, keeping the same filters.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            // 加载更多逻辑
            pageNumber += 1
            presenter?.searchOrders(
                MyApplication.application, false,
                filterFirst.toString(),
                filterSecond.toString(),
                filterThird.toString(),
                filterFourth.toString(),
                pageNumber.toString(),
                pageSize.toString()
            )
        }

        //列表加载占位
        loader = LoadingDialogBuilder.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.custom_loading_layout)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .show()

        // On every scroll, stores the adapter position of the top child and the pixel top edge of
        // that child. A row partly scrolled out has a negative top: row 7 with 40 px hidden gives
        // position 7 and offset -40, and scrollToPositionWithOffset(7, -40) reproduces that view
        // after the next load.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // 获取当前的位置和偏移量
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    val firstVisibleView = layoutManager.getChildAt(0)
                    if (firstVisibleView != null) {
                        // The non-null assertion rests on the layoutManager null check just above.
                        val firstVisibleAdapterPosition = recyclerView.layoutManager?.getPosition(firstVisibleView)!!
                        firstVisiblePosition = firstVisibleAdapterPosition

                        val firstVisibleViewTop = recyclerView.layoutManager?.getChildAt(0)?.top
                        if (firstVisibleViewTop != null) {
                            scrollOffset = firstVisibleViewTop
                        }
                    }
                }
            }
        })

        // The adapter calls these methods for the actions on each row.
        adapter.listener = object : OrderAdapter.OrderActionListener {
            override fun onDetailAction(
                orderKind: Int?,
                orderMainId: String,
                orderId: String,
                orderStatus: String,
                orderCreateTime: String
            ) {
                // Stores the row, then for kinds 1 to 6 picks a payment label and asks for the
                // order details, and showDetails continues once they arrive. Kind 0 only toasts. A
                // null kind or any other kind stores the fields but requests nothing, and a null
                // kind is stored as the text "null".
                orderType = orderKind.toString()
                this@OrderListFragment.orderId = orderId.toString()
                orderPayId = orderId.toString()
                this@OrderListFragment.orderStatus = orderStatus.toString()
                this@OrderListFragment.orderCreateTime = orderCreateTime.toString()

                when (orderKind) {
                    0 -> {
                        ToastUtils.show("订单类型错误")
                    }

                    1 -> {
                        productType = "营运相片"

                        presenter?.loadOrderDetails(MyApplication.application, orderId.toString())
                    }

                    2 -> {
                        productType = "从业资格证"

                        presenter?.loadOrderDetails(MyApplication.application, orderId.toString())
                    }

                    3 -> {
                        productType = "流量充值"

                        presenter?.loadOrderDetails(MyApplication.application, orderId.toString())
                    }

                    4 -> {
                        productType = "购买产品"

                        presenter?.loadOrderDetails(MyApplication.application, orderId.toString())
                    }

                    // Kinds 4 and 5 share one label and the same details request.
                    5 -> {
                        productType = "购买产品"

                        presenter?.loadOrderDetails(MyApplication.application, orderId.toString())
                    }

                    6 -> {
                        productType = "服务支持"

                        presenter?.loadOrderDetails(MyApplication.application, orderId.toString())
                    }
                }
            }

            // Stores the row and opens the detail screen for its kind, each screen receiving
            // orderId, orderPay and orderStatus. A kind outside 1 to 6 opens nothing.
            override fun onItemAction(
                position: Int,
                orderKind: Int?,
                orderId: String,
                orderStatus: String,
                orderPay: String
            ) {
                Logger.d("AllOrderFragment", "订单类型---$orderKind---orderId----$orderId")

                orderType = orderKind.toString()
                this@OrderListFragment.orderId = orderId.toString()
                // Every detail screen below receives the same three extras; "orderPay" is the
                // row's main order id, which the detail screens pay by.
                orderPayId = orderPay
                this@OrderListFragment.orderStatus = orderStatus.toString()

                //选择服务
                when (orderKind) {
                    1 -> {
                        //运营相片订单详情
                        RouterManager.getInstance().build("/ui/OperationPhotoOrderDetailedActivity")
                            .withString("orderId", orderId.toString())
                            .withString("orderPay", orderPayId)
                            .withString("orderStatus", orderStatus.toString())
                            .navigation()
                    }

                    2 -> {
                        //从业资格证订单详情
                        RouterManager.getInstance().build("/ui/ObligationOrderDetailedActivity")
                            .withString("orderId", orderId.toString())
                            .withString("orderPay", orderPayId)
                            .withString("orderStatus", orderStatus.toString())
                            .navigation()
                    }

                    3 -> {
                        //流量充值订单详情
                        RouterManager.getInstance().build("/ui/FlowRechargeOrderDetailsActivity")
                            .withString("orderId", orderId.toString())
                            .withString("orderPay", orderPayId)
                            .withString("orderStatus", orderStatus.toString())
                            .navigation()
                    }

                    // Kinds 4 and 5 split on status: "2" opens the pending screen, and any other
                    // status opens the completed screen.
                    4, 5 -> {
                        //安装处理完成订单详情
                        if (orderStatus == "2") {
                            RouterManager.getInstance()
                                .build("/ui/InstallationOrderPendingActivity")
                                .withString("orderId", orderId.toString())
                                .withString("orderPay", orderPayId)
                                .withString("orderStatus", orderStatus.toString())
                                .navigation()
                        } else {
                            RouterManager.getInstance()
                                .build("/ui/InstallProcessingCompletedActivity")
                                .withString("orderId", orderId.toString())
                                .withString("orderPay", orderPayId)
                                .withString("orderStatus", orderStatus.toString())
                                .navigation()
                        }
                    }

                    6 -> {
                        //服务支持订单详情
                        RouterManager.getInstance().build("/ui/ServiceSupportOrderDetailsActivity")
                            .withString("orderId", orderId.toString())
                            .withString("orderPay", orderPayId)
                            .withString("orderStatus", orderStatus.toString())
                            .navigation()
                    }
                }
            }

            // Puts the order number on the system clipboard as plain text. requireActivity throws
            // if the fragment is not attached.
            override fun onCopyOrderCode(orderNo: String?) {
                Logger.d("AllOrderFragment", "复制的订单号---$orderNo")

                //获取系统剪贴板
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
                val clipData = ClipData.newPlainText("simple text", orderNo)
                // 把数据集设置（复制）到剪贴板
                clipboard.setPrimaryClip(clipData)

                ToastUtils.show("复制成功")
            }

            // Asks for confirmation before acting. autoDismiss(false) keeps the dialog open after
            // a button press, which is why both handlers call dismiss themselves.
            override fun onOrderAction(orderKind: Int?, orderId: String, orderPayState: String) {

                MaterialDialog.Builder(requireContext())
                    .autoDismiss(false)
                    .title("提示")
                    .content("确定取消订单？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(Color.parseColor("#FF6528"))
                    .negativeColor(Color.parseColor("#FF6528"))
                    .onPositive { dialog, which ->

                        when (orderKind) {
                            // Each kind maps to a different presenter call, and kinds 4 and 5 both
                            // request a refund. A kind outside 0 to 6 sends nothing but still
                            // closes the dialog.
                            0 -> {
                                ToastUtils.show("订单类型错误")
                            }

                            1 -> {
                                // Only kind 1 also sends the row's payment state.
                                presenter?.updateOrderStatus(requireContext(), orderId.toString(), orderPayState.toString())
                            }

                            2 -> {
                                presenter?.deleteOrder(requireContext(), orderId.toString())
                            }

                            3 -> {
                                presenter?.cancelOrder(requireContext(), orderId.toString())
                            }

                            4 -> {
                                presenter?.requestRefund(requireContext(), orderId.toString())
                            }

                            5 -> {
                                presenter?.requestRefund(requireContext(), orderId.toString())
                            }

                            6 -> {
                                presenter?.cancelServiceOrder(requireContext(), orderId.toString())
                            }
                        }

                        dialog.dismiss()
                    }
                    .onNegative { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
            }

            // The order kind is not used; only the SKU and amount reach addToCart.
            override fun onSkuAction(orderKind: Int?, skuId: String?, amount: String?) {
                addToCart(skuId, amount)
            }

        }



        //获取全部订单列表
        presenter?.searchOrders(
            MyApplication.application, false,
            "",
            "",
            "",
            "",
            pageNumber.toString(),
            pageSize.toString()
        )
    }

    /**
     * Handles only the statuses "200", "400" and "500"; any other status leaves the loader and the
     * refresh indicators as they are. Both finish calls run whichever gesture started the load, so
     * one branch serves refresh, load-more and event reloads.
     */
    override fun showOrderList(
        requestStatus: String,
        remarks: String,
        orderListBean: MutableList<AllOrderBean>?,
        shopListBean: MutableList<ShoppingOrderBean>?
    ) {
        when (requestStatus) {
            "200" -> {
                loader?.hide()
                //取消刷新动作
                binding.refreshLayout.finishRefresh()
                // 执行加载更多完成操作
                binding.refreshLayout.finishLoadMore()

                // A null order list leaves the views unchanged. An empty list swaps the recycler
                // for firstLayout, and a non-empty list does the reverse. The adapter is updated
                // only when the shop list is also non-null, and the scroll position is then
                // restored from the stored values.
                if (orderListBean != null) {
                    if (orderListBean.isNotEmpty()) {
                        binding.firstLayout.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    } else {
                        binding.firstLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }

                    if (shopListBean != null) {
                        adapter.updateData(requireContext(), orderListBean, shopListBean)
                    }

                    //恢复滚动位置
                    layoutManager.scrollToPositionWithOffset(firstVisiblePosition, scrollOffset)
                }
            }

            "400" -> {
                loader?.hide()
                //取消刷新动作
                binding.refreshLayout.finishRefresh()
                // 执行加载更多完成操作
                binding.refreshLayout.finishLoadMore()

                // Both failure statuses hide the list and show the firstLayout placeholder.
                binding.firstLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }

            "500" -> {
                loader?.hide()
                //取消刷新动作
                binding.refreshLayout.finishRefresh()
                // 执行加载更多完成操作
                binding.refreshLayout.finishLoadMore()

                binding.firstLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }

    }

    /**
     * On "200", opens the payment screen with the four amounts converted to Double (for example
     * "12.50" becomes 12.5), the pay id from the details, and productType and orderCreateTime as
     * onDetailAction left them. Failures only show the server remarks.
     */
    override fun showDetails(requestStatus: String, remarks: String, detailsBean: OrderDetailsJson?) {
        when (requestStatus) {
            "200" -> {

                RouterManager.getInstance().build("/ui/paymentActivity")
                    .withString("shoppingPayType", productType)
                    .withDouble("otherAmount", detailsBean?.data?.otherAmount!!.toDouble())
                    .withDouble("orderAmount", detailsBean?.data?.orderAmount!!.toDouble())
                    .withDouble("payAmount", detailsBean?.data?.payAmount!!.toDouble())
                    .withDouble("discountAmount", detailsBean?.data?.discountAmount!!.toDouble())
                    .withString("orderPayId", detailsBean?.data?.orderPayId.toString())
                    .withString("orderCreateTime", orderCreateTime)
                    .navigation()
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }


    /**
     * On "200", shows the remarks and posts an OrderRefreshEvent. Its message must equal the text
     * checked in onMessageEvent(OrderRefreshEvent), which then reloads page 1. Failures only show
     * the remarks.
     */
    override fun onDelete(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)

                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Follows the onDelete pattern: success posts the refresh event, failure only shows a toast.
     */
    override fun onRemind(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)

                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Follows the onDelete pattern; the posted message text is what triggers the reload.
     */
    override fun onConfirm(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)

                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Follows the onDelete pattern for cancellation results.
     */
    override fun onCancel(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)

                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Follows the onDelete pattern for evaluation results.
     */
    override fun onEvaluate(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)

                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }


    /**
     * Tapping titleView finishes the host activity, then 100 ms later posts SwitchTabEvent with
     * index 1. The delayed runnable holds no fragment reference and sits on the main looper, so it
     * still runs after the finish.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.titleView -> {
                getHostActivity()?.finish()
                handler.postDelayed({
                    EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 1))
                }, 100)
            }
        }
    }

    /**
     * The isRegistered guard is needed because EventBus throws when the same subscriber registers
     * twice. Registration lasts until onDestroy, so a stopped fragment still reloads on events.
     */
    override fun onStart() {
        super.onStart()

        // 注册事件，如果没有注册则注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregisters in onDestroy, the counterpart of the registration in onStart.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 刷新页面筛选字段
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderFilterEvent?) {
        // Clears the stored scroll position and shows the recycler with the shimmer. It then
        // stores the four filters for later refresh and load-more and searches page 1 with them; a
        // null event clears all four filters.
        firstVisiblePosition = 0
        scrollOffset = 0

        binding.recyclerView.visibility = View.VISIBLE
        binding.firstLayout.visibility = View.GONE
        loader?.show()

        pageNumber = 1

        filterFirst = event?.filterFirst ?: ""
        filterSecond = event?.filterSecond ?: ""
        filterThird = event?.filterThird ?: ""
        filterFourth = event?.filterFourth ?: ""

        //获取全部订单列表
        presenter?.searchOrders(
            requireContext(), false,
            event?.filterFirst ?: "",
            event?.filterSecond ?: "",
            event?.filterThird ?: "",
            event?.filterFourth ?: "",
            pageNumber.toString(),
            pageSize.toString()
        )
    }

    /**
     * 清空筛选的参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ClearFilterEvent?) {
        // Clears only filterFirst and starts no search, so the change applies to the next refresh,
        // load-more or refresh event.
        filterFirst = ""
    }

    /**
     * 我的订单刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderRefreshEvent?) {
        // Only this exact message reloads, and other messages are ignored. The stored scroll
        // position is kept, so after the reload the list returns to where the user was.
        if (event?.message == "我的订单刷新") {
            pageNumber = 1

            binding.recyclerView.visibility = View.VISIBLE
            binding.firstLayout.visibility = View.GONE
            loader?.show()

            //获取全部订单列表
            presenter?.searchOrders(
                MyApplication.application,
                false,
                filterFirst.toString(),
                filterSecond.toString(),
                filterThird.toString(),
                filterFourth.toString(),
                pageNumber.toString(),
                pageSize.toString()
            )
        }
    }

    //handler
    private val handler = MainHandler(WeakReference(this))

    /**
     * Handler on the main looper that holds the fragment only through a WeakReference. As a nested
     * class it carries no hidden reference to the outer fragment; onClick uses it only for
     * postDelayed.
     */
    class MainHandler(wrActivity: WeakReference<OrderListFragment>) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<OrderListFragment> = wrActivity
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (activityRef.get() != null) {
                when (msg.what) {
                }
            }
        }
    }

    /**
     * 把数据加入到购物车
     */
    private fun addToCart(skuId: String?, amount: String?) {

        // Shows a wait dialog with empty text, and both request callbacks dismiss it before
        // anything else.
        waitDialog = WaitDialog.show("")

        //集合类：map
        val map: MutableMap<String, Any> = java.util.HashMap()

        //清空map
        map.clear()

        //key , value
        map["userId"] = MmkvStore.getString("USERID").toString()
        // A null skuId or amount is sent as the text "null", because toString is called on a
        // nullable value.
        map["skuId"] = skuId.toString()
        map["amount"] = amount.toString()

        //MAP转JSON对象
        val jsonObject = JSONObject(map)

        // POSTs the JSON body with the Authorization value read from SpUtil, which defaults to
        // empty, and with caching turned off.
        EasyHttp.post("app/mall/shopping/cart")//请求方式和请求url
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(jsonObject.toString())
            .cacheKey("")//设置当前请求的缓存key
            .cacheMode(CacheMode.NO_CACHE)//这里使用了NO_CACHE，就是不使用缓存
            .execute(object : SimpleCallBack<String?>() {
                // Tells an offline device apart from other failures so it can show a matching
                // message.
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("请稍后重试")
                    }
                }

                override fun onSuccess(t: String?) {
                    waitDialog?.doDismiss()
                    Logger.d("ChooseBrandDialog", "加入购物车--$t")

                    try {
                        val jsonObject: JsonBean? =
                            GsonUtil.fromJson2(t, JsonBean::class.java)
                        // Only a parsed code of exactly 200 counts as success; a null parse result
                        // or any other code shows the failure toast.
                        if (jsonObject?.code != 200) {
                            ToastUtils.show("加入购物车失败")
                            return
                        }

                        ToastUtils.show("添加成功，可到购物车中进行查看~")

                    } catch (e: Exception) {
                        // A parse exception shows the same failure toast as a non-200 code.
                        ToastUtils.show("加入购物车失败")
                        Logger.d("ChooseBrandDialog", "加入购物车JSon解析失败")
                    }


                }
            })

    }
}
