/*
 * Shows a vehicle's stored details for editing and submits a change request. onCreate injects
 * carId and calls initViews, which routes every clickable view to onClick and starts
 * loadVehicleInfo. That request fills the form and, for each of four photo slots, sets both a
 * baseline picture name (the *Pic fields) and the displayed address (the *Image fields and media
 * lists). A photo is replaced through permission request, single-image gallery pick with Luban
 * compression, presenter upload and showAuditUpload, with four boolean flags carried through every
 * step to pick the slot. Date pickers, the trusteeship range dialog and the vehicle type dialog
 * write into fields that submitUpdate reads, and submitUpdate sends a photo only when its stripped
 * address differs from the baseline.
 */
package com.rennero.xlyk.app.vehicle.view

import android.net.Uri
import org.greenrobot.eventbus.EventBus
import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.appcompat.app.AlertDialog
import base.bean.JsonBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.json.BasicJson
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import vehicle.view.AuditUploadView
import org.json.JSONObject
import app.datefilter.CargoTypeDialogFragment
import app.datefilter.DateRangeFragment
import app.picker.DateFormatter
import dialog.LoadingDialog
import top.zibin.luban.Luban
import s3.VehicleInfoUpdatedEvent
import router.RouterManager
import com.hjq.permissions.XXPermissions
import app.vehicle.presenter.FileUploadPresenter
import toast.ToastUtils
import text.StringUtils
import app.util.CompanyUtil
import app.util.ClickUtil
import app.util.GlideImageEngine
import app.util.GsonUtil
import app.util.ImagePreviewer
import app.util.LabelHolder
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import app.binding.ActivityUpdateBinding
import config.ImageUrlConfig
import request.RequestSubscription
import top.zibin.luban.OnNewCompressListener
import com.hjq.permissions.OnPermissionCallback
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

