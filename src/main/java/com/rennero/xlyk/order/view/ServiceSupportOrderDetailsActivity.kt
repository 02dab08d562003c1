/*
 * Shows one service-support order. The status passed in the route picks the header text, the
 * background image and which action rows are visible; the presenter then loads the order, and
 * showServiceSupport fills the vehicle, amount, payment and product views. Cancel and pay taps
 * also go through the presenter, whose results come back through onContact and showOrderDetails.
 * For a pending order ("0"), a main-looper handler holding a weak reference redraws a countdown
 * from createTime once a second. EventBus lets a CloseActivityEvent finish the screen, and
 * onDestroy clears pending countdown messages.
 */
package com.rennero.xlyk.order.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.order.adapter.ServiceSupportAdapter
import com.rennero.xlyk.order.bean.ProductBean
import com.rennero.xlyk.order.json.ServiceSupportJson
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import order.view.ServiceSupportView
import app.binding.ProfileCardBinding as ActivityServiceSupportOrderDetailsBinding
import event.CloseActivityEvent
import event.OrderRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import order.presenter.OrderDetailPresenter
import toast.ToastUtils
import app.util.DateDiffUtil
import app.util.DateUtil
import app.util.FloatUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.TextFallbacks
import app.util.TimeDifferenceUtil
import java.lang.ref.WeakReference

