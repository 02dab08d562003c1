/*
 * Shows one vehicle's basic record: a GET request keyed by car id fills registration details,
 * compulsory and commercial insurance, a collapsible driver list and several photo groups. The
 * photo lists, ids and raw strings that this response leaves in fields are read later by the click
 * handler. setCarInfo should run before the view is created, because onCreateView calls initViews,
 * which starts loadCarInfo at once. Expand toggles, photo previews and routes to other screens all
 * go through the single onClick. EventBus events, registered in onStart and released in onDestroy,
 * trigger reloads, one of them after a one-second delay on the main-looper handler.
 */
package app.insurance

import app.vehicle.adapter.DriverInfoAdapter
import app.vehicle.adapter.VehiclePackageTypeAdapter
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.luck.picture.lib.entity.LocalMedia
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.DriverInfoBean
import com.rennero.xlyk.app.vehicle.bean.VehicleImgBean
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.app.vehicle.json.BasicJson
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import config.ImageUrlConfig
import app.binding.FragmentBasicLayoutBinding
import event.CarInfoEvent
import event.CarRefreshEvent
import event.GenericEvent
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.hjq.permissions.XXPermissions
import router.RouterManager
import app.util.AnimationHelper
import app.util.CompanyUtil
import app.util.GsonUtil
import app.util.ImagePreviewer
import app.util.LabelHolder
import app.util.Logger
import app.util.MmkvStore
import app.util.SpUtil
import app.util.TextFallbacks

/**
 * Acts as its own click listener for every view registered in initViews, so onClick tells sources
 * apart by comparing v with binding views; binding is lateinit and only usable after onCreateView
 * has inflated it.
 */
class BasicInfoFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentBasicLayoutBinding
    /**
     * Becomes true when driving licence, registration or other photos are loaded; no shown code
     * sets it back to false, so once a load finds photos, later loads still choose the photo
     * section over its empty placeholder.
     */
    var hasData = false
    /**
     * Null until initViews builds it, which is why every use goes through a null-safe call.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Set only through setCarInfo; loadCarInfo falls back to the stored "carId" value only when
     * this is null, so any non-null value, including the initial one, is used directly.
     */
    private var initialCarId: String? = ""
    /**
     * The id actually sent in the request path and forwarded to the address book, insurance and
     * update-insurance screens; recomputed at the start of every loadCarInfo.
     */
    private var currentCarId: String? = ""
    /**
     * Never changed by the response; forwarded as a route extra under the keys "plath" and
     * "licensePlateNumber".
     */
    private var licensePlateNumber: String? = ""

    /**
     * Cleared and refilled by each successful load; the adapter receives this same list together
     * with a visible count, either 2 or its full size, so the expand toggle only changes that
     * count.
     */
    var driverInfoList = ArrayList<DriverInfoBean>()
    private var vehicleImgList: List<VehicleImgBean> = mutableListOf()

    /**
     * Raw response fields kept as received text; the single-photo preview and the
     * PictureDisplayActivity route use these whole strings, while the lists below hold the
     * comma-split pieces.
     */
    var drivingLicensePic = ""  // 行驶证信息
    var registrationPic = "" // 车辆注册证书
    var otherPic = ""
    /**
     * All three flags start true, matching the 180° arrow rotation that initViews applies; while a
     * flag is true, the next tap on its header opens the section, turns the arrow to 0° and clears
     * the flag.
     */
    private var driverListExpanded = true
    private var infoExpanded = true
    private var insuranceExpanded = true
    /**
     * Filled by removing square brackets from the response text and splitting on commas; a null
     * field becomes the text "null", giving a one-element list whose toString is "[null]", which
     * is what several checks compare against.
     */
    var drivingLicensePics: List<String> = mutableListOf()
    var registrationPics: List<String> = mutableListOf()
    var otherPics: List<String> = mutableListOf()
    var carBodyPics: List<String> = mutableListOf()
    /**
     * Built per file rather than by splitting: only taxi licence files whose fileType is "1" are
     * added, one URL each, so this list can be empty.
     */
    var taxiLicensePics = mutableListOf<String>()

    /**
     * Replaced on every successful load with regCompanyId, or with companyId when regCompanyId is
     * empty; passed to UpdateInsureActivity.
     */
    var companyId = "公司id"    //公司id
    /**
     * Id of the last type-1 insurance record processed; an empty value switches the compulsory
     * card into its 新增 (add) state.
     */
    var insuranceId = ""
    /**
     * Set to true by textView36 and false by textView37 just before the permission check;
     * navigateToInsurance reads it to choose the compulsory or the commercial insurance screen.
     */
    private var isCompulsoryInsurance = true

    // 司机列表
    var driverAdapter = DriverInfoAdapter()
    /**
     * Created with the application context when the fragment object is constructed and attached to
     * recyclerView2 in initViews.
     */
    private var driverLayoutManager = LinearLayoutManager(
        MyApplication.application,
        LinearLayoutManager.VERTICAL, false
    )

    /**
     * Reused preview buffers: each photo tap clears its list and adds one LocalMedia, so the
     * previewer always receives a single item opened at index 0.
     */
    private var drivingLicenseMedia = ArrayList<LocalMedia>()
    private var registrationMedia = ArrayList<LocalMedia>()
    private var otherMedia = ArrayList<LocalMedia>()
    private var carBodyMedia = ArrayList<LocalMedia>()
    private var taxiLicenseMedia = ArrayList<LocalMedia>()

    /**
     * Three-column vertical grid for the purchased insurance packages shown in recyclerView1.
     */
    private var packageLayoutManager =
        GridLayoutManager(
            MyApplication.application,
            3,
            LinearLayoutManager.VERTICAL,
            false
        )
    private var packageAdapter = VehiclePackageTypeAdapter()
    /**
     * Cleared and rebuilt for each type-2 insurance record, so when the response holds several
     * such records the adapter ends up with the last one's packages.
     */
    private var packageTypes: MutableList<VehiclePackageTypeBean> = ArrayList()

    // 使用弱引用
    private val handler = WeakFragmentHandler(WeakReference(this))

    // 弱引用的 Handler 静态内部类
    class WeakFragmentHandler(wrActivity: WeakReference<BasicInfoFragment>) :
        Handler(Looper.getMainLooper()) {
        // Holds the fragment only weakly, so handleMessage must dereference it and act only while
        // it is still alive. The delayed reload posted by the CarInfoEvent handler is a Runnable,
        // which the Handler runs directly without passing through handleMessage.
        private val activityRef: WeakReference<BasicInfoFragment> = wrActivity

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // get() returns null once the fragment has been collected; the branches below run only
            // with a live instance.
            val activity = activityRef.get()
            if (activity != null) {//执行操作
                when (msg.what) {
                    0x000 -> {

                    }
                }
            }
        }
    }

    /**
     * Stores the id and plate used by the next load; a null cardID makes loadCarInfo read the
     * stored "carId". Calling it after the view exists changes nothing on screen until loadCarInfo
     * runs again, for example on a CarRefreshEvent.
     */
    fun setCarInfo(cardID: String?, plateNumber: String?) {
        initialCarId = cardID
        licensePlateNumber = plateNumber
    }

    override fun onClick(v: View?) {
        when (v) {
            // While insuranceExpanded is true the tap reveals autoLayout9, rotates the arrow to 0°
            // and shows 收起更多 (collapse); otherwise it hides the section, turns the arrow back to
            // 180° and shows 展开更多 (expand). Each rotation lasts 500 ms.
            binding.autoLayout10 -> {
                if (insuranceExpanded) {
                    insuranceExpanded = false
                    AnimationHelper.instance.rotateImage(binding.ivInsuranceFoldingMore, 0f, 500L)
                    binding.textView20.text = "收起更多"

                    binding.autoLayout9.visibility = View.VISIBLE
                } else {
                    insuranceExpanded = true
                    AnimationHelper.instance.rotateImage(binding.ivInsuranceFoldingMore, 180f, 500L)
                    binding.textView20.text = "展开更多"

                    binding.autoLayout9.visibility = View.GONE
                }
            }

            // Opens the address book with the plate under the key "plath" and the id resolved by
            // the last loadCarInfo.
            binding.autoLayout4 -> {
                RouterManager.getInstance().build("/ui/AddressBookActivity")
                    .withString("plath", licensePlateNumber)
                    .withString("carId", currentCarId)
                    .navigation()
            }

            // Both insurance links only set the flag and then go through the permission check,
            // which decides whether navigateToInsurance runs and which screen it picks.
            binding.textView36 -> {
                isCompulsoryInsurance = true
                val context =  requireContext()
                checkStoragePermission(context)
            }

            binding.textView37 -> {
                isCompulsoryInsurance = false
                val context =  requireContext()
                checkStoragePermission(context)
            }

            // Same pattern as the insurance toggle, for autoLayout5, which initViews hides at
            // start so the first tap shows it.
            binding.autoLayout8 -> {
                if (infoExpanded) {
                    infoExpanded = false
                    AnimationHelper.instance.rotateImage(binding.ivInformationExpansion, 0f, 500L)
                    binding.textView22.text = "收起更多"

                    binding.autoLayout5.visibility = View.VISIBLE
                } else {
                    infoExpanded = true
                    AnimationHelper.instance.rotateImage(binding.ivInformationExpansion, 180f, 500L)
                    binding.textView22.text = "展开更多"

                    binding.autoLayout5.visibility = View.GONE
                }
            }

            // Routes to the insurance update screen with companyId, which keeps its initial value
            // until a load succeeds.
            binding.autoLayout18 -> {
                RouterManager.getInstance().build("/ui/UpdateInsureActivity")
                    .withString("licensePlateNumber", licensePlateNumber)
                    .withString("companyId", companyId)
                    .withString("currentCarId", currentCarId)
                    .navigation()
            }

            // The toggle is only visible with three or more drivers. A tap while
            // driverListExpanded is true shows every driver; the next tap returns to two rows.
            // With five drivers the visible count alternates 5, 2, 5.
            binding.autoLayout14 -> {
                if (driverListExpanded) {
                    driverListExpanded = false
                    AnimationHelper.instance.rotateImage(binding.ivArrowhead, 0f, 500L)
                    binding.textView3.text = "收起更多"

                    driverAdapter.setData(
                        driverInfoList,
                        driverInfoList.size
                    )
                } else {
                    driverListExpanded = true
                    AnimationHelper.instance.rotateImage(binding.ivArrowhead, 180f, 500L)
                    binding.textView3.text = "展开更多"

                    driverAdapter.setData(driverInfoList, 2)
                }
            }

            binding.autoLayout7 -> {    // 添加新司机信息
                RouterManager.getInstance().build("/ui/AddNewDriverActivity")
                    .navigation()
            }

            // Nothing happens for the "[null]" case. One photo opens the in-app previewer on
            // baseUrl plus the whole drivingLicensePic field; two or more hand that same raw field
            // to PictureDisplayActivity under the key otherPicList.
            binding.imageView3 -> { // 行驶证
                if (drivingLicensePics.size > 0) {
                    if (!drivingLicensePics.toString().equals("[null]")) {
                        if (drivingLicensePics.size == 1) {
                            // 图片预览
                            drivingLicenseMedia.clear()
                            val media = LocalMedia()
                            val imagePath = ImageUrlConfig.instance.baseUrl() + drivingLicensePic
                            media.path = imagePath
                            drivingLicenseMedia.add(media)

                            ImagePreviewer.instance.previewImages(requireContext(), 0, drivingLicenseMedia)
                        } else {
                            RouterManager.getInstance().build("/ui/PictureDisplayActivity")
                                .withString("otherPicList", drivingLicensePic)
                                .navigation()
                        }
                    }
                }
            }

            // Same rules as the driving licence tap, using registrationPic and registrationPics.
            binding.imageView11 -> {    //车辆注册证书
                if (registrationPics.size > 0) {
                    if (!registrationPics.toString().equals("[null]")) {
                        if (registrationPics.size == 1) {
                            // 图片预览
                            registrationMedia.clear()
                            val media = LocalMedia()
                            val imagePath = ImageUrlConfig.instance.baseUrl() + registrationPic
                            media.setPath(imagePath)
                            registrationMedia.add(media)

                            ImagePreviewer.instance.previewImages(
                                requireContext(),
                                0,
                                registrationMedia
                            )
                        } else {
                            RouterManager.getInstance().build("/ui/PictureDisplayActivity")
                                .withString("otherPicList", registrationPic)
                                .navigation()
                        }
                    }
                }
            }

            // No "[null]" check here because the list only holds fileUrl entries. One photo
            // previews baseUrl plus that entry; more pass the list's toString, for two files "[a,
            // b]", to PictureDisplayActivity.
            binding.imageView4 -> {
                if (taxiLicensePics.size > 0) {
                    if (taxiLicensePics.size == 1) {
                        taxiLicenseMedia.clear()
                        val media = LocalMedia()
                        val imagePath =
                            ImageUrlConfig.instance.baseUrl() + taxiLicensePics[0]
                        media.setPath(imagePath)
                        taxiLicenseMedia.add(media)

                        ImagePreviewer.instance.previewImages(
                            requireContext(),
                            0,
                            taxiLicenseMedia
                        )
                    } else {
                        RouterManager.getInstance().build("/ui/PictureDisplayActivity")
                            .withString("otherPicList", taxiLicensePics.toString())
                            .navigation()
                    }
                }
            }

            // Like the taxi case but guarded against "[null]"; the single preview uses the first
            // split element, the multi case passes carBodyPics.toString().
            binding.cardView1 -> { // 车身照片
                if (carBodyPics.size > 0) {
                    if (!carBodyPics.toString().equals("[null]")) {
                        if (carBodyPics.size == 1) {
                            carBodyMedia.clear()
                            val media = LocalMedia()
                            val imagePath =
                                ImageUrlConfig.instance.baseUrl() + carBodyPics[0]
                            media.setPath(imagePath)
                            carBodyMedia.add(media)

                            ImagePreviewer.instance.previewImages(requireContext(), 0, carBodyMedia)
                        } else {
                            RouterManager.getInstance().build("/ui/PictureDisplayActivity")
                                .withString("otherPicList", carBodyPics.toString())
                                .navigation()
                        }
                    }
                }
            }

            // Each of the first three other-photo slots previews only its own picture, index 0, 1
            // or 2, and only when the split list is long enough to hold that index.
            binding.imageView7 -> { // 查看大图
                if (otherPics.size >= 1) {
                    otherMedia.clear()
                    val media = LocalMedia()
                    val imagePath =
                        ImageUrlConfig.instance.baseUrl() + otherPics?.get(0)
                    media.setPath(imagePath)
                    otherMedia.add(media)

                    ImagePreviewer.instance.previewImages(requireContext(), 0, otherMedia)
                }
            }

            binding.imageView8 -> { // 图片预览
                if (otherPics.size >= 2) {
                    otherMedia.clear()
                    val media = LocalMedia()
                    val imagePath =
                        ImageUrlConfig.instance.baseUrl() + otherPics?.get(1)
                    media.setPath(imagePath)
                    otherMedia.add(media)

                    ImagePreviewer.instance.previewImages(requireContext(), 0, otherMedia)
                }
            }

            binding.imageView9 -> { // 图片预览
                if (otherPics.size >= 3) {
                    otherMedia.clear()
                    val media = LocalMedia()
                    val imagePath =
                        ImageUrlConfig.instance.baseUrl() + otherPics?.get(2)
                    media.setPath(imagePath)
                    otherMedia.add(media)

                    ImagePreviewer.instance.previewImages(requireContext(), 0, otherMedia)
                }
            }

            // The fourth slot opens the full gallery instead, passing the raw otherPic string, and
            // only when at least four pieces were split out and that string is neither empty nor
            // "[null]".
            binding.imageView10 -> {
                if (otherPics.size >= 4) {
                    if (!TextFallbacks.instance.emptyIfNull(otherPic).isNullOrEmpty()) {
                        if (!otherPic.toString().equals("[null]")) {
                            RouterManager.getInstance().build("/ui/PictureDisplayActivity")
                                .withString("otherPicList", otherPic)
                                .navigation()
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates a fresh binding each time the view is created, and initViews then issues a new
     * request, so every view recreation reloads the vehicle.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBasicLayoutBinding.inflate(layoutInflater, container, false)

        initViews()

        return binding.root
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through XXPermissions, handing isStorage and the context to
     * StoragePermissionCallback. The check after request reads isStorage immediately, so this
     * method calls navigateToInsurance only if the flag is already true when request returns.
     */
    fun checkStoragePermission(context: Context) {
        // A mutable box starting false, shared by reference with the callback so it can report a
        // result through element.
        val isStorage = Ref.BooleanRef()

        XXPermissions.with(requireActivity())
            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request(StoragePermissionCallback(isStorage, context))

        if (isStorage.element) {
            navigateToInsurance(context)
        }
    }

    // 跳转逻辑
    fun navigateToInsurance(context: Context) {
        // From API level R up, routing needs all-files access; without it a dialog offers to open
        // the settings page. Below R, or once access is granted, the flag chooses
        // InsuranceControllerActivity for compulsory or CommercialInsuranceActivity for commercial
        // insurance, both given the plate and current car id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                // cancelable(false) means the dialog closes only through its buttons; only the
                // positive button has a handler attached, and it leads to
                // openStoragePermissionSettings.
                MaterialDialog.Builder(context)
                    .cancelable(false)
                    .title("提示")
                    .content("查看保单或修改保单时需要文件访问权限？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .positiveColor(Color.parseColor("#FF6528"))
                    .negativeColor(Color.parseColor("#FF6528"))
                    .onPositive { dialog, which ->
                        openStoragePermissionSettings(context, dialog, which)
                    }
                    .show()
            } else {
                if (isCompulsoryInsurance) {
                    RouterManager.getInstance().build("/ui/InsuranceControllerActivity")
                        .withString("licensePlateNumber", licensePlateNumber)
                        .withString("currentCarId", currentCarId)
                        .navigation()
                } else {
                    RouterManager.getInstance().build("/ui/CommercialInsuranceActivity")
                        .withString("licensePlateNumber", licensePlateNumber)
                        .withString("currentCarId", currentCarId)
                        .navigation()
                }
            }
        } else {
            if (isCompulsoryInsurance) {
                RouterManager.getInstance().build("/ui/InsuranceControllerActivity")
                    .withString("licensePlateNumber", licensePlateNumber)
                    .withString("currentCarId", currentCarId)
                    .navigation()
            } else {
                RouterManager.getInstance().build("/ui/CommercialInsuranceActivity")
                    .withString("licensePlateNumber", licensePlateNumber)
                    .withString("currentCarId", currentCarId)
                    .navigation()
            }
        }
    }

    // 打开所有文件访问权限设置
    fun openStoragePermissionSettings(
        context: Context,
        dialog: MaterialDialog,
        action: DialogAction
    ) {
        // Opens the system page for this app's all-files access, addressed with a package: URI
        // built from the context's package name, and starts it for a result under request code 1.
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION).apply {
            data = Uri.parse("package:" + context.packageName)
        }
        startActivityForResult(intent, 1)
    }

    /**
     * Registers this fragment as click listener, sets initial visibility, attaches adapters,
     * builds the loading dialog and only then calls loadCarInfo, because the request callbacks
     * write into the views, adapters and dialog prepared here.
     */
    fun initViews() {
        binding.imageView3.setOnClickListener(this)
        binding.imageView11.setOnClickListener(this)
        binding.imageView4.setOnClickListener(this)

        binding.autoLayout16.setOnClickListener(this)
        binding.autoLayout7.setOnClickListener(this)
        binding.autoLayout14.setOnClickListener(this)

        binding.imageView7.setOnClickListener(this)
        binding.imageView8.setOnClickListener(this)
        binding.imageView9.setOnClickListener(this)
        binding.imageView10.setOnClickListener(this)

        binding.autoLayout18.setOnClickListener(this)
        binding.textView36.setOnClickListener(this)
        binding.textView37.setOnClickListener(this)

        binding.autoLayout8.setOnClickListener(this)
        binding.autoLayout4.setOnClickListener(this)

        binding.cardView1.setOnClickListener(this)
        binding.autoLayout10.setOnClickListener(this)

        // Starts the extra vehicle-information section hidden, matching infoExpanded being true.
        binding.autoLayout5.visibility = View.GONE

        //判断当前公司标识
        when (CompanyUtil.getCompanyFlag()) {
            "0" -> binding.autoLayout1.visibility = View.GONE
            "1" -> binding.autoLayout1.visibility = View.VISIBLE
        }

        // Each RecyclerView gets its own manager; the adapters stay empty until the success path
        // of loadCarInfo fills them.
        binding.recyclerView2.layoutManager = driverLayoutManager
        binding.recyclerView2.adapter = driverAdapter

        binding.recyclerView1.layoutManager = packageLayoutManager
        binding.recyclerView1.adapter = packageAdapter

        // Turns all three arrows to 180° so they agree with the three expand flags, which start
        // true.
        AnimationHelper.instance.rotateImage(binding.ivArrowhead, 180f, 500L)
        AnimationHelper.instance.rotateImage(binding.ivInformationExpansion, 180f, 500L)
        AnimationHelper.instance.rotateImage(binding.ivInsuranceFoldingMore, 180f, 500L)

        // Anchored on the scroll view, cancelable, with radius 20, duration 2000 and the black50
        // background; it is shown only before a delayed reload and hidden by both request
        // callbacks.
        loadingDialog = LoadingDialogBuilder.create(binding.nestedScrollView)
            .layoutRes(R.layout.loading_dialog)
            .cancelable(true)
            .radius(20)
            .duration(2000)
            .backgroundColor(R.color.black50)
            .build()

        //判断当前公司标识
        when (CompanyUtil.getCompanyFlag()) {
            "0" -> {
                // Company flag "0" hides the two insurance links and the related layouts, "1"
                // shows them; any other flag value leaves the layout's own visibility in place.
                binding.textView36.visibility = View.GONE
                binding.textView37.visibility = View.GONE

                binding.autoLayout2.visibility = View.GONE
                binding.autoLayout18.visibility = View.GONE
                binding.autoLayout6.visibility = View.GONE

                binding.autoLayout19.visibility = View.GONE
                binding.autoLayout10.visibility = View.GONE
            }

            "1" -> {
                binding.textView36.visibility = View.VISIBLE
                binding.textView37.visibility = View.VISIBLE

                binding.autoLayout2.visibility = View.VISIBLE
                binding.autoLayout18.visibility = View.VISIBLE
                binding.autoLayout6.visibility = View.VISIBLE

                binding.autoLayout19.visibility = View.VISIBLE
                binding.autoLayout10.visibility = View.VISIBLE
            }
        }

        // 请求车辆基本信息
        loadCarInfo()
    }

    override fun onDestroy() {
        // Pairs with onStart: registration happens on the first onStart and lasts until the
        // fragment is destroyed, so events still arrive while the fragment is stopped.
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    // 显示加载框并重新请求车辆信息
    private fun reloadAfterDelay() {
        // Shows the loading dialog before the request; either loadCarInfo callback hides it again.
        loadingDialog?.show()
        loadCarInfo()
    }

    /**
     * CarInfoEvent waits 1000 ms on the main-looper handler, then shows the dialog and reloads;
     * MAIN thread mode means the post itself happens on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: CarInfoEvent) {
        // 延迟一秒执行
        handler.postDelayed({ reloadAfterDelay() }, 1000)
    }

    override fun onStart() {
        super.onStart()
        // Registers only once, because onStart runs on every return to the foreground while
        // unregistering waits for onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Resolves the car id, then sends a GET to app/vehicle/manager/car/basic/info/ plus that id
     * with the stored Authorization header. Both callbacks write to binding and to fields that
     * onClick reads later.
     */
    fun loadCarInfo() {
        // Example: with initialCarId null and "carId" stored as 42, the path ends in /42; with
        // initialCarId set to 7, the stored value is ignored.
        currentCarId = if (initialCarId == null) {
            MmkvStore.instance.getString("carId")
        } else {
            initialCarId
        }

        // NO_CACHE with an empty cacheKey means each call goes to the network; the token comes
        // from SpUtil, falling back to an empty string.
        EasyHttp.get("app/vehicle/manager/car/basic/info/" + currentCarId)
            .headers(
                "Authorization",
                SpUtil.getString2(MyApplication.application, "Authorization", "")
            )
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // On failure the driver and photo areas switch to their empty layouts; every other
                // field keeps whatever an earlier load put there.
                override fun onError(e: ApiException) {
                    loadingDialog?.hide()

                    binding.driverEmptyLayout.visibility = View.VISIBLE
                    binding.driverListLayout.visibility = View.GONE
                    binding.vehicleImageLayout.visibility = View.GONE
                    binding.vehicleImageEmptyLayout.visibility = View.VISIBLE
                }

                // Everything runs inside one try: any exception, from parsing or from a view
                // update, stops the remaining steps and is swallowed, leaving the steps already
                // done applied. A null parse result or a code other than 200 shows the empty
                // driver and photo layouts instead.
                override fun onSuccess(s: String?) {
                    loadingDialog?.hide()
                    Logger.log("BasicFragment", "车辆基本信息--" + s)

                    try {
                        val basicJson = GsonUtil.fromJson2<BasicJson>(
                            s,
                            BasicJson::class.java
                        )
                        if (null != basicJson && basicJson.code == 200) {
                            // 行驶证的照片
                            drivingLicensePic = "${basicJson.data?.drivingLicensePic}"

                            // 车辆注册证书
                            registrationPic = "${basicJson.data?.registrationPic}"

                            // Kept raw for the fourth other-photo slot, whose tap passes it to the
                            // gallery screen.
                            otherPic = "${basicJson.data?.otherPic}"

                            // VIN 码
                            binding.tvFrameNumber.text =
                                TextFallbacks.instance.dashIfNull(basicJson.data?.frameNumber)

                            // The template turns a missing name into "null" before dashIfNull sees
                            // it, unlike frameNumber just above, which is passed without a
                            // template.
                            binding.tvRegCompanyName.text =
                                TextFallbacks.instance.dashIfNull("${basicJson.data?.regCompanyName}")

                            // 车辆类型
                            binding.tvCarType.text =
                                LabelHolder.vehicleTypeName("${basicJson.data?.carType}")

                            // 下次检验
                            binding.tvNextExamineDate.text =
                                TextFallbacks.instance.dashIfNull("${basicJson.data?.nextExamineDate}")

                            // 年审日期
                            binding.tvAnnualReviewDate.text =
                                TextFallbacks.instance.dashIfNull("${basicJson.data?.annualReviewDate}")

                            // Dates with a value are drawn in #FF341D and empty ones in #131313;
                            // each check runs emptyIfNull on the templated text.
                            if (TextFallbacks.instance.emptyIfNull("${basicJson.data?.annualReviewDate}") == "") {
                                binding.tvAnnualReviewDate.setTextColor(Color.parseColor("#131313"))
                            } else {
                                binding.tvAnnualReviewDate.setTextColor(Color.parseColor("#FF341D"))
                            }
                            if (TextFallbacks.instance.emptyIfNull("${basicJson.data?.nextExamineDate}") == "") {
                                binding.tvNextExamineDate.setTextColor(Color.parseColor("#131313"))
                            } else {
                                binding.tvNextExamineDate.setTextColor(Color.parseColor("#FF341D"))
                            }

                            // 总重量
                            if (TextFallbacks.instance.emptyIfNull("${basicJson.data?.totalMass}") == "") {
                                // Total mass gets the kg suffix only when present; a value of 1500
                                // shows as 1500kg.
                                binding.tvTotalMass.text = "--"
                            } else {
                                binding.tvTotalMass.setText(TextFallbacks.instance.dashIfNull("${basicJson.data?.totalMass}") + "kg")
                            }

                            // 初次注册日期
                            binding.tvInitialRegistrationDate.setText(
                                TextFallbacks.instance.dashIfNull("${basicJson.data?.vehicleInitialRegistrationDate}")
                            )

                            // Each dimension becomes a prefixed part, or -- when empty; example:
                            // length 4500, width 1800, height 1500 give 长4500mm宽1800mm高1500mm
                            // (length, width, height).
                            val vehicleLength: CharSequence = if (TextUtils.isEmpty(
                                    TextFallbacks.instance.emptyIfNull("${basicJson.data?.vehicleLength}")
                                )
                            ) {
                                "--"
                            } else {
                                "长" + TextFallbacks.instance.dashIfNull("${basicJson.data?.vehicleLength}") + "mm"
                            }

                            val vehicleWidth: CharSequence = if (TextUtils.isEmpty(
                                    TextFallbacks.instance.emptyIfNull("${basicJson.data?.vehicleWidth}")
                                )
                            ) {
                                "--"
                            } else {
                                "宽" + TextFallbacks.instance.dashIfNull("${basicJson.data?.vehicleWidth}") +  "mm"
                            }

                            val vehicleHeight: CharSequence = if (TextUtils.isEmpty(
                                    TextFallbacks.instance.emptyIfNull("${basicJson.data?.vehicleHeight}")
                                )
                            ) {
                                "--"
                            } else {
                                "高" + TextFallbacks.instance.dashIfNull("${basicJson.data?.vehicleHeight}") +  "mm"
                            }

                            // Only when all three are empty does the size show a single --; with
                            // only the length set it reads 长4500mm----, each missing part
                            // contributing its own --.
                            if (TextUtils.isEmpty(
                                    TextFallbacks.instance.emptyIfNull("${basicJson.data?.vehicleLength}")
                                ) && TextUtils.isEmpty(
                                    TextFallbacks.instance.emptyIfNull("${basicJson.data?.vehicleWidth}")
                                ) && TextUtils.isEmpty(
                                    TextFallbacks.instance.emptyIfNull("${basicJson.data?.vehicleHeight}")
                                )
                            ) {
                                binding.tvVehicleSize.text = "--"
                            } else {
                                binding.tvVehicleSize.text = vehicleLength.toString() + vehicleWidth + vehicleHeight
                            }


                            // 是否托管车辆
                            if ((TextFallbacks.instance.emptyIfNull("${basicJson.data?.trusteeshipBegin}") == "")
                                &&
                                (TextFallbacks.instance.emptyIfNull("${basicJson.data?.trusteeshipEnd}")
                                        == "")
                            ) {
                                // With neither trusteeship date the row is hidden whatever the
                                // company flag; with either, the flag decides visibility and the
                                // period reads begin~end.
                                binding.autoLayout1.visibility = View.GONE
                            } else {
                                //判断当前公司标识
                                when (CompanyUtil.getCompanyFlag()) {
                                    "0" -> binding.autoLayout1.visibility = View.GONE
                                    "1" -> binding.autoLayout1.visibility = View.VISIBLE
                                }

                                binding.tvTrusteeshipPeriod.text =
                                    TextFallbacks.instance.emptyIfNull("${basicJson.data?.trusteeshipBegin}")
                                        .toString() + "~" +
                                            TextFallbacks.instance.emptyIfNull(
                                                "${basicJson.data?.trusteeshipEnd}"
                                            )
                            }

                            // 公司id
                            companyId =
                                if (TextUtils.isEmpty(
                                        TextFallbacks.instance.emptyIfNull(
                                            "${basicJson.data?.regCompanyId}"
                                        )
                                    )
                                ) {
                                    // Example: regCompanyId empty and companyId 15 give 15;
                                    // regCompanyId 9 gives 9 whatever companyId holds.
                                    TextFallbacks.instance.emptyIfNull(
                                        "${basicJson.data?.companyId}"
                                    ).toString()
                                } else {
                                    TextFallbacks.instance.emptyIfNull(
                                        "${basicJson.data?.regCompanyId}"
                                    ).toString()
                                }

                            // 保险信息
                            for (i in 0 until (basicJson.data?.insuranceViewModels?.size ?: 0)) {
                                // Each record is handled by insuranceType: "1" fills the
                                // compulsory card, "2" the commercial card, and other types are
                                // skipped. With two records of the same type, the later one
                                // overwrites the views written by the earlier.
                                val insuranceType = TextFallbacks.instance.emptyIfNull(
                                    "${basicJson.data?.insuranceViewModels?.get(i)?.insuranceType}"
                                )
                                if (insuranceType == "1") {
                                    insuranceId = TextFallbacks.instance.emptyIfNull(
                                        "${
                                            basicJson.data?.insuranceViewModels?.get(i)?.id
                                        }"
                                    ).toString()

                                    // An empty id means no compulsory policy yet: the action reads
                                    // 新增 (add), the detail card hides and the whole insurance
                                    // block follows the company flag; otherwise the action reads
                                    // 更新修改 (update) and both show.
                                    if (insuranceId == "") {
                                        binding.tvInsuranceAction.text = "新增"

                                        binding.compulsoryInsuranceLayout.visibility = View.GONE

                                        //判断当前公司标识
                                        when (CompanyUtil.getCompanyFlag()) {
                                            "0" -> binding.insuranceLayout.visibility = View.GONE
                                            "1" -> binding.insuranceLayout.visibility = View.VISIBLE
                                        }
                                    } else {
                                        binding.tvInsuranceAction.text = "更新修改"

                                        binding.compulsoryInsuranceLayout.visibility = View.VISIBLE
                                        binding.insuranceLayout.visibility = View.VISIBLE
                                    }

                                    binding.tvCompulsoryCompany.text =
                                        TextFallbacks.instance.emptyIfNull(
                                            basicJson.data?.insuranceViewModels?.get(i)?.insuranceCompany
                                        )

                                    // 保险时间
                                    if (TextUtils.isEmpty(basicJson.data?.insuranceViewModels?.get(i)?.effectiveDate) || TextUtils.isEmpty(
                                            TextFallbacks.instance.emptyIfNull(
                                                basicJson.data?.insuranceViewModels?.get(
                                                    i
                                                )?.expirationDate
                                            )
                                        )
                                    ) {
                                        // Either date missing clears the period text.
                                        binding.tvCompulsoryPeriod.text = ""
                                    } else {
                                        // When both dates are longer than 12 characters only their
                                        // first 10 are kept, so a 19-character timestamp shows its
                                        // leading 10; if substring throws, the full strings are
                                        // shown. Shorter values are joined unchanged with ~.
                                        if (
                                            (TextFallbacks.instance.emptyIfNull(
                                                basicJson.data?.insuranceViewModels?.get(i)?.effectiveDate
                                            ).toString().length > 12)
                                            &&
                                            (TextFallbacks.instance.emptyIfNull(
                                                basicJson.data?.insuranceViewModels?.get(i)?.expirationDate
                                            ).toString().length > 12)
                                        ) {
                                            try {
                                                binding.tvCompulsoryPeriod.text =
                                                    TextFallbacks.instance.emptyIfNull(
                                                        basicJson.data?.insuranceViewModels?.get(i)?.effectiveDate?.substring(
                                                            0,
                                                            10
                                                        )
                                                            .toString() + "~" +
                                                                TextFallbacks.instance.emptyIfNull(
                                                                    basicJson.data?.insuranceViewModels?.get(
                                                                        i
                                                                    )?.expirationDate
                                                                )?.substring(0, 10)
                                                    )
                                            } catch (e: Exception) {
                                                binding.tvCompulsoryPeriod.text =
                                                    TextFallbacks.instance.emptyIfNull(
                                                        basicJson.data?.insuranceViewModels?.get(i)?.effectiveDate
                                                            .toString() +
                                                                "~" +
                                                                TextFallbacks.instance.emptyIfNull(
                                                                    basicJson.data?.insuranceViewModels?.get(
                                                                        i
                                                                    )?.expirationDate
                                                                )
                                                    )
                                            }
                                        } else {
                                            binding.tvCompulsoryPeriod.text =
                                                TextFallbacks.instance.emptyIfNull(
                                                    basicJson.data?.insuranceViewModels?.get(i)?.effectiveDate
                                                        .toString() +
                                                            "~" +
                                                            TextFallbacks.instance.emptyIfNull(
                                                                basicJson.data?.insuranceViewModels?.get(
                                                                    i
                                                                )?.expirationDate
                                                            )
                                                )
                                        }
                                    }

                                    // The amount label is only written when non-empty, so an empty
                                    // amount keeps the text from a previous load or the layout
                                    // default.
                                    if (!TextUtils.isEmpty(
                                            TextFallbacks.instance.emptyIfNull(
                                                "${
                                                    basicJson.data?.insuranceViewModels?.get(
                                                        i
                                                    )?.amount
                                                }"
                                            )
                                        )
                                    ) {
                                        // 保险金额
                                        binding.tvCompulsoryAmount.text = "￥" +
                                                TextFallbacks.instance.emptyIfNull(
                                                    "${
                                                        basicJson.data?.insuranceViewModels?.get(
                                                            i
                                                        )?.amount
                                                    }"
                                                )
                                    }

                                    // 车船税
                                    if (!TextUtils.isEmpty(
                                            TextFallbacks.instance.emptyIfNull(
                                                "${
                                                    basicJson.data?.insuranceViewModels?.get(
                                                        i
                                                    )?.carBoatTaxCost
                                                }"
                                            )
                                        )
                                    ) {
                                        // Only "1" reads 含车船税 (tax included); "0" and every other
                                        // value, including a missing one, read 不含车船税 (tax
                                        // excluded). Example: flag 1 with cost 300 gives 含车船税￥300.
                                        val isCarBoatTax = TextFallbacks.instance.emptyIfNull(
                                            basicJson.data?.insuranceViewModels?.get(i)?.isCarBoatTax
                                        )
                                        when (isCarBoatTax) {
                                            "0" -> {
                                                // 不含车船税
                                                binding.tvCarBoatTax.text =
                                                    "不含车船税￥" +
                                                            TextFallbacks.instance.emptyIfNull(
                                                                "${
                                                                    basicJson.data?.insuranceViewModels?.get(
                                                                        i
                                                                    )?.carBoatTaxCost
                                                                }"
                                                            )
                                            }

                                            "1" -> {
                                                // 含车船税
                                                binding.tvCarBoatTax.text =
                                                    "含车船税￥" +
                                                            TextFallbacks.instance.emptyIfNull(
                                                                "${
                                                                    basicJson.data?.insuranceViewModels?.get(
                                                                        i
                                                                    )?.carBoatTaxCost
                                                                }"
                                                            )
                                            }

                                            else -> {
                                                // 未填写是否含车船税
                                                binding.tvCarBoatTax.text =
                                                    "不含车船税￥" +
                                                            TextFallbacks.instance.emptyIfNull(
                                                                "${
                                                                    basicJson.data?.insuranceViewModels?.get(
                                                                        i
                                                                    )?.carBoatTaxCost
                                                                }"
                                                            )
                                            }
                                        }
                                    }
                                } else if (insuranceType == "2") {
                                    // The commercial card takes company, period, amount,
                                    // third-party amount, excess, seat cover and packages from the
                                    // type-2 record.
                                    binding.tvCommercialCompany.text =
                                        TextFallbacks.instance.emptyIfNull(
                                            "${basicJson.data?.insuranceViewModels?.get(i)?.insuranceCompany}"
                                        )

                                    // 保险时间
                                    if (TextUtils.isEmpty(basicJson.data?.insuranceViewModels?.get(i)?.effectiveDate) || TextUtils.isEmpty(
                                            TextFallbacks.instance.emptyIfNull(
                                                basicJson.data?.insuranceViewModels?.get(
                                                    i
                                                )?.expirationDate
                                            )
                                        )
                                    ) {
                                        binding.tvCommercialPeriod.text = ""
                                    } else {
                                        // Same 10-character trimming as the compulsory period, but
                                        // any exception here reaches the outer catch; when either
                                        // date is 12 characters or shorter, tvCommercialPeriod
                                        // keeps its previous text.
                                        if (
                                            (TextFallbacks.instance.emptyIfNull(
                                                basicJson.data?.insuranceViewModels?.get(i)?.effectiveDate
                                            ).toString().length > 12)
                                            &&
                                            (TextFallbacks.instance.emptyIfNull(
                                                basicJson.data?.insuranceViewModels?.get(i)?.expirationDate
                                            ).toString().length > 12)
                                        ) {
                                            binding.tvCommercialPeriod.text =
                                                TextFallbacks.instance.emptyIfNull(
                                                    basicJson.data?.insuranceViewModels?.get(i)?.effectiveDate?.substring(
                                                        0,
                                                        10
                                                    )
                                                        .toString() + "~" +
                                                            TextFallbacks.instance.emptyIfNull(
                                                                basicJson.data?.insuranceViewModels?.get(
                                                                    i
                                                                )?.expirationDate
                                                            )?.substring(0, 10)
                                                )
                                        }
                                    }

                                    if (!TextUtils.isEmpty(
                                            TextFallbacks.instance.emptyIfNull(
                                                "${
                                                    basicJson.data?.insuranceViewModels?.get(
                                                        i
                                                    )?.amount
                                                }"
                                            )
                                        )
                                    ) {
                                        // 保险金额
                                        binding.tvCommercialAmount.text = "￥" +
                                                TextFallbacks.instance.emptyIfNull(
                                                    "${
                                                        basicJson.data?.insuranceViewModels?.get(
                                                            i
                                                        )?.amount
                                                    }"
                                                )
                                    }

                                    // Third-party amount, like the amounts above, is only written
                                    // when non-empty.
                                    if (!TextUtils.isEmpty(
                                            TextFallbacks.instance.emptyIfNull(
                                                "${
                                                    basicJson.data?.insuranceViewModels?.get(
                                                        i
                                                    )?.thirdPartyAmount
                                                }"
                                            )
                                        )
                                    ) {
                                        // 第三者责任险金额
                                        binding.tvThirdPartyAmount.text = "￥" +
                                                TextFallbacks.instance.emptyIfNull(
                                                    "${
                                                        basicJson.data?.insuranceViewModels?.get(
                                                            i
                                                        )?.thirdPartyAmount
                                                    }"
                                                )
                                    }

                                    // 免赔相关逻辑
                                    val isExcess = TextFallbacks.instance.zeroIfNull(
                                        "${basicJson.data?.insuranceViewModels?.get(i)?.excessFlag}"
                                    )
                                    // zeroIfNull supplies the flag; "0" answers 否 (no) and hides
                                    // the excess details, "1" answers 是 (yes) and shows amount and
                                    // company; any other value leaves these views untouched.
                                    when (isExcess) {
                                        "0" -> {
                                            binding.tvExcessFlag.text = "否"

                                            binding.excessLayout.visibility = View.GONE
                                        }
                                        "1" -> {
                                            binding.tvExcessFlag.text = "是"

                                            binding.excessLayout.visibility = View.VISIBLE
                                            binding.tvExcessAmount.text = "￥" +
                                                    TextFallbacks.instance.emptyIfNull(
                                                        "${
                                                            basicJson.data?.insuranceViewModels?.get(
                                                                i
                                                            )?.excessAmount
                                                        }"
                                                    )

                                            binding.tvExcessCompany.text =
                                                TextFallbacks.instance.emptyIfNull(
                                                    "${
                                                        basicJson.data?.insuranceViewModels?.get(
                                                            i
                                                        )?.excessCompany
                                                    }"
                                                )
                                        }
                                    }


                                    // 座位险 相关逻辑
                                    val isSeat = TextFallbacks.instance.zeroIfNull(
                                        "${basicJson.data?.insuranceViewModels?.get(i)?.seatInsureFlag}"
                                    )
                                    // Same two-state pattern as the excess block, for seat
                                    // insurance company and coverage.
                                    when (isSeat) {
                                        "0" -> {
                                            binding.tvSeatInsureFlag.text = "否"

                                            binding.seatInsureLayout.visibility = View.GONE
                                        }

                                        "1" -> {
                                            binding.tvSeatInsureFlag.text = "是"

                                            binding.seatInsureLayout.visibility = View.VISIBLE

                                            binding.tvSeatInsureCompany.text =
                                                TextFallbacks.instance.emptyIfNull(
                                                    "${basicJson.data?.insuranceViewModels?.get(i)?.seatInsureCompany}"
                                                )

                                            binding.tvSeatInsureCoverage.text =
                                                TextFallbacks.instance.emptyIfNull(
                                                    "${
                                                        basicJson.data?.insuranceViewModels?.get(
                                                            i
                                                        )?.seatInsureCoverage
                                                    }"
                                                )
                                        }
                                    }

                                    // 保险套餐
                                    packageTypes.clear()
                                    // Only entries whose purchaseFlag is exactly "1" become
                                    // package beans; three entries flagged 1, 0, 1 give two tiles
                                    // and make packageLayout visible.
                                    for (k in 0 until (basicJson.data?.insuranceViewModels?.get(i)?.otherInsuranceList?.size ?: 0)) {
                                        // 是否购买
                                        val purchaseFlag = TextFallbacks.instance.emptyIfNull(
                                            "${
                                                basicJson.data?.insuranceViewModels?.get(i)
                                                    ?.otherInsuranceList?.get(k)?.purchaseFlag
                                            }"
                                        )
                                        if (purchaseFlag != "0" && purchaseFlag == "1") {
                                            val vehiclePackageTypeBean = VehiclePackageTypeBean()
                                            vehiclePackageTypeBean.typeName = "${basicJson.data?.insuranceViewModels?.get(i)?.otherInsuranceList?.get(k)?.typeName}"
                                            vehiclePackageTypeBean.type = "${basicJson.data?.insuranceViewModels?.get(i)?.otherInsuranceList?.get(k)?.type}"
                                            // Every bean is marked isCheck true, since only
                                            // purchased packages reach this list.
                                            vehiclePackageTypeBean.isCheck = true
                                            packageTypes.add(vehiclePackageTypeBean)
                                        }
                                    }

                                    // requireContext throws if the fragment has detached before
                                    // the response arrives; that exception ends in the outer
                                    // catch.
                                    packageAdapter.setData(requireContext(), packageTypes)

                                    if (packageTypes.size > 0) {
                                        binding.packageLayout.visibility = View.VISIBLE
                                    } else {
                                        binding.packageLayout.visibility = View.GONE
                                    }
                                }
                            }

                            // When the insurance list prints as "[]" or emptyIfNull yields "",
                            // insurance block visibility follows the company flag, because the
                            // loop above had no record with which to set it.
                            if (TextFallbacks.instance.emptyIfNull("${basicJson.data?.insuranceViewModels}") == "" ||
                                "${basicJson.data?.insuranceViewModels}" == "[]"
                            ) {
                                //判断当前公司标识
                                when (CompanyUtil.getCompanyFlag()) {
                                    "0" -> binding.insuranceLayout.visibility = View.GONE
                                    "1" -> binding.insuranceLayout.visibility = View.VISIBLE
                                }
                            }

                            // 司机新增
                            driverInfoList.clear()
                            // Each entry yields a bean with name and phone; the list was cleared
                            // just before, so repeated loads do not stack drivers.
                            for (j in 0 until (basicJson.data?.newDriverList?.size ?: 0)) {
                                val driverInfoBean = DriverInfoBean()
                                driverInfoBean.name = TextFallbacks.instance.emptyIfNull("${basicJson.data?.newDriverList?.get(j)?.name}").toString()
                                driverInfoBean.phone = TextFallbacks.instance.emptyIfNull("${basicJson.data?.newDriverList?.get(j)?.phone}").toString()
                                driverInfoList.add(driverInfoBean)
                            }

                            if (driverInfoList.size > 0) {
                                binding.driverEmptyLayout.visibility = View.GONE
                                binding.driverListLayout.visibility = View.VISIBLE

                                // Three or more drivers show the toggle and only two rows; fewer
                                // show every row without a toggle. Example: four drivers show two
                                // rows and the count (4).
                                if (driverInfoList.size >= 3) {
                                    binding.autoLayout14.visibility = View.VISIBLE

                                    driverAdapter.setData(driverInfoList, 2)
                                } else {
                                    binding.autoLayout14.visibility = View.GONE

                                    driverAdapter.setData(
                                        driverInfoList,
                                        driverInfoList.size
                                    )
                                }
                            } else {
                                binding.driverEmptyLayout.visibility = View.VISIBLE
                                binding.driverListLayout.visibility = View.GONE
                                binding.autoLayout14.visibility = View.GONE
                            }
                            binding.tvDriverCount.text = "(" + driverInfoList.size + ")"

                            // 行驶证编号
                            binding.tvDrivingLicense.text =
                                TextFallbacks.instance.dashIfNull("${basicJson.data?.drivingLicense}")

                            // 行驶证图片
                            drivingLicensePics = ArrayList(
                                listOf(
                                    *"${basicJson.data?.drivingLicensePic}".replace("[", "").replace("]", "")
                                        .split(",")
                                        .toTypedArray()
                                )
                            )
                            // Example: "[a.jpg,b.jpg]" loses its brackets, splits into a.jpg and
                            // b.jpg, sets the label to 2张 and shows it; a single photo hides the
                            // count. Only the first photo is loaded into imageView3, bypassing
                            // Glide's memory cache, with send_bg as placeholder.
                            if (drivingLicensePics.size > 0 && !drivingLicensePics.toString().equals("[null]")) {
                                // 有行驶证图片
                                binding.tvDrivingLicensePicCount.text = drivingLicensePics.size.toString() + "张"
                                if (drivingLicensePics.size == 1) {
                                    binding.tvDrivingLicensePicCount.visibility = View.GONE
                                } else {
                                    binding.tvDrivingLicensePicCount.visibility = View.VISIBLE
                                }

                                Glide.with(MyApplication.application)
                                    .load(ImageUrlConfig.instance.baseUrl() + drivingLicensePics[0])
                                    .placeholder(R.mipmap.send_bg)
                                    .skipMemoryCache(true)
                                    .into(binding.imageView3)

                                hasData = true
                            } else {
                                binding.tvDrivingLicensePicCount.visibility = View.GONE
                            }

                            // 车辆注册证书
                            registrationPics = ArrayList(
                                listOf(
                                    *"${basicJson.data?.registrationPic}".replace("[", "").replace("]", "")
                                        .split(",")
                                        .toTypedArray()
                                )
                            )
                            // Same parsing and display rules as the driving licence photos, loaded
                            // into imageView11.
                            if (registrationPics.size > 0 && !registrationPics.toString().equals("[null]")) {
                                binding.tvRegistrationPicCount.text = registrationPics.size.toString() + "张"
                                if (registrationPics.size == 1) {
                                    binding.tvRegistrationPicCount.visibility = View.GONE
                                } else {
                                    binding.tvRegistrationPicCount.visibility = View.VISIBLE
                                }

                                Glide.with(MyApplication.application)
                                    .load(ImageUrlConfig.instance.baseUrl() + registrationPics[0])
                                    .placeholder(R.mipmap.send_bg)
                                    .skipMemoryCache(true)
                                    .into(binding.imageView11)

                                hasData = true
                            } else {
                                binding.tvRegistrationPicCount.visibility = View.GONE
                            }

                            // Cleared first; only files whose fileType is "1" are collected, and
                            // unlike the licence and registration groups these photos do not set
                            // hasData.
                            taxiLicensePics.clear()
                            for (i in 0 until (basicJson.data?.taxiLicenseViewModel?.taxiLicenseFiles?.size ?: 0)) {
                                if (TextFallbacks.instance.emptyIfNull(
                                        "${
                                            basicJson.data?.taxiLicenseViewModel?.taxiLicenseFiles?.get(i)?.fileType
                                        }"
                                    ) == "1"
                                ) {
                                    taxiLicensePics.add(
                                        "${
                                            basicJson.data?.taxiLicenseViewModel?.taxiLicenseFiles?.get(
                                                i
                                            )?.fileUrl
                                        }"
                                    )
                                }
                            }
                            // Count label and first image follow the same rule: the count is
                            // hidden for a single photo and shown from two up.
                            if (taxiLicensePics.size > 0) {
                                binding.tvTaxiLicensePicCount.text = taxiLicensePics.size.toString() + "张"
                                if (taxiLicensePics.size == 1) {
                                    binding.tvTaxiLicensePicCount.visibility = View.GONE
                                } else {
                                    binding.tvTaxiLicensePicCount.visibility = View.VISIBLE
                                }

                                Glide.with(MyApplication.application)
                                    .load(ImageUrlConfig.instance.baseUrl() + taxiLicensePics[0])
                                    .placeholder(R.mipmap.send_bg)
                                    .skipMemoryCache(true)
                                    .into(binding.imageView4)
                            } else {
                                binding.tvTaxiLicensePicCount.visibility = View.GONE
                            }

                            // 车身照片
                            carBodyPics = ArrayList(
                                listOf(
                                    *"${basicJson.data?.carBodyPic}".replace("[", "").replace("]", "")
                                        .split(",")
                                        .toTypedArray()
                                )
                            )
                            // Same handling, loaded into ivCarBody; car body photos do not set
                            // hasData.
                            if (carBodyPics.size > 0 && !carBodyPics.toString().equals("[null]")) {
                                binding.tvCarBodyPicCount.text = carBodyPics.size.toString() + "张"
                                if (carBodyPics.size == 1) {
                                    binding.tvCarBodyPicCount.visibility = View.GONE
                                } else {
                                    binding.tvCarBodyPicCount.visibility = View.VISIBLE
                                }

                                Glide.with(MyApplication.application)
                                    .load(ImageUrlConfig.instance.baseUrl() + carBodyPics[0])
                                    .placeholder(R.mipmap.send_bg)
                                    .skipMemoryCache(true)
                                    .into(binding.ivCarBody)
                            } else {
                                binding.tvCarBodyPicCount.visibility = View.GONE
                            }

                            // 其他图片
                            otherPics = ArrayList(
                                listOf(
                                    *"${basicJson.data?.otherPic}".replace("[", "").replace("]", "")
                                        .split(",")
                                        .toTypedArray()
                                )
                            )

                            // Slots imageView7 to imageView10 take otherPics indexes 0 to 3, each
                            // loaded only if that index exists; any non-empty list makes all four
                            // slots visible, so slots beyond the list length become visible
                            // without a new image.
                            if (otherPics.size >= 1) {
                                Glide.with(MyApplication.application)
                                    .load(ImageUrlConfig.instance.baseUrl() + otherPics[0])
                                    .placeholder(R.mipmap.send_bg)
                                    .skipMemoryCache(true)
                                    .into(binding.imageView7)

                                binding.imageView7.visibility = View.VISIBLE
                                binding.imageView8.visibility = View.VISIBLE
                                binding.imageView9.visibility = View.VISIBLE
                                binding.imageView10.visibility = View.VISIBLE

                                hasData = true
                            }

                            if (otherPics.size >= 2) {
                                Glide.with(MyApplication.application)
                                    .load(ImageUrlConfig.instance.baseUrl() + otherPics[1])
                                    .placeholder(R.mipmap.send_bg)
                                    .skipMemoryCache(true)
                                    .into(binding.imageView8)

                                binding.imageView7.visibility = View.VISIBLE
                                binding.imageView8.visibility = View.VISIBLE
                                binding.imageView9.visibility = View.VISIBLE
                                binding.imageView10.visibility = View.VISIBLE
                            }

                            if (otherPics.size >= 3) {
                                Glide.with(MyApplication.application)
                                    .load(ImageUrlConfig.instance.baseUrl() + otherPics[2])
                                    .placeholder(R.mipmap.send_bg)
                                    .skipMemoryCache(true)
                                    .into(binding.imageView9)

                                binding.imageView7.visibility = View.VISIBLE
                                binding.imageView8.visibility = View.VISIBLE
                                binding.imageView9.visibility = View.VISIBLE
                                binding.imageView10.visibility = View.VISIBLE
                            }

                            if (otherPics.size >= 4) {
                                Glide.with(MyApplication.application)
                                    .load(ImageUrlConfig.instance.baseUrl() + otherPics[3])
                                    .placeholder(R.mipmap.send_bg)
                                    .skipMemoryCache(true)
                                    .into(binding.imageView10)

                                binding.imageView7.visibility = View.VISIBLE
                                binding.imageView8.visibility = View.VISIBLE
                                binding.imageView9.visibility = View.VISIBLE
                                binding.imageView10.visibility = View.VISIBLE

                                // The count label appears only from four photos up; six photos
                                // show 6张, and the imageView10 tap then opens the full gallery.
                                binding.tvOtherPicCount.text = otherPics.size.toString() + "张"
                                binding.tvOtherPicCount.visibility = View.VISIBLE
                            }

                            // hasData may come from licence, registration or other photos,
                            // possibly from an earlier load, and chooses between the photo section
                            // and its empty placeholder.
                            if (hasData) {
                                binding.vehicleImageLayout.visibility = View.VISIBLE
                                binding.vehicleImageEmptyLayout.visibility = View.GONE
                            } else {
                                binding.vehicleImageLayout.visibility = View.GONE
                                binding.vehicleImageEmptyLayout.visibility = View.VISIBLE
                            }
                        } else {
                            // A null parse result or a code other than 200 shows the same empty
                            // driver and photo layouts as onError.
                            binding.driverEmptyLayout.visibility = View.VISIBLE
                            binding.driverListLayout.visibility = View.GONE
                            binding.vehicleImageLayout.visibility = View.GONE
                            binding.vehicleImageEmptyLayout.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {

                    }
                }
            })
    }

    /**
     * CarRefreshEvent reloads at once and without the loading dialog, unlike the delayed
     * CarInfoEvent path.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: CarRefreshEvent) {
        // 刷新车辆信息
        loadCarInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: GenericEvent) {
    }

}