@Route(path = "/ui/updateVehicleActivity")
class UpdateVehicleActivity : BaseMVPAppCompatActivity<FileUploadPresenter>(), AuditUploadView,
    View.OnClickListener {

    /**
     * Inflated in onCreate before anything else touches it. Every handler reads views through it,
     * so no handler may run before onCreate.
     */
    private lateinit var binding: ActivityUpdateBinding

    /**
     * Shared by the load, upload and submit flows. Each show replaces the reference, so each
     * dismissal closes whichever dialog was stored last.
     */
    private var waitDialog: WaitDialog? = null
    /**
     * Holds the load request so a back press on its wait dialog can cancel it through
     * cancelRequest.
     */
    private var request: RequestSubscription? = null

    /**
     * Set by the gallery result before the delayed upload reads it. Like any lateinit, reading it
     * before the first pick throws.
     */
    lateinit var file: File


    /**
     * Null when the intent had no "carId" extra. submitUpdate sends carId.toString() as the "id"
     * value.
     */
    @JvmField
    @Autowired(name = "carId")
    var carId: String? = ""
    /**
     * The id actually used in the load URL: carId when present, otherwise the value stored in
     * MmkvStore.
     */
    private var _carId: String = ""
    private var annualReviewDate: String = "" // 年审日期
    private var nextExamineDate: String = "" // 下次审验日期
    /**
     * Assigned only from the loaded data and sent back unchanged by submitUpdate; no control on
     * this screen edits it.
     */
    private var regCompanyId: String = ""
    /**
     * Holds the type number as text. It stays "1" until loadVehicleInfo or ValueSelectCallback
     * replaces it, and it is sent as carType.
     */
    var carType: String = "1" // 车辆类型
    /**
     * The four *Pic fields are set only by loadVehicleInfo. They are the baseline that
     * submitUpdate compares each *Image field against to decide whether a picture changed.
     */
    var drivingLicensePic: String = ""
    var registrationPic: String = ""
    var businessLicensePic: String = ""
    var carBodyPic: String = ""
    /**
     * The *Image fields hold what each slot currently shows: an address after a load or upload, or
     * "" after the user deletes the picture. carBodyImage stores only the bare name; the other
     * three store the base URL plus the name.
     */
    private var drivingLicenseImage: String = ""
    private var registrationImage: String = ""
    private var businessLicenseImage: String = ""
    private var carBodyImage: String = ""

    /**
     * Each media list holds at most one entry, since it is cleared before every add. It is the
     * data ImagePreviewer shows when the slot's card is tapped.
     */
    private var drivingLicenseMedia: ArrayList<LocalMedia> = ArrayList() // 行驶证照片数据
    private var registrationMedia: ArrayList<LocalMedia> = ArrayList() // 登记证照片数据
    private var businessLicenseMedia: ArrayList<LocalMedia> = ArrayList() // 道路运输证数据
    private var carBodyMedia: ArrayList<LocalMedia> = ArrayList() // 车身照片数据

    /**
     * Only "0" or "1" is ever set. The value comes from the loaded isDepend or from tapping
     * textView5/textView9, and it is submitted as isDepend. An unrecognised loaded value leaves
     * the previous flag in place.
     */
    private var dependFlag: String = "0" // 是否挂靠

    var licensePlateNumber: String? = "" // 车牌号
    var drivingLicense: String? = "" // 行驶证号
    var regCompanyName: String = "" // 所属公司名称
    /**
     * Both trusteeship fields are set together, either by loadVehicleInfo when both loaded ends
     * are non-empty or by DateRangeCallback. onClick slices them at offsets 0, 5 and 8 for year,
     * month and day.
     */
    private var trusteeshipBegin: String = "" // 委托开始日期
    private var trusteeshipEnd: String = "" // 委托结束日期
    private var vehicleInitialRegistrationDate: String = "" // 车辆初次登记日期

    /**
     * Runs on the main looper and holds the activity only through a WeakReference, so a queued
     * message does not keep a finished activity in memory.
     */
    private val handler = ActivityHandler(WeakReference(this))

    /**
     * Order matters here. The binding must exist before initViews, and injection must run before
     * initViews because loadVehicleInfo reads carId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /* 修改状态栏字体颜色 */
        StatusBarUtil.setStatusBarDarkMode(this)

        binding = ActivityUpdateBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        supportActionBar?.hide()
        /* ARouter注入 */
        RouterManager.getInstance().inject(this)

        /* 初始化控件 */
        initViews()
    }

    /**
     * Supplies the presenter through which openGallery4 uploads each picked picture.
     */
    override fun createPresenter(): FileUploadPresenter {
        return FileUploadPresenter(this)
    }

    /**
     * Zero-pads month and day by checking whether their decimal text is one character long, so
     * month 3 becomes "03" while 11 stays "11". The year-month-day text is shown in textView7 and
     * kept in vehicleInitialRegistrationDate, which is submitted and later parsed back to
     * preselect the picker.
     */
    private fun onInitialDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var actualMonthOfYear = monthOfYear
        var actualDayOfMonth = dayOfMonth

        val sb = StringBuilder()
        if (actualMonthOfYear.toString().length == 1) {
            actualMonthOfYear = 0
            sb.append(actualMonthOfYear).append(monthOfYear)
        } else {
            sb.append(monthOfYear)
        }
        val actualMonthStr = sb.toString()

        val stringBuilder = StringBuilder()
        if (actualDayOfMonth.toString().length == 1) {
            actualDayOfMonth = 0
            stringBuilder.append(actualDayOfMonth).append(dayOfMonth)
        } else {
            stringBuilder.append(dayOfMonth)
        }
        val actualDayStr = stringBuilder.toString()

        binding.textView7.text = "${year}-${actualMonthStr}-${actualDayStr}"
        this.vehicleInitialRegistrationDate = "${year}-${actualMonthStr}-${actualDayStr}"
    }

    // 年审日期只取年月，日固定为01
    private fun onAnnualReviewDateSet(year: Int, monthOfYear: Int, unused: Int) {
        // Pads the month the same way as onInitialDateSet. textView1 shows only year and month,
        // matching the substring(0, 7) used after loading, while the stored value keeps a day so
        // that linearLayout1 can read the month from offsets 5 to 7.
        var actualMonthOfYear = monthOfYear
        var actualDayOfMonth = unused

        val sb = StringBuilder()
        if (actualMonthOfYear.toString().length == 1) {
            actualMonthOfYear = 0
            sb.append(actualMonthOfYear).append(monthOfYear)
        } else {
            sb.append(monthOfYear)
        }
        val actualMonthStr = sb.toString()

        val stringBuilder = StringBuilder()
        if (actualDayOfMonth.toString().length == 1) {
            actualDayOfMonth = 0
            stringBuilder.append(actualDayOfMonth).append(unused)
        } else {
            stringBuilder.append(unused)
        }
        val actualDayStr = stringBuilder.toString()

        binding.textView1.text = "${year}-${actualMonthStr}"
        this.annualReviewDate = "${year}-${actualMonthStr}-01"
    }

    /**
     * Emptying carBodyImage makes it differ from a loaded carBodyPic, so submitUpdate then sends
     * carBodyPic as "". The media list is kept, but its card is hidden, so it cannot be previewed
     * until a new picture arrives.
     */
    private fun clearCarBodyImage(dialog: AlertDialog, it: View) {
        this.carBodyImage = ""
        binding.cardView1.visibility = View.GONE
        binding.frameLayout1.visibility = View.VISIBLE
        dialog.dismiss()
    }

    /**
     * Same padding as onInitialDateSet. The result goes to textView6 and nextExamineDate, which
     * linearLayout4 parses back at offsets 0, 5 and 8 to preselect the picker.
     */
    private fun onNextExamineDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        var actualMonthOfYear = monthOfYear
        var actualDayOfMonth = dayOfMonth

        val sb = StringBuilder()
        if (actualMonthOfYear.toString().length == 1) {
            actualMonthOfYear = 0
            sb.append(actualMonthOfYear).append(monthOfYear)
        } else {
            sb.append(monthOfYear)
        }
        val actualMonthStr = sb.toString()

        val stringBuilder = StringBuilder()
        if (actualDayOfMonth.toString().length == 1) {
            actualDayOfMonth = 0
            stringBuilder.append(actualDayOfMonth).append(dayOfMonth)
        } else {
            stringBuilder.append(dayOfMonth)
        }
        val actualDayStr = stringBuilder.toString()

        binding.textView6.text = "${year}-${actualMonthStr}-${actualDayStr}"
        this.nextExamineDate = "${year}-${actualMonthStr}-${actualDayStr}"
    }

    /**
     * Same as clearCarBodyImage for the driving-licence slot (cardView2/frameLayout2). An emptied
     * drivingLicenseImage is sent as an empty drivingLicensePic whenever a picture had been
     * loaded.
     */
    private fun clearDrivingLicenseImage(dialog: AlertDialog, it: View) {
        this.drivingLicenseImage = ""
        binding.cardView2.visibility = View.GONE
        binding.frameLayout2.visibility = View.VISIBLE
        dialog.dismiss()
    }

    /**
     * Same as clearCarBodyImage for the registration slot (cardView3/frameLayout3), with the same
     * effect on the registrationPic sent by submitUpdate.
     */
    private fun clearRegistrationImage(dialog: AlertDialog, it: View) {
        this.registrationImage = ""
        binding.cardView3.visibility = View.GONE
        binding.frameLayout3.visibility = View.VISIBLE
        dialog.dismiss()
    }

    /**
     * Same as clearCarBodyImage for the business-licence slot (cardView4/frameLayout4).
     */
    private fun clearBusinessLicenseImage(dialog: AlertDialog, it: View) {
        this.businessLicenseImage = ""
        binding.cardView4.visibility = View.GONE
        binding.frameLayout4.visibility = View.VISIBLE
        dialog.dismiss()
    }

    /**
     * Handles the cancel button of a delete dialog: it closes the dialog and leaves the picture
     * and all slot fields as they were. The three methods below do the same for their slots.
     */
    private fun dismissDrivingLicenseDialog(dialog: AlertDialog, it: View) {
        dialog.dismiss()
    }

    private fun dismissRegistrationDialog(dialog: AlertDialog, it: View) {
        dialog.dismiss()
    }

    private fun dismissBusinessLicenseDialog(dialog: AlertDialog, it: View) {
        dialog.dismiss()
    }

    private fun dismissCarBodyDialog(dialog: AlertDialog, it: View) {
        dialog.dismiss()
    }

    /**
     * Compression hook handed to PictureSelector. Luban compresses the chosen Uris, and
     * UploadCallback reports each result back to PictureSelector's listener under its key.
     */
    private fun compressImages(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener
    ) {
        val imageCompressor = Luban.with(context)
        val builder = imageCompressor.load(source)
        // Luban's ignoreBy threshold is in kilobytes, so images smaller than 100 KB are passed
        // through without compression.
        builder.ignoreBy(100)
        builder.setCompressListener(UploadCallback(call))
        builder.launch()
    }

    /**
     * Fetches the vehicle's basic info and fills every form field and photo slot from it. For any
     * code other than 200, it only sets the company-dependent sections and shows a failure toast.
     */
    private fun loadVehicleInfo(activityContext: Context) {

        // A back press on the wait dialog cancels the request through cancelRequest instead of
        // leaving it running behind a closed dialog.
        waitDialog =
            WaitDialog.show("").setOnBackPressedListener { dialog ->
                cancelRequest(dialog)
            }

        // carId is null when the intent had no "carId" extra. In that case the id comes from
        // MmkvStore, and the !! throws if nothing is stored there either.
        carId?.let {
            _carId = carId.toString()
        } ?: run {
            _carId = MmkvStore.getString("carId")!!
        }

        // The Authorization header is read from SpUtil on each call, with "" as the default.
        // NO_CACHE forces a network fetch every time the screen opens.
        request = EasyHttp.get("app/vehicle/manager/car/basic/info/$_carId")
            .headers(
                "Authorization", SpUtil.getString2(
                    activityContext,
                    "Authorization", ""
                )
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(response: String?) {
                    waitDialog?.doDismiss()
                    Logger.log("BasicFragment", "车辆基本信息--$response")
                    val basicJson = GsonUtil.fromJson2(response, BasicJson::class.java)
                    // Because of the safe call, a null basicJson also fails this check and goes to
                    // the failure branch.
                    if (basicJson?.code == 200) {
                        regCompanyId = TextFallbacks
                            .emptyIfNull(basicJson.data?.regCompanyId.toString()).toString()
                        binding.textView4.text =
                            TextFallbacks
                                .emptyIfNull(basicJson.data?.licensePlateNumber)
                        binding.textView3.text =
                            TextFallbacks.emptyIfNull(basicJson.data?.frameNumber)
                        // The type number is shown as a name through LabelHolder, while carType
                        // keeps the raw number for submitting.
                        binding.textView2.text = LabelHolder
                            .vehicleTypeName(basicJson.data?.carType.toString())
                        binding.editText4.setText(
                            TextFallbacks
                                .emptyIfNull(basicJson.data?.vehicleLength)
                        )
                        binding.editText5.setText(
                            TextFallbacks
                                .emptyIfNull(basicJson.data?.vehicleWidth)
                        )
                        binding.editText3.setText(
                            TextFallbacks
                                .emptyIfNull(basicJson.data?.vehicleHeight)
                        )
                        binding.editText2.setText(
                            TextFallbacks
                                .emptyIfNull(basicJson.data?.totalMass)
                        )
                        binding.editText1.setText(
                            TextFallbacks
                                .emptyIfNull(basicJson.data?.drivingLicense)
                        )

                        // isDepend decides which of textView5 ("0") and textView9 ("1") is
                        // highlighted and what dependFlag becomes. The company flag then decides
                        // the sections: linearLayout2 is shown only for flag "1", and
                        // linearLayout7 only when both isDepend and the flag are "1". An
                        // unrecognised isDepend highlights neither button.
                        when (TextFallbacks
                            .emptyIfNull(basicJson.data?.isDepend)) {
                            "0" -> {
                                dependFlag = "0"
                                binding.textView5.setTextColor(Color.parseColor("#FF6B29"))
                                binding.textView9.setTextColor(Color.parseColor("#3f3f3f"))
                                binding.textView5.setBackgroundResource(R.drawable.shape_type_select_bg)
                                binding.textView9.setBackgroundResource(R.drawable.shape_type_unselect_bg)
                                when (CompanyUtil.getCompanyFlag()) {
                                    "0" -> {
                                        binding.linearLayout2.visibility = View.GONE
                                        binding.linearLayout7.visibility = View.GONE
                                    }

                                    "1" -> {
                                        binding.linearLayout2.visibility = View.VISIBLE
                                        binding.linearLayout7.visibility = View.GONE
                                    }
                                }
                            }
                            "1" -> {
                                dependFlag = "1"
                                binding.textView9.setTextColor(Color.parseColor("#FF6B29"))
                                binding.textView5.setTextColor(Color.parseColor("#3f3f3f"))
                                binding.textView5.setBackgroundResource(R.drawable.shape_type_unselect_bg)
                                binding.textView9.setBackgroundResource(R.drawable.shape_type_select_bg)
                                when (CompanyUtil.getCompanyFlag()) {
                                    "0" -> {
                                        binding.linearLayout2.visibility = View.GONE
                                        binding.linearLayout7.visibility = View.GONE
                                    }

                                    "1" -> {
                                        binding.linearLayout2.visibility = View.VISIBLE
                                        binding.linearLayout7.visibility = View.VISIBLE
                                    }
                                }
                            }
                            else -> {
                                when (CompanyUtil.getCompanyFlag()) {
                                    "0" -> {
                                        binding.linearLayout2.visibility = View.GONE
                                        binding.linearLayout7.visibility = View.GONE
                                    }

                                    "1" -> {
                                        binding.linearLayout2.visibility = View.VISIBLE
                                        binding.linearLayout7.visibility = View.GONE
                                    }
                                }
                            }
                        }
                        // The range is shown and stored only when both ends are non-empty.
                        // Otherwise textView8 is blanked, and trusteeshipBegin and trusteeshipEnd
                        // keep their earlier values.
                        if (StringUtils.isEmpty(
                                TextFallbacks
                                    .emptyIfNull(basicJson.data?.trusteeshipBegin)
                            )
                            || StringUtils.isEmpty(
                                TextFallbacks
                                    .emptyIfNull(basicJson.data?.trusteeshipEnd)
                            )
                        ) {
                            binding.textView8.text = ""
                        } else {
                            binding.textView8.text =
                                TextFallbacks
                                    .emptyIfNull(basicJson.data?.trusteeshipBegin) + "~" +
                                        TextFallbacks
                                            .emptyIfNull(basicJson.data?.trusteeshipEnd)
                            trusteeshipBegin = TextFallbacks
                                .emptyIfNull(basicJson.data?.trusteeshipBegin).toString()
                            trusteeshipEnd = TextFallbacks
                                .emptyIfNull(basicJson.data?.trusteeshipEnd).toString()
                        }
                        // Stored as received. The linearLayout5 picker parses it at fixed offsets
                        // and falls back to today if that fails.
                        binding.textView7.text = TextFallbacks
                            .emptyIfNull(basicJson.data?.vehicleInitialRegistrationDate)
                        vehicleInitialRegistrationDate = TextFallbacks
                            .emptyIfNull(basicJson.data?.vehicleInitialRegistrationDate).toString()
                        // substring(0, 7) keeps the year-month part. A value shorter than seven
                        // characters throws, and because the assignment to annualReviewDate comes
                        // after it, the catch also leaves annualReviewDate at its earlier value.
                        try {
                            binding.textView1.text =
                                TextFallbacks
                                    .emptyIfNull(basicJson.data?.annualReviewDate)
                                    ?.substring(0, 7)
                            annualReviewDate = TextFallbacks
                                .emptyIfNull(basicJson.data?.annualReviewDate).toString()
                        } catch (_: Exception) {
                        }

                        binding.textView6.text =
                            TextFallbacks
                                .emptyIfNull(basicJson.data?.nextExamineDate.toString())
                        nextExamineDate = TextFallbacks
                            .emptyIfNull(basicJson.data?.nextExamineDate.toString()).toString()
                        licensePlateNumber =
                            TextFallbacks
                                .emptyIfNull(basicJson.data?.licensePlateNumber)
                        drivingLicense =
                            TextFallbacks
                                .emptyIfNull(basicJson.data?.drivingLicense)
                        regCompanyName = TextFallbacks
                            .dashIfNull(basicJson.data?.regCompanyName.toString()).toString()
                        // Overwrites the default "1" with the loaded type, even when the data is
                        // missing.
                        carType = basicJson.data?.carType.toString()
                        try {
                            // The picture value is turned into text, its brackets are removed, it
                            // is split on commas and only the first entry is used: "[a.jpg,
                            // b.jpg]" gives "a.jpg". A missing value becomes the text "null",
                            // which the one-element list prints as "[null]", so that case shows
                            // the empty frame instead.
                            var drivingLicensePicList = basicJson.data?.drivingLicensePic.toString()
                            drivingLicensePicList = drivingLicensePicList.replace("[", "")
                            drivingLicensePicList = drivingLicensePicList.replace("]", "")
                            val arr = drivingLicensePicList.split(",").toTypedArray()
                            val plList = ArrayList(listOf(*arr))
                            if (plList.size > 0 && plList.toString() != "[null]") {
                                binding.frameLayout2.visibility = View.GONE
                                binding.cardView2.visibility = View.VISIBLE
                                // Loads from the base URL plus the name, with a placeholder while
                                // loading. skipMemoryCache(true) makes Glide bypass its memory
                                // cache for this image.
                                Glide.with(MyApplication.application)
                                    .load(ImageUrlConfig.baseUrl + plList[0])
                                    .placeholder(R.drawable.loading2_icon).skipMemoryCache(true)
                                    .into(binding.imageView6)
                                // The slot now holds the same picture in three forms. The preview
                                // media path and drivingLicenseImage hold the full address, and
                                // drivingLicensePic holds the bare name that submitUpdate uses as
                                // its baseline.
                                drivingLicenseMedia.clear()
                                val media = LocalMedia()
                                media.path = ImageUrlConfig.baseUrl + plList[0]
                                drivingLicenseMedia.add(media)
                                drivingLicenseImage =
                                    ImageUrlConfig.baseUrl + plList[0]
                                drivingLicensePic = plList[0]
                            } else {
                                binding.frameLayout2.visibility = View.VISIBLE
                                binding.cardView2.visibility = View.GONE
                            }
                        } catch (_: Exception) {
                        }
                        try {
                            // Parsed the same way as the driving licence, into imageView7 and the
                            // registration fields.
                            var registrationPicList = basicJson.data?.registrationPic.toString()
                            registrationPicList = registrationPicList.replace("[", "")
                            registrationPicList = registrationPicList.replace("]", "")
                            val arr = registrationPicList.split(",").toTypedArray()
                            val rList = ArrayList(listOf(*arr))
                            if (rList.size > 0 && rList.toString() != "[null]") {
                                binding.frameLayout3.visibility = View.GONE
                                binding.cardView3.visibility = View.VISIBLE
                                Glide.with(MyApplication.application)
                                    .load(ImageUrlConfig.baseUrl + rList[0])
                                    .placeholder(R.drawable.loading2_icon).skipMemoryCache(true)
                                    .into(binding.imageView7)
                                registrationMedia.clear()
                                val media = LocalMedia()
                                media.path = ImageUrlConfig.baseUrl + rList[0]
                                registrationMedia.add(media)
                                registrationImage = ImageUrlConfig.baseUrl + rList[0]
                                registrationPic = rList[0]
                            } else {
                                binding.frameLayout3.visibility = View.VISIBLE
                                binding.cardView3.visibility = View.GONE
                            }
                        } catch (_: Exception) {
                        }
                        try {
                            // The business licence comes from taxiLicenseViewModel's files
                            // instead. Each file whose fileType is "1" overwrites
                            // businessLicenseImage, so the last such file is the one used. With no
                            // files, businessLicenseImage keeps its earlier value.
                            val listSize =
                                basicJson.data?.taxiLicenseViewModel?.taxiLicenseFiles?.size
                                    ?: 0
                            for (i in 0 until listSize) {
                                if (TextFallbacks
                                        .emptyIfNull(
                                            basicJson.data?.taxiLicenseViewModel?.taxiLicenseFiles?.get(
                                                i
                                            )?.fileType.toString()
                                        ) == "1"
                                ) {
                                    businessLicenseImage =
                                        basicJson.data?.taxiLicenseViewModel?.taxiLicenseFiles?.get(
                                            i
                                        )?.fileUrl.toString()
                                }
                            }
                            if (TextFallbacks
                                    .emptyIfNull(businessLicenseImage) == ""
                            ) {
                                binding.frameLayout4.visibility = View.VISIBLE
                                binding.cardView4.visibility = View.GONE
                            } else {
                                // The bare fileUrl is prefixed with the base URL for display and
                                // preview. businessLicensePic is given that prefixed value too.
                                binding.frameLayout4.visibility = View.GONE
                                binding.cardView4.visibility = View.VISIBLE
                                Glide.with(MyApplication.application)
                                    .load(ImageUrlConfig.baseUrl + businessLicenseImage)
                                    .placeholder(R.drawable.loading2_icon).skipMemoryCache(true)
                                    .into(binding.imageView8)
                                businessLicenseMedia.clear()
                                val media = LocalMedia()
                                media.path =
                                    ImageUrlConfig.baseUrl + businessLicenseImage
                                businessLicenseMedia.add(media)
                                businessLicenseImage =
                                    ImageUrlConfig.baseUrl + businessLicenseImage
                                businessLicensePic = businessLicenseImage
                            }
                        } catch (_: Exception) {
                        }
                        try {
                            // Parsed the same way as the driving licence, except that carBodyImage
                            // keeps the bare name. submitUpdate strips the base URL before
                            // comparing, so either form compares the same.
                            var carBodyPicList = basicJson.data?.carBodyPic.toString()
                            carBodyPicList = carBodyPicList.replace("[", "")
                            carBodyPicList = carBodyPicList.replace("]", "")
                            val arr = carBodyPicList.split(",").toTypedArray()
                            val cList = ArrayList(listOf(*arr))
                            if (cList.size > 0 && cList.toString() != "[null]") {
                                binding.frameLayout1.visibility = View.GONE
                                binding.cardView1.visibility = View.VISIBLE
                                Glide.with(MyApplication.application)
                                    .load(ImageUrlConfig.baseUrl + cList[0])
                                    .placeholder(R.drawable.loading2_icon).skipMemoryCache(true)
                                    .into(binding.imageView5)
                                carBodyMedia.clear()
                                val media = LocalMedia()
                                media.path = ImageUrlConfig.baseUrl + cList[0]
                                carBodyMedia.add(media)
                                carBodyImage = cList[0]
                                carBodyPic = cList[0]
                            } else {
                                binding.frameLayout1.visibility = View.VISIBLE
                                binding.cardView1.visibility = View.GONE
                            }
                        } catch (_: Exception) {
                        }
                    } else {
                        // On a failure code, only the company-dependent sections are set, the same
                        // way as for an unrecognised isDepend. Every other view keeps its layout
                        // defaults.
                        when (CompanyUtil.getCompanyFlag()) {
                            "0" -> {
                                binding.linearLayout2.visibility = View.GONE
                                binding.linearLayout7.visibility = View.GONE
                            }

                            "1" -> {
                                binding.linearLayout2.visibility = View.VISIBLE
                                binding.linearLayout7.visibility = View.GONE
                            }
                        }
                        ToastUtils.show("获取资料信息失败")
                    }
                }

                // Covers transport and HTTP failures. The wait dialog must be closed here too, or
                // it would stay on screen.
                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    ToastUtils.show("获取资料信息失败")
                }
            })
    }

    /**
     * Shows a LoadingDialog while XXPermissions asks for storage, media-image and camera access.
     * The four slot flags are passed unchanged to StoragePermissionCallback, which dismisses the
     * dialog and opens the gallery. Each caller in onClick sets exactly one flag to true.
     */
    private fun requestPermissionsAndPick(
        context: Context,
        isFront: Boolean,
        isRegistration: Boolean,
        isBusiness: Boolean,
        isCarBody: Boolean
    ) {
        val permissionFragment = LoadingDialog()
        supportFragmentManager?.beginTransaction()?.apply {
            add(permissionFragment, "")
        }?.commit()
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .permission(Manifest.permission.CAMERA)
            .request(
                StoragePermissionCallback(
                    permissionFragment,
                    this,
                    context,
                    isFront,
                    isRegistration,
                    isBusiness,
                    isCarBody
                )
            )
    }

    /**
     * Every listener is this activity, and onClick tells the views apart by identity.
     * loadVehicleInfo runs last, after all listeners are attached.
     */
    private fun initViews() {
        /* 标题 */
        binding.includedToolbar.titleText.text = "修改资料信息"
        binding.includedToolbar.backButton.setOnClickListener(this@UpdateVehicleActivity)
        binding.linearLayout8.setOnClickListener(this@UpdateVehicleActivity)
        binding.linearLayout3.setOnClickListener(this@UpdateVehicleActivity)
        binding.imageView1.setOnClickListener(this@UpdateVehicleActivity)
        binding.imageView2.setOnClickListener(this@UpdateVehicleActivity)
        binding.imageView3.setOnClickListener(this@UpdateVehicleActivity)
        binding.imageView4.setOnClickListener(this@UpdateVehicleActivity)
        binding.textView5.setOnClickListener(this@UpdateVehicleActivity)
        binding.textView9.setOnClickListener(this@UpdateVehicleActivity)
        binding.linearLayout5.setOnClickListener(this@UpdateVehicleActivity)
        binding.linearLayout1.setOnClickListener(this@UpdateVehicleActivity)
        binding.linearLayout4.setOnClickListener(this@UpdateVehicleActivity)
        binding.frameLayout2.setOnClickListener(this@UpdateVehicleActivity)
        binding.frameLayout3.setOnClickListener(this@UpdateVehicleActivity)
        binding.frameLayout4.setOnClickListener(this@UpdateVehicleActivity)
        binding.frameLayout1.setOnClickListener(this@UpdateVehicleActivity)
        binding.cardView2.setOnClickListener(this@UpdateVehicleActivity)
        binding.cardView3.setOnClickListener(this@UpdateVehicleActivity)
        binding.cardView4.setOnClickListener(this@UpdateVehicleActivity)
        binding.cardView1.setOnClickListener(this@UpdateVehicleActivity)
        binding.linearLayout6.setOnClickListener(this@UpdateVehicleActivity)
        loadVehicleInfo(this)
    }

    /**
     * Receives an upload result. For "200" with a file, each slot whose flag is true shows the
     * file, replaces its media entry and sets its *Image field, which makes submitUpdate treat
     * that picture as changed. For "400" and "500" the server's remarks are shown. In these three
     * cases the wait dialog is dismissed, including a "200" that carries no file.
     */
    override fun showAuditUpload(
        requestStatus: String,
        remarks: String,
        file: PostFile?,
        isDrivingLicense: Boolean?,
        isRegistration: Boolean?,
        isBusinessLicense: Boolean?,
        isCarBody: Boolean?
    ) {
        when (requestStatus) {
            "200" -> {
                file?.let {
                    if (isDrivingLicense == true) {
                        Glide.with(MyApplication.application)
                            .load(ImageUrlConfig.baseUrl + it.fileUrl)
                            .placeholder(R.drawable.loading2_icon)
                            .skipMemoryCache(true).into(binding.imageView6)
                        drivingLicenseMedia.clear()
                        val loadPathMedia = LocalMedia()
                        loadPathMedia.path = ImageUrlConfig.baseUrl + it.fileUrl
                        drivingLicenseMedia.add(loadPathMedia)
                        drivingLicenseImage =
                            ImageUrlConfig.baseUrl + it.fileUrl
                        binding.frameLayout2.visibility = View.GONE
                        binding.cardView2.visibility = View.VISIBLE
                    }
                    if (isRegistration == true) {
                        Glide.with(MyApplication.application)
                            .load(ImageUrlConfig.baseUrl + it.fileUrl)
                            .placeholder(R.drawable.loading2_icon)
                            .skipMemoryCache(true).into(binding.imageView7)
                        registrationMedia.clear()
                        val loadPathMedia = LocalMedia()
                        loadPathMedia.path = ImageUrlConfig.baseUrl + it.fileUrl
                        registrationMedia.add(loadPathMedia)
                        registrationImage =
                            ImageUrlConfig.baseUrl + it.fileUrl
                        binding.frameLayout3.visibility = View.GONE
                        binding.cardView3.visibility = View.VISIBLE
                    }
                    if (isBusinessLicense == true) {
                        Glide.with(MyApplication.application)
                            .load(ImageUrlConfig.baseUrl + it.fileUrl)
                            .placeholder(R.drawable.loading2_icon)
                            .skipMemoryCache(true).into(binding.imageView8)
                        businessLicenseMedia.clear()
                        val loadPathMedia = LocalMedia()
                        loadPathMedia.path =
                            ImageUrlConfig.baseUrl + it.fileUrl
                        businessLicenseMedia.add(loadPathMedia)
                        businessLicenseImage =
                            ImageUrlConfig.baseUrl + it.fileUrl
                        binding.frameLayout4.visibility = View.GONE
                        binding.cardView4.visibility = View.VISIBLE
                    }
                    if (isCarBody == true) {
                        Glide.with(MyApplication.application)
                            .load(ImageUrlConfig.baseUrl + it.fileUrl)
                            .placeholder(R.drawable.loading2_icon)
                            .skipMemoryCache(true).into(binding.imageView5)
                        carBodyMedia.clear()
                        val loadPathMedia = LocalMedia()
                        loadPathMedia.path = ImageUrlConfig.baseUrl + it.fileUrl
                        carBodyMedia.add(loadPathMedia)
                        // Kept without the base URL, matching how loadVehicleInfo stores
                        // carBodyImage.
                        carBodyImage = it.fileUrl
                        binding.frameLayout1.visibility = View.GONE
                        binding.cardView1.visibility = View.VISIBLE
                    }
                }
                waitDialog?.doDismiss()
            }

            "400" -> {
                waitDialog?.doDismiss()
                ToastUtils.show(remarks)
            }

            "500" -> {
                waitDialog?.doDismiss()
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Collects the form into a map and posts it as JSON. Text fields are read from the views;
     * dates, flags and ids are read from fields, so only values confirmed through a picker or
     * dialog are sent. The four picture keys are added only when changed.
     */
    private fun submitUpdate(context: Context) {
        waitDialog = WaitDialog.show("")
        val hashMap: HashMap<String, Any> = HashMap<String, Any>()
        hashMap.clear()
        hashMap["id"] = carId.toString()
        hashMap["licensePlateNumber"] = binding.textView4.text.toString()
        hashMap["frameNumber"] = binding.textView3.text.toString()
        hashMap["regCompanyId"] = this.regCompanyId
        // Sent as the raw type number, not the name shown in textView2.
        hashMap["carType"] = this.carType
        hashMap["drivingLicense"] =
            binding.editText1.text.toString()
        hashMap["vehicleLength"] =
            binding.editText4.text.toString()
        hashMap["vehicleWidth"] =
            binding.editText5.text.toString()
        hashMap["vehicleHeight"] =
            binding.editText3.text.toString()
        hashMap["totalMass"] = binding.editText2.text.toString()
        hashMap["isDepend"] = this.dependFlag
        hashMap["trusteeshipBegin"] = this.trusteeshipBegin
        hashMap["trusteeshipEnd"] = this.trusteeshipEnd
        hashMap["vehicleInitialRegistrationDate"] =
            this.vehicleInitialRegistrationDate
        hashMap["annualReviewDate"] = this.annualReviewDate
        hashMap["nextExamineDate"] =
            this.nextExamineDate
        // 只提交有变化的图片，提交前去掉图片地址前缀和空格
        if (drivingLicensePic != drivingLicenseImage
                .replace(ImageUrlConfig.baseUrl, "")
                .replace("https://files.example//", "")
                .replace("https://images.example//", "")
                .replace(" ", "")
        ) {
            // Example: with drivingLicensePic "a.jpg" and drivingLicenseImage equal to the base
            // URL plus "a.jpg", both strip to "a.jpg" and the key is left out. After uploading
            // "b.jpg", "b.jpg" is sent. After deleting the picture, "" is sent.
            hashMap["drivingLicensePic"] =
                drivingLicenseImage
                    .replace(ImageUrlConfig.baseUrl, "")
                    .replace("https://files.example//", "")
                    .replace("https://images.example//", "")
                    .replace(" ", "")
        }
        // Same rule as the driving licence: compared and sent only after the prefixes and all
        // spaces are stripped.
        if (registrationPic != registrationImage
                .replace(ImageUrlConfig.baseUrl, "")
                .replace("https://files.example//", "")
                .replace("https://images.example//", "")
                .replace(" ", "")
        ) {
            hashMap["registrationPic"] =
                registrationImage
                    .replace(ImageUrlConfig.baseUrl, "")
                    .replace("https://files.example//", "")
                    .replace("https://images.example//", "")
                    .replace(" ", "")
        }
        // Same rule as the driving licence: compared and sent only after the prefixes and all
        // spaces are stripped.
        if (businessLicensePic != businessLicenseImage
                .replace(ImageUrlConfig.baseUrl, "")
                .replace("https://files.example//", "")
                .replace("https://images.example//", "")
                .replace(" ", "")
        ) {
            hashMap["businessLicensePic"] =
                businessLicenseImage
                    .replace(ImageUrlConfig.baseUrl, "")
                    .replace("https://files.example//", "")
                    .replace("https://images.example//", "")
                    .replace(" ", "")
        }
        // Same rule as for the other pictures. Since carBodyImage is stored without the base URL,
        // its comparison is normally between bare names.
        if (carBodyPic != carBodyImage
                .replace(ImageUrlConfig.baseUrl, "")
                .replace("https://files.example//", "")
                .replace("https://images.example//", "")
                .replace(" ", "")
        ) {
            hashMap["carBodyPic"] =
                carBodyImage
                    .replace(ImageUrlConfig.baseUrl, "")
                    .replace("https://files.example//", "")
                    .replace("https://images.example//", "")
                    .replace(" ", "")
        }
        // Map values are all strings, so every field goes out as a JSON string, including carType
        // and isDepend.
        val jsonObject = JSONObject(hashMap)
        Logger.log("UpdateVehicleActivity", jsonObject.toString())

        EasyHttp.post("app/vehicle/manager/car/info/update/apply")
            .headers(
                "Authorization", SpUtil.getString2(
                    this@UpdateVehicleActivity,
                    "Authorization", ""
                )
            )
            .upJson(jsonObject.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(response: String?) {
                    waitDialog?.doDismiss()
                    Logger.log("UpdateVehicleModel", "修改车辆资料申请--$response")
                    try {
                        val jsonBean = GsonUtil.fromJson2(response, JsonBean::class.java)
                        // Code 200 opens a tip dialog with a transparent window.
                        // VehicleInfoUpdatedEvent is posted and the screen finishes only when the
                        // user taps that dialog's submit button.
                        if (jsonBean?.code == 200) {
                            val alertDialog = AlertDialog.Builder(context).create()
                            val inflate = View.inflate(context, R.layout.form_show_tips, null)

                            val submit: View = inflate.findViewById(R.id.ivSubmit)
                            submit.setOnClickListener {
                                EventBus.getDefault().post(VehicleInfoUpdatedEvent())
                                finish()
                            }
                            alertDialog.window?.setBackgroundDrawableResource(R.color.color_00000000)

                            alertDialog.setView(inflate)
                            alertDialog.show()
                        } else {
                            // Any other code shows the server's msg. A parsing exception shows a
                            // generic failure toast instead.
                            ToastUtils.show(jsonBean?.msg)
                        }
                    } catch (_: Exception) {
                        ToastUtils.show("操作失败")
                        Logger.log("UpdateVehicleModel", "修改车辆资料申请JSON解析出错")
                    }
                }

                override fun onError(e: ApiException) {
                    waitDialog?.doDismiss()
                    // A failed request is reported as lost connectivity when NetworkUtils reports
                    // no connection, and as a busy server otherwise.
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }
            })
    }

    /**
     * Opens PictureSelector for one still image, with the original-size option and compression
     * through compressImages. The chosen file is then uploaded for the slot named by the four
     * flags.
     */
    private fun openGallery4(
        context: Context,
        isFront: Boolean,
        isRegistration: Boolean,
        isBusiness: Boolean,
        isCarBody: Boolean
    ) {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setMaxSelectNum(1).setMinSelectNum(0)
            .isOriginalControl(true)
            .isGif(false)
            .setCompressEngine(CompressFileEngine { _context, source, call ->
                compressImages(
                    _context,
                    source,
                    call
                )
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // isOriginal is true only when a first result exists and its original option
                    // is ticked, in which case realPath is used. Otherwise compressPath is used
                    // when it is non-empty, and realPath when it is not.
                    val isOriginal = !(result == null || result[0] == null
                            || !result[0]!!.isOriginal)
                    if (isOriginal) {
                        file = File(result?.get(0)?.realPath.toString())
                        Logger.log(
                            "UpdateVehicleActivity",
                            "图片绝对路径" + result?.get(0)?.realPath
                        )
                    } else {
                        if (!StringUtils.isEmpty(
                                TextFallbacks
                                    .emptyIfNull(result?.get(0)?.compressPath.toString())
                            )
                        ) {
                            file =
                                File(result?.get(0)?.compressPath.toString())
                            Logger.log(
                                "UpdateVehicleActivity",
                                "图片压缩路径" + result?.get(0)?.compressPath
                            )
                        } else {
                            file = File(result?.get(0)?.realPath.toString())
                            Logger.log(
                                "UpdateVehicleActivity",
                                "图片绝对路径" + result?.get(0)?.realPath
                            )
                        }
                    }
                    // After 100 ms, the runnable queues a message with what equal to requestCode
                    // and starts the upload. The queued message runs after this runnable returns,
                    // so ActivityHandler shows the non-cancelable wait dialog just after
                    // uploadFile is called, and showAuditUpload dismisses it.
                    handler.postDelayed({
                        // 显示加载框
                        handler.sendEmptyMessage(requestCode)
                        presenter?.uploadFile(
                            MyApplication.application,
                            file,
                            isFront,
                            isRegistration,
                            isBusiness,
                            isCarBody
                        )
                    }, 100)
                } // 上传证件照片

                override fun onCancel() {}
            })
    }

    /**
     * Dispatches by comparing the clicked view against the bound views. A view that matches no
     * branch does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            // Adds DateRangeFragment and, when a range is stored, presets it from fixed offsets in
            // both dates (year 0–4, month 5–7, day 8–10). If only one end is set, slicing the
            // empty one throws and the fragment opens without presets. commit() only schedules the
            // transaction, so the setters below reach the fragment before it is attached.
            binding.linearLayout6 -> {
                val dateRangeFragment = DateRangeFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(dateRangeFragment, "")
                transaction.commit()
                try {
                    if (trusteeshipBegin != "" || trusteeshipEnd != "") {
                        val beginYear = trusteeshipBegin.toString().substring(
                            0,
                            4
                        )
                        val beginMonth = trusteeshipBegin.toString().substring(
                            5,
                            7
                        )
                        val beginDay = trusteeshipBegin.toString().substring(
                            8,
                            10
                        )
                        val endYear = trusteeshipEnd.toString().substring(
                            0,
                            4
                        )
                        val endMonth = trusteeshipEnd.toString().substring(
                            5,
                            7
                        )
                        val endDay = trusteeshipEnd.toString().substring(
                            8,
                            10
                        )
                        dateRangeFragment.setDateValues(
                            beginYear,
                            beginMonth,
                            beginDay,
                            endYear,
                            endMonth,
                            endDay
                        )
                    }
                } catch (_: Exception) {
                }
                // DateRangeCallback writes the chosen range back into textView8 and the
                // trusteeship fields, then closes the fragment.
                dateRangeFragment.setListener(DateRangeCallback(dateRangeFragment, this))
            } // 选择委托起止日期

            // Each empty-frame tap starts the photo flow for one slot. The flags are in the order
            // driving licence, registration, business licence, car body.
            binding.frameLayout2 -> {
                requestPermissionsAndPick(this, true, false, false, false)
            } // 选择行驶证图片

            binding.frameLayout3 -> {
                requestPermissionsAndPick(this, false, true, false, false)
            } // 选择登记证图片

            binding.frameLayout4 -> {
                requestPermissionsAndPick(
                    this,
                    isFront = false,
                    isRegistration = false,
                    isBusiness = true,
                    isCarBody = false
                )
            } // 选择道路运输证图片

            binding.frameLayout1 -> {
                requestPermissionsAndPick(
                    this,
                    isFront = false,
                    isRegistration = false,
                    isBusiness = false,
                    isCarBody = true
                )
            } // 选择车身照片

            binding.includedToolbar.backButton -> {
                finish() // 返回
            }

            // Preselects the stored initial registration date within the picker's fixed range.
            // Today is used instead when no date is stored or the stored text cannot be parsed at
            // offsets 0, 5 and 8. onInitialDateSet writes the pick back.
            binding.linearLayout5 -> {
                val datePicker = DatePicker(this)
                val wheelLayout = datePicker.wheelLayout
                wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
                wheelLayout.setDateFormatter(DateFormatter())
                try {
                    if (vehicleInitialRegistrationDate != "") {
                        wheelLayout.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 12, 31),
                            DateEntity.target(
                                vehicleInitialRegistrationDate.toString().substring(0, 4)
                                    .toInt(),
                                vehicleInitialRegistrationDate.toString().substring(5, 7)
                                    .toInt(),
                                vehicleInitialRegistrationDate.toString().substring(8, 10)
                                    .toInt()
                            )
                        )
                    } else {
                        wheelLayout.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 12, 31),
                            DateEntity.today()
                        )
                    }
                } catch (_: Exception) {
                    wheelLayout.setRange(
                        DateEntity.target(1990, 1, 1),
                        DateEntity.target(2100, 12, 31),
                        DateEntity.today()
                    )
                }
                wheelLayout.setCurtainEnabled(true) // 启用帷幔效果
                wheelLayout.setIndicatorEnabled(true)
                wheelLayout.setTextColor(Color.parseColor("#757575"))
                wheelLayout.setTextSize(resources.getDimension(R.dimen.dimen16))
                wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
                datePicker.setOnDatePickedListener(
                    OnDatePickedListener { year, monthOfYear, dayOfMonth ->
                        onInitialDateSet(
                            year,
                            monthOfYear,
                            dayOfMonth
                        )
                    })
                datePicker.wheelLayout.setResetWhenLinkage(false)
                datePicker.show()
            } // 车辆初次登记日期

            // Year-month picker that preselects the stored year and month with day 1.
            // onAnnualReviewDateSet stores the pick with day 01, whatever day argument it
            // receives.
            binding.linearLayout1 -> {
                val datePicker = DatePicker(this)
                val wheelLayout = datePicker.wheelLayout
                wheelLayout.setDateMode(DateMode.YEAR_MONTH)
                wheelLayout.setDateFormatter(DateFormatter())
                try {
                    if (annualReviewDate != "") {
                        wheelLayout.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 12, 31),
                            DateEntity.target(
                                annualReviewDate.toString().substring(0, 4)
                                    .toInt(),
                                annualReviewDate.toString().substring(5, 7)
                                    .toInt(), 1
                            )
                        )
                    } else {
                        wheelLayout.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 12, 31),
                            DateEntity.today()
                        )
                    }
                } catch (_: Exception) {
                    wheelLayout.setRange(
                        DateEntity.target(1990, 1, 1),
                        DateEntity.target(2100, 12, 31),
                        DateEntity.today()
                    )
                }
                wheelLayout.setCurtainEnabled(true) // 启用帷幔效果
                wheelLayout.setIndicatorEnabled(true)
                wheelLayout.setTextColor(Color.parseColor("#757575"))
                wheelLayout.setTextSize(resources.getDimension(R.dimen.dimen16))
                wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
                datePicker.setOnDatePickedListener(
                    OnDatePickedListener { year, monthOfYear, unused ->
                        onAnnualReviewDateSet(
                            year,
                            monthOfYear,
                            unused
                        )
                    })
                datePicker.wheelLayout.setResetWhenLinkage(false)
                datePicker.show()
            } // 车辆年审日期

            // Same setup as the initial registration picker, reading and writing nextExamineDate
            // through onNextExamineDateSet.
            binding.linearLayout4 -> {
                val datePicker = DatePicker(this)
                val wheelLayout = datePicker.wheelLayout
                wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY)
                wheelLayout.setDateFormatter(DateFormatter())
                try {
                    if (nextExamineDate != "") {
                        wheelLayout.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 12, 31),
                            DateEntity.target(
                                nextExamineDate.toString().substring(0, 4)
                                    .toInt(),
                                nextExamineDate.toString().substring(5, 7)
                                    .toInt(),
                                nextExamineDate.toString().substring(8, 10)
                                    .toInt()
                            )
                        )
                    } else {
                        wheelLayout.setRange(
                            DateEntity.target(1990, 1, 1),
                            DateEntity.target(2100, 12, 31),
                            DateEntity.today()
                        )
                    }
                } catch (_: Exception) {
                    wheelLayout.setRange(
                        DateEntity.target(1990, 1, 1),
                        DateEntity.target(2100, 12, 31),
                        DateEntity.today()
                    )
                }
                wheelLayout.setCurtainEnabled(true) // 启用帷幔效果
                wheelLayout.setIndicatorEnabled(true)
                wheelLayout.setTextColor(Color.parseColor("#757575"))
                wheelLayout.setTextSize(resources.getDimension(R.dimen.dimen16))
                wheelLayout.setSelectedTextColor(Color.parseColor("#131313"))
                datePicker.setOnDatePickedListener(
                    OnDatePickedListener { year, monthOfYear, dayOfMonth ->
                        onNextExamineDateSet(
                            year,
                            monthOfYear,
                            dayOfMonth
                        )
                    })
                datePicker.wheelLayout.setResetWhenLinkage(false)
                datePicker.show()
            } // 车辆下次审验日期

            // Unlike loading, this ignores the company flag. Tapping textView5 sets "0" and hides
            // linearLayout7, and tapping textView9 below sets "1" and shows it.
            binding.textView5 -> {
                dependFlag = "0"
                binding.textView5.setTextColor(Color.parseColor("#FF6B29"))
                binding.textView9.setTextColor(Color.parseColor("#3f3f3f"))
                binding.textView5.setBackgroundResource(R.drawable.shape_type_select_bg)
                binding.textView9.setBackgroundResource(R.drawable.shape_type_unselect_bg)
                binding.linearLayout7.visibility = View.GONE
            } // 非挂靠

            binding.textView9 -> {
                dependFlag = "1"
                binding.textView9.setTextColor(Color.parseColor("#FF6B29"))
                binding.textView5.setTextColor(Color.parseColor("#3f3f3f"))
                binding.textView5.setBackgroundResource(R.drawable.shape_type_unselect_bg)
                binding.textView9.setBackgroundResource(R.drawable.shape_type_select_bg)
                binding.linearLayout7.visibility = View.VISIBLE
            } // 挂靠

            // A tap for which ClickUtil.isFastClick() returns true is ignored, so a quick double
            // tap opens only one type dialog.
            binding.linearLayout8 -> {
                if (!ClickUtil.isFastClick()) {
                    val cargoTypeDialogFragment = CargoTypeDialogFragment()
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(cargoTypeDialogFragment, "")
                    transaction.commit()
                    cargoTypeDialogFragment.setListener(
                        ValueSelectCallback(
                            cargoTypeDialogFragment,
                            this
                        )
                    )
                }
            }/* 选择车辆类型 */

            // Each card is visible only while its slot shows a picture. Tapping it previews the
            // slot's single media entry from index 0, and an empty list does nothing.
            binding.cardView2 -> {
                if (drivingLicenseMedia.size > 0) {
                    ImagePreviewer.previewImages(this, 0, drivingLicenseMedia)
                }
            } /* 查看行驶证 */

            binding.cardView3 -> {
                if (registrationMedia.size > 0) {
                    ImagePreviewer.previewImages(this, 0, registrationMedia)
                }
            } /* 查看登记证 */

            binding.cardView4 -> {
                if (businessLicenseMedia.size > 0) {
                    ImagePreviewer.previewImages(this, 0, businessLicenseMedia)
                }
            } /* 查看道路运输证 */

            binding.cardView1 -> {
                if (carBodyMedia.size > 0) {
                    ImagePreviewer.previewImages(this, 0, carBodyMedia)
                }
            } /* 查看车身照片 */

            // Each delete icon opens a dialog20 confirmation with a transparent window background.
            // ivClear empties the slot through the matching clear method, and ivCancel only closes
            // the dialog.
            binding.imageView1 -> {
                val alertDialog = AlertDialog.Builder(this).create()
                val layout = View.inflate(this, R.layout.dialog20, null)

                val cancel: View = layout.findViewById(R.id.ivCancel)
                val clear: View = layout.findViewById(R.id.ivClear)
                cancel.setOnClickListener {
                    dismissDrivingLicenseDialog(alertDialog, it)
                }
                clear.setOnClickListener {
                    clearDrivingLicenseImage(alertDialog, it)
                }

                alertDialog.window?.setBackgroundDrawableResource(R.color.color_00000000)


                alertDialog.setView(layout)
                alertDialog.show()
            } /* 删除已上传的行驶证照片 */

            binding.imageView2 -> {
                val alertDialog = AlertDialog.Builder(this).create()
                val layout = View.inflate(this, R.layout.dialog20, null)

                val cancel: View = layout.findViewById(R.id.ivCancel)
                val clear: View = layout.findViewById(R.id.ivClear)
                cancel.setOnClickListener {
                    dismissRegistrationDialog(alertDialog, it)
                }
                clear.setOnClickListener {
                    clearRegistrationImage(alertDialog, it)
                }

                alertDialog.window?.setBackgroundDrawableResource(R.color.color_00000000)


                alertDialog.setView(layout)
                alertDialog.show()
            } /* 删除已上传的登记证照片 */

            binding.imageView3 -> {
                val alertDialog = AlertDialog.Builder(this).create()
                val layout = View.inflate(this, R.layout.dialog20, null)

                val cancel: View = layout.findViewById(R.id.ivCancel)
                val clear: View = layout.findViewById(R.id.ivClear)
                cancel.setOnClickListener {
                    dismissBusinessLicenseDialog(alertDialog, it)
                }
                clear.setOnClickListener {
                    clearBusinessLicenseImage(alertDialog, it)
                }

                alertDialog.window?.setBackgroundDrawableResource(R.color.color_00000000)


                alertDialog.setView(layout)
                alertDialog.show()
            } /* 删除已上传的道路运输证照片 */

            binding.imageView4 -> {
                val alertDialog = AlertDialog.Builder(this).create()
                val layout = View.inflate(this, R.layout.dialog20, null)

                val cancel: View = layout.findViewById(R.id.ivCancel)
                val clear: View = layout.findViewById(R.id.ivClear)
                cancel.setOnClickListener {
                    dismissCarBodyDialog(alertDialog, it)
                }
                clear.setOnClickListener {
                    clearCarBodyImage(alertDialog, it)
                }

                alertDialog.window?.setBackgroundDrawableResource(R.color.color_00000000)


                alertDialog.setView(layout)
                alertDialog.show()
            } /* 删除已上传的车身照片 */

            // Submits the form as it stands. No field is checked before sending.
            binding.linearLayout3 -> {
                submitUpdate(this)
            }
        }
    }

    /**
     * Cancels the load request stored in request and returns true to the wait dialog's back-press
     * listener.
     */
    private fun cancelRequest(dialog: WaitDialog): Boolean {
        EasyHttp.cancelSubscription(request)
        return true
    }

    class ActivityHandler(activityRef: WeakReference<UpdateVehicleActivity>) :
        Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<UpdateVehicleActivity>

        init {
            this.activityRef = activityRef
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            // Acts only on messages whose what equals requestCode, and only while the activity is
            // still reachable. The new dialog replaces activity.waitDialog, so the next dismissal
            // in showAuditUpload closes this one.
            if (activity != null && msg.what == requestCode) {
                activity.waitDialog = WaitDialog.show("").setCancelable(false)
            }
        }
    }

    /**
     * 存储权限请求回调
     */
    class StoragePermissionCallback(
        @JvmField val sheet: LoadingDialog,
        @JvmField val activity: UpdateVehicleActivity,
        @JvmField val context: Context?,
        @JvmField val useCamera: Boolean,
        @JvmField val compress: Boolean,
        @JvmField val showGif: Boolean,
        @JvmField val withOwnView: Boolean
    ) : OnPermissionCallback {

        /**
         * Closes the loading dialog, then offers to open the system permission settings for the
         * permissions in the list. Nothing is picked in this path.
         */
        override fun onDenied(permissions: List<String>, neverAskAgain: Boolean) {
            sheet.dismiss()
            // 提示前往设置界面开启权限
            MaterialDialog.Builder(activity.activityContext)
                .iconRes(R.drawable.error_icon)
                .cancelable(false)
                .title("提示")
                .content("前往设置开启存储权限？")
                .positiveText("确定")
                .negativeText("取消")
                .positiveColor(Color.parseColor("#FF6528"))
                .negativeColor(Color.parseColor("#FF6528"))
                .onPositive { dialog: MaterialDialog, which: DialogAction ->
                    XXPermissions.startPermissionActivity(
                        MyApplication.application,
                        permissions
                    )
                }
                .show()
        }

        override fun onGranted(permissions: List<String>, shouldShowRationale: Boolean) {
            sheet.dismiss()
            // When the second argument is false, a toast is shown instead of opening the gallery.
            // Otherwise the four flags go to openGallery4 in order, so useCamera, compress,
            // showGif and withOwnView arrive as isFront, isRegistration, isBusiness and isCarBody.
            if (!shouldShowRationale) {
                ToastUtils.showShort("存储权限被拒绝")
            } else {
                activity.openGallery4(
                    context!!,
                    useCamera,
                    compress,
                    showGif,
                    withOwnView
                )
            }
        }

    }

    /**
     * 起止日期选择回调
     */
    class DateRangeCallback(
        @JvmField val fragment: DateRangeFragment,
        @JvmField val activity: UpdateVehicleActivity
    ) : DateRangeFragment.SelectionListener {

        /**
         * When both values are empty, the prompt text is shown. Either way both strings are
         * stored, so a cleared range is submitted as empty trusteeship dates.
         */
        override fun onRangeSelected(startTime: String, endTime: String) {
            if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {
                activity.binding.textView8.text = ("请选择起止日期")
            } else {
                activity.binding.textView8.text = ("$startTime~$endTime")
            }
            activity.trusteeshipBegin = startTime
            activity.trusteeshipEnd = endTime
            fragment.dismiss()
        }

        /**
         * Closing the dialog leaves the stored range and textView8 unchanged.
         */
        override fun onClose() {
            fragment.dismiss()
        }

    }

    /**
     * 车型选择回调
     */
    class ValueSelectCallback(
        @JvmField val dialog: CargoTypeDialogFragment,
        @JvmField val activity: UpdateVehicleActivity
    ) : CargoTypeDialogFragment.CargoTypeListener {

        /**
         * Sets carType and its label but leaves the dialog open. Only onClose dismisses it.
         */
        override fun onConfirm(value: Int) {
            activity.carType = (value.toString())
            activity.binding.textView2.text = LabelHolder.instance.vehicleTypeName(value.toString())
        }

        override fun onClose() {
            dialog.dismiss()
        }

    }

    /**
     * 图片压缩结果回调
     */
    class UploadCallback(
        @JvmField val listener: OnKeyValueResultCallbackListener?
    ) : OnNewCompressListener {

        override fun onStart() {
        }

        /**
         * Reports the compressed file's absolute path under the key it was given. onError below
         * reports null under the key instead.
         */
        override fun onSuccess(key: String?, file: File?) {
            if (listener != null) {
                listener.onCallback(key, file?.absolutePath)
            }
        }

        override fun onError(key: String?, e: Throwable?) {
            if (listener != null) {
                listener.onCallback(key, null)
            }
        }

    }

    companion object {

        /**
         * The what value of the message sent in openGallery4 and checked in ActivityHandler.
         * Nothing outside this object can change it.
         */
        var requestCode: Int = 100
            private set
    }
}
