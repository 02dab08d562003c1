/*
 * Shows the detail screen for an operation-photo order and lets the user pay for it, cancel it,
 * copy its fields and preview its images. On create, ARouter injects the order id, status and pay
 * id, and the status picks which header and action rows are shown. A skeleton covers the page
 * until the presenter calls showBusinessPhoto with the loaded order, which fills the fields and
 * image grid and starts the payment countdown. The countdown handler re-posts itself every second
 * while the order is unpaid. Paying chains two HTTP requests before it opens the payment screen,
 * and cancelling goes through the presenter and ends in onSubmit.
 */
package com.rennero.xlyk.order.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.bean.JsonBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.order.adapter.ImageServiceAdapter
import com.rennero.xlyk.order.bean.ServiceImageBean
import com.rennero.xlyk.order.json.BusinessPhotoJson
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import config.ImageUrlConfig
import order.view.BusinessPhotoView
import app.binding.ActivityPendingOrder1Binding
import display.DensityUtils
import event.CloseActivityEvent
import event.OrderRefreshEvent
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import order.presenter.BusinessPhotoPresenter
import toast.ToastUtils
import app.util.DateDiffUtil
import app.util.DateUtil
import app.util.FloatUtil
import app.util.GsonUtil
import app.util.ImagePreviewer
import app.util.Logger
import app.util.SpUtil
import app.util.TextFallbacks
import app.util.TimeDifferenceUtil

/**
 * Acts as the view for BusinessPhotoPresenter and as the single click listener for every tappable
 * view registered in initView.
 */
