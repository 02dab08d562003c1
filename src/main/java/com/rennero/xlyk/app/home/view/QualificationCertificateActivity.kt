/*
 * Collects an applicant's details and six document photos for a qualification-certificate order,
 * then passes everything to an order-confirmation screen. On start the presenter loads the
 * certificate price, and the submit control stays hidden until that load succeeds. Every photo
 * slot follows the same path: a tap requests permissions, then opens a single-image gallery with
 * compression, then uploads the chosen file, and the presenter's reply fills that slot's preview,
 * media list and stored server path. Submission checks every field and path in a fixed order, then
 * asks the presenter for an order preview, and the reply to that request drives navigation.
 * EventBus delivers address and logout events between onStart and onDestroy.
 */
package com.rennero.xlyk.app.home.view

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import base.bean.OrderPreviewJson
import app.binding.ActivityQualificationCertificateBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.EmploymentCertificateJson
import com.rennero.xlyk.app.vehicle.json.PostFile
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import config.ImageUrlConfig
import event.MapAddressSelectedEvent
import event.LogoutEvent
import java.io.File
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.util.ArrayList
import dialog.LoadingDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import app.home.dialog.VehiclePackageDialog
import app.home.presenter.EmploymentCertificatePresenter
import text.StringUtils
import toast.ToastUtils
import app.util.ClickUtil
import app.util.GlideImageEngine
import app.util.ImagePreviewer
import app.util.InputUtil
import app.util.LabelHolder
import app.util.Logger
import app.util.PhoneValidator
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import views.EmploymentCertificateView

