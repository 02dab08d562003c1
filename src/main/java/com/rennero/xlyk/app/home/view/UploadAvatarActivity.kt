/*
 * Shows the second step of the avatar update flow, built on a plain AppCompatActivity and a
 * TitleBarBinding that nests its own toolbar. Back closes the screen. Tapping titleText routes to
 * "/ui/videoDirectoryActivity".
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.TitleBarBinding
import app.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import router.RouterManager

@Route(path = "/ui/uploadAvatarActivity")
class UploadAvatarActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: TitleBarBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=TitleBarBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        initViews()
    }

    fun initViews() {
        binding.toolbar.titleText.setText("拍照更新头像")
        binding.toolbar.backButton.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
    }

    /**
     * Only the two views registered in initViews reach a branch here.
     */
    override fun onClick(v: View?) {
        if(v==binding.toolbar.backButton){
            finish()
        }else if(v==binding.titleText){
            RouterManager.getInstance().build("/ui/videoDirectoryActivity").navigation()
        }
    }
}
