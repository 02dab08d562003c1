/*
 * Shows the after-sales records list and lets the user filter it by a plate typed on an on-screen
 * keyboard. onCreate inflates the binding and colours the status bar, then initViews wires the
 * clicks, keyboard, adapter, loading placeholder and scroll tracking, and makes the first
 * unfiltered request. Every request, whether from the search button, the keyboard's done key or an
 * AfterSalesRefreshEvent, goes through the presenter and ends in showAfterSalesList. That callback
 * hides the placeholder, shows either the list or the empty layout, and returns to the saved
 * scroll position. EventBus registration happens in onStart and is released only in onDestroy.
 */
package com.rennero.xlyk.app.home.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.king.keyboard.KingKeyboard
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.adapter.AfterSalesAdapter
import com.rennero.xlyk.app.home.bean.AfterSalesListBean
import com.rennero.xlyk.application.MyApplication
import app.binding.ActivityAfterSalesBinding
import event.AfterSalesRefreshEvent
import org.greenrobot.eventbus.ThreadMode
import app.home.presenter.AfterSalesListPresenter
import router.RouterManager
import utils.InputViewHelper
import app.util.KeyboardHelper
import app.util.MmkvStore
import app.util.StatusBarUtil
import views.AfterSalesListView
import loading.LoadingDialog
import loading.LoadingDialogBuilder

@Route(path = "/ui/afterSalesActivity")
class AfterSalesActivity: BaseMVPAppCompatActivity<AfterSalesListPresenter>(), AfterSalesListView, View.OnClickListener {
    private lateinit var binding: ActivityAfterSalesBinding
    var loadingDialog: LoadingDialog? = null
    /**
     * Written by the scroll listener and read after each successful load, together with
     * scrollOffset, so a reload keeps the user's place.
     */
    var scrollPosition = 0 // 当前滚动位置
    var scrollOffset = 0 // 当前滚动偏移量
    private var keyboardHelper: KingKeyboard? = null
    /**
     * This is the same instance attached to recyclerView in initViews, which is why
     * showAfterSalesList can scroll through this field.
     */
    private val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    private val adapter = AfterSalesAdapter()

    override fun createPresenter(): AfterSalesListPresenter {
        return AfterSalesListPresenter(this)
    }

