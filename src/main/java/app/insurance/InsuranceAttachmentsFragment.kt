/*
 * Shows a vehicle's compulsory-insurance attachment and lets the user replace it by upload.
 * Creating the view loads the vehicle's basic info, which fills the many string fields below with
 * both policies' data. A non-empty attachment URL is either downloaded to a fixed local file and
 * rendered in the PDF view, or opened in the web view through an online document viewer. An upload
 * starts when another screen posts an UploadEvent: the file is sent with a progress dialog, and
 * the returned URL is written back together with every stored policy field through a PUT. A
 * successful PUT triggers the same display path again. The nested Handler runs each of these UI
 * steps on the main thread, chosen by the message codes in the companion object.
 */
package app.insurance

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.binding.PdfWebBinding
import config.ImageUrlConfig
import app.event.InsuranceEvent
import event.UploadEvent
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import router.RouterManager
import toast.ToastUtils
import app.util.DateUtils
import app.util.FileSizeFormatter
import app.util.GsonUtil
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import base.bean.JsonBean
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
import io.reactivex.disposables.Disposable
import java.io.File
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the click listener for its own upload and download buttons, and subscribes to EventBus
 * for upload and insurance events while registered.
 */
class InsuranceAttachmentsFragment : Fragment(), View.OnClickListener {
    /**
     * Set through setVehicleId before the view is created, because onCreateView already uses it in
     * the basic-info URL. A null id becomes the text "null", since Kotlin's toString on a null
     * String? returns that word.
     */
    private var vehicleId: String = ""
    private var placeholder: String = ""

    private lateinit var binding: PdfWebBinding

    /**
     * The progress dialog's views are kept in fields so that uploadImage's callbacks, and a retry,
     * can update the dialog built by showUploadDialog.
     */
    var progressText: TextView? = null
    var deleteText: TextView? = null
    var retryText: TextView? = null
    var progressBar: ProgressBar? = null
    /**
     * Holds the subscription of the last PUT started by requestData.
     */
    private var request: Disposable? = null
    private var alertDialogBuilder: AlertDialog.Builder? = null
    private var alertDialog: AlertDialog? = null
    private var waitDialog: WaitDialog? = null

    var loadingDialog: LoadingDialog? = null


    /**
     * The compulsory policy's attachment path, relative to the configured base URLs. An empty
     * value means there is nothing to show or download, and uploadImage replaces it with the new
     * server path.
     */
    var fileUrl = ""
    var localLogoImage = ""
    var logoImage = ""
    var commercialInsureUrl = ""
    var commercialInsureId = ""
    /**
     * These four are filled from the latest UploadEvent. fileName1 holds the extension and only
     * picks the dialog icon, and fileSize also reaches uploadImage as its flag argument.
     */
    private var filePath = ""
    private var fileName = ""
    private var fileSize = ""
    private var fileName1 = ""

    // 交强险
    var insuranceCompany = ""
    var effectiveDate = ""
    var expirationDate = ""
    var amount = ""
    var carBoatTaxCost = ""
    /**
     * Holds "0" or "1" once loaded. Other flag values leave the earlier value in place, and
     * excessFlag and seatInsureFlag follow the same rule.
     */
    var isCarBoatTax = ""

    // 商业险
    var insuranceCompany1 = ""
    var effectiveDate1 = ""
    var expirationDate1 = ""
    var amount1 = ""
    var thirdPartyAmount = ""
    var excessAmount = ""
    var excessCompany = ""
    var excessFlag = ""
    var seatInsureCoverage = ""
    var seatInsureFlag = ""
    var seatInsureCompany = ""
    var licensePlateNumber = ""
    /**
     * Comes from regCompanyId, or from companyId when the former is blank, and is sent back in the
     * PUT body.
     */
    var companyId = ""
    var file = ""
    /**
     * Rebuilt from the commercial policy's otherInsuranceList on each load, and written back into
     * the PUT body with purchaseFlag "1" or "0" taken from isCheck.
     */
    private var vehiclePackageTypeBeans: MutableList<VehiclePackageTypeBean> = ArrayList()

    fun setVehicleId(id: String?) {
        vehicleId = id.toString()
    }

    /**
     * The handler keeps only a weak reference to the fragment, so a message still queued after the
     * fragment is gone is dropped. onDestroy also clears the queue.
     */
    private val handler = AttachmentHandler(WeakReference(this))

