/*
 * Shows a screen whose title bar reads "添加司机" with a back button. onCreate inflates the binding,
 * shows it and hides any action bar, then sets up the title bar; tapping the back button closes
 * the screen through onClick.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import app.util.StatusBarUtil
import app.binding.RelativeIncludeBinding

/***
 * 添加司机
 */
@Route(path = "/ui/AddDriverActivity")
class AddDriverActivity : BaseMessageAppCompatActivity(),View.OnClickListener {
    private lateinit var binding : RelativeIncludeBinding

    /**
     * 标题栏
     */
    private fun initTitleBar(){
        StatusBarUtil.setStatusBarDarkMode(this)
        binding.header.title.text = "添加司机"//标题
        binding.header.return2.setOnClickListener (this)//返回键
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RelativeIncludeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        if (supportActionBar != null){
            supportActionBar?.hide()
        }
        // This must run after binding is assigned above, since initTitleBar reads binding.header
        // and a lateinit read before assignment throws.
        initTitleBar()//标题栏
    }

    override fun onClick(v: View?) {
        if (v == binding.header.return2){//返回键
            finish()
        }
    }
}
