/*
 * Hosts the app's bottom-tab shell: it creates five tab fragments once and switches among them by
 * hiding every tab and showing the chosen one in a single transaction. Whether the home and cart
 * tabs use the company or the driver variant depends on whether the stored companyIds string is
 * empty. About 1.5 seconds after startup, a delayed Handler message runs the startup network and
 * push tasks. Those tasks are a version check, push setup and alias binding, a newcomer-coupon
 * query, a user-info fetch and a clipboard product-link check. EventBus events can also switch
 * tabs or trigger the version check again, and token refresh is driven by a stored date compared
 * during onCreate.
 */
package com.rennero.xlyk.main

import app.certificate.MessageRepository
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentTransaction
import base.bean.JsonBean
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.fuiou.pay.sdk.EnvType
import com.fuiou.pay.sdk.FUPaySDK
import com.king.app.dialog.AppDialog
import com.king.app.updater.AppUpdater
import com.king.app.updater.callback.UpdateCallback
import com.king.app.updater.http.OkHttpManager
import com.umeng.message.PushAgent
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.UpdateVersionJson
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.rennero.xlyk.login.json.UserInfoJson
import com.rennero.xlyk.main.json.NewCoupon
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import text.StringUtils
import config.ImageUrlConfig
import app.binding.GridMenuBinding
import app.home.dialog.MonitoringGuideDialog
import event.SwitchTabEvent
import event.UpdateVersionEvent
import app.alarm.CompanyHomeFragment
import app.alarm.HomeFragment
import java.io.File
import java.lang.ref.WeakReference
import app.driverlocation.DriverLocationFragment
import app.driverlocation.FleetLocationFragment
import app.my.ui.MineFragment
import org.greenrobot.eventbus.ThreadMode
import router.RouterManager
import app.shopping.ui.ShoppingFragment
import toast.ToastUtils
import app.util.ActivityRegistry
import app.util.ClipboardUtils
import app.util.DateUtils
import app.util.FloatUtil
import app.util.GlideLoader
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.PushAliasUtil
import app.util.PushHelper
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import app.util.TimeDifferenceUtil
import app.insurance.VehicleFragment

/**
 * Reached through the router path below; its layout is a GridMenuBinding whose five item views map
 * to tab indices 0 to 4 in switchTab.
 */
@Route(path = "/ui/main")
class MainActivity : BaseAppCompatActivity() {

    /**
     * Assigned in onCreate before any listener or switchTab call reads it, so every tab and dialog
     * method depends on onCreate having run first.
     */
    private lateinit var binding: GridMenuBinding
    /**
     * All seven fragment fields are built when the activity is constructed, but initFragments adds
     * only five of them, choosing one of each company/driver pair for the home and cart slots.
     */
    private var companyHomeFragment: CompanyHomeFragment = CompanyHomeFragment()
    private var homeFragment: HomeFragment = HomeFragment()
    private var categoryFragment: ShoppingFragment = ShoppingFragment()
    private var cartFragment: FleetLocationFragment = FleetLocationFragment()
    private var companyCartFragment: DriverLocationFragment = DriverLocationFragment()
    private var ordersFragment: VehicleFragment = VehicleFragment()
    private var mineFragment: MineFragment = MineFragment()
    /**
     * Placeholder until initFragments replaces it with the installed package's versionName;
     * checkAppVersion compares the server's versionNo against this value.
     */
    var versionName: String = "1.0.0"
        private set
    /**
     * The handler holds the activity only weakly, so a pending delayed message does not keep a
     * destroyed activity reachable; onDestroy also clears its queue.
     */
    private val handler = MainHandler(WeakReference(this))

    /**
     * messageWhat is the single message code MainHandler acts on; it is readable from outside but
     * can only be changed here.
     */
    companion object {
        // 版本更新 Handler_Runnable
        var messageWhat = 100
            private set

        // 通知 MainActivity 检查版本更新
        @JvmStatic
        fun checkVersionUpdate() {
            // Delivered only while some MainActivity is registered with EventBus, which runs from
            // onStart until onDestroy; at other times the post reaches no MainActivity.
            EventBus.getDefault().post(UpdateVersionEvent("版本升级"))
        }
    }