@Suppress("LABEL_NAME_CLASH")
@Route(path = "/ui/OperationPhotoOrderDetailedActivity")
class OperationPhotoOrderDetailedActivity : BaseMVPAppCompatActivity<BusinessPhotoPresenter>(),
    BusinessPhotoView, View.OnClickListener {
    /**
     * Created in payOrder and dismissed by both request chains; fetchOrderPayDetails reads it, so
     * it must only run after payOrder has assigned it.
     */
    private lateinit var waitDialog: WaitDialog
    /**
     * Shown in initView and hidden in showBusinessPhoto, but only for the status codes that method
     * handles.
     */
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Filled by ARouter.inject in onCreate; used to load the order details and to cancel the
     * order.
     */
    @JvmField
    @Autowired(name = "orderId")
    var orderId: String? = ""
    /**
     * Picks the initial layout in initView, gates the countdown (it only runs while this equals
     * "0") and is sent along with the cancel request.
     */
    @JvmField
    @Autowired(name = "orderStatus")
    var orderStatus: String? = ""
    /**
     * Used as the path segment of the settle request instead of orderId.
     */
    @JvmField
    @Autowired(name = "orderPay")
    var orderPay: String? = ""
    private var selectedMedia: ArrayList<LocalMedia> = ArrayList()
    /**
     * Preview list for the car photo and the receipt, in that order; an entry is added only when
     * its path is non-empty.
     */
    private var previewMedia: ArrayList<LocalMedia> = ArrayList()
    private var orderSubId = ""
    /**
     * Stays "0" until the order detail arrives; the countdown and the payment screen both read it.
     */
    var createTime = "0"
        private set
    /**
     * Holds the activity through a weak reference so queued delayed messages do not keep a
     * finished screen reachable; onDestroy also clears its queue.
     */
    private val handler = ActivityHandler(WeakReference(this))
    /**
     * Message code that both the sender and handleMessage compare against.
     */
    var countdownWhat = 100
        private set
    /**
     * Adapter items for the service photo grid, rebuilt on every successful load.
     */
    private val serviceImages: MutableList<ServiceImageBean> = mutableListOf()
    private var layoutManager: GridLayoutManager =
        GridLayoutManager(this@OperationPhotoOrderDetailedActivity, 3, RecyclerView.VERTICAL, false)
    private val imageAdapter = ImageServiceAdapter()
    /**
     * Full-URL preview entries that pair index for index with serviceImages, so a tapped grid
     * position opens the matching image.
     */
    var serviceMedia: ArrayList<LocalMedia> = ArrayList()
        private set

    /**
     * Presenter callback with the order detail. "200" fills the page, "400" and "500" show the
     * message and close the screen, and any other code changes nothing, so the skeleton stays up.
     */
    override fun showBusinessPhoto(requestStatus: String, remarks: String, json: BusinessPhotoJson?) {
        when (requestStatus) {
            "200" -> {
                skeletonScreen.hide()
                //订单创建时间
                createTime = TextFallbacks.instance.emptyIfNull(json?.data?.createTime).toString()
                // Starts the countdown; handleMessage does nothing unless the order status is "0".
                handler.sendEmptyMessage(countdownWhat)
                // Hides the plate row when the plate text is empty, so the copy-plate button is
                // hidden along with it.
                if (TextFallbacks.instance.emptyIfNull(json?.data?.licensePlateNumber.toString()) == "") {
                    binding.llLicensePlate.visibility = View.GONE
                } else {
                    binding.llLicensePlate.visibility = View.VISIBLE
                }
                binding.tvLicensePlate.text =
                    TextFallbacks.instance.emptyIfNull(json?.data?.licensePlateNumber.toString())
                binding.tvMobile.text = TextFallbacks.instance.emptyIfNull(json?.data?.mobile.toString())
                binding.tvOrderNo.text = json?.data?.orderNoSub.toString()
                orderSubId = json?.data?.orderSubId.toString()
                // Only 1 and 2 are mapped; any other value leaves the view text unchanged.
                when (json?.data?.isExpress) {
                    1 -> binding.tvIsExpress.text = "是"

                    2 -> binding.tvIsExpress.text = "否"
                }
                // Maps the payment channel code to its label; unknown or null codes show "--".
                when (json?.data?.payType) {
                    "1" -> binding.tvPayType.text = "余额"
                    "4" -> binding.tvPayType.text = "支付宝"
                    "5" -> binding.tvPayType.text = "微信"
                    else -> binding.tvPayType.text = "--"
                }

                if (TextFallbacks.instance.emptyIfNull(json?.data?.remarks.toString()) == "") {
                    binding.tvRemarks.text = ""
                } else {
                    binding.tvRemarks.text = json?.data?.remarks.toString()
                }
                // Both amounts get the currency sign, and a null amount is passed to formatFloat
                // as null.
                binding.tvExpressAmount.text =
                    "￥${FloatUtil.formatFloat(json?.data?.expressAmount?.toFloat())}"
                binding.tvPayAmount.text =
                    "￥${FloatUtil.formatFloat(json?.data?.payAmount?.toFloat())}"
                // Total is payAmount plus expressAmount, for example 20.0 + 5.0 gives 25.0 before
                // formatting, and it has no currency sign, unlike the two lines above.
                binding.tvTotalAmount.text = FloatUtil.formatFloat(
                    json?.data?.payAmount?.plus(json.data!!.expressAmount!!)?.toFloat()
                )

                // Both lists are cleared before they are refilled so a repeated load does not
                // duplicate grid items or preview entries.
                if (serviceMedia.size > 0) {
                    serviceMedia.clear()
                }
                if (serviceImages.size > 0) {
                    serviceImages.clear()
                }
                // Splits the comma-joined picture paths; for example "a.jpg,b.jpg" yields two grid
                // items holding the relative paths and two preview entries prefixed with the image
                // base URL.
                val list = ArrayList(listOf(*json?.data?.pic!!.split(",").toTypedArray()))
                for (i in 0 until list.size) {
                    val serviceImage = ServiceImageBean()
                    serviceImage.img = list[i]
                    serviceImages.add(serviceImage)
                    //放大图片
                    val iT = LocalMedia()
                    iT.path = ImageUrlConfig.instance.baseUrl() + list[i]
                    serviceMedia.add(iT)
                }
                imageAdapter.submitList(serviceImages)
                // Previews start at the tapped position within serviceMedia, which relies on the
                // index pairing built in the loop above.
                imageAdapter.setClickListener(object : ImageServiceAdapter.ImageClickListener {
                    override fun onItemClick(context: Context, position: Int, img: String) {
                        ImagePreviewer.instance
                            .previewImages(context, position, serviceMedia)
                    }

                })
                // The final chain center-crops each image to its view and then rounds its corners
                // by 4 dp, converted to pixels for this screen.
                val options = RequestOptions()
                    .transform(
                        RoundedCorners(
                            DensityUtils.dpToPx(
                                this@OperationPhotoOrderDetailedActivity, 4f
                            )
                        )
                    )
                    .transform(
                        CenterCrop(),
                        RoundedCorners(
                            DensityUtils.dpToPx(
                                this@OperationPhotoOrderDetailedActivity, 4f
                            )
                        )
                    )
                // Both images skip the memory cache, so a reload does not reuse a bitmap held in
                // memory; the placeholder shows while loading or when the path is missing.
                Glide.with(this).load(ImageUrlConfig.instance.baseUrl() + json.data?.carPic)
                    .placeholder(R.drawable.ic_no_img_long).apply(options).skipMemoryCache(true).into(binding.ivCarPic)
                Glide.with(this).load(ImageUrlConfig.instance.baseUrl() + json.data?.receipt)
                    .placeholder(R.drawable.ic_no_img_long).apply(options).skipMemoryCache(true).into(binding.ivReceipt)
                //用于放大图片 路径列表
                if (TextFallbacks.instance.emptyIfNull(json?.data?.carPic.toString()) != "") {
                    val iT = LocalMedia()
                    iT.path = ImageUrlConfig.instance.baseUrl() + json?.data?.carPic
                    previewMedia.add(iT)
                }
                if (TextFallbacks.instance.emptyIfNull(json?.data?.receipt.toString()) != "") {
                    val iT = LocalMedia()
                    iT.path = ImageUrlConfig.instance.baseUrl() + json?.data?.receipt
                    previewMedia.add(iT)
                }
            }
            "400" -> {
                skeletonScreen.hide()
                ToastUtils.show(remarks)
                finish()
            }
            "500" -> {
                skeletonScreen.hide()
                ToastUtils.show(remarks)
                finish()
            }
        }
    }

    /**
     * Result of the cancel request. On "200" it hides the action rows, shows the cancelled labels,
     * posts an OrderRefreshEvent so order lists can reload, and then closes; errors only show the
     * message.
     */
    override fun onSubmit(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                binding.llPendingPayment.visibility = View.GONE
                binding.llPendingProcess.visibility = View.GONE
                binding.tvStatus.text = "已取消"
                binding.tvStatusHint.text = "订单已取消"
                EventBus.getDefault().post(
                    OrderRefreshEvent(
                        "我的订单刷新"
                    )
                )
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
     * Dispatches by view identity; every view handled here is registered in initView.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.headerBinding.ivBack -> {
                finish()
            }
            binding.tvOperationPhotos -> {
                //我的运营相片
                ARouter.getInstance().build("/ui/operationPhotosActivity").navigation()
            }
            binding.ivCarPic -> {
                //行驶证
                if (previewMedia.size > 0) {
                    ImagePreviewer.instance
                        .previewImages(this, 0, previewMedia)

                }
            }
            binding.ivReceipt -> {
                //收据
                if (previewMedia.size >= 2) {
                    ImagePreviewer.instance
                        .previewImages(this, 1, previewMedia)
                }
            }
            // Starts the two-request settle chain with orderPay as the order id.
            binding.tvPay -> {
                //结算
                payOrder(this, orderPay.toString())
            }
            // Both cancel buttons share one confirmation; the dialog cannot be dismissed by touch,
            // and only the positive button sends the cancel request.
            binding.tvCancelUnpaid, binding.tvCancelPending -> {
                MaterialDialog.Builder(this)
                    .cancelable(false)
                    .title("提示")
                    .content("确定取消订单？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .negativeColor(Color.parseColor("#FF6528"))
                    .positiveColor(Color.parseColor("#FF6528"))
                    .onPositive { _, _ ->
                        //确定 取消订单
                        presenter?.updatePhotoStatus(this, orderId.toString(), orderStatus.toString())
                    }.show()
            }
            // Copies the plate text as shown, so it is empty when the plate row is hidden.
            binding.tvCopyPlate -> {
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData
                    .newPlainText("simple text", binding.tvLicensePlate.text.toString())
                clipboard.setPrimaryClip(clip)
                ToastUtils.show("复制成功")
            }
            binding.tvCopyOrderNo -> {
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData
                    .newPlainText("simple text", binding.tvOrderNo.text.toString())
                clipboard.setPrimaryClip(clip)
                ToastUtils.show("复制成功")
            }
        }
    }

    private lateinit var binding: ActivityPendingOrder1Binding
    /**
     * Order matters: the binding must exist and ARouter must inject orderId and orderStatus before
     * initView reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPendingOrder1Binding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        ARouter.getInstance().inject(this)
        initView()
    }

    /**
     * Unregisters from EventBus and drops any queued countdown messages so the handler stops
     * posting after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Registration is checked first because onStart runs on every return to the foreground and
     * registration is only removed in onDestroy.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun createPresenter(): BusinessPhotoPresenter {
        return BusinessPhotoPresenter(this)
    }

    /**
     * Any CloseActivityEvent closes this screen, whatever it carries, on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(closeActivityEvent: CloseActivityEvent?) {
        finish()
    }

    @SuppressLint("SetTextI18n")
    fun initView() {
        binding.headerBinding.tvTitle.text = "订单详情"
        binding.headerBinding.ivBack.setOnClickListener(this)
        binding.tvCancelUnpaid.setOnClickListener(this)
        binding.tvCancelPending.setOnClickListener(this)
        binding.tvCopyPlate.setOnClickListener(this)
        binding.tvCopyOrderNo.setOnClickListener(this)
        binding.tvPay.setOnClickListener(this)
        binding.ivCarPic.setOnClickListener(this)
        binding.ivReceipt.setOnClickListener(this)
        binding.tvOperationPhotos.setOnClickListener(this)
        // Shimmering placeholder over the content until showBusinessPhoto hides it.
        skeletonScreen = Skeleton.bind(binding.rvLayout)
            .load(R.layout.layout_network_request_error)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .show()
        // Status "0" shows the payment row and "1" shows the pending row; "2" and "4" hide every
        // action row, and an unknown value leaves the layout defaults.
        when (orderStatus) {
            "0" -> {
                binding.tvStatus.text = "待付款"
                binding.tvStatusHint.text = "订单待付款中"
                binding.llPendingPayment.visibility = View.VISIBLE
                binding.llPendingProcess.visibility = View.GONE
                binding.llProcessing.visibility = View.GONE
                binding.llCompleted.visibility = View.GONE
                binding.ivStatus.setImageResource(R.drawable.ic_obligation_order_bg)
            }
            "1" -> {
                binding.tvStatus.text = "待处理"
                binding.tvStatusHint.text = "订单待处理中请耐心等待~"
                binding.llPendingPayment.visibility = View.GONE
                binding.llPendingProcess.visibility = View.VISIBLE
                binding.llProcessing.visibility = View.GONE
                binding.llCompleted.visibility = View.GONE
                binding.ivStatus.setImageResource(R.drawable.ic_pending_bg)
            }
            "2" -> {
                binding.tvStatus.text = "处理中"
                binding.tvStatusHint.text = "订单处理中请耐心等待~"
                binding.llPendingPayment.visibility = View.GONE
                binding.llPendingProcess.visibility = View.GONE
                binding.llProcessing.visibility = View.GONE
                binding.llCompleted.visibility = View.GONE
                binding.ivStatus.setImageResource(R.drawable.ic_processing_order_bg)
            }
            "3" -> {
                binding.tvStatus.text = "已完成"
                binding.tvStatusHint.text = "订单已完成"
                binding.llPendingPayment.visibility = View.GONE
                binding.llPendingProcess.visibility = View.GONE
                binding.llProcessing.visibility = View.GONE
                binding.llCompleted.visibility = View.VISIBLE
                binding.ivStatus.setImageResource(R.drawable.ic_order_completed_bg)
            }
            "4" -> {
                //已取消
                binding.tvStatus.text = "已取消"
                binding.tvStatusHint.text = "订单已取消"
                binding.llPendingPayment.visibility = View.GONE
                binding.llPendingProcess.visibility = View.GONE
                binding.llProcessing.visibility = View.GONE
                binding.llCompleted.visibility = View.GONE
                binding.ivStatus.setImageResource(R.drawable.ic_order_completed_bg)
            }
        }
        //获取订单详情
        presenter?.loadBusinessPhotos(this, orderId.toString())
        // The grid uses the three-column layout manager created with the activity.
        binding.rvImages.layoutManager = layoutManager
        binding.rvImages.adapter = imageAdapter
    }

    //结算订单
    fun payOrder(context: Context, orderMainId: String) {
        // A non-cancelable wait dialog covers both requests; it stays open on success so
        // fetchOrderPayDetails can dismiss it.
        waitDialog = WaitDialog.show("").setCancelable(false)
        EasyHttp.get("ordersub/sub/app/payOrderSub/${orderMainId}")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {

                // On code 200 the response data is passed on as the pay id; any other code or a
                // parse failure only dismisses the dialog.
                override fun onSuccess(data: String) {
                    Logger.log("AllOrderListModel", "支付订单--$data")
                    try {
                        val jsonBean =
                            GsonUtil.fromJson2(
                                data,
                                JsonBean::class.java
                            )
                        when (jsonBean?.code) {
                            200 -> {
                                fetchOrderPayDetails(jsonBean.data.toString(), context)
                            }
                            else -> {
                                waitDialog.doDismiss()
                            }
                        }
                    } catch (e: Exception) {
                        waitDialog.doDismiss()
                        Logger.log("AllOrderListModel", "支付订单Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                }
            })

    }


    /**
     * Second step of settling: fetches the amounts for the pay id and opens the payment screen
     * with them and the order create time.
     */
    fun fetchOrderPayDetails(orderPayId: String, context: Context) {
        EasyHttp.get("pay/getOrderPayDetails")
            .cacheKey("")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .params("orderPayId", orderPayId)
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {

                override fun onSuccess(data: String) {
                    // Dismissed before parsing, so the dialog closes whatever the parse outcome.
                    waitDialog.doDismiss()
                    Logger.log("TravelModel", "根据订单ID查询订单详情--$data")
                    try {
                        val jsonBean =
                            GsonUtil.fromJson2(
                                data, OrderDetailsJson::class.java
                            )
                        // A non-200 code does nothing visible beyond closing the dialog.
                        when (jsonBean?.code) {
                            200 -> {
                                // Any null amount makes a !! throw. The catch below then logs and
                                // reports the failure, and no navigation happens.
                                ARouter.getInstance().build("/ui/paymentActivity")
                                    .withString("shoppingPayType", "营运相片")
                                    .withDouble("otherAmount", jsonBean.data!!.otherAmount!!)
                                    .withDouble("orderAmount", jsonBean.data!!.orderAmount!!)
                                    .withDouble(
                                        "payAmount",
                                        jsonBean.data!!.payAmount!!
                                    )
                                    .withDouble(
                                        "discountAmount",
                                        jsonBean.data!!.discountAmount!!
                                    )
                                    .withString(
                                        "orderPayId",
                                        jsonBean.data!!.orderPayId.toString()
                                    )
                                    .withString("orderCreateTime", createTime)
                                    .navigation()
                            }
                        }
                    } catch (e: Exception) {
                        Logger.log("TravelModel", "根据订单ID查询订单详情JSON解析出错")
                        ToastUtils.show("获取支付信息失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                }
            })
    }

    // Counts down the 30-minute payment window of an unpaid order once per second
    class ActivityHandler(private val activityRef: WeakReference<OperationPhotoOrderDetailedActivity?>) :
        Handler(Looper.getMainLooper()) {
        /**
         * Each countdown tick redraws the remaining time and schedules the next tick, or switches
         * the screen to cancelled once the window has passed.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Stops quietly if the activity has already been collected.
            val activity: OperationPhotoOrderDetailedActivity = activityRef.get() ?: return
            if (msg.what == activity.countdownWhat) {
                if (activity.orderStatus == "0") {
                    val diffStr =
                        DateDiffUtil.dateDiff(activity.createTime)
                    // dateDiff feeds the window check; for example a result of 10 gives 19, which
                    // keeps the countdown running, and 29 or more ends it.
                    val diff = 29 - diffStr.toInt()
                    if (diff > 0 && activity.orderStatus != "4") {
                        activity.binding.tvStatus.text = "等待买家付款"
                        // Minutes and seconds are derived separately; for example results of 10
                        // and 5 show "19:54".
                        val diffMs = 29 - TimeDifferenceUtil.twoDifferencesMinutes(
                            activity.createTime,
                            DateUtil.getCurrentMonth3()
                        ).toInt()
                        val s = 59 - TimeDifferenceUtil.twoDifferencesSeconds(
                            activity.createTime,
                            DateUtil.getCurrentMonth3()
                        ).toInt()
                        // Pads single digits, so 7 becomes "07" while 42 stays "42".
                        var ss2 = s.toString()
                        ss2 = if (ss2.length == 2) {
                            s.toString()
                        } else {
                            "0$s"
                        }
                        activity.binding.tvStatusHint.text =
                            "支付剩余" + diffMs + ":" + ss2 + "自动关闭"
                        // Schedules the next tick one second later; this is the only place the
                        // loop continues.
                        activity.handler.sendEmptyMessageDelayed(activity.countdownWhat, 1000)
                    } else {
                        // Expired window: only the display changes to cancelled and the queue is
                        // cleared; no request is sent.
                        val diffStr2 =
                            DateDiffUtil.dateDiff(activity.createTime)
                        val diff2 = 29 - diffStr2.toInt()
                        Logger.log("FlowRechargeOrderDetailsActivity", diff2.toString())
                        activity.binding.tvStatus.text = "已取消"
                        activity.binding.tvStatusHint.text = "订单已取消"
                        activity.binding.llPendingPayment.visibility = View.GONE
                        activity.binding.llPendingProcess.visibility = View.GONE
                        activity.binding.llProcessing.visibility = View.GONE
                        activity.binding.llCompleted.visibility = View.GONE
                        activity.handler.removeCallbacksAndMessages(null)
                    }
                }
            }
        }

    }

}