    /**
     * Only the codes "200", "400" and "500" are handled. Any other code leaves the placeholder
     * visible and the layouts unchanged. On "200" the list is submitted even when null, and a null
     * or empty list shows listLayout instead of the RecyclerView. Example: if item 5 was first
     * visible with its top at -40, the list reopens at item 5, shifted 40 px up.
     */
    override fun showAfterSalesList(requestStatus: String, remarks: String, afterSalesList: MutableList<AfterSalesListBean>?) {
        when(requestStatus){
            "200" -> {
                loadingDialog?.hide()
                adapter.submitList(afterSalesList)

                if (afterSalesList != null) {
                    if(afterSalesList.size > 0){
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.listLayout.visibility = View.GONE
                    } else{
                        binding.listLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                } else {
                    binding.listLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                }

                // 恢复滚动位置
                layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset)
            }
            "400" -> {
                loadingDialog?.hide()
                binding.listLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
            "500" -> {
                loadingDialog?.hide()
                binding.listLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarDarkMode(this)
        binding = ActivityAfterSalesBinding.inflate(layoutInflater)

        // statusBarColor only takes effect while the window draws the system bar backgrounds and
        // the status bar is not translucent, hence these two flag changes first.
        this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        this.window.statusBarColor = Color.parseColor("#FD7E32")
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }

        initViews()
    }

    fun initViews(){
        binding.titleBar.tvTitle.text = "车辆售后动态"

        binding.titleBar.ivBack.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.ivClear.setOnClickListener(this)

        InputViewHelper.bindBy(binding.etPlate, binding.plateLayout)
        val keyboard = KingKeyboard(this, binding.llKeyBoardParent, null)
        keyboardHelper = keyboard
        KeyboardHelper.register(keyboard, binding.etPlate)
        // The done key runs the same filtered search as tvSearch, but passes the application
        // context instead of the activity.
        keyboardHelper?.setOnKeyDoneListener(object : KingKeyboard.OnKeyDoneListener{
            override fun onKeyDone(view: View?, action: Int) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.listLayout.visibility = View.GONE
                loadingDialog?.show()
                mPresenter?.loadAfterSalesList(MyApplication.application, binding.etPlate.text.toString(), true, MmkvStore.getString("companyIds").toString())
            }
        })

        // 设置加载框
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Built and shown at once, with 20 shimmering placeholder rows, so it covers the first
        // load issued at the end of initViews.
        loadingDialog = LoadingDialogBuilder.bind(binding.recyclerView)
            .adapter(adapter)
            .load(R.layout.loading_img)
            .shimmer(true)
            .count(20)
            .duration(2000)
            .color(R.color.color_330078D4)
            .show()

        // 添加滚动监听器以记录滚动位置
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    // The first attached child is the topmost visible row. Its top is negative
                    // when the row is partly scrolled off, and that value becomes scrollOffset.
                    val firstVisibleItem = layoutManager.getChildAt(0)
                    if (firstVisibleItem != null) {
                        scrollPosition = recyclerView.layoutManager?.getPosition(firstVisibleItem)!!
                        recyclerView.layoutManager?.getChildAt(0)?.top?.let { scrollOffset = it }
                    }
                }
            }
        })

        // 监听item点击事件
        adapter.setListener(AfterSalesItemClickListener())

        // 查询售后动态集合
        mPresenter?.loadAfterSalesList(this, "", false, MmkvStore.getString("companyIds").toString())
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the activity. Order status "1"
     * or "3" opens the pending screen, and every other status opens the completed screen, each
     * passing the record id.
     */
    class AfterSalesItemClickListener : AfterSalesAdapter.AfterSalesActionListener {
        override fun onAfterSalesClick(context: Context, position: Int, id: String, orderStatus: String) {
            if(orderStatus == "1" || orderStatus == "3"){
                // 待处理
                RouterManager.getInstance().build("/ui/AfterPendingActivity").withString("id", id).navigation()
            } else {
                // 已处理
                RouterManager.getInstance().build("/ui/AfterProcessingCompletedActivity").withString("id", id).navigation()
            }
        }
    }

    /**
     * The keyboard is hidden for every click, whichever view was tapped.
     */
    override fun onClick(v: View?) {
        // 隐藏虚拟键盘
        keyboardHelper?.hide()

        // Matches the clicked view against the binding's view instances by equality.
        when(v){
            binding.titleBar.ivBack -> finish()
            binding.tvSearch -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.listLayout.visibility = View.GONE
                loadingDialog?.show()
                mPresenter?.loadAfterSalesList(this, binding.etPlate.text.toString(), true, MmkvStore.getString("companyIds").toString())
            }
            // Clears the plate text only. The current list stays until the next search.
            binding.ivClear -> binding.etPlate.text.clear()
        }
    }

    override fun onPause() {
        super.onPause()
        // 隐藏虚拟键盘
        keyboardHelper?.hide();
    }

    override fun onResume() {
        super.onResume()
        // 重新：显示虚拟键盘
        keyboardHelper?.onResume();
    }

    /**
     * 监听事件总线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AfterSalesRefreshEvent) {
        // A refresh always reloads with an empty plate and false, so any plate still typed in
        // etPlate is ignored.
        loadingDialog?.show()
        mPresenter?.loadAfterSalesList(this, "", false, MmkvStore.getString("companyIds").toString())
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws when the same subscriber registers twice, and onStart runs again after
        // every stop, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Because unregistering waits until onDestroy, refresh events are still handled while the
        // activity is stopped.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        // 销毁键盘助手
        keyboardHelper?.onDestroy();
    }
}
