/*
 * Shows a "take a photo to update your avatar" screen. initViews sends the header's back button
 * and the content area to onClick. onClick finishes the activity on back and routes to
 * "/ui/uploadAvatarActivity" when the content is tapped.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import app.binding.ActivityUpdateAvatarBinding
import app.util.StatusBarUtil
import base.mvp.BaseAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import router.RouterManager

@Route(path = "/ui/updateAvatarActivity")
class UpdateAvatarActivity : BaseAppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityUpdateAvatarBinding
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be inflated before setContentView and initViews, since both read it.
        binding=ActivityUpdateAvatarBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)

        setContentView(binding.root)
        initViews()
    }

    fun initViews() {
        binding.headerBar.titleText.setText("拍照更新头像")
        binding.headerBar.backButton.setOnClickListener(this)
        binding.content.setOnClickListener(this)
    }

    /**
     * Views are compared by reference. A tap on any view other than these two is ignored.
     */
    override fun onClick(v: View?) {
        if(v==binding.headerBar.backButton){
            finish()
        }else if (v==binding.content){
            RouterManager.getInstance().build("/ui/uploadAvatarActivity").navigation()
        }
    }
}
