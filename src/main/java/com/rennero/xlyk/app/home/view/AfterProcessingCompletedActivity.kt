/*
 * Shows one after-sales order's details and lets the user cancel it, pay the outstanding amount,
 * or copy its number. onCreate inflates the layout, injects the "id" extra through ARouter, wires
 * the lists and asks the presenter for details, and the presenter answers through the
 * AfterSalesDetailsView callbacks. showAfterSalesDetails fills the text fields, rebuilds five
 * lists from the response, switches sections by order status and stores the sub-order id that the
 * cancel and pay requests send. A successful cancel posts an AfterSalesRefreshEvent that this same
 * activity receives while it is registered with EventBus, and that event reloads the details.
 */
package com.rennero.xlyk.app.home.view

import app.home.adapter.AfterFaultAdapter
import app.home.adapter.InstallationAdapter
import app.home.adapter.MyInstallationAdapter
import app.home.adapter.ReplacementEquipmentAdapter
import app.home.adapter.ServiceAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.bean.JsonBean
import app.binding.ActivityAfterProcessingCompletedBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.AfterFaultBean
import com.rennero.xlyk.app.home.bean.InstallationBean
import com.rennero.xlyk.app.home.bean.MyInstallationBean
import com.rennero.xlyk.app.home.bean.ReplacementEquipmentBean
import com.rennero.xlyk.app.home.bean.ServiceBean
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.home.json.OrderAfterDismantlex
import com.rennero.xlyk.app.home.json.OrderAfterFault
import com.rennero.xlyk.app.home.json.OrderAfterSupporta
import com.rennero.xlyk.app.home.json.OrderAfterSwap
import com.rennero.xlyk.app.home.json.RefreshLocationJson
import com.rennero.xlyk.app.home.json.OrderDetailsJson
import com.rennero.xlyk.application.MyApplication
import app.home.dialog.InputTextMsgDialog
import event.AfterSalesRefreshEvent
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.home.presenter.AfterSalesPresenter
import toast.ToastUtils
import app.util.FloatUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import views.AfterSalesDetailsView

/**
 * @description 售后已完成去详情
 */
