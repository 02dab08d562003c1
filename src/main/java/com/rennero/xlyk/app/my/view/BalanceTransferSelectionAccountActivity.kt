/*
 * Lets the user pick the target account for a balance transfer from two lists: recent accounts in
 * recyclerView and a paged account list in footerRecyclerView, both inside refreshLayout. Loading
 * is chained: initView asks the presenter for recent accounts, onRecentListResult then requests
 * the first personnel page, and onPersonnelListResult fills the second list. Both adapter
 * listeners keep at most one isCheck flag set across the two lists. Tapping fifthLayout checks
 * that selection and posts a TransferTargetEvent, and any such event received while registered
 * also finishes this activity.
 */
package com.rennero.xlyk.app.my.view

import app.adapter.TransferPersonnelAdapter
import app.adapter.TransferPersonnelSearchAdapter
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.TransferPersonnelBean
import com.rennero.xlyk.application.MyApplication
import contract.TransferPersonnelView
import app.binding.ActivityBalanceTransferSelectionAccountBinding
import event.TransferTargetEvent
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.presenter.TransferPersonnelPresenter
import app.util.StatusBarUtil
import toast.ToastUtils

/**
 *     desc   : 余额转移账号选择
 */
@Route(path = "/ui/BalanceTransferSelectionAccountActivity")
class BalanceTransferSelectionAccountActivity : BaseMVPAppCompatActivity<TransferPersonnelPresenter>(),TransferPersonnelView,
    View.OnClickListener {
    private lateinit var binding: ActivityBalanceTransferSelectionAccountBinding
    /**
     * Built and shown in initView over refreshLayout, and hidden only by onPersonnelListResult on
     * codes 200, 400 or 500.
     */
    var loadingHelper: LoadingDialog? = null
    private val personnelLayoutManager = LinearLayoutManager(MyApplication.application,RecyclerView.VERTICAL, false)
    val personnelAdapter = TransferPersonnelSearchAdapter()
    private val recentLayoutManager = LinearLayoutManager(MyApplication.application,RecyclerView.VERTICAL, false)
    val recentAdapter = TransferPersonnelAdapter()
    /**
     * Holds every page loaded so far; the list itself is replaced, but the items' isCheck flags
     * are changed in place by the selection listeners.
     */
    var personnelList: List<TransferPersonnelBean> = mutableListOf()
    var recentPersonnelList: List<TransferPersonnelBean> = mutableListOf()
    /**
     * Page number sent to searchTransferPersonnel: refresh resets it to 1, load-more raises it
     * before the request, and a failed response lowers it again.
     */
    private var pageIndex = 1
    private var pageSize = 20
    // 最近转移账号的回调函数
    override fun onRecentListResult(mCode: String, mMsg: String, cardListBean: List<TransferPersonnelBean>?) {
        // Sent before the code is checked, so the first personnel page is requested whatever the
        // recent-list call returned, using an empty keyword and the current page values.
        mPresenter?.searchTransferPersonnel(MyApplication.application,"",pageIndex.toString(),pageSize.toString())
        // Codes other than 200, 400 and 500 leave the views as they are.
        when (mCode) {
            "200" -> {
                // A 200 response with a null list leaves both the list and its visibility
                // unchanged.
                if(null!=cardListBean){
                    recentPersonnelList=cardListBean
                    recentAdapter.setData(this,cardListBean,true)
                    if (recentPersonnelList.isNotEmpty()) {
                        binding.thirdLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.VISIBLE
                    } else {
                        binding.thirdLayout.visibility = View.GONE
                        binding.recyclerView.visibility = View.GONE
                    }
                }
            }
            "400", "500" ->{
                binding.thirdLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onPersonnelListResult(mCode: String, mMsg: String, cardListBean: List<TransferPersonnelBean>?) {
        when (mCode) {
            "200" -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingHelper?.hide()
                if (null!=cardListBean){
                    // Page 1 replaces the list and later pages append: 20 items held plus a page-2
                    // response of 20 gives 40 items.
                    personnelList=if (pageIndex > 1) personnelList + cardListBean else cardListBean
                    personnelAdapter.updateData(this,personnelList,true)
                    if (personnelList.isNotEmpty()) {
                        binding.eighthLayout.visibility = View.VISIBLE
                        binding.footerRecyclerView.visibility = View.VISIBLE
                    } else {
                        binding.eighthLayout.visibility = View.GONE
                        binding.footerRecyclerView.visibility = View.GONE
                    }
                    // fourthLayout is shown and fifthLayout hidden only when both the recent list
                    // and the personnel list are empty.
                    if (personnelList.isNotEmpty() || recentPersonnelList.isNotEmpty()) {
                        binding.fourthLayout.visibility = View.GONE
                        binding.fifthLayout.visibility = View.VISIBLE
                    }else {
                        binding.fourthLayout.visibility = View.VISIBLE
                        binding.fifthLayout.visibility = View.GONE
                    }
                }
            }
            "400", "500" ->{
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingHelper?.hide()
                binding.eighthLayout.visibility = View.GONE
                binding.footerRecyclerView.visibility = View.GONE
                // Undoes the load-more increment so the same page is asked for next time: a failed
                // page 3 sets pageIndex back to 2, and the next load-more requests 3 again.
                if (pageIndex > 1) pageIndex--
                if (personnelList.isEmpty() && recentPersonnelList.isEmpty()) {
                    binding.fourthLayout.visibility = View.VISIBLE
                    binding.fifthLayout.visibility = View.GONE
                }else{
                    // fifthLayout keeps whatever visibility it had before.
                    binding.fourthLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Picks the action by comparing the clicked view with the bound views.
     */
    override fun onClick(v: View?) {
        when(v){
            binding.header.backButton->{
                finish()
            }
            binding.sixthLayout->{
                ARouter.getInstance().build("/ui/BalanceSearchActivity").navigation()
            }
            binding.fifthLayout->{
                var selectTransfer=false
                var name=""
                var phone=""
                var id=""
                // Both lists are scanned. If more than one item were checked, the last checked
                // item in recentPersonnelList would win, because that list is scanned second.
                for (i in personnelList.indices) {
                    if(personnelList[i].isCheck){
                        selectTransfer=true
                        name =personnelList[i].nickName
                        phone=personnelList[i].userPhone
                        id=personnelList[i].id
                    }
                }
                for (i in recentPersonnelList.indices) {
                    if(recentPersonnelList[i].isCheck){
                        selectTransfer=true
                        name =recentPersonnelList[i].nickName
                        phone=recentPersonnelList[i].userPhone
                        id=recentPersonnelList[i].id
                    }
                }
                if(!selectTransfer){
                    ToastUtils.show("请选择账号")
                    return
                }
                // The chosen phone must be non-empty and exactly 11 characters long; otherwise a
                // toast is shown and the screen stays open.
                if(TextUtils.isEmpty(phone) || phone.length!=11){
                    ToastUtils.show("您所选账号未绑定手机号，不可进行余额转移")
                    return
                }else{
                    // Posting before finish also reaches this activity's own onMessageEvent while
                    // it is registered, which calls finish as well.
                    EventBus.getDefault().post(TransferTargetEvent(name,phone,id))
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is styled before the binding is inflated and set as content.
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.black), 0f, false)
        binding = ActivityBalanceTransferSelectionAccountBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        val actionBar = supportActionBar
        actionBar?.hide()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the guarded register in onStart, so a stop-start cycle does not register
        // twice and destroy releases the subscription.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    fun initView(){
        binding.header.backButton.setOnClickListener(this)
        binding.header.titleText.text="选择账号"
        binding.sixthLayout.setOnClickListener(this)
        binding.fifthLayout.setOnClickListener(this)
        binding.recyclerView.layoutManager = recentLayoutManager
        binding.recyclerView.adapter = recentAdapter
        binding.footerRecyclerView.layoutManager = personnelLayoutManager
        // The lines below cast both lists' item animators to SimpleItemAnimator, turn off change
        // animations and set every duration to 0, since every tap re-sets each adapter's whole
        // data.
        binding.footerRecyclerView.adapter = personnelAdapter
        (binding.footerRecyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        (binding.footerRecyclerView.itemAnimator as SimpleItemAnimator).setAddDuration(0)
        (binding.footerRecyclerView.itemAnimator as SimpleItemAnimator).setChangeDuration(0)
        (binding.footerRecyclerView.itemAnimator as SimpleItemAnimator).setMoveDuration(0)
        (binding.footerRecyclerView.itemAnimator as SimpleItemAnimator).setRemoveDuration(0)
        ((binding.recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false))
        ((binding.recyclerView.itemAnimator as SimpleItemAnimator).setAddDuration(0))
        ((binding.recyclerView.itemAnimator as SimpleItemAnimator).setChangeDuration(0))
        ((binding.recyclerView.itemAnimator as SimpleItemAnimator).setMoveDuration(0))
        ((binding.recyclerView.itemAnimator as SimpleItemAnimator).setRemoveDuration(0))
        // The shimmer placeholder appears at once over refreshLayout and stays until the first
        // personnel response arrives.
        loadingHelper = LoadingDialogBuilder.bind(binding.refreshLayout)
            .layout(R.layout.frame_screen_after_sales_layout)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .show()
        // Pull-to-refresh reloads only the personnel list from page 1; the recent list is not
        // reloaded.
        binding.refreshLayout.setOnRefreshListener {
            pageIndex=1
            mPresenter?.searchTransferPersonnel(MyApplication.application,"",pageIndex.toString(),pageSize.toString())
        }
        // pageIndex is raised before the request; onPersonnelListResult appends on success or
        // lowers it again on failure.
        binding.refreshLayout.setOnLoadMoreListener {
            pageIndex++
            mPresenter?.searchTransferPersonnel(MyApplication.application,"",pageIndex.toString(),pageSize.toString())
        }
        recentAdapter.setListener(object : TransferPersonnelAdapter.OnTransferActionListener {
            override fun onItemAction(context: Context, position: Int, isCheck: Boolean, type: String) {
                // Only a tap on an unchecked item changes state: every flag in both lists is
                // cleared and this one set, so tapping the checked item does not uncheck it.
                if (!isCheck) {
                    for (i in recentPersonnelList.indices) {
                        recentPersonnelList[i].isCheck=false
                    }
                    for (i in personnelList.indices) {
                        personnelList[i].isCheck=false
                    }
                    recentPersonnelList[position].isCheck=true
                }
                // Both adapters are given their data again so a mark cleared in the other list
                // also disappears from screen.
                recentAdapter.setData(context,recentPersonnelList,true)
                personnelAdapter.updateData(context,personnelList,true)
            }
        })

        personnelAdapter.setListener(object : TransferPersonnelSearchAdapter.OnPersonnelActionListener {
            override fun onItemAction(context: Context, position: Int, isCheck: Boolean, type: String) {
                // Only type "0" changes the selection; any other type is ignored.
                if(type=="0"){
                    if (!isCheck) {
                        for (i in recentPersonnelList.indices) {
                            recentPersonnelList[i].isCheck=false
                        }
                        for (i in personnelList.indices) {
                            personnelList[i].isCheck=false
                        }
                        // Same single-choice rule as the recent list: clear both lists, then check
                        // this position.
                        personnelList[position].isCheck=true
                    }
                    personnelAdapter.updateData(context,personnelList,true)
                    recentAdapter.setData(context,recentPersonnelList,true)
                }
            }
        })
        // Starts the chain: the recent-list response in onRecentListResult triggers the first
        // personnel search.
        mPresenter?.loadTransferPersonnel(MyApplication.application)
    }

    // 创建对应的Presenter实例
    override fun createPresenter(): TransferPersonnelPresenter {
        // The presenter gets this activity as its view and reports back through onRecentListResult
        // and onPersonnelListResult.
        return TransferPersonnelPresenter(this)
    }
    /**
     * Runs on the main thread for any TransferTargetEvent posted between onStart and onDestroy,
     * including the one this activity posts itself, and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TransferTargetEvent?) {
        finish()
    }
}
