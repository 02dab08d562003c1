/*
 * Shows a push notification switch for voice broadcast settings. The switch icon does not toggle
 * anything itself. A tap hands the user to the push SDK's notification settings, and the icon is
 * redrawn from the SDK's enabled flag each time the screen resumes.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import app.binding.ActivitySettingMessageBinding
import app.util.StatusBarUtil
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.rennero.xlyk.R
import com.umeng.message.PushAgent
import com.rennero.xlyk.application.MyApplication
import router.RouterManager

@Route(path = "/ui/SettingMessageActivity")
class SettingMessageActivity : BaseMessageAppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivitySettingMessageBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingMessageBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()

        RouterManager.getInstance().inject(this)
        initViews()
    }

    /**
     * The check lives in onResume rather than onCreate, so the icon picks up any change the user
     * made in the notification settings opened by onClick once they return here.
     */
    public override fun onResume() {
        super.onResume()
        // The switch icon reflects whether push notifications are currently enabled
        val isOpenNotice = PushAgent.getInstance(this).isNotificationEnabled
        if (!isOpenNotice) {
            binding.imageView.setImageResource(R.drawable.off)
        } else {
            binding.imageView.setImageResource(R.drawable.ic_on_green)
        }
    }

    fun initViews() {
        binding.toolbar.titleText.text = "语音播报设置"
        binding.toolbar.backButton.setOnClickListener(this)
        binding.imageView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.backButton) {
            finish()
        } else if (v == binding.imageView) {
            // The application context is passed here instead of this activity. The new on/off
            // state shows up only through onResume after the user comes back.
            PushAgent.getInstance(MyApplication.application).openNotificationSettings()
        }
    }
}
