/*
 * Shows a vehicle's commercial-insurance attachment, lets the user download it or replace it, and
 * saves the changed insurance record. On start, loadBasicInfo fetches the car record, copies the
 * compulsory (type "1") and commercial (type "2") entries into string fields, and posts onlineWhat
 * to ActivityHandler. The handler either downloads a pdf to a fixed local file and posts localWhat
 * to draw it in pdfView, or points the WebView at an online document viewer. A file picked on
 * another screen arrives as an UploadEvent; showUploadDialog opens a progress dialog and calls
 * uploadFile, whose success stores the new URL and calls updateInsuranceInfo to PUT both policies
 * back. That PUT's success posts onlineWhat again, so the new file is shown; the string fields are
 * the state shared by load, upload and update.
 */
package com.rennero.xlyk.app.vehicle.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import base.bean.JsonBean
import app.binding.ActivityCommercialInsuranceBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.BasicJson
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.body.UIProgressResponseCallBack
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.DownloadProgressCallBack
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import com.zhy.autolayout.AutoLinearLayout
import config.ImageUrlConfig
import event.UploadEvent
import java.io.File
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import request.RequestSubscription
import router.RouterManager
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import toast.ToastUtils
import app.util.DateUtils
import app.util.FileSizeFormatter
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks

/**
 * ARouter opens this screen under this path; licensePlateNumber and currentCarId below are filled
 * from the route extras by the inject call in onCreate.
 */
