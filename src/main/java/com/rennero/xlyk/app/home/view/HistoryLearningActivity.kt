/*
 * Screen titled for history learning statistics that reuses the camera search layout. The back
 * button closes it, the cancel text empties the search field, and InputUtil ties the clear icon to
 * that field.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.InputUtil
import app.util.StatusBarUtil
import app.binding.ActivitySearchCameraBinding

/**
 * 历史学习统计界面
 */
@Route(path = "/ui/historyLearningActivity")
class HistoryLearningActivity:BaseAppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivitySearchCameraBinding

    fun initView() {
        binding.toolbar.tvTitle.text = "历史学习统计"
        binding.toolbar.back.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)
        //绑定清除按钮和输入框
        InputUtil.bindClearButton(binding.etSearch, binding.ivClear)

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.back -> {
                finish()
            }
            // Cancel only empties the search field; the screen stays open.
            binding.tvCancel -> {
                binding.etSearch.text.clear()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated before initView touches any of its views.
        binding = ActivitySearchCameraBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        initView()
    }
}
