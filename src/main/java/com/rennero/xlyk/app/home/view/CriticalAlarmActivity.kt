package com.rennero.xlyk.app.home.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import util.ActivityUtils
import app.util.StatusBarUtil
import app.binding.ActivityStatsBinding
import com.rennero.xlyk.R

/**
 * 车辆重大报警页面
 */
class CriticalAlarmActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStatsBinding
    /**
     * Only applies the status bar color, inflates ActivityStatsBinding and registers the activity with
     * ActivityUtils. The page holds no state beyond the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        StatusBarUtil.applyStatusBar(
            this,
            resources.getColor(R.color.color_main),
            0f,
            false
        )
        binding = ActivityStatsBinding.inflate(
            layoutInflater
        )
        ActivityUtils.addActivity(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
    }
}
