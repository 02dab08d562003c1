/*
 * Shows the user's company list, loaded through AdministrationPresenter, with a shimmering
 * skeleton placeholder until the first result arrives. initViews wires the toolbar, the
 * add-company entry and the RecyclerView, then starts the first load; the answer comes back
 * through onAdministrationListResult. A scroll listener keeps recording the first visible row and
 * its pixel offset, and each successful result restores that position after submitting the new
 * list. The activity subscribes to RefreshCompanyListEvent from onStart until onDestroy and
 * reloads on each event, which AffiliatedCompaniesActivity posts after a successful submission.
 */
package com.rennero.xlyk.app.my.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presenter.AdministrationPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.adapter.AdministrationAdapter
import com.rennero.xlyk.app.my.bean.AdministrationBean
import com.rennero.xlyk.application.MyApplication
import org.greenrobot.eventbus.ThreadMode
import event.RefreshCompanyListEvent
import com.alibaba.android.arouter.launcher.ARouter
import app.util.StatusBarUtil
import app.binding.ActivityAdministrationBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import xa.AdministrationView

@Route(path = "/ui/administrationCompanyActivity")
class AdministrationCompanyActivity: BaseMVPAppCompatActivity<AdministrationPresenter?>(), AdministrationView, View.OnClickListener {

    /**
     * Assigned in initViews, which runs from onCreate, so it exists before any presenter result
     * can reach onAdministrationListResult.
     */
    lateinit var administrationAdapter: AdministrationAdapter
    lateinit var administrationListSkeletonScreen: SkeletonScreen
    private lateinit var binding: ActivityAdministrationBinding
    /**
     * Built with the application context at construction time, and used by both the list and the
     * scroll restore in onAdministrationListResult.
     */
    private var layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)

    /**
     * Both start at 0, so the first load shows the top of the list; the scroll listener keeps them
     * current.
     */
    var scrollPosition = 0
    var scrollOffset = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdministrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        StatusBarUtil.setStatusBarDarkMode(this)

        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onStart, which can run many times, while onDestroy
        // runs once.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber is registered twice, so the check is needed when
        // the activity returns to the foreground.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // 事件订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: RefreshCompanyListEvent) {
        // Fires on the main thread, so the reload may touch views directly.
        getPresenter()?.loadAdministrations(this)
    }


    // 初始化
    fun initViews() {
        binding.let {
            it.toolbarInclude.titleText.setText("公司管理")
            it.toolbarInclude.backButton.setOnClickListener(this)
            it.sectionOne.setOnClickListener(this)
            it.listView.layoutManager = layoutManager
            administrationAdapter = AdministrationAdapter()
            it.listView.adapter = administrationAdapter

            // 列表 滚动监听
            it.listView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: row 3 is first on screen and scrolled 40 px off the top, giving
                    // scrollPosition 3 and scrollOffset -40; scrollToPositionWithOffset(3, -40)
                    // then shows the same view after a reload.
                    val layoutManager = recyclerView.layoutManager ?: return
                    val firstChild = layoutManager.getChildAt(0) ?: return
                    val firstVisibleItemPosition = recyclerView.layoutManager?.getPosition(firstChild)
                    scrollPosition = firstVisibleItemPosition!!
                    recyclerView.layoutManager?.let {
                        val firstView = it.getChildAt(0)
                        if (firstView != null) {
                            scrollOffset = firstView.top
                        }
                    }
                }
            })

            // The skeleton stands in for the adapter's rows until hide() is called in
            // onAdministrationListResult.
            administrationListSkeletonScreen = Skeleton.bind(it.listView)
                .load(R.layout.skeleton_my_company_list) // 设置骨架屏布局
                .adapter(administrationAdapter)
                .shimmer(true)
                .angle(20)
                .duration(2000)
                .color(R.color.color_61d7dbdb)
                .show()
        }

        getPresenter()?.loadAdministrations(this)
    }

    override fun createPresenter(): AdministrationPresenter {
        return AdministrationPresenter(this)
    }

    override fun onClick(v: View?) {
        binding.let {
            // The back button closes the screen; sectionOne opens the route bound to
            // AffiliatedCompaniesActivity.
            if (v == it.toolbarInclude.backButton) finish()
            else if (v === it.sectionOne) ARouter.getInstance().build("/ui/addCompanyActivity").navigation()
        }
    }

    override fun onAdministrationListResult(requestStatus: String, remarks: String, administrationCompanies: List<AdministrationBean>?) {
        // Statuses arrive as strings; any value other than these three leaves the skeleton on
        // screen.
        when(requestStatus) {
            "200"-> { //成功
                administrationListSkeletonScreen.hide()
                administrationAdapter.submitList(administrationCompanies)
                layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset)
                // An empty list shows sectionTwo and a non-empty one hides it; a null list leaves
                // sectionTwo as it was.
                administrationCompanies?.let { if (it.size > 0) binding.sectionTwo.visibility = View.GONE else  binding.sectionTwo.visibility = View.VISIBLE }
            }
            "400"-> {
                // For failures, remarks is ignored and only sectionTwo is shown.
                administrationListSkeletonScreen.hide()
                binding.sectionTwo.visibility = View.VISIBLE
            }
            "500"-> {
                administrationListSkeletonScreen.hide()
                binding.sectionTwo.visibility = View.VISIBLE
            }
        }
    }
}
