/*
 * Shows the reviews for one product, whose spuId arrives through ARouter injection. onCreate
 * inflates the binding, injects spuId and then runs initView. initView wires the RecyclerView,
 * covers it with a shimmer placeholder and asks the presenter to load the reviews. The presenter
 * answers through showEvaluates, which removes the placeholder and then either fills the adapter
 * or, for a successful but empty result, shows headerLayout. The back button in the included
 * header is the only click handled.
 */
package com.rennero.xlyk.app.shopping.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityCommodityEvaluationBinding
import app.payment.presenter.ShoppingEvaluatePresenter
import app.shopping.adapter.ShoppingEvaluateAdapter
import app.shopping.callback2.ShoppingEvaluateView
import app.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingEvaluateBean
import com.rennero.xlyk.application.MyApplication
import loading.LoadingDialog
import loading.LoadingDialogBuilder

//商品评价
@Route(path = "/ui/commodityEvaluationActivity")
class CommodityEvaluationActivity : BaseMVPAppCompatActivity<ShoppingEvaluatePresenter>(), ShoppingEvaluateView, View.OnClickListener {
    private lateinit var binding: ActivityCommodityEvaluationBinding
    //自動
    @JvmField
    @Autowired(name = "spuId")
    var spuId: String = ""
    //布局管理器
    var layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    //个人评价的适配器
    var adapter = ShoppingEvaluateAdapter()

    private var loadingDialog: LoadingDialog? = null
    override fun showEvaluates(requestStatus: String, remarks: String, list: MutableList<ShoppingEvaluateBean>?) {
        // Only "200", "400" and "500" are handled; any other status leaves the placeholder up and
        // the views unchanged. For "200" with a list of 3 beans, headerLayout goes GONE and the
        // adapter receives the 3 items. With an empty list headerLayout becomes VISIBLE. With a
        // null list only the placeholder is hidden.
        when (requestStatus) {
            "500" -> {
                loadingDialog?.hide()
                binding.headerLayout.visibility = View.GONE
            }

            "200" -> {
                loadingDialog?.hide()
                if (list != null) {
                    if (list.size>0){
                        binding.headerLayout.visibility = View.GONE
                        adapter.setData(this, list)
                    }else {
                        binding.headerLayout.visibility = View.VISIBLE
                    }
                }
            }

            "400" -> {
                loadingDialog?.hide()
                binding.headerLayout.visibility = View.GONE
            }
        }
    }
    fun initView() {
        binding.includedHeader.backButton.setOnClickListener(this)
        binding.includedHeader.titleView.text = "商品评价"
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        //加载占位
        loadingDialog = LoadingDialogBuilder.bind(binding.recyclerView)
            .load(R.layout.widget_loading_dialog)
            .adapter(adapter)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.det_loading_background_color)
            .show()
        // The presenter is reached by a safe call, so when it is null no load is sent and the
        // placeholder stays up.
        presenter?.loadShoppingEvaluates(MyApplication.application, spuId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCommodityEvaluationBinding.inflate(layoutInflater)

        StatusBarUtil.setStatusBarDarkMode(this)
        StatusBarUtil.applyStatusBar(this, this.resources.getColor(R.color.theme_color), 0f, false)

        // Injection must come before initView, because initView passes spuId to the presenter.
        ARouter.getInstance().inject(this)
        setContentView(binding.root)

        if (supportActionBar != null) {
            val actionBar: ActionBar? = supportActionBar
            actionBar?.hide()
        }

        initView()
    }

    override fun createPresenter(): ShoppingEvaluatePresenter {
        return ShoppingEvaluatePresenter(this)
    }

    override fun onClick(v: View?) {
        if (v === binding.includedHeader.backButton) {
            this.finish()
        }
    }


}