@Route(path = "/ui/qualificationCertificateActivity")
class QualificationCertificateActivity : BaseMVPAppCompatActivity<EmploymentCertificatePresenter?>(),
    EmploymentCertificateView, View.OnClickListener {
    /**
     * Certificate price from the last successful price load. It is forwarded unchanged as
     * qualificationCertificatePrice when navigating to order confirmation, and stays 0.0 until
     * showEmploymentCertificate succeeds.
     */
    private var price = 0.0 // 价格
    private lateinit var binding: ActivityQualificationCertificateBinding
    /**
     * Server-relative path of the uploaded ID-card front. An empty string means nothing is
     * uploaded yet and blocks submission. showPostFileWithFlags sets it and the matching delete
     * dialog resets it to empty. The five path fields below follow the same contract.
     */
    private var cardPositivePic: String = "" // 身份证正面照片
    private var cardReversalPic: String = "" // 身份证反面照片
    private var driverLicensePic: String = "" // 驾驶证正面照片
    private var driverLicenseCopyPic: String = "" // 驾驶证副本照片
    private var headPortraitPic: String = "" // 头像照片
    private var electronicDriverLicensePic: String = "" //  电子驾驶证
    /**
     * Single-item lists holding the full URL of each uploaded photo, used only by the preview
     * viewer. Each list is cleared before a new item is added, so it never holds more than one
     * entry.
     */
    private val cardPositiveMedia = ArrayList<LocalMedia>()
    private val cardReversalMedia = ArrayList<LocalMedia>()
    private val driverLicenseMedia = ArrayList<LocalMedia>()
    private val driverLicenseCopyMedia = ArrayList<LocalMedia>()
    private val headPortraitMedia = ArrayList<LocalMedia>()
    private val electronicDriverLicenseMedia = ArrayList<LocalMedia>()
    /**
     * Most recently selected image file. GalleryResultCallback writes it just before scheduling
     * the upload, and uploadSelectedPictures reads it. Reading it before any selection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var file: File
    /**
     * Assigned only by WaitHandler when it handles messageWhat, which uploadSelectedPictures
     * sends. showPostFileWithFlags dismisses it, so that reply depends on an upload having been
     * started first.
     */
    private lateinit var waitDialog: WaitDialog
    /**
     * Id of the price record from the price load, forwarded with the order. It stays empty until
     * that load succeeds.
     */
    private var qualificationCertificatePriceId: String = "" // 从业资格证价格ID
    /**
     * Last education value picked in VehiclePackageDialog. It is passed back to the dialog when
     * the dialog reopens and is mirrored into labelFive.
     */
    var selectName: String = ""// 已选择的学历

    /**
     * Holds this screen through a weak reference, so queued wait messages do not keep a finished
     * activity reachable.
     */
    private val waitHandler: WaitHandler = WaitHandler(wrActivity = WeakReference(this))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and initView, because both read it.
        binding = ActivityQualificationCertificateBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.getRoot())
        if (supportActionBar != null) supportActionBar?.hide()
        initView()
    }

    /**
     * 初始化
     */
    private fun initView() {
        // Wires every tappable view to the single onClick dispatcher, which tells the views apart
        // by reference identity.
        binding.includedBar.titleText.setText("从业资格证")
        binding.includedBar.backButton.setOnClickListener(this)
        binding.labelEight.setOnClickListener(this)
        binding.imageOne.setOnClickListener(this)
        binding.imageTwo.setOnClickListener(this)
        binding.imageThirteen.setOnClickListener(this)
        binding.imageFourteen.setOnClickListener(this)
        binding.imageSixteen.setOnClickListener(this)
        binding.imageFifteen.setOnClickListener(this)
        binding.imageSeven.setOnClickListener(this)
        binding.imageEight.setOnClickListener(this)
        binding.imageNine.setOnClickListener(this)
        binding.imageTen.setOnClickListener(this)
        binding.imageTwelve.setOnClickListener(this)
        binding.imageEleven.setOnClickListener(this)
        binding.cardOne.setOnClickListener(this)
        binding.cardTwo.setOnClickListener(this)
        binding.cardThree.setOnClickListener(this)
        binding.cardFour.setOnClickListener(this)
        binding.cardSix.setOnClickListener(this)
        binding.cardFive.setOnClickListener(this)
        binding.rowTwo.setOnClickListener(this)
        binding.rowThree.setOnClickListener(this)
        binding.rowOne.setOnClickListener(this)
        binding.rowFour.setOnClickListener(this)
        binding.rowFive.setOnClickListener(this)
        binding.labelFive.setOnClickListener(this)

        // Pairs each edit field with its clear icon through InputUtil: editThree holds the name,
        // editFour the phone number and editTwo the remarks.
        binding.let { binding ->
            InputUtil.bindClearButton(binding.editThree, binding.imageFour)
            InputUtil.bindClearButton(binding.editFour, binding.imageFive)
            InputUtil.bindClearButton(binding.editTwo, binding.imageSix)
        }
        // Starts the price load, whose reply arrives in showEmploymentCertificate. The safe call
        // skips the request when no presenter is present.
        presenter?.loadEmploymentCertificate(this)
        // The submit control stays hidden until the price load succeeds, so an order cannot be
        // submitted without a price id and amount.
        binding.labelEight.setVisibility(View.GONE)
    }

    override fun createPresenter(): EmploymentCertificatePresenter {
        return EmploymentCertificatePresenter(this)
    }

    /**
     * Reply to presenter.uploadFile. The six flags name the slot the uploaded file belongs to, and
     * onClick always starts the picker with exactly one flag true, so each upload fills one slot.
     * On "200" the slot's add button and label are hidden and its preview card is shown. Its media
     * list is replaced with the full URL, and the relative fileUrl is kept for the order. "400"
     * and "500" only dismiss the wait dialog and show the message. Any other status leaves the
     * dialog showing.
     */
    override fun showPostFileWithFlags(
        status: String,
        msg: String,
        data: PostFile?,
        cardPositive: Boolean?,
        cardReversal: Boolean?,
        driverLicense: Boolean?,
        driverLicenseCopy: Boolean?,
        headPortrait: Boolean?,
        electronicDriverLicense: Boolean?
    ) {
        when (status) {
            "200" -> {
                if (cardPositive == true) {
                    binding.imageOne.setVisibility(View.GONE)
                    binding.labelOne.setVisibility(View.GONE)
                    binding.cardOne.setVisibility(View.VISIBLE)
                    cardPositiveMedia.clear()
                    val localMedia = LocalMedia()
                    // The preview and the viewer use the base URL plus the relative path. The
                    // field assigned at the end of this block keeps only the relative path, which
                    // is what the order sends.
                    localMedia.setPath(ImageUrlConfig.getBaseUrl() + data?.fileUrl)
                    cardPositiveMedia.add(localMedia)
                    // skipMemoryCache(true) stops Glide from serving an already decoded bitmap
                    // from memory for this URL.
                    Glide.with(this)
                        .load((ImageUrlConfig.getBaseUrl() + data?.fileUrl))
                        .skipMemoryCache(true)
                        .into(binding.imageSeventeen)
                    this.cardPositivePic = data?.fileUrl.toString()
                }
                if (cardReversal == true) {
                    binding.imageTwo.setVisibility(View.GONE)
                    binding.labelTwo.setVisibility(View.GONE)
                    binding.cardTwo.setVisibility(View.VISIBLE)
                    cardReversalMedia.clear()
                    val localMedia = LocalMedia()
                    localMedia.setPath(ImageUrlConfig.getBaseUrl() + data?.fileUrl)
                    cardReversalMedia.add(localMedia)
                    Glide.with(this)
                        .load((ImageUrlConfig.getBaseUrl() + data?.fileUrl))
                        .skipMemoryCache(true)
                        .into(binding.imageEighteen)
                    this.cardReversalPic = data?.fileUrl.toString()
                }
                if (driverLicense == true) {
                    binding.imageThirteen.setVisibility(View.GONE)
                    binding.labelThree.setVisibility(View.GONE)
                    binding.cardThree.setVisibility(View.VISIBLE)
                    driverLicenseMedia.clear()
                    val localMedia = LocalMedia()
                    localMedia.setPath(ImageUrlConfig.getBaseUrl() + data?.fileUrl)
                    driverLicenseMedia.add(localMedia)
                    Glide.with(this)
                        .load((ImageUrlConfig.getBaseUrl() + data?.fileUrl))
                        .skipMemoryCache(true)
                        .into(binding.imageNineteen)
                    this.driverLicensePic = data?.fileUrl.toString()
                }
                if (driverLicenseCopy == true) {
                    binding.imageFourteen.setVisibility(View.GONE)
                    binding.labelFour.setVisibility(View.GONE)
                    binding.cardFour.setVisibility(View.VISIBLE)
                    driverLicenseCopyMedia.clear()
                    val localMedia = LocalMedia()
                    localMedia.setPath(ImageUrlConfig.getBaseUrl() + data?.fileUrl)
                    driverLicenseCopyMedia.add(localMedia)
                    Glide.with(this)
                        .load((ImageUrlConfig.getBaseUrl() + data?.fileUrl))
                        .skipMemoryCache(true)
                        .into(binding.imageTwenty)
                    this.driverLicenseCopyPic = data?.fileUrl.toString()
                }
                if (headPortrait == true) {
                    binding.imageSixteen.setVisibility(View.GONE)
                    binding.labelSeven.setVisibility(View.GONE)
                    binding.cardSix.setVisibility(View.VISIBLE)
                    headPortraitMedia.clear()
                    val localMedia = LocalMedia()
                    localMedia.setPath(ImageUrlConfig.getBaseUrl() + data?.fileUrl)
                    headPortraitMedia.add(localMedia)
                    Glide.with(this)
                        .load((ImageUrlConfig.getBaseUrl() + data?.fileUrl))
                        .skipMemoryCache(true)
                        .into(binding.imageTwentyTwo)
                    this.headPortraitPic = data?.fileUrl.toString()
                }
                if (electronicDriverLicense == true) {
                    binding.imageFifteen.setVisibility(View.GONE)
                    binding.labelSix.setVisibility(View.GONE)
                    binding.cardFive.setVisibility(View.VISIBLE)
                    electronicDriverLicenseMedia.clear()
                    val localMedia = LocalMedia()
                    localMedia.setPath(ImageUrlConfig.getBaseUrl() + data?.fileUrl)
                    electronicDriverLicenseMedia.add(localMedia)
                    Glide.with(this)
                        .load((ImageUrlConfig.getBaseUrl() + data?.fileUrl))
                        .skipMemoryCache(true)
                        .into(binding.imageTwentyOne)
                    this.electronicDriverLicensePic = data?.fileUrl.toString()
                }
                // On "200" the wait dialog is dismissed only after every flagged slot has been
                // updated.
                ToastUtils.show(msg)
                waitDialog.doDismiss()
            }

            "500" -> {
                waitDialog.doDismiss()
                ToastUtils.show(msg)
            }

            "400" -> {
                waitDialog.doDismiss()
                ToastUtils.show(msg)
            }

            else -> {}
        }
    }

    /**
     * Reply to loadOrderPreview. On "200" it opens the confirmation screen with the server's
     * amounts, every form value and the six relative photo paths. The !! operators throw
     * NullPointerException when actualPayment, express or discount is missing. The "400" and "500"
     * statuses only show the message.
     */
    override fun showOrderPreview(status: String, msg: String, data: OrderPreviewJson?) {
        when (status) {
            "200" -> {
                // The receiving screen reads these extras by key, so the key strings, including
                // cyEducatione and the cy prefixes, must stay exactly as written.
                ARouter.getInstance().build("/ui/ConfirmOrderPageActivity")
                    .withString("shoppingPayType", "从业资格证")
                    .withDouble(
                        "orderAmount",
                        data?.data?.actualPayment!!
                    )
                    .withDouble("express", data?.data?.express!!.toDouble())
                    .withDouble("discountAmount", data?.data?.discount!!.toDouble())
                    .withString("orderPayId", "")
                    .withString("paymentInstructions", data?.data?.illustrate.toString())
                    .withString("cyUserName", binding.editThree.getText().toString())
                    .withString("cyUserPhone", binding.editFour.getText().toString())
                    .withString("cyEducatione", binding.labelFive.getText().toString())
                    .withString("cyAddress", binding.editOne.getText().toString())
                    .withString("cyRemarks", binding.editTwo.getText().toString())
                    .withString("cycardPositivePic", this.cardPositivePic)
                    .withString("cycardReversalPic", this.cardReversalPic)
                    .withString("cydriverLicensePic", this.driverLicensePic)
                    .withString("cydriverLicense2Pic", this.driverLicenseCopyPic)
                    .withString("cyheadPortraitPic", this.headPortraitPic)
                    .withString("electronicDriverLicensePic", this.electronicDriverLicensePic)
                    .withString("qualificationCertificatePriceId", this.qualificationCertificatePriceId)
                    .withDouble("qualificationCertificatePrice", this.price)
                    .navigation()
            }

            "500" -> {
                ToastUtils.show(msg)
            }

            "400" -> {
                ToastUtils.show(msg)
            }
        }
    }

    /**
     * Reply to the price load started in initView. "200" shows the submit control, displays the
     * price with two decimals, and stores the price and its id. "500" shows a fixed failure toast
     * and closes the screen, since nothing can be ordered without a price. "400" only shows the
     * message and leaves submit hidden.
     */
    override fun showEmploymentCertificate(
        status: String,
        msg: String,
        data: EmploymentCertificateJson?
    ) {
        when (status) {
            "200" -> {
                binding.labelEight.setVisibility(View.VISIBLE)
                // The pattern always prints at least one integer digit and exactly two decimals,
                // so 128.5 becomes "128.50" and 0 becomes "0.00".
                binding.labelNine.setText(
                    DecimalFormat("######0.00")
                        .format(data?.data?.price)
                )
                this.qualificationCertificatePriceId = data?.data?.id.toString()
                // The !! requires a "200" reply to carry a price, and it runs after the label has
                // already been updated.
                this.price = data?.data?.price!!
            }

            "500" -> {
                ToastUtils.show("从业资格证价钱获取失败")
                this.finish()
            }

            "400" -> {
                ToastUtils.show(msg)
            }
        }
    }

    /**
     * Single dispatcher for all registered views. Each branch compares the tapped view by identity
     * with ===, and the first match wins.
     */
    override fun onClick(view: View?) {
        if (view === binding.includedBar.backButton) {
            finish()
        } else if (view === binding.labelFive) {
            // Returns early when ClickUtil.isFastClick reports a rapid repeat, so a double tap
            // does not stack two education sheets.
            if (ClickUtil.isFastClick()) {
                return
            }
            // A new sheet is added as a fragment on every open. setSelectedName and setListener
            // are called right after commit, which only schedules the transaction and does not run
            // it at once.
            val vehicleInfoBottomSheetFragment = VehiclePackageDialog()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(vehicleInfoBottomSheetFragment, "")
            transaction.commit()
            vehicleInfoBottomSheetFragment.setSelectedName(selectName)
            vehicleInfoBottomSheetFragment.setListener(object :
                VehiclePackageDialog.SelectListener {
                // Stores the choice, shows it in labelFive (the field the education check reads)
                // and closes the sheet.
                override fun onSelect(type: String) {
                    selectName = type
                    binding.labelFive.setText(type)
                    vehicleInfoBottomSheetFragment.dismiss()
                }

                override fun onClose() {
                    vehicleInfoBottomSheetFragment.dismiss()
                }
            })
        } else if (view === binding.labelEight) {
            // Checks run in a fixed order and stop at the first failure with a toast: name, phone
            // present, phone format, education, address, then the six photo paths. The order
            // preview is requested only when every check passes.
            if (StringUtils.isEmpty(binding.editThree.getText().toString())) {
                ToastUtils.show("请输入姓名")
                return
            }
            if (StringUtils.isEmpty(binding.editFour.getText().toString())) {
                ToastUtils.show("请输入手机号码")
                return
            }
            if (!PhoneValidator.isValidMobile(binding.editFour.getText().toString())) {
                ToastUtils.show("手机号格式错误")
                return
            }
            // The check reads labelFive directly, not selectName, so it follows whatever text the
            // label holds.
            if (StringUtils.isEmpty(binding.labelFive.getText())) {
                ToastUtils.show("请选择学历")
                return
            }
            if (StringUtils.isEmpty(binding.editOne.getText().toString())) {
                ToastUtils.show("请输入现居住地")
                return
            }
            if (StringUtils.isEmpty(this.cardPositivePic)) {
                ToastUtils.show("请上传身份证正面")
                return
            }
            if (StringUtils.isEmpty(this.cardReversalPic)) {
                ToastUtils.show("请上传身份证反面")
                return
            }
            if (StringUtils.isEmpty(this.driverLicensePic)) {
                ToastUtils.show("请上传驾驶证正本")
                return
            }
            if (StringUtils.isEmpty(this.driverLicenseCopyPic)) {
                ToastUtils.show("请上传驾驶证副本")
                return
            }
            if (StringUtils.isEmpty(this.headPortraitPic)) {
                ToastUtils.show("请上传人头像")
                return
            }
            if (StringUtils.isEmpty(this.electronicDriverLicensePic)) {
                ToastUtils.show("请上传电子驾驶证")
                return
            }
            // Looks up the pay-type code for this certificate through LabelHolder and sends it as
            // a string, with both remaining arguments empty. The reply arrives in
            // showOrderPreview.
            presenter?.loadOrderPreview(
                MyApplication.application,
                LabelHolder.getPayTypeCode("从业资格证").toString(),
                "",
                ""
            )
        } else if (view === binding.imageOne) {
            // Each add-photo button calls the picker with exactly one flag true. The flag order is
            // ID front, ID back, licence original, licence copy, portrait, electronic licence. The
            // flags travel unchanged through the permission, gallery and upload callbacks to
            // showPostFileWithFlags.
            requestImagePicker(
                this,
                true,
                false,
                false,
                false,
                false,
                false
            )
        } else if (view === binding.imageTwo) {
            requestImagePicker(
                this,
                false,
                true,
                false,
                false,
                false,
                false
            )
        } else if (view === binding.imageThirteen) {
            requestImagePicker(
                this,
                false,
                false,
                true,
                false,
                false,
                false
            )
        } else if (view === binding.imageFourteen) {
            requestImagePicker(
                this,
                false,
                false,
                false,
                true,
                false,
                false
            )
        } else if (view === binding.imageSixteen) {
            requestImagePicker(
                this,
                false,
                false,
                false,
                false,
                true,
                false
            )
        } else if (view === binding.imageFifteen) {
            requestImagePicker(
                this,
                false,
                false,
                false,
                false,
                false,
                true
            )
        } else if (view === binding.imageSeven) {
            // Delete confirmation for the ID-card front. Confirming restores the add button and
            // label, hides the preview card, and clears both the media list and the stored path,
            // so validation again demands an upload. Cancelling only closes the dialog. The five
            // branches below do the same for the other slots.
            val alertDialog2 = AlertDialog.Builder(this).create()
            val root: View = View.inflate(this, R.layout.dialog_message, null)
            val cancel: View = root.findViewById(R.id.cancel0)
            val submit: View = root.findViewById(R.id.submit2)
            cancel.setOnClickListener { v: View? -> alertDialog2.dismiss() }
            submit.setOnClickListener { v: View? ->
                binding.imageOne.setVisibility(View.VISIBLE)
                binding.labelOne.setVisibility(View.VISIBLE)
                binding.cardOne.setVisibility(View.GONE)
                cardPositiveMedia.clear()
                cardPositivePic = ""
                alertDialog2.dismiss()
            }
            // The transparent window background lets the custom dialog_message layout draw its own
            // shape.
            alertDialog2.getWindow()?.setBackgroundDrawableResource(R.color.transparent)
            alertDialog2.setView(root)
            alertDialog2.show()
        } else if (view === binding.imageEight) {
            val alertDialog2 = AlertDialog.Builder(this).create()
            val root: View = View.inflate(this, R.layout.dialog_message, null)
            val cancel: View = root.findViewById(R.id.cancel0)
            val submit: View = root.findViewById(R.id.submit2)
            cancel.setOnClickListener { v: View? -> alertDialog2.dismiss() }
            submit.setOnClickListener { v: View? ->
                binding.imageTwo.setVisibility(View.VISIBLE)
                binding.labelTwo.setVisibility(View.VISIBLE)
                binding.cardTwo.setVisibility(View.GONE)
                cardReversalMedia.clear()
                cardReversalPic = ""
                alertDialog2.dismiss()
            }
            alertDialog2.getWindow()?.setBackgroundDrawableResource(R.color.transparent)
            alertDialog2.setView(root)
            alertDialog2.show()
        } else if (view === binding.imageNine) {
            val alertDialog2 = AlertDialog.Builder(this).create()
            val root: View = View.inflate(this, R.layout.dialog_message, null)
            val cancel: View = root.findViewById(R.id.cancel0)
            val submit: View = root.findViewById(R.id.submit2)
            cancel.setOnClickListener { v: View? -> alertDialog2.dismiss() }
            submit.setOnClickListener { v: View? ->
                binding.imageThirteen.setVisibility(View.VISIBLE)
                binding.labelThree.setVisibility(View.VISIBLE)
                binding.cardThree.setVisibility(View.GONE)
                driverLicenseMedia.clear()
                driverLicensePic = ""
                alertDialog2.dismiss()
            }
            alertDialog2.getWindow()?.setBackgroundDrawableResource(R.color.transparent)
            alertDialog2.setView(root)
            alertDialog2.show()
        } else if (view === binding.imageTen) {
            val alertDialog2 = AlertDialog.Builder(this).create()
            val root: View = View.inflate(this, R.layout.dialog_message, null)
            val cancel: View = root.findViewById(R.id.cancel0)
            val submit: View = root.findViewById(R.id.submit2)
            cancel.setOnClickListener { v: View? -> alertDialog2.dismiss() }
            submit.setOnClickListener { v: View? ->
                binding.imageFourteen.setVisibility(View.VISIBLE)
                binding.labelFour.setVisibility(View.VISIBLE)
                binding.cardFour.setVisibility(View.GONE)
                driverLicenseCopyMedia.clear()
                driverLicenseCopyPic = ""
                alertDialog2.dismiss()
            }
            alertDialog2.getWindow()?.setBackgroundDrawableResource(R.color.transparent)
            alertDialog2.setView(root)
            alertDialog2.show()
        } else if (view === binding.imageTwelve) {
            val alertDialog2 = AlertDialog.Builder(this).create()
            val root: View = View.inflate(this, R.layout.dialog_message, null)
            val cancel: View = root.findViewById(R.id.cancel0)
            val submit: View = root.findViewById(R.id.submit2)
            cancel.setOnClickListener { v: View? -> alertDialog2.dismiss() }
            submit.setOnClickListener { v: View? ->
                binding.imageSixteen.setVisibility(View.VISIBLE)
                binding.labelSeven.setVisibility(View.VISIBLE)
                binding.cardSix.setVisibility(View.GONE)
                headPortraitMedia.clear()
                headPortraitPic = ""
                alertDialog2.dismiss()
            }
            alertDialog2.getWindow()?.setBackgroundDrawableResource(R.color.transparent)
            alertDialog2.setView(root)
            alertDialog2.show()
        } else if (view === binding.imageEleven) {
            val alertDialog2 = AlertDialog.Builder(this).create()
            val root: View = View.inflate(this, R.layout.dialog_message, null)
            val cancel: View = root.findViewById(R.id.cancel0)
            val submit: View = root.findViewById(R.id.submit2)
            cancel.setOnClickListener { v: View? -> alertDialog2.dismiss() }
            submit.setOnClickListener { v: View? ->
                binding.imageFifteen.setVisibility(View.VISIBLE)
                binding.labelSix.setVisibility(View.VISIBLE)
                binding.cardFive.setVisibility(View.GONE)
                electronicDriverLicenseMedia.clear()
                electronicDriverLicensePic = ""
                alertDialog2.dismiss()
            }
            alertDialog2.getWindow()?.setBackgroundDrawableResource(R.color.transparent)
            alertDialog2.setView(root)
            alertDialog2.show()
        } else if (view === binding.rowFive) {
            // When no "location_one" value is stored, a notice dialog is shown and the branch
            // returns without asking for permission. Accepting the notice stores the value, so the
            // next tap goes straight to the permission request. Refusing stores nothing, so the
            // notice appears again on the next tap.
            if (SpUtil.getString2(this, "location_one", "") == "") {
                MaterialDialog
                    .Builder(getActivityContext())
                    .iconRes(R.drawable.logo)
                    .cancelable(false)
                    .title("提示")
                    .content("获取当前地址信息需要开启GPS定位权限和后台访问定位权限？")
                    .positiveText("已阅读")
                    .negativeText("拒绝")
                    .positiveColor(Color.parseColor("#FF6528"))
                    .negativeColor(Color.parseColor("#FF6528"))
                    .onPositive { dialog: MaterialDialog, which: DialogAction ->
                        SpUtil.putString2(
                            this,
                            "location_one",
                            "已阅读"
                        )
                    }
                    .show()
                return
            }
            // Fine and coarse location are requested together. result is false when only part of
            // them is granted, and that case gets only a toast.
            XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                .request(object : OnPermissionCallback {

                    override fun onGranted(permissions: MutableList<String?>, result: Boolean) {
                        if (!result) {
                            ToastUtils.show("请开启定位权限")
                            return
                        }
                        // With GPS on, background location is requested next. Both outcomes open
                        // DetailedAddressActivity, so that permission is not required for picking
                        // an address.
                        if (isGpsEnabled()) {
                            XXPermissions.with(this@QualificationCertificateActivity)
                                .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                .request(object : OnPermissionCallback {

                                    override fun onGranted(
                                        permissions: MutableList<String?>,
                                        result: Boolean
                                    ) {
                                        ARouter.getInstance()
                                            .build("/ui/DetailedAddressActivity")
                                            .navigation()
                                    }

                                    override fun onDenied(permissions: MutableList<String?>, b: Boolean) {
                                        ARouter.getInstance()
                                            .build("/ui/DetailedAddressActivity")
                                            .navigation()
                                    }
                                })
                        } else {
                            // With GPS off, the positive button opens the system location-source
                            // settings screen with request code 1315.
                            MaterialDialog
                                .Builder(getActivityContext())
                                .iconRes(R.drawable.logo)
                                .cancelable(false)
                                .title("提示")
                                .content("请开启GPS定位权限？")
                                .positiveText("确定")
                                .negativeText("取消")
                                .positiveColor(Color.parseColor("#FF6528"))
                                .negativeColor(Color.parseColor("#FF6528"))
                                .onPositive { dialog: MaterialDialog, which: DialogAction ->
                                    val intent = Intent()
                                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                    startActivityForResult(intent, 1315)
                                }
                                .show()
                        }
                    }

                    // A refusal offers the app's permission settings page through XXPermissions,
                    // passing the denied permissions.
                    override fun onDenied(permissions: MutableList<String?>, never: Boolean) {
                        MaterialDialog
                            .Builder(getActivityContext())
                            .iconRes(R.drawable.logo)
                            .cancelable(false)
                            .title("提示")
                            .content("前往设置开启定位权限？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .positiveColor(Color.parseColor("#FF6528"))
                            .negativeColor(Color.parseColor("#FF6528"))
                            .onPositive { dialog: MaterialDialog, which: DialogAction ->
                                XXPermissions.startPermissionActivity(
                                    MyApplication.application, permissions
                                )
                            }
                            .show()
                    }
                })
        } else if (view === binding.cardOne) {
            // Each preview card opens the viewer at index 0 of its own single-item media list.
            ImagePreviewer.previewImages(this, 0, cardPositiveMedia)
        } else if (view === binding.cardTwo) {
            ImagePreviewer.previewImages(this, 0, cardReversalMedia)
        } else if (view === binding.cardThree) {
            ImagePreviewer.previewImages(this, 0, driverLicenseMedia)
        } else if (view === binding.cardFour) {
            ImagePreviewer.previewImages(this, 0, driverLicenseCopyMedia)
        } else if (view === binding.cardSix) {
            ImagePreviewer.previewImages(this, 0, headPortraitMedia)
        } else if (view === binding.cardFive) {
            ImagePreviewer.previewImages(this, 0, electronicDriverLicenseMedia)
        } else if (view === binding.rowTwo) {
            // These rows empty the name, phone and remarks fields and do not touch the stored
            // photo paths.
            binding.editThree.getText().clear()
        } else if (view === binding.rowThree) {
            binding.editFour.getText().clear()
        } else if (view === binding.rowFour) {
            binding.editTwo.getText().clear()
        }
    }

    companion object {
        /**
         * Message code that uploadSelectedPictures sends and WaitHandler accepts. Both sides read
         * this one field, so changing it affects both.
         */
        var messageWhat = 100
    }


    /**
     * 获取GPS状态的方法
     *
     * @return true 表示开启
     */
    private fun isGpsEnabled(): Boolean {
        // Reports only whether the GPS provider is enabled, not whether location permission has
        // been granted.
        val lm = getSystemService(LOCATION_SERVICE) as LocationManager
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }


    /**
     * Receives the gallery's result for one slot and carries the six slot flags from
     * requestImagePicker through to the upload. It keeps a strong reference to the activity for as
     * long as the picker holds the callback.
     */
    private class GalleryResultCallback(
        activity: QualificationCertificateActivity,
        cardPositive: Boolean,
        cardReversal: Boolean,
        driverLicense: Boolean,
        driverLicenseCopy: Boolean,
        headPortrait: Boolean,
        electronicDriverLicense: Boolean
    ) : OnResultCallbackListener<LocalMedia?> {
        private val activity: QualificationCertificateActivity
        private val cardPositive: Boolean
        private val cardReversal: Boolean
        private val driverLicense: Boolean
        private val driverLicenseCopy: Boolean
        private val headPortrait: Boolean
        private val electronicDriverLicense: Boolean

        init {
            this.activity = activity
            this.cardPositive = cardPositive
            this.cardReversal = cardReversal
            this.driverLicense = driverLicense
            this.driverLicenseCopy = driverLicenseCopy
            this.headPortrait = headPortrait
            this.electronicDriverLicense = electronicDriverLicense
        }

        override fun onResult(result: ArrayList<LocalMedia?>?) {
            // Only the first item is used, which matches the single-selection gallery setup.
            val media = if ((result == null)) null else result[0]
            // An item marked original is uploaded from its real path. Otherwise the compressed
            // path is used when it is non-empty, with the real path as the fallback.
            if (result != null && media != null && media.isOriginal()) {
                val file = File(result[0]?.realPath.toString())
                activity.file = file
                Logger.log(
                    "UpdateVehicleActivity",
                    "图片绝对路径" + result[0]?.realPath
                )
            } else {
                if (!StringUtils.isEmpty(TextFallbacks.emptyIfNull(result?.get(0)?.compressPath.toString()))) {
                    val file = File(result?.get(0)?.compressPath.toString())
                    activity.file = file
                    Logger.log(
                        "UpdateVehicleActivity",
                        "图片压缩路径" + result?.get(0)?.compressPath
                    )
                } else {
                    val file = File(result?.get(0)?.realPath.toString())
                    activity.file = file
                    Logger.log(
                        "UpdateVehicleActivity",
                        "图片绝对路径" + result?.get(0)?.realPath
                    )
                }
            }
            // The upload runs 100 ms later on the main-thread waitHandler, after activity.file has
            // been assigned above.
            activity.waitHandler.postDelayed(Runnable {
                uploadSelectedPictures(
                    activity,
                    cardPositive,
                    cardReversal,
                    driverLicense,
                    driverLicenseCopy,
                    headPortrait,
                    electronicDriverLicense
                )
            }, 100)
        }

        /**
         * Cancelling the gallery does nothing, so the slot keeps its previous state.
         */
        override fun onCancel() {
        }

        private companion object {
            fun uploadSelectedPictures(
                activity: QualificationCertificateActivity,
                cardPositive: Boolean,
                cardReversal: Boolean,
                driverLicense: Boolean,
                driverLicenseCopy: Boolean,
                headPortrait: Boolean,
                electronicDriverLicense: Boolean
            ) {
                // Queues the message that makes WaitHandler show and store the wait dialog, which
                // showPostFileWithFlags later dismisses. The upload request follows immediately,
                // with the same flags the picker was given.
                activity.waitHandler.sendEmptyMessage(messageWhat)
                activity.presenter?.uploadFile(
                    MyApplication.application,
                    activity.file,
                    cardPositive,
                    cardReversal,
                    driverLicense,
                    driverLicenseCopy,
                    headPortrait,
                    electronicDriverLicense
                )
            }
        }
    }

    /**
     * Adapts a Luban compression listener to the picture selector's key-value callback. Success
     * reports the source with the compressed file's absolute path, failure reports the source with
     * null, and onStart does nothing.
     */
    private class CompressCallback(listener: OnKeyValueResultCallbackListener?) : OnNewCompressListener {
        private val listener: OnKeyValueResultCallbackListener?

        init {
            this.listener = listener
        }

        override fun onStart() {
        }

        override fun onSuccess(source: String?, compressFile: File?) {
            listener?.onCallback(source, compressFile?.absolutePath)
        }

        override fun onError(source: String?, e: Throwable?) {
            listener?.onCallback(source, null)
        }
    }

    /**
     * Runs after the permission request made by requestImagePicker. Both outcomes first dismiss
     * the loading dialog that requestImagePicker showed.
     */
    private class GalleryPermissionCallback(
        loadingFragment: LoadingDialog,
        context: Context,
        activity: QualificationCertificateActivity,
        cardPositive: Boolean,
        cardReversal: Boolean,
        driverLicense: Boolean,
        driverLicenseCopy: Boolean,
        headPortrait: Boolean,
        electronicDriverLicense: Boolean
    ) : OnPermissionCallback {
        private val loadingFragment: LoadingDialog
        private val context: Context
        private val activity: QualificationCertificateActivity

        private val cardPositive: Boolean
        private val cardReversal: Boolean
        private val driverLicense: Boolean
        private val driverLicenseCopy: Boolean
        private val headPortrait: Boolean
        private val electronicDriverLicense: Boolean

        init {
            this.loadingFragment = loadingFragment
            this.context = context
            this.activity = activity
            this.cardPositive = cardPositive
            this.cardReversal = cardReversal
            this.driverLicense = driverLicense
            this.driverLicenseCopy = driverLicenseCopy
            this.headPortrait = headPortrait
            this.electronicDriverLicense = electronicDriverLicense
        }

        override fun onGranted(permissions: MutableList<String?>, allGranted: Boolean) {
            loadingFragment.dismiss()
            // allGranted is false when only some of the requested permissions were granted. In
            // that case only a toast is shown and the gallery is not opened.
            if (!allGranted) {
                ToastUtils.show("存储权限被拒绝")
            } else {
                // Opens the gallery for a single image, offers an original-size option and hides
                // GIFs. The chosen file goes through Luban via CompressCallback before
                // GalleryResultCallback receives it.
                PictureSelector.create(context)
                    .openGallery(SelectMimeType.ofImage()) // 指定加载类型
                    .setImageEngine(GlideImageEngine.getInstance()) // 指定加载引擎
                    .setSelectionMode(SelectModeConfig.SINGLE) // 是单选还是多选
                    .setMaxSelectNum(1) // 最大选择数量
                    .setMinSelectNum(0) // 最小选择数量
                    .isOriginalControl(true) // 是否开启原图
                    .isGif(false) // 是否显示gif资源
                    .setCompressEngine(CompressFileEngine { context: Context?, source: ArrayList<Uri?>?, call: OnKeyValueResultCallbackListener? ->
                        Luban.with(context)
                            .load(source)
                            .ignoreBy(100)
                            .setCompressListener(CompressCallback(call))
                            .launch()
                    })
                    .forResult(
                        GalleryResultCallback(
                            activity,
                            cardPositive,
                            cardReversal,
                            driverLicense,
                            driverLicenseCopy,
                            headPortrait,
                            electronicDriverLicense
                        )
                    )
            }
        }

        /**
         * A denial offers to open the app's permission settings for the denied permissions.
         * cancelable(false) means the dialog closes only through its buttons.
         */
        override fun onDenied(permissions: MutableList<String?>, doNotAskAgain: Boolean) {
            loadingFragment.dismiss()
            MaterialDialog.Builder(activity.getActivityContext())
                .iconRes(R.drawable.logo) // 设置ICON
                .cancelable(false)
                .title("提示") // 设置提示标题
                .content("前往设置开启存储权限？") // 设置指定内容
                .positiveText("确定") // 设置确定按钮文字
                .negativeText("取消") // 设置取消按钮文字
                .positiveColor(Color.parseColor("#FF6528")) // 设置确定按钮文字颜色
                .negativeColor(Color.parseColor("#FF6528")) // 设置取消按钮文字颜色
                .onPositive { dialog: MaterialDialog, which: DialogAction -> XXPermissions.startPermissionActivity(MyApplication.application, permissions) }
                .show()
        }
    }

    /**
     * 从相册等选择图片
     */
    fun requestImagePicker(
        context: Context,
        cardPositive: Boolean,
        cardReversal: Boolean,
        driverLicense: Boolean,
        driverLicenseCopy: Boolean,
        headPortrait: Boolean,
        electronicDriverLicense: Boolean
    ) {
        // The loading dialog fragment stays visible while the permission request is pending, and
        // GalleryPermissionCallback dismisses it in both outcomes.
        val loadingFragment = LoadingDialog()
        val transaction = supportFragmentManager?.beginTransaction()
        transaction?.add(loadingFragment, "")
        transaction?.commit()
        // Storage write, image media read and camera are requested as one batch, so refusing any
        // one of them leads to the partial-grant or denial branch.
        XXPermissions.with(this)
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .permission(Manifest.permission.READ_MEDIA_IMAGES)
            .permission(Manifest.permission.CAMERA)
            .request(
                GalleryPermissionCallback(
                    loadingFragment,
                    context,
                    this,
                    cardPositive,
                    cardReversal,
                    driverLicense,
                    driverLicenseCopy,
                    headPortrait,
                    electronicDriverLicense
                )
            )
    }

    /**
     * 等待弹框Handler
     */
    class WaitHandler(wrActivity: WeakReference<QualificationCertificateActivity>) :
        Handler(Looper.getMainLooper()) {
        /**
         * The reference is checked on every message, and once the activity has been collected the
         * message is ignored.
         */
        val activityRef: WeakReference<QualificationCertificateActivity> = wrActivity

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            // Only messageWhat is acted on. The shown dialog cannot be cancelled by the user and
            // is stored on the activity so a later upload reply can dismiss it.
            if (activity != null && msg.what == messageWhat) {
                val waitDialog = WaitDialog.show("").setCancelable(false)
                activity.waitDialog = waitDialog!!
            }
        }

    }

    /**
     * Unregisters only when registered, which pairs with the conditional registration in onStart.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Fills the address field with province, city, district and detail joined without separators,
     * so the parts "A", "B", "C" and "D" give "ABCD". The event is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MapAddressSelectedEvent) {
        binding.editOne.setText(
            messageEvent.province + messageEvent.city
                    + messageEvent.district + messageEvent.detail
        )
    }

    /**
     * onStart runs on every return to the foreground, so registration is checked first. It is
     * removed only in onDestroy, so events also arrive while the screen is stopped.
     */
    public override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Receiving LogoutEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: LogoutEvent?) {
        this.finish()
    }
}
