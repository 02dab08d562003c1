/*
 * Shows one driver's phone list and vehicle list in two RecyclerViews, plus the driver's name and
 * its first character, with a skeleton placeholder until DriverPresenter answers through the
 * DriverInformationView callbacks. RouterManager injects the route's id and name in onCreate
 * before setupViews starts the first load. Any MessageEvent received from EventBus, and any
 * message 100 handled by ActivityHandler, starts another load. Removing the driver needs a
 * confirmed dialog; showError then reports the result and, on "200", posts a refresh event and
 * closes the screen.
 */
package com.rennero.xlyk.app.home.view

import com.ethanhua.skeleton.Skeleton
import router.RouterManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.adapter.CarListAdapter
import com.rennero.xlyk.app.home.adapter.PhoneListAdapter
import com.rennero.xlyk.app.home.bean.DriverInformationBean
import com.rennero.xlyk.app.home.bean.DriverVehicleBean
import com.rennero.xlyk.app.home.json.DriverInformationJson
import com.rennero.xlyk.application.MyApplication
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import app.binding.ActivityDriverInformationBinding
import event.MessageEvent
import org.greenrobot.eventbus.ThreadMode
import app.home.presenter.DriverPresenter
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import toast.ToastUtils
import app.util.StatusBarUtil
import app.util.TextFallbacks
import views.DriverInformationView
import com.ethanhua.skeleton.SkeletonScreen
import java.lang.ref.WeakReference

/**
 * 司机信息
 */
@Route(path = "/ui/DriverInformationActivity")
class DriverInformationActivity : BaseMVPAppCompatActivity<DriverPresenter>(), DriverInformationView, View.OnClickListener {

    private lateinit var binding: ActivityDriverInformationBinding

    @JvmField
    @Autowired(name = "id")
    var driverId: String? = ""

    @JvmField
    @Autowired(name = "name")
    var driverName: String? = ""

    /**
     * Built at construction from the application context, before onCreate runs, so it does not
     * depend on the activity's own context.
     */
    private val phoneLayoutManager = LinearLayoutManager(MyApplication.Companion.application, LinearLayoutManager.VERTICAL, false)
    private val phoneAdapter = PhoneListAdapter()
    private lateinit var skeletonScreen: SkeletonScreen

    private val carLayoutManager = LinearLayoutManager(MyApplication.Companion.application, LinearLayoutManager.VERTICAL, false)
    private val carAdapter = CarListAdapter()

    private val handler = ActivityHandler(WeakReference(this))

    companion object {
        private const val maxItems = 8
        private const val refreshWhat = 100
    }

