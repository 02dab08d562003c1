/*
 * Shows the details of one balance transaction: it fetches the record for balanceId, parses it,
 * and shows one of seven detail layouts, chosen by the record's changeType and then by
 * relationBill or transferType. onCreate inflates the binding and runs router injection to fill
 * balanceId; only then does initView show a loading dialog and call loadDetails, which needs
 * balanceId already set. The network callback hides the dialog, then either fills the chosen
 * layout or shows errorLayout. errorLayout appears when the request fails, the code is not 200,
 * the body cannot be parsed or filling throws. Transfer remarks may get an embedded phone number
 * rewritten through PhoneUtils.setPhone2.
 */
package com.rennero.xlyk.app.my.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.json.TransactionDetailsRecordJson
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.binding.ActivityBalanceConsumptionDetailsBinding
import java.text.DecimalFormat
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import router.RouterManager
import app.util.GsonUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.PhoneUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks

/**
 * Opened through the router at this path, with the transaction id passed as the "balanceId" extra.
 */
@Route(path = "/ui/BalanceConsumptionDetailsActivity")
class BalanceConsumptionDetailsActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Created and shown in initView, then hidden in both onSuccess and onError; the null checks
     * there guard a callback arriving while it is still unset.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Filled by router injection from the intent extra. If the extra is missing, getStringExtra
     * yields null and the request URL ends in the text "null", because Kotlin string concatenation
     * prints null that way.
     */
    @Autowired(name = "balanceId")
    @JvmField
    var balanceId: String? = ""
    /**
     * Assigned in onCreate before initView runs, so every later access finds it initialised.
     */
    private lateinit var binding: ActivityBalanceConsumptionDetailsBinding

    /**
     * Issues one GET for the record and renders the result asynchronously in the callback; it
     * returns right away and touches no view itself.
     */
    fun loadDetails() {

        Logger.log("余额交易明细id","余额交易明细id"+balanceId)
        // The id is appended as the last path segment. The Authorization header is read from
        // SpUtil under that key with "" as the fallback argument. NO_CACHE makes each call go to
        // the network instead of any cached copy.
        val get = EasyHttp.get("financebalancelog/log/query/detailed/" + balanceId)
            .headers(
                "Authorization", SpUtil.getString2(
                    this,
                    "Authorization",
                    ""
                )
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)

        // The body arrives as a raw String and is parsed by hand below, rather than mapped by the
        // HTTP library.
        get.execute(object : SimpleCallBack<String?>() {
            override fun onSuccess(data: String?) {
                // errorLayout is hidden first and only re-shown by the failure branches, so a
                // successful render never leaves it visible.
                binding!!.errorLayout.visibility = View.GONE
                if (loadingDialog != null) loadingDialog!!.hide()
                Logger.log("BalanceConsumptionDetailsActivity", "余额交易明细--$data")
                // Any exception from here on, such as a failed !! on data or relationBill, a
                // too-short relationBill or a failed format call, falls into the catch at the end
                // and shows errorLayout.
                try {
                    //解析json
                    val resultDataJson: TransactionDetailsRecordJson? =
                        GsonUtil.fromJson2(data, TransactionDetailsRecordJson::class.java)
                    // A null parse result, which GsonUtil.fromJson2 may return for unusable input,
                    // is treated as an error like a non-200 code.
                    if (resultDataJson != null) {
                        // Only code 200 renders details. If changeType then matches none of "1" to
                        // "5", no detail layout becomes visible and the title keeps the text set
                        // in initView.
                        if (resultDataJson.code == 200) {
                            // data!! throws NullPointerException when the record has no data
                            // object; that is caught below and turns into errorLayout. Every
                            // branch makes exactly one of the seven layouts VISIBLE and the other
                            // six GONE.
                            if (resultDataJson.data!!.changeType.equals("1")) {//余额充值明细
                                binding!!.titleBar.titleText.text = "充值明细"
                                binding!!.rechargeLayout.visibility = View.VISIBLE
                                binding!!.refundLayout.visibility = View.GONE
                                binding!!.balanceConsumeLayout.visibility = View.GONE
                                binding!!.associationTransferLayout.visibility = View.GONE
                                binding!!.userTransferLayout.visibility = View.GONE
                                binding!!.fundConsumeLayout.visibility = View.GONE
                                binding!!.balanceReturnLayout.visibility = View.GONE

                                // The pattern "######0.00" always prints at least one integer
                                // digit and exactly two decimals, e.g. 3 gives "3.00" and 1234.567
                                // gives "1234.57". DecimalFormat.format throws on a null argument,
                                // which ends in errorLayout.
                                binding!!.rechargeAmount.text =
                                    DecimalFormat("######0.00").format(resultDataJson?.data?.balanceChange)
                                // Kotlin's toString on a null receiver returns the text "null", so
                                // a missing payType reaches payWayName as that four-letter string,
                                // not as null.
                                binding!!.rechargePayType.text =
                                    LabelHolder.payWayName(resultDataJson?.data?.payType.toString())
                                binding!!.rechargeSurplusBalance.text =
                                    DecimalFormat("######0.00").format(resultDataJson?.data?.surplusBalance)
                                binding!!.rechargeSurplusFund.text =
                                    DecimalFormat("######0.00").format(resultDataJson?.data?.surplusFund)
                                binding!!.rechargeTime.text =
                                    TextFallbacks.emptyIfNull(resultDataJson?.data?.createTime)
                                binding!!.rechargeBalanceNo.text =
                                    TextFallbacks.emptyIfNull(resultDataJson?.data?.balanceNo)
                                // Combines the recharge amount and the bonus fund into one line,
                                // e.g. balanceChange 100 and fundChange 5 give
                                // "充值金额：100.00；赠送消费金：5.00".
                                binding!!.rechargeDescription.text =
                                    "充值金额：" + DecimalFormat("######0.00").format(resultDataJson?.data?.balanceChange) + "；赠送消费金：" + DecimalFormat(
                                        "######0.00"
                                    ).format(resultDataJson?.data?.fundChange)

                            } else if (resultDataJson?.data?.changeType.equals("2")) {//余额消费明细
                                // The first two characters of relationBill pick the sub-case. A
                                // null relationBill fails the !!, and one shorter than two
                                // characters makes substring throw; both are caught below.
                                val ssss: String =
                                    resultDataJson.data!!.relationBill!!.substring(0, 2)
                                // A bill starting with "FK" is rendered as a refund. Every other
                                // prefix is rendered as ordinary balance consumption.
                                if (ssss == "FK") {
                                    binding!!.titleBar.titleText.text = "退款明细"

                                    binding!!.rechargeLayout.visibility = View.GONE
                                    binding!!.refundLayout.visibility = View.VISIBLE
                                    binding!!.balanceConsumeLayout.visibility = View.GONE
                                    binding!!.associationTransferLayout.visibility = View.GONE
                                    binding!!.userTransferLayout.visibility = View.GONE
                                    binding!!.fundConsumeLayout.visibility = View.GONE
                                    binding!!.balanceReturnLayout.visibility = View.GONE
                                    binding!!.refundAmount.text =
                                        DecimalFormat("######0.00").format(resultDataJson?.data?.balanceChange)
                                    // Refund info is cleared explicitly rather than left with
                                    // whatever text the layout held before.
                                    binding!!.refundInfo.text = ""
                                    binding!!.refundPayType.text =
                                        LabelHolder.payWayName(resultDataJson?.data?.payType.toString())
                                    binding!!.refundSurplusBalance.text =
                                        DecimalFormat("######0.00").format(resultDataJson?.data?.surplusBalance)
                                    binding!!.refundSurplusFund.text =
                                        DecimalFormat("######0.00").format(resultDataJson?.data?.surplusFund)
                                    binding!!.refundTime.text =
                                        TextFallbacks.emptyIfNull(resultDataJson?.data?.createTime)
                                    binding!!.refundRemark.text =
                                        TextFallbacks.remarkOrDefault(resultDataJson?.data?.remark)

                                } else {
                                    // Consumption shows the bill-type label from relationBillType
                                    // in place of a pay type.
                                    binding!!.titleBar.titleText.text = "余额消费明细"

                                    binding!!.rechargeLayout.visibility = View.GONE
                                    binding!!.refundLayout.visibility = View.GONE
                                    binding!!.balanceConsumeLayout.visibility = View.VISIBLE
                                    binding!!.associationTransferLayout.visibility = View.GONE
                                    binding!!.userTransferLayout.visibility = View.GONE
                                    binding!!.fundConsumeLayout.visibility = View.GONE
                                    binding!!.balanceReturnLayout.visibility = View.GONE
                                    binding!!.consumeAmount.text =
                                        DecimalFormat("######0.00").format(resultDataJson?.data?.balanceChange)
                                    binding!!.consumeBillType.text =
                                        LabelHolder.billTypeName(resultDataJson?.data?.relationBillType.toString())
                                    binding!!.consumeSurplusBalance.text =
                                        DecimalFormat("######0.00").format(resultDataJson?.data?.surplusBalance)
                                    binding!!.consumeSurplusFund.text =
                                        DecimalFormat("######0.00").format(resultDataJson?.data?.surplusFund)
                                    binding!!.consumeTime.text =
                                        TextFallbacks.emptyIfNull(resultDataJson?.data?.createTime)
                                    binding!!.consumeRemark.text =
                                        TextFallbacks.remarkOrDefault(resultDataJson?.data?.remark)

                                }


                            } else if (resultDataJson?.data?.changeType.equals("3")) {//余额转移明细
                                // transferType is read as a non-null Int, so only data itself
                                // needs the !! check. A value of 1 selects the association
                                // transfer layout; any other value selects the user transfer
                                // layout.
                                val transferType: Int =
                                    resultDataJson.data!!.transferType
                                binding!!.titleBar.titleText.text = "余额转移明细"
                                // Both transfer kinds share the title set above; they differ in
                                // which layout is shown and which phone field is displayed.
                                if (transferType == 1) {
                                    binding!!.rechargeLayout.visibility = View.GONE
                                    binding!!.refundLayout.visibility = View.GONE
                                    binding!!.balanceConsumeLayout.visibility = View.GONE
                                    binding!!.associationTransferLayout.visibility = View.VISIBLE
                                    binding!!.userTransferLayout.visibility = View.GONE
                                    binding!!.fundConsumeLayout.visibility = View.GONE
                                    binding!!.balanceReturnLayout.visibility = View.GONE

                                    binding!!.associationTransferAmount.text =
                                        DecimalFormat("######0.00").format(resultDataJson?.data?.balanceChange)
                                    binding!!.associationTransferNickName.text =
                                        TextFallbacks.emptyIfNull(resultDataJson?.data?.associationNickName.toString())
                                    binding!!.associationTransferSurplusBalance.text =
                                        DecimalFormat("######0.00").format(resultDataJson?.data?.surplusBalance)
                                    binding!!.associationTransferSurplusFund.text =
                                        DecimalFormat("######0.00").format(resultDataJson?.data?.surplusFund)
                                    // The association variant shows associationUserPhoneNumber,
                                    // passed through PhoneUtils.setPhone2 before display.
                                    binding!!.associationTransferPhone.text =
                                        PhoneUtils.setPhone2(resultDataJson?.data?.associationUserPhoneNumber.toString())
                                    binding!!.associationTransferTime.text =
                                        TextFallbacks.emptyIfNull(resultDataJson?.data?.createTime)
                                    // Non-empty remarks go through the phone-rewrite path. Empty
                                    // or null remarks go straight to TextFallbacks.remarkOrDefault
                                    // in the final else.
                                    if (TextFallbacks.emptyIfNull(resultDataJson?.data?.remark) != "") {
                                        var len = 0
                                        if (resultDataJson?.data?.remark != null) {
                                            len = resultDataJson?.data?.remark!!.length
                                        }
                                        // Only remarks longer than 10 characters are searched for
                                        // a phone number; shorter ones are shown through
                                        // remarkOrDefault unchanged.
                                        if (len > 10) {
                                            try {
                                                var remark: String =
                                                    resultDataJson?.data?.remark.toString()
                                                // When the remark contains no "(", indexOf returns
                                                // -1 and substring(-1) throws
                                                // StringIndexOutOfBoundsException, which the local
                                                // catch turns into the plain remarkOrDefault text.
                                                remark =
                                                    remark.substring(remark.indexOf("("))
                                                val sss = remark.indexOf("(");
                                                if (sss != -1) {
                                                    // Takes the 11 characters right after the "(". E.g.
                                                    // remark "to user (13800000000)" gives
                                                    // "13800000000". If fewer than 11 characters follow
                                                    // the "(", substring throws and the catch shows the
                                                    // plain remark.
                                                    val phone: String = remark.substring(1, 12)
                                                    var string1: String =
                                                        resultDataJson?.data?.remark.toString()
                                                    val nePhono: String =
                                                        PhoneUtils.setPhone2(phone.toString())
                                                    // replace works on the full original remark and
                                                    // swaps every exact, case-sensitive occurrence of
                                                    // the extracted digits for the setPhone2 result. The
                                                    // rest of the remark is kept as is.
                                                    binding!!.associationTransferRemark.text = string1.replace(
                                                        phone.toString(),
                                                        nePhono,
                                                        false
                                                    )
                                                } else {
                                                    binding!!.associationTransferRemark.text =
                                                        TextFallbacks.remarkOrDefault(
                                                            resultDataJson?.data?.remark
                                                        )
                                                }
                                            } catch (e: Exception) {
                                                // Any failure while extracting or replacing the
                                                // phone still shows the remark, just without the
                                                // rewrite.
                                                binding!!.associationTransferRemark.text =
                                                    TextFallbacks.remarkOrDefault(
                                                        resultDataJson?.data?.remark
                                                    )
                                            }

                                        } else {
                                            // Remarks of 10 characters or fewer are shown without
                                            // looking for a phone number.
                                            binding!!.associationTransferRemark.text =
                                                TextFallbacks.remarkOrDefault(
                                                    resultDataJson?.data?.remark
                                                )
                                        }
                                    } else {
                                        // Reached when emptyIfNull gives "", so remarkOrDefault
                                        // decides what to show for an absent remark.
                                        binding!!.associationTransferRemark.text =
                                            TextFallbacks.remarkOrDefault(
                                                resultDataJson?.data?.remark
                                            )

                                    }

                                } else {
                                    // Any transferType other than 1 lands here, including values
                                    // not otherwise handled.
                                    binding!!.rechargeLayout.visibility = View.GONE
                                    binding!!.refundLayout.visibility = View.GONE
                                    binding!!.balanceConsumeLayout.visibility = View.GONE
                                    binding!!.associationTransferLayout.visibility = View.GONE
                                    binding!!.userTransferLayout.visibility = View.VISIBLE
                                    binding!!.fundConsumeLayout.visibility = View.GONE
                                    binding!!.balanceReturnLayout.visibility = View.GONE

                                    binding!!.userTransferAmount.text =
                                        DecimalFormat("######0.00").format(resultDataJson?.data?.balanceChange)

                                    binding!!.userTransferNickName.text =
                                        TextFallbacks.emptyIfNull(resultDataJson?.data?.associationNickName.toString())
                                    binding!!.userTransferSurplusBalance.text =
                                        DecimalFormat("######0.00").format(resultDataJson?.data?.surplusBalance)
                                    binding!!.userTransferSurplusFund.text =
                                        DecimalFormat("######0.00").format(resultDataJson?.data?.surplusFund)
                                    // Unlike the association variant, this one displays the
                                    // record's userPhoneNumber.
                                    binding!!.userTransferPhone.text =
                                        PhoneUtils.setPhone2(resultDataJson?.data?.userPhoneNumber.toString())
                                    binding!!.userTransferTime.text =
                                        TextFallbacks.emptyIfNull(resultDataJson?.data?.createTime)
                                    // Same phone-rewrite procedure as the association branch,
                                    // writing to userTransferRemark instead: it requires a
                                    // non-empty remark longer than 10 characters and containing
                                    // "(", and any failure falls back to remarkOrDefault.
                                    if (TextFallbacks.emptyIfNull(resultDataJson?.data?.remark) != "") {
                                        var len = 0
                                        if (resultDataJson?.data?.remark != null) {
                                            len = resultDataJson?.data?.remark!!.length
                                        }
                                        if (len > 10) {
                                            try {
                                                var remark: String =
                                                    resultDataJson?.data?.remark.toString()
                                                remark =
                                                    remark.substring(remark.indexOf("("))
                                                val sss = remark.indexOf("(");
                                                if (sss != -1) {
                                                    // As above, the 11 characters after "(" are taken as
                                                    // the phone number; e.g. "(13800000000) note" yields
                                                    // "13800000000".
                                                    val phone: String = remark.substring(
                                                        1,
                                                        12
                                                    )
                                                    var string1: String =
                                                        resultDataJson?.data?.remark.toString()
                                                    val nePhono: String =
                                                        PhoneUtils.setPhone2(phone.toString())
                                                    binding!!.userTransferRemark.text = string1.replace(
                                                        phone.toString(),
                                                        nePhono,
                                                        false
                                                    )
                                                } else {
                                                    binding!!.userTransferRemark.text =
                                                        TextFallbacks.remarkOrDefault(resultDataJson?.data?.remark)
                                                }
                                            } catch (e: Exception) {
                                                binding!!.userTransferRemark.text =
                                                    TextFallbacks.remarkOrDefault(
                                                        resultDataJson?.data?.remark
                                                    )
                                            }

                                        } else {
                                            binding!!.userTransferRemark.text =
                                                TextFallbacks.remarkOrDefault(resultDataJson?.data?.remark)
                                        }
                                    } else {
                                        binding!!.userTransferRemark.text =
                                            TextFallbacks.remarkOrDefault(resultDataJson?.data?.remark)

                                    }

                                }

                            } else if (resultDataJson?.data?.changeType.equals("4")) {//消费金消费
                                // Fund consumption is the only branch whose amount comes from
                                // fundChange rather than balanceChange.
                                binding!!.titleBar.titleText.text = "消费金消费明细"
                                binding!!.rechargeLayout.visibility = View.GONE
                                binding!!.refundLayout.visibility = View.GONE
                                binding!!.balanceConsumeLayout.visibility = View.GONE
                                binding!!.associationTransferLayout.visibility = View.GONE
                                binding!!.userTransferLayout.visibility = View.GONE
                                binding!!.fundConsumeLayout.visibility = View.VISIBLE
                                binding!!.balanceReturnLayout.visibility = View.GONE

                                // Shows the consumption-fund amount, formatted with the same
                                // two-decimal pattern.
                                binding!!.fundConsumeAmount.text =
                                    DecimalFormat("######0.00").format(resultDataJson?.data?.fundChange)
                                binding!!.fundConsumeBillType.text =
                                    LabelHolder.billTypeName(resultDataJson?.data?.relationBillType.toString())
                                binding!!.fundConsumeSurplusBalance.text =
                                    DecimalFormat("######0.00").format(resultDataJson?.data?.surplusBalance)
                                binding!!.fundConsumeSurplusFund.text =
                                    DecimalFormat("######0.00").format(resultDataJson?.data?.surplusFund)
                                binding!!.fundConsumeTime.text =
                                    TextFallbacks.emptyIfNull(resultDataJson?.data?.createTime)
                                binding!!.fundConsumeRemark.text =
                                    TextFallbacks.remarkOrDefault(resultDataJson?.data?.remark)

                            } else if (resultDataJson?.data?.changeType.equals("5")) {//余额退回明细
                                // A balance return shows both a bill type and a pay type, unlike
                                // the other consumption-style layouts.
                                binding!!.titleBar.titleText.text = "余额退回明细"
                                binding!!.rechargeLayout.visibility = View.GONE
                                binding!!.refundLayout.visibility = View.GONE
                                binding!!.balanceConsumeLayout.visibility = View.GONE
                                binding!!.associationTransferLayout.visibility = View.GONE
                                binding!!.userTransferLayout.visibility = View.GONE
                                binding!!.fundConsumeLayout.visibility = View.GONE
                                binding!!.balanceReturnLayout.visibility = View.VISIBLE

                                binding!!.returnAmount.text =
                                    DecimalFormat("######0.00").format(resultDataJson?.data?.balanceChange)
                                // The bill-type label gets "退款" appended, e.g. whatever label
                                // billTypeName returns followed directly by that suffix.
                                binding!!.returnBillType.text =
                                    LabelHolder.billTypeName(resultDataJson?.data?.relationBillType.toString()) + "退款"
                                binding!!.returnPayType.text =
                                    LabelHolder.payWayName(resultDataJson?.data?.payType.toString())

                                binding!!.returnSurplusBalance.text =
                                    DecimalFormat("######0.00").format(resultDataJson?.data?.surplusBalance)
                                binding!!.returnSurplusFund.text =
                                    DecimalFormat("######0.00").format(resultDataJson?.data?.surplusFund)
                                // The toString here turns a null createTime into the text "null"
                                // before emptyIfNull sees it.
                                binding!!.returnTime.text =
                                    TextFallbacks.emptyIfNull(resultDataJson?.data?.createTime.toString())
                                binding!!.returnRemark.text =
                                    TextFallbacks.remarkOrDefault(resultDataJson?.data?.remark)

                            }
                        } else {
                            // A parsed response whose code is not 200 shows errorLayout and leaves
                            // all detail layouts in their current state.
                            binding!!.errorLayout.visibility = View.VISIBLE

                        }
                    } else {
                        // A null result from fromJson2 is handled the same way as a non-200 code.
                        binding!!.errorLayout.visibility = View.VISIBLE

                    }

                } catch (e: Exception) {
                    // Catches failures from parsing and from every rendering branch alike, logs
                    // them, and shows errorLayout.
                    Logger.log("MonitoringRenewalModel", "监控账单续费明细Json解析失败")
                    binding!!.errorLayout.visibility = View.VISIBLE

                }


            }

            // Request-level failures hide the loading dialog and show errorLayout. There is no
            // retry here; a new load only happens if loadDetails is called again.
            override fun onError(e: ApiException) {
                if (loadingDialog != null) loadingDialog!!.hide()
                binding!!.errorLayout.visibility = View.VISIBLE

            }
        })
    }

    /**
     * Sets the default title, shows the loading dialog over the content, then starts the request.
     * The request goes last so the dialog already exists when a callback hides it.
     */
    fun initView() {
        binding!!.titleBar.backButton.setOnClickListener(this)
        binding!!.titleBar.titleText.text = "余额交易明细"
        // The dialog is bound to binding.content, so it covers that view rather than the whole
        // window, and show() displays it right away.
        loadingDialog = LoadingDialogBuilder.bind(binding!!.content)
            .load(R.layout.progress_dialog)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.white)
            .show()
        // The default title set above stays on screen when the response matches no changeType
        // branch.
        loadDetails()
    }


    /**
     * The order matters: the binding must be inflated before setContentView uses its root.
     * Injection must run before initView, because loadDetails builds its URL from balanceId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.applyStatusBar(this,getResources().getColor(R.color._FFFFFF),0f, false);
        binding = ActivityBalanceConsumptionDetailsBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding!!.root)
        supportActionBar?.hide()
        // Fills balanceId from the launching intent. Until this call the field still holds its
        // initial "".
        RouterManager.getInstance().inject(this)
        initView()
    }


    /**
     * Only the title bar's back button is handled; it closes the screen, and clicks from any other
     * view are ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding!!.titleBar.backButton -> {//返回
                finish()
            }
            else -> {}
        }
    }


}