@Route(path = "/ui/CommercialInsuranceActivity")
class CommercialInsuranceActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Inflated in onCreate before any view is touched; the handler also reaches the views through
     * it.
     */
    private lateinit var binding: ActivityCommercialInsuranceBinding
    /**
     * Built and shown in initViews before loadBasicInfo runs, so every network callback can call
     * hide on it; uploadFile shows it again at 100% so it covers the wait for the update PUT.
     */
    lateinit var skeletonScreen: LoadingDialog // 骨架屏
    /**
     * Set by showUploadDialog and stays null until the first upload dialog exists; the null-safe
     * calls make uploadFile's callbacks do nothing to it before then.
     */
    var retryView: TextView? = null
    private var dialogBuilder: AlertDialog.Builder? = null
    /**
     * A new dialog is built on each UploadEvent; uploadFile's callbacks dismiss it on progress or
     * success and show it again on failure.
     */
    private var alertDialog: AlertDialog? = null
    /**
     * Only the download started from titleText assigns this; other paths dismiss it with null-safe
     * calls, so a null value there has no effect.
     */
    private var waitDialog: WaitDialog? = null
    /**
     * These three views come from the upload dialog layout and are replaced each time
     * showUploadDialog runs.
     */
    var progressBar: ProgressBar? = null
    var percentageText: TextView? = null
    var uploadStatusText: TextView? = null
    /**
     * Holds the request started by updateInsuranceInfo.
     */
    private var updateSubscription: RequestSubscription? = null

    /**
     * Injected from the route and used for the title; loadBasicInfo then overwrites it with the
     * server value, which is what the update payload and download names use.
     */
    @Autowired(name = "licensePlateNumber")
    @JvmField
    var licensePlateNumber: String? =""

    /**
     * Appended to the basic-info URL path in loadBasicInfo.
     */
    @Autowired(name = "currentCarId")
    @JvmField
    var currentCarId: String? =""

    //选择附件信息
    var filePath = ""
    /**
     * The four file fields are copied from the latest UploadEvent; retryUpload reuses filePath and
     * fileSize, so a retry sends the same file.
     */
    var fileName = ""
    /**
     * Kept as text: showUploadDialog parses it with toLong for display, and uploadFile receives it
     * as its flag.
     */
    var fileSize = ""
    var fileSuffix = ""


    //强制险信息
    var compulsoryStartDate = ""    //强制险生效起始日期
    var compulsoryEndDate = ""      //强制险生效结束日期
    var compulsoryAmount = ""       //强制保险总费用
    var carBoatTaxCost = ""        //车船税金额
    /**
     * Only set when the server sends "0" or "1"; any other value leaves the previous content.
     */
    var carBoatTaxFlag = ""    //是否包含车船税，0：不包含；1：包含

    //商业险
    var commercialInsuranceCompany = ""     //商业险保险公司名称
    var commercialStartDate = ""     //商业险生效起始日期
    var commercialEndDate = ""     //生效结束日期
    var commercialAmount = ""     //商业险保险费总金额
    var commercialThirdPartyAmount = ""     //商业三者险金额
    /**
     * Sent back unchanged in the update payload after being read from the type "2" entry.
     */
    var excessAmount = ""
    var excessCompany = ""
    var seatInsureCoverage = ""     //座位险保额
    /**
     * Same "0"/"1" rule as carBoatTaxFlag: other values leave the field as it was.
     */
    var excessFlag = ""
    var seatInsureFlag = ""     //是否包含座位险，0 不包含 1 包含
    var seatInsureCompany = ""   //座位险保险公司
    /**
     * Filled from regCompanyId when that is non-empty, else from companyId.
     */
    var companyId = ""

    /**
     * Written on load and upload; the payload and viewer read commercialFileUrl instead.
     */
    var uploadedFileUrl = ""
    /**
     * Drives the download button, the viewer and the update payload; empty means no attachment,
     * which onClick and loadBasicInfo both check.
     */
    var commercialFileUrl = ""


    //强制险
    var compulsoryInsuranceId = ""      //保险ID
    var commercialInsuranceId = ""      //保险ID
    var compulsoryInsuranceCompany = ""     //强制险保险公司名称
    var compulsoryLogoImage = ""
    var compulsoryFileUrl = ""
    /**
     * Rebuilt from the commercial entry's otherInsuranceList and sent back as otherInsuranceList
     * with each isCheck turned into purchaseFlag.
     */
    private val packageTypes: MutableList<VehiclePackageTypeBean> = ArrayList()

    /**
     * Weak reference plus main looper so posted messages run on the UI thread without holding a
     * destroyed activity.
     */
    private val handler = ActivityHandler(WeakReference(this))

    /**
     * Restarts the same upload in the dialog that is already open, resetting the status text and
     * hiding the retry link first.
     */
    private fun retryUpload() {
        //正在上传中...
        uploadStatusText?.setText(("正在上传中"))
        retryView?.setVisibility(View.GONE)

        //再次请求上传图片
        uploadFile(filePath, fileSize)
    }

    /**
     * Attached to image_layout; it only closes the dialog, the upload request keeps running and
     * its callbacks may reopen it.
     */
    private fun dismissUploadDialog() {
        alertDialog?.dismiss()
    }

    /**
     * The fileUrl argument is not read; the new attachment reaches the payload through
     * commercialFileUrl, which uploadFile sets just before calling this.
     */
    private fun updateInsuranceInfo(fileUrl: String) {
        //强制保险信息
        val compulsoryArray = JSONArray()
        val compulsoryJsonObject = JSONObject()
        compulsoryJsonObject.put("id", compulsoryInsuranceId)
        compulsoryJsonObject.put("insuranceCompany", compulsoryInsuranceCompany)
        compulsoryJsonObject.put("effectiveDate", compulsoryStartDate)
        compulsoryJsonObject.put("expirationDate", compulsoryEndDate)
        compulsoryJsonObject.put("amount", compulsoryAmount)
        compulsoryJsonObject.put("carBoatTaxCost", carBoatTaxCost)
        compulsoryJsonObject.put("isCarBoatTax", carBoatTaxFlag)
        // "1" marks the compulsory entry, the same code loadBasicInfo matches on.
        compulsoryJsonObject.put("insuranceType", "1")
        // Key spelled as the response field read in loadBasicInfo, so the value round-trips under
        // the same name.
        compulsoryJsonObject.put("insuraceFileUrl", compulsoryFileUrl)
        compulsoryJsonObject.put("logoImage", compulsoryLogoImage)
        compulsoryArray.put(compulsoryJsonObject)
        // Each object is wrapped in a one-element array and the array text has its first and last
        // characters (the brackets) cut off, leaving only the object text: [{"id":"7"}] becomes
        // {"id":"7"}.
        val compulsoryStr = compulsoryArray.toString()
        val comStr =
            compulsoryStr.substring(1, compulsoryArray.toString().length - 1)

        //其他险种信息
        val otherInsuranceListArray = JSONArray()
        // One entry per add-on type; isCheck true becomes purchaseFlag "1", false becomes "0",
        // e.g. two types with only the first checked give "1" then "0".
        for (i in 0 until packageTypes.size) {
            val compulsoryInsuranceObject = JSONObject()
            compulsoryInsuranceObject.put("typeName", packageTypes[i].typeName)
            compulsoryInsuranceObject.put("type", packageTypes[i].type)
            if (packageTypes[i].isCheck) {
                compulsoryInsuranceObject.put("purchaseFlag", "1")
            } else {
                compulsoryInsuranceObject.put("purchaseFlag", "0")
            }
            otherInsuranceListArray.put(compulsoryInsuranceObject)
        }


        //商业保险信息

        val commercialArray = JSONArray()
        val commercialJsonObject = JSONObject()
        commercialJsonObject.put("id", commercialInsuranceId)
        commercialJsonObject.put("insuranceCompany", commercialInsuranceCompany)
        commercialJsonObject.put("effectiveDate", commercialStartDate)
        commercialJsonObject.put("expirationDate", commercialEndDate)
        commercialJsonObject.put("insuraceFileUrl", commercialFileUrl)
        commercialJsonObject.put("amount", commercialAmount)
        commercialJsonObject.put("thirdPartyAmount", commercialThirdPartyAmount)
        commercialJsonObject.put("excessFlag", excessFlag)
        commercialJsonObject.put("excessAmount", excessAmount)
        commercialJsonObject.put("excessCompany", excessCompany)
        commercialJsonObject.put("seatInsureFlag", seatInsureFlag)
        commercialJsonObject.put("seatInsureCompany", seatInsureCompany)
        commercialJsonObject.put("seatInsureCoverage", seatInsureCoverage)
        // Put as a real JSONArray, so it appears as a nested array inside the commercial object's
        // text.
        commercialJsonObject.put("otherInsuranceList", otherInsuranceListArray)
        // "2" marks the commercial entry, matching loadBasicInfo's second branch.
        commercialJsonObject.put("insuranceType", "2")
        commercialArray.put(commercialJsonObject)
        val commStr = commercialArray.toString()
        val lastStr = commStr.substring(1, commercialArray.toString().length - 1)


        // The envelope is joined by hand: plate number and company id as quoted strings, then the
        // compulsory object and the commercial object, in that order, inside one array.
        val jsonStr = "{" +
                "\"licensePlateNumber\":" + "\"" + licensePlateNumber + "\"" + "," +
                "\"companyId\":" + "\"" + companyId + "\"" + "," +
                "\"insuranceViewModels\":" +
                "[" +
                comStr +
                "," +
                lastStr +
                "]" +
                "}"

        Logger.log(
            "InsuranceAttachmentsFragment",
            jsonStr
        )
        // PUT with the stored Authorization token and no caching, so each save goes to the server.
        updateSubscription = EasyHttp
            .put("app/unprocessed/matters/update/vehicle/insurance")
            .upJson(jsonStr)
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    Logger.log("UpdateInsureActivity", "编辑保险信息--$response")

                    // Closes the wait dialog if the download path left one open.
                    waitDialog?.doDismiss()

                    var bean: JsonBean?
                    try { //更新保险附件
                        bean = GsonUtil
                            .fromJson2(response, JsonBean::class.java)
                        // Any code other than 200, or a null bean, hides the skeleton and shows
                        // the server message; 200 posts onlineWhat, so the viewer reloads from
                        // commercialFileUrl, now the uploaded file.
                        if (bean?.code != 200) {
                            skeletonScreen.hide()
                            ToastUtils.show(bean?.msg)
                        } else {
                            handler.sendEmptyMessage(onlineWhat)
                        }
                    } catch (e: Exception) {
                        skeletonScreen.hide()
                        Logger.log(
                            "UpdateInsureActivity",
                            "编辑保险信息数据解析失败"
                        )
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    skeletonScreen.hide()

                    // The toast text is picked by current connectivity, not by the error itself.
                    if (!NetworkUtils.isConnected(MyApplication.application)) { // 判断网络连接
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * flag receives the file size text; when it is "0" the success path sets the bar and
     * percentage to 100% itself.
     */
    fun uploadFile(path: String, flag: String) {

        val progressCallBack: UIProgressResponseCallBack =
            object : UIProgressResponseCallBack() {
                override fun onUIResponseProgress(
                    bytesRead: Long,
                    contentLength: Long,
                    done: Boolean
                ) {
                    // Whole-number percent, truncated: 512000 of 1024000 bytes gives 50, and 100
                    // is reached only when bytesRead equals contentLength.
                    val progress = bytesRead * 100 / contentLength
                    progressBar?.setProgress(progress.toInt())
                    percentageText?.setText("$progress" + "%")
                    //上传完成后关闭弹窗
                    if (progress == 100L) {
                        alertDialog?.dismiss()
                        skeletonScreen.show()
                    }
                }
            }

        // Multipart POST of the local file under the "file" field, with the progress callback
        // attached to that part.
        EasyHttp
            .post("file/file/upload")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .params("file", File(path), progressCallBack)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    Logger.log("InsuranceAttachmentsFragment", "上传图片--$response")
                    var postFileBean: PostFile?
                    try { //上传保险附件
                        postFileBean = GsonUtil
                            .fromJson2(response, PostFile::class.java)
                        // A non-200 code reopens the dialog that closed at 100%, with failure text
                        // and the retry link, and removes the skeleton.
                        if (postFileBean?.code != 200) {
                            uploadStatusText?.setText(("上传失败"))
                            retryView?.setVisibility(View.VISIBLE)
                            skeletonScreen.hide()
                            alertDialog?.show()
                        } else {
                            // Both URL fields take the server's file URL before
                            // updateInsuranceInfo reads commercialFileUrl.
                            uploadedFileUrl = postFileBean.fileUrl
                            commercialFileUrl = postFileBean.fileUrl

                            alertDialog?.dismiss()
                            if (flag == "0") {
                                progressBar?.setProgress(100)
                                percentageText?.setText(100.toString() + "%")
                            }
                            //上传商业险信息
                            updateInsuranceInfo(postFileBean.fileUrl)
                        }
                    } catch (e: java.lang.Exception) {
                        Logger.log(
                            "InsuranceAttachmentsFragment",
                            "上传图片JSon解析出错"
                        )
                        skeletonScreen.hide()
                        retryView?.setVisibility(View.VISIBLE)
                        alertDialog?.show()
                    }
                }

                // Transport failure shows the same failure state as a non-200 reply, so
                // retryUpload can restart it.
                override fun onError(e: ApiException) {
                    alertDialog?.show()
                    uploadStatusText?.setText(("上传失败"))
                    retryView?.setVisibility(View.VISIBLE)
                    skeletonScreen.hide()
                }
            })
    }

    /**
     * What codes for ActivityHandler: onlineWhat decides how to show commercialFileUrl, localWhat
     * draws the downloaded pdf; the two values must differ.
     */
    companion object {
        //接收商业险
        var onlineWhat = 200

        //显示pdf
        var localWhat = 300
    }

    /**
     * Views are matched by identity against the three listeners set in initViews.
     */
    override fun onClick(view: View) {
        if (view === binding.titleBar.backButton) {
            finish() // 关闭页面
        } else if (view === binding.subtitleText) {
            // Opens the file picker screen; its choice comes back as an UploadEvent to
            // onMessageEvent.
            RouterManager.getInstance()
                .build("/ui/SelectAttachmentFileActivity")
                .navigation()
        } else if (view === binding.titleText) {
            // Empty commercialFileUrl means nothing was loaded or uploaded, so no download starts.
            if (commercialFileUrl == "") {
                ToastUtils.show("无附件可下载")
                return
            }
            waitDialog = WaitDialog.show("")

            // Text after the last dot is the extension: "files/policy.docx" gives "docx"; a dot at
            // index 0 or no dot falls back to "pdf".
            val dotIndex = commercialFileUrl.lastIndexOf(".")
            val fileNameSuffix = if (dotIndex > 0) {
                commercialFileUrl.substring(dotIndex + 1)
            } else {
                "pdf"
            }

            //下载附件
            EasyHttp.downLoad(ImageUrlConfig.fileBaseUrl() + commercialFileUrl)
                .savePath("/storage/emulated/0/xlyk/file")
                .saveName(
                    DateUtils.currentTime() + "_" + licensePlateNumber + "_商业险." + fileNameSuffix
                )
                .execute(object : DownloadProgressCallBack<String>() {
                    // Progress and start are not shown; only completion and error dismiss the wait
                    // dialog.
                    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {
                    }

                    override fun onStart() {
                    }

                    override fun onComplete(path: String) {
                        waitDialog?.doDismiss()
                        ToastUtils.show("附件已下载")
                    }

                    override fun onError(e: ApiException) {
                        waitDialog?.doDismiss()
                        ToastUtils.show("下载失败")
                    }
                })
        }
    }

    /**
     * Order matters: the binding must exist before setContentView, and inject must run before
     * initViews reads licensePlateNumber and currentCarId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 视图绑定
        binding= ActivityCommercialInsuranceBinding.inflate(layoutInflater)

        StatusBarUtil.setStatusBarDarkMode(this)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.white), 0F, true)
        setContentView(binding.root)
        supportActionBar?.hide()

        // 通过ARouter注入参数
        RouterManager.getInstance().inject(this)

        initViews()
    }

    /**
     * Unregistering here pairs with the registration in onStart; clearing the handler drops any
     * onlineWhat or localWhat still queued.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 解注册EventBus
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Delivered on the main thread because it touches views; null event fields turn into the text
     * "null" through toString.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //订阅方法，可以设置threadMode
    fun onMessageEvent(event: UploadEvent?) {
        fileName = event?.fileName.toString()
        fileSize = event?.fileSize.toString()
        filePath = event?.filePath.toString()
        fileSuffix = event?.fileSuffix.toString()


        // Opening the dialog also starts the upload immediately.
        showUploadDialog(this)
    }

    /**
     * Registration is guarded by isRegistered, so returning to the screen does not register twice;
     * since unregistering happens only in onDestroy, events also arrive while the activity is
     * stopped.
     */
    override fun onStart() {
        super.onStart()
        // 注册EventBus，监听事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Loads the car record by currentCarId and fills every field the update payload and the viewer
     * read.
     */
    fun loadBasicInfo() {
        EasyHttp
            .get("app/vehicle/manager/car/basic/info/" + currentCarId)
            .headers(
                "Authorization",
                SpUtil.getString2(MyApplication.application, "Authorization", "")
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    // Hidden at once on any successful reply; the viewer paths hide it again
                    // afterwards, which has no further effect.
                    skeletonScreen.hide()

                    Logger.log(
                        "InsuranceAttachmentsFragment",
                        "车辆基本信息--$response"
                    )
                    var basicJson: BasicJson?
                    try { //车辆基本信息
                        basicJson = GsonUtil
                            .fromJson2(response, BasicJson::class.java)
                        // A non-200 reply shows the empty-state layout and hides the WebView.
                        if (basicJson?.code != 200) {

                            binding.secondLayout.setVisibility(View.VISIBLE)
                            binding.webView.setVisibility(View.GONE)
                        } else {

                            // Uses regCompanyId when it is non-empty, otherwise companyId; string
                            // concatenation turns a null companyId into "null".
                            companyId =
                                if (TextFallbacks.emptyIfNull(basicJson?.data?.regCompanyId).equals(
                                        ""
                                    )
                                ) ("" + basicJson?.data?.companyId) else ("" + basicJson?.data?.regCompanyId)
                            licensePlateNumber =
                                TextFallbacks.emptyIfNull(basicJson?.data?.licensePlateNumber)

                            // Walks every insurance entry; if a type appears twice, the later
                            // entry overwrites the fields from the earlier one.
                            for (i in 0 until (basicJson?.data?.insuranceViewModels?.size ?: 0)) {
                                val insuranceType =
                                    TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(
                                        i
                                    )?.insuranceType.toString())
                                if (insuranceType == "1") {
                                    //强制保险信息
                                    compulsoryInsuranceId =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(i)?.id.toString())
                                    compulsoryLogoImage =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(i)?.logoImage.toString())
                                    compulsoryFileUrl =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(i)?.insuraceFileUrl.toString())
                                    compulsoryInsuranceCompany =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(
                                            i
                                        )?.insuranceCompany)
                                    compulsoryStartDate =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(
                                            i
                                        )?.effectiveDate)
                                    compulsoryEndDate =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(
                                            i
                                        )?.expirationDate)
                                    compulsoryAmount =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(i)?.amount.toString())
                                    carBoatTaxCost =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(i)?.carBoatTaxCost.toString())
                                    // Only "0" and "1" change carBoatTaxFlag; any other text
                                    // leaves it unchanged.
                                    val isCarBoatTax =
                                        TextFallbacks.zeroIfNull(basicJson?.data?.insuranceViewModels?.get(i)?.isCarBoatTax.toString())
                                    when (isCarBoatTax) {
                                        "0" -> {
                                            carBoatTaxFlag = "0"
                                        }
                                        "1" -> {
                                            carBoatTaxFlag = "1"
                                        }
                                    }


                                } else if (insuranceType == "2") {
                                    //商业保险附件
                                    commercialFileUrl = TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(i)?.insuraceFileUrl.toString())
                                    // Both URL fields start equal to the stored attachment.
                                    uploadedFileUrl = commercialFileUrl

                                    //商业保险信息
                                    commercialInsuranceId =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(i)?.id.toString())
                                    commercialInsuranceCompany =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(
                                            i
                                        )?.insuranceCompany)
                                    commercialStartDate =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(
                                            i
                                        )?.effectiveDate)
                                    commercialEndDate =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(
                                            i
                                        )?.expirationDate)
                                    commercialAmount =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(i)?.amount.toString())
                                    commercialThirdPartyAmount =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(
                                            i
                                        )?.thirdPartyAmount.toString())
                                    // Same rule as carBoatTaxFlag: only "0" or "1" change
                                    // excessFlag.
                                    val excessFlagStr =
                                        TextFallbacks.zeroIfNull(basicJson?.data?.insuranceViewModels?.get(i)?.excessFlag.toString())
                                    when (excessFlagStr) {
                                        "0" -> {
                                            excessFlag = "0"
                                        }
                                        "1" -> {
                                            excessFlag = "1"
                                        }
                                    }
                                    excessAmount =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(
                                            i
                                        )?.excessAmount.toString())
                                    excessCompany =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(
                                            i
                                        )?.excessCompany.toString())
                                    // Only "0" or "1" change seatInsureFlag.
                                    val seatInsureFlagStr =
                                        TextFallbacks.zeroIfNull(basicJson?.data?.insuranceViewModels?.get(i)?.seatInsureFlag.toString())
                                    when (seatInsureFlagStr) {
                                        "0" -> {
                                            seatInsureFlag = "0"
                                        }
                                        "1" -> {
                                            seatInsureFlag = "1"
                                        }
                                    }
                                    seatInsureCoverage =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(
                                            i
                                        )?.seatInsureCoverage.toString())
                                    seatInsureCompany =
                                        TextFallbacks.emptyIfNull(basicJson?.data?.insuranceViewModels?.get(
                                            i
                                        )?.seatInsureCompany.toString())

                                    val otherInsuranceList =
                                        basicJson?.data?.insuranceViewModels?.get(i)?.otherInsuranceList
                                    // Cleared before rebuilding so a second load does not
                                    // duplicate the add-on list.
                                    packageTypes.clear()

                                    //附加险条数
                                    for (j in 0 until (otherInsuranceList?.size ?: 0)) {
                                        //其他险种信息
                                        val packageTypeBean = VehiclePackageTypeBean()

                                        // String concatenation makes a null typeName or type
                                        // become "null".
                                        packageTypeBean.typeName = "" + otherInsuranceList?.get(j)?.typeName
                                        packageTypeBean.type = (
                                            "" + otherInsuranceList?.get(
                                                j
                                            )?.type
                                        )
                                        val purchaseFlag =
                                            TextFallbacks.emptyIfNull(
                                                otherInsuranceList?.get(
                                                    j
                                                )?.purchaseFlag.toString()
                                            )
                                        // Any purchaseFlag other than "0" or "1" leaves isCheck at
                                        // the bean's default.
                                        when (purchaseFlag) {
                                            "0" -> {
                                                packageTypeBean.isCheck = false
                                            }
                                            "1" -> {
                                                packageTypeBean.isCheck = true
                                            }
                                        }

                                        packageTypes.add(packageTypeBean)
                                    }


                                }
                            }


                            // With no commercial attachment the empty-state layout replaces both
                            // viewers; otherwise the handler decides between pdf download and web
                            // preview.
                            if (commercialFileUrl == "") {
                                binding.secondLayout.setVisibility(View.VISIBLE)
                                binding.webView.setVisibility(View.GONE)
                                binding.pdfView.setVisibility(View.GONE)
                                skeletonScreen.hide()
                            } else {


                                binding.secondLayout.setVisibility(View.GONE)


                                handler.sendEmptyMessage(onlineWhat)
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        binding.secondLayout.setVisibility(View.VISIBLE)
                        binding.webView.setVisibility(View.GONE)
                    }
                }

                // Failure hides the skeleton and picks the message by connectivity; the fields
                // stay as they were.
                override fun onError(e: ApiException) {
                    skeletonScreen.hide()
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * The title uses the injected plate number, since it is set before loadBasicInfo overwrites
     * it.
     */
    fun initViews() {
        binding.titleBar.titleView.text = "$licensePlateNumber" + "商业险"

        // 设置点击事件监听器
        binding.titleBar.backButton.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)

        // The skeleton must be built here before loadBasicInfo, because the lateinit field is used
        // in every request callback.
        skeletonScreen = LoadingDialogBuilder
            .bind(binding.llLayout) // 设置骨架屏容器视图
            .load(R.layout.layout_skeleton_detail) // 设置骨架屏布局资源
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fafafa) // 设置骨架屏背景颜色
            .show(); // 显示骨架屏

        // File access, DOM storage and JavaScript are turned on for the web preview; LOAD_NO_CACHE
        // makes each preview load from the network.
        val webSettings: WebSettings? = binding.webView.settings
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        webSettings?.setAllowFileAccess(true) //设置可以访问文件
        webSettings?.setDomStorageEnabled(true)
        webSettings?.setDefaultTextEncodingName("UTF-8") //默认文本编码名称
        webSettings?.setBuiltInZoomControls(false) //页面是否可以缩放
        webSettings?.setUseWideViewPort(true)
        //不使用缓存
        webSettings?.setCacheMode(WebSettings.LOAD_NO_CACHE)
        webSettings?.setUseWideViewPort(true)
        webSettings?.setLoadWithOverviewMode(true)
        //加载js
        webSettings?.setJavaScriptEnabled(true)

        // Returning true after loading the URL in the same view keeps every link inside this
        // WebView.
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        })

        // Runs last, after the skeleton, listeners and WebView are ready for its callbacks.
        loadBasicInfo()
    }

    /**
     * Builds a new non-cancelable dialog each time, rebinding progressBar, percentageText,
     * uploadStatusText and retryView for uploadFile's callbacks.
     */
    fun showUploadDialog(context: Context) {
        dialogBuilder = AlertDialog.Builder(context)
        alertDialog = dialogBuilder?.create()
        alertDialog?.setCancelable(false)
        val dialogLayout =
            View.inflate(context, R.layout.layout_attachments, null)
        val fileNameView = dialogLayout.findViewById<TextView>(R.id.file_name)
        progressBar = dialogLayout.findViewById(R.id.progress_bar)
        val fileSizeText = dialogLayout.findViewById<TextView>(R.id.progress_text)
        percentageText = dialogLayout.findViewById(R.id.percentage_text)
        uploadStatusText = dialogLayout.findViewById(R.id.upload_status_text)
        val fileTypeImageView = dialogLayout.findViewById<ImageView>(R.id.file_image)
        val imageLayout: LinearLayout = dialogLayout.findViewById<AutoLinearLayout>(R.id.image_layout)
        retryView = dialogLayout.findViewById(R.id.retry_text)
        retryView?.setVisibility(View.GONE)
        retryView?.setOnClickListener(View.OnClickListener { retryUpload() })
        imageLayout.setOnClickListener(View.OnClickListener { dismissUploadDialog() })
        fileNameView.text  = fileName
        // fileSize must be numeric text here, since it is parsed with toLong for the size label.
        fileSizeText.text = FileSizeFormatter.format(
            fileSize.toLong()
        )

        //正在上传中...
        uploadStatusText?.setText(("正在上传中"))

        // Only pdf, doc, docx, xls and xlsx change the icon; other suffixes keep the layout's
        // default image.
        when (fileSuffix) {
            "pdf" -> fileTypeImageView.setImageDrawable(context.getDrawable(R.drawable.icon_pdf))
            "doc" -> fileTypeImageView.setImageDrawable(context.getDrawable(R.drawable.icon_word))
            "docx" -> fileTypeImageView.setImageDrawable(
                context.getDrawable(R.drawable.icon_word)
            )

            "xls" -> fileTypeImageView.setImageDrawable(
                context.getDrawable(R.drawable.icon_excel)
            )

            "xlsx" -> fileTypeImageView.setImageDrawable(
                context.getDrawable(R.drawable.icon_excel)
            )
        }
        alertDialog?.window?.setBackgroundDrawableResource(R.color.bg_white_20) //设置窗口背景
        alertDialog?.setView(dialogLayout)
        alertDialog?.show()

        // The upload starts only after the dialog is showing, so the progress callback has views
        // to update.
        uploadFile(filePath, fileSize)
    }

    /**
     * If the activity has been collected, the message is ignored.
     */
    class ActivityHandler(private val activityRef: WeakReference<CommercialInsuranceActivity>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            activity?.let {


                when (msg.what) {
                    // Decides the viewer from the extension of commercialFileUrl, with the same
                    // suffix rule as the download in onClick.
                    onlineWhat -> {

                        val dotIndex = activity.commercialFileUrl.lastIndexOf(".")
                        val fileNameSuffix = if (dotIndex > 0) {
                            activity.commercialFileUrl.substring(dotIndex + 1)
                        } else {
                            "pdf"
                        }
                        // A pdf is downloaded to one fixed file name that each load overwrites; on
                        // completion localWhat draws it.
                        if (fileNameSuffix == "pdf") {
                            //下载附件
                            EasyHttp.downLoad(ImageUrlConfig.fileBaseUrl() + activity.commercialFileUrl)
                                .savePath("/storage/emulated/0/xlyk/file/")
                                .saveName("123456.$fileNameSuffix")
                                .execute(object : DownloadProgressCallBack<String>() {
                                    override fun update(
                                        bytesRead: Long,
                                        contentLength: Long,
                                        done: Boolean
                                    ) {
                                    }

                                    override fun onStart() {
                                    }

                                    override fun onComplete(path: String) {
                                        activity.handler.sendEmptyMessage(localWhat)
                                    }

                                    // A failed pdf download shows the empty-state layout and
                                    // clears the wait and skeleton views.
                                    override fun onError(e: ApiException) {
                                        activity.binding.secondLayout.setVisibility(View.VISIBLE)
                                        activity.waitDialog?.doDismiss()
                                        activity.skeletonScreen.hide()
                                    }
                                })
                        } else {
                            // Non-pdf files are not downloaded; the WebView loads an online
                            // document viewer page with the file's preview URL as its src
                            // parameter.
                            activity.binding.secondLayout.setVisibility(View.GONE)
                            activity.waitDialog?.doDismiss()
                            activity.skeletonScreen.hide()

                            //webView
                            activity.binding.webView.setVisibility(View.VISIBLE)
                            activity.binding.pdfView.setVisibility(View.GONE)
                            activity.binding.webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + ImageUrlConfig.previewBaseUrl() + activity.commercialFileUrl)
                        }
                    }

                    // Shows the pdfView in place of the WebView and opens the file at the same
                    // path the onlineWhat download saved to; the two paths must stay in step.
                    localWhat -> {
                        activity.binding.secondLayout.setVisibility(View.GONE)
                        activity.waitDialog?.doDismiss()
                        activity.skeletonScreen.hide()

                        //webView
                        activity.binding.webView.setVisibility(View.GONE)
                        activity.binding.pdfView.setVisibility(View.VISIBLE)
                        activity.binding.pdfView.fromFile(File("/storage/emulated/0/xlyk/file/123456.pdf"))
                            .load()
                    }
                }
            }
        }
    }
}
