/*
 * Shows a confirm-order screen, lets the user pick a coupon and starts payment for the kind of
 * bill named by shoppingPayType. ARouter fills the @Autowired fields from the launching route's
 * extras; initViews then shows the amounts and, for coupon-capable bill types, asks the server for
 * the best default coupon. The coupon row opens PaymentDiscountDialog, whose callback updates
 * couponId, usedCouponAmount and the payable text. The pay button picks one presenter call by bill
 * type. Each presenter result callback that gets status "200" calls fetchOrderDetails with the
 * returned pay id, and showOrderPayDetails then opens the payment screen and closes this one.
 */
package com.rennero.xlyk.app.shopping.view

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.app.home.json.OrderIdJson
import com.rennero.xlyk.app.home.json.VehicleFlowRechargeJson
import com.rennero.xlyk.app.my.json.BatchPaymentJson
import com.rennero.xlyk.app.my.json.InstallPayJson
import com.rennero.xlyk.app.my.json.OrderPayIdJson
import com.rennero.xlyk.app.shopping.dialog.PaymentDiscountDialog
import com.rennero.xlyk.app.shopping.json.DefaultCouponPriceJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.shopping.callback2.PaymentView
import app.binding.DetailScrollBinding
import event.LogoutEvent
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.payment.presenter.PaymentPresenter
import toast.ToastUtils
import app.util.DateUtils
import app.util.FloatUtil
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks

/**
 * Other screens reach this activity through this ARouter path, and the extras they attach fill the
 * fields below.
 */
@Route(path = "/ui/ConfirmOrderPageActivity")
class ConfirmOrderPageActivity : BaseMVPAppCompatActivity<PaymentPresenter>(), PaymentView, View.OnClickListener {
    /**
     * Assigned in onCreate before any view is touched, so every later binding!! access assumes
     * onCreate has already run.
     */
    private lateinit var binding: DetailScrollBinding
    @JvmField
    @Autowired(name = "orderAmount")
    var orderAmount: Double? = 0.0
    /**
     * Only shown in textSix by initViews; a default coupon response or a dialog choice overwrites
     * that text.
     */
    @JvmField
    @Autowired(name = "discountAmount")
    var discountAmount: Double? = 0.0
    /**
     * Injected but not read anywhere in this activity; payment ids come back from the presenter
     * callbacks.
     */
    @JvmField
    @Autowired(name = "orderPayId")
    var orderPayId: String? = ""
    /**
     * Selects both the coupon UI in initViews and the presenter call in onClick, so it must match
     * one of the literal labels compared there exactly.
     */
    @JvmField
    @Autowired(name = "shoppingPayType")
    var shoppingPayType: String? = ""

    //快递费
    @JvmField
    @Autowired(name = "express")
    var express: Double? = 0.0

    //描述
    @JvmField
    @Autowired(name = "paymentInstructions")
    var paymentInstructions: String? = ""
    //车队备注
    @JvmField
    @Autowired(name = "fleetNumber")
    var fleetNumber: String? = ""
    //收货人
    @JvmField
    @Autowired(name = "userName")
    var userName: String? = ""
    //收货人手机号
    @JvmField
    @Autowired(name = "userPhone")
    var userPhone: String? = ""
    //收货人地址
    @JvmField
    @Autowired(name = "address")
    var address: String? = ""
    //上传照片
    @JvmField
    @Autowired(name = "img")
    var img: String? = ""
    //备注信息
    @JvmField
    @Autowired(name = "remarks")
    var remarks: String? = ""
    //相片类
    @JvmField
    @Autowired(name = "photoType")
    var photoType: Int? = 1
    //是否快递
    @JvmField
    @Autowired(name = "isExpress")
    var isExpress: Int? = 2