    /**
     * Startup order matters: the binding must exist before initClickListeners and initFragments
     * touch its views, and the fragments must be added before switchTab(0) shows the home tab.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityRegistry.register(this)
        binding = GridMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.tap_bar_text), 0f, true)

        // This also queues the delayed startup message, which runs after initFragments has already
        // set versionName from the package info.
        initClickListeners()
        initFragments()
        switchTab(0)

        // Resets token_flag to "0" on every creation of this activity.
        SpUtil.putString2(MyApplication.application, "token_flag", "0")

        // 友盟
        PushAgent.getInstance(this).onAppStart()

        // 判断日期相差
        try {
            // On first launch nothing is stored yet, so today's date is saved; the difference
            // computed next is then 0 days and no refresh happens.
            val time = SpUtil.getString2(this, "", "")
            if (time == "") {
                SpUtil.putString2(this, "", DateUtils.now())
            }
            // Reads the date back under the same preference key that refreshToken writes after a
            // successful refresh, so the day count restarts from each successful refresh.
            val day = TimeDifferenceUtil.daysUntil(SpUtil.getString2(this, "", ""))
            if (!StringUtils.isEmpty(day.toString()) && day.toString() != "null") {
                // Removing the minus sign makes the count direction-free: a result of -5 becomes
                // "5", which lies in the 4 to 6 day window and triggers refreshToken, while 3 or 7
                // does not. A null result fails the "null" check, and a parse or date error is
                // swallowed by the empty catch.
                val day1 = day.toString().replace("-", "")
                Logger.log("MainActivity", "天数$day1")
                // 判断日期差距
                if (day1.toInt() >= 4 && day1.toInt() < 7) {
                    // 刷新当前的token
                    refreshToken(this)
                }
            }
        } catch (e: Exception) {
        }
        // 域名
        Logger.log("gdgdgdfgdfg", "图片、视频前缀-----"+ImageUrlConfig.imagePrefix)
        Logger.log("gdgdgdfgdfg", "服务器地址-----"+SpUtil.getString2(MyApplication.application, "SELECT_CITY", "1"))
    }

    /**
     * Undoes onCreate's registry entry and onStart's EventBus registration. It then drops any
     * still-queued startup message so MainHandler never runs the startup tasks after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        ActivityRegistry.unregister(this)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * A null event or missing index falls back to tab 0. The tab switch itself is committed inside
     * switchTab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SwitchTabEvent?) {
        switchTab(event?.tabIndex ?: 0)
        val ft = supportFragmentManager.beginTransaction()
        ft.hide(mineFragment)
    }

    /**
     * When the MESSAGE flag is "1", the orders tab (index 3) is opened once and the flag is moved
     * to "2", so later resumes no longer force that tab.
     */
    override fun onResume() {
        super.onResume()

        if (MmkvStore.getInstance().getString("MESSAGE") == "1") {
            switchTab(3)
            MmkvStore.getInstance().putString("MESSAGE", "2")
        }

        // 判断通知权限是否开启
        if (!PushAgent.getInstance(this).isNotificationEnabled()) {
            // Rewritten on every resume so the stored flag follows the current system notification
            // setting, even after the user changes it outside the app.
            SpUtil.putBoolean2(this, "Notify_permission_status", false)
        } else {
            SpUtil.putBoolean2(this, "Notify_permission_status", true)
        }
        Logger.log("MainActivity", "通知权限---" + SpUtil.getBoolean2(this, "Notify_permission_status", false))
    }

