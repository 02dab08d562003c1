/*
 * Lets the user edit a vehicle's compulsory and commercial insurance and save both in one request.
 * On creation ARouter fills the plate, company and car ids, then initViews wires the clicks, shows
 * four default cover types and loads the car's current policies into the form and into the private
 * fields for ids, file urls, dates and the three 0/1 flags. The date pickers and the car tax
 * dialog report back through small listener classes, which call the public setters and write the
 * bound text views. Saving checks the form, builds one JSON body with the compulsory policy first
 * and the commercial one second, sends it with PUT, and on code 200 posts a CarInfoEvent and
 * closes.
 */
package com.rennero.xlyk.app.vehicle.view

import app.vehicle.adapter.VehiclePackageTypeSelectAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import base.bean.JsonBean
import app.binding.LayoutFormPayBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.BasicJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import text.StringUtils
import dialog.CarTaxDialog
import app.datefilter.DateRangeFragment
import event.CarInfoEvent
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import toast.ToastUtils
import app.util.ClickUtil
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks

@Route(path = "/ui/UpdateInsureActivity")
class UpdateInsureActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Each flag holds 0 or 1, changes only through the setters below and goes into the save body
     * as a number. carBoatTaxFlag starts at 1, so the tax amount is required until the load or the
     * dialog sets it to 0.
     */
    private var excessFlag = 0//0=无超赔 1=有超赔
    private var seatInsureFlag = 0//0=无座位险 1=有座位险
    private var carBoatTaxFlag = 1//0=无车船税 1=有车船税
    /**
     * ARouter's generated injector assigns these three fields from intent extras of the same
     * names. currentCarId is appended to the load URL, and the other two go into the top level of
     * the save body.
     */
    @Autowired(name = "licensePlateNumber")
    var licensePlateNumber: String? = ""//车牌
    @Autowired(name = "companyId")
    var companyId: String? = ""//企业
    @Autowired(name = "currentCarId")
    var currentCarId: String? = ""//车辆信息id
    /**
     * Both ids come from the loaded policies and are sent back under id in each policy object. One
     * stays empty when the load returned no policy of that type.
     */
    private var compulsoryInsuranceId = ""//交强险保单id
    private var commercialInsuranceId = ""//商业险保单id
    /**
     * All four dates are kept as received: the load stores the server text and the pickers store
     * their own strings. Save sends any value over 12 characters unchanged and pads shorter ones
     * with a time of day.
     */
    private var compulsoryStartDate = ""//交强开始时间
    private var compulsoryEndDate = ""//交强结束时间
    private var commercialStartDate = ""//商业险开始日期
    private var commercialEndDate = ""//商业险结束日期
    /**
     * These handles to the save and load requests let the back key on the wait dialog cancel
     * whichever one is running.
     */
    private var updateSubscription: Disposable? = null
    private var basicInfoSubscription: Disposable? = null
    /**
     * These values come only from the load and are sent back unchanged at save; no control on the
     * form edits them.
     */
    private var compulsoryFileUrl = ""//交强险电子保单url
    private var compulsoryLogoImage = ""//交强险电子保单logo
    private var commercialFileUrl = ""//商业险电子保单url

    /**
     * The load and the save share this one field. Each show replaces it, and each callback
     * dismisses whatever dialog it holds at that moment.
     */
    private var loadingDialog: WaitDialog? = null//加载动画

    /**
     * With three columns, the four default cover types lay out as a row of three and a row of one.
     */
    private val packageLayoutManager =
        GridLayoutManager(MyApplication.application, 3, GridLayoutManager.VERTICAL, false)
    private val packageAdapter = VehiclePackageTypeSelectAdapter()
    /**
     * This list backs the cover-type grid. The load rebuilds it, taps toggle its entries, and at
     * save every entry is sent with purchaseFlag 1 or 0 according to isCheck.
     */
    private val packageTypes = mutableListOf<VehiclePackageTypeBean>()

    /**
     * The field is internal so the listener classes can write captionView, footerView and
     * hintView. It is set in onCreate, and reading it before then throws.
     */
    internal lateinit var binding: LayoutFormPayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this)//设置状态栏文字颜色
        binding = LayoutFormPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The bound layout draws its own toolbar, so the action bar is hidden.
        supportActionBar?.hide()
        // Injection must come before initViews, because loadBasicInfo builds its URL from
        // currentCarId.
        ARouter.getInstance().inject(this)
        initViews()
    }

    @SuppressLint("InflateParams")
    private fun initViews() {
        binding.toolbar.titleText.text = "编辑保险信息"
        // All these views share the activity's onClick, which tells them apart by reference in its
        // when.
        binding.toolbar.backView.setOnClickListener(this)//返回
        binding.titleView.setOnClickListener(this)//无超赔
        binding.summaryView.setOnClickListener(this)//有超赔
        binding.subtitleView.setOnClickListener(this)//无座位险
        binding.priceView.setOnClickListener(this)//有座位险
        binding.layoutThird.setOnClickListener(this)//交强险保险起止期
        binding.layoutFourth.setOnClickListener(this)//车船税
        binding.layoutSixth.setOnClickListener(this)//商业险保险起止期
        binding.layoutFirst.setOnClickListener(this)//保存
        binding.recyclerView.layoutManager = packageLayoutManager
        binding.recyclerView.adapter = packageAdapter
        // The defaults fill the grid while the load runs; a commercial policy in the response
        // replaces them.
        initPackageTypes()
        loadBasicInfo(this)
        /**车辆险种选择监听*/
        packageAdapter.setOnTypeSelectListener(object : VehiclePackageTypeSelectAdapter.OnTypeSelectListener {
            // The position indexes packageTypes directly, so the adapter's order must match the
            // list's. isSelected is the state before the tap, so negating it toggles: tapping an
            // unchecked entry passes false and stores true, then the whole list goes back to the
            // adapter.
            override fun onTypeSelected(context: Context, position: Int, value: String, isSelected: Boolean) {
                packageTypes[position].isCheck = !isSelected
                packageAdapter.setData(context, packageTypes)
            }
        })
    }

    /**车辆险种类型初始化*/
    private fun initPackageTypes() {
        // This appends without clearing, so the caller must start with an empty list, as both
        // initViews and the empty-result case in the load do. The loop adds the entries with type
        // codes 1 to 4, in that order.
        for (k in 0..3) {
            when (k) {
                0 -> {
                    val vehiclePackageTypeBean = VehiclePackageTypeBean()
                    vehiclePackageTypeBean.typeName = "车损险"
                    vehiclePackageTypeBean.type = "1"
                    vehiclePackageTypeBean.isCheck = false
                    packageTypes.add(vehiclePackageTypeBean)
                }
                1 -> {
                    val vehiclePackageTypeBean = VehiclePackageTypeBean()
                    vehiclePackageTypeBean.typeName = "车上人员责任险"
                    vehiclePackageTypeBean.type = "2"
                    vehiclePackageTypeBean.isCheck = false
                    packageTypes.add(vehiclePackageTypeBean)
                }
                2 -> {
                    val vehiclePackageTypeBean = VehiclePackageTypeBean()
                    vehiclePackageTypeBean.typeName = "三者责任险"
                    vehiclePackageTypeBean.type = "3"
                    vehiclePackageTypeBean.isCheck = false
                    packageTypes.add(vehiclePackageTypeBean)
                }
                3 -> {
                    val vehiclePackageTypeBean = VehiclePackageTypeBean()
                    vehiclePackageTypeBean.typeName = "划痕险"
                    vehiclePackageTypeBean.type = "4"
                    vehiclePackageTypeBean.isCheck = false
                    packageTypes.add(vehiclePackageTypeBean)
                }
            }
        }
        // The grid is refreshed by passing the whole list again, as every change to packageTypes
        // in this class does.
        packageAdapter.setData(this, packageTypes)
    }

    /**加载车辆基本信息数据*/
    fun loadBasicInfo(context: Context) {
        // The back key on this dialog cancels the request. Both callbacks dismiss the dialog, and
        // the context parameter is used only to refresh the adapter.
        loadingDialog = WaitDialog.show("")
            .setOnBackPressedListener {
                EasyHttp.cancelSubscription(basicInfoSubscription)
                true
            }
        // currentCarId is appended as it is. NO_CACHE with an empty cache key means each open
        // fetches fresh data, and the Authorization header value is read from SpUtil under the
        // same key, with an empty default.
        basicInfoSubscription = EasyHttp.get("app/vehicle/manager/car/basic/info/" + currentCarId)
            .headers(
                "Authorization",
                SpUtil.getString2(MyApplication.application, "Authorization", "")
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(t: String?) {
                    // The dialog goes away before parsing, so a failure in the try below leaves no
                    // spinner and no message. The catch swallows it and the form keeps what it
                    // showed.
                    loadingDialog?.doDismiss()
                    Logger.debug("UpdateInsureActivity", "车辆基本信息--$t")
                    try {
                        val basicJson = GsonUtil.fromJson2(t, BasicJson::class.java)
                        // A null parse result or any code other than 200 skips the loop, because
                        // the null-safe chain never equals 200.
                        if (basicJson?.code == 200) {
                            // Each view model is routed by its insuranceType string: 1 fills the
                            // compulsory section, 2 the commercial one, and any other value is
                            // skipped. If two share a type, the later one wins, because each
                            // writes the same fields.
                            for (i in 0 until (basicJson?.data?.insuranceViewModels?.size ?: 0)) {
                                if (TextFallbacks.instance.emptyIfNull(
                                        basicJson?.data?.insuranceViewModels?.get(i)?.insuranceType.toString()
                                    ) == "1"
                                ) {
                                    //交强险
                                    binding.phoneInput.setText(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.insuranceCompany
                                        )
                                    )
                                    setCompulsoryInsuranceId(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.id.toString()
                                        ).toString()
                                    )
                                    // The file url and logo are kept only to echo them back at
                                    // save.
                                    setCompulsoryFileUrl(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.insuraceFileUrl.toString()
                                        ).toString()
                                    )
                                    setCompulsoryLogoImage(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.logoImage.toString()
                                        ).toString()
                                    )
                                    // A range needs both dates. If either is empty, the caption
                                    // and both stored compulsory dates are cleared, and the save
                                    // check on captionView then stops for dates.
                                    if (TextUtils.isEmpty(basicJson?.data?.insuranceViewModels?.get(i)?.effectiveDate)
                                        ||
                                        TextUtils.isEmpty(
                                            TextFallbacks.instance.emptyIfNull(
                                                basicJson?.data?.insuranceViewModels?.get(i)?.expirationDate
                                            )
                                        )
                                    ) {
                                        binding.captionView.text = ""
                                        setCompulsoryStartDate("")//交强开始时间
                                        setCompulsoryEndDate("")//交强结束时间
                                    } else {
                                        // The caption shows the first ten characters of each date,
                                        // the yyyy-MM-dd part, while the stored dates keep the
                                        // full server text. For example, a 19-character date-time
                                        // shows as 10 characters and is later sent back unchanged,
                                        // since it is over 12.
                                        binding.captionView.text = TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.effectiveDate?.substring(
                                                0,
                                                10
                                            ) + "~" + TextFallbacks.instance.emptyIfNull(
                                                basicJson?.data?.insuranceViewModels?.get(i)?.expirationDate
                                            )?.substring(0, 10)
                                        )
                                        setCompulsoryStartDate(
                                            TextFallbacks.instance.emptyIfNull(
                                                basicJson?.data?.insuranceViewModels?.get(i)?.effectiveDate
                                            ).toString()
                                        )//交强开始时间
                                        setCompulsoryEndDate(
                                            TextFallbacks.instance.emptyIfNull(
                                                basicJson?.data?.insuranceViewModels?.get(i)?.expirationDate
                                            ).toString()
                                        )//交强结束时间
                                    }
                                    binding.addressInput.setText(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.amount.toString()
                                        )
                                    )//保费金额
                                    // cityInput holds the tax amount, which save requires only
                                    // while carBoatTaxFlag is 1.
                                    binding.cityInput.setText(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.carBoatTaxCost.toString()
                                        )
                                    )//车船税金额
                                    // isCarBoatTax 0 or 1 sets the flag and the hint text. Any
                                    // other value leaves carBoatTaxFlag as it was, which is 1 by
                                    // default.
                                    if (TextFallbacks.instance.zeroIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.isCarBoatTax.toString()
                                        ) == "0"
                                    ) {
                                        //0=无车船税 1=有车船税
                                        setCarBoatTaxFlag(0)//不含车船税
                                        binding.hintView.text = "不含车船税"
                                    } else if (TextFallbacks.instance.zeroIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.isCarBoatTax.toString()
                                        ) == "1"
                                    ) {
                                        setCarBoatTaxFlag(1)//含车船税
                                        binding.hintView.text = "含车船税"
                                    }
                                } else if (TextFallbacks.instance.emptyIfNull(
                                        basicJson?.data?.insuranceViewModels?.get(i)?.insuranceType.toString()
                                    ) == "2"
                                ) {
                                    //商业险
                                    setCommercialInsuranceId(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.id.toString()
                                        ).toString()
                                    )//商业险保单id
                                    setCommercialFileUrl(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.insuraceFileUrl.toString()
                                        ).toString()
                                    )//商业险电子保单url
                                    // excessFlag sets the two excess buttons the same way their
                                    // clicks do: the chosen one gets the highlight color and
                                    // shape_second_bg, and layoutSecond shows only for 1. A value
                                    // of 0 also clears the two excess inputs, and any other value
                                    // leaves the flag and buttons unchanged.
                                    if (TextFallbacks.instance.zeroIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.excessFlag.toString()
                                        ) == "0"
                                    ) {
                                        //无超赔
                                        setExcessFlag(0)//0=无超赔 1=有超赔
                                        binding.titleView.setTextColor(Color.parseColor("#FF6B29"))
                                        binding.summaryView.setTextColor(Color.parseColor("#3f3f3f"))
                                        binding.titleView.setBackgroundResource(R.drawable.shape_second_bg)
                                        binding.summaryView.setBackgroundResource(R.drawable.shape_first_bg)
                                        binding.layoutSecond.visibility = View.GONE
                                        binding.emailInput.setText("")
                                        binding.nameInput.setText("")
                                    } else if (TextFallbacks.instance.zeroIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.excessFlag.toString()
                                        ) == "1"
                                    ) {
                                        //有超赔
                                        setExcessFlag(1)//0=无超赔 1=有超赔
                                        binding.summaryView.setTextColor(Color.parseColor("#FF6B29"))
                                        binding.titleView.setTextColor(Color.parseColor("#3f3f3f"))
                                        binding.summaryView.setBackgroundResource(R.drawable.shape_second_bg)
                                        binding.titleView.setBackgroundResource(R.drawable.shape_first_bg)
                                        binding.layoutSecond.visibility = View.VISIBLE
                                    }
                                    // Seat insurance follows the same pattern as excess, using
                                    // subtitleView, priceView and layoutFifth with the two seat
                                    // inputs.
                                    if (TextFallbacks.instance.zeroIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.seatInsureFlag.toString()
                                        ) == "0"
                                    ) {
                                        //无座位险
                                        setSeatInsureFlag(0)//0=无座位险 1=有座位险
                                        binding.subtitleView.setTextColor(Color.parseColor("#FF6B29"))
                                        binding.priceView.setTextColor(Color.parseColor("#3f3f3f"))
                                        binding.subtitleView.setBackgroundResource(R.drawable.shape_second_bg)
                                        binding.priceView.setBackgroundResource(R.drawable.shape_first_bg)
                                        binding.layoutFifth.visibility = View.GONE
                                        binding.stateInput.setText("")
                                        binding.zipInput.setText("")
                                    } else if (TextFallbacks.instance.zeroIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.seatInsureFlag.toString()
                                        ) == "1"
                                    ) {
                                        //有座位险
                                        setSeatInsureFlag(1)//0=无座位险 1=有座位险
                                        binding.priceView.setTextColor(Color.parseColor("#FF6B29"))
                                        binding.subtitleView.setTextColor(Color.parseColor("#3f3f3f"))
                                        binding.priceView.setBackgroundResource(R.drawable.shape_second_bg)
                                        binding.subtitleView.setBackgroundResource(R.drawable.shape_first_bg)
                                        binding.layoutFifth.visibility = View.VISIBLE
                                    }
                                    // The commercial company goes to countryInput, while
                                    // phoneInput holds the compulsory one.
                                    binding.countryInput.setText(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.insuranceCompany
                                        )
                                    )//保险公司
                                    // Commercial dates follow the compulsory rule, written to
                                    // footerView and to the commercial start and end fields.
                                    if (TextUtils.isEmpty(basicJson?.data?.insuranceViewModels?.get(i)?.effectiveDate)
                                        ||
                                        TextUtils.isEmpty(
                                            TextFallbacks.instance.emptyIfNull(
                                                basicJson?.data?.insuranceViewModels?.get(i)?.expirationDate
                                            )
                                        )
                                    ) {
                                        binding.footerView.text = ""
                                        setCommercialStartDate("")//商业险开始时间
                                        setCommercialEndDate("")//商业险结束时间
                                    } else {
                                        binding.footerView.text = TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.effectiveDate?.substring(
                                                0,
                                                10
                                            ) + "~" + TextFallbacks.instance.emptyIfNull(
                                                basicJson?.data?.insuranceViewModels?.get(i)?.expirationDate
                                            )?.substring(0, 10)
                                        )
                                        setCommercialStartDate(
                                            TextFallbacks.instance.emptyIfNull(
                                                basicJson?.data?.insuranceViewModels?.get(i)?.effectiveDate
                                            ).toString()
                                        )//商业险开始时间
                                        setCommercialEndDate(
                                            TextFallbacks.instance.emptyIfNull(
                                                basicJson?.data?.insuranceViewModels?.get(i)?.expirationDate
                                            ).toString()
                                        )//商业险结束时间
                                    }
                                    binding.extraInput.setText(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.amount.toString()
                                        )
                                    )//商业险保费金额
                                    // noteInput carries the third-party amount and is sent back
                                    // under thirdPartyAmount.
                                    binding.noteInput.setText(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.thirdPartyAmount.toString()
                                        )
                                    )//三者险保额
                                    binding.emailInput.setText(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.excessAmount.toString()
                                        )
                                    )//超赔金额
                                    binding.nameInput.setText(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.excessCompany.toString()
                                        )
                                    )//超赔公司
                                    binding.stateInput.setText(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.seatInsureCoverage.toString()
                                        )
                                    )//座位险保费金额
                                    binding.zipInput.setText(
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson?.data?.insuranceViewModels?.get(i)?.seatInsureCompany.toString()
                                        )
                                    )//座位险保险公司
                                    // The grid list is rebuilt from otherInsuranceList:
                                    // purchaseFlag 1 checks an entry, 0 unchecks it, and any other
                                    // value leaves the new bean's own default. If the list is
                                    // missing or empty, the four defaults come back through
                                    // initPackageTypes, which relies on the list being empty as it
                                    // is here.
                                    packageTypes.clear()
                                    for (j in 0 until (basicJson?.data?.insuranceViewModels?.get(i)?.otherInsuranceList?.size ?: 0)) {
                                        val type = VehiclePackageTypeBean()
                                        type.typeName =
                                            basicJson?.data?.insuranceViewModels?.get(i)?.otherInsuranceList?.get(j)?.typeName.toString()
                                        type.type =
                                            basicJson?.data?.insuranceViewModels?.get(i)?.otherInsuranceList?.get(j)?.type.toString()
                                        if (TextFallbacks.instance.emptyIfNull(
                                                basicJson?.data?.insuranceViewModels?.get(i)?.otherInsuranceList?.get(j)?.purchaseFlag.toString()
                                            ) == "1"
                                        ) {
                                            type.isCheck = true
                                        } else if (TextFallbacks.instance.emptyIfNull(
                                                basicJson?.data?.insuranceViewModels?.get(i)?.otherInsuranceList?.get(j)?.purchaseFlag.toString()
                                            ) == "0"
                                        ) {
                                            type.isCheck = false
                                        }
                                        packageTypes.add(type)
                                    }
                                    if (packageTypes.size <= 0) initPackageTypes()//车辆购买险种重置
                                    packageAdapter.setData(context, packageTypes)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        //数据解析失败
                    }
                }

                // The dialog is dismissed and a toast tells why; the form keeps what it showed.
                override fun onError(e: ApiException) {
                    //移除加载动画
                    loadingDialog?.doDismiss()
                    // The toast is chosen by a connectivity check at the time of failure, not by
                    // the exception: offline gets the network message and anything else gets the
                    // busy message.
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        ToastUtils.showToast("断网了，请检查网络设置")
                    } else {
                        ToastUtils.showToast("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**点击事件*/
    @SuppressLint("InflateParams", "NotifyDataSetChanged")
    override fun onClick(view: View?) {
        // Views are matched by reference, and a tap on any view not listed does nothing.
        when (view) {
            binding.layoutThird -> {
                //选择日期
                val dateRangeFragment = DateRangeFragment()
                // commit() only schedules the add, so the preselection and the listener below are
                // set on the fragment object before it is attached.
                val beginTransaction = supportFragmentManager.beginTransaction()
                beginTransaction.add(dateRangeFragment, "")
                beginTransaction.commit()
                try {
                    // Stored dates must start with "yyyy-MM-dd" (year at 0..4, month at 5..7, day
                    // at 8..10). The end year is passed as stored. Any parse failure only skips
                    // the preselection.
                    if (compulsoryStartDate != "" && compulsoryEndDate != "") dateRangeFragment.setDateValues(
                        compulsoryStartDate.substring(0, 4),
                        compulsoryStartDate.substring(5, 7),
                        compulsoryStartDate.substring(8, 10),
                        compulsoryEndDate.substring(0, 4),
                        compulsoryEndDate.substring(5, 7),
                        compulsoryEndDate.substring(8, 10)
                    )//设置起止时间
                } catch (e: Exception) {
                    //ignore
                }
                // The listener writes captionView and the compulsory dates back through the
                // setters, which is what the save check and the date padding later read.
                dateRangeFragment.setListener(CompulsoryDateRangeListener(dateRangeFragment, this))
            }

            binding.layoutFourth -> {
                //车船税含税，不含税
                if (!ClickUtil.isFastClick()) {
                    // The dialog opens only when ClickUtil.isFastClick() returns false. Its
                    // listener sets carBoatTaxFlag and hintView.
                    val carTaxDialog = CarTaxDialog()
                    val beginTransaction = supportFragmentManager.beginTransaction()
                    beginTransaction.add(carTaxDialog, "")
                    beginTransaction.commit()
                    carTaxDialog.setListener(CarTaxDialogListener(carTaxDialog, this))
                }
            }

            // Each pair of buttons works as a two-way switch: the tapped one takes the highlight
            // color and shape_second_bg, and its partner takes the plain color and shape_first_bg.
            // Unlike the load, a click does not clear the hidden inputs, and save still sends
            // their text.
            binding.titleView -> {
                //无超赔
                setExcessFlag(0)//0=无超赔 1=有超赔
                binding.titleView.setTextColor(Color.parseColor("#FF6B29"))
                binding.summaryView.setTextColor(Color.parseColor("#3f3f3f"))
                binding.titleView.setBackgroundResource(R.drawable.shape_second_bg)
                binding.summaryView.setBackgroundResource(R.drawable.shape_first_bg)
                binding.layoutSecond.visibility = View.GONE
            }

            // Turning excess on shows layoutSecond, and its two inputs become required at save.
            binding.summaryView -> {
                //有超赔
                setExcessFlag(1)//0=无超赔 1=有超赔
                binding.summaryView.setTextColor(Color.parseColor("#FF6B29"))
                binding.titleView.setTextColor(Color.parseColor("#3f3f3f"))
                binding.summaryView.setBackgroundResource(R.drawable.shape_second_bg)
                binding.titleView.setBackgroundResource(R.drawable.shape_first_bg)
                binding.layoutSecond.visibility = View.VISIBLE
            }

            // With seat insurance off, layoutFifth is hidden and save no longer checks stateInput
            // or zipInput.
            binding.subtitleView -> {
                setSeatInsureFlag(0)//0=无座位险 1=有座位险
                //无座位险
                binding.subtitleView.setTextColor(Color.parseColor("#FF6B29"))
                binding.priceView.setTextColor(Color.parseColor("#3f3f3f"))
                binding.subtitleView.setBackgroundResource(R.drawable.shape_second_bg)
                binding.priceView.setBackgroundResource(R.drawable.shape_first_bg)
                binding.layoutFifth.visibility = View.GONE
            }

            // Turning seat insurance on shows layoutFifth and makes stateInput and zipInput
            // required at save.
            binding.priceView -> {
                setSeatInsureFlag(1)//0=无座位险 1=有座位险
                //有座位险
                binding.priceView.setTextColor(Color.parseColor("#FF6B29"))
                binding.subtitleView.setTextColor(Color.parseColor("#3f3f3f"))
                binding.priceView.setBackgroundResource(R.drawable.shape_second_bg)
                binding.subtitleView.setBackgroundResource(R.drawable.shape_first_bg)
                binding.layoutFifth.visibility = View.VISIBLE
            }

            binding.layoutSixth -> {
                //选择日期
                val dateRangeFragment = DateRangeFragment()
                val beginTransaction = supportFragmentManager.beginTransaction()
                beginTransaction.add(dateRangeFragment, "")
                beginTransaction.commit()
                try {
                    // Same preselection rule as the compulsory picker, using the commercial dates.
                    if (commercialStartDate != "" && commercialEndDate != "") dateRangeFragment.setDateValues(
                        commercialStartDate.substring(0, 4),
                        commercialStartDate.substring(5, 7),
                        commercialStartDate.substring(8, 10),
                        commercialEndDate.substring(0, 4),
                        commercialEndDate.substring(5, 7),
                        commercialEndDate.substring(8, 10)
                    )//设置起止时间
                } catch (e: Exception) {
                    //ignore
                }
                // This listener writes footerView and the commercial dates, mirroring the
                // compulsory picker.
                dateRangeFragment.setListener(CommercialDateRangeListener(dateRangeFragment, this))
            }

            // The checks run in form order and stop at the first failure, so the user sees one
            // toast at a time. The conditional checks follow the current flags; for example, with
            // carBoatTaxFlag at 1 an empty cityInput stops the save before any request is built.
            binding.layoutFirst -> {
                //保存保险信息
                if (StringUtils.isEmpty(binding.phoneInput.text)) {
                    ToastUtils.showToast("请输入保险公司")
                    return
                }
                if (StringUtils.isEmpty(binding.captionView.text)) {
                    ToastUtils.showToast("请选择保险起止期")
                    return
                }
                // The tax amount is required only while the flag is 1, but cityInput is sent
                // either way.
                if (carBoatTaxFlag == 1) {
                    if (StringUtils.isEmpty(binding.cityInput.text.toString())) {
                        ToastUtils.showToast("请输入车船税金额")
                        return
                    }
                }
                // These are the commercial counterparts of the company and date checks above.
                if (StringUtils.isEmpty(binding.countryInput.text)) {
                    ToastUtils.showToast("请输入保险公司")
                    return
                }
                if (StringUtils.isEmpty(binding.footerView.text)) {
                    ToastUtils.showToast("请选择保险起止期")
                    return
                }
                // The excess amount and company are required only while excessFlag is 1; both are
                // sent either way.
                if (excessFlag == 1) {
                    if (StringUtils.isEmpty(binding.emailInput.text.toString())) {
                        ToastUtils.showToast("请输入超赔金额")
                        return
                    }
                    if (StringUtils.isEmpty(binding.nameInput.text.toString())) {
                        ToastUtils.showToast("请输入额赔公司")
                        return
                    }
                }
                // The seat amount and company are required only while seatInsureFlag is 1; both
                // are sent either way.
                if (seatInsureFlag == 1) {
                    if (StringUtils.isEmpty(binding.stateInput.text.toString())) {
                        ToastUtils.showToast("请输入座位险金额")
                        return
                    }
                    if (StringUtils.isEmpty(binding.zipInput.text.toString())) {
                        ToastUtils.showToast("请输入座位险公司")
                        return
                    }
                }
                //交强险
                val array = JSONArray()
                // The compulsory policy object pairs the form inputs with the id, file url and
                // logo kept from the load.
                val json = JSONObject()
                json.put(
                    "insuranceCompany",
                    binding.phoneInput.text.toString()
                )//保险公司名称
                // A date over 12 characters already carries a time and is sent as stored. A
                // shorter one, such as a 10-character yyyy-MM-dd from the picker, gets 00:00:00 on
                // the start or 23:59:59 on the end, making 19 characters. An empty date becomes
                // just the time after a space.
                if (compulsoryStartDate.length > 12) json.put(
                    "effectiveDate",
                    compulsoryStartDate
                )//保险起始日期
                else json.put("effectiveDate", "$compulsoryStartDate 00:00:00")
                if (compulsoryEndDate.length > 12) json.put(
                    "expirationDate",
                    compulsoryEndDate
                )//保险到期日期
                else json.put("expirationDate", "$compulsoryEndDate 23:59:59")
                json.put("id", compulsoryInsuranceId)//交强险保单id
                json.put("amount", binding.addressInput.text.toString())//保险金额
                json.put("carBoatTaxCost", binding.cityInput.text.toString())
                // The flag goes in as a number, while insuranceType goes in as the string 1 or 2.
                json.put("isCarBoatTax", carBoatTaxFlag)//是否有车船税 0否 1是
                json.put("insuranceType", "1")//保险类型 交强险=1 商业险=2
                json.put("insuraceFileUrl", compulsoryFileUrl)
                json.put("logoImage", compulsoryLogoImage)
                array.put(json)
                // array.toString() yields the object wrapped in brackets, and dropping the first
                // and last characters leaves only the object text. For example, [{"id":""}]
                // becomes {"id":""}, ready to be spliced into the hand-built body below.
                val compulsoryInfoArray = array.toString()
                val compulsoryInfoBody =
                    compulsoryInfoArray.substring(1, array.toString().length - 1)
                //车辆购买险种
                val packageTypeArray = JSONArray()
                // Every entry is sent, checked or not, with purchaseFlag 1 or 0, so the list goes
                // out complete and in grid order.
                var i = 0
                while (i < packageTypes.size) {
                    if (packageTypes[i].isCheck) {
                        val packageJson = JSONObject()
                        packageJson.put("typeName", packageTypes[i].typeName)//险种名称
                        packageJson.put("type", packageTypes[i].type)//险种类型
                        packageJson.put("purchaseFlag", "1")//0=不购买 1=购买
                        packageTypeArray.put(packageJson)
                    } else {
                        val packageJson = JSONObject()
                        packageJson.put("typeName", packageTypes[i].typeName)//险种名称
                        packageJson.put("type", packageTypes[i].type)//险种类型
                        packageJson.put("purchaseFlag", "0")//0=不购买 1=购买
                        packageTypeArray.put(packageJson)
                    }
                    i++
                }
                //商业险
                val array1 = JSONArray()
                val json1 = JSONObject()
                json1.put("insuranceCompany", binding.countryInput.text.toString())
                // The commercial dates use the same padding rule as the compulsory ones.
                if (commercialStartDate.length > 12) json1.put("effectiveDate", commercialStartDate)
                else json1.put("effectiveDate", "$commercialStartDate 00:00:00")
                if (commercialEndDate.length > 12) json1.put("expirationDate", commercialEndDate)
                else json1.put("expirationDate", "$commercialEndDate 23:59:59")
                json1.put("id", commercialInsuranceId)
                json1.put("amount", binding.extraInput.text.toString())
                json1.put("thirdPartyAmount", binding.noteInput.text.toString())
                json1.put("excessFlag", excessFlag)
                json1.put("excessAmount", binding.emailInput.text.toString())
                json1.put("excessCompany", binding.nameInput.text.toString())
                json1.put("seatInsureFlag", seatInsureFlag)
                json1.put("seatInsureCompany", binding.zipInput.text.toString())
                json1.put("seatInsureCoverage", binding.stateInput.text.toString())
                //商业险车辆购买险种
                json1.put("otherInsuranceList", packageTypeArray)
                json1.put("insuranceType", "2")
                json1.put("insuraceFileUrl", commercialFileUrl)
                array1.put(json1)
                // The same bracket stripping as for the compulsory object leaves the bare
                // commercial object text.
                val commercialInfoArray = array1.toString()
                val commercialInfoBody =
                    commercialInfoArray.substring(1, array1.toString().length - 1)
                // The body is joined by hand. JSONObject.quote quotes and escapes the plate and
                // the company id, and insuranceViewModels holds the compulsory object first, then
                // the commercial one.
                val requestParams =
                    "{\"licensePlateNumber\":" + JSONObject.quote(licensePlateNumber.toString()) + ",\"companyId\":" + JSONObject.quote(companyId.toString()) + ",\"insuranceViewModels\":[" + compulsoryInfoBody + "," + commercialInfoBody + "]}"
                Logger.debug("UpdateInsureActivity", requestParams)
                //显示加载动画
                loadingDialog =
                    WaitDialog.show("").setOnBackPressedListener {
                        EasyHttp.cancelSubscription(updateSubscription)
                        true
                    }
                // The body goes out as raw JSON through upJson, with the stored Authorization
                // value and caching turned off; the back key on the dialog above cancels this PUT.
                updateSubscription = EasyHttp.put("app/unprocessed/matters/update/vehicle/insurance")
                    .upJson(requestParams)
                    .headers(
                        "Authorization",
                        SpUtil.getString2(this, "Authorization", "")
                    )
                    .cacheKey("")
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(object : SimpleCallBack<String?>() {
                        override fun onSuccess(t: String?) {
                            Logger.debug("UpdateInsureActivity", "编辑保险信息--$t")
                            //移除加载动画
                            loadingDialog?.doDismiss()
                            //成功后关闭当前页面
                            try {
                                // Success depends on code 200 in the body. Any other code shows
                                // the server's msg and keeps the page open, while 200 posts a
                                // CarInfoEvent on the default EventBus before finishing.
                                val json = GsonUtil.fromJson2(t, JsonBean::class.java)
                                if (json?.code != 200) {
                                    ToastUtils.showToast(json?.msg)
                                } else {
                                    ToastUtils.showToast("操作成功")
                                    EventBus.getDefault().post(CarInfoEvent("保险信息刷新"))
                                    finish()
                                }
                            } catch (e: Exception) {
                                // A parse failure is only logged; the dialog is already dismissed
                                // and the page stays open for another try.
                                Logger.debug("UpdateInsureActivity", "编辑保险信息数据解析失败")
                            }
                        }

                        override fun onError(e: ApiException) {
                            //移除加载动画
                            loadingDialog?.doDismiss()
                            // Failures are handled as in the load: the dialog is dismissed and the
                            // toast depends on connectivity.
                            if (!NetworkUtils.isConnected(MyApplication.application)) {
                                ToastUtils.showToast("断网了，请检查网络设置")
                            } else {
                                ToastUtils.showToast("服务器繁忙，请稍后重试")
                            }
                        }
                    })
            }

            // Back finishes without saving, so any edits on the form are dropped.
            binding.toolbar.backView -> finish()//返回
        }
    }

    /**
     * The setters are public so the listener classes and the load callback can write state that is
     * otherwise private. Each only stores its value, and callers update the matching views
     * themselves.
     */
    fun setCompulsoryInsuranceId(compulsoryInsuranceId: String) {
        this.compulsoryInsuranceId = compulsoryInsuranceId
    }

    fun setCompulsoryStartDate(compulsoryStartDate: String) {
        this.compulsoryStartDate = compulsoryStartDate
    }

    fun setCompulsoryEndDate(compulsoryEndDate: String) {
        this.compulsoryEndDate = compulsoryEndDate
    }

    fun setCommercialEndDate(commercialEndDate: String) {
        this.commercialEndDate = commercialEndDate
    }

    fun setCommercialStartDate(commercialStartDate: String) {
        this.commercialStartDate = commercialStartDate
    }

    fun setExcessFlag(excessFlag: Int) {
        this.excessFlag = excessFlag
    }

    fun setSeatInsureFlag(seatInsureFlag: Int) {
        this.seatInsureFlag = seatInsureFlag
    }

    fun setCarBoatTaxFlag(carBoatTaxFlag: Int) {
        this.carBoatTaxFlag = carBoatTaxFlag
    }

    fun setCommercialInsuranceId(commercialInsuranceId: String) {
        this.commercialInsuranceId = commercialInsuranceId
    }

    fun setCompulsoryFileUrl(compulsoryFileUrl: String) {
        this.compulsoryFileUrl = compulsoryFileUrl
    }

    fun setCompulsoryLogoImage(compulsoryLogoImage: String) {
        this.compulsoryLogoImage = compulsoryLogoImage
    }

    fun setCommercialFileUrl(commercialFileUrl: String) {
        this.commercialFileUrl = commercialFileUrl
    }
}