@Route(path = "/ui/AfterProcessingCompletedActivity")
class AfterProcessingCompletedActivity : BaseMVPAppCompatActivity<AfterSalesPresenter>(),
    AfterSalesDetailsView, View.OnClickListener {


    /**
     * Inflated in onCreate before initViews runs; every callback writes through it, so it must be
     * set before any method touches a view.
     */
    private lateinit var binding: ActivityAfterProcessingCompletedBinding//view绑定
    /**
     * Built in initViews and shown only by onMessageEvent; the 200, 400 and 500 branches of
     * showAfterSalesDetails hide it, so the first load runs without it visible.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Assigned anew each time the cancel link is tapped; its listener dismisses it after sending
     * the reason.
     */
    lateinit var inputTextMsgDialog: InputTextMsgDialog//输入取消原因

    /**
     * Sub-order id copied from each successful detail response; the cancel dialog and the pay
     * button send it, so before the first response they send the initial value.
     */
    var afterSalesOrderSubId = ""//id

    /**
     * The presenter reports back to this activity through the show* callbacks below.
     */
    override fun createPresenter(): AfterSalesPresenter {
        return AfterSalesPresenter(this)
    }

    /**
     * Filled by ARouter's inject in onCreate from the "id" intent extra; a missing extra leaves it
     * null, and toString turns that into the text "null" for the detail request.
     */
    @JvmField
    @Autowired(name = "id")
    var afterSalesId: String? = "" //订单id

    //需要故障信息
    private var faultLayoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    /**
     * Each adapter, layout manager and list below is created once and reused; every reload clears
     * the list and hands the same instance back to its adapter.
     */
    private var faultAdapter: AfterFaultAdapter = AfterFaultAdapter()
    private var faultBeans: MutableList<AfterFaultBean> = arrayListOf()

    //故障更换
    private var replacementLayoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private var replacementAdapter: ReplacementEquipmentAdapter =
        ReplacementEquipmentAdapter()
    private var replacementBeans: MutableList<ReplacementEquipmentBean> = arrayListOf()

    //装拆服务
    private var installationLayoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private var installationAdapter: InstallationAdapter = InstallationAdapter()
    private var installationBeans: MutableList<InstallationBean> = arrayListOf()

    private var recyclingLayoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private var recyclingAdapter: MyInstallationAdapter = MyInstallationAdapter()
    private var recyclingBeans: MutableList<MyInstallationBean> = arrayListOf()

    //售后服务
    private var serviceLayoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private var serviceAdapter: ServiceAdapter =
        ServiceAdapter()
    private var serviceBeans: MutableList<ServiceBean> = arrayListOf()


    /**
     * @description 售后已完成去详情
     */
    override fun showAfterSalesDetails(
        requestStatus: String,
        remarks: String,
        json: AfterSalesDetailsJson?
    ) {
        // Only "200", "400" and "500" are handled; any other status changes nothing on screen and
        // leaves the loading dialog as it was.
        when (requestStatus) {
            "200" -> {
                loadingDialog?.hide()
                val data = json?.data
                if (TextFallbacks.emptyIfNull(json?.data?.orderStatus.toString()) == "") {
                    ToastUtils.showShort("未找到订单数据!")
                    finish()
                }
                // Kept for the cancel and pay requests; a null sub-order id becomes the text
                // "null" through toString.
                afterSalesOrderSubId = data?.orderSubId.toString()
                //故障描述为空时显示暂无描述
                when (TextFallbacks.emptyIfNull(json?.data?.faultDescription)) {
                    "" -> {
                        binding.hintText.text = "暂无描述"
                    }
                    else -> {
                        binding.hintText.text =
                            TextFallbacks.dashIfNull(json?.data?.faultDescription)
                    }
                }
                // The after-sales number shown here is what the copy button puts on the clipboard.
                binding.footerText.text = TextFallbacks.dashIfNull(json?.data?.saleAfterNo)//售后编号
                binding.tagText.text =
                    TextFallbacks.dashIfNull(json?.data?.licensePlateNumber)//车牌
                binding.extraText.text =
                    TextFallbacks.dashIfNull(json?.data?.frameNumber)//车架号
                binding.amountText.text = TextFallbacks.dashIfNull(json?.data?.linkman.toString())
                binding.unitText.text = TextFallbacks.dashIfNull(json?.data?.telephone)
                binding.headerTitle.text = TextFallbacks.dashIfNull(json?.data?.companyName)
                binding.dateText.text =
                    TextFallbacks.dashIfNull(json?.data?.saleAfterTime)
                // Both amounts pass through toFloat before formatting, so the shown value carries
                // Float precision; a missing amount passes null to FloatUtil.formatFloat.
                binding.badgeText.text = "￥" + FloatUtil.formatFloat(json?.data?.receivableAmount?.toFloat())//货款
                binding.summaryText.text =
                    "￥" + FloatUtil.formatFloat(json?.data?.uncollectedAmount?.toFloat())//未收-显示金额 已收-收款信息
                binding.headerSubtitle.text =
                    TextFallbacks.dashIfNull(json?.data?.address.toString())//地址
                binding.valueText.text =
                    TextFallbacks.dashIfNull(json?.data?.claimantName)//申报人
                binding.noteText.text =
                    TextFallbacks.dashIfNull(json?.data?.declarationRemark.toString())//申报备注
                //需要故障信息
                val json1: List<OrderAfterFault?>? =
                    json?.data?.orderAfterFaultList
                faultBeans.clear()//重新加载时清空旧数据
                // A null list runs zero iterations, so the list stays empty and the visibility
                // check below hides its card.
                for (i in 0 until (json1?.size ?: 0)) {
                    val bean = AfterFaultBean()
                    bean.faultName = TextFallbacks.emptyIfNull(json1?.get(i)?.faultName.toString()).toString()
                    bean.faultType = TextFallbacks.emptyIfNull(json1?.get(i)?.faultType.toString()).toString()
                    bean.amount = TextFallbacks.emptyIfNull(json1?.get(i)?.price.toString()).toString()
                    faultBeans.add(bean)
                }
                faultAdapter.setData(this, faultBeans)
                // A card is shown only when its rebuilt list has at least one entry, so a reload
                // that returns no faults hides a card shown earlier.
                binding.cardBody.visibility = if (faultBeans.size > 0) View.VISIBLE else View.GONE

                //故障设备更换
                val json2: List<OrderAfterSwap?>? =
                    json?.data?.orderAfterSwapList
                replacementBeans.clear()
                for (i in 0 until (json2?.size ?: 0)) {
                    val bean = ReplacementEquipmentBean()
                    // Joins name, brand and model with slashes, and dashIfNull supplies the
                    // fallback for each missing part; for example, name "A", brand "B" and model
                    // "C" give "A/B/C".
                    bean.deviceName =
                        TextFallbacks.dashIfNull(json2?.get(i)?.faultProductName) + "/" +
                                TextFallbacks.dashIfNull(json2?.get(i)?.faultProductBrand) + "/" +
                                TextFallbacks.dashIfNull(json2?.get(i)?.faultProductModel)
                    bean.deviceCode =
                        "设备码：" + TextFallbacks.dashIfNull(json2?.get(i)?.faultDeviceCode)
                    // The same three-part label for the device fitted in place of the faulty one,
                    // built from the product fields rather than the faultProduct ones.
                    bean.afterDeviceName =
                        TextFallbacks.dashIfNull(json2?.get(i)?.productName) + "/" +
                                TextFallbacks.dashIfNull(json2?.get(i)?.productBrand) + "/" +
                                TextFallbacks.dashIfNull(json2?.get(i)?.productModel)
                    bean.afterDeviceCode =
                        "设备码：" + TextFallbacks.dashIfNull(json2?.get(i)?.deviceCode)
                    bean.afterPrice = json2?.get(i)?.productPrice.toString()
                    replacementBeans.add(bean)
                }
                replacementAdapter.setEquipmentList(this, replacementBeans)
                binding.cardStats.visibility =
                    if (replacementBeans.size > 0) View.VISIBLE else View.GONE

                //装拆服务,回收列表,装拆服务1-加设备 2设备回收,
                val json3: List<OrderAfterDismantlex?>? =
                    json?.data?.orderAfterDismantleList

                installationBeans.clear()
                recyclingBeans.clear()
                // One response list feeds two cards: dismantleId 1 becomes an installation row, 2
                // becomes a recycling row, and any other value, including null, is dropped. For
                // example, ids 1, 2 and 3 give one installation row and one recycling row.
                for (i in 0 until (json3?.size ?: 0)) {
                    when (json3?.get(i)?.dismantleId) {
                        1//加装
                        -> {
                            val bean = InstallationBean()
                            // Installation rows take the target vehicle's plate, frame number and
                            // type as text; a null field becomes "null" through toString.
                            bean.license =
                                json3?.get(i)?.targetLicensePlateNumber.toString()//车牌
                            bean.licenseCode =
                                json3?.get(i)?.targetFrameNumber.toString()//车架号
                            bean.licenseType =
                                json3?.get(i)?.targetCarType.toString()//车类型
                            bean.cost = json3?.get(i)?.price.toString()
                            installationBeans.add(bean)
                        }
                        2//回收
                        -> {
                            val bean = MyInstallationBean()
                            //设备回收
                            bean.equipmentRecycling = json3?.get(i)?.targetType.toString()
                            bean.cost = json3?.get(i)?.price.toString()
                            recyclingBeans.add(bean)
                        }
                    }
                }

                installationAdapter.setData(this, installationBeans)
                // Both adapters are refreshed even when their list is empty, so rows from a
                // previous load disappear.
                recyclingAdapter.setData(this, recyclingBeans)
                binding.cardHeader.visibility =
                    if (installationBeans.size > 0) View.VISIBLE else View.GONE

                binding.cardFooter.visibility =
                    if (recyclingBeans.size > 0) View.VISIBLE else View.GONE


                //服务服务 -集合
                val json4: List<OrderAfterSupporta?>? =
                    json?.data?.orderAfterSupportList
                serviceBeans.clear()
                for (i in 0 until (json4?.size ?: 0)) {
                    val bean = ServiceBean()
                    bean.productServices = json4?.get(i)?.productServiceName.toString()
                    bean.cost = json4?.get(i)?.price.toString()
                    serviceBeans.add(bean)
                }

                serviceAdapter.setServiceList(this, serviceBeans)
                binding.cardActions.visibility =
                    if (serviceBeans.size > 0) View.VISIBLE else View.GONE

                //根据订单状态显示
                when (TextFallbacks.emptyIfNull(json?.data?.orderStatus.toString())) {
                    "0"//待支付
                    -> {
                        // Unpaid orders show the pay button and the unpaid section and hide the
                        // cancel link. Status "1" and any unlisted value change none of the status
                        // views, so those views keep their state from the layout or from the
                        // previous load.
                        binding.detailText.text = "待支付"
                        binding.timeText.visibility = View.GONE
                        binding.sectionA.visibility = View.GONE//已收款信息

                        binding.sectionB.visibility = View.VISIBLE//未收款显示
                        binding.captionText.visibility = View.VISIBLE
                        binding.linkText.visibility = View.GONE
                    }

                    "1"
                    -> {
                    }

                    "2"//待处理 --
                    -> {
                        // Pending orders put a waiting message in timeText. Only this branch makes
                        // the cancel link visible, and only status 0 makes the pay button visible;
                        // statuses 4 to 7 leave both as they were.
                        binding.detailText.text = "待处理"
                        binding.timeText.visibility = View.VISIBLE
                        binding.timeText.text = "暂未指派售后师傅，请耐心等待~"
                        binding.sectionA.visibility = View.GONE//收款信息
                        binding.sectionB.visibility = View.VISIBLE//未收款显示
                        binding.captionText.visibility = View.GONE
                        binding.linkText.visibility = View.VISIBLE//取消
                    }

                    "4", "5"
                    -> {
                        binding.detailText.text = "售后已完成"
                        binding.timeText.visibility = View.GONE
                        //区分未收款信息
                        binding.sectionA.visibility = View.VISIBLE//收款信息
                        binding.sectionB.visibility = View.VISIBLE//未收款显示
                        // Hides the unpaid section when uncollectedAmount is zero, negative or
                        // missing, since a null amount defaults to 0.0; for example, 12.5 keeps it
                        // visible, while -1.0 or null hides it.
                        if (json?.data?.uncollectedAmount == 0.0
                            || (json?.data?.uncollectedAmount ?: 0.0) <= 0.0
                        ) {
                            binding.sectionB.visibility = View.GONE//隐藏未收款
                        } else {
                            binding.sectionB.visibility = View.VISIBLE//显示未收款
                        }

                    }

                    "6"//取消状态
                    -> {
                        binding.detailText.text = "售后已取消"
                        // Cancelled and failed orders reuse timeText for their reason and hide
                        // both money sections.
                        binding.timeText.text =
                            "取消原因：" + TextFallbacks.emptyIfNull(json?.data?.cancelReason.toString())
                        binding.timeText.visibility = View.VISIBLE
                        binding.sectionA.visibility = View.GONE//已收款信息
                        binding.sectionB.visibility = View.GONE//未收款信息
                    }

                    "7"//售后失败
                    -> {
                        binding.detailText.text = "售后失败"
                        binding.timeText.text =
                            "售后失败原因：" + TextFallbacks.emptyIfNull(json?.data?.afterFailReason.toString())
                        binding.timeText.visibility = View.VISIBLE
                        binding.sectionA.visibility = View.GONE//已收款信息
                        binding.sectionB.visibility = View.GONE//未收款信息
                    }
                }
            }
            "400" -> {
                // Errors show the server's remarks and close the screen, including on reloads
                // triggered by a refresh event.
                loadingDialog?.hide()
                ToastUtils.showShort(remarks)
                finish()
            }
            "500" -> {
                loadingDialog?.hide()
                ToastUtils.showShort(remarks)
                finish()
            }
        }
    }

    /**
     * @description 取消售后返回信息
     */
    override fun showJsonBean(requestStatus: String, remarks: String, bean: JsonBean?) {
        // Receives the result of submitAfterSalesReason sent from the cancel dialog.
        when (requestStatus) {
            "200" -> {
                ToastUtils.showShort(remarks)
                // This activity is itself subscribed, so the event reaches onMessageEvent and
                // starts a fresh detail load.
                EventBus.getDefault().post(AfterSalesRefreshEvent("刷新售后单详情"))
            }
            "400" -> {
                ToastUtils.showShort(remarks)
            }
            "500" -> {
                ToastUtils.showShort(remarks)
            }
        }

    }

    /**
     * @description 刷新位置
     */
    override fun showRefreshLocation(
        requestStatus: String,
        remarks: String,
        json: RefreshLocationJson?
    ) {
    }

    /**
     * @description 根据售后单子id查找订单信息
     */
    override fun showOrderDetails(requestStatus: String, remarks: String, json: OrderDetailsJson?) {
        // On success, the payment page opens with the sub-order's amounts. A missing amount is
        // passed as 0.0.
        when (requestStatus) {
            "200" -> {
                //跳转支付页面-售后
                ARouter.getInstance().build("/ui/paymentActivity")
                    .withString("shoppingPayType", "售后订单")
                    .withDouble("otherAmount", json?.data?.otherAmount ?: 0.0)
                    .withDouble("orderAmount", json?.data?.orderAmount ?: 0.0)
                    .withDouble("payAmount", json?.data?.payAmount ?: 0.0)
                    .withDouble("discountAmount", json?.data?.discountAmount ?: 0.0)
                    .withString("orderPayId", json?.data?.orderPayId.toString())
                    .withString("appOrderType", "售后订单")
                    .withString("orderCreateTime", json?.data?.orderGenerateTime)//生成时间
                    .navigation()
            }
            "400" -> {
                // A failed sub-order lookup only shows the remarks and leaves the screen open,
                // unlike detail errors.
                ToastUtils.showShort(remarks)
            }
            "500" -> {
                ToastUtils.showShort(remarks)
            }
        }
    }


    /**
     * @description 初始化ui
     */
    private fun initViews() {
        // Called once from onCreate; reloads go straight to the presenter instead of through here.
        binding.titleBar.backButton.setOnClickListener(this)
        binding.titleBar.rightView.visibility = View.GONE

        // balanceText copies, captionText pays and linkText cancels; all three are routed through
        // onClick.
        binding.balanceText.setOnClickListener(this)
        binding.captionText.setOnClickListener(this)//去支付按钮
        binding.linkText.setOnClickListener(this)//取消

//默认隐藏支付按钮
        binding.sectionB.visibility = View.GONE//隐藏模块

        //需要故障信息
        binding.listTertiary.layoutManager = faultLayoutManager
        // Each list gets its own layout manager instance, because a LinearLayoutManager can be
        // attached to only one RecyclerView at a time.
        binding.listTertiary.adapter = faultAdapter

        //故障更换
        binding.listSecondary.layoutManager = replacementLayoutManager
        binding.listSecondary.adapter = replacementAdapter

        //装拆服务-加装回收
        binding.listPrimary.layoutManager = installationLayoutManager//加装/修
        binding.listPrimary.adapter = installationAdapter
        binding.listQuaternary.layoutManager = recyclingLayoutManager//回收
        binding.listQuaternary.adapter = recyclingAdapter

        //售后服务
        binding.listQuinary.layoutManager = serviceLayoutManager
        binding.listQuinary.adapter = serviceAdapter

//初始化dialog
        loadingDialog = LoadingDialogBuilder.with(binding.scrollView).setLayoutRes(R.layout.loading_layout).setCancelable(true).setRadius(20).setDuration(2000)
            .setTextColor(R.color.black).build()
        // Relies on ARouter's inject having already filled afterSalesId, which onCreate ensures by
        // injecting before calling initViews.
        getPresenter()?.loadAfterSalesDetails(
            MyApplication.application,
            afterSalesId.toString()
        )
    }

    /**
     * Views are matched by identity; a click on any other view falls through without effect.
     */
    override fun onClick(v: View) {
        when {
            v == binding.titleBar.backButton -> {
                finish()
            }
            v == binding.linkText -> {//取消
//售后单了id,弹窗传值
                inputTextMsgDialog = InputTextMsgDialog(this, R.style.inputdialog).apply {
                    setTitle("请输入取消原因")
                    setInputTextMsgListener(object : InputTextMsgDialog.InputTextMsgListener {
                        override fun onSend(msg: String?) {
//售后单
                            getPresenter()?.submitAfterSalesReason(
                                MyApplication.application,
                                afterSalesOrderSubId,
                                msg.toString()
                            )
                            // The dialog closes right after the request is sent; the outcome
                            // arrives in showJsonBean.
                            inputTextMsgDialog.dismiss()
                        }

                        override fun dismiss() {
                        }
                    })
                    show()
                }
            }
            v == binding.balanceText -> {//复制
                // Copies the text currently shown in footerText, which holds the after-sales
                // number, not a value kept in a field.
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(
                    ClipData.newPlainText(
                        "simple text", binding.footerText.text.toString()
                    )
                )
                ToastUtils.showShort("复制成功")
            }
            v == binding.captionText -> {//去支付
                // The reply arrives in showOrderDetails, which opens the payment page with the
                // sub-order's amounts.
                getPresenter()?.loadOrderSubDetails(
                    MyApplication.application,
                    afterSalesOrderSubId
                )
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView and initViews, both of which need the binding.
        binding = ActivityAfterProcessingCompletedBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        if (this.supportActionBar != null) {
            this.supportActionBar?.hide()
        }
        // Must run before initViews, because the detail request there reads afterSalesId.
        ARouter.getInstance().inject(this)
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registration happens in onStart and ends only here, so refresh events keep arriving
        // while the screen is stopped but still alive.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * @description eventbus 刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshMainSiteDataEven: AfterSalesRefreshEvent) {
        // Hidden first so the reload decides it from scratch; it becomes visible again only for
        // status 0, status 2, or status 4 or 5 with an outstanding amount.
        binding.sectionB.visibility = View.GONE
        // The 200, 400 or 500 reply to the request below hides the dialog again.
        loadingDialog?.show()
//根据售后订单号id请求详情
        getPresenter()?.loadAfterSalesDetails(
            MyApplication.application,
            afterSalesId.toString()
        )
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice when onStart runs again after onStop, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