    /**
     * Registration is guarded because onStart runs on every return to the foreground; because
     * unregistering waits for onDestroy, events still arrive while the activity is stopped.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 检查更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateVersionEvent?) {
        // Runs the same server version check as the delayed startup message, so each
        // UpdateVersionEvent can show the update dialog again.
        checkAppVersion(this@MainActivity)
    }


    /**
     * 获取剪切板的spuId
     */
    private fun handleClipboardSpuId(activity: MainActivity) {
        // Any exception in reading or cutting the clipboard text lands in the outer catch and is
        // only logged; network and JSON errors are handled separately inside the callback.
        try {
            val value = ClipboardUtils.getClipboardText(this)
            Logger.log(
                "MainActivity",
                "获取剪切板内容------$value"
            )
            // A null clipboard value becomes "null" (4 characters) and fails this length test, so
            // only text of at least 20 characters goes on to the product lookup.
            if (value.toString().length >= 20) {
                if (value != null) {
                    // Keeps the text from the first "spuId=" onward. Text without that marker
                    // makes indexOf return -1, and substring then throws into the outer catch.
                    val beforeHttp = value.substring(value.indexOf("spuId=", 0))
                    if (beforeHttp.indexOf("spuId=", 0) != -1) {
                        val message = beforeHttp
                        Logger.log(
                            "MainActivity",
                            "未截取之前的数据----------------$message"
                        )
                        // Everything after the marker becomes the product id. For example, "share:
                        // spuId=123456789012" yields "123456789012"; any trailing characters after
                        // the id stay in it.
                        val spudId = message.replace("spuId=", "")
                        Logger.log(
                            "MainActivity",
                            "截取之后的spuId------$message"
                        )
                        Logger.log(
                            "MainActivity",
                            "新的链接" + ImageUrlConfig.linkPrefix + message
                        )
                        // 获取商品详情
                        EasyHttp.get("app/mall/homepage/query/goods/info/$spudId")
                            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
                            .cacheKey("")
                            .cacheMode(CacheMode.NO_CACHE)
                            .execute(object : SimpleCallBack<String>() {
                                override fun onError(e: ApiException) {
                                    Logger.log("MainActivity", "商品详情--$e")
                                }

                                override fun onSuccess(s: String) {
                                    Logger.log("MainActivity", "商品详情--$s")
                                    try {
                                        val shoppingJson = GsonUtil.fromJson2(s, CommodityDetailsJson::class.java)
                                        // The dialog only appears when the response parses and its
                                        // code is 200; other codes leave the clipboard untouched
                                        // and show nothing.
                                        if (shoppingJson != null && shoppingJson.code == 200) {
                                            // 将剪切板内容清空
                                            ClipboardUtils.clearClipboard(activity)
                                            // The clipboard was just cleared, so the same text
                                            // will not trigger this dialog on a later launch. The
                                            // dialog is non-cancelable and closes only through
                                            // ll_dismiss.
                                            val dialog = AlertDialog.Builder(activity).create()
                                            dialog.setCancelable(false)
                                            val viewNew = View.inflate(activity, R.layout.clipboard_layout, null)

                                            // 关闭
                                            val llDismiss = viewNew.findViewById<View>(R.id.ll_dismiss)
                                            // 链接
                                            val skipUrl = viewNew.findViewById<TextView>(R.id.skip_url)
                                            // 图标
                                            val shopImage = viewNew.findViewById<ImageView>(R.id.shop_image)
                                            // 标题
                                            val shoppingTitle = viewNew.findViewById<TextView>(R.id.shopping_title)
                                            // 描述
                                            val shoppingDescription = viewNew.findViewById<TextView>(R.id.shopping_description)
                                            llDismiss.setOnClickListener { dialog.dismiss() }
                                            var img = ""
                                            // The last image whose imgType is 1 or 2 wins. With
                                            // types [1, 3, 2], img ends up as entry 2's URL; with
                                            // no matching type it stays empty and only the prefix
                                            // is loaded.
                                            for (i in 0 until shoppingJson.data.spuImageList.size) {
                                                if (shoppingJson.data.spuImageList[i].imgType == 1) {
                                                    img = shoppingJson.data.spuImageList[i].imgUrl
                                                } else if (shoppingJson.data.spuImageList[i].imgType == 2) {
                                                    img = shoppingJson.data.spuImageList[i].imgUrl
                                                }
                                            }
                                            // Image paths from the server are relative and are
                                            // joined to the configured imagePrefix before loading.
                                            GlideLoader.loadAvatar(ImageUrlConfig.imagePrefix + img, shopImage)
                                            shoppingTitle.text = TextFallbacks.emptyIfNull(shoppingJson.data?.spuName)
                                            shoppingDescription.text = TextFallbacks.emptyIfNull(shoppingJson.data?.spuDescription)
                                            // Opens the product detail screen with the id cut from
                                            // the clipboard, not the id in the response.
                                            skipUrl.setOnClickListener {
                                                RouterManager.getInstance()
                                                    .build("/ui/commodityDetailsActivity")
                                                    .withString("shoppingId", spudId)
                                                    .navigation()
                                            }
                                            // 设置 Window
                                            val window = dialog.window
                                            window?.setBackgroundDrawableResource(R.color.dialog_bg)
                                            dialog.setView(viewNew)
                                            dialog.show()
                                        }
                                    } catch (e: Exception) {
                                        Logger.log("ShoppingListModel", "商品详情Json解析失败")
                                    }
                                }
                            })
                    }
                }
            }
        } catch (e: Exception) {
            Logger.log("MainActivity", "获取剪切板内容错误------")
        }
    }


