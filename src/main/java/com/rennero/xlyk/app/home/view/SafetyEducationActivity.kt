/*
 * Shows the driver safety education hub. After the binding becomes the content view, initViews
 * routes the back button and two tappable areas to onClick. onClick tells the taps apart by view
 * identity and opens "/ui/historyLearningActivity" or "/ui/myCurriculumActivity" through the
 * router.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import app.binding.ActivitySafetyEducationBinding
import app.util.StatusBarUtil
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import router.RouterManager

@Route(path = "/ui/safetyEducationActivity")
class SafetyEducationActivity : BaseAppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivitySafetyEducationBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySafetyEducationBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)

        // The binding's rootLayout, not a generic root, is set as the content view.
        setContentView(binding.rootLayout)
        supportActionBar?.hide()
        initViews()
    }

    fun initViews() {
        binding.titleBar.titleText.setText("司机安全教育")
        binding.titleBar.backButton.setOnClickListener(this)
        binding.contentText.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
    }

    /**
     * Each view is matched by reference, so only the three views registered in initViews do
     * anything here.
     */
    override fun onClick(v: View?) {
        if (v == binding.titleBar.backButton) {
            finish()
        } else if (v == binding.contentText) {
            RouterManager.getInstance().build("/ui/historyLearningActivity").navigation()
        } else if (v == binding.contentLayout) {
            RouterManager.getInstance().build("/ui/myCurriculumActivity").navigation()
        }
    }
}
