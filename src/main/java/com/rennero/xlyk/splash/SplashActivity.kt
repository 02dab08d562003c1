/*
 * Shows a privacy agreement dialog on the splash screen, then after a fixed delay routes to the
 * login page and closes itself. The "PrivacyPolicy" preference picks the path. While it is true
 * (its default, so on a first launch), the dialog must be accepted with the checkbox ticked before
 * the delayed message is posted. Once it is false, the message is posted straight away.
 * SplashHandler delivers that message on the main looper, and onDestroy removes it so no
 * navigation happens after the activity is gone.
 */
package com.rennero.xlyk.splash

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import base.mvp.BaseAppCompatActivity
import com.luck.picture.lib.utils.SpUtils
import com.rennero.xlyk.R
import com.rennero.xlyk.application.MyApplication
import toast.ToastUtils
import java.lang.ref.WeakReference
import router.RouterManager
import app.util.SpUtil
import app.util.StatusBarUtil

class SplashActivity : BaseAppCompatActivity() {

    /**
     * 进入第一次初始化页面
     */
    override fun onCreate(savedInstanceState: Bundle?)  {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.select_order_tab_cl), 0f, true)

        // The "NO_DIALOG" flag is reset to false on every launch, before the agreement check runs.
        SpUtils.putBoolean(MyApplication.application, "NO_DIALOG", false)

        // A missing preference reads as true, meaning not yet accepted, so the dialog keeps
        // showing until the user accepts once.
        if (SpUtils.getBoolean(this, "PrivacyPolicy", true)) {
            val normalDialog: AlertDialog = AlertDialog.Builder(this).create()
            // Not cancelable, so back presses and outside taps cannot dismiss it; the two buttons
            // are its only exits.
            normalDialog.setCancelable(false)
            val view: View = View.inflate(this, R.layout.dialog_agreement, null)
            val refuse: TextView? = view.findViewById(R.id.refuse)
            val enter: TextView? = view.findViewById(R.id.enter)
            val content: TextView? = view.findViewById(R.id.content)
            val checkBox: CheckBox? = view.findViewById(R.id.select)

            //单选框
            var type = false
              // Mirrors the checkbox state into type, which the enter button reads; type starts
              // false, so pressing enter without ticking only shows a toast.
              checkBox?.setOnCheckedChangeListener { buttonView, isChecked ->
                    type = if (!isChecked) {
                        false
                    } else {
                        true
                    }
                }
            refuse?.setOnClickListener {
                normalDialog.dismiss()
                finish()
            }
            enter?.setOnClickListener {
                if (type) {
                    // Storing false here is what skips the dialog on later launches; the delayed
                    // message then follows the same path as the else branch.
                    SpUtils.putBoolean(this, "PrivacyPolicy", false)
                    normalDialog.dismiss()
                    handler.sendEmptyMessageDelayed(MSG_SPLASH, INTERVAL_OF_TIME.toLong())
                } else {
                    ToastUtils.showToast("请先勾选隐私政策选项")
                }
            }
            content?.setOnClickListener {
                // The "SELECT_CITY" value picks which of two privacy pages opens; a missing value
                // defaults to "1" and opens the first one.
                if (SpUtil.getString2(this, "SELECT_CITY", "1").equals("1")) {
                    RouterManager.getInstance().build("/ui/webActivity")
                            .withString("webUrl", "https://www.privacy-one.example/agreeOn")
                            .withString("title", "隐私政策").navigation()
                } else {
                    RouterManager.getInstance().build("/ui/webActivity")
                            .withString("webUrl", "https://www.privacy-two.example/agreeOn")
                            .withString("title", "隐私政策").navigation()
                }
            }

            val window = normalDialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.Transparent)
            }
            normalDialog.setView(view)
            normalDialog.show()
        } else {
            // Already accepted: wait INTERVAL_OF_TIME, 2000 ms, then SplashHandler opens login.
            handler.sendEmptyMessageDelayed(MSG_SPLASH, INTERVAL_OF_TIME.toLong())
        }
    }

    override fun onDestroy() {
        // Drops a pending splash message so that leaving within the 2 seconds does not open login
        // after this activity is destroyed.
        handler.removeMessages(MSG_SPLASH)
        super.onDestroy()
    }

    companion object {
        private val MSG_SPLASH = 100//进入login的请将
        private val INTERVAL_OF_TIME = 2000//闪屏的时长

        public fun getSplashMessage(): Int {
            return MSG_SPLASH
        }
    }

    /**
     * Built during construction, before onCreate posts to it; the weak reference lets the activity
     * be collected while a delayed message is still queued.
     */
    private val handler = SplashHandler(WeakReference(this))

    class SplashHandler (wrActivity: WeakReference<SplashActivity>):Handler(Looper.getMainLooper()){
        private val activityRef:WeakReference<SplashActivity> = wrActivity;
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: SplashActivity? = activityRef.get()
            if (activity!=null){
                // Only messages whose what equals MSG_SPLASH (100) navigate, and nothing happens
                // if the activity was already collected.
                if (msg.what== getSplashMessage()){
                    RouterManager.getInstance().build("/ui/login")
                            .navigation()
                    activity.finish();
                }
            }
        }
    }
}
