/*
 * Shows one product's detail page. The routed shoppingId goes to the presenter, which answers
 * through the view callbacks. showCommodityDetails then fills the banner, prices, comment preview,
 * SKU thumbnails, detail images, recommendations and delivery text, while a shimmer skeleton
 * covers the page until that reply. Most purchase actions first need a bound phone; if none is
 * stored, a bind-phone dialog collects the number and code, and a main-looper handler runs a
 * one-second countdown on its get-code button using a counter in the companion object. Buy, cart
 * and spec actions open fragment dialogs whose listeners navigate to order confirmation and post
 * CartCountRefreshEvent, which this activity (registered with EventBus from onStart to onDestroy)
 * answers by reloading the cart badge.
 */
package com.rennero.xlyk.app.shopping.view

import banner.BannerModel
import router.RouterManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.luck.picture.lib.entity.LocalMedia
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.adapter.CommodityDetailsAdapter
import com.rennero.xlyk.app.shopping.adapter.ImageAdapter
import com.rennero.xlyk.app.shopping.adapter.RecommendingGoodsAdapter
import com.rennero.xlyk.app.shopping.bean.BannerBean
import com.rennero.xlyk.app.shopping.bean.CommodityDetailsBannerBean
import com.rennero.xlyk.app.shopping.bean.CommodityDetailsImgBean
import com.rennero.xlyk.app.shopping.bean.ImgBean
import com.rennero.xlyk.app.shopping.bean.RecommendingGoodsBean
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson
import com.rennero.xlyk.application.MyApplication
import app.payment.presenter.CommodityDetailsPresenter
import app.shopping.callback2.CommodityDetailsView
import app.shopping.dialog.ChooseBrandDialog
import app.shopping.dialog.SelectedSpecDialog
import dialog.ShareDialog
import app.shopping.dialog.SimpleCloseDialog as SimpleDialog
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.ViewSkeletonScreen
import app.binding.ActivityCommodityDetailsBinding
import app.util.FloatUtil
import app.util.ImagePreviewer
import app.util.Logger
import app.util.MmkvStore
import app.util.PhoneValidator
import app.util.StatusBarUtil
import app.util.TextFallbacks
import app.util.WXShareUtil
import app.util.ClickUtil
import config.ImageUrlConfig
import event.CartCountRefreshEvent
import event.CloseActivityEvent
import event.PhoneBoundEvent
import toast.ToastUtils
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference

/**
 * app - 商品详情模块
 */
