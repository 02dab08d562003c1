/*
 * Shows one install order's details and lets the user copy its plate and order numbers, open a
 * product, cancel the order or pay for it. onCreate injects orderId and orderStatus from the
 * route. initView then paints the status, shows a shimmer placeholder and asks OrderPresenter for
 * the install data. showInstallAfter fills the fields and sends the first message to
 * ActivityHandler, which redraws a payment countdown on the main thread every second while
 * orderStatus is "0". A PayResultEvent from EventBus reloads the status, and a successful status
 * reload fetches the install data again, which restarts the countdown.
 */
package com.rennero.xlyk.app.home.view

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

import app.order.adapter.ProductListAdapter

import app.binding.ActivityProcessingCompletedBinding

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.InstallAfterJson
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.OrderStatusJson
import com.rennero.xlyk.app.home.json.RefreshLocationJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.order.bean.ProductBean
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

import event.CloseActivityEvent
import event.OrderRefreshEvent
import events.PayResultEvent

import java.lang.ref.WeakReference

import loading.LoadingDialog
import loading.LoadingDialogBuilder

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.home.presenter.OrderPresenter

import router.RouterManager

import toast.ToastUtils

import util.ActivityUtils
import app.util.DateDiffUtil
import app.util.DateUtil
import app.util.FloatUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.TextFallbacks
import app.util.TimeDifferenceUtil

import views.OrderDetailsView

/**
 * Reached through the router path; the caller supplies orderId and orderStatus as extras, which
 * are injected in onCreate.
 */
