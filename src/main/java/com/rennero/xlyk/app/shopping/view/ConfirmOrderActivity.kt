/*
 * Runs the order confirmation screen: it loads an order preview from a cart or from a direct SKU
 * purchase, shows the totals and the best coupon, collects the address, the install choice, the
 * date and per-item remarks, and then submits the order. In onCreate, route extras are injected
 * and initView asks the presenter to load the order. The presenter answers through
 * showConfirmOrderSuccess or showConfirmOrderFailure, which fill orderItems and the totals and
 * then call requestMaxCoupon. The address comes from onResume or from an AddressSelectedEvent.
 * Submitting builds a JSON array for submitCartOrder or submitDirectOrder, whose callbacks open
 * payment and finish.
 */
package com.rennero.xlyk.app.shopping.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import widget.ListPickerDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.shopping.bean.ConfirmOrderBean
import com.rennero.xlyk.app.shopping.dialog.PaymentDiscountDialog
import com.rennero.xlyk.app.shopping.json.ConfirmOrderJson
import com.rennero.xlyk.app.shopping.json.DefaultCouponPriceJson
import com.rennero.xlyk.app.shopping.json.DefaultsAddressJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.shopping.callback2.OrderConfirmView
import app.binding.ActivityConfirmOrderBinding as ActivityConfirmOrderBinding
import event.AddressSelectedEvent
import event.CartCountRefreshEvent
import app.picker.DateFormatter
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import app.shopping.adapter.ConfirmOrderAdapter
import app.payment.presenter.ConfirmOrderPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import app.home.dialog.InputTextMsgDialog
import app.shopping.dialog.DeliveryDialog
import toast.ToastUtils
import app.util.ClickUtil
import app.util.DateUtils
import app.util.FloatUtil
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil

@Route(path = "/ui/confirmOrderActivity")
class ConfirmOrderActivity : BaseMVPAppCompatActivity<ConfirmOrderPresenter>(), OrderConfirmView, View.OnClickListener {

    private lateinit var binding: ActivityConfirmOrderBinding

    /**
     * Set to totalPrice plus totalExpressFee when the order loads. It is passed to the coupon
     * dialog and compared with couponDiscount to decide whether that dialog may open.
     */
    private var payableAmount = 0.00
    /**
     * Amount of the default coupon returned by requestMaxCoupon, or 0.00 when there is none or the
     * request fails. Choosing a coupon in the dialog does not change it.
     */
    var couponDiscount = 0.00
    /**
     * Same sum as payableAmount. Any chosen coupon is subtracted from this value to produce the
     * payable text in titleText.
     */
    var orderTotal = 0.00
    /**
     * Amount of the coupon currently in use, handed to PaymentDiscountDialog when it opens. It is
     * reset to 0.00 when the user picks no coupon.
     */
    var selectedCouponAmount = 0.00
    var couponAmount = 0.00
    private var payAmount = 0f
    /**
     * Replaced wholesale each time the order loads. The install and remarks dialogs change its
     * items in place, and submission reads them back.
     */
    private var orderItems: List<ConfirmOrderBean> = ArrayList()
    
    /**
     * A non-empty value selects the cart flow. At submit its first and last characters are dropped
     * before splitting, so it must be at least two characters long: "[3, 7]" becomes "3,7" and
     * then ids "3" and "7".
     */
    @Autowired(name = "cartId")
    @JvmField
    var cartId: String? = "" //购物车id：数据类型：String

    /**
     * Comma-separated SKU ids used when cartId is empty. Spaces are removed before splitting, so
     * "11, 12" yields "11" and "12".
     */
    @Autowired(name = "skuString")
    @JvmField
    var skuString: String? = "" //skuId：数据类型：String

    /**
     * In the direct flow, every SKU is sent with this same amount.
     */
    @Autowired(name = "shoppingNum")
    @JvmField
    var shoppingNum: String? = "" //数量

    @Autowired(name = "plate")
    @JvmField
    var plate: String? = "" //车牌

    @Autowired(name = "vinNumber")
    @JvmField
    var vinNumber: String? = "" //vinnumber

