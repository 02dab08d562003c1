/*
 * Shows a vehicle's compulsory-insurance image and lets the user preview it, download it or
 * replace it with a new picture. initViews shows a skeleton and calls loadVehicleInfo, which fills
 * the insurance string fields from the server reply and shows either the upload placeholder
 * (phoneLayout) or the image (avatarView). Picking a picture sets file; 100 ms later the handler
 * shows a wait dialog and uploadImage posts the file. On success, imageUrl becomes the returned
 * path and submitInsurance PUTs all loaded fields back with that path. EventBus is registered in
 * onStart and released in onDestroy, which also clears the handler and disposes both requests.
 */
package app.insurance

import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.FragmentInsuranceMarkLayoutBinding
import config.ImageUrlConfig
import app.event.InsuranceEvent
import text.StringUtils
import toast.ToastUtils
import app.util.DateUtils
import app.util.FileUtils
import app.util.GlideImageEngine
import app.util.GlideLoader
import app.util.GsonUtil
import app.util.ImagePreviewer
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.TextFallbacks
import base.bean.JsonBean
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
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
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import io.reactivex.disposables.Disposable
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * The fragment is its own click listener for phoneText, nameText and avatarView. setVehicleId has
 * to be called before onCreateView, because the view setup starts the info request straight away.
 */
class InsuranceMarkFragment :Fragment(), View.OnClickListener {
    /**
     * The handler holds the fragment only through a WeakReference, so a queued message does not
     * keep a destroyed fragment alive. It runs on the main looper, so its messages and posted
     * runnables may touch views.
     */
    private val handler = WaitHandler(WeakReference(this))

    private lateinit var binding: FragmentInsuranceMarkLayoutBinding

    /**
     * The picker result callback assigns this before uploadImage reads it. Reading a lateinit
     * property before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var file: File
    /**
     * Assigned by the download click and by WaitHandler. It is dismissed in the download, upload
     * and submit callbacks, and onDestroy checks isInitialized before dismissing it.
     */
    private lateinit var waitDialog: WaitDialog

    //添加图片
    var selectedMedia = ArrayList<LocalMedia>()

    //图片url
    var imageUrl = ""

    //基本信息
    //车牌号
    var licensePlateNumber = ""

    //公司id
    var companyId = ""

    //保险ID
    var compulsoryId = ""
    /**
     * These insurance strings, from compulsoryId to seatInsureCompany, are filled by
     * loadVehicleInfo and copied unchanged into the PUT body by submitInsurance. A field the
     * server did not send stays at its empty default.
     */
    var commercialId = ""
    /**
     * Set only through setVehicleId and read once, when loadVehicleInfo builds the request path.
     * If it was never set, the path ends with an empty segment.
     */
    private var vehicleId = ""
    //保险生效及到期时间
    var compulsoryEffectiveDate = ""
    var compulsoryExpirationDate = ""
    var commercialEffectiveDate = ""
    var commercialExpirationDate = ""
    //文件url
    var insuranceFileUrl = ""
    /**
     * insuranceFileUrl above can also be replaced by a "保险附件" InsuranceEvent. commercialFileUrl
     * comes only from the loaded data.
     */
    var commercialFileUrl = ""
    //保险公司名字
    var compulsoryCompany = ""
    var commercialCompany = ""
    //保险金额
    var compulsoryAmount = ""
    /**
     * Amounts are kept as text and sent back as JSON strings, not numbers.
     */
    var commercialAmount = ""

    //是否包含代缴
    var compulsoryCarBoatTax = ""
    //代缴金额
    var compulsoryCarBoatTaxCost = ""

