/*
 * Shows a title-only "说明" page whose only behaviour is closing when the toolbar's back button is
 * tapped. The layout is the SearchHeaderBinding, and the action bar is hidden so only its toolbar
 * shows.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import app.binding.SearchHeaderBinding
import app.util.StatusBarUtil
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/ui/vehicleDescriptionActivity")
class VehicleDescriptionActivity : BaseAppCompatActivity(), View.OnClickListener {
    lateinit var binding: SearchHeaderBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this)
        binding = SearchHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        initViews()
    }

    fun initViews() {
        binding.toolbar.titleText.setText("说明")
        binding.toolbar.backButton.setOnClickListener(this)
    }

    /**
     * No other view is registered with this listener, so this single check covers every click it
     * receives.
     */
    override fun onClick(v: View?) {
        if (v == binding.toolbar.backButton) {
            finish()
        }
    }
}
