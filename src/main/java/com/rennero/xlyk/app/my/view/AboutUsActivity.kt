/*
 * Shows an about screen with the app's version and two tappable rows: one opens the privacy policy
 * in the in-app web page, picking one of two addresses from a stored city selection, and the other
 * opens the registration lookup site outside the app. onCreate inflates the binding before
 * initViews touches it, and onClick routes each tap by comparing the clicked view with the bound
 * views.
 */
package com.rennero.xlyk.app.my.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ProfileBinding
import app.util.SpUtil
import app.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import router.RouterManager

@Route(path = "/ui/AboutUsActivity")
class AboutUsActivity : AppCompatActivity(), View.OnClickListener{

    private lateinit var binding: ProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProfileBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        initViews()
    }

    fun initViews() {
        binding.titleBar.titleText.text = "关于示例应用"
        binding.titleBar.backButton.setOnClickListener(this)
        binding.firstLayout.setOnClickListener(this)
        binding.secondLayout.setOnClickListener(this)

        try {
            // Reads this package's own version name; if the lookup throws, the exception is
            // swallowed and titleText keeps its layout text.
            val packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
            val versionName = packageInfo.versionName
            binding.titleText.text = "V" + versionName
        } catch (e: Exception) {
        }
    }

    override fun onClick(view: View?) {
        if (view == binding.titleBar.backButton) {
            finish()
        }else if (view == binding.firstLayout) {
            // The privacy policy page depends on the stored city selection
            val cityName = SpUtil.getString2(this,"SELECT_CITY","1")
            // A stored value equal to "1", the same value passed as the last argument of
            // getString2, picks the first policy address; any other value picks the second.
            if (cityName=="1"){
                RouterManager.getInstance().build("/ui/webActivity")
                    .withString("webUrl", "https://www.privacy-a.example/agreeOn")
                    .withString("title", "隐私政策").navigation()
            }else {
                RouterManager.getInstance().build("/ui/webActivity")
                    .withString("webUrl", "https://www.privacy-b.example/agreeOn")
                    .withString("title", "隐私政策").navigation()
            }

        }else if (view == binding.secondLayout) {
            val uri = Uri.parse("https://beian.miit.gov.cn/#/Integrated/index")
            // ACTION_VIEW with an https URI hands the page to whichever app handles web links, so
            // this activity stays on the back stack.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

}