@Route(path = "/ui/ServiceSupportOrderDetailsActivity")
class ServiceSupportOrderDetailsActivity :
    BaseMVPAppCompatActivity<OrderDetailPresenter>(),ServiceSupportView,View.OnClickListener{

    lateinit var skeletonScreen: SkeletonScreen

    private lateinit var binding: ActivityServiceSupportOrderDetailsBinding

    /**
     * Rebuilt from scratch on every successful response (cleared, then refilled), so products from
     * an earlier load never linger.
     */
    private val productList = mutableListOf<ProductBean>()
    /**
     * Filled by ARouter inject in onCreate; a missing extra sets it to null, and
     * orderId.toString() then sends the text "null" to the presenter.
     */
    @JvmField
    @Autowired(name = "orderId")
    var orderId:String? = ""

    /**
     * Read only in initView and the countdown handler; "0" is the only value that starts the
     * countdown, and values outside "0"–"4" leave the header at its layout defaults.
     */
    @JvmField
    @Autowired(name = "orderStatus")
    var orderStatus:String? = ""

    /**
     * Passed to loadOrderDetails when paying, not orderId, so the pay request depends on this
     * separate extra.
     */
    @JvmField
    @Autowired(name = "orderPay")
    var orderPay:String? = ""

    //创建默认的线性LayoutManager
    private var layoutManager = LinearLayoutManager(
        MyApplication.application,
        RecyclerView.VERTICAL,
        false
    )
    //适配器
    private var adapter = ServiceSupportAdapter()

    /**
     * spuId of the first product; "" or "0" makes the product-name tap show a toast instead of
     * navigating.
     */
    private var shoppingId = ""

    /**
     * 创建时间
     */
    var createTime = "0"

    /**
     * ARouter inject must run before initView, because initView reads orderStatus and sends
     * orderId to the presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //初始化布局
        binding =
            ActivityServiceSupportOrderDetailsBinding.inflate(layoutInflater)
        //设置内容布局
        setContentView(binding.root)

        //隐藏标题栏
        if (supportActionBar != null) {
            // Hides the system action bar because the layout supplies its own header bar.
            supportActionBar?.hide()
        }
        //注入路由
        ARouter.getInstance().inject(this)

        //初始化数据
        initView()
    }

    /**
     * Clearing the handler with a null token drops every queued countdown tick, so no redraw runs
     * after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()

        // The isRegistered check avoids an exception if registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            //再onDestroy中销毁EventBus
            EventBus.getDefault().unregister(this)
        }
        //移除任务
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * onStart runs again after each return from the background, and the check stops a second
     * registration, which EventBus would reject.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            //注册EventBus
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on the main thread because finish must be called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(closeActivityEvent: CloseActivityEvent) {
        //关闭该界面
        finish()
    }

    /**
     * 初始化布局
     */
    fun initView() {
        //标题栏
        binding.headerBar.titleView.text = "订单详情"
        //页面返回按钮添加单击事件
        binding.headerBar.backButton.setOnClickListener(this)
        //点击“取消订单”添加单击事件
        binding.label9.setOnClickListener(this)
        //点击“在线联系商家”添加单击事件
        binding.label10.setOnClickListener(this)
        //车牌号添加单击事件
        binding.label3.setOnClickListener(this)
        //订单编号添加单击事件
        binding.label4.setOnClickListener(this)
        //立即支付添加单击事件
        binding.label15.setOnClickListener(this)
        //商品名称添加单击事件
        binding.label2.setOnClickListener(this)

        //加载列表集合
        binding.listView.layoutManager = layoutManager
        // The adapter's clicks go to ShoppingItemClickHandler, which navigates using the tapped
        // item's spuId.
        binding.listView.adapter = adapter

        //添加item点击事件
        adapter.setClickListener(ShoppingItemClickHandler())

        //显示骨架屏
        skeletonScreen =
            Skeleton.bind(binding.rvLayout)
                .load(R.layout.app_key_item)
                .shimmer(true)
                .angle(20)
                .duration(2000)
                .color(R.color.color_fafafa)
                .show()

        // Only "0" shows rowFive and only "1" shows rowThree. For "2" and "4" every row is hidden,
        // and "3" and "4" share the same background image.
        when (orderStatus) {
            "0" -> {
                binding.label12.text = "待付款"
                binding.label13.text = "订单待付款中"
                binding.rowFive.visibility = View.VISIBLE
                binding.rowThree.visibility = View.GONE
                binding.rowFour.visibility = View.GONE
                binding.rowTwo.visibility = View.GONE
                //背景图切换
                binding.coverImage.setImageResource(R.mipmap.daifukuan)
            }
            "1" -> {
                binding.label12.text = "待处理"
                binding.label13.text = "订单待处理中请耐心等待~"
                binding.rowFive.visibility = View.GONE
                binding.rowThree.visibility = View.VISIBLE
                binding.rowFour.visibility = View.GONE
                binding.rowTwo.visibility = View.GONE
                //背景图切换
                binding.coverImage.setImageResource(R.mipmap.daichuli)
            }
            "2" -> {
                binding.label12.text = "处理中"
                binding.label13.text = "订单处理中请耐心等待~"
                binding.rowFive.visibility = View.GONE
                binding.rowThree.visibility = View.GONE
                binding.rowFour.visibility = View.GONE
                binding.rowTwo.visibility = View.GONE
                //背景图切换
                binding.coverImage.setImageResource(R.mipmap.chulizhong)
            }
            "3" -> {
                binding.label12.text = "已完成"
                binding.label13.text = "订单已完成"
                binding.rowFive.visibility = View.GONE
                binding.rowThree.visibility = View.GONE
                binding.rowFour.visibility = View.GONE
                binding.rowTwo.visibility = View.VISIBLE
                //背景图切换
                binding.coverImage.setImageResource(R.mipmap.wancheng)
            }
            "4" -> {
                binding.label12.text = "已取消"
                binding.label13.text = "订单已取消"
                binding.rowFive.visibility = View.GONE
                binding.rowThree.visibility = View.GONE
                binding.rowFour.visibility = View.GONE
                binding.rowTwo.visibility = View.GONE
                //背景图切换
                binding.coverImage.setImageResource(R.mipmap.wancheng)
            }
        }

        //请求数据
        presenter?.loadServiceSupport(this,orderId.toString())
    }

    /**
     * 返回列表信息
     */
    override fun showServiceSupport(
        requestStatus: String,
        remarks: String,
        jsonObject: ServiceSupportJson?
    ) {
        // Only "200", "400" and "500" are handled; any other status leaves the skeleton shimmering
        // and the views unfilled.
        when (requestStatus) {
            "200" -> {
                // The first tick is sent for every status, but the handler ignores it unless
                // orderStatus is "0".
                skeletonScreen.hide()
                //创建时间
                createTime = TextFallbacks.instance.emptyIfNull(jsonObject?.data?.createTime).toString()
                //开始倒计时
                handler.sendEmptyMessage(messageWhat)
                //车牌号
                if (TextFallbacks.instance.emptyIfNull(jsonObject?.data?.licensePlateNumber.toString()) == "") {
                    // Visibility depends on data.licensePlateNumber while the shown plate comes
                    // from data.work. Because toString() is applied first, a null field reaches
                    // emptyIfNull as the text "null", not as null.
                    binding.cardView.visibility = View.GONE
                } else {
                    //设置车牌号
                    binding.label8.text =
                        TextFallbacks.instance.emptyIfNull(jsonObject?.data?.work?.licensePlateNumber.toString())
                    //车架号
                    binding.label6.text =
                        TextFallbacks.instance.dashIfNull(jsonObject?.data?.work?.frameNumber.toString())
                    //车型
                    binding.label22.text =
                        LabelHolder.vehicleTypeName(jsonObject?.data?.work?.carType.toString())
                    //加载车辆信息
                    binding.cardView.visibility = View.VISIBLE
                }
                //原价：商品金额 + 优惠券金额
                binding.label21.text =
                    FloatUtil.formatFloat(jsonObject?.data?.orderAmount?.plus(jsonObject.data?.couponAmount!!)?.toFloat())
                //优惠
                binding.label18.text =
                    FloatUtil.formatFloat(jsonObject?.data?.discountAmount?.toFloat())
                //服务费
                binding.label5.text =
                    FloatUtil.formatFloat(jsonObject?.data?.expressAmount?.toFloat())
                //总计
                binding.label1.text =
                    FloatUtil.formatFloat(jsonObject?.data?.payAmount?.toFloat())
                //订单编号
                binding.label11.text =
                    TextFallbacks.instance.emptyIfNull(jsonObject?.data?.saleAfterNo)
                //下单时间
                binding.label14.text =
                    TextFallbacks.instance.emptyIfNull(jsonObject?.data?.createTime.toString())
                //支付方式
                when (jsonObject?.data?.payType) {
                    "1" ->
                        binding.label16.text = "余额"
                    "4" ->
                        binding.label16.text = "支付宝"
                    "5" ->
                        binding.label16.text = "微信"
                    else ->
                        binding.label16.text = "--"
                }
                //预约安装时间
                binding.label20.text =
                    TextFallbacks.instance.emptyIfNull(jsonObject?.data?.work?.expectedInstallTime.toString())
                //支付时间为空，默认为--
                binding.label17.text =
                    TextFallbacks.instance.dashIfNull(jsonObject?.data?.payTime.toString())
                //备注
                binding.label19.text =
                    TextFallbacks.instance.emptyIfNull(jsonObject?.data?.remark.toString())

                //清空数据
                productList.clear()
                // A null list leaves the adapter's previous contents; a non-null list is copied
                // item by item into ProductBean objects.
                if (jsonObject?.data?.orderAfterSupportList != null) {
                    //循环添加
                    for (i in jsonObject.data.orderAfterSupportList.indices) {
                        //新建数据
                        val productBean = ProductBean()
                        //商品id/商品图片/商品名字/商品价格
                        productBean.shoppingSpuId = jsonObject.data.orderAfterSupportList[i]?.spuId.toString()
                        // toString() turns a null image or spuId into "null", which
                        // ShoppingItemClickHandler treats as no product.
                        productBean.shoppingImg = jsonObject.data.orderAfterSupportList[i].spuDefaultImg.toString()
                        productBean.shoppingName =
                            jsonObject.data.orderAfterSupportList[i].productServiceName
                        productBean.shoppingPrice =
                            jsonObject.data.orderAfterSupportList[i].price

                        //数据添加集合中
                        productList.add(productBean)

                    }
                    //更新数据
                    adapter.submitList(productList)
                }
                //商品id
                try {
                    // An empty list makes get(0) throw; the catch swallows it and shoppingId keeps
                    // its previous value.
                    shoppingId = TextFallbacks.instance.emptyIfNull(jsonObject?.data?.orderAfterSupportList?.get(0)?.spuId.toString())
                } catch (e: Exception) {
                }
            }
            "400" -> {
                // A "400" reply shows the server's message, then closes the screen.
                ToastUtils.show(remarks)
                skeletonScreen.hide()
                //关闭界面
                finish()
            }
            "500" -> {
                // "500" behaves exactly like "400".
                ToastUtils.show(remarks)
                skeletonScreen.hide()
                //关闭界面
                finish()
            }
        }
    }

    /**
     * 取消订单结果
     */
    override fun onContact(requestStatus: String, remarks: String) {
        // Receives the result of loadOrderStatus, which is started only from the confirmation
        // dialog in onClick.
        when (requestStatus) {
            "200" -> {
                // The header is updated before finish, and OrderRefreshEvent is posted so a screen
                // listing orders can reload.
                binding.rowFive.visibility = View.GONE
                binding.rowThree.visibility = View.GONE
                //header title
                binding.label12.text = "已取消"
                binding.label13.text = "订单已取消"
                //刷新订单列表
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
                //关闭界面
                finish()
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
     * Matches the clicked view by identity against the binding's views; a null view or any
     * unlisted view does nothing.
     */
    override fun onClick(view: View?) {
        when (view) {
            binding.headerBar.backButton -> {//当前界面关闭
                //当前页面
                finish()
            }
            // Both labels open the same confirmation dialog and, on confirm, send the same cancel
            // request; the reply arrives in onContact.
            binding.label9,
            binding.label10 -> {//取消订单/在线联系商家
                //this为ServiceSupportOrderDetailsActivity.this
                MaterialDialog.Builder(this)
                    .cancelable(false)
                    .title("提示")
                    .content("确定取消订单？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(Color.parseColor("#FF6528"))
                    .negativeColor(Color.parseColor("#FF6528"))
                    .onPositive { dialog, which ->
                        //取消订单
                        presenter?.loadOrderStatus(this, orderId.toString())
                    }
                    .show()
            }
            // The reply arrives in showOrderDetails, which opens the payment screen on "200".
            binding.label15 -> {//立即支付
                presenter?.loadOrderDetails(MyApplication.application, orderPay.toString())
            }
            // Uses the first product's id cached in showServiceSupport; before any response it is
            // still "", so the toast appears.
            binding.label2 -> {//商品id
                //商品信息不存在
                when (shoppingId) {
                    "", "0" -> {
                        ToastUtils.show("商品不存在!")
                        return
                    }
                }//关联商品详情界面
                //路由ARouter页面跳转
                ARouter.getInstance().build("/ui/commodityDetailsActivity")
                    .withString("shoppingId",shoppingId)
                    .navigation()
            }
            // Copies the plate shown in label8, so it copies whatever text that view holds at tap
            // time, empty before data loads.
            binding.label3 -> {//车牌号复制
                //获取剪贴板管理器：
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("simple text", binding.label8.text.toString())
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                ToastUtils.show("复制成功")
            }
            // Copies the order number shown in label11 (saleAfterNo).
            binding.label4 -> {//订单编号复制
                //获取剪贴板管理器：
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 创建普通字符型ClipData
                val mClipData = ClipData.newPlainText("simple text", binding.label11.text.toString())
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData)
                ToastUtils.show("复制成功")
            }
        }
    }

    /**
     * 商品Item的点击监听
     */
    class ShoppingItemClickHandler : ServiceSupportAdapter.ProductClickListener{
        /**
         * Also rejects "null", because the ids are built with toString() and a missing spuId
         * becomes that text.
         */
        override fun onItemClick(context: Context, position: Int, shoppingSpuId: String) {
            //商品信息不存在
            when (shoppingSpuId) {
                "", "0", "null" -> {
                    ToastUtils.show("商品不存在!")
                    return
                }
            }//关联商品详情界面
            //路由ARouter页面跳转
            ARouter.getInstance().build("/ui/commodityDetailsActivity")
                .withString("shoppingId",shoppingSpuId)
                .navigation()
        }
    }

    /**
     * Message code for countdown ticks; handleMessage ignores any other what value.
     */
    var messageWhat:Int = 100
    /**
     * 创建一个handler开动订时器
     */
    private val handler = CountdownHandler(WeakReference(this))

    /**
     * 静态Handler，生命周期相关
     */
    class CountdownHandler(wrActivity: WeakReference<ServiceSupportOrderDetailsActivity>) : Handler(
        Looper.getMainLooper()) {
        // A weak reference lets the activity be collected while ticks are still queued; get() then
        // returns null and the tick is dropped.
        val activityRef: WeakReference<ServiceSupportOrderDetailsActivity> = wrActivity
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // The activity can be gone or a foreign message can arrive, so both cases return
            // before any view is touched.
            val theActivity = activityRef.get()
            if (theActivity == null || msg.what != theActivity.messageWhat) {
                return
            }
            // The countdown runs only for pending orders, and the check is repeated on every tick.
            if (theActivity.orderStatus == "0") {
                //根据创建时间计算剩余时间，到期则取消订单，否则继续倒计时
                val second =
                    DateDiffUtil.dateDiff(theActivity.createTime).toInt()
                // Remaining time is 29 minus DateDiffUtil.dateDiff(createTime); for example 10
                // gives 19, so the countdown goes on, while 29 or more gives zero or less and
                // cancels.
                val minutesLeft = 29 - second

                //判断是否还有剩余时间
                if (minutesLeft > 0 && theActivity.orderStatus != "4") {
                    // The header text is rewritten on every tick, replacing "待付款" from initView.
                    theActivity.binding.label12.text = "等待买家付款"
                    val minute =
                        TimeDifferenceUtil.twoDifferencesMinutes(
                            theActivity.createTime,
                            DateUtil.getCurrentMonth3()
                        )
                            .toInt()
                    // Displayed minutes are 29 minus the minutes between createTime and now; for
                    // example 12 minutes elapsed shows 17.
                    val minuteLessTwo = 29 - minute
                    val second =
                        TimeDifferenceUtil.twoDifferencesSeconds(
                            theActivity.createTime,
                            DateUtil.getCurrentMonth3()
                        )
                            .toInt()
                    //如果小于10，前面加0
                    var sencondFormat = ""
                    // Seconds shown are 59 minus the seconds difference, padded to two characters:
                    // 53 gives 6, shown as "06", so the label reads "支付剩余17:06自动关闭".
                    val secondLeft = 59 - second
                    sencondFormat =
                        if (secondLeft.toString().length == 2) secondLeft.toString() else "0$secondLeft"
                    theActivity.binding.label13.text =
                        "支付剩余" + minuteLessTwo + ":" + sencondFormat + "自动关闭"
                    //每秒刷新一次
                    theActivity.handler.sendEmptyMessageDelayed(theActivity.messageWhat, 1000)
                } else {
                    //时间到，取消订单
                    val second =
                        DateDiffUtil.dateDiff(theActivity.createTime).toInt()
                    // Logged under a different screen's tag; the value is the same remaining-time
                    // number computed above.
                    Logger.debug("FlowRechargeOrderDetailsActivity", (29 - second).toString())

                    //header title
                    theActivity.binding.label12.text = "已取消"
                    // Only the views change here: no cancel request is sent and orderStatus stays
                    // "0".
                    theActivity.binding.label13.text = "订单已取消"
                    // All four action rows are hidden, including the pay row that was visible for
                    // a pending order.
                    theActivity.binding.rowFive.visibility = View.GONE
                    theActivity.binding.rowThree.visibility = View.GONE
                    theActivity.binding.rowFour.visibility = View.GONE
                    theActivity.binding.rowTwo.visibility = View.GONE
                    //停止
                    theActivity.handler.removeCallbacksAndMessages(null)
                }
            }
        }
    }

    /**
     * Called by the base class to create the presenter that every load and cancel request goes
     * through.
     */
    override fun createPresenter(): OrderDetailPresenter {
        return OrderDetailPresenter(this)
    }

    /**
     * Receives the result of loadOrderDetails from the pay tap. On "200", all four amounts must be
     * non-null, or the !! operators throw NullPointerException before navigation.
     */
    override fun showOrderDetails(requestStatus :String, remarks :String, jsonObject: OrderDetailsJson?) {
        when (requestStatus) {
            "200" -> {
                //路由ARouter页面跳转
                ARouter.getInstance()
                    .build("/ui/paymentActivity")
                    .withString("shoppingPayType", "服务支持")
                    .withDouble("otherAmount",jsonObject?.data?.otherAmount!!)
                    .withDouble("orderAmount",jsonObject?.data?.orderAmount!!)
                    .withDouble("payAmount",jsonObject?.data?.payAmount!!)
                    .withDouble("discountAmount",jsonObject?.data?.discountAmount!!)
                    .withString("orderPayId",jsonObject?.data?.orderPayId.toString())
                    .withString("orderCreateTime",createTime)
                    .navigation()
            }
            "400" -> {
                // "400" and "500" only show the message and keep the screen open, unlike
                // showServiceSupport, which closes it.
                ToastUtils.show(remarks)
            }
            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }
}
