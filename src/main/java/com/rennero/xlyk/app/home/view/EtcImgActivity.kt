package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.util.StatusBarUtil
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.rennero.xlyk.R

/**
 * ETC page of the home menu ("5"): the ETC picture under a title bar. Its callers pass nothing.
 */
@Route(path = "/ui/EtcImgActivity")
class EtcImgActivity : BaseAppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(R.layout.activity_etc_img)
        findViewById<TextView>(R.id.tv_title).text = "ETC"
        findViewById<View>(R.id.ll_back).setOnClickListener { finish() }
    }
}