    //从业资格证
    //真实姓名
    @JvmField
    @Autowired(name = "cyUserName")
    var cyUserName: String? = ""
    //手机号
    @JvmField
    @Autowired(name = "cyUserPhone")
    var cyUserPhone: String? = ""
    //学历
    @JvmField
    @Autowired(name = "cyEducatione")
    var cyEducation: String? = ""
    //地址
    @JvmField
    @Autowired(name = "cyAddress")
    var cyAddress: String? = ""
    //备注
    @JvmField
    @Autowired(name = "cyRemarks")
    var cyRemarks: String? = ""
    //身份证正面
    @JvmField
    @Autowired(name = "cycardPositivePic")
    var cycardPositivePic: String? = ""
    //身份证反面
    @JvmField
    @Autowired(name = "cycardReversalPic")
    var cycardReversalPic: String? = ""
    //主页
    @JvmField
    @Autowired(name = "cydriverLicensePic")
    var cydriverLicensePic: String? = ""
    //副页
    @JvmField
    @Autowired(name = "cydriverLicense2Pic")
    var cydriverLicense2Pic: String? = ""
    //头像
    @JvmField
    @Autowired(name = "cyheadPortraitPic")
    var cyheadPortraitPic: String? = ""
    //电子驾驶证
    @JvmField
    @Autowired(name = "electronicDriverLicensePic")
    var electronicDriverLicensePic: String? = ""
    //产品id
    @JvmField
    @Autowired(name = "qualificationCertificatePriceId")
    var qualificationCertificatePriceId: String? = ""
    //价格
    @JvmField
    @Autowired(name = "qualificationCertificatePrice")
    var qualificationCertificatePrice: Double? = 0.0
    /**
     * Sent with quantity and couponId only for the "流量充值" bill type.
     */
    @JvmField
    @Autowired(name = "orderAnnualFeeId")
    var orderAnnualFeeId: String? = ""
    /**
     * Kept as text and passed on unchanged to payAnnualFee.
     */
    @JvmField
    @Autowired(name = "quantity")
    var quantity: String? = ""
    /**
     * The only input for the "余额充值" branch, which never sends a coupon.
     */
    @JvmField
    @Autowired(name = "balanceId")
    var balanceId: String? = ""
    //批量支付ids
    @JvmField
    @Autowired(name = "ids")
    var ids: String? = ""
    /**
     * On "200", data is turned into text with toString and used as the pay id, so a null data goes
     * out as the text "null". "400" and "500" only show the server message, and any other status
     * is ignored.
     */
    override fun showInstallPayResult(requestStatus: String, remarks: String, json: InstallPayJson?) {
        when (requestStatus) {
            "200" -> {
                // Every success path ends here: order details are fetched first, and navigation
                // waits for showOrderPayDetails.
                presenter?.fetchOrderDetails(MyApplication.application, (json?.data).toString())
            }

            "500" -> {
                ToastUtils.showToast(remarks)
            }

            "400" -> {
                ToastUtils.showToast(remarks)
            }

            else -> {}
        }
    }

    /**
     * Same status handling as the other result callbacks, but the pay id is read from
     * data.orderPayId.
     */
    override fun showOrderIdResult(requestStatus: String, remarks: String, json: OrderIdJson?) {
        when (requestStatus) {
            "200" -> {
                val integer = json?.data?.orderPayId
                // If json or data is null, the safe call gives null, and toString sends the text
                // "null" as the id.
                presenter?.fetchOrderDetails(MyApplication.application, integer.toString())
            }

            "500" -> {
                ToastUtils.showToast(remarks)
            }

            "400" -> {
                ToastUtils.showToast(remarks)
            }

            else -> {}
        }
    }

    /**
     * Handles the batch payment response with the same "200"/"400"/"500" split and no UI change on
     * success.
     */
    override fun showBatchPaymentResult(requestStatus: String, remarks: String, json: BatchPaymentJson?) {
        when (requestStatus) {
            "200" -> {
                val integer = json?.data?.orderPayId
                presenter?.fetchOrderDetails(MyApplication.application, integer.toString())
            }

            "500" -> {
                ToastUtils.showToast(remarks)
            }

            "400" -> {
                ToastUtils.showToast(remarks)
            }

            else -> {}
        }
    }