@Route(path = "/ui/commodityDetailsActivity")
class CommodityDetailsActivity : BaseMVPAppCompatActivity<CommodityDetailsPresenter>(),
    CommodityDetailsView, View.OnClickListener {

    /**
     * Inflated in onCreate before any view is touched; every view reference in this class goes
     * through it.
     */
    private lateinit var binding: ActivityCommodityDetailsBinding

    /**
     * Bound over nsvView in initViews and hidden only by showCommodityDetails, so a status other
     * than "200", "400" or "500" leaves the placeholder showing.
     */
    lateinit var skeletonScreen: ViewSkeletonScreen

    /**
     * Last successful details response; it stays null until a "200" reply, so a dialog opened
     * before then receives null as its commodity data.
     */
    private var shan: CommodityDetailsJson? = null

    /**
     * Filled by RouterManager.inject in onCreate from the route extras; initViews sends it to the
     * presenter through toString, so a null id is sent as the text "null".
     */
    @Autowired(name = "shoppingId")
    @JvmField
    var shoppingId: String? = ""

    /**
     * Like vinNumber, this is only forwarded by PlateOrderListener when the buy-now dialog
     * confirms.
     */
    @Autowired(name = "plate")
    @JvmField
    var plate: String? = ""

    @Autowired(name = "vinNumber")
    @JvmField
    var vinNumber: String? = ""

    /**
     * Banner models fed to binding.banner, rebuilt in step with circles so one banner position
     * indexes the same image in both lists.
     */
    private val bannerBeanList: MutableList<BannerModel> = ArrayList()

    /**
     * Preview list for the banner: base URL plus bannerUrl for each banner, in banner order,
     * handed to ImagePreviewer on banner taps.
     */
    var circles: ArrayList<LocalMedia> = ArrayList()
        private set

    /**
     * Preview list for the detail images, built in the same order as the list submitted to
     * commodityDetailsAdapter, so an adapter position maps to the same picture.
     */
    var detailsPic: ArrayList<LocalMedia> = ArrayList()
        private set

    /**
     * Thumbnails for at most the first four SKUs, cleared and refilled on each successful load.
     */
    private var attrPic: MutableList<ImgBean> = ArrayList()

    /**
     * Each layout manager serves exactly one RecyclerView, attached in initViews, because a
     * LayoutManager cannot be attached to two RecyclerViews at once; all three are built with the
     * application context when the activity is constructed.
     */
    private var linearLayoutManager: LinearLayoutManager =
        LinearLayoutManager(
            MyApplication.application, LinearLayoutManager.VERTICAL, false
        )

    private var linearLayoutManager2: LinearLayoutManager =
        LinearLayoutManager(
            MyApplication.application, LinearLayoutManager.VERTICAL, false
        )

    private var commodityDetailsAdapter: CommodityDetailsAdapter = CommodityDetailsAdapter()

    private var recommendingGoodsAdapter: RecommendingGoodsAdapter = RecommendingGoodsAdapter()

    /**
     * Horizontal, for the SKU thumbnail row.
     */
    private var linearLayoutManager3: LinearLayoutManager =
        LinearLayoutManager(
            MyApplication.application, LinearLayoutManager.HORIZONTAL, false
        )

    private var imageAdapter: ImageAdapter = ImageAdapter()

    /**
     * Collects attribute names that have a non-empty value, skipping "尺码"; its list text, with the
     * brackets removed, becomes tvAttrNames.
     */
    private var aAttrName: MutableList<String>? = ArrayList()

    /**
     * Product id from the details response, used for the comment list route and share links; it is
     * empty until the first "200" reply.
     */
    private var aSpuId: String = ""
    /**
     * Share title and description, set from the details response and read by ShareDialogListener
     * when a share button is tapped.
     */
    var spuName: String = ""
        private set
    var spuDescription: String = ""
        private set
    /**
     * Base URL plus the first banner path; with no banners, the null path is joined as the text
     * "null".
     */
    var shareImgUrl: String = ""
        private set
    /**
     * Get-code button of the most recent bind-phone dialog; CountdownHandler writes into whichever
     * dialog set it last.
     */
    var countdownTextView: TextView? = null
        private set
    /**
     * Replaced on each bindPhoneDialog call; showCollectResult dismisses whichever dialog is
     * current.
     */
    private var dialogBuilder: AlertDialog.Builder? = null
    private var dialog: AlertDialog? = null
    /**
     * Number typed when confirm was last pressed; it is saved as userPhone and broadcast only
     * after bindPhone reports "200".
     */
    private var aPhone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommodityDetailsBinding.inflate(layoutInflater)
        StatusBarUtil.applyStatusBar(
            this,
            this.resources.getColor(R.color.color_white),
            0f,
            false
        )
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Injection must run before initViews, which reads shoppingId for the first presenter
        // request.
        RouterManager.getInstance().inject(this)
        initViews()
    }

    /**
     * Wires every click target to onClick, attaches the three adapters, shows the skeleton and
     * starts the details and cart-count requests, whose replies arrive in showCommodityDetails and
     * showCommodityError.
     */
    fun initViews() {
        // The title bar stays hidden until details load successfully.
        binding.titleBar.titleLayout.visibility = View.GONE
        binding.titleBar.titleLayout.setBackgroundResource(R.drawable.background_style7)
        binding.titleBar.ivBack.setOnClickListener(this)
        binding.llEvaluation.setOnClickListener(this)
        binding.titleBar.ivShare.setOnClickListener(this)

        binding.llDelivery.setOnClickListener(this)
        binding.llSpecification.setOnClickListener(this)
        binding.llShoppingCart.setOnClickListener(this)
        binding.llDescription.setOnClickListener(this)
        binding.tvBuyNow.setOnClickListener(this)
        binding.tvAddCart.setOnClickListener(this)
        binding.llSelectedSpec.setOnClickListener(this)
        binding.llSpecificationImages.setOnClickListener(this)

        binding.rvDetails.layoutManager = linearLayoutManager
        binding.rvDetails.adapter = commodityDetailsAdapter

        binding.rvRecommend.layoutManager = linearLayoutManager2
        binding.rvRecommend.adapter = recommendingGoodsAdapter

        binding.rvSkuImages.layoutManager = linearLayoutManager3
        binding.rvSkuImages.adapter = imageAdapter

        // 长按复制商品名称
        binding.tvName.setOnLongClickListener {
            val text = binding.tvName.text
            val clipboardManager = getSystemService("clipboard") as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("simple text", text))
            ToastUtils.show("复制成功")
            // Returning true consumes the long press, so no click follows it.
            true
        }

        recommendingGoodsAdapter.setListener(RecommendedItemListener())
        //初始化加载页面
        skeletonScreen = Skeleton.bind(binding.nsvView)
            .load(R.layout.layout_shopping_skeleton)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.shimmer_color)
            .show()

        Logger.d("CommodityDetailsActivity", "当前商品详情id----------$shoppingId")
        // These calls only start the requests; the page is filled later, when the presenter calls
        // back.
        getPresenter()?.getCommodityDetails(this, shoppingId.toString())

        getPresenter()?.getCartCount(this, MmkvStore.instance.getString("USERID").toString())

    }

    /**
     * Holds the activity weakly, so a delayed countdown message does not keep a destroyed activity
     * reachable; it is initialized at construction, before onCreate runs.
     */
    private val countdownHandler = CountdownHandler(WeakReference(this))

    companion object Instance {
        // This lives in the companion object, so it is shared by every instance of this activity
        // and survives the activity. It is reset to 60 when a countdown reaches zero or is
        // stopped in onDestroy.
        var countdownSeconds: Int = 60
        // Message what-code for the countdown, sent by showAddCartResult and re-sent by the
        // handler each second.
        var COUNTDOWN_MSG: Int = 100
            private set
    }

    /**
     * Returns the largest originalPrice over all SKUs, or 0.0 when the list is empty; entries
     * whose value prints as "null" are skipped. For example, original prices 30.0, 55.0 and 40.0
     * start from 30.0 and end at 55.0. A result of exactly 0.0 makes showCommodityDetails hide the
     * struck-through price.
     */
    fun maxOriginalPrice(json: CommodityDetailsJson): Double {
        var price = 0.0
        if (json.data.skuList.isNotEmpty()) {
            if (json.data.skuList[0].originalPrice.toString() != "null") {
                price = json.data.skuList[0].originalPrice
            }
            for (i in 0 until json.data.skuList.size) {
                if (json.data.skuList[i].originalPrice.toString() != "null"
                    && json.data.skuList[i].originalPrice > price
                ) {
                    price = json.data.skuList[i].originalPrice
                }
            }
        }
        return price
    }

    /**
     * Only "200" starts the code countdown, by sending one message that CountdownHandler then
     * repeats each second; "400" and "500" only show remarks, and other statuses do nothing.
     */
    override fun showAddCartResult(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)
                countdownHandler.sendEmptyMessage(COUNTDOWN_MSG)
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
     * On "200", the number entered in the bind-phone dialog is stored under userPhone, announced
     * by PhoneBoundEvent and the dialog is closed; the event also reaches this activity's empty
     * subscriber.
     */
    override fun showCollectResult(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                MmkvStore.instance.putString("userPhone", aPhone)
                EventBus.getDefault().post(PhoneBoundEvent(aPhone))
                dialog?.dismiss()
                ToastUtils.show(remarks)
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
     * Writes the cart badge: "0" hides it, and any other value, null included, makes it visible
     * with that text.
     */
    override fun showCommodityError(requestStatus: String, s1: String?) {
        if (s1 == "0") {
            binding.tvCartCount.visibility = View.GONE
        } else {
            binding.tvCartCount.visibility = View.VISIBLE
            binding.tvCartCount.text = s1
        }
    }

    /**
     * Dispatches by identity against binding views. Back and share work without a phone; every
     * other handled view first checks PhoneValidator and opens bindPhoneDialog instead when no
     * phone is stored. ClickUtil.isFastClick drops rapid repeats before a dialog is added.
     */
    override fun onClick(view: View?) {
        if (view == binding.titleBar.ivBack) {
            finish()
        } else if (view == binding.llEvaluation) {
            if (PhoneValidator.isUserPhoneEmpty()) {
                bindPhoneDialog()
            } else {
                //查看评论列表
                RouterManager.getInstance()
                    .build("/ui/commodityEvaluationActivity")
                    .withString("spuId", aSpuId)
                    .navigation()
            }
        } else if (view == binding.llShoppingCart) {
            if (PhoneValidator.isUserPhoneEmpty()) {
                bindPhoneDialog()
            } else {
                //购物车页面
                RouterManager.getInstance()
                    .build("/ui/shoppingCartActivity")
                    .navigation()
            }

        } else if (view == binding.titleBar.ivShare) {
            if (!ClickUtil.isFastClick()) {
                //点击分享
                val shareDialog = ShareDialog()
                val fragmentTransaction2 = supportFragmentManager?.beginTransaction()
                fragmentTransaction2?.add(shareDialog, "")
                fragmentTransaction2?.commit()
                // commit only schedules the transaction, so the listener set right after it is in
                // place before the dialog is shown.
                shareDialog.setOnShareListener(ShareDialogListener(shareDialog, this))

            }
        } else if (view == binding.tvBuyNow) {
            if (PhoneValidator.isUserPhoneEmpty()) {
                bindPhoneDialog()
            } else {
                if (!ClickUtil.isFastClick()) {
                    //点击立即购买
                    val chooseBrandDialog = ChooseBrandDialog()
                    val fragmentTransaction0 = supportFragmentManager.beginTransaction()
                    fragmentTransaction0.add(chooseBrandDialog, "")
                    // Buy-now passes "2" with PlateOrderListener, the only path that forwards
                    // plate and vinNumber to order confirmation.
                    chooseBrandDialog.setCommodityData(shan, "2")
                    fragmentTransaction0.commit()
                    chooseBrandDialog.setListener(PlateOrderListener(chooseBrandDialog, this))

                }
            }
        } else if (view == binding.tvAddCart) {
            if (PhoneValidator.isUserPhoneEmpty()) {
                bindPhoneDialog()
            } else {
                if (!ClickUtil.isFastClick()) {
                    //点击立即购买
                    val chooseBrandDialog = ChooseBrandDialog()
                    val fragmentTransaction1 = supportFragmentManager.beginTransaction()
                    fragmentTransaction1.add(chooseBrandDialog, "")
                    // Add-to-cart passes "1", while the spec rows and SKU thumbnails pass "0".
                    chooseBrandDialog.setCommodityData(shan, "1")
                    fragmentTransaction1.commit()
                    chooseBrandDialog.setListener(CartOrderListener(chooseBrandDialog))

                }
            }
        } else if (view == binding.llSpecification || view == binding.llSpecificationImages) {
            if (PhoneValidator.isUserPhoneEmpty()) {
                bindPhoneDialog()
            } else {
                if (!ClickUtil.isFastClick()) {
                    //点击立即购买
                    val chooseBrandDialog = ChooseBrandDialog()
                    val fragmentTransaction = supportFragmentManager.beginTransaction()
                    fragmentTransaction.add(chooseBrandDialog, "")
                    chooseBrandDialog.setCommodityData(shan, "0")
                    fragmentTransaction.commit()
                    chooseBrandDialog.setListener(SkuOrderListener(chooseBrandDialog))

                }
            }
        } else if (view == binding.llDescription) {
            if (PhoneValidator.isUserPhoneEmpty()) {
                bindPhoneDialog()
            } else {
                if (!ClickUtil.isFastClick()) {
                    // The description dialog gets no commodity data; its listener only dismisses
                    // it.
                    val simpleDialog = SimpleDialog()
                    val fragmentTransaction3 = supportFragmentManager.beginTransaction()
                    fragmentTransaction3.add(simpleDialog, "")
                    fragmentTransaction3.commit()
                    simpleDialog.setListener(DialogCloseListener(simpleDialog))


                }
            }
        } else if (view == binding.llSelectedSpec) {
            if (PhoneValidator.isUserPhoneEmpty()) {
                bindPhoneDialog()
            } else {
                if (!ClickUtil.isFastClick()) {
                    val fragmentTransaction6 = supportFragmentManager.beginTransaction()
                    val selectedSpecDialog = SelectedSpecDialog()
                    fragmentTransaction6.add(selectedSpecDialog, "")
                    // SelectedSpecDialog gets the same "2" argument as buy-now and reports through
                    // SkuSelectListener.
                    selectedSpecDialog.setCommodityData(shan, "2")
                    fragmentTransaction6.commit()
                    selectedSpecDialog.setListener(SkuSelectListener(selectedSpecDialog))

                }
            }
        }
    }

    /**
     * Builds a fresh dialog on every call, replacing dialog and countdownTextView so later
     * callbacks act on the newest one. Get-code asks the presenter to send a code to the typed
     * number; confirm records aPhone before calling bindPhone, so showCollectResult can store it
     * on success.
     */
    fun bindPhoneDialog() {
        dialogBuilder = AlertDialog.Builder(this)
        dialog = dialogBuilder!!.create()
        val view = View.inflate(this, R.layout.dialog_bind_phone, null)
        val etPhone = view.findViewById<EditText>(R.id.et_phone)
        val etCode = view.findViewById<EditText>(R.id.et_phone_code)
        val tvCancel = view.findViewById<View>(R.id.tv_close)
        countdownTextView = view.findViewById(R.id.tv_get_code)
        val tvConfirm = view.findViewById<View>(R.id.tv_ok)
        tvCancel.setOnClickListener {
            dialog?.dismiss()
        }
        countdownTextView?.setOnClickListener {
            getPresenter()?.sendCode(MyApplication.application, etPhone.text.toString())
        }
        tvConfirm.setOnClickListener {
            aPhone = etPhone.text.toString()
            getPresenter()?.bindPhone(
                MyApplication.application,
                etPhone.text.toString(),
                etCode.text.toString()
            )
        }
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog?.setView(view)
        dialog?.show()
    }

    /**
     * Unregisters only if registered, matching the guarded registration in onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // This stops a running countdown and resets countdownSeconds.
        countdownHandler.removeCallbacksAndMessages(null);
        countdownSeconds = 60
    }

    /**
     * Posted by the purchase dialog listeners in this file, so closing or confirming one of those
     * dialogs refetches the badge count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CartCountRefreshEvent) {
        // 刷新角标逻辑，调接口刷新
        getPresenter()?.getCartCount(this, MmkvStore.instance.getString("USERID").toString())
    }

    /**
     * Finishes this page whenever CloseActivityEvent is posted on the default bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseActivityEvent) {
        finish()
    }

    /**
     * Receives the event this activity posts itself after binding a phone; the handler does
     * nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PhoneBoundEvent) {
    }

    /**
     * Runs on every start, but unregistering happens only in onDestroy; the isRegistered check
     * keeps a stop-and-restart from registering twice, which EventBus rejects with an exception.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun createPresenter(): CommodityDetailsPresenter {
        return CommodityDetailsPresenter(this)
    }

    /**
     * Handles the details reply. "200" fills the page from the parsed JSON and the three prepared
     * lists; "400" and "500" hide the skeleton, toast and finish; other statuses leave the
     * skeleton showing. A "200" reply must carry commodityDetailsJson with non-null data, because
     * later steps use !! on it.
     */
    @SuppressLint("SetTextI18n")
    override fun showCommodityDetails(
        requestStatus: String,
        remarks: String,
        commodityDetailsJson: CommodityDetailsJson?,
        commodityDetailsBannerBeanList: List<CommodityDetailsBannerBean>?,
        commodityDetailsBeanList: List<CommodityDetailsImgBean>?,
        recommendingGoodsBeanList: List<RecommendingGoodsBean>?
    ) {
        when (requestStatus) {
            "200" -> {
                //获取页面信息---成功
                aSpuId = commodityDetailsJson?.data?.id.toString()
                spuName = commodityDetailsJson?.data?.spuName.toString()
                // The description is formatted here as plain text for sharing, and again below for
                // tvDescription.
                spuDescription = TextFallbacks.instance.formatDescription(
                    commodityDetailsJson?.data?.spuDescription.toString()
                ).toString()
                shareImgUrl =
                    ImageUrlConfig.instance.baseUrl() + commodityDetailsBannerBeanList?.getOrNull(0)?.bannerUrl
                binding.titleBar.titleLayout.visibility = View.VISIBLE
                // The purchase buttons are set fully opaque and clickable here, once data is
                // present.
                binding.tvAddCart.alpha = 1.0f
                binding.tvAddCart.isEnabled = true
                binding.tvBuyNow.alpha = 1.0f
                binding.tvBuyNow.isEnabled = true
                // Saved here so dialogs opened afterwards receive this response.
                shan = commodityDetailsJson
                //隐藏页面加载
                skeletonScreen.hide()
                binding.titleBar.tvTitle.text =
                    TextFallbacks.instance.formatName(commodityDetailsJson?.data?.spuName)
                binding.tvSales.text =
                    TextFallbacks.instance.formatSales(commodityDetailsJson?.data?.saleTotal.toString())
                binding.tvName.text =
                    TextFallbacks.instance.formatName(commodityDetailsJson?.data?.spuName)
                binding.tvDescription.text =
                    TextFallbacks.instance.formatDescription(commodityDetailsJson?.data?.spuDescription)
                binding.tvCommentName.text = commodityDetailsJson?.data?.commentDataMap?.data?.nickName
                binding.tvCommentContent.text = commodityDetailsJson?.data?.commentDataMap?.data?.content
                binding.tvCommentNumber.text =
                    "(" + commodityDetailsJson?.data?.commentDataMap?.commentNumber + ")"
                val url =
                    ImageUrlConfig.instance.baseUrl() + commodityDetailsJson?.data?.commentDataMap?.data?.avatar
                // Avatar URL is the base URL plus the comment's avatar path; skipMemoryCache makes
                // each load bypass Glide's memory cache.
                Glide.with(MyApplication.application).load(url).skipMemoryCache(true)
                    .placeholder(R.drawable.ic_zxhm)
                    .error(R.drawable.ic_user)
                    .into(binding.ivCommentAvatar)
                // A count of "0" hides the comment header and content; a missing count prints as
                // "null" and keeps them visible.
                if (commodityDetailsJson?.data?.commentDataMap?.commentNumber.toString() == "0") {
                    binding.llComment.visibility = View.GONE
                    binding.llCommentContent.visibility = View.GONE
                } else {
                    binding.llComment.visibility = View.VISIBLE
                    binding.llCommentContent.visibility = View.VISIBLE
                }
                val x = commodityDetailsJson?.data?.minimumPrice
                val y = commodityDetailsJson?.data?.maximumPrice
                // Equal minimum and maximum show one formatted price; otherwise both are formatted
                // and joined by "~".
                if (x == y) {
                    binding.tvPrice.text = FloatUtil.formatFloat(y?.toFloat())
                } else {
                    binding.tvPrice.text = FloatUtil.formatFloat(x?.toFloat()) + "~" +
                            FloatUtil.formatFloat(y?.toFloat())
                }
                if (commodityDetailsJson != null) {
                    try {
                        val checkItemValues =
                            commodityDetailsJson.data.checkItemValues
                        var a = 0
                        while (a < checkItemValues.size) {
                            //筛选名字
                            if (checkItemValues[a].attrName != "尺码") {
                                //筛选属性值 判空
                                if (!TextUtils.isEmpty(checkItemValues[a].attrValue)) {
                                    aAttrName?.add(checkItemValues[a].attrName)
                                }
                            }
                            a++
                        }
                        //去除左右的括号
                        val substring =
                            aAttrName.toString().substring(1, aAttrName.toString().length - 1)
                        // List text such as "[颜色, 材质]" loses its brackets and its commas become
                        // slashes, giving "颜色/ 材质"; an empty list gives an empty string.
                        binding.tvAttrNames.text = substring.replace(",", "/")
                    } catch (e: Exception) {
                        // 数据不完整时忽略
                    }
                }
                attrPic.clear()
                val skuSize = commodityDetailsJson?.data!!.skuList.size
                // Only the first four SKUs get a thumbnail; with six SKUs, indexes 0 to 3 are
                // used.
                for (i in 0 until skuSize) {
                    if (i < 4) {
                        val imgBean = ImgBean()
                        imgBean.img = ImageUrlConfig.instance.baseUrl() +
                                commodityDetailsJson?.data!!.skuList[i].skuDefaultImg
                        attrPic.add(imgBean)
                    }
                }
                imageAdapter.submitList(attrPic)
                // Tapping any thumbnail opens the spec dialog with "0" and ImageOrderListener; the
                // tapped position is not used.
                imageAdapter.setListener(object : ImageAdapter.ImageClickListener {
                    override fun onItemClick(context: Context, position: Int) {
                        val chooseBrandDialog = ChooseBrandDialog()
                        val fragmentTransaction = supportFragmentManager.beginTransaction()
                        fragmentTransaction.add(chooseBrandDialog, "")
                        chooseBrandDialog.setCommodityData(shan, "0")
                        fragmentTransaction.commit()
                        chooseBrandDialog.setListener(ImageOrderListener(chooseBrandDialog))
                    }
                })
                // 第一个有属性值且不是尺码的属性名
                var attrName = ""
                if (commodityDetailsJson?.data?.checkItemValues != null) {
                    val checkItemSize = commodityDetailsJson?.data?.checkItemValues?.size!!
                    // isFirst keeps only the first match; later entries are still looped over but
                    // ignored. attrName feeds the option-count text below.
                    var isFirst = true
                    for (i in 0 until checkItemSize) {
                        if (!TextUtils.isEmpty(commodityDetailsJson!!.data.checkItemValues[i].attrValue)
                            && commodityDetailsJson.data.checkItemValues[i].attrName.toString() != "尺码"
                            && isFirst
                        ) {
                            attrName = commodityDetailsJson.data.checkItemValues[i].attrName.toString()
                            isFirst = false
                        }
                    }
                }
                // maxOriginalPrice runs twice on the same input; a 0.0 maximum hides the original
                // price, and any other value is shown as "原价…元起".
                if (maxOriginalPrice(commodityDetailsJson!!) == 0.0) {
                    binding.tvOriginalPrice.visibility = View.GONE
                } else {
                    binding.tvOriginalPrice.visibility = View.VISIBLE
                    val originalPrice =
                        "原价" + FloatUtil.formatFloat(maxOriginalPrice(commodityDetailsJson).toFloat()) + "元起"
                    // The strikethrough spans the whole string, from index 0 to its length.
                    val spannableString = SpannableString(originalPrice)
                    spannableString.setSpan(
                        StrikethroughSpan(),
                        0,
                        originalPrice.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.tvOriginalPrice.text = spannableString
                }
                // A null banner list leaves circles and bannerBeanList from the previous load in
                // place, and they are still bound below.
                if (commodityDetailsBannerBeanList != null) {
                    circles.clear()
                    bannerBeanList.clear()
                    for (i in 0 until commodityDetailsBannerBeanList.size) {
                        val bannerBean = BannerBean()
                        bannerBean.bannerUrl = commodityDetailsBannerBeanList[i].bannerUrl
                        bannerBeanList.add(bannerBean)
                        val localMedia = LocalMedia()
                        localMedia.path =
                            ImageUrlConfig.instance.baseUrl() + commodityDetailsBannerBeanList[i].bannerUrl
                        circles.add(localMedia)
                    }
                }
                binding.banner.setBannerData(R.layout.banner_img_layout, bannerBeanList)
                // The loader reads bannerBeanList by position, so it must stay the same list that
                // was passed to setBannerData.
                binding.banner.loadImage { _, _, view, position ->
                    val bannerItem: BannerModel? = bannerBeanList[position]
                    Glide.with(this)
                        .load(ImageUrlConfig.instance.baseUrl() + bannerItem?.xBannerUrl)
                        .dontAnimate()
                        .error(R.drawable.ic_zxhm)
                        .into(view as ImageView)
                }
                // The banner position indexes circles, which was built in the same order.
                binding.banner.setOnItemClickListener { _, _, _, position ->
                    ImagePreviewer.instance.preview(getActivityContext(), position, circles)
                }
                // Submitted even when null; detailsPic is rebuilt only for a non-null list.
                commodityDetailsAdapter.submitList(commodityDetailsBeanList)
                if (commodityDetailsBeanList != null) {
                    detailsPic.clear()
                    for (i in 0 until commodityDetailsBeanList.size) {
                        val localMedia = LocalMedia()
                        localMedia.path =
                            ImageUrlConfig.instance.baseUrl() + commodityDetailsBeanList[i].shoppingDetailImg
                        detailsPic.add(localMedia)
                    }
                }
                commodityDetailsAdapter.setListener(object : CommodityDetailsAdapter.CommodityDetailsClickListener {
                    override fun onItemClick(context: Context, position: Int) {
                        ImagePreviewer.instance.preview(context, position, detailsPic)
                    }
                })
                // A null recommendation list throws here; an empty one hides the section.
                if (recommendingGoodsBeanList?.size!! > 0) {
                    binding.llRecommend.visibility = View.VISIBLE
                    recommendingGoodsAdapter.submitList(recommendingGoodsBeanList)
                } else {
                    binding.llRecommend.visibility = View.GONE
                }
                // Only method 4 leaves the delivery row enabled; each listed method hides the
                // arrow, and values other than 1 to 4 keep the previous text and state.
                when (commodityDetailsJson.data.shipmentTemplateViewModel.deliveryMethod) {
                    1 -> {
                        binding.tvDelivery.text = "邮寄收费"
                        binding.llDelivery.isEnabled = false
                        binding.ivDeliveryArrow.visibility = View.GONE
                    }

                    2 -> {
                        binding.tvDelivery.text = "邮寄到付"
                        binding.llDelivery.isEnabled = false
                        binding.ivDeliveryArrow.visibility = View.GONE
                    }

                    3 -> {
                        binding.tvDelivery.text = "包邮"
                        binding.llDelivery.isEnabled = false
                        binding.ivDeliveryArrow.visibility = View.GONE
                    }

                    4 -> {
                        binding.tvDelivery.text = "送装一体（可选择不需要安装服务）"
                        binding.llDelivery.isEnabled = true
                        binding.ivDeliveryArrow.visibility = View.GONE
                    }
                }
                // The count comes from the same checkItemValues entry that attrName was taken from, after
                // turning ";" into ",". For example, "红;蓝,绿" gives 3 options, shown as "共有3个颜色可选"
                // when attrName is "颜色". A null value or an empty list lands in the catch and
                // leaves tvOptionCount unchanged.
                try {
                    val options = commodityDetailsJson.data?.checkItemValues
                        ?.firstOrNull { !TextUtils.isEmpty(it.attrValue) && it.attrName.toString() != "尺码" }
                        ?.attrValue
                        ?.replace(";", ",")
                        ?.split(",")
                    val optionList = ArrayList(listOf(*options!!.toTypedArray()))
                    binding.tvOptionCount.text = "共有" + optionList.size + "个" + attrName + "可选"
                } catch (e: Exception) {
                    // 数据不完整时忽略
                }
            }

            "400" -> {
                // On failure, the page hides the skeleton and closes, returning to the previous
                // screen.
                skeletonScreen.hide()
                ToastUtils.show("加载失败，请稍后重试")
                finish()
            }

            "500" -> {
                skeletonScreen.hide()
                ToastUtils.show("加载失败，请稍后重试")
                finish()
            }
        }
    }

    /**
     * 获取验证码的倒计时
     */
    class CountdownHandler(private val wrActivity: WeakReference<CommodityDetailsActivity>) :
        Handler(Looper.getMainLooper()) {

        /**
         * Each COUNTDOWN_MSG lowers the shared counter by one and reschedules itself after 1000
         * ms. Starting from 60, the button shows "59S" first; 59 ticks later, the counter reaches
         * 0, which restores the get-code text, re-enables the button and resets the counter to 60.
         * Messages that arrive after the activity has been collected are ignored.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = wrActivity.get()
            if (activity != null) {
                if (msg.what == COUNTDOWN_MSG) {
                    countdownSeconds = countdownSeconds - 1
                    if (countdownSeconds <= 0) {
                        countdownSeconds = 60
                        activity.countdownTextView?.text = activity.getString(R.string.string_get_code)
                        activity.countdownTextView?.isEnabled = true
                        activity.countdownTextView?.alpha = 1.0f
                        // Drops any other queued ticks, for example ones left from a second start.
                        activity.countdownHandler.removeCallbacksAndMessages(null)
                    } else {
                        activity.countdownTextView?.text = "${countdownSeconds}S"
                        activity.countdownTextView?.isEnabled = false
                        activity.countdownTextView?.alpha = 0.5f
                        activity.countdownHandler.sendEmptyMessageDelayed(COUNTDOWN_MSG, 1000L)
                    }
                }
            }
        }
    }

    class RecommendedItemListener : RecommendingGoodsAdapter.RecommendingGoodsClickListener {
        override fun onItemClick(context: Context, shoppingId: String) {
            // 推荐商品点击无操作
        }
    }

    /**
     * Builds the product link from shareBaseUrl and aSpuId; it reads the activity's fields at tap
     * time, so values loaded after the dialog opened are used.
     */
    class ShareDialogListener(
        private val shareDialog: ShareDialog,
        private val activity: CommodityDetailsActivity
    ) : ShareDialog.OnShareListener {

        /**
         * Same as onShareFriend except that the fifth argument to WXShareUtil.share is 1 instead
         * of 0.
         */
        override fun onShareTimeline() {
            WXShareUtil.share(
                activity.getActivityContext(),
                ImageUrlConfig.instance.shareBaseUrl() + activity.aSpuId,
                activity.spuName,
                activity.spuDescription,
                1,
                activity.shareImgUrl
            )
            shareDialog.dismiss()
        }

        override fun onShareFriend() {
            WXShareUtil.share(
                activity.getActivityContext(),
                ImageUrlConfig.instance.shareBaseUrl() + activity.aSpuId,
                activity.spuName,
                activity.spuDescription,
                0,
                activity.shareImgUrl
            )
            shareDialog.dismiss()
        }

        override fun onCopyLink() {
            // Copies only the link; before details load, aSpuId is empty and the link is the bare
            // share base URL.
            val link = ImageUrlConfig.instance.shareBaseUrl() + activity.aSpuId
            val clipboardManager = activity.getSystemService("clipboard") as ClipboardManager
            clipboardManager.setPrimaryClip(ClipData.newPlainText("simple text", link))
            ToastUtils.show("复制成功")
            shareDialog.dismiss()
        }

        override fun onClose() {
            shareDialog.dismiss()
        }
    }

    /**
     * Buy-now confirm path: posts the badge refresh, opens order confirmation with the SKU,
     * quantity, plate and vinNumber, then dismisses the dialog.
     */
    class PlateOrderListener(
        private val chooseBrandDialog: ChooseBrandDialog,
        private val activity: CommodityDetailsActivity
    ) : ChooseBrandDialog.ConfirmListener {

        override fun onConfirm(skuString: String, shoppingNum: String) {
            EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
            RouterManager.getInstance().build("/ui/confirmOrderActivity")
                .withString("skuString", skuString.toString())
                .withString("shoppingNum", shoppingNum)
                .withString("plate", activity.plate)
                .withString("vinNumber", activity.vinNumber)
                .navigation()
            chooseBrandDialog.dismiss()
        }

        override fun onClose() {
            EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
            chooseBrandDialog.dismiss()
        }
    }

    /**
     * Same navigation as PlateOrderListener but without plate and vinNumber; used by add-to-cart.
     */
    class CartOrderListener(private val chooseBrandDialog: ChooseBrandDialog) :
        ChooseBrandDialog.ConfirmListener {

        override fun onConfirm(skuString: String, shoppingNum: String) {
            EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
            RouterManager.getInstance().build("/ui/confirmOrderActivity")
                .withString("skuString", skuString.toString())
                .withString("shoppingNum", shoppingNum)
                .navigation()
            chooseBrandDialog.dismiss()
        }

        override fun onClose() {
            EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
            chooseBrandDialog.dismiss()
        }
    }

    /**
     * Same behaviour as CartOrderListener; attached by the specification rows.
     */
    class SkuOrderListener(private val chooseBrandDialog: ChooseBrandDialog) :
        ChooseBrandDialog.ConfirmListener {

        override fun onConfirm(skuString: String, shoppingNum: String) {
            EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
            RouterManager.getInstance().build("/ui/confirmOrderActivity")
                .withString("skuString", skuString.toString())
                .withString("shoppingNum", shoppingNum)
                .navigation()
            chooseBrandDialog.dismiss()
        }

        override fun onClose() {
            EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
            chooseBrandDialog.dismiss()
        }
    }

    /**
     * Used only by the description dialog; closing just dismisses it and posts nothing.
     */
    class DialogCloseListener(private val simpleDialog: SimpleDialog) :
        SimpleDialog.CloseListener {

        override fun onClose() {
            simpleDialog.dismiss()
        }
    }

    /**
     * SelectedSpecDialog reports nullable values; a null skuString is sent as the text "null"
     * because of toString.
     */
    class SkuSelectListener(private val selectedSpecDialog: SelectedSpecDialog) :
        SelectedSpecDialog.CartCallback {

        override fun onSelected(skuString: String?, shoppingNum: String?) {
            EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
            RouterManager.getInstance().build("/ui/confirmOrderActivity")
                .withString("skuString", skuString.toString())
                .withString("shoppingNum", shoppingNum)
                .navigation()
            selectedSpecDialog.dismiss()
        }

        override fun onClose() {
            selectedSpecDialog.dismiss()
            EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
        }
    }

    /**
     * Same behaviour as SkuOrderListener; attached by SKU thumbnail taps in showCommodityDetails.
     */
    class ImageOrderListener(private val chooseBrandDialog: ChooseBrandDialog) :
        ChooseBrandDialog.ConfirmListener {

        override fun onConfirm(skuString: String, shoppingNum: String) {
            EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
            RouterManager.getInstance().build("/ui/confirmOrderActivity")
                .withString("skuString", skuString.toString())
                .withString("shoppingNum", shoppingNum)
                .navigation()
            chooseBrandDialog.dismiss()
        }

        override fun onClose() {
            EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
            chooseBrandDialog.dismiss()
        }
    }


}