    /**
     * Empty until a default or selected address arrives. Submit refuses to run while it is empty,
     * and onResume keeps requesting the default address.
     */
    var addressId = ""
    var quantity = 1
    /**
     * The literal string "null" marks the absence of a coupon and is sent as is to the submit
     * calls.
     */
    var couponId = "null"
    var layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    private var adapter = ConfirmOrderAdapter()
    var selectedSpuNames: MutableList<String> = ArrayList()
    /**
     * totalPrice as text, sent as the maxCoupon query parameter.
     */
    var maxCoupon = ""
    /**
     * "0" means installation is wanted and "1" means it is not. It decides isInstall only for
     * items whose delivery method is "4".
     */
    var deliveryMode = "0"
    /**
     * Zero-padded year-month-day text from the date picker. It is required before submit whenever
     * needInstall is "0".
     */
    var installDate = ""
    /**
     * The handler holds the activity only through a weak reference.
     */
    private val messageHandler = ActivityHandler(WeakReference(this))
    var requestCode = 100
    var resultCode = 200
    var orderPayId = ""
    /**
     * "0" makes an install date mandatory at submit. It becomes "0" when any loaded sub-item has
     * delivery method "4", and the delivery dialog switches it between "0" and "1".
     */
    var needInstall: String? = "1"
    lateinit var inputTextMsgDialog: InputTextMsgDialog
    lateinit var skeletonScreen: SkeletonScreen

