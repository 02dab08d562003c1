/*
 * Shows the safety education video directory page. Its included toolbar gets the title "安全教育", and
 * its back button is the only view wired to onClick, which finishes the activity.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import app.binding.ActivityVideoDirectoryBinding
import app.util.StatusBarUtil
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/ui/videoDirectoryActivity")
class VideoDirectoryActivity : BaseAppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityVideoDirectoryBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before setContentView and initViews, both of which read the binding.
        binding=ActivityVideoDirectoryBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        initViews()
    }

    fun initViews(){
        binding.toolbarInclude.titleText.setText("安全教育")
        binding.toolbarInclude.backButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if(v==binding.toolbarInclude.backButton){
            finish()
        }
    }
}
