/*
 * Shows the details of one order, with a status header taken from the orderStatus extra and the
 * applicant's fields and photos filled by the showObligation view callback. Tapping a photo opens
 * a previewer over imageMedia or receiptMedia, and showObligation fills both in a fixed order. For
 * status "0", showObligation starts MainHandler, which redraws a payment countdown every second
 * from createTime and switches the screen to cancelled once the window has passed. Paying chains
 * two requests, payOrder and then openPayment, under one shared WaitDialog before routing to the
 * payment screen. Cancelling is confirmed in a dialog and handed to the presenter, and onPay
 * closes the screen on a "200" status.
 */
package com.rennero.xlyk.order.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import com.bumptech.glide.request.RequestOptions
import base.bean.JsonBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.order.json.ObligationOrderJson
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import order.view.ObligationOrderView
import java.lang.ref.WeakReference
import order.presenter.ObligationOrderPresenter
import org.greenrobot.eventbus.ThreadMode
import event.CloseActivityEvent
import event.OrderRefreshEvent
import router.RouterManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import transform.RoundedCornersTransform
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
import app.binding.ActivityObligationOrderBinding
import config.ImageUrlConfig
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import display.DensityUtils

@Route(path = "/ui/ObligationOrderDetailedActivity")
class ObligationOrderDetailedActivity : BaseMVPAppCompatActivity<ObligationOrderPresenter>(), ObligationOrderView,
    View.OnClickListener {

    /**
     * Inflated in onCreate before initView runs. Every view access below goes through it, so
     * nothing may touch it earlier.
     */
    private lateinit var binding: ActivityObligationOrderBinding
    /**
     * Preview list for the six document photos. Its order must match the indexes that onClick
     * passes for imageView7, 6, 4, 3, 1 and 5.
     */
    private var imageMedia = ArrayList<LocalMedia>()
    /**
     * Preview list for the receipt and certificate photos, in that order when both are present.
     */
    private var receiptMedia = ArrayList<LocalMedia>()
    /**
     * Loading overlay over rvLayout. It is created in initView and hidden only by showObligation,
     * so that callback must not run before initView.
     */
    lateinit var skeletonScreen: LoadingDialog
    /**
     * Order creation time as sent by the server. It stays "0" until showObligation sets it, and
     * both the countdown and the payment route read it.
     */
    var createTime = "0"

    override fun showObligation(requestStatus: String, remarks: String, json: ObligationOrderJson?) {
        // Only "200", "400" and "500" are handled. Any other status leaves the loading overlay
        // showing and the fields empty.
        when (requestStatus) {
            "200" -> {
                skeletonScreen.hide()
                //身份证正面照
                val idCardFrontPic = json?.data?.idCardFrontPic
                //身份证反面照
                val idCardBackPic = json?.data?.idCardBackPic
                //行驶证主页照片
                val drivingLicenseOriginalPic = json?.data?.drivingLicenseOriginalPic
                //行驶证副页照片
                val drivingLicenseCopiesPic = json?.data?.drivingLicenseCopiesPic
                //头像照片
                val avatarPic = json?.data?.avatarPic
                //电子驾驶证照片
                val electronicDriverLicensePic = json?.data?.electronicDriverLicensePic
                //资格证收据照
                val receiptPics = json?.data?.receiptPics
                //资格证照片
                val certificatePic = json?.data?.certificatePic
                //创建时间
                createTime = TextFallbacks.emptyIfNull(json?.data?.createTime).toString()
                // Starts the countdown only after createTime is set. MainHandler ignores the tick
                // unless orderStatus is "0", so for any other status the loop ends at this single
                // message.
                timerHandler.sendEmptyMessage(tickMessage)
                binding.textView6.text = TextFallbacks.emptyIfNull(json?.data?.employmentQualificationsNo)
                binding.textView15.text = TextFallbacks.emptyIfNull(json?.data?.name)
                binding.textView12.text = TextFallbacks.emptyIfNull(json?.data?.phonenumber)
                binding.textView14.text = TextFallbacks.emptyIfNull(json?.data?.education)
                binding.textView1.text = TextFallbacks.emptyIfNull(json?.data?.placeResidence)
                binding.textView3.text = TextFallbacks.emptyIfNull(json?.data?.createBy)
                binding.textView9.text = TextFallbacks.emptyIfNull(json?.data?.createTime)
                // The price is converted with toFloat before formatting, and a null price stays
                // null through the safe call.
                val price = FloatUtil.formatFloat(json?.data?.qualificationCertificatePrice?.toFloat())
                binding.textView11.text = price
                // Rounded 4 dp corners with a centre crop, shared by all eight image loads below.
                val options = RequestOptions().transform(
                    RoundedCornersTransform(
                        DensityUtils.dpToPx(
                            this, 4.0f
                        )
                    )
                ).transform(
                    CenterCrop(),
                    RoundedCornersTransform(DensityUtils.dpToPx(this, 4.0f))
                ) as RequestOptions
                // Each path is appended to the base URL, and a null path is appended as the text
                // "null". A failed load shows ic_error.
                Glide.with(this).load(ImageUrlConfig.baseUrl() + idCardFrontPic)
                    .apply(options).error(R.drawable.ic_error).skipMemoryCache(true).into(binding.imageView7)
                Glide.with(this).load(ImageUrlConfig.baseUrl() + idCardBackPic).apply(
                    options
                ).error(R.drawable.ic_error).skipMemoryCache(true).into(binding.imageView6)
                Glide.with(this)
                    .load(ImageUrlConfig.baseUrl() + drivingLicenseOriginalPic).apply(
                        options
                    ).error(R.drawable.ic_error).skipMemoryCache(true).into(binding.imageView4)
                Glide.with(this).load(ImageUrlConfig.baseUrl() + drivingLicenseCopiesPic).apply(
                    options
                ).error(R.drawable.ic_error).skipMemoryCache(true).into(binding.imageView3)
                Glide.with(this).load(ImageUrlConfig.baseUrl() + avatarPic).apply(
                    options
                ).error(R.drawable.ic_error).skipMemoryCache(true).into(binding.imageView1)
                Glide.with(this)
                    .load(ImageUrlConfig.baseUrl() + electronicDriverLicensePic).apply(
                        options
                    ).error(R.drawable.ic_error).skipMemoryCache(true).into(binding.imageView5)
                // The receipt and certificate images fall back to ic_no_data instead of ic_error.
                Glide.with(this).load(ImageUrlConfig.baseUrl() + receiptPics).apply(
                    options
                ).apply(options).error(R.drawable.ic_no_data).skipMemoryCache(true).into(binding.imageView2)
                Glide.with(this).load(ImageUrlConfig.baseUrl() + certificatePic).apply(
                    options
                ).apply(options).error(R.drawable.ic_no_data).skipMemoryCache(true).into(binding.imageView9)
                // Clearing first keeps the list at six entries if this callback runs again. The
                // add order below fixes the preview indexes used in onClick; for example, the
                // avatar is index 4 and opens from imageView1.
                imageMedia.clear()
                val localMedia = LocalMedia()
                localMedia.path = ImageUrlConfig.baseUrl() + idCardFrontPic
                imageMedia.add(localMedia)
                val localMedia2 = LocalMedia()
                localMedia2.path = ImageUrlConfig.baseUrl() + idCardBackPic
                imageMedia.add(localMedia2)
                val localMedia3 = LocalMedia()
                localMedia3.path = ImageUrlConfig.baseUrl() + drivingLicenseOriginalPic
                imageMedia.add(localMedia3)
                val localMedia4 = LocalMedia()
                localMedia4.path = ImageUrlConfig.baseUrl() + drivingLicenseCopiesPic
                imageMedia.add(localMedia4)
                val localMedia5 = LocalMedia()
                localMedia5.path = ImageUrlConfig.baseUrl() + avatarPic
                imageMedia.add(localMedia5)
                val localMedia6 = LocalMedia()
                localMedia6.path = ImageUrlConfig.baseUrl() + electronicDriverLicensePic
                imageMedia.add(localMedia6)

                // The receipt goes in before the certificate. With both present, the receipt is
                // index 0 and the certificate index 1; with only one present, that one is index 0.
                if (TextFallbacks.emptyIfNull(receiptPics.toString()) != "") {
                    val receiptImage = LocalMedia()
                    receiptImage.path = ImageUrlConfig.baseUrl() + receiptPics
                    receiptMedia.add(receiptImage)
                }
                if (TextFallbacks.emptyIfNull(certificatePic.toString()) != "") {
                    val certificateImage = LocalMedia()
                    certificateImage.path = ImageUrlConfig.baseUrl() + certificatePic
                    receiptMedia.add(certificateImage)
                }
            }
            "400", "500" -> {
                // Error statuses show the server's remark and close the screen.
                skeletonScreen.hide()
                ToastUtils.show(remarks)
                finish()
            }
        }
    }

    /**
     * Views are matched by identity against the binding, and a view not listed here does nothing.
     */
    override fun onClick(v: View) {
        when {
            v === binding.textView13 -> {
                RouterManager.getInstance().build("/ui/qualificationCertificateActivity").navigation()
            }
            v === binding.imageView7 -> {
                // The second argument is the start index in imageMedia. imageView7 shows the ID
                // card front, which was added first.
                ImagePreviewer.previewImages(this, 0, imageMedia)
            }
            v === binding.imageView6 -> {
                ImagePreviewer.previewImages(this, 1, imageMedia)
            }
            v === binding.imageView4 -> {
                ImagePreviewer.previewImages(this, 2, imageMedia)
            }
            v === binding.imageView3 -> {
                ImagePreviewer.previewImages(this, 3, imageMedia)
            }
            v === binding.imageView1 -> {
                ImagePreviewer.previewImages(this, 4, imageMedia)
            }
            v === binding.imageView5 -> {
                ImagePreviewer.previewImages(this, 5, imageMedia)
            }
            v === binding.imageView2 -> {
                // The guard avoids calling the previewer with index 0 on an empty list.
                if (receiptMedia.size > 0) {
                    ImagePreviewer.previewImages(this, 0, receiptMedia)
                }
            }
            v === binding.imageView9 -> {
                // Index 1 exists only when both receipt and certificate were added, so this
                // preview needs at least two entries.
                if (receiptMedia.size >= 2) {
                    ImagePreviewer.previewImages(this, 1, receiptMedia)
                }
            }
            v === binding.titleBar.back -> {
                finish()
            }
            (v === binding.textView4 || v === binding.textView5) -> {
                // Both cancel buttons open a dialog that cannot be dismissed by tapping outside.
                // Only the positive button calls the presenter with orderId, and a null orderId is
                // passed as the text "null".
                MaterialDialog.Builder(
                    this
                ).cancelable(false).title("提示").content("确定取消订单？").positiveText(
                    "确定"
                ).negativeText("取消").positiveColor(Color.parseColor("#FF6528"))
                    .negativeColor(Color.parseColor("#FF6528")).onPositive { _, _ ->
                        getPresenter()?.queryObligationOrder(this, orderId.toString())
                    }.show()
            }
            (v === binding.textView10) -> {
                //支付订单
                payOrder(this, orderPay.toString())
            }
            (v === binding.textView2) -> {
                //复制
                val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the text shown in textView6, which showObligation fills with
                // employmentQualificationsNo.
                val mClipData =
                    ClipData.newPlainText(
                        "simple text",
                        binding.textView6.text.toString()
                    )
                clipboardManager.setPrimaryClip(mClipData)
                ToastUtils.show("复制成功")
            }
        }
    }

    @JvmField
    @Autowired(name = "orderId")
    var orderId: String? = ""
    @JvmField
    @Autowired(name = "orderStatus")
    var orderStatus: String? = ""
    @JvmField
    @Autowired(name = "orderPay")
    var orderPay: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityObligationOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (supportActionBar != null) supportActionBar?.hide()
        // Injection must come before initView, which reads orderStatus to choose the header and
        // orderId for the first request.
        RouterManager.getInstance().inject(this)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here rather than in onStop means a CloseActivityEvent can still finish the
        // screen while it is in the background.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Drops any pending tick so the countdown never runs after the screen is destroyed.
        timerHandler.removeCallbacksAndMessages(null) //关闭定时器
    }

    /**
     * 根据订单ID查询订单详情
     */
    fun openPayment(orderPayId: String, context: Context) {
        // Second step of paying, called from payOrder on success with the orderPayId it received.
        // It relies on the WaitDialog that payOrder created, so calling it first would hit an
        // uninitialised lateinit.
        EasyHttp.get("pay/getOrderPayDetails").cacheKey("").headers(
            "Authorization",
            SpUtil.getString2(context, ("Authorization"), "")
        ).params("orderPayId", orderPayId).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // The shared dialog is dismissed before parsing, so it closes on every outcome of
                // this request.
                override fun onSuccess(response: String) {
                    waitDialog.doDismiss()
                    Logger.info("TravelModel", "根据订单ID查询订单详情--$response")
                    try {
                        val mJson = GsonUtil.fromJson2(response, OrderDetailsJson::class.java)
                        if (mJson?.code == 200) {
                            // A missing amount makes !! throw, which the catch below logs and
                            // reports without navigating. A code other than 200 ends with only the dialog
                            // dismissed.
                            RouterManager.getInstance().build("/ui/paymentActivity")
                                .withString("shoppingPayType", "从业资格证")
                                .withDouble("otherAmount", mJson.data?.otherAmount!!)
                                .withDouble("orderAmount", mJson.data?.orderAmount!!)
                                .withDouble("payAmount", mJson.data?.payAmount!!)
                                .withDouble("discountAmount", mJson.data?.discountAmount!!)
                                .withString(
                                    "orderPayId",
                                    mJson.data?.orderPayId.toString()
                                )
                                .withString("orderCreateTime", createTime)
                                .navigation()
                        }
                    } catch (e: Exception) {
                        Logger.info("TravelModel", "根据订单ID查询订单详情JSON解析出错")
                        ToastUtils.show("获取支付信息失败")
                    }
                }

                // A network or server failure only closes the dialog, with no message shown.
                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                }
            })
    }

    /**
     * Created by payOrder and dismissed by whichever request ends the chain: payOrder on failure,
     * otherwise openPayment.
     */
    private lateinit var waitDialog: WaitDialog
    /**
     * Message code shared by the sender in showObligation and the check in MainHandler.
     */
    val tickMessage = 100
    /**
     * Holds the activity only weakly, so a pending delayed tick does not keep a finished activity
     * reachable.
     */
    private val timerHandler: MainHandler = MainHandler(WeakReference(this))

    /**
     * Runs on the main looper, so each tick may update views directly.
     */
    class MainHandler(wrActivity: WeakReference<ObligationOrderDetailedActivity>) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<ObligationOrderDetailedActivity> = wrActivity
        // If the activity has been collected, the tick is dropped and the loop ends silently.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            if (activity != null) {
                // Acts only on the tick message, and only while orderStatus is "0".
                if (msg.what == activity.tickMessage) {
                    if (activity.orderStatus == "0") {
                        // The pay window is judged by DateDiffUtil.dateDiff of createTime. While
                        // 29 minus its result is positive the countdown keeps running; otherwise
                        // the order is shown as cancelled.
                        val day =
                            DateDiffUtil.dateDiff(activity.createTime)
                        if ((29 - day.toInt()) > 0) {
                            if (activity.orderStatus != "4") {
                                //计时器
                                activity.binding.textView7.text = "等待买家付款"
                                // Remaining time is 29 minus the minutes difference and 59 minus
                                // the seconds difference that TimeDifferenceUtil returns between
                                // createTime and now. For example, differences of 17 and 52 give
                                // 12 and 7.
                                val minute = (29 - TimeDifferenceUtil.twoDifferencesMinutes(
                                    activity.createTime,
                                    DateUtil.getCurrentMonth3()
                                ).toInt())
                                val second = (59 - TimeDifferenceUtil.twoDifferencesSeconds(
                                    activity.createTime,
                                    DateUtil.getCurrentMonth3()
                                ).toInt())
                                // Pads a one-digit second with a leading zero, so 7 becomes "07"
                                // and the label reads 12:07.
                                var s = second.toString()
                                if (second.toString().length != 2) {
                                    s = "0$second"
                                }
                                activity.binding.textView8.text =
                                    "支付剩余$minute:$s" + "自动关闭"
                                // Reschedules itself one second later. This chain continues until
                                // the window closes or onDestroy clears the queue.
                                activity.timerHandler.sendEmptyMessageDelayed(activity.tickMessage, 1000)
                            } else {
                                val day2 =
                                    DateDiffUtil.dateDiff(activity.createTime)
                                val message = (29 - day2.toInt())
                                Logger.info("FlowRechargeOrderDetailsActivity", message.toString())
                                activity.binding.textView7.text = "已取消"
                                activity.binding.textView8.text = "订单已取消"
                                activity.binding.layout5.visibility = View.GONE
                                activity.binding.layout3.visibility = View.GONE
                                activity.binding.layout4.visibility = View.GONE
                                activity.binding.layout2.visibility = View.GONE
                                activity.timerHandler.removeCallbacksAndMessages(null) //关闭定时器
                            }
                        } else {
                            // When the window is over, the screen shows the cancelled state, hides
                            // the action layouts and stops the loop. The logged value is used
                            // nowhere else.
                            val day2 =
                                DateDiffUtil.dateDiff(activity.createTime)
                            val message = (29 - day2.toInt())
                            Logger.info("FlowRechargeOrderDetailsActivity", message.toString())
                            activity.binding.textView7.text = "已取消"
                            activity.binding.textView8.text = "订单已取消"
                            activity.binding.layout5.visibility = View.GONE
                            activity.binding.layout3.visibility = View.GONE
                            activity.binding.layout4.visibility = View.GONE
                            activity.binding.layout2.visibility = View.GONE

                            activity.timerHandler.removeCallbacksAndMessages(null) //关闭定时器
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires every clickable view to onClick, shows the loading overlay and sets the header from
     * orderStatus before requesting the details.
     */
    fun initView() {
        binding.titleBar.title.text = "订单详情"
        binding.titleBar.back.setOnClickListener(this)

        binding.textView4.setOnClickListener(this)
        binding.textView5.setOnClickListener(this)
        binding.textView2.setOnClickListener(this)
        binding.textView10.setOnClickListener(this)
        binding.imageView7.setOnClickListener(this)
        binding.imageView6.setOnClickListener(this)
        binding.imageView4.setOnClickListener(this)
        binding.imageView3.setOnClickListener(this)
        binding.imageView1.setOnClickListener(this)
        binding.imageView5.setOnClickListener(this)
        binding.imageView2.setOnClickListener(this)
        binding.imageView9.setOnClickListener(this)
        binding.textView13.setOnClickListener(this)
        // The overlay is bound to rvLayout with radius 20 and delay 2000 passed to the builder,
        // and showObligation hides it.
        skeletonScreen = LoadingDialogBuilder.bind(binding.rvLayout)
            .setLayoutId(R.layout.layout_loading)
            .setCancelable(true)
            .setRadius(20)
            .setDelay(2000)
            .setBackgroundColor(R.color.color_fffafafa)
            .show()
        // Header per status: "0" shows layout5 for paying, "1" shows layout3 and "3" shows
        // layout2, while "2" and "4" hide all four layouts. Any other value leaves the layout's
        // own defaults.
        when (orderStatus) {
            "0" -> {
                //订单状态待支付
                binding.textView7.text = "待付款"
                binding.textView8.text = "订单待付款中"
                binding.layout5.visibility = View.VISIBLE
                binding.layout3.visibility = View.GONE
                binding.layout4.visibility = View.GONE
                binding.layout2.visibility = View.GONE
                binding.imageView8.setImageResource(R.drawable.ic_ddzt_1)
            }
            "1" -> {
                //订单状态待处理
                binding.textView7.text = "待处理"
                binding.textView8.text = "订单待处理中请耐心等待~"
                binding.layout5.visibility = View.GONE
                binding.layout3.visibility = View.VISIBLE
                binding.layout4.visibility = View.GONE
                binding.layout2.visibility = View.GONE
                binding.imageView8.setImageResource(R.drawable.ic_ddzt_2)
            }
            "2" -> {
                //订单状态处理中
                binding.textView7.text = "处理中"
                binding.textView8.text = "订单处理中请耐心等待~"
                binding.layout5.visibility = View.GONE
                binding.layout3.visibility = View.GONE
                binding.layout4.visibility = View.GONE
                binding.layout2.visibility = View.GONE
                binding.imageView8.setImageResource(R.drawable.ic_ddzt_7)
            }
            "3" -> {
                //订单状态已完成
                binding.textView7.text = "已完成"
                binding.textView8.text = "订单已完成"
                binding.layout5.visibility = View.GONE
                binding.layout3.visibility = View.GONE
                binding.layout4.visibility = View.GONE
                binding.layout2.visibility = View.VISIBLE
                binding.imageView8.setImageResource(R.drawable.ic_ddzt_3)
            }
            "4" -> {
                //订单状态已取消
                binding.textView7.text = "已取消"
                binding.textView8.text = "订单已取消"
                binding.layout5.visibility = View.GONE
                binding.layout3.visibility = View.GONE
                binding.layout4.visibility = View.GONE
                binding.layout2.visibility = View.GONE
                binding.imageView8.setImageResource(R.drawable.ic_ddzt_3)

            }
        }
        // Requests the order details through the presenter with orderId, and a null orderId
        // becomes the text "null".
        getPresenter()?.payObligationOrder(this, orderId.toString())
    }

    /**
     * 支付订单
     */
    fun payOrder(context: Context, orderMainId: String) {
        // Shown as non-cancellable and kept open across both requests of the pay flow.
        waitDialog = WaitDialog.show("").setCancelable(false)
        // First pay step. On code 200, the data field converted to text becomes the orderPayId for
        // openPayment; any other code, a parse error or a network error dismisses the dialog and
        // stops.
        EasyHttp.get("ordersub/sub/app/payOrderSub/$orderMainId")
            .headers("Authorization", SpUtil.getString2(context, ("Authorization"), ""))
            .cacheKey("").cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    Logger.info("AllOrderListModel", "支付订单--$response")
                    try {
                        val mJson = GsonUtil.fromJson2(response, JsonBean::class.java)
                        if (mJson?.code != 200) {
                            waitDialog.doDismiss()
                        } else {
                            // The dialog stays open here, and openPayment dismisses it when its
                            // own request ends.
                            openPayment(
                                mJson.data.toString(),
                                context
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        // A parse failure is logged but shows no toast, unlike the same failure in
                        // openPayment.
                        waitDialog.doDismiss()
                        Logger.info("AllOrderListModel", "支付订单Json解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                }
            })
    }

    /**
     * Builds the presenter, passing this activity as its view.
     */
    override fun createPresenter(): ObligationOrderPresenter = ObligationOrderPresenter(this)

    /**
     * Lets any poster of CloseActivityEvent close this screen, with delivery on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseActivityEvent?) {
        finish()
    }

    /**
     * A "200" status marks the order cancelled, posts OrderRefreshEvent and closes the screen. A
     * "400" or "500" only shows the remark, and other statuses are ignored.
     */
    override fun onPay(requestStatus: String, remarks: String) {
        if (requestStatus == "200") {
            binding.layout5.visibility = View.GONE
            binding.layout3.visibility = View.GONE
            binding.textView7.text = "已取消"
            binding.textView8.text = "订单已取消"
            EventBus.getDefault().post(OrderRefreshEvent("我的订单刷新"))
            finish()
        } else if (requestStatus == "400" || requestStatus == "500") {
            ToastUtils.show(remarks)
        }

    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice when onStart runs again after a stop, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }
}