    /**
     * Handles messages on the main looper. When the activity has already been collected, the weak
     * reference yields null and the message is ignored.
     */
    class ActivityHandler(wrActivity: WeakReference<ConfirmOrderActivity>) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<ConfirmOrderActivity> = wrActivity
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: ConfirmOrderActivity? = activityRef.get()
            if (activity != null) {
                when (msg.what) {
                    activity.resultCode -> {
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmOrderBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        // Injection must come before initView, because initView reads cartId and skuString to
        // choose the load path.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun createPresenter(): ConfirmOrderPresenter {
        return ConfirmOrderPresenter(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onStart. The check avoids unregistering an instance that
        // was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and the guard keeps EventBus from
        // registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The default address is requested on resume only while no address has been chosen.
        if (TextUtils.isEmpty(addressId)) {
            getPresenter()?.requestDefaultAddress(this)
        }
    }

    fun initView() {
        Logger.log("ConfirmOrderActivity", "购物车id---$cartId")
        binding.headerInclude.titleText.text = "确认订单"
        binding.headerInclude.backButton.setOnClickListener(this)
        binding.timeText.setOnClickListener(this)
        binding.cardThree.setOnClickListener(this)
        binding.panelFour.setOnClickListener(this)
        binding.panelThree.setOnClickListener(this)
        binding.panelSix.setOnClickListener(this)

        binding.listView.setLayoutManager(layoutManager)
        binding.listView.setAdapter(adapter)
        // The adapter reports per-item actions. Each handler edits orderItems and then rebinds the
        // whole list through setOrderData.
        adapter.setItemListener(object : ConfirmOrderAdapter.OnOptionActionListener {
            override fun onInstallDateChanged(time: String, position: Int, context: Context) {
            }

            override fun onInstallChanged(
                yes: String,
                context: Context,
                position: Int
            ) {
                // Choice index 0 ("需要") stores isInstall "0" and index 1 stores "1", matching the
                // deliveryMode convention where "0" means installation.
                val items: MutableList<String> = ArrayList()
                items.add("需要")
                items.add("不需要")
                val dialog = ListPickerDialog(this@ConfirmOrderActivity, items)
                dialog.show()
                dialog.setOnItemClickListener { _, which: Int ->
                    when (which) {
                        0 -> orderItems[position].isInstall = "0"
                        1 -> orderItems[position].isInstall = "1"
                    }
                    adapter.setOrderData(context, orderItems)
                }
            }

            // Opens a remarks dialog. It is prefilled with the item's existing remark, or shows a
            // hint when that remark is empty.
            override fun onOptionClick(context: Context, remarks: String, position: Int) {
                inputTextMsgDialog = InputTextMsgDialog(context, R.style.dialog_center)
                inputTextMsgDialog.setTitle("请输入备注")
                if (TextUtils.isEmpty(orderItems[position].remarks)) {
                    inputTextMsgDialog.setHint("请输入备注")
                    inputTextMsgDialog.setTitle("请输入备注")
                } else {
                    inputTextMsgDialog.setContent(orderItems[position].remarks)
                }
                inputTextMsgDialog.setInputTextMsgListener(object : InputTextMsgDialog.InputTextMsgListener {
                    override fun dismiss() {
                    }

                    override fun onSend(inputText: String?) {
                        inputTextMsgDialog.dismiss()
                        // The text is copied to every item whose title equals the tapped item's
                        // title, so two items both titled "A" receive the same remark.
                        for (i in orderItems.indices) {
                            if (orderItems[position].title == orderItems[i].title) {
                                orderItems[i].remarks = inputText
                            }
                        }
                        adapter.setOrderData(context, orderItems)
                    }
                })
                inputTextMsgDialog.show()
            }

        })
        // The shimmer skeleton covers the content until a showConfirmOrder* callback hides it.
        skeletonScreen = Skeleton.bind(binding.nesView)
            .load(R.layout.load_main_skeleton)
            .shimmer(true).angle(20).duration(2000)
            .color(R.color.color_fffafafa).show()

        // A non-empty cartId loads the cart order; otherwise the order is built from skuString and
        // shoppingNum.
        if (!TextUtils.isEmpty(cartId)) {
            getPresenter()?.loadCartOrder(this, cartId.toString())
        } else {
            // With "11, 12" and shoppingNum "2" this sends
            // [{"skuId":"11","amount":"2"},{"skuId":"12","amount":"2"}]. An empty skuString still
            // produces one entry, with an empty skuId.
            val noBlankStr = skuString.toString().replace(" ", "")
            val collection: List<String> = ArrayList(listOf(*noBlankStr.split(",").toTypedArray()))
            val jsonArray = JSONArray()
            for (i in collection.indices) {
                val jsonObject = JSONObject()
                jsonObject.put("skuId", collection[i])
                jsonObject.put("amount", shoppingNum)
                jsonArray.put(jsonObject)
            }
            getPresenter()?.loadDirectOrder(this, jsonArray.toString(), shoppingNum.toString())
        }
    }

    /**
     * Status "200" fills the screen. "500" and "400" show the message, disable submit and close
     * the screen. Any other code changes nothing and leaves the skeleton visible.
     */
    override fun showConfirmOrderSuccess(
        statusCode: String,
        mess: String,
        data: List<ConfirmOrderBean>?,
        json: ConfirmOrderJson?
    ) {
        when (statusCode) {
            "200" -> {
                skeletonScreen.hide()
                binding.timeText.alpha = 1.0f
                binding.timeText.isEnabled = true

                data?.let {
                    orderItems = data
                    // Names of items in state 2 are appended to selectedSpuNames, and the list is
                    // not cleared between loads.
                    for (i in orderItems.indices) {
                        if (orderItems[i].state == 2) {
                            selectedSpuNames.add(orderItems[i].spuName.toString())
                        }
                    }
                    // cardTwo stays hidden unless some sub-item has delivery method "4". The break
                    // leaves only the inner loop; the outer loop goes on to the next product, with
                    // cardTwo already shown.
                    binding.cardTwo.setVisibility(View.GONE)
                    val numItemOptions = json?.data?.productData?.size ?: 0
                    for (i in 0 until numItemOptions) {
                        val numFeatures = json!!.data!!.productData!![i]!!.value!!.subItem.size
                        for (j in 0 until numFeatures) {
                            val isDelivery =
                                json!!.data!!.productData!![i]!!.value!!.subItem.get(j).deliveryMethod
                            if (isDelivery == "4") {
                                binding.cardTwo.setVisibility(View.VISIBLE)
                                needInstall = "0"
                                break
                            }
                        }

                    }
                    binding.statusText.text = json?.data?.amountData?.totalPrice.toString()
                    binding.detailText.text = json?.data?.amountData?.totalExpressFee.toString()
                    // The price and the fee are added as floats and formatted by FloatUtil. The
                    // two fields below hold the same sum as Doubles.
                    binding.titleText.text = FloatUtil.formatFloat(
                        json!!.data!!.amountData!!.totalPrice!!.toFloat() +
                                json.data!!.amountData!!.totalExpressFee!!.toFloat()
                    )
                    payableAmount =
                        json.data!!.amountData!!.totalPrice!! + json.data!!.amountData!!.totalExpressFee!!
                    orderTotal =
                        json.data!!.amountData!!.totalPrice!! + json.data!!.amountData!!.totalExpressFee!!

                    adapter.setOrderData(this, it)
                    // requestMaxCoupon subtracts the coupon from orderTotal, so it must be called
                    // only after orderTotal is set.
                    maxCoupon = json?.data?.amountData?.totalPrice.toString()
                    requestMaxCoupon()
                }
            }
            "500", "400" -> {
                ToastUtils.show(mess)

                skeletonScreen.hide()
                binding.timeText.alpha = 0.6f
                binding.timeText.isEnabled = false
                finish()
            }
            else -> {}
        }
    }

    /**
     * Mirrors showConfirmOrderSuccess. Here the express fee is formatted through FloatUtil, and
     * the title adds the two Doubles before converting to Float.
     */
    override fun showConfirmOrderFailure(
        statusCode: String,
        msg: String,
        data: List<ConfirmOrderBean>?,
        json: ConfirmOrderJson?
    ) {
        when (statusCode) {
            "200" -> {
                skeletonScreen.hide()
                binding.timeText.alpha = 1.0f
                binding.timeText.isEnabled = true
                data?.let {
                    orderItems = data
                    for (i in orderItems.indices) {
                        if (orderItems[i].state == 2) {
                            selectedSpuNames.add(orderItems[i].spuName.toString())
                        }
                    }

                    binding.cardTwo.setVisibility(View.GONE)
                    val numItemOptions = json?.data?.productData?.size ?: 0
                    for (i in 0 until numItemOptions) {
                        val numFeatures = json!!.data!!.productData!![i]!!.value!!.subItem.size
                        for (j in 0 until numFeatures) {
                            val isDelivery =
                                json!!.data!!.productData!![i]!!.value!!.subItem.get(j).deliveryMethod
                            if (isDelivery == "4") {
                                binding.cardTwo.setVisibility(View.VISIBLE)
                                needInstall = "0"
                                break
                            }
                        }

                    }
                    binding.statusText.text = json?.data?.amountData?.totalPrice.toString()
                    binding.detailText.text =
                        FloatUtil.formatFloat(json?.data?.amountData?.totalExpressFee?.toFloat())
                    binding.titleText.text = FloatUtil.formatFloat(
                        (json!!.data!!.amountData!!.totalPrice!! + json.data!!.amountData!!.totalExpressFee!!)
                            .toFloat()
                    )
                    payableAmount =
                        json.data!!.amountData!!.totalPrice!! + json.data!!.amountData!!.totalExpressFee!!
                    orderTotal =
                        json.data!!.amountData!!.totalPrice!! + json.data!!.amountData!!.totalExpressFee!!
                    adapter.setOrderData(this, it)
                    maxCoupon = json?.data?.amountData?.totalPrice.toString()
                    requestMaxCoupon()
                }
            }
            "500", "400" -> {
                ToastUtils.show(msg)

                skeletonScreen.hide()
                binding.timeText.alpha = 0.6f
                binding.timeText.isEnabled = false
                finish()
            }
            else -> {}
        }
    }

    override fun onClick(view: View?) {
        // Dispatches on the identity of the clicked view.
        when (view) {
            binding.headerInclude.backButton -> {
                finish()
            }
            binding.panelThree -> {
                // Ignores taps that come too quickly after the previous one, so the dialog is not
                // stacked twice.
                if (ClickUtil.isFastClick()) return
                val deliveryDialog = DeliveryDialog()
                // Passes the current mode so the dialog opens with the current choice.
                deliveryDialog.setInstallFlag(deliveryMode)
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(deliveryDialog, "")
                transaction.commit()
                deliveryDialog.setListener(object : DeliveryDialog.InstallServiceListener {
                    override fun onClose() {
                        deliveryDialog.dismiss()
                    }

                    // "需要" shows the date row and sets mode "0". Any other text hides the row and
                    // sets mode "1". installDate is kept in that case, but mode "1" makes submit
                    // send an empty date anyway.
                    override fun onConfirm(delivery: String) {
                        if (delivery == "需要") {
                            deliveryMode = "0"
                            binding.panelSix.setVisibility(View.VISIBLE)
                            binding.dividerView.setVisibility(View.VISIBLE)
                            needInstall = "0"
                        } else {
                            deliveryMode = "1"
                            binding.panelSix.setVisibility(View.GONE)
                            binding.dividerView.setVisibility(View.GONE)
                            needInstall = "1"
                        }
                        binding.priceText.text = delivery
                        deliveryDialog.dismiss()
                    }

                })
            }
            binding.panelSix -> {
                // The date picker allows dates from today up to the fixed end date given below.
                val picker = DatePicker(this)
                val widget: DateWheelLayout = picker.getWheelLayout()
                widget.setDateMode(0)
                widget.setDateFormatter(DateFormatter())
                widget.setRange(
                    DateEntity.today(),
                    DateEntity.target(2050, 12, 31)
                )
                widget.setCurtainEnabled(true)
                widget.setIndicatorEnabled(true)
                widget.setTextColor(Color.parseColor("#757575"))
                widget.setTextSize(resources.getDimension(R.dimen.overall_text_size_material))
                widget.setSelectedTextColor(Color.parseColor("#131313"))
                // Month and day are padded to two digits, so month 3 and day 15 become "03" and
                // "15".
                picker.setOnDatePickedListener { year: Int, month: Int, day: Int ->
                    installDate = year.toString() + "-" + (if (month.toString().length == 1) "0$month" else month.toString()) + "-" + (if (day.toString().length == 1) "0$day" else day.toString())
                    binding.tagText.text = installDate
                }

                picker.getWheelLayout().setResetWhenLinkage(false)
                picker.show()
            }
            // Checks run in order: an address is required, then an install date when needInstall
            // is "0", then a payable text other than "0.00". Only the exact string "0.00" blocks
            // at the last step.
            binding.timeText -> {
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtils.show("请选择收货地址")
                    return
                }
                if (!TextUtils.isEmpty(cartId)) {
                    if (needInstall == "0") {
                        if (TextUtils.isEmpty(installDate)) {
                            ToastUtils.show("请选择上门时间")
                            return
                        }
                    }
                    if (binding.titleText.text.toString() == "0.00") {
                        ToastUtils.show("实付金额不能小于等于0")
                        return
                    }

                    // 去掉首尾字符后按逗号拆分
                    val noBlankStr =
                        cartId.toString().substring(1, cartId.toString().length - 1)
                            .replace(" ", "")
                    val collection: List<String> =
                        ArrayList(listOf(*noBlankStr.split(",").toTypedArray()))
                    val jsonArray = JSONArray()
                    // For each cart id in order, every item with that id and state 2 adds one
                    // entry. Items in any other state are left out.
                    for (i in collection.indices) {
                        for (j in orderItems.indices) {
                            Logger.log("ConfirmOrderModel", orderItems[j].remarks)
                            if (orderItems[j].id == collection[i]) {
                                if (orderItems[j].state == 2) {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("shoppingId", collection[i])
                                    // isInstall 0 with the chosen date is sent only for delivery
                                    // method "4" under mode "0". Every other case sends isInstall
                                    // 1 and an empty date.
                                    if (orderItems[j].deliveryMethod == "4") {
                                        if (deliveryMode == "0") {
                                            jsonObject.put("isInstall", 0)
                                            jsonObject.put("installDate", installDate)
                                        } else {
                                            jsonObject.put("isInstall", 1)
                                            jsonObject.put("installDate", "")
                                        }
                                    } else {
                                        jsonObject.put("isInstall", 1)
                                        jsonObject.put("installDate", "")
                                    }
                                    jsonObject.put("remarks", orderItems[j].remarks)
                                    jsonArray.put(jsonObject)
                                }
                            }
                        }
                    }
                    Logger.log("ConfirmOrderActivity", jsonArray.toString())
                    getPresenter()?.submitCartOrder(
                        this,
                        jsonArray.toString(),
                        addressId,
                        couponId
                    )
                } else {
                    if (needInstall == "0") {
                        if (TextUtils.isEmpty(installDate)) {
                            ToastUtils.show("请选择上门时间")
                            return
                        }
                    }
                    if (binding.titleText.text.toString() == "0.00") {
                        ToastUtils.show("实付金额不能小于等于0")
                        return
                    }
                    // The direct flow matches items by skuId instead of cart id, and every entry
                    // also carries amount shoppingNum.
                    val noBlankStr = skuString.toString().replace(" ", "")
                    val collection: List<String> =
                        ArrayList(listOf(*noBlankStr.split(",").toTypedArray()))
                    val jsonArray = JSONArray()
                    for (i in collection.indices) {
                        for (j in orderItems.indices) {
                            if (orderItems[j].skuId == collection[i]) {
                                if (orderItems[j].state == 2) {
                                    Logger.log(
                                        "ConfirmOrderActivity",
                                        "skuId----" + orderItems[j].skuId + "skuId-------------" + orderItems[j].deliveryMethod
                                    )
                                    val jsonObject = JSONObject()
                                    jsonObject.put("skuId", collection[i])
                                    jsonObject.put("amount", shoppingNum.toString())
                                    if (orderItems[j].deliveryMethod == "4") {
                                        if (deliveryMode == "0") {
                                            jsonObject.put("isInstall", 0)
                                            jsonObject.put("installDate", installDate)
                                        } else {
                                            jsonObject.put("isInstall", 1)
                                            jsonObject.put("installDate", "")
                                        }
                                    } else {
                                        jsonObject.put("isInstall", 1)
                                        jsonObject.put("installDate", "")
                                    }
                                    jsonObject.put("remarks", orderItems[j].remarks)
                                    jsonArray.put(jsonObject)
                                }
                            }
                        }
                    }
                    Logger.log("ConfirmOrderActivity", jsonArray.toString())
                    Logger.log("ConfirmOrderActivity", orderItems.size.toString())
                    // A null plate or vinNumber is sent as the text "null", because toString on a
                    // null String gives "null".
                    getPresenter()?.submitDirectOrder(
                        this,
                        jsonArray.toString(),
                        shoppingNum.toString(),
                        addressId,
                        couponId,
                        plate.toString(),
                        vinNumber.toString()
                    )
                }
            }
            binding.cardThree -> {
                // The address screen reports its choice back through an AddressSelectedEvent whose
                // target is "ConfirmOrderActivity".
                ARouter.getInstance().build("/ui/addressManagementActivity")
                    .withString("activityName", "ConfirmOrderActivity").navigation()
            }
            binding.panelFour -> {
                // The dialog stays closed when the default coupon exceeds the payable amount.
                if (couponDiscount > payableAmount) return
                val dialog = PaymentDiscountDialog()
                val transaction = supportFragmentManager.beginTransaction()
                // The dialog receives the amount, the current coupon id and the chosen amount
                // before it is attached.
                dialog.updateCoupon(payableAmount, couponId, selectedCouponAmount)
                transaction.add(dialog, "")
                transaction.commit()
                dialog.setCouponCallback(object : PaymentDiscountDialog.CouponCallback {
                    override fun onClose() {
                        dialog.dismiss()
                    }

                    override fun onCouponSelected(
                        couponIdd: String?,
                        couponText: String?,
                        couponPrice: Double?
                    ) {
                        // "不使用优惠券" clears the coupon: couponId goes back to "null" and the payable
                        // text returns to orderTotal.
                        if (couponText == "不使用优惠券") {
                            binding.couponAmountGroup.setVisibility(View.GONE)
                            binding.summaryText.text = "不使用优惠券"
                            binding.summaryText.setVisibility(View.VISIBLE)
                            binding.locationText.text = "0"
                            couponId = "null"
                            selectedCouponAmount = 0.00
                            binding.titleText.text =
                                FloatUtil.formatFloat(orderTotal.toFloat())
                        } else {
                            // With orderTotal 108.0 and couponPrice 10.0, titleText shows "98.00".
                            // A null couponIdd becomes the sentinel "null".
                            binding.locationText.text =
                                FloatUtil.formatFloat(couponPrice?.toFloat())
                            binding.couponAmountGroup.setVisibility(View.VISIBLE)
                            binding.couponAmountGroup.text = "已使用优惠券${couponPrice}元"
                            binding.summaryText.text = "使用优惠券"

                            couponId = couponIdd.toString()
                            if (couponPrice != null) {
                                selectedCouponAmount = (couponPrice)
                            }
                            if (couponPrice != null) {
                                binding.titleText.text = DecimalFormat("######0.00").format(orderTotal.toFloat() - couponPrice.toFloat())
                            }
                        }
                    }
                })
            }
            else -> {}
        }
    }

    /**
     * Asks the server for the best coupon, without cache, sending the Authorization header,
     * userId, maxCoupon and couponState "1". On failure, a non-200 code or a parse error, couponId
     * and couponDiscount are reset. onError leaves panelFour's enabled state as it was.
     */
    fun requestMaxCoupon() {
        val get = EasyHttp.get("app/mall/query/maximum/coupon")
        val params = get.headers(
            "Authorization",
            SpUtil.getString(this, "Authorization", "")
        )
            .params("userId", MmkvStore.getString("USERID"))
            .params("maxCoupon", maxCoupon)
            .params("couponState", "1").cacheKey("")
        params.cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
            override fun onError(e: ApiException) {
                Logger.log("PaymentDiscountDialog", "默认优惠券--$e")
                if (!NetworkUtils.isNetworkConnected(MyApplication.application)) {
                    ToastUtils.show("断网了，请检查网络设置")
                }
                couponDiscount = 0.00
                couponId = "null"
                binding.summaryText.text = "暂无可用优惠券"
            }

            override fun onSuccess(response: String?) {
                Logger.log("PaymentDiscountDialog", "默认优惠券--$response")
                try {
                    val json = GsonUtil.fromJson(
                        response, DefaultCouponPriceJson::class.java
                    )
                    // Code 200 applies the coupon: the amount is stored in three fields, and a
                    // null id falls back to "null". With orderTotal 108 and couponAmount 20 the
                    // title shows "88.00".
                    if (json?.code == 200) {
                        couponAmount = json!!.data!!.couponAmount
                        selectedCouponAmount = couponAmount // the amount the coupon dialog is opened with
                        binding.locationText.text = FloatUtil.formatFloat(couponAmount.toFloat())
                        couponId = json.data?.id?.toString() ?: "null"
                        couponDiscount = json.data!!.couponAmount
                        binding.summaryText.text = "使用优惠券"
                        binding.couponAmountGroup.setVisibility(View.VISIBLE)
                        binding.couponAmountGroup.text = "已使用优惠券${json.data!!.couponAmount}元"
                        binding.titleText.text =
                            DecimalFormat("######0.00").format(orderTotal.toFloat() - json.data!!.couponAmount.toFloat())
                        binding.panelFour.isEnabled = true
                    } else {
                        couponId = "null"
                        couponDiscount = 0.00
                        binding.summaryText.text = "暂无可用优惠券"
                        binding.panelFour.isEnabled = false
                        binding.couponAmountGroup.setVisibility(View.GONE)
                    }
                } catch (e2: Exception) {
                    couponId = "null"
                    couponDiscount = 0.00
                    binding.panelFour.isEnabled = false
                    binding.couponAmountGroup.setVisibility(View.GONE)
                    binding.summaryText.text = "暂无可用优惠券"
                    Logger.log("PaymentDiscountDialog", "默认优惠券JSon解析失败")
                }
            }
        })
    }