    /**
     * Message codes for AttachmentHandler. showPdfCode may only follow a finished PDF download,
     * because it reads the fixed file that the download writes.
     */
    companion object {
        var waitDialogCode: Int = 100
        var downloadPdfCode: Int = 200
        var showPdfCode: Int = 300
        var showUploadDialogCode: Int = 400
    }

    /**
     * Every branch touches views or dialogs, so the handler is bound to the main Looper, and
     * network callbacks reach the UI by sending it a message.
     */
    class AttachmentHandler(private val activityRef: WeakReference<InsuranceAttachmentsFragment>) :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the fragment has been collected, the message is ignored.
            val context = activityRef.get()
            if (context != null) {
                if (msg.what == waitDialogCode) {
                    context.waitDialog = WaitDialog.show("").setCancelable(false)
                } else if (msg.what == downloadPdfCode) {
                    // The suffix is everything after the first dot of fileUrl. "files/p.pdf" gives
                    // "pdf", "files/a.b.pdf" gives "b.pdf", which takes the viewer branch, and a
                    // URL with no dot is treated as "pdf".
                    val fileType = context.fileUrl.indexOf(".")
                    val postfix = if (fileType > 0) {
                        context.fileUrl.substring(fileType + 1)
                    } else {
                        "pdf"
                    }
                    if (postfix == "pdf") {
                        // Each PDF is saved under the same fixed name in the same folder, so a new
                        // download overwrites the old one. DownloadCallback then posts showPdfCode
                        // to render it.
                        EasyHttp.downLoad(ImageUrlConfig.getDownloadBaseUrl() + context.fileUrl)
                            .savePath("/storage/emulated/0/xlyk/file/")
                            .saveName("123456." + postfix)
                            .execute(DownloadCallback(context))
                    } else {
                        // Other file types are not downloaded. The web view is shown instead, and
                        // the PDF view is hidden.
                        context.loadingDialog?.hide()
                        context.binding.noDataLayout.visibility = View.GONE
                        context.waitDialog?.doDismiss()
                        context.loadingDialog?.hide()

                        context.binding.webView.visibility = View.VISIBLE
                        context.binding.pdfView.visibility = View.GONE
                        // The online viewer gets the file's address built from getBaseUrl, not
                        // from the download base URL used for PDFs.
                        context.binding.webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + ImageUrlConfig.getBaseUrl() + context.fileUrl)
                    }
                } else if (msg.what == showPdfCode) {
                    // Runs only after DownloadCallback.onComplete, and hides any loading or wait
                    // dialog before the PDF view opens the saved file.
                    context.loadingDialog?.hide()
                    context.binding.noDataLayout.visibility = View.GONE
                    context.waitDialog?.doDismiss()
                    context.loadingDialog?.hide()

                    context.binding.webView.visibility = View.GONE
                    context.binding.pdfView.visibility = View.VISIBLE

                    context.binding.pdfView.fromFile(File("/storage/emulated/0/xlyk/file/123456.pdf")).load()
                } else if (msg.what == showUploadDialogCode) {
                    // Any exception thrown here is caught and logged, and the dialog is not shown.
                    // That includes requireContext failing on a detached fragment and a
                    // non-numeric fileSize inside showUploadDialog.
                    try {
                        val context1: Context = context.requireContext()
                        context.showUploadDialog(context1)
                    } catch (e: Exception) {
                        Logger.debug(
                            "InsuranceAttachmentsFragment", " not attached to a context."
                        )
                    }
                }
            }
        }
    }


    /**
     * Wires the buttons, builds the loading dialog over firstLayout, configures the web view and
     * then starts the first data load. It needs binding to be inflated already.
     */
    private fun initWebView() {
        binding.uploadButton.setOnClickListener(this)
        binding.downloadButton.setOnClickListener(this)

        // This loading dialog is shown while the server processes an upload and hidden on every
        // end path of loading, uploading and saving.
        loadingDialog = LoadingDialogBuilder.create(binding.firstLayout).setLayoutRes(R.layout.loading_dialog_layout)
            .setCancelable(true)
            .setRadius(20)
            .setDuration(2000)
            .setBackgroundRes(R.color.color_fffafafa)
            .build()

        // Wide viewport with overview mode fits the viewer page to the screen width. JavaScript is
        // turned on for the page, and LOAD_NO_CACHE makes each load fetch again.
        val settings = binding.webView.settings
        binding.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        settings?.allowFileAccess = true
        settings?.domStorageEnabled = true
        settings?.defaultTextEncodingName = "UTF-8"
        settings?.builtInZoomControls = false

        settings?.useWideViewPort = true

        settings?.cacheMode = WebSettings.LOAD_NO_CACHE

        settings?.useWideViewPort = true
        settings?.loadWithOverviewMode = true

        settings?.javaScriptEnabled = true
        // Keeps any link that the page follows inside this same WebView.
        binding.webView.setWebViewClient(UrlLoadWebViewClient())

        // Starts the vehicle info request right away, so the attachment state is known as soon as
        // the view exists.
        loadBasicData()
    }

    /**
     * Builds a new non-cancelable progress dialog each time it runs, stores its views in the
     * fields, and starts the upload once the dialog is shown.
     */
    private fun showUploadDialog(context: Context) {
        alertDialogBuilder = AlertDialog.Builder(context)
        alertDialog = alertDialogBuilder!!.create()
        alertDialog?.setCancelable(false)

        // The delete control only closes the dialog; the upload request keeps running. Retry
        // resets the status text and uploads the same file again.
        val view = View.inflate(context, R.layout.complete_upload_progress, null)
        val type = view.findViewById<TextView>(R.id.file_name)
        val imageView = view.findViewById<ProgressBar>(R.id.progress_bar)
        progressBar = imageView
        val size = view.findViewById<TextView>(R.id.file_size)
        progressText = view.findViewById(R.id.progress_text)
        deleteText = view.findViewById(R.id.progress_status_text)
        val name = view.findViewById<ImageView>(R.id.file_icon)
        retryText = view.findViewById(R.id.retry)
        view.findViewById<AutoLinearLayout>(R.id.delete).setOnClickListener { alertDialog?.dismiss() }
        retryText?.visibility = View.GONE
        retryText?.setOnClickListener {
            deleteText?.setText("正在上传中")
            retryText?.visibility = View.GONE
            uploadImage(filePath, fileSize)
        }
        type.text = fileName
        // FileSizeFormatter receives fileSize as a number of bytes. Text that is not a number
        // throws here, before the dialog is shown.
        size.text = FileSizeFormatter.format(fileSize.toLong())
        deleteText?.setText("正在上传中")

        // Word and Excel extensions share their icons. Any other extension keeps the layout's
        // default icon.
        when (fileName1) {
            "doc" -> name.setImageDrawable(context.getDrawable(R.drawable.xj_qdaf))
            "pdf" -> name.setImageDrawable(context.getDrawable(R.drawable.xj_pdf))
            "xls" -> name.setImageDrawable(context.getDrawable(R.drawable.xj_excel))
            "docx" -> name.setImageDrawable(context.getDrawable(R.drawable.xj_qdaf))
            "xlsx" -> name.setImageDrawable(context.getDrawable(R.drawable.xj_excel))
        }

        alertDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        alertDialog?.setView(view)
        alertDialog?.show()
        // Starts the upload with fileSize as the flag argument, which is the same thing retry
        // does.
        uploadImage(filePath, fileSize)
    }


    /**
     * GETs the vehicle's basic info with the stored Authorization header and no cache. It splits
     * the insurance view models by insuranceType, "1" for the compulsory policy and "2" for the
     * commercial one, into the fields. It then either shows the no-data layout or starts the
     * display path.
     */
    private fun loadBasicData() {
        val authorization = SpUtil.getString2(MyApplication.application, "Authorization", "")
        val get = EasyHttp.get("app/vehicle/manager/car/basic/info/$vehicleId").headers("Authorization", authorization).cacheKey("").cacheMode(CacheMode.NO_CACHE)
        get.execute(object : SimpleCallBack<String>() {
            override fun onSuccess(response: String) {
                Logger.debug("InsuranceAttachmentsFragment", "车辆基本信息--$response")
                try {
                    // A parse failure, or any exception thrown while filling fields, lands in the
                    // catch below and shows the no-data layout.
                    val basicJson = GsonUtil.fromJson2(response, BasicJson::class.java)
                    if (basicJson?.code == 200) {
                        val data = basicJson?.data
                        companyId = if (TextFallbacks.emptyIfNull(data?.regCompanyId.toString()) == "") {
                            data?.companyId.toString()
                        } else {
                            data?.regCompanyId.toString()
                        }

                        licensePlateNumber = TextFallbacks.emptyIfNull(data?.licensePlateNumber).toString()

                        // When a type appears more than once, the later model overwrites the
                        // fields. Models of any other type are skipped.
                        val viewModels = data?.insuranceViewModels
                        for (i in 0 until (viewModels?.size ?: 0)) {
                            val model = viewModels?.get(i)
                            if (TextFallbacks.emptyIfNull(model?.insuranceType.toString()) == "1") {
                                localLogoImage = TextFallbacks.emptyIfNull(model?.id.toString()).toString()
                                fileUrl = TextFallbacks.emptyIfNull(model?.insuraceFileUrl.toString()).toString()
                                logoImage = TextFallbacks.emptyIfNull(model?.logoImage.toString()).toString()
                                file = fileUrl
                                insuranceCompany = TextFallbacks.emptyIfNull(model?.insuranceCompany).toString()
                                effectiveDate = TextFallbacks.emptyIfNull(model?.effectiveDate).toString()
                                expirationDate = TextFallbacks.emptyIfNull(model?.expirationDate).toString()
                                amount = TextFallbacks.emptyIfNull(model?.amount.toString()).toString()
                                carBoatTaxCost = TextFallbacks.emptyIfNull(model?.carBoatTaxCost.toString()).toString()
                                val carBoatTaxFlag = TextFallbacks.zeroIfNull(model?.isCarBoatTax.toString())

                                if (carBoatTaxFlag == "0") {
                                    isCarBoatTax = "0"
                                } else if (carBoatTaxFlag == "1") {
                                    isCarBoatTax = "1"
                                }
                            } else if (TextFallbacks.emptyIfNull(model?.insuranceType.toString()) == "2") {
                                // The commercial policy is only stored here so that requestData
                                // can send it back unchanged.
                                commercialInsureUrl = TextFallbacks.emptyIfNull(model?.insuraceFileUrl.toString()).toString()
                                commercialInsureId = TextFallbacks.emptyIfNull(model?.id.toString()).toString()
                                insuranceCompany1 = TextFallbacks.emptyIfNull(model?.insuranceCompany).toString()
                                effectiveDate1 = TextFallbacks.emptyIfNull(model?.effectiveDate).toString()
                                expirationDate1 = TextFallbacks.emptyIfNull(model?.expirationDate).toString()
                                amount1 = TextFallbacks.emptyIfNull(model?.amount.toString()).toString()
                                thirdPartyAmount = TextFallbacks.emptyIfNull(model?.thirdPartyAmount.toString()).toString()

                                val excessFlagValue = TextFallbacks.zeroIfNull(model?.excessFlag.toString())
                                if (excessFlagValue == "0") {
                                    excessFlag = "0"
                                } else if (excessFlagValue == "1") {
                                    excessFlag = "1"
                                }

                                excessAmount = TextFallbacks.emptyIfNull(model?.excessAmount.toString()).toString()
                                excessCompany = TextFallbacks.emptyIfNull(model?.excessCompany.toString()).toString()

                                val seatInsureFlagValue = TextFallbacks.zeroIfNull(model?.seatInsureFlag.toString())
                                if (seatInsureFlagValue == "0") {
                                    seatInsureFlag = "0"
                                } else if (seatInsureFlagValue == "1") {
                                    seatInsureFlag = "1"
                                }

                                seatInsureCoverage = TextFallbacks.emptyIfNull(model?.seatInsureCoverage.toString()).toString()
                                seatInsureCompany = TextFallbacks.emptyIfNull(model?.seatInsureCompany.toString()).toString()
                                // Cleared here so that a repeated load does not append the same
                                // sub-items twice.
                                vehiclePackageTypeBeans.clear()

                                val otherInsuranceList = model?.otherInsuranceList
                                for (j in 0 until (otherInsuranceList?.size ?: 0)) {
                                    val bean = VehiclePackageTypeBean()
                                    val otherInsurance = otherInsuranceList?.get(j)
                                    bean.typeName = otherInsurance?.typeName.toString()
                                    bean.type = otherInsurance?.type.toString()

                                    // Sub-items whose purchaseFlag is neither "0" nor "1" keep the
                                    // bean's default isCheck.
                                    val purchaseFlag = TextFallbacks.emptyIfNull(otherInsurance?.purchaseFlag.toString())
                                    if (purchaseFlag == "0") {
                                        bean.isCheck = false
                                    } else if (purchaseFlag == "1") {
                                        bean.isCheck = true
                                    }
                                    vehiclePackageTypeBeans.add(bean)
                                }
                            }
                        }
                        // Only the compulsory file URL decides whether the attachment is shown, so
                        // a vehicle that has just a commercial file still shows the no-data
                        // layout.
                        if (fileUrl == "") {
                        binding.noDataLayout.visibility = View.VISIBLE
                        binding.webView.visibility = View.GONE
                        binding.pdfView.visibility = View.GONE
                        loadingDialog?.hide()
                        } else {
                        binding.noDataLayout.visibility = View.GONE
                        handler.sendEmptyMessage(downloadPdfCode)
                        }
                    } else {
                        // A non-200 code is handled like an empty attachment.
                        loadingDialog?.hide()
                        binding.noDataLayout.visibility = View.VISIBLE
                        binding.webView.visibility = View.GONE
                        binding.pdfView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    loadingDialog?.hide()
                    binding.noDataLayout.visibility = View.VISIBLE
                    binding.webView.visibility = View.GONE
                    binding.pdfView.visibility = View.GONE
                }
            }

            // On a network error only the loading dialog is hidden, and the layout keeps whatever
            // visibility it had.
            override fun onError(apiException: ApiException) {
                loadingDialog?.hide()
            }
        })
    }

    /**
     * Upload does not pick a file here. It opens the file-selection screen through the router, and
     * the chosen file comes back as an UploadEvent.
     */
    override fun onClick(view: View) {
        if (view == binding.uploadButton) {
            RouterManager.getInstance().build("/ui/SelectAttachmentFileActivity").navigation()
        } else if (view == binding.downloadButton) {
            // With no attachment there is nothing to download, so only a toast is shown.
            if (fileUrl == "") {
                ToastUtils.show("无附件可下载")
                return
            }

            waitDialog = WaitDialog.show("")
            // The suffix follows the same first-dot rule as the display path, so the saved name
            // ends with whatever follows the first dot.
            val fileType = fileUrl.indexOf(".")
            val postfix = if (fileType > 0) {
                fileUrl.substring(fileType + 1)
            } else {
                "pdf"
            }
            // The download is saved under a new name built from timestamp, plate and label, so
            // earlier downloads are kept. Progress is ignored, and only completion or failure
            // dismisses the wait dialog and shows a toast.
            EasyHttp.downLoad(ImageUrlConfig.getDownloadBaseUrl() + fileUrl).savePath("/storage/emulated/0/xlyk/file/")
                .saveName(DateUtils.timestamp() + "_" + licensePlateNumber + "_交强险." + postfix).execute(object : DownloadProgressCallBack<String>() {
                    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {}

                    override fun onStart() {}

                    override fun onComplete(path: String) {
                        waitDialog?.doDismiss()
                        ToastUtils.show("附件已下载")
                    }

                    override fun onError(exception: ApiException) {
                        waitDialog?.doDismiss()
                        ToastUtils.show("下载失败")
                    }
                })
        }
    }

    /**
     * Ends the display download. Success hands rendering to the handler, and failure shows the
     * no-data layout without changing which viewer is visible.
     */
    private class DownloadCallback(private val fragment: InsuranceAttachmentsFragment) : DownloadProgressCallBack<String>() {

        override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {}

        override fun onStart() {}

        override fun onComplete(s: String) {
            fragment.handler.sendEmptyMessage(showPdfCode)
        }

        override fun onError(e: ApiException) {
            fragment.loadingDialog?.hide()
            fragment.binding.noDataLayout.visibility = View.VISIBLE
            fragment.waitDialog?.doDismiss()
            fragment.loadingDialog?.hide()
        }
    }

    /**
     * Returning true after loadUrl keeps navigation inside the WebView instead of passing the URL
     * to another app.
     */
    private class UrlLoadWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = PdfWebBinding.inflate(layoutInflater, container, false)
        // Must run after binding is assigned, because initWebView and the load it starts use
        // binding.
        initWebView()
        return binding.root
    }

    /**
     * EventBus registration starts in onStart and ends only here, so events keep arriving while
     * the fragment is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Dropping queued messages stops a pending download, display or dialog step from touching
        // views after destruction.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The file's name is shown and its path is the upload source. The extension only selects the
     * icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UploadEvent?) {
        // A null event turns each field into the text "null", because toString is called on a
        // nullable value.
        fileName = event?.fileName.toString()
        fileSize = event?.size.toString()
        filePath = event?.path.toString()
        fileName1 = event?.extension.toString()
        Logger.debug("InsuranceAttachmentsFragment", "-----" + event?.path)
        // The dialog is opened through the handler, which catches the failure when the fragment is
        // no longer attached.
        handler.sendEmptyMessage(showUploadDialogCode)
    }

    override fun onResume() {
        super.onResume()
        binding.webView.resumeTimers()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The fragment also posts an InsuranceEvent itself after saving, with a different type label,
     * so its own event is received here and ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InsuranceEvent?) {
        // Only this type label updates logoImage, which the next requestData sends for the
        // compulsory policy.
        if (event?.type == "保险标志") {
            logoImage = event?.value.toString()
        }
    }

    /**
     * Builds the full insurance update by hand and PUTs it. The compulsory entry gets the new file
     * URL, while the commercial entry and the sub-items are sent back as they were loaded.
     */
    @Throws(JSONException::class)
    private fun requestData(url: String) {
        val array = JSONArray()

        val jsonObject = JSONObject()
        jsonObject.put("id", localLogoImage)
        jsonObject.put("insuranceCompany", insuranceCompany)
        jsonObject.put("effectiveDate", effectiveDate)
        jsonObject.put("expirationDate", expirationDate)
        jsonObject.put("amount", amount)
        jsonObject.put("carBoatTaxCost", carBoatTaxCost)
        jsonObject.put("isCarBoatTax", isCarBoatTax)
        jsonObject.put("insuranceType", "1")
        jsonObject.put("insuraceFileUrl", url)
        jsonObject.put("logoImage", logoImage)

        array.put(jsonObject)
        // A one-element JSONArray prints as "[{...}]", so cutting the first and last character
        // leaves just the object text, which is spliced into the body below.
        val compulsoryJson = array.toString().substring(1, array.toString().length - 1)

        // 商业险标志
        val array1 = JSONArray()
        // Every sub-item is sent, whether checked or not, and only purchaseFlag differs.
        for (i in vehiclePackageTypeBeans.indices) {
            if (vehiclePackageTypeBeans[i].isCheck) {
                val jsonObject1 = JSONObject()
                jsonObject1.put("typeName", vehiclePackageTypeBeans[i].typeName)
                jsonObject1.put("type", vehiclePackageTypeBeans[i].type)
                jsonObject1.put("purchaseFlag", "1")
                array1.put(jsonObject1)
            } else {
                val jsonObject1 = JSONObject()
                jsonObject1.put("typeName", vehiclePackageTypeBeans[i].typeName)
                jsonObject1.put("type", vehiclePackageTypeBeans[i].type)
                jsonObject1.put("purchaseFlag", "0")
                array1.put(jsonObject1)
            }
        }

        // 商业险信息
        val array2 = JSONArray()
        val jsonObject2 = JSONObject()

        jsonObject2.put("id", commercialInsureId)
        jsonObject2.put("insuranceCompany", insuranceCompany1)
        jsonObject2.put("effectiveDate", effectiveDate1)
        jsonObject2.put("expirationDate", expirationDate1)
        jsonObject2.put("insuraceFileUrl", commercialInsureUrl)
        jsonObject2.put("amount", amount1)
        jsonObject2.put("thirdPartyAmount", thirdPartyAmount)
        jsonObject2.put("excessFlag", excessFlag)
        jsonObject2.put("excessAmount", excessAmount)
        jsonObject2.put("excessCompany", excessCompany)
        jsonObject2.put("seatInsureFlag", seatInsureFlag)
        jsonObject2.put("seatInsureCompany", seatInsureCompany)
        jsonObject2.put("seatInsureCoverage", seatInsureCoverage)
        jsonObject2.put("otherInsuranceList", array1)
        jsonObject2.put("insuranceType", "2")

        array2.put(jsonObject2)
        val commercialJson = array2.toString().substring(1, array2.toString().length - 1)

        // The body is built by concatenation. JSONObject.quote escapes the plate and company id,
        // and the two entries go in fixed order, compulsory then commercial.
        val requestBody = "{\"licensePlateNumber\":" + JSONObject.quote(licensePlateNumber) + ",\"companyId\":" + JSONObject.quote(companyId) + ",\"insuranceViewModels\":[" + compulsoryJson + "," + commercialJson + "]}"
        Logger.debug("InsuranceAttachmentsFragment", requestBody)

        // Reads the Authorization value through the fragment's context, while loadBasicData reads
        // it through the application.
        val authorization = SpUtil.getString2(context, "Authorization", "")
        val put = EasyHttp.put("app/unprocessed/matters/update/vehicle/insurance").upJson(requestBody).headers("Authorization", authorization).cacheKey("").cacheMode(CacheMode.NO_CACHE)
        request = put.execute(object : SimpleCallBack<String>() {
            override fun onSuccess(response: String) {
                Logger.debug("UpdateInsureActivity", "编辑保险信息--$response")
                try {
                    val bean = GsonUtil.fromJson2(response, JsonBean::class.java)
                    // On success other screens get the new URL through EventBus, and the display
                    // path runs again with the fileUrl that uploadImage stored.
                    if (bean?.code == 200) {
                        EventBus.getDefault().post(InsuranceEvent("保险附件", fileUrl))
                        handler.sendEmptyMessage(downloadPdfCode)
                    } else {
                        loadingDialog?.hide()
                        ToastUtils.show(bean?.msg)
                    }
                } catch (e: Exception) {
                    loadingDialog?.hide()
                    Logger.debug("UpdateInsureActivity", "编辑保险信息数据解析失败")
                }
            }

            // The toast tells a missing network apart from a server-side failure. Both dialogs are
            // closed either way.
            override fun onError(apiException: ApiException) {
                loadingDialog?.hide()
                waitDialog?.doDismiss()
                if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                    ToastUtils.show("断网了，请检查网络设置")
                } else {
                    ToastUtils.show("服务器繁忙，请稍后重试")
                }
            }
        })
    }

    /**
     * Posts the file as multipart field "file". The request progress drives the dialog, and a
     * successful response goes on to requestData. flag receives fileSize from both callers.
     */
    private fun uploadImage(path: String, flag: String) {
        val authorization = SpUtil.getString2(context, "Authorization", "")
        val params = EasyHttp.post("file/file/upload").headers("Authorization", authorization).params("file", File(path), object : UIProgressResponseCallBack() {
            override fun onUIResponseProgress(bytesWrite: Long, contentLength: Long, done: Boolean) {
                // Percentage written so far, using integer division. For example, 512 of 2048
                // bytes gives 51200 / 2048 = 25.
                val writeInt = (bytesWrite * 100 / contentLength).toInt()
                progressBar?.progress = writeInt
                progressText?.text = "$writeInt%"

                // When all bytes are sent, the progress dialog gives way to the loading dialog
                // while the server answers.
                if (writeInt == 100) {
                    alertDialog?.dismiss()
                    loadingDialog?.show()
                }
            }
        }).cacheKey("").cacheMode(CacheMode.NO_CACHE)

        params.execute(object : SimpleCallBack<String>() {
            override fun onSuccess(response: String) {
                Logger.debug("InsuranceAttachmentsFragment", "上传图片--$response")
                try {
                    val postFile = GsonUtil.fromJson2(response, PostFile::class.java)
                    // fileUrl is replaced before requestData runs, so the later display path and
                    // the posted event both use the uploaded file.
                    if (postFile?.code == 200) {
                        file = postFile!!.fileUrl
                        fileUrl = postFile.fileUrl

                        alertDialog?.dismiss()
                        // This branch runs only when the size text passed as flag is exactly "0".
                        if (flag == "0") {
                            progressBar?.progress = 100
                            progressText?.text = "100%"
                        }
                        // A JSONException from requestData is caught below and treated like a
                        // failed upload.
                        requestData(postFile.fileUrl)
                    } else {
                        // Showing the same dialog again, with the failure text and retry visible,
                        // lets the user resend the file.
                        alertDialog?.show()
                        deleteText?.setText("上传失败")
                        retryText?.visibility = View.VISIBLE
                        loadingDialog?.hide()
                    }
                } catch (e: Exception) {
                    // The status text is not changed here, so it still shows the in-progress text
                    // next to the retry control.
                    loadingDialog?.hide()
                    alertDialog?.show()
                    retryText?.visibility = View.VISIBLE
                    Logger.debug("InsuranceAttachmentsFragment", "上传图片JSon解析出错")
                }
            }

            // Failure reopens the dialog with the failure text and retry, and hides the loading
            // dialog.
            override fun onError(apiException: ApiException) {
                alertDialog?.show()
                deleteText?.setText("上传失败")
                retryText?.visibility = View.VISIBLE
                loadingDialog?.hide()
            }
        })
    }
}