    /**
     * Final step of every payment path: the amounts returned by the server, not the ones injected
     * here, are forwarded to the payment screen.
     */
    override fun showOrderPayDetails(requestStatus: String, remarks: String, json: OrderDetailsJson?) {
        when (requestStatus) {
            "200" -> {
                // Each !! throws if data or that amount is missing, so a "200" without full data
                // ends in an exception rather than navigation.
                ARouter.getInstance().build("/ui/paymentActivity")
                    .withString("shoppingPayType", shoppingPayType)
                    .withDouble("orderAmount", json?.data?.orderAmount!!)
                    .withDouble("payAmount", json?.data?.payAmount!!)
                    .withDouble("discountAmount", json?.data?.discountAmount!!)
                    .withString("orderPayId", json?.data?.orderPayId.toString())
                    .withString("express", "其他费用")
                    .withString("orderCreateTime", DateUtils.now())
                    .withString("paymentInstructions", paymentInstructions)
                    .navigation()
                // Finishing here means Back from the payment screen skips this confirm screen.
                finish()
            }

            "500" -> {
                ToastUtils.showToast(remarks)
            }

            "400" -> {
                ToastUtils.showToast(remarks)
            }

            else -> {}
        }
    }

    /**
     * Handles the balance-recharge id lookup started from the "余额充值" branch; success leads into
     * the same detail fetch.
     */
    override fun showOrderPayId(requestStatus: String, remarks: String, json: OrderPayIdJson?) {
        when (requestStatus) {
            "200" -> {
                val integer = json?.data?.orderPayId
                presenter?.fetchOrderDetails(MyApplication.application, integer.toString())
            }

            "500" -> {
                ToastUtils.showToast(remarks)
            }

            "400" -> {
                ToastUtils.showToast(remarks)
            }

            else -> {}
        }
    }

    /**
     * Same pattern as the other batch callbacks: forward orderPayId on "200", toast otherwise.
     */
    override fun showBatchPaymentStatus(requestStatus: String, remarks: String, json: BatchPaymentJson?) {
        when (requestStatus) {
            "200" -> {
                val integer = json?.data?.orderPayId
                presenter?.fetchOrderDetails(MyApplication.application, integer.toString())
            }

            "500" -> {
                ToastUtils.showToast(remarks)
            }

            "400" -> {
                ToastUtils.showToast(remarks)
            }

            else -> {}
        }
    }

    /**
     * Result of the vehicle flow recharge request, handled like the other callbacks.
     */
    override fun showVehicleRechargeResult(requestStatus: String, remarks: String, json: VehicleFlowRechargeJson?) {
        when (requestStatus) {
            "200" -> {
                val integer = json?.data?.orderPayId
                presenter?.fetchOrderDetails(MyApplication.application, integer.toString())
            }

            "500" -> ToastUtils.showToast(remarks)
            "400" -> ToastUtils.showToast(remarks)
            else -> {}
        }
    }

    /**
     * 优惠券id
     * "id": null 不使用优惠券
     */
    var couponId: String = "null"
    /**
     * Amount of the server's default coupon, set only by loadDefaultCoupon; onClick uses it to
     * decide whether the dialog may open.
     */
    var couponAmount = 0.0
    /**
     * Largest coupon amount the server reported; its only use is being written into textSix.
     */
    var maxCouponAmount = 0.0
    /**
     * Coupon amount currently applied, handed to the dialog so it can mark the current choice; 0.0
     * means none.
     */
    var usedCouponAmount = 0.0
    /**
     * Fetches the best usable coupon for orderAmount without caching and applies it right away, so
     * the first payable total already includes it. The request runs asynchronously, and its
     * callbacks update the fields and views later.
     */
    fun loadDefaultCoupon() {
        // orderAmount is sent as text, so 120.0 is sent as "120.0" and a null amount as "null".
        EasyHttp.get("app/mall/query/maximum/coupon")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .params("userId", MmkvStore.getString("USERID"))
            .params("maxCoupon", orderAmount.toString())
            .params("couponState", "1")
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                // A failed request resets the coupon to none but leaves the row and labels as
                // initViews set them.
                override fun onError(e: ApiException) {
                    Logger.log("ConfirmOrderPageActivity", "默认优惠券--$e")
                    // The toast appears only when there is no network; other errors are just
                    // logged.
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) ToastUtils.showToast("断网了，请检查网络设置")
                    couponAmount = 0.0
                    couponId = "null"
                }