    /**
     * Ignores statusCode and acts only when data is present. Setting addressId here stops the
     * repeated requests from onResume.
     */
    override fun showDefaultAddress(
        statusCode: String,
        message: String,
        json: DefaultsAddressJson?
    ) {
        json?.data?.let {
            addressId = json.data!!.id.toString()
            binding.panelSeven.setVisibility(View.GONE)
            binding.panelOne.setVisibility(View.VISIBLE)
            binding.linkText.text = json.data!!.name
            binding.footerText.text = json.data!!.telephone
            // The default tag is shown only when defaultStatus is 1.
            if (json.data!!.defaultStatus == 1) {
                binding.authorText.setVisibility(View.VISIBLE)
            } else {
                binding.authorText.setVisibility(View.GONE)
            }
            // Province, city, region and detail are joined with no separator.
            binding.noteText.text =
                "${json.data!!.province}${json.data!!.city}${json.data!!.region}${json.data!!.detailAddress}"
        }
    }

    /**
     * On "200" it asks listeners to refresh the cart count, opens payment with the amounts and
     * closes this screen. Every amount must be present, because the !! operators throw
     * NullPointerException on null.
     */
    override fun navigateToPayment(
        statusCode: String,
        message: String,
        json: OrderDetailsJson?
    ) {
        when (statusCode) {
            "200" -> {
                EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
                orderPayId = json?.data?.orderPayId.toString()
                payAmount = json?.data?.payAmount?.toFloat()!!
                ARouter.getInstance().build("/ui/paymentActivity")
                    .withString("shoppingPayType", "支付购买商品")
                    .withDouble("otherAmount", json!!.data!!.otherAmount!!)
                    .withDouble("orderAmount", json.data!!.orderAmount!!)
                    .withDouble("payAmount", json.data!!.payAmount!!)
                    .withDouble("discountAmount", json.data!!.discountAmount!!)
                    .withString("orderPayId", json?.data?.orderPayId.toString())
                    .withString("orderCreateTime", DateUtils.getNowString())
                    .navigation()

                finish()
            }
            "500", "400" -> ToastUtils.show(message)
            else -> {}
        }
    }