    //商业险第三方保额
    var thirdPartyAmount = ""
    //是否包含不计免赔
    var excessFlag = ""
    /**
     * The three "0"/"1" flags change only when the server value normalises to "0" or "1". Any
     * other value leaves the previous value, which is empty before the first load.
     */
    var excessAmount = ""
    var excessCompany = ""
    //车上人员司机是否投保
    var seatInsureFlag = ""
    var seatInsureCoverage = ""
    var seatInsureCompany = ""
    /**
     * Holds the latest upload or PUT request. submitInsurance overwrites the upload's Disposable
     * once the upload succeeds, so onDestroy disposes whichever request is newest.
     */
    private var requestCall: Disposable? = null
    /**
     * The basic-info GET, disposed in onDestroy.
     */
    private var infoCall: Disposable? = null
    /**
     * Rebuilt from the commercial entry's otherInsuranceList. Every entry is echoed back with a
     * purchaseFlag of "0" or "1".
     */
    private val packageTypes: MutableList<VehiclePackageTypeBean> = ArrayList()
    /**
     * Shown in initViews and hidden in both the success and the error callback of loadVehicleInfo.
     */
    lateinit var skeletonScreen: SkeletonScreen
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInsuranceMarkLayoutBinding.inflate(layoutInflater, container, false)
        // The views must be bound before initViews runs, because the request callbacks started
        // there write to binding.
        initViews()
        return binding.root // 返回根视图
    }

    private fun initViews() {
        binding.phoneText.setOnClickListener(this)
        binding.nameText.setOnClickListener(this)
        binding.avatarView.setOnClickListener(this)

        // The shimmer placeholder covers llLayout until the info request finishes one way or the
        // other.
        skeletonScreen = Skeleton.bind(binding.llLayout).load(R.layout.item_skeleton_screen)
            .shimmer(true)
            .angle(20).duration(2000).color(R.color.color_fafafa)
            .show()
        loadVehicleInfo()
    }

    /**
     * Views are matched by reference: phoneText opens the picker, avatarView previews the image,
     * and nameText downloads the current image.
     */
    override fun onClick(v: View?) {
        if (v == binding.phoneText) {
            openGalleryPicker(requireContext())
        } else if (v == binding.avatarView) {
            // Previews index 0 of selectedMedia. That single entry holds the full remote URL
            // written after a load or a submit. avatarView is hidden when no image exists.
            ImagePreviewer.preview(requireContext(), 0, selectedMedia)
        } else if (v == binding.nameText) {
            // An empty imageUrl means neither the load nor an upload produced an image, so there
            // is nothing to download.
            if (imageUrl == ""){
                ToastUtils.show("无附件可下载")
                return
            }
            // The dialog stays open until the download reports completion or an error.
            waitDialog = WaitDialog.show("")
            // The suffix is taken after the last dot of the file name. For example, "logo.png"
            // gives "png". A file name with no dot, or one starting with a dot, falls back to "png".
            val fileName = imageUrl.substringAfterLast("/")
            val index= fileName.lastIndexOf(".")
            val suffix = if (index > 0) fileName.substring(index+1) else "png"
            Logger.debug("InsuranceMarkFragment",DateUtils.getCurrentTime()+"_"+licensePlateNumber
                    +"_"+"交强险.$suffix")
            // The relative imageUrl is prefixed with the base URL. The file goes to a fixed folder
            // under the name time_plate_交强险.suffix. For example, imageUrl "up/a.jpg" with plate
            // "A1" saves as "<time>_A1_交强险.jpg".
            EasyHttp.downLoad(ImageUrlConfig.getBaseUrl()+imageUrl)
                .savePath("/storage/emulated/0/xlyk/img")//保存路径
                .saveName(DateUtils.getCurrentTime()+"_"+licensePlateNumber
                        +"_"+"交强险.$suffix") //保存名字
                .execute(object :
                    DownloadProgressCallBack<String>() {
                    // Progress updates are ignored; only completion and errors change the UI.
                    override fun update(bytesRead: Long, contentLength: Long, done: Boolean) {}
                    override fun onStart() {}
                    override fun onComplete(path: String) {
                        waitDialog.doDismiss()
                        FileUtils.scanFile(MyApplication.application,path)
                        ToastUtils.show("附件已下载")
                    }

                    override fun onError(e: ApiException) {
                        waitDialog.doDismiss()
                        ToastUtils.show("下载失败")
                    }
                })
        }
    }

    /**
     * 跳转至相册
     */
    private fun openGalleryPicker(context: Context) {
        // Opens a single-image picker with GIFs excluded and the original-image toggle shown.
        // Compression goes through compressImages in the companion. The chosen file is uploaded
        // straight away.
        PictureSelector.create(this@InsuranceMarkFragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE) // 设置单选模式
            .setMaxSelectNum(1) // 设置最大选择图片数量
            .setMinSelectNum(0) // 设置最小选择数量
            .isOriginalControl(true)// 是否显示原图选项
            .isGif(false) // 是否选择 GIF
            .setCompressEngine(CompressFileEngine { context1, source, call -> //压缩
                compressImages(context1,source,call)
            })
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {

                    // The path is chosen in three ways. If the original toggle is on, realPath is
                    // used. Otherwise compressPath is used when emptyIfNull leaves it non-empty,
                    // and realPath when it does not. For example, with the toggle off and
                    // compressPath "/cache/x.jpg", file becomes /cache/x.jpg.
                    val isOriginal = result != null && result[0]!=null &&result[0]!!.isOriginal
                    if (isOriginal) {
                        val media = "${result?.get(0)?.realPath}"
                        file= File(media)
                        Logger.debug("InsuranceMarkFragment","图片绝对路径${result?.get(0)?.realPath}")
                    }
                    else{
                        //非空 图片被压缩
                        if (!StringUtils.isEmpty(TextFallbacks.emptyIfNull("${result?.get(0)?.compressPath}"))){
                            val media = "${result?.get(0)?.compressPath}"
                            file=File(media)
                            Logger.debug("InsuranceMarkFragment","图片压缩路径${result?.get(0)?.compressPath}")
                        }
                        //空
                        else{
                            val media = "${result?.get(0)?.realPath}"
                            file= File(media)
                            Logger.debug("InsuranceMarkFragment","图片绝对路径${result?.get(0)?.realPath}")
                        }
                    }
                    // After 100 ms the runnable runs on the main looper. It queues the show-dialog
                    // message, so the dialog is built by WaitHandler rather than inline, and then
                    // starts the upload. The upload and submit callbacks dismiss that dialog.
                    handler.postDelayed(
                        {
                            handler.sendEmptyMessage(getMessageCode()) // 在100毫秒后通过Handler发送消息  展示加载框
                            //图片已经选择，请求接口，提交图片
                            uploadImage()
                        },
                        100
                    )
                }

                // Cancelling leaves file, imageUrl and the views unchanged.
                override fun onCancel() {
                }
            })
    }

    //设置车辆id
    fun setVehicleId(id: String?) {
        // Kotlin's toString on a null String? gives "null", so setVehicleId(null) makes the
        // request path end in "null".
        vehicleId = id.toString()
    }

    /**
     * An uncached GET authorised with the stored "Authorization" value. It runs once per view
     * creation.
     */
    private fun loadVehicleInfo(){
        infoCall = EasyHttp.get("app/vehicle/manager/car/basic/info/${vehicleId}")
            .headers("Authorization", SpUtil.getString2(MyApplication.application, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    // The skeleton is hidden before parsing, so it goes away even when the reply
                    // is rejected.
                    skeletonScreen.hide()
                    Logger.debug("InsuranceAttachmentsFragment", "车辆基本信息--$response")
                    try {
                        val basicJson: BasicJson? = GsonUtil.fromJson2(response, BasicJson::class.java)
                        // A missing body or a code other than 200 shows the upload placeholder and
                        // leaves every field as it was.
                        if (basicJson?.code != 200) {
                            binding.phoneLayout.visibility=View.VISIBLE
                            binding.avatarView.visibility=View.GONE
                            return
                        }
                        //公司id
                        companyId = if (TextFallbacks.emptyIfNull("${basicJson?.data?.regCompanyId}") == "") "${basicJson?.data?.companyId}" else "${basicJson?.data?.regCompanyId}"
                        //车牌号
                        licensePlateNumber = "${TextFallbacks.emptyIfNull(basicJson?.data?.licensePlateNumber)}"
                        //遍历保险 1 交强险  2 商业险
                        val list = basicJson?.data?.insuranceViewModels
                        // A null list gives zero passes. Each type "1" entry overwrites the
                        // compulsory fields and each type "2" entry the commercial ones, so with
                        // duplicates the last one wins. Other types are skipped.
                        for (i in 0 until (list?.size ?: 0)) {
                            val insuranceType = TextFallbacks.emptyIfNull("${list?.get(i)?.insuranceType}")
                            if (insuranceType == "1") {
                                //交强险
                                //交强险id
                                compulsoryId = "${TextFallbacks.emptyIfNull("${list?.get(i)?.id}")}"
                                //保险公司名
                                compulsoryCompany = "${TextFallbacks.emptyIfNull(list?.get(i)?.insuranceCompany)}"
                                //保险生效日期
                                compulsoryEffectiveDate = "${TextFallbacks.emptyIfNull(list?.get(i)?.effectiveDate)}"
                                //保险失效日期
                                compulsoryExpirationDate = "${TextFallbacks.emptyIfNull(list?.get(i)?.expirationDate)}"
                                //保险金额
                                compulsoryAmount = "${TextFallbacks.emptyIfNull("${list?.get(i)?.amount}")}"
                                //代缴金额
                                compulsoryCarBoatTaxCost = "${TextFallbacks.emptyIfNull("${list?.get(i)?.carBoatTaxCost}")}"
                                //文件url
                                insuranceFileUrl = "${TextFallbacks.emptyIfNull("${list?.get(i)?.insuraceFileUrl}")}"
                                //保险图片
                                imageUrl = "${TextFallbacks.emptyIfNull("${list?.get(i)?.logoImage}")}"

                                //是否包含代缴
                                val isCarBoatTax = TextFallbacks.normalizeFlag("${list?.get(i)?.isCarBoatTax}")
                                // Only "0" or "1" replaces the stored value. Anything else keeps
                                // the previous value.
                                if (isCarBoatTax == "0") {
                                    compulsoryCarBoatTax = "0"
                                } else if (isCarBoatTax == "1") {
                                    compulsoryCarBoatTax = "1"
                                }
                            } else if (insuranceType == "2") {
                                //商业险
                                //商业险文件url
                                commercialFileUrl = "${TextFallbacks.emptyIfNull("${list?.get(i)?.insuraceFileUrl}")}"
                                //商业险id
                                commercialId = "${TextFallbacks.emptyIfNull("${list?.get(i)?.id}")}"
                                //商业险保险公司名
                                commercialCompany = "${TextFallbacks.emptyIfNull(list?.get(i)?.insuranceCompany)}"
                                //商业险生效日期
                                commercialEffectiveDate = "${TextFallbacks.emptyIfNull(list?.get(i)?.effectiveDate)}"
                                //商业险失效日期
                                commercialExpirationDate = "${TextFallbacks.emptyIfNull(list?.get(i)?.expirationDate)}"
                                //商业险保额
                                commercialAmount = "${TextFallbacks.emptyIfNull("${list?.get(i)?.amount}")}"
                                //商业险第三方保额
                                thirdPartyAmount = "${TextFallbacks.emptyIfNull("${list?.get(i)?.thirdPartyAmount}")}"
                                //是否包含不计免赔
                                val excessFlag = TextFallbacks.normalizeFlag("${list?.get(i)?.excessFlag}")
                                if (excessFlag == "0") {
                                    this@InsuranceMarkFragment.excessFlag = "0"
                                } else if (excessFlag == "1") {
                                    this@InsuranceMarkFragment.excessFlag = "1"
                                }
                                this@InsuranceMarkFragment.excessAmount =
                                    "${TextFallbacks.emptyIfNull("${list?.get(i)?.excessAmount}")}"
                                this@InsuranceMarkFragment.excessCompany =
                                    "${TextFallbacks.emptyIfNull("${list?.get(i)?.excessCompany}")}"
                                //车上人员司机是否投保
                                val seatInsureFlag = TextFallbacks.normalizeFlag("${list?.get(i)?.seatInsureFlag}")
                                if (seatInsureFlag == "0") {
                                    this@InsuranceMarkFragment.seatInsureFlag = "0"
                                } else if (seatInsureFlag == "1") {
                                    this@InsuranceMarkFragment.seatInsureFlag = "1"
                                }
                                this@InsuranceMarkFragment.seatInsureCoverage =
                                    "${TextFallbacks.emptyIfNull("${list?.get(i)?.seatInsureCoverage}")}"
                                this@InsuranceMarkFragment.seatInsureCompany =
                                    "${TextFallbacks.emptyIfNull("${list?.get(i)?.seatInsureCompany}")}"
                                //其他保险是否购买
                                packageTypes.clear()
                                for (j in 0 until (list?.get(i)?.otherInsuranceList?.size ?: 0)) {
                                    val packageType = VehiclePackageTypeBean()
                                    packageType.typeName = "${list?.get(i)?.otherInsuranceList?.get(j)?.typeName}"
                                    packageType.type = "${list?.get(i)?.otherInsuranceList?.get(j)?.type}"
                                    val purchaseFlag =
                                        TextFallbacks.emptyIfNull(
                                            "${list?.get(i)?.otherInsuranceList?.get(j)?.purchaseFlag}"
                                        )
                                    // A purchaseFlag other than "0" or "1" leaves isCheck at
                                    // whatever value a new VehiclePackageTypeBean starts with.
                                    if (purchaseFlag == "0") {
                                        packageType.isCheck = false
                                    } else if (purchaseFlag == "1") {
                                        packageType.isCheck = true
                                    }
                                    packageTypes.add(packageType)
                                }
                            }
                        }
                        // Visibility is decided after the loop from imageUrl, which only a type
                        // "1" entry sets. With an image, the avatar is loaded from the full URL,
                        // and selectedMedia gets that single URL for preview.
                        if (imageUrl == ""){
                            binding.phoneLayout.visibility=View.VISIBLE
                            binding.avatarView.visibility=View.GONE
                        }
                        else{
                            binding.phoneLayout.visibility=View.GONE
                            binding.avatarView.visibility=View.VISIBLE
                            GlideLoader.loadAvatar(ImageUrlConfig.getBaseUrl()+imageUrl,binding.avatarView)
                            selectedMedia.clear()
                            val localMedia = LocalMedia()
                            localMedia.path=ImageUrlConfig.getBaseUrl()+imageUrl
                            selectedMedia.add(localMedia)
                        }
                    } catch (e: Exception) {
                        binding.phoneLayout.visibility=View.VISIBLE
                        binding.avatarView.visibility=View.GONE
                    }
                }

                // A failed request shows the upload placeholder with no toast and hides the
                // skeleton.
                override fun onError(e: ApiException) {
                    binding.phoneLayout.visibility=View.VISIBLE
                    binding.avatarView.visibility=View.GONE
                    skeletonScreen.hide()
                }
            })
    }


    /**
     * 更新保险信息
     */
    private fun submitInsurance(url:String) {
        val jsonArray1 = JSONArray()
        val jsonObject1 = JSONObject()
        jsonObject1.put("id", compulsoryId)
        jsonObject1.put("insuranceCompany", compulsoryCompany)
        jsonObject1.put("effectiveDate", compulsoryEffectiveDate)
        jsonObject1.put("expirationDate", compulsoryExpirationDate)
        jsonObject1.put("amount", compulsoryAmount)
        jsonObject1.put("carBoatTaxCost", compulsoryCarBoatTaxCost)
        jsonObject1.put("isCarBoatTax", compulsoryCarBoatTax)
        jsonObject1.put("insuranceType", "1")
        jsonObject1.put("insuraceFileUrl", insuranceFileUrl)
        jsonObject1.put("logoImage", imageUrl)
        jsonArray1.put(jsonObject1)
        // Each object is put into a one-element array and the outer brackets are cut off to get
        // its text. For example, [{"id":"5"}] becomes {"id":"5"}.
        val compulsoryJson = jsonArray1.toString().substring(1, jsonArray1.toString().length - 1)
        //其他保险
        //其他保险是否购买
        val jsonArray = JSONArray()
        // Entries keep their order. Checked ones are sent with purchaseFlag "1" and unchecked ones
        // with "0".
        for (j in packageTypes.indices) {
            if (packageTypes[j].isCheck) {
                val jsonObject = JSONObject()
                jsonObject.put("typeName", packageTypes[j].typeName)
                jsonObject.put("type", packageTypes[j].type)
                jsonObject.put("purchaseFlag", "1")
                jsonArray.put(jsonObject)
            } else {
                val jsonObject = JSONObject()
                jsonObject.put("typeName", packageTypes[j].typeName)
                jsonObject.put("type", packageTypes[j].type)
                jsonObject.put("purchaseFlag", "0")
                jsonArray.put(jsonObject)
            }
        }
        val jsonArray2 = JSONArray()
        val jsonObject2 = JSONObject()
        jsonObject2.put("id", commercialId)
        jsonObject2.put("insuranceCompany", commercialCompany)
        jsonObject2.put("effectiveDate", commercialEffectiveDate)
        jsonObject2.put("expirationDate", commercialExpirationDate)
        jsonObject2.put("amount", commercialAmount)
        jsonObject2.put("thirdPartyAmount", thirdPartyAmount)
        jsonObject2.put("excessFlag", excessFlag)
        jsonObject2.put("excessAmount", excessAmount)
        jsonObject2.put("excessCompany", excessCompany)
        jsonObject2.put("seatInsureFlag", seatInsureFlag)
        jsonObject2.put("seatInsureCompany", seatInsureCompany)
        jsonObject2.put("seatInsureCoverage", seatInsureCoverage)
        jsonObject2.put("otherInsuranceList", jsonArray)
        jsonObject2.put("insuraceFileUrl", commercialFileUrl)
        jsonObject2.put("insuranceType", "2")
        jsonArray2.put(jsonObject2)
        val commercialJson = jsonArray2.toString().substring(1, jsonArray2.toString().length - 1)
        // The outer object is joined by hand. JSONObject.quote adds the quotes and escapes the
        // plate and companyId. The result is
        // {"licensePlateNumber":…,"companyId":…,"insuranceViewModels":[compulsory,commercial]}.
        val requestBody = "{" + "\"licensePlateNumber\":" + JSONObject.quote(licensePlateNumber) + "," + "\"companyId\":" + JSONObject.quote(companyId) + "," + "\"insuranceViewModels\":" + "[" + compulsoryJson + "," + commercialJson + "]" + "}"
       Logger.debug("InsuranceAttachmentsFragment", requestBody)
        // An uncached PUT. Its Disposable replaces the upload's in requestCall.
        requestCall = EasyHttp.put("app/unprocessed/matters/update/vehicle/insurance").upJson(requestBody)
            .headers(
                "Authorization",
                SpUtil.getString2(context, "Authorization", "")
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    Logger.debug("UpdateInsureActivity", "编辑保险信息--$response")
                    // The dialog shown before the upload is dismissed here, on any parsable or
                    // unparsable reply.
                    waitDialog.doDismiss()
                    try {
                        val jsonBean =
                            GsonUtil.fromJson2(response, JsonBean::class.java)
                        // A code other than 200 shows the placeholder and the server's msg.
                        // imageUrl keeps the uploaded path even so.
                        if (jsonBean?.code != 200) {
                            binding.phoneLayout.visibility=View.VISIBLE
                            binding.avatarView.visibility=View.GONE
                            ToastUtils.show(jsonBean?.msg)
                            return
                        }
                        // Subscribers are told the new image path. This fragment's own subscriber
                        // reacts only to "保险附件", so it ignores this post.
                        EventBus.getDefault().post(InsuranceEvent("保险标志", imageUrl))
                        //成功
                        ToastUtils.show("操作成功")
                        // The new image is loaded without Glide's memory cache, and R.mipmap.img_3
                        // is shown if loading fails. After that, the preview list is reset to the
                        // new full URL.
                        Glide.with(requireContext())
                            .load(ImageUrlConfig.getBaseUrl()+url)
                            .error(R.mipmap.img_3)
                            .skipMemoryCache(true)
                            .into(binding.avatarView)
                        binding.phoneLayout.visibility=View.GONE
                        binding.avatarView.visibility=View.VISIBLE
                        selectedMedia.clear()
                        val localMedia = LocalMedia()
                        localMedia.path=ImageUrlConfig.getBaseUrl()+imageUrl
                        selectedMedia.add(localMedia)
                    } catch (e: Exception) {
                        binding.phoneLayout.visibility=View.VISIBLE
                        binding.avatarView.visibility=View.GONE
                        Logger.debug(
                            "UpdateInsureActivity",
                            "编辑保险信息数据解析失败"
                        )
                    }
                }

                // The error toast depends on whether the device has a network connection.
                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                    binding.phoneLayout.visibility=View.VISIBLE
                    binding.avatarView.visibility=View.GONE
                    //判断网络是否连接
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * MSG_SHOW_WAIT is the only message code WaitHandler acts on. getMessageCode returns it, and
     * both the picker callback and the handler use it.
     */
    companion object {
        const val TAG = "InsuranceMarkFragment"
        private var MSG_SHOW_WAIT = 100
        fun getMessageCode(): Int {
            return MSG_SHOW_WAIT
        }
        /**
         * Luban compresses each source. ignoreBy(100) leaves files under 100 KB uncompressed.
         * Results go back through CompressCallback.
         */
        fun compressImages(
            context: Context,
            source: ArrayList<Uri>,
            call: OnKeyValueResultCallbackListener
        ) {
            Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(CompressCallback(call)).launch()
        }

        /**
         * Adapts Luban's listener to PictureSelector's key-value callback. On success the source
         * is paired with the compressed file's absolute path, and on error with null. A null
         * callback is ignored.
         */
        private class CompressCallback(private val call: OnKeyValueResultCallbackListener?)  : OnNewCompressListener {
            override fun onStart() {
                //开始压缩
            }

            override fun onSuccess(source: String?, compressFile: File?) {
                //压缩成功
                if (call != null) {
                    call.onCallback(source, compressFile?.absolutePath)
                }
            }

            override fun onError(source: String?, e: Throwable) {
                //压缩失败
                if (call != null) {
                    call.onCallback(source, null)
                }
            }
        }

    }

    // 在主线程展示加载框，弱引用持有页面
    class WaitHandler(val wrActivity: WeakReference<InsuranceMarkFragment>) : Handler(Looper.getMainLooper()) {
        /**
         * Only the show-wait code is handled. If the fragment has been collected, the message is
         * dropped. Storing the dialog in the fragment lets later callbacks dismiss the same
         * instance.
         */
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = wrActivity.get()
            if (fragment != null && msg.what == getMessageCode()) {
                fragment.waitDialog = WaitDialog.show("")
            }
        }
    }

    /**
     * Unregisters from EventBus and removes pending handler runnables and messages, so a queued
     * upload cannot start after destroy. It then disposes both requests and dismisses the dialog
     * if one was ever created.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        handler.removeCallbacksAndMessages(null) // 清空所有消息
        infoCall?.dispose()
        requestCall?.dispose()
        if (::waitDialog.isInitialized) {
            waitDialog.doDismiss()
        }
    }
    /**
     * The isRegistered guard matters because onStart can run many times and EventBus throws on a
     * second register. Registration lasts until onDestroy.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(dataBean: InsuranceEvent?) {
        if (dataBean?.type == "保险附件"){
            insuranceFileUrl= "${dataBean?.value}"
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImage() {
        val uiProgressUpLoaderCallBack = object : UIProgressResponseCallBack() {
            override fun onUIResponseProgress(bytesWrite: Long, contentLength: Long, done: Boolean) {

            }
        }
        requestCall = EasyHttp.post("file/file/upload")
            .headers("Authorization", SpUtil.getString2(
                    context, "Authorization", ""))
            .params("file", file, uiProgressUpLoaderCallBack)
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(response: String) {
                    Logger.debug(TAG, "上传图片--$response")
                    try {
                        val jsonInfo =
                            GsonUtil.fromJson2(response, PostFile::class.java)
                        if (jsonInfo?.code != 200) {
                            waitDialog.doDismiss()
                            return
                        }
                        // imageUrl must be set before submitInsurance runs, because the body's
                        // logoImage and the preview entry both read it.
                        imageUrl=jsonInfo!!.fileUrl
                        submitInsurance(jsonInfo.fileUrl)

                    } catch (e: Exception) {
                        waitDialog.doDismiss()
                        ToastUtils.show("上传失败")
                        Logger.debug(
                            TAG,
                            "上传图片JSon解析出错"
                        )
                    }

                }

                // A failed upload only closes the dialog. No toast is shown and file stays set for
                // a later attempt.
                override fun onError(e: ApiException) {
                    waitDialog.doDismiss()
                }
            })
    }
}
