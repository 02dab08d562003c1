/*
 * Lets the user search companies by typed text, pick a single result and submit it. A search
 * starts from the keyboard's search action or from subtitleLabel; both hide the keyboard and the
 * header and footer, show the skeleton and call searchCompanies. onAffiliatedCompaniesResult fills
 * the adapter and installs a click listener that marks one row as checked and records its id in
 * companySelected and selectedCompanyId. countLabel then sends that id through removeCompany. On
 * success, onRemoveCompanyResult posts RefreshCompanyListEvent so the company management list
 * reloads, and then closes this screen.
 */
package com.rennero.xlyk.app.my.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.presenter.AffiliatedCompaniesPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.AffiliatedCompaniesBean
import org.greenrobot.eventbus.ThreadMode
import event.RefreshCompanyListEvent
import com.alibaba.android.arouter.launcher.ARouter
import toast.ToastUtils
import app.util.KeyboardUtil
import app.util.StatusBarUtil
import app.adapter.AffiliatedCompaniesAdapter
import app.binding.ActivityAddCompanyBinding
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import xa.AffiliatedCompaniesView

@Route(path = "/ui/addCompanyActivity")
class AffiliatedCompaniesActivity: BaseMVPAppCompatActivity<AffiliatedCompaniesPresenter?>(), AffiliatedCompaniesView, View.OnClickListener {

    private lateinit var binding: ActivityAddCompanyBinding

    lateinit var affiliatedCompaniesAdapter: AffiliatedCompaniesAdapter
    lateinit var affiliatedCompaniesSkeletonScreen: SkeletonScreen