    /**
     * Declared without inner, so it holds no hidden reference to the activity; the WeakReference
     * is its only link, and the Handler runs on the main thread.
     */
    class ActivityHandler(private val activityRef: WeakReference<DriverInformationActivity>) : Handler(
        Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // After the activity has been collected, pending messages are dropped.
            val activity = activityRef.get() ?: return  // 如果 activity 为 null，直接返回
            when (msg.what) {
                refreshWhat -> {
                    activity.getPresenter()?.loadDriverVehicles(
                        MyApplication.Companion.application,
                        driverId = activity.driverId.toString()
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriverInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Must run before setupViews, which reads driverId for the first load.
        RouterManager.getInstance().inject(this)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // 清理Handler中的消息，防止内存泄漏
        handler.removeCallbacksAndMessages(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: MessageEvent?) {
        // Any MessageEvent triggers a reload, whatever its text: the skeleton is shown again and
        // showDriverInformation hides it.
        skeletonScreen.show()
        getPresenter()?.loadDriverVehicles(
            MyApplication.Companion.application,
            driverId = driverId.toString()
        )
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart but unregistered only in onDestroy, so events posted while another
        // screen, such as the edit screen, is on top still reach this activity.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    private fun setupViews() {
        //状态栏图标颜色
        StatusBarUtil.setStatusBarDarkMode(this)
        binding.statusText.setText("司机信息")
        // 设置点击监听
        binding.searchLayout.setOnClickListener(this) // 返回
        binding.priceText.setOnClickListener(this) // 编辑保存
        // The list area stays hidden until a response with status "200", "400" or "500" arrives.
        binding.listLayout.setVisibility(View.GONE)
        binding.subtitleText.setOnClickListener(this) // 移除司机
        binding.recyclerBottom.setLayoutManager(phoneLayoutManager)
        binding.recyclerBottom.setAdapter(phoneAdapter)
        binding.recyclerTop.setLayoutManager(carLayoutManager)
        binding.recyclerTop.setAdapter(carAdapter)
        // Each tap on a phone row requests CALL_PHONE again before dialing the row's number.
        phoneAdapter.setListener(object : PhoneListAdapter.PhoneListActionListener {
            override fun onCallPhone(context: Context, phone: String) {
                // 检查权限
                XXPermissions.with(context)
                    .permission(android.Manifest.permission.CALL_PHONE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: List<String>,
                            doNotAskAgain: Boolean
                        ) {
                            if (!doNotAskAgain) {
                                ToastUtils.show("请开启打电话权限")
                                return
                            }
                            // ACTION_CALL places the call directly rather than opening the dialer,
                            // so it needs the CALL_PHONE permission.
                            val intent = Intent()
                            intent.action = Intent.ACTION_CALL
                            intent.data = Uri.parse("tel:$phone")
                            startActivity(intent)
                        }

                        override fun onDenied(
                            permissions: List<String>,
                            doNotAskAgain: Boolean
                        ) {
                            // On denial, a non-cancelable dialog offers to open the permission
                            // settings for the denied permissions; "取消" only closes it.
                            MaterialDialog.Builder(context)
                                .iconRes(R.drawable.app_icon)
                                .cancelable(false)
                                .title("提示")
                                .content("前往设置开启打电话权限？")
                                .positiveText("确定")
                                .negativeText("取消")
                                .positiveColor(Color.parseColor("#FF6528"))
                                .negativeColor(Color.parseColor("#FF6528"))
                                .onPositive { dialog: MaterialDialog, action: DialogAction ->
                                    XXPermissions.startPermissionActivity(
                                        MyApplication.Companion.application,
                                        permissions
                                    )
                                }
                                .show()
                        }
                    })
            }
        })
        // 骨架屏占位，数据返回后隐藏
        skeletonScreen = Skeleton.bind(binding.footerLayout)
            .load(R.layout.layout_loading_str)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.colorGary)
            .show()
        // First load; the result comes back in showDriverInformation.
        getPresenter()?.loadDriverVehicles(
            MyApplication.Companion.application,
            driverId = driverId.toString()
        )
    }

    override fun createPresenter(): DriverPresenter {
        return DriverPresenter(this)
    }

    override fun showDriverInformation(
        requestStatus: String,
        remarks: String,
        driverBean: DriverInformationJson?,
        phoneList: List<DriverInformationBean>?,
        carList: List<DriverVehicleBean>?
    ) {
        // Status codes arrive as strings; any value other than "200", "400" or "500" leaves the
        // skeleton showing and the list hidden.
        when (requestStatus) {
            "200" -> {
                skeletonScreen.hide()
                binding.listLayout.setVisibility(View.VISIBLE)
                // 将数据列表提交到适配器
                phoneAdapter.submitList(phoneList)
                // Each submitList is followed by notifyDataSetChanged, so the whole list redraws.
                phoneAdapter.notifyDataSetChanged()
                carAdapter.submitList(carList)
                carAdapter.notifyDataSetChanged()
                // Replaces the routed name with the server's, so the edit screen later receives
                // this value, which may be null.
                driverName = driverBean?.data?.name
                binding.countText.setText(TextFallbacks.instance.emptyIfNull(driverName))
                if (TextFallbacks.instance.emptyIfNull(driverName)!="") {
                    // The avatar text is the first character after removing spaces, for example "
                    // 张 三" becomes "张三" and then "张".
                    binding.dateText.setText(driverName?.replace(" ", "")?.take(1))
                }
            }

            "400", "500" -> {
                // On failure the screen hides the skeleton, shows a toast and closes.
                skeletonScreen.hide()
                binding.listLayout.setVisibility(View.VISIBLE)
                ToastUtils.show("数据加载失败,请稍后重试")
                finish()
            }
        }
    }

    override fun showError(requestStatus: String, remarks: String) {
        // Reports the outcome of the removal request: "200" shows the server's remarks, tells
        // listeners to refresh the contact list and closes the screen; "400" and "500" only show
        // the remarks.
        when (requestStatus) {
            "200" -> {
                ToastUtils.show(remarks)
                EventBus.getDefault().post(MessageEvent("刷新通讯录列表"))
                finish()
            }
            "400", "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.searchLayout) {
            finish()
        } else if (v == binding.priceText) {
            // The edit screen receives the current id and the name from the latest response.
            RouterManager.getInstance().build("/ui/UpdateSaveDriverInfoActivity")
                .withString("id", driverId)
                .withString("name", driverName)
                .navigation()
        } else if (v == binding.subtitleText) {
            // 移除司机
            MaterialDialog.Builder(this)
                .iconRes(R.drawable.app_icon)
                .cancelable(false)
                .title("提示")
                .content("移除该司机后，车辆关联司机将自动移除该司机，且无法再搜索查看到该司机，是否确认继续操作？")
                .positiveText("确定")
                .negativeText("取消")
                .positiveColor(Color.parseColor("#FF6528"))
                .negativeColor(Color.parseColor("#FF6528"))
                .onPositive { dialog: MaterialDialog, _: DialogAction ->
                    // 确认删除
                    getPresenter()?.loadDriverInformation(
                        MyApplication.Companion.application,
                        id = driverId.toString()
                    )
                }
                .show()
        }
    }
}