    /**
     * Same handling as navigateToPayment.
     */
    override fun showOrderCreated(
        statusCode: String,
        message: String,
        json: OrderDetailsJson?
    ) {
        when (statusCode) {
            "200" -> {
                EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
                orderPayId = json?.data?.orderPayId.toString()
                payAmount = json?.data?.payAmount?.toFloat()!!
                ARouter.getInstance().build("/ui/paymentActivity")
                    .withString("shoppingPayType", "支付购买商品")
                    .withDouble("otherAmount", json!!.data!!.otherAmount!!)
                    .withDouble("orderAmount", json.data!!.orderAmount!!)
                    .withDouble("payAmount", json.data!!.payAmount!!)
                    .withDouble("discountAmount", json.data!!.discountAmount!!)
                    .withString("orderPayId", json?.data?.orderPayId.toString())
                    .withString("orderCreateTime", DateUtils.getNowString())
                    .navigation()

                finish()
            }
            "500", "400" -> ToastUtils.show(message)
            else -> {}
        }
    }

    /**
     * Runs on the main thread and reacts only to events whose target is "ConfirmOrderActivity". It
     * replaces the shown address, and once addressId is set, onResume stops asking for the
     * default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: AddressSelectedEvent) {
        if (messageEvent.getTarget() == "ConfirmOrderActivity") {
            addressId = messageEvent.addressId
            binding.panelSeven.setVisibility(View.GONE)
            binding.panelOne.setVisibility(View.VISIBLE)
            binding.linkText.text = messageEvent.getName()
            binding.footerText.text = messageEvent.getTelephone()
            binding.noteText.text = messageEvent.getAddress()
            if (messageEvent.isDefault) {
                binding.authorText.setVisibility(View.VISIBLE)
            } else {
                binding.authorText.setVisibility(View.GONE)
            }
        }
    }
}