    /**
     * Selection state written by the row click listener and cleared on every successful search;
     * countLabel submits only while it is true.
     */
    var companySelected = false
    var selectedCompanyId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCompanyBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()

        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The guard avoids a second registration, which EventBus rejects, each time onStart runs.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // 事件订阅
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: RefreshCompanyListEvent) {
    }

    // 初始化
    fun initViews() {
        binding.let {
            it.titleLabel.setOnClickListener(this)
            it.filterLayout.setOnClickListener(this)
            it.subtitleLabel.setOnClickListener(this)
            it.countLabel.setOnClickListener(this)
            it.sortLayout.setOnClickListener(this)

            it.searchInput.addTextChangedListener(object: TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The logo shows only while the input holds text; clearing it through
                    // sortLayout hides it again through this watcher.
                    if (TextUtils.isEmpty(s.toString())) binding.logoImage.visibility = View.GONE
                    else binding.logoImage.visibility = View.VISIBLE
                }
            })

            it.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            affiliatedCompaniesAdapter = AffiliatedCompaniesAdapter()
            it.recyclerView.adapter = affiliatedCompaniesAdapter

            // The skeleton is built here but hidden at once, so the list area starts empty;
            // searches call show() later.
            affiliatedCompaniesSkeletonScreen = Skeleton.bind(it.recyclerView)
                .adapter(affiliatedCompaniesAdapter)
                .load(R.layout.skeleton_add_company)
                .shimmer(true)
                .angle(20)
                .duration(2000)
                .color(R.color.color_61d7dbdb)
                .show()

            affiliatedCompaniesSkeletonScreen.hide()

            it.searchInput.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Resets the layout to the searching state before the request, just as the
                    // subtitleLabel click does.
                    KeyboardUtil.hideKeyboard(this@AffiliatedCompaniesActivity)
                    it.footerLayout.visibility = View.GONE
                    it.listHeaderLayout.visibility = View.GONE
                    it.recyclerView.visibility = View.VISIBLE
                    affiliatedCompaniesSkeletonScreen.show()
                    getPresenter()?.searchCompanies(this, it.searchInput.text.toString(), false)
                    // Returning false in both branches leaves the editor's default action handling
                    // in place.
                    return@setOnEditorActionListener false
                }

                return@setOnEditorActionListener false
            }
        }
    }

    override fun createPresenter(): AffiliatedCompaniesPresenter {
        return AffiliatedCompaniesPresenter(this)
    }

    override fun onClick(v: View?) {
        binding.let {
            // filterLayout closes the screen; titleLabel opens another route.
            if (v == it.filterLayout) finish()
            else if (v === it.titleLabel) ARouter.getInstance().build("/ui/addCompanyInfoActivity").navigation()
            else if (v === it.subtitleLabel) {
                KeyboardUtil.hideKeyboard(this)
                it.footerLayout.visibility = View.GONE
                it.listHeaderLayout.visibility = View.GONE
                it.recyclerView.visibility = View.VISIBLE
                affiliatedCompaniesSkeletonScreen.show()
                getPresenter()?.searchCompanies(this, it.searchInput.text.toString(), false)
            }
            else if (v === it.countLabel) {
                // Without a picked row, a toast asks the user to choose a company to submit.
                if (companySelected) getPresenter()?.removeCompany(this, selectedCompanyId)
                else ToastUtils.show("请选择要提交的公司")
            }
            else if (v == it.sortLayout) it.searchInput.text.clear()
        }
    }

    override fun onAffiliatedCompaniesResult(requestStatus: String, remarks: String, affiliatedCompanies: List<AffiliatedCompaniesBean>?) {
        when (requestStatus) {
            "200" -> { // 返回成功
                // A new result always invalidates the earlier pick, even if the same company
                // appears again.
                affiliatedCompaniesSkeletonScreen.hide()
                companySelected = false
                selectedCompanyId = ""
                // A null list skips all of this, so the header, footer and adapter keep their
                // previous state.
                affiliatedCompanies?.let {
                    // A non-empty list hides listHeaderLayout and shows footerLayout; an empty
                    // list does the reverse.
                    if (it.size > 0) {
                        binding.listHeaderLayout.visibility = View.GONE
                        binding.footerLayout.visibility = View.VISIBLE
                    } else {
                        binding.listHeaderLayout.visibility = View.VISIBLE
                        binding.footerLayout.visibility = View.GONE
                    }
                affiliatedCompaniesAdapter.setData(this@AffiliatedCompaniesActivity, it)
                // The listener is replaced on every result and captures this result's list, so
                // clicks always edit the rows being shown.
                affiliatedCompaniesAdapter.setOnItemClickListener(object: AffiliatedCompaniesAdapter.OnItemClickListener{
                    override fun onItemClick(context: Context, position: Int, companyId: String) {
                        // All rows are unchecked before the clicked one is checked, so at most one
                        // stays marked; e.g. tapping row 2 after row 0 leaves only row 2 checked
                        // and selectedCompanyId set to its id.
                        for (index in 0 until it.size) {
                            it[index].isCheck = false
                            companySelected = false
                        }
                        it[position].isCheck = true
                        companySelected = true
                        selectedCompanyId = companyId
                        // The whole list is passed again so the adapter redraws the changed check
                        // marks.
                        affiliatedCompaniesAdapter.setData(context, it)
                    }
                    })
                }
            }

            "400" -> {
                // For failures, the header shows in place of results and the server's remarks
                // appear as a toast.
                affiliatedCompaniesSkeletonScreen.hide()
                binding.listHeaderLayout.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
                ToastUtils.show(remarks)
            }

            "500" -> {
                affiliatedCompaniesSkeletonScreen.hide()
                binding.listHeaderLayout.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
                ToastUtils.show(remarks)
            }
        }
    }

    override fun onRemoveCompanyResult(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> { //成功
                // Tells AdministrationCompanyActivity to reload its list before this screen
                // closes.
                EventBus.getDefault().post(RefreshCompanyListEvent("刷新公司管理列表"))
                ToastUtils.show(remarks)
                this.finish()
            }
            "400" -> {
                // On failure the screen stays open with the selection kept, so the user can submit
                // again.
                ToastUtils.show(remarks)
            }
            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }
}
