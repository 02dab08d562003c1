/*
 * Shows a driver-card editing form with three text inputs, each paired with a clear control and
 * with an image through InputUtil.bindClearButton. onCreate inflates the binding, styles the
 * status bar and then wires every listener in initViews. The activity is the only click listener
 * for its views and branches on which view was tapped. The submit button only opens a custom
 * dialog whose confirm button closes it; the typed values are not read here.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.rennero.xlyk.R
import app.binding.ActivityDriverCardBinding
import app.util.InputUtil
import app.util.StatusBarUtil

/**
 * 司机卡修改
 */
@Route(path = "/ui/driverCardActivity")
class DriverCardActivity : AppCompatActivity(), View.OnClickListener {

    private lateinit var binding: ActivityDriverCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initViews, because the lateinit field is read there
        // and throws if still unset.
        binding = ActivityDriverCardBinding.inflate(layoutInflater)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.colorWhite), 0f, false)
        //状态栏图标颜色
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        initViews()
    }

    private fun initViews() {
        binding.toolbarInclude.titleText.setText("司机卡修改")
        binding.toolbarInclude.backButton.setOnClickListener(this)
        binding.submitView.setOnClickListener(this)
        binding.fieldTwo.setOnClickListener(this)
        binding.fieldThree.setOnClickListener(this)
        binding.fieldOne.setOnClickListener(this)
        InputUtil.bindClearButton(binding.emailInput,binding.coverImage)
        InputUtil.bindClearButton(binding.passwordInput,binding.thumbImage)
        InputUtil.bindClearButton(binding.nameInput,binding.avatarImage)
    }

    /**
     * Branches by comparing the clicked view to each binding field; a null or unmatched view does
     * nothing.
     */
    override fun onClick(v: View?) {
       if(v == binding.toolbarInclude.backButton){
           finish()
       }else if(v == binding.submitView){
           dialogPayFrom()
       }else if(v == binding.fieldTwo){
            binding.emailInput.text.clear()
       }else if(v == binding.fieldThree){
            binding.passwordInput.text.clear()
       }else if(v == binding.fieldOne){
            binding.nameInput.text.clear()
       }
    }

    /**
     * 弹出框
     */
    private fun dialogPayFrom() {
        // create() returns the dialog before it is shown, so its window can be styled and its
        // content view set before show().
        var builder = AlertDialog.Builder(this).create()
        val customView = View.inflate(this, R.layout.view_dialog_pay_for, null)
        // The confirm button only dismisses the dialog; the view passed to dismissDialog is not
        // used.
        customView.findViewById<View>(R.id.btn_remove_confirm).setOnClickListener { dismissDialog(builder, it) }
        // 设置 Window 的背景为透明
        val window = builder.window
        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        window?.setBackgroundDrawableResource(R.color.transparent)
        builder.setView(customView)
        builder.show()
    }

    private fun dismissDialog(builder: androidx.appcompat.app.AlertDialog, view: View) {
        builder.dismiss()
    }
}