                override fun onSuccess(s: String?) {
                    Logger.log("ConfirmOrderPageActivity", "默认优惠券--$s")
                    try {
                        val json = GsonUtil.fromJson2(s, DefaultCouponPriceJson::class.java)
                        // A missing body or any code other than 200 means no coupon: the row is
                        // disabled so the dialog can't open.
                        if (json == null || json.code != 200) {
                            couponId = "null"
                            couponAmount = 0.0
                            usedCouponAmount = 0.0
                            binding!!.rowOne.isEnabled = false
                            binding!!.textTwo.visibility = View.GONE
                            binding!!.textThree.text = "暂无可用优惠券"
                        } else {
                            // This branch reads data without a null check, so a 200 response with
                            // no data throws and is handled by the catch below.
                            maxCouponAmount = json.data.couponAmount
                            binding!!.textSix.text = FloatUtil.formatFloat(maxCouponAmount.toFloat())
                            // A null id becomes the text "null", which matches the no-coupon
                            // marker.
                            couponId = json.data?.id.toString()
                            couponAmount = json.data.couponAmount
                            binding!!.textTwo.visibility = View.VISIBLE
                            binding!!.textTwo.text =
                                StringBuilder().append("已使用优惠券")
                                    .append(json.data.couponAmount)
                                    .append("元").toString()
                            usedCouponAmount = json.data.couponAmount
                            // Payable total is the order amount minus the coupon, computed in
                            // Float. For example, 120.0 and 20.0 give "100.00", and the pattern
                            // always keeps at least one integer digit and two decimals, so 0.5
                            // shows as "0.50".
                            binding!!.textOne.text = DecimalFormat("######0.00").format(
                                orderAmount!!.toFloat() - json.data.couponAmount.toFloat()
                            )
                            binding!!.rowOne.isEnabled = true
                            binding!!.textThree.text = "使用优惠券"
                        }
                    } catch (e: Exception) {
                        // Parsing failures get the same reset as a non-200 response, so the screen
                        // never keeps a half-applied coupon.
                        couponId = "null"
                        couponAmount = 0.0
                        usedCouponAmount = 0.0
                        binding!!.textThree.text = "暂无可用优惠券"
                        binding!!.rowOne.isEnabled = false
                        binding!!.textTwo.visibility = View.GONE
                        Logger.log("ConfirmOrderPageActivity", "默认优惠券JSon解析失败")
                    }
                }
            })
    }

    /**
     * Another order-id result; on success the id goes into the shared detail fetch.
     */
    override fun showOrderIdStatus(requestStatus: String, remarks: String, json: OrderIdJson?) {
        when (requestStatus) {
            "200" -> {
                val integer = json?.data?.orderPayId
                presenter?.fetchOrderDetails(MyApplication.application, integer.toString())
            }

            "500" -> {
                ToastUtils.showToast(remarks)
            }

            "400" -> {
                ToastUtils.showToast(remarks)
            }

            else -> {}
        }
    }

    /**
     * Must run after ARouter injection, because every amount and label here comes from injected
     * fields. All totals first show the plain order amount until any coupon response arrives.
     */
    fun initViews() {
        binding!!.toolbar.title.text = "确认订单"
        binding!!.toolbar.back.setOnClickListener(this)
        binding!!.textFive.setOnClickListener(this)
        binding!!.rowOne.setOnClickListener(this)
        binding!!.textFour.text = paymentInstructions //描述
        // A null amount is passed as null to formatFloat; what it shows for that case depends on
        // FloatUtil.
        binding!!.textEight.text = FloatUtil.formatFloat(orderAmount?.toFloat())
        binding!!.textSeven.text = FloatUtil.formatFloat(express?.toFloat())
        binding!!.textSix.text = FloatUtil.formatFloat(discountAmount?.toFloat())
        binding!!.textOne.text = FloatUtil.formatFloat(orderAmount?.toFloat())
        // These three bill types take no coupon: the card is hidden, no coupon request is made,
        // and couponId stays "null".
        when (shoppingPayType) {
            "余额充值", "营运相片", "从业资格证" -> {
                binding!!.cardView.visibility = View.GONE
                binding!!.rowOne.isEnabled = false
            }

            else -> {
                // Every other bill type, including labels not listed in onClick, shows the coupon
                // card and starts the default-coupon request.
                binding!!.cardView.visibility = View.VISIBLE
                loadDefaultCoupon()
            }
        }
    }

    /**
     * Tells the views apart by identity: back closes the screen, the coupon row opens the dialog,
     * and textFive starts payment.
     */
    override fun onClick(v: View?) {
        if (v == binding!!.toolbar.back) {
            finish()
        } else if (v == binding!!.rowOne) {
            // Compares the default coupon's amount, not the current choice: with couponAmount 50.0
            // and orderAmount 30.0 the dialog is not opened. The !! throws if orderAmount was
            // injected as null.
            if (couponAmount > orderAmount!!) return
            val dialog = PaymentDiscountDialog()
            val transaction = supportFragmentManager.beginTransaction()
            // The dialog gets the order amount and current choice before it is added, so it can
            // show which coupon is active.
            dialog.updateCoupon(orderAmount!!, couponId, usedCouponAmount)
            transaction.add(dialog, "")
            transaction.commit()
            dialog.setCouponCallback(object : PaymentDiscountDialog.CouponCallback {
                // The parameters shadow the activity fields, so couponId and couponAmount here
                // mean the dialog's choice. The activity's couponId is set through the qualified
                // this.
                override fun onCouponSelected(couponId: String?, couponName: String?, couponAmount: Double?) {
                    // Choosing the "不使用优惠券" entry goes back to the "null" marker and the full
                    // order amount.
                    if (couponName == "不使用优惠券") {
                        binding!!.textTwo.visibility = View.GONE
                        binding!!.textThree.text = "不使用优惠券"
                        binding!!.textThree.visibility = View.VISIBLE
                        binding!!.textSix.text = "0"
                        this@ConfirmOrderPageActivity.couponId = "null"
                        usedCouponAmount = 0.0
                        binding!!.textOne.text = FloatUtil.formatFloat(orderAmount?.toFloat())
                    } else {
                        // The couponAmount field keeps the default coupon's value; only
                        // usedCouponAmount and the text follow the new choice.
                        binding!!.textSix.text = FloatUtil.formatFloat(couponAmount?.toFloat())
                        binding!!.textTwo.visibility = View.VISIBLE
                        binding!!.textTwo.text =
                            StringBuilder().append("已使用优惠券").append(couponAmount).append("元").toString()
                        binding!!.textThree.text = "使用优惠券"
                        if (couponAmount != null) {
                            usedCouponAmount = couponAmount
                        }
                        // A null id from the dialog becomes "null", which the server reads as no
                        // coupon.
                        this@ConfirmOrderPageActivity.couponId = couponId.toString()
                        if (couponAmount != null) {
                            binding!!.textOne.text = DecimalFormat("######0.00").format(
                                orderAmount!!.toFloat() - couponAmount.toFloat()
                            )
                        }
                    }
                }

                override fun onClose() {
                    // The dialog is closed only through this callback; selecting a coupon does not
                    // dismiss it.
                    dialog.dismiss()
                }
            })
        } else if (v == binding!!.textFive) {
            // The check compares the shown text, so only a total displayed exactly as "0.00" is
            // blocked before any request is sent.
            if ((binding!!.textOne.text.toString()) == "0.00") {
                ToastUtils.showToast("实付金额不能小于等于0")
                return
            }
            // Each label starts a different presenter request, and its result comes back through
            // one of the show callbacks above. Bill types that can use a coupon send couponId,
            // which may be the "null" marker. An unknown label does nothing.
            when (shoppingPayType) {
                "年费账单" -> {
                    // Uses the batch ids passed in through the "ids" extra, like most bill
                    // branches below.
                    presenter?.payByBalance(MyApplication.application, ids.toString(),couponId)
                }

                "车辆管理年费续费" -> {
                    presenter?.payByInstallment(MyApplication.application, ids.toString(),couponId)
                }

                "余额充值" -> {
                    presenter?.fetchOrderPayId(MyApplication.application, balanceId.toString())
                }

                "流量充值" -> {
                    // Uses the annual-fee order id and quantity instead of the ids list.
                    presenter?.payAnnualFee(MyApplication.application, orderAnnualFeeId.toString(), quantity.toString(),couponId)
                }

                "监控续费账单" -> {
                    presenter?.queryPaymentStatus(MyApplication.application, ids.toString(),couponId)
                }

                "监控账单" -> presenter?.requestRefund(MyApplication.application, ids.toString(),couponId)
                "安装账单" -> {
                    presenter?.payOrder(MyApplication.application, ids.toString(),couponId)
                }

                "营运相片" -> presenter?.submitExpressPhoto(
                    this,
                    TextFallbacks.emptyIfNull(fleetNumber.toString()).toString(),
                    TextFallbacks.emptyIfNull(isExpress.toString()).toString(),
                    TextFallbacks.emptyIfNull(photoType.toString()).toString(),
                    TextFallbacks.emptyIfNull(userName.toString()).toString(),
                    TextFallbacks.emptyIfNull(userPhone.toString()).toString(),
                    TextFallbacks.emptyIfNull(address.toString()).toString(),
                    TextFallbacks.emptyIfNull(remarks).toString(),
                    img.toString()
                )

                "售后账单" -> {
                    presenter?.payByCoupon(MyApplication.application, ids.toString(),couponId)
                }

                "从业资格证" -> {
                    // Reads the same "USERID" key that the coupon query uses; the registration
                    // call sends it with the form data and price.
                    val s = MmkvStore.getString("USERID").toString()
                    presenter?.submitDriverRegistration(this,s,
                        TextFallbacks.emptyIfNull(cyUserName).toString(),
                        TextFallbacks.emptyIfNull(cyUserPhone).toString(),
                        TextFallbacks.emptyIfNull(cyEducation).toString(),
                        TextFallbacks.emptyIfNull(cyAddress).toString(),
                        TextFallbacks.emptyIfNull(cyRemarks).toString(),
                        cycardPositivePic.toString(),
                        cycardReversalPic.toString(),
                        cydriverLicensePic.toString(),
                        cydriverLicense2Pic.toString(),
                        cyheadPortraitPic.toString(),
                        electronicDriverLicensePic.toString(),
                        qualificationCertificatePriceId.toString(),
                        qualificationCertificatePrice.toString()
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Order matters: the binding must exist before setContentView, and inject must run before
     * initViews, or the screen would show the field defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailScrollBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding!!.root)
        // The layout provides its own toolbar, so any framework action bar is hidden.
        if (supportActionBar != null) supportActionBar!!.hide()
        ARouter.getInstance().inject(this)
        initViews()
    }

    /**
     * Unregisters only if onStart registered, which avoids the exception EventBus throws for an
     * unknown subscriber.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * onStart runs each time the activity becomes visible, and the isRegistered check prevents the
     * exception EventBus raises on a second registration.
     */
    public override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Passing this as the view is what sends the presenter's results to the show callbacks in this
     * class.
     */
    override fun createPresenter(): PaymentPresenter {
        return PaymentPresenter(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(wxPayEvent: LogoutEvent?) {
    }

    /**
     * Same handling as the batch result callbacks: "200" moves on to order details.
     */
    override fun showBatchPaymentError(requestStatus: String, remarks: String, json: BatchPaymentJson?) {
        when (requestStatus) {
            "200" -> {
                val integer = json?.data?.orderPayId
                presenter?.fetchOrderDetails(MyApplication.application, integer.toString())
            }

            "500" -> ToastUtils.showToast(remarks)
            "400" -> ToastUtils.showToast(remarks)
            else -> {}
        }
    }

    /**
     * Retry results are routed the same way, so a successful retry also ends in the payment
     * screen.
     */
    override fun showBatchPaymentRetry(requestStatus: String, remarks: String, json: BatchPaymentJson?) {
        when (requestStatus) {
            "200" -> {
                val integer = json?.data?.orderPayId
                presenter?.fetchOrderDetails(MyApplication.application, integer.toString())
            }

            "500" -> ToastUtils.showToast(remarks)
            "400" -> ToastUtils.showToast(remarks)
            else -> {}
        }
    }

    /**
     * Like showInstallPayResult, on "200" this uses the text form of data as the pay id.
     */
    override fun showInstallPayError(requestStatus: String, remarks: String, json: InstallPayJson?) {
        when (requestStatus) {
            "200" -> presenter?.fetchOrderDetails(MyApplication.application, (json?.data).toString())
            "500" -> ToastUtils.showToast(remarks)
            "400" -> ToastUtils.showToast(remarks)
            else -> {}
        }
    }
}