    /**
     * 获取用户信息
     */
    private fun fetchClientInfo() {
        // Caches the signed-in user's profile fields in MmkvStore for other screens and for the
        // USERID used by queryNewCoupon and bindPushAlias. Errors are ignored, so old values stay
        // in place when the request fails.
        EasyHttp.get("getClientInfo")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {

                override fun onError(e: ApiException) {
                }

                override fun onSuccess(s: String) {
                    Logger.log("MainActivity", "获取用户信息--$s")
                    try {
                        val jsonBean = GsonUtil.fromJson2(s, UserInfoJson::class.java)
                        MmkvStore.getInstance().putString("companyIds", jsonBean?.user?.companyIds)
                        // toString on a null userId stores the text "null", and that text later
                        // becomes part of the coupon URL and the push alias input.
                        MmkvStore.getInstance().putString("USERID", jsonBean?.user?.userId.toString())
                        MmkvStore.getInstance().putString("userName", jsonBean?.user?.nickName)
                        MmkvStore.getInstance().putString("userPhone", jsonBean?.user?.phonenumber)
                        MmkvStore.getInstance().putString("userAvatar", jsonBean?.user?.avatarUrl)
                        // The account balance is kept as a double under the key "filled".
                        MmkvStore.getInstance().putDouble("filled", jsonBean?.user?.balance)
                    } catch (e: Exception) {
                        Logger.log("MainActivity", "获取用户信息JSon解析失败")
                    }
                }
            })
    }


    /**
     * 查询新人优惠券
     */
    fun queryNewCoupon(activity: MainActivity) {
        // The user id is read from MmkvStore when the request is built. In the startup sequence
        // this happens before fetchClientInfo's reply arrives, so it uses the value saved by an
        // earlier session.
        EasyHttp.get("app/newcomer/coupon/receive/record/query/" + MmkvStore.getInstance().getString("USERID"))
            .cacheKey("").headers("Authorization", SpUtil.getString2(this, "Authorization", "")).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(s: String) {
                    Logger.log("HomeModel", "新人优惠券--$s")
                    try {
                        val newCoupon = GsonUtil.fromJson2(s, NewCoupon::class.java)
                        // The dialog opens only for code 200 with receiveFlag 1; any other flag, a
                        // null parse result, or a parse exception shows nothing.
                        if (newCoupon?.code == 200) {
                            if (newCoupon.data.receiveFlag == 1) {
                                // 弹窗
                                val dialog = AlertDialog.Builder(activity).create()
                                dialog.setCancelable(false) // 设置为不可点击外部消失
                                val viewNew = View.inflate(activity, R.layout.new_coupon, null)

                                // 关闭
                                val newCouponDismiss = viewNew.findViewById<View>(R.id.ll_dismiss)
                                // 金额
                                val newCouponPrice = viewNew.findViewById<TextView>(R.id.new_coupon_price)

                                newCouponDismiss.setOnClickListener { dismissDialog(dialog, it) }
                                // The server amount is converted to Float and formatted by
                                // FloatUtil for display; the same Float conversion is used for the
                                // value passed to NewCouponActivity.
                                newCouponPrice.text = FloatUtil.formatFloat(newCoupon.data.data.couponAmount.toFloat())
                                viewNew
                                    .findViewById<View>(R.id.new_coupon_btn)
                                    .setOnClickListener { navigateToNewCoupon(dialog, newCoupon, it) }
                                // 设置 Window
                                val window = dialog.window
                                window?.setBackgroundDrawableResource(R.color.dialog_bg)
                                dialog.setView(viewNew)
                                dialog.show()
                            }
                        }
                    } catch (e: Exception) {
                        Logger.log("HomeModel", "新人优惠券JSON解析失败")
                    }
                }

                private fun dismissDialog(dialog: AlertDialog, view: View) {
                    dialog.dismiss()
                }

                // The dialog is closed before navigating, so it is gone when the coupon screen
                // returns.
                private fun navigateToNewCoupon(dialog: AlertDialog, newCoupon: NewCoupon, view: View) {
                    dialog.dismiss()
                    RouterManager.getInstance()
                        .build("/ui/NewCouponActivity")
                        .withFloat("couponAmount", newCoupon.data.data.couponAmount.toFloat())
                        .navigation()
                }
            })
    }

    /**
     * 刷新token
     */
    private fun refreshToken(activity: MainActivity) {
        // Called only from onCreate when the stored date is 4 to 6 days old, and it sends the
        // current Authorization value.
        EasyHttp.get("app/refresh/token")
            .cacheKey("").headers("Authorization", SpUtil.getString2(this, "Authorization", "")).cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                }

                override fun onSuccess(s: String) {
                    try {
                        val refreshToken = GsonUtil.fromJson2(s, JsonBean::class.java)
                        // 响应中带有新的token，不记录响应内容
                        Logger.log("MainActivity", "刷新token--" + refreshToken?.code)
                        if (refreshToken != null) {
                            // On code 200 the new token is taken from the msg field. The refresh
                            // date is stored first, restarting the day window that onCreate
                            // checks; non-200 replies change nothing.
                            if (refreshToken.code == 200) {
                                // 保存刷新token的日期
                                SpUtil.putString2(activity, "", DateUtils.now())
                                // 保存token
                                SpUtil.putString2(activity, "Authorization", refreshToken.msg)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.log("MainActivity", "刷新tokenJSON解析失败")
                    }
                }
            })
    }

    /**
     * 通知权限引导弹窗
     */
    private fun showNotificationPermissionDialog() {
        // The guide dialog is added with an empty tag through its own committed transaction. Its
        // listener is attached right after, and both buttons dismiss it, while confirm also opens
        // the system notification settings.
        val forceLogin = MonitoringGuideDialog()
        val ft = supportFragmentManager.beginTransaction()
        ft.add(forceLogin, "")
        ft.commit()

        // 设置监听回调
        forceLogin.setListener(object : MonitoringGuideDialog.GuideListener {
            override fun onConfirm() {
                // 跳转到系统通知设置页面
                PushAgent.getInstance(MyApplication.application).openNotificationSettings()
                forceLogin.dismiss() // 关闭当前弹窗
            }

            override fun onClose() {
                forceLogin.dismiss() // 关闭当前弹窗
            }
        })
    }

    /**
     * The nested class is static, so it keeps no hidden reference to the activity. It runs on the
     * main looper, which lets it show dialogs and touch views directly.
     */
    private class MainHandler(private val activityRef: WeakReference<MainActivity>) :
        Handler(Looper.getMainLooper()) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // If the activity has already been collected, the message is dropped.
            val activity = activityRef.get() ?: return

            // Only messageWhat (100) triggers work. The tasks start in this order, but the network
            // ones complete asynchronously, so their dialogs may appear in any order.
            if (msg.what == messageWhat) {
                activity.checkAppVersion(activity)
                // Push is set up before the alias is bound, and bindPushAlias reads the USERID
                // already stored, because fetchClientInfo is only sent later in this block.
                PushHelper.initPush(activity)
                activity.bindPushAlias()

                PushAgent.getInstance(activity).setPushCheck(true)
                // 查询新人优惠券
                activity.queryNewCoupon(activity)
                // 获取用户信息
                activity.fetchClientInfo()
                // 获取剪切板的spuId
                activity.handleClipboardSpuId(activity)

                // 判断通知权限是否开启
                if (!PushAgent.getInstance(activity).isNotificationEnabled()) {
                    // Shown only when notifications are off at the moment the delayed message
                    // runs.
                    activity.showNotificationPermissionDialog()
                }
            }
        }
    }

    /**
     * 绑定友盟别名
     */
    private fun bindPushAlias() {
        // With no stored USERID, whatever PushAliasUtil.getAlias returns for that value is still
        // sent. The alias type is "userId", and the result callback is ignored.
        val userId = MmkvStore.getInstance().getString("USERID")
        val alias = PushAliasUtil.getAlias(userId)
        val pushAgent = PushAgent.getInstance(this)
        pushAgent.setAlias(alias, "userId") { _, _ ->
        }
    }

    /**
     * Sends terrace=1 and the current token. The dialog appears only when the reply is code 200
     * and isNewerVersion rates the server versionNo as newer than versionName, so an equal or
     * older version shows nothing.
     */
    private fun checkAppVersion(context: Context){

        // 获取app版本号
        EasyHttp.get("app/version/management/query/last")
            .cacheKey("")
            .params("terrace","1")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {

                }

                override fun onSuccess(s: String) {
                    Logger.log("HomeModel", "版本升级--$s")
                    try {
                        val updateVersion = GsonUtil.fromJson2(s, UpdateVersionJson::class.java)

                        // 当接口返回的 code 是 200(有数据)时
                        if (updateVersion != null) {
                            if (updateVersion.code == 200) {

                                // 接口返回的versionName与APP的 versionName对比,如果接口返回的大几说明此时服务器有新版本，如果小，或者等于,则提示用户不需升级
                                if (MessageRepository.isNewerVersion(updateVersion.data.versionNo.toString(), versionName.toString())) {
                                    // Local to one dialog and shared by its click and download
                                    // callbacks; false while a download runs, so repeated taps on
                                    // update do not start a second download.
                                    var isUpdateDownload = true

                                    // 版本升级的布局view
                                    val mUpgradeView: View =
                                        LayoutInflater.from(context).inflate(R.layout.dialog_update_version, null)
                                    // 版本号
                                    val version = mUpgradeView.findViewById<TextView>(R.id.tv_version)
                                    // 版本更新内容
                                    val tvMsg = mUpgradeView.findViewById<TextView>(R.id.tv_msg)
                                    // 忽略此版本
                                    val tvIgnore = mUpgradeView.findViewById<TextView>(R.id.tvIgnore)
                                    // 立即更新
                                    val tvUpdate = mUpgradeView.findViewById<TextView>(R.id.tvUpdate)
                                    // 强制更新提示
                                    val forceUpdatesTip = mUpgradeView.findViewById<TextView>(R.id.force_updates)

                                    version.text = TextFallbacks.emptyIfNull(updateVersion.data?.versionNo)
                                    tvMsg.text = TextFallbacks.emptyIfNull(updateVersion.data?.updateContent)
                                    // One updater per dialog. The ignore button's stop and the
                                    // update button's start both act on this instance, so ignore
                                    // can cancel a download started from the same dialog.
                                    val updater = AppUpdater.Builder(context)
                                        .setUrl(updateVersion.data?.url.toString())
                                        .setShowNotification(false)
                                        .setReDownload(true)
                                        .build()
                                    // When forceUpdates is "1", the ignore action also finishes
                                    // this activity after stopping the updater and closing the
                                    // dialog; otherwise it only stops and closes.
                                    tvIgnore.setOnClickListener {
                                        // 如果是强制更新，点击取消将退出APP
                                        if (TextFallbacks.emptyIfNull(updateVersion.data?.forceUpdates.toString()) == "1") {
                                            updater.setHttpManager(OkHttpManager.getInstance()).stop()
                                            AppDialog.INSTANCE.dismissDialog()
                                            this@MainActivity.finish()
                                        } else {
                                            updater.setHttpManager(OkHttpManager.getInstance()).stop()
                                            AppDialog.INSTANCE.dismissDialog()
                                        }
                                    }

                                    tvUpdate.setOnClickListener {

                                        // 不做判断，频繁点击时会重复调用下载接口
                                        if (isUpdateDownload) {
                                            // An empty download URL gives a toast and closes the
                                            // dialog without changing the flag. Note that toString
                                            // on a null url gives "null", which is not empty.
                                            if (StringUtils.isEmpty(TextFallbacks.emptyIfNull(updateVersion.data?.url.toString()))) {
                                                ToastUtils.show("Apk下载地址为空")
                                                AppDialog.INSTANCE.dismissDialog()
                                            } else {
                                                // Cleared before start so a second tap during the
                                                // download is ignored; onFinish, onError and
                                                // onCancel set it back to true so the user can try
                                                // again.
                                                isUpdateDownload = false
                                                updater
                                                    .setHttpManager(OkHttpManager.getInstance())
                                                    .setUpdateCallback(object : UpdateCallback {
                                                        override fun onProgress(
                                                            progress: Long,
                                                            total: Long,
                                                            isChange: Boolean
                                                        ) {
                                                            if (isChange) {
                                                                // Updates only when the library reports a change.
                                                                // Progress 512 of total 2048 gives 512 / 2048 * 100
                                                                // = 25, shown as "25.00%" after the download label.
                                                                tvUpdate.text = "正在下载${
                                                                    String.format(
                                                                        "%.02f%%",
                                                                        progress.toFloat() / total * 100
                                                                    )
                                                                }"
                                                            }
                                                        }

                                                        override fun onStart(url: String?) {
                                                        }

                                                        override fun onFinish(file: File?) {
                                                            // The dialog closes once the download finishes; what
                                                            // happens to the downloaded file is left to the
                                                            // updater library.
                                                            isUpdateDownload = true
                                                            AppDialog.INSTANCE.dismissDialog()
                                                        }

                                                        override fun onError(e: Exception) {
                                                            tvUpdate.text = "重新下载"
                                                            isUpdateDownload = true
                                                        }

                                                        override fun onCancel() {
                                                            isUpdateDownload = true
                                                        }

                                                        override fun onDownloading(isDownloading: Boolean) {
                                                        }
                                                    })
                                                    .start()
                                            }
                                        }
                                    }
                                    // 0 非强制更新 1 强制更新
                                    if (TextFallbacks.emptyIfNull(updateVersion.data?.forceUpdates.toString()) == "1") {
                                        // A value of "1" means a forced update. The third
                                        // showDialog argument is false here and true in the
                                        // non-forced branch, the ignore button is hidden, and the
                                        // forced-update notice is shown.
                                        AppDialog.INSTANCE.showDialog(context, mUpgradeView, false)
                                        tvIgnore.visibility = View.GONE
                                        forceUpdatesTip.visibility = View.VISIBLE
                                    } else {
                                        AppDialog.INSTANCE.showDialog(context, mUpgradeView, true)
                                        tvIgnore.visibility = View.VISIBLE
                                        forceUpdatesTip.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Logger.log("HomeModel", "版本升级JSON解析失败")
                    }
                }
            })
    }


    /**
     * The five item views map to tabs as itemTwo 0, itemFive 1, itemThree 2, itemSix 3 and
     * itemFour 4.
     */
    private fun initClickListeners() {
        binding.itemTwo.setOnClickListener { onHomeTabClick(this,it) }
        binding.itemFive.setOnClickListener { onCategoryTabClick(this,it) }
        binding.itemThree.setOnClickListener { onCartTabClick(this,it) }
        binding.itemSix.setOnClickListener { onOrdersTabClick(this,it) }
        binding.itemFour.setOnClickListener { onMineTabClick(this,it) }

        // When MESSAGE is "1", the startup message is never queued, so that launch skips the
        // version check, push setup, coupon, user-info, clipboard and notification-guide steps.
        // onResume then moves the flag to "2".
        if (MmkvStore.getInstance().getString("MESSAGE") != "1") {
            handler.sendEmptyMessageDelayed(messageWhat, 1500)
        }

        // Sets the payment SDK's environment to the PRO value.
        FUPaySDK.setPayEnvType(EnvType.PRO)
    }

    /**
     * Each click handler only maps its item to a fixed switchTab index. The activity and view
     * parameters are not used beyond that call.
     */
    private fun onHomeTabClick(activity: MainActivity, view: View) {
        activity.switchTab(0)
    }

    private fun onCategoryTabClick(activity: MainActivity, view: View) {
        activity.switchTab(1)
    }

    private fun onCartTabClick(activity: MainActivity, view: View) {
        activity.switchTab(2)
    }

    private fun onOrdersTabClick(activity: MainActivity, view: View) {
        activity.switchTab(3)
    }

    private fun onMineTabClick(activity: MainActivity, view: View) {
        activity.switchTab(4)
    }

    /**
     * Each fragment is added once to main_container, and later tab changes only hide and show
     * them, so each tab keeps its state across switches.
     */
    private fun initFragments() {
        val transaction = supportFragmentManager.beginTransaction()
        // 判断是否绑定挂靠公司
        if (StringUtils.isEmpty(MmkvStore.getInstance().getString("companyIds"))) {
            // An empty companyIds picks companyHomeFragment here and companyCartFragment below;
            // switchTab makes the same check, so the fragment it shows matches the one added here.
            transaction.add(R.id.main_container, companyHomeFragment)
        } else {
            transaction.add(R.id.main_container, homeFragment)
        }
        transaction.add(R.id.main_container, categoryFragment)
        // 判断是否绑定挂靠公司
        if (StringUtils.isEmpty(MmkvStore.getInstance().getString("companyIds"))) {
            transaction.add(R.id.main_container, companyCartFragment)
        } else {
            transaction.add(R.id.main_container, cartFragment)
        }
        transaction.add(R.id.main_container, ordersFragment)
        transaction.add(R.id.main_container, mineFragment)
        // Allows the commit even after state has been saved, accepting that these adds may not
        // survive a state restore.
        transaction.commitAllowingStateLoss()

        try {
            // Reading the installed version here is what replaces the "1.0.0" default; on failure
            // the catch is empty and the default stays.
            val versionName = packageManager.getPackageInfo(packageName, 0).versionName
            this.versionName = versionName
        } catch (exception: Exception) {
        }
    }

    /**
     * Every call first hides all fragments, then shows the one for the position and recolors all
     * five icons and labels. The selected tab uses #FF5E27 and the others #404040. A position
     * outside 0 to 4 leaves every fragment hidden and the icons unchanged.
     */
    private fun switchTab(position: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        hideAllFragments(transaction)

        // Icon and label numbers do not follow tab order: tab 0 uses icon1/label1, tab 1
        // icon4/label4, tab 2 icon2/label2, tab 3 icon5/label5 and tab 4 icon3/label3.
        when (position) {
            0 -> {
                binding.icon1.setImageResource(R.drawable.bottom_icon_home_s)
                binding.icon4.setImageResource(R.drawable.bottom_icon_shopping_n)
                binding.icon2.setImageResource(R.drawable.bottom_icon_cart_n)
                binding.icon5.setImageResource(R.drawable.bottom_icon_order_n)
                binding.icon3.setImageResource(R.drawable.bottom_icon_mime_n)
                binding.label1.setTextColor(Color.parseColor("#FF5E27"))
                binding.label4.setTextColor(Color.parseColor("#404040"))
                binding.label2.setTextColor(Color.parseColor("#404040"))
                binding.label5.setTextColor(Color.parseColor("#404040"))
                binding.label3.setTextColor(Color.parseColor("#404040"))
                // 判断是否绑定挂靠公司
                if (StringUtils.isEmpty(MmkvStore.getInstance().getString("companyIds"))) {
                    // 展示车队的首页
                    transaction.show(companyHomeFragment)
                } else {
                    // 展示司机的首页
                    transaction.show(homeFragment)
                }
            }

            1 -> {
                binding.icon1.setImageResource(R.drawable.bottom_icon_home_n)
                binding.icon4.setImageResource(R.drawable.bottom_icon_shopping_s)
                binding.icon2.setImageResource(R.drawable.bottom_icon_cart_n)
                binding.icon5.setImageResource(R.drawable.bottom_icon_order_n)
                binding.icon3.setImageResource(R.drawable.bottom_icon_mime_n)
                binding.label1.setTextColor(Color.parseColor("#404040"))
                binding.label4.setTextColor(Color.parseColor("#FF5E27"))
                binding.label2.setTextColor(Color.parseColor("#404040"))
                binding.label5.setTextColor(Color.parseColor("#404040"))
                binding.label3.setTextColor(Color.parseColor("#404040"))
                transaction.show(categoryFragment)
            }

            2 -> {
                binding.icon1.setImageResource(R.drawable.bottom_icon_home_n)
                binding.icon4.setImageResource(R.drawable.bottom_icon_shopping_n)
                binding.icon2.setImageResource(R.drawable.bottom_icon_cart_s)
                binding.icon5.setImageResource(R.drawable.bottom_icon_order_n)
                binding.icon3.setImageResource(R.drawable.bottom_icon_mime_n)
                binding.label1.setTextColor(Color.parseColor("#404040"))
                binding.label4.setTextColor(Color.parseColor("#404040"))
                binding.label2.setTextColor(Color.parseColor("#FF5E27"))
                binding.label5.setTextColor(Color.parseColor("#404040"))
                binding.label3.setTextColor(Color.parseColor("#404040"))
                // 判断是否绑定挂靠公司
                if (StringUtils.isEmpty(MmkvStore.getInstance().getString("companyIds"))) {
                    // 展示车队的购物车
                    transaction.show(companyCartFragment)
                } else {
                    // 展示司机的购物车
                    transaction.show(cartFragment)
                }
                transaction.show(cartFragment)
            }

            3 -> {
                binding.icon1.setImageResource(R.drawable.bottom_icon_home_n)
                binding.icon4.setImageResource(R.drawable.bottom_icon_shopping_n)
                binding.icon2.setImageResource(R.drawable.bottom_icon_cart_n)
                binding.icon5.setImageResource(R.drawable.bottom_icon_order_s)
                binding.icon3.setImageResource(R.drawable.bottom_icon_mime_n)
                binding.label1.setTextColor(Color.parseColor("#404040"))
                binding.label4.setTextColor(Color.parseColor("#404040"))
                binding.label2.setTextColor(Color.parseColor("#404040"))
                binding.label5.setTextColor(Color.parseColor("#FF5E27"))
                binding.label3.setTextColor(Color.parseColor("#404040"))
                transaction.show(ordersFragment)
            }

            4 -> {
                binding.icon1.setImageResource(R.drawable.bottom_icon_home_n)
                binding.icon4.setImageResource(R.drawable.bottom_icon_shopping_n)
                binding.icon2.setImageResource(R.drawable.bottom_icon_cart_n)
                binding.icon5.setImageResource(R.drawable.bottom_icon_order_n)
                binding.icon3.setImageResource(R.drawable.bottom_icon_mime_ss)
                binding.label1.setTextColor(Color.parseColor("#404040"))
                binding.label4.setTextColor(Color.parseColor("#404040"))
                binding.label2.setTextColor(Color.parseColor("#404040"))
                binding.label5.setTextColor(Color.parseColor("#404040"))
                binding.label3.setTextColor(Color.parseColor("#FF5E27"))
                transaction.show(mineFragment)
            }
        }
        // The hide and show steps are committed together, so no frame shows two tabs or none in
        // between.
        transaction.commitAllowingStateLoss()
    }

    /**
     * Hides all seven fragment fields, including the company/driver variants that initFragments
     * did not add, so switchTab does not need to know which variant of each pair is present.
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        transaction.hide(companyHomeFragment)
        transaction.hide(homeFragment)
        transaction.hide(categoryFragment)
        transaction.hide(companyCartFragment)
        transaction.hide(cartFragment)
        transaction.hide(ordersFragment)
        transaction.hide(mineFragment)
    }
}