@Route(path = "/ui/InstallProcessingCompletedActivity")
class InstallProcessingCompletedActivity :
    BaseMVPAppCompatActivity<OrderPresenter>(), OrderDetailsView,
    View.OnClickListener {

    private lateinit var binding: ActivityProcessingCompletedBinding
    //订单轮询倒计时
    private val mHandler = ActivityHandler(WeakReference(this))
    @JvmField
    @Autowired(name = "orderId")
    var orderId:String=""
    /**
     * Starting status from the caller, replaced by showOrderStatus after a payment;
     * updateOrderStatusView and the handler's countdown both read it, and the countdown only runs
     * while it is "0".
     */
    @JvmField
    @Autowired(name = "orderStatus")
    var orderStatus:String=""
    private var telephone:String=""
    private var installType=""
    /**
     * Spu id of the first order item, set at the end of showInstallAfter; the textView2 click
     * refuses to navigate while it is "" or "0".
     */
    private var shoppingId:String=""
    private  var extraText=""
    /**
     * Starts at "0" and is replaced by the order's createTime in showInstallAfter; the countdown
     * measures elapsed time from it, and it is passed on to the payment screen.
     */
    var orderCreateTime:String="0"
    /**
     * Item click handler for the product list; besides "" and "0" it rejects "null", which is the
     * text that toString produces when an item's spuId was null when the list was built.
     */
    class ProductClickListener : ProductListAdapter.OnItemClickListener {
        override fun onItemClick(context: Context, position: Int, shoppingSpuId: String) {
            if (shoppingSpuId =="" ||shoppingSpuId =="0" || shoppingSpuId =="null"){
                ToastUtils.show("商品不存在!")
            }else{
                RouterManager.getInstance().build("/ui/commodityDetailsActivity").withString("shoppingId",shoppingSpuId).navigation()
            }

        }
    }

    /**
     * Refilled in place on each successful install-data load and handed to the adapter.
     */
    private val productList: MutableList<ProductBean> = mutableListOf()
    /**
     * Built with the application context rather than the activity; vertical and not reversed.
     */
    private val layoutManager:LinearLayoutManager = LinearLayoutManager(MyApplication.application,RecyclerView.VERTICAL,false)

    private val adapter= ProductListAdapter()

    /**
     * Created in initView, which runs from onCreate before onStart registers with EventBus, so it
     * is always set before onMessageEvent can call show on it.
     */
    lateinit var skeletonScreen: LoadingDialog

    /**
     * One listener serves every clickable view, and the branches below pick the action by
     * comparing the view against the binding's fields.
     */
    override fun onClick(v: View?) {
        if (v == binding.textView2) {//跳转到商品详情
            if (shoppingId==""||shoppingId=="0"){
                ToastUtils.show("商品不存在!")
            }else{
                RouterManager.getInstance().build("/ui/commodityDetailsActivity").withString("shoppingId",shoppingId).navigation()
            }
        } else if (v==binding.textView4){//复制车牌号
            //获取剪贴板管理器：
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("simple text", binding.textView9.text.toString())
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            // The plate number copied is whatever showInstallAfter last put in textView9.
            ToastUtils.show("复制成功")
        }else if (v==binding.textView5){//复制订单号
            //获取剪贴板管理器：
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("simple text", binding.textView13.text.toString())
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            // Copies the sub-order number shown in textView13.
            ToastUtils.show("复制成功")
        }else  if (v==binding.textView10||v==binding.textView11){//取消订单
            // Both cancel buttons open the same confirmation dialog; cancelable(false) means back
            // and outside taps do not close it, and only the positive button has an action that
            // sends a request.
            MaterialDialog.Builder(this)
                .cancelable(false)
                .title("提示")//设置标题
                .content("确定取消订单？")//设置标题下内容
                .positiveText("确定")//设置确定按钮文字
                .negativeText("取消")//设置取消按钮文字
                .positiveColor(Color.parseColor("#FF6528"))//设置确定按钮文字颜色
                .negativeColor(Color.parseColor("#FF6528"))//设置取消按钮文字颜色
                .onPositive { dialog, which ->
                    //订单取消接口
                    presenter?.loadOrderDetails(this@InstallProcessingCompletedActivity, orderId)
                }.show()

        }else  if (v==binding.textView16){//跳转到支付页面
            // Requests the order's main details; showOrderDetails turns a successful order-details
            // response into navigation to the payment screen with its amounts.
            presenter?.loadOrderMainDetails(this, orderId)

        }else if (v==binding.includedHeader.backButton){//返回上一级
            // The back arrow in the included header just closes this screen.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate (savedInstanceState)
        // The binding must exist before setContentView and before initView touches its views.
        binding = ActivityProcessingCompletedBinding.inflate(layoutInflater)
        ActivityUtils.initStatusBar(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Injection has to come before initView, because updateOrderStatusView and
        // loadInstallAfter read orderStatus and orderId.
        RouterManager.getInstance().inject(this)
        initView()
    }

    /**
     * Message code for the countdown; ActivityHandler ignores messages with any other what.
     */
    var refreshWhat = 100


    override fun onDestroy() {
        super.onDestroy()
        // A null token clears every pending message, which ends the one-second countdown chain so
        // it never fires for a destroyed activity.
        mHandler.removeCallbacksAndMessages( null);
        // 已注册则注销
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering happens in onDestroy rather than onStop, so events still arrive while
            // the screen is in the background.
            EventBus.getDefault().unregister(this)
        }
    }
    /**
     * After a payment result the placeholder is shown again and the status is refetched; the
     * placeholder is hidden later by showInstallAfter or by the status error branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayResultEvent?) {
        skeletonScreen.show()
        presenter?.loadOrderStatus(MyApplication.application, orderId)
    }
    override fun onStart() {
        super.onStart()
        // 未注册则注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check keeps a repeated onStart from registering this subscriber
            // twice.
            EventBus.getDefault().register(this)
        }
    }
    private fun initView(){
        binding.textView10.setOnClickListener(this)
        binding.textView16.setOnClickListener(this)
        binding.textView2.setOnClickListener(this)
        binding.textView11.setOnClickListener(this)
        binding.includedHeader.rightView.visibility=View.GONE
        binding.includedHeader.backButton.setOnClickListener(this)
        binding.textView4.setOnClickListener(this)
        binding.textView5.setOnClickListener(this)
        // Paints the status passed in by the route before any network data arrives.
        updateOrderStatusView(orderStatus)
        binding.recyclerView.layoutManager=layoutManager
        binding.recyclerView.adapter=adapter
        adapter.setItemClickListener(ProductClickListener())
        //骨架屏

        skeletonScreen= LoadingDialogBuilder.bind(binding.clLayout)
            .load(R.layout.layout_loading)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fafafa)
            .show()
        // First data request; its result arrives in showInstallAfter.
        presenter?.loadInstallAfter(MyApplication.application, orderId)
    }
    /**
     * Only "200", "400" and "500" are handled; any other status leaves the placeholder showing.
     */
    override fun showInstallAfter(requestStatus: String, remarks: String, json: InstallAfterJson?) {
        when (requestStatus) {
            "200" -> {
                skeletonScreen.hide()
                // A null telephone becomes the text "null" through toString.
                telephone= json?.data?.telephone.toString()
                orderCreateTime=TextFallbacks.emptyIfNull(json?.data?.createTime)
                //订单轮询倒计时
                mHandler.sendEmptyMessage(refreshWhat)
                // The vehicle card is hidden when the plate number is empty, and otherwise filled
                // with the plate, the frame number and a vehicle type label from LabelHolder.
                if (TextFallbacks.emptyIfNull(json?.data?.licensePlateNumber.toString())==""){
                    binding.cardView.visibility=View.GONE
                }else{
                    binding.textView9.text= TextFallbacks.emptyIfNull(json?.data?.licensePlateNumber.toString())
                    binding.textView7.text= TextFallbacks.emptyIfNull(json?.data?.frameNumber.toString())
                    binding.textView24.text= LabelHolder.vehicleTypeName(json?.data?.carType.toString())
                    binding.cardView.visibility=View.VISIBLE
                }

                // textView23 shows the order amount plus the coupon amount, for example 100.0 and
                // 20.0 display as the formatted value of 120.0.
                binding.textView23.text= FloatUtil.formatFloat(json?.data?.let { it.orderAmount.plus(it.couponAmount!!).toFloat() })
                binding.textView19.text=FloatUtil.formatFloat(json?.data?.let { it.couponAmount.toFloat() })
                binding.textView6.text=FloatUtil.formatFloat(json?.data?.let { it.otherAmount.toFloat() })
                binding.textView1.text=FloatUtil.formatFloat(json?.data?.let { it.payAmount.toFloat() })


                binding.textView13.text=TextFallbacks.emptyIfNull(json?.data?.orderNoSub)
                binding.textView15.text=json?.data?.createTime
                binding.textView18.text= TextFallbacks.dashIfNull(json?.data?.payTime.toString())
                // A missing isInstall becomes "null" through toString and is shown as no install
                // needed; otherwise "0" means install required and reveals linearLayout8, "1"
                // means not required, and other values leave the views unchanged.
                when (json?.data?.isInstall.toString()) {
                    "null" -> {
                        binding.textView8.text="不需要安装服务"
                        binding.linearLayout8.visibility=View.GONE

                    }
                    else -> {
                        when (json?.data?.isInstall) {
                            "0" -> {
                                binding.linearLayout8.visibility=View.VISIBLE
                                binding.textView8.text="需要安装"

                            }
                            "1" -> {
                                binding.textView8.text="不需要安装服务"
                                binding.linearLayout8.visibility=View.GONE

                            }
                        }
                    }
                }

                // Finance state "0" shows unpaid and "2" shows paid; other values leave textView22
                // as it was.
                when (TextFallbacks.zeroIfNull(json?.data?.financeState)) {
                    "0" -> {
                        binding.textView22.text="未付款"
                    }
                    "2" -> {
                        binding.textView22.text="已付款"
                    }
                }
                // Maps the payment type code to a label: "4" Alipay, "5" WeChat, "1" balance, and
                // anything else, including null, shows "--".
                when (json?.data?.payType) {
                    "4" -> {
                        binding.textView17.text="支付宝"
                    }
                    "5" -> {
                        binding.textView17.text="微信"
                    }
                    "1" -> {
                        binding.textView17.text="余额"
                    }
                    else -> {
                        binding.textView17.text="--"
                    }
                }
                binding.textView21.text= TextFallbacks.emptyIfNull(json?.data?.installTime.toString())

                binding.textView20.text= TextFallbacks.emptyIfNull(json?.data?.installationMasters)
                binding.textView3.text= TextFallbacks.emptyIfNull(json?.data?.completionTime.toString())
                // The list is cleared on every successful load, so reloading after a payment does
                // not duplicate items.
                productList.clear()
                // The adapter is only given new data when orderItem is present.
                if (json?.data?.orderItem != null){
                    val pCount = json.data!!.orderItem!!.size
                    for (j in 0 until pCount) {
                        val productBean=ProductBean()
                        productBean.shoppingSpuId= json.data!!.orderItem!![j]?.spuId.toString()
                        productBean.shoppingImg=json.data!!.orderItem!![j]?.skuDefaultImg.toString()
                        productBean.shoppingName=TextFallbacks.emptyIfNull(json.data!!.orderItem!![j]?.productName.toString())
                        // The product name falls back to the combo name when it is empty; the
                        // assignment on the line above is replaced by this one.
                        productBean.shoppingName = if (TextFallbacks.emptyIfNull(json.data!!.orderItem!![j]?.productName.toString())==""){
                            TextFallbacks.emptyIfNull(json.data!!.orderItem!![j]?.comboName.toString())
                        }else{
                            TextFallbacks.emptyIfNull(json.data!!.orderItem!![j]?.productName.toString())
                        }
                        productBean.validPeriodYear =TextFallbacks.emptyIfNull(json.data!!.orderItem!![j]?.validPeriodYear.toString())
                        productBean.shoppingPrice= json.data!!.orderItem!![j]?.itemPrice
                        productBean.shoppingNum=TextFallbacks.emptyIfNull(json.data!!.orderItem!![j]?.itemQuantity.toString())
                        productList.add(productBean)
                    }
                    adapter.setData(this@InstallProcessingCompletedActivity, productList)
                }
                // get(0) throws on an empty item list, and the exception is swallowed so
                // shoppingId keeps its previous value; a null list yields the text "null" instead.
                try {
                    shoppingId= TextFallbacks.emptyIfNull(json?.data?.orderItem?.get(0)?.spuId.toString())
                }catch (e:Exception){
                    //订单无商品时忽略
                }

            }
            "400","500" -> {
                skeletonScreen.hide()
                ToastUtils.show(remarks)
                // On a failed load the screen closes after showing the server's message.
                finish()
            }
        }
    }
    /**
     * On "200" the screen closes and posts an OrderRefreshEvent; on "400" or "500" only the
     * message is shown.
     */
    override fun showError(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                finish()
                EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            }
            "400","500" -> {
                ToastUtils.show(remarks)
            }
        }
    }
    /**
     * Bound to the main looper so handleMessage can change views directly, and it holds the
     * activity only weakly so a queued message does not keep a finished activity in memory.
     */
    class ActivityHandler(wrActivity: WeakReference<InstallProcessingCompletedActivity>) : Handler(Looper.getMainLooper()) {
        private val activityRef:WeakReference<InstallProcessingCompletedActivity> = wrActivity
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            // Ignores the message if the activity is gone, if the code is not refreshWhat, or if
            // the order is no longer awaiting payment.
            if (activity != null &&msg.what == activity.refreshWhat &&activity.orderStatus=="0") {
                val timeDiff =DateDiffUtil.dateDiff(activity.orderCreateTime).toInt()
                // Remaining count out of 29: for example, a difference of 10 leaves 19, so the
                // countdown continues, while a difference of 29 or more takes the else branch
                // below.
                val minute = 29 -timeDiff
                if (minute > 0 &&activity.orderStatus!="4") {
                    if (activity.orderStatus =="3"){
                        activity.updateOrderStatusView(activity.orderStatus)
                        activity.mHandler.removeCallbacksAndMessages( null);
                    }else{
                        if (activity.orderStatus =="1"){
                            activity.updateOrderStatusView(activity.orderStatus)
                        }else{
                            activity.binding.textView14.text="等待买家付款"

                            val timeDiff =TimeDifferenceUtil.twoDifferencesMinutes(activity.orderCreateTime, DateUtil.getCurrentMonth3()).toInt()
                            //倒计取消订单时间
                            val minute = 29 -timeDiff
                            // Seconds are counted down from 59; with a minute difference of 10 and
                            // a seconds value of 3, the label reads 19:56.
                            val second=59-TimeDifferenceUtil.twoDifferencesSeconds(activity.orderCreateTime, DateUtil.getCurrentMonth3()).toInt()
                            // A single-character seconds value is padded with a leading zero, so 7
                            // shows as 07 and the label reads, for example, 支付剩余19:07自动关闭.
                            activity.binding.textView12.text = "支付剩余"+minute+":"+ (if (second.toString().length==2)second.toString() else "0"+second) +"自动关闭"
                            // Each tick schedules the next tick one second later; the chain stops
                            // only when a tick does not reschedule or when onDestroy clears the
                            // queue.
                            activity.mHandler.sendEmptyMessageDelayed(activity.refreshWhat, 1000);


                        }
                    }

                } else {
                    // Logs the remaining count when the countdown has run out.
                    Logger.log("InstallProcessingCompletedActivity",(29 -DateDiffUtil.dateDiff(activity.orderCreateTime).toInt()).toString())
                    // Shows the cancelled layout locally without changing orderStatus, then clears
                    // the queue so no further ticks arrive.
                    when (activity.orderStatus ) {
                        "0" -> {
                            activity.binding.textView14.text="已取消"
                            activity.binding.linearLayout6.visibility=View.GONE
                            activity.binding.linearLayout4.visibility=View.GONE
                            activity.binding.linearLayout5.visibility=View.GONE
                            activity.binding.linearLayout3.visibility=View.GONE
                            activity.binding.linearLayout7.visibility=View.GONE
                            activity.binding.linearLayout1.visibility=View.GONE
                            activity.binding.textView12.visibility=View.GONE
                            activity.mHandler.removeCallbacksAndMessages( null);
                        }
                    }

                }
            }

        }
    }

    /**
     * Each amount is force-unwrapped, so a "200" response without data or without one of these
     * amounts throws before navigation.
     */
    override fun showOrderDetails(requestStatus: String, remarks: String, json: OrderDetailsJson?) {
        when (requestStatus) {
            "200" -> {
                //页面跳转
                RouterManager.getInstance().build("/ui/paymentActivity")
                    .withString("shoppingPayType","支付购买商品")
                    .withDouble("otherAmount",json?.data?.otherAmount!!)
                    .withDouble("orderAmount",json?.data?.orderAmount!!)
                    .withDouble("payAmount",json?.data?.payAmount!!)
                    .withDouble("discountAmount",json?.data?.discountAmount!!)
                    .withString("orderPayId",json?.data?.orderPayId.toString())
                    .withString("orderCreateTime",orderCreateTime)
                    .navigation()
            }
            "400","500" -> {
                ToastUtils.show(remarks)
            }
        }

    }
    /**
     * Chooses which sections are visible for a status code: "0" awaiting payment with the
     * countdown text, "1" pending with a no-installer-yet message, "3" completed with the
     * completion sections, and "4" cancelled with everything hidden; any other value leaves the
     * views unchanged.
     */
    fun updateOrderStatusView(orderStatus: String?) {
        when(orderStatus){
            "0"->{
                binding.textView14.text="等待买家付款"
                binding.linearLayout6.visibility=View.VISIBLE
                binding.linearLayout4.visibility=View.GONE
                binding.linearLayout5.visibility=View.GONE
                binding.linearLayout3.visibility=View.GONE
                binding.linearLayout7.visibility=View.GONE
                binding.linearLayout1.visibility=View.GONE
                //未支付 待付款
                binding.textView12.visibility=View.VISIBLE
            }
            "1"->{
                binding.textView14.text="待处理"
                binding.linearLayout6.visibility=View.GONE
                binding.linearLayout4.visibility=View.VISIBLE
                binding.linearLayout5.visibility=View.GONE
                binding.linearLayout3.visibility=View.GONE
                binding.linearLayout7.visibility=View.GONE
                binding.linearLayout1.visibility=View.GONE
                binding.textView12.visibility=View.VISIBLE
                binding.textView12.text="暂未指派安装师傅，请耐心等待~"
            }
            "3"->{
                binding.textView14.text="已完成"
                binding.linearLayout6.visibility=View.GONE
                binding.linearLayout4.visibility=View.GONE
                binding.linearLayout5.visibility=View.GONE
                binding.linearLayout3.visibility=View.VISIBLE
                binding.linearLayout7.visibility=View.VISIBLE
                binding.linearLayout1.visibility=View.VISIBLE
                // 已完成
                binding.textView12.visibility=View.GONE
            }
            "4"->{
                binding.textView14.text="已取消"
                binding.linearLayout6.visibility=View.GONE
                binding.linearLayout4.visibility=View.GONE
                binding.linearLayout5.visibility=View.GONE
                binding.linearLayout3.visibility=View.GONE
                binding.linearLayout7.visibility=View.GONE
                binding.linearLayout1.visibility=View.GONE
                binding.textView12.visibility=View.GONE
            }
        }
    }

    /**
     * On success the new status is stored before the install data is reloaded, so the countdown
     * restarted by showInstallAfter sees it; a null status becomes "null", which matches no branch
     * and keeps the countdown idle.
     */
    override fun showOrderStatus(requestStatus: String, remarks: String, json: OrderStatusJson?) {
        when (requestStatus) {
            "200" -> {
                orderStatus= json?.data?.weixinOrderStatus.toString()
                updateOrderStatusView(json?.data?.weixinOrderStatus.toString())
                presenter?.loadInstallAfter(MyApplication.application, orderId)

            }
            "400","500" -> {
                // No reload follows an error, so the placeholder shown for the payment event is
                // hidden here.
                skeletonScreen.hide()
                ToastUtils.show(remarks)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseActivityEvent?) {
        // Lets another screen close this one by posting a CloseActivityEvent.
        finish()
    }


    override fun createPresenter(): OrderPresenter {
        // The presenter receives this activity as its view, so its results come back through the
        // show methods here.
        return OrderPresenter(this)
    }

    /**
     * Location refresh results have no effect on this screen.
     */
    override fun showRefreshLocation(requestStatus: String, remarks: String, json: RefreshLocationJson?) {

    }

}
