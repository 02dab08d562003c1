/*
 * Shows one company's header details and member list for a companyId that the router injects, and
 * sends member and company actions to a CompanyDetailsPresenter. onCreate inflates the binding,
 * injects the id and calls initView, which sets up the list and skeleton and requests the details.
 * The presenter answers through onCompanyDetailsLoaded, which fills the labels, feeds the adapter
 * and attaches the row action listener. Row actions and the unlink label each open a
 * non-cancelable confirmation dialog before calling the presenter, whose results return through
 * the three result callbacks to either close the screen or reload the details.
 */
package com.rennero.xlyk.app.my.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import app.presenter.CompanyDetailsPresenter
import app.adapter.CompanyDetailsAdapter
import app.binding.ActivityCompanyMembersBinding
import app.util.StatusBarUtil
import app.util.TextFallbacks
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.CompanyDetailsBean
import com.rennero.xlyk.app.my.json.CompanyDetailsJson
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import router.RouterManager
import toast.ToastUtils
import text.StringUtils
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import contract.CompanyMembersView

@Route(path = "/ui/companyMembersActivity")
class CompanyMembersActivity : BaseMVPAppCompatActivity<CompanyDetailsPresenter>(), View.OnClickListener, CompanyMembersView {
    private lateinit var binding: ActivityCompanyMembersBinding

    /**
     * Created in initView and hidden by every 200, 400 or 500 details response, so a details
     * callback arriving before initView would hit an uninitialized lateinit.
     */
    lateinit var companySkeletonScreen: LoadingDialog
    lateinit var companyDetailsAdapter: CompanyDetailsAdapter

    @JvmField
    @Autowired(name = "companyId")
    var companyId: String? = ""



    /**
     * Only "200", "400" and "500" are handled; any other status is ignored silently, and success
     * closes the screen.
     */
    override fun onSubmitResult(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                finish()
            }

            "400", "500" -> {
                if (!StringUtils.isEmpty(remarks)) ToastUtils.show(remarks)
            }
        }
    }

    /**
     * On success the details are reloaded with flags false, true, so the list shows server state
     * again; the flags differ from onRefreshResult's true, false.
     */
    override fun onRemoveResult(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                getPresenter()?.loadCompanyDetails(
                    this@CompanyMembersActivity,
                    companyId.toString(),
                    false,
                    true)
            }

            "400", "500" -> {
                if (!StringUtils.isEmpty(remarks)) ToastUtils.show(remarks)
            }
        }
    }
    /**
     * Same shape as onRemoveResult, but the reload passes true, false.
     */
    override fun onRefreshResult(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                getPresenter()?.loadCompanyDetails(
                    this@CompanyMembersActivity,
                    companyId.toString(),
                    true,
                    false)
            }

            "400", "500" -> {
                if (!StringUtils.isEmpty(remarks)) ToastUtils.show(remarks)
            }
        }
    }

    /**
     * On "200" the header labels are filled from json.data, where each null name becomes text
     * through TextFallbacks, then the rows and the row listener are set up.
     */
    override fun onCompanyDetailsLoaded(requestStatus: String, remarks: String, json: CompanyDetailsJson?, list: List<CompanyDetailsBean>?) {
        when(requestStatus){
            "200" -> {
                companySkeletonScreen.hide()

                binding.labelTwo.setText(TextFallbacks.instance.emptyIfNull(json?.data?.companyName))
                binding.labelFive.setText(TextFallbacks.instance.emptyIfNull(json?.data?.adminName))
                binding.labelOne.setText(TextFallbacks.instance.emptyIfNull(json?.data?.abbreviation))
                binding.labelFour.setText(TextFallbacks.instance.emptyIfNull(json?.data?.unauditCount.toString()))
                binding.labelSix.setText(TextFallbacks.instance.emptyIfNull(json?.data?.auditedCount.toString()))
                // 0待审核 1 已审核
                val auditState = json?.data?.auditState
                // Only state "1" pushes the list into the adapter; with "0" the rows shown before
                // stay as they were, and any other value leaves labelSeven and the background
                // unchanged.
                if (auditState =="1"){
                    binding.labelSeven.setText("已审核")
                    binding.labelSeven.setTextColor(Color.parseColor("#07C160"))

                    binding.sectionOne.setBackgroundResource(R.drawable.gensection_status_verified)
                    if (list != null) {
                        companyDetailsAdapter.setData(this@CompanyMembersActivity, list)
                    }
                }else if (auditState =="0"){
                    binding.labelSeven.setText("待审核")
                    binding.labelSeven.setTextColor(Color.parseColor("#D9001B"))
                    binding.sectionOne.setBackgroundResource(R.drawable.gensection_status_bg)
                }

                // A new listener replaces the old one on every successful load. The callback's
                // companyId parameter shadows the activity field, so presenter calls use the row's
                // own id and phone.
                companyDetailsAdapter.setListener(object  : CompanyDetailsAdapter.OnCompanyActionListener{
                    override fun onCallAction(
                        context: Context,
                        code: Int,
                        companyId: String,
                        userPhone: String
                    ) {
                        // cancelable(false) means the dialog closes only through its buttons, so
                        // the user must pick either confirm or cancel.
                        val builder = MaterialDialog.Builder(this@CompanyMembersActivity)
                            .iconRes(R.drawable.dialog_list_page)
                            .cancelable(false)
                            .title("提示")
                            .content("确定审核吗？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .positiveColor(Color.parseColor("#FF6528"))
                            .negativeColor(Color.parseColor("#FF6528"))
                        // Only the positive button triggers unbindCompanyUser; the negative button
                        // just closes the dialog.
                        builder
                            .onPositive { dialog: MaterialDialog, action: DialogAction ->
                                getPresenter()
                                    ?.unbindCompanyUser(context, companyId,userPhone)
                            }
                            .show()
                    }

                    override fun onMessageAction(
                        context: Context,
                        code: Int,
                        companyId: String,
                        userPhone: String
                    ) {
                        val builder = MaterialDialog.Builder(this@CompanyMembersActivity)
                            .iconRes(R.drawable.dialog_list_page)
                            .cancelable(false)
                            .title("提示")
                            .content("确定移除吗？")
                            .positiveText("确定")
                            .negativeText("取消")
                            .positiveColor(Color.parseColor("#FF6528"))
                            .negativeColor(Color.parseColor("#FF6528"))
                        // Only the positive button triggers bindCompanyUser, with the row's id and
                        // phone.
                        builder
                            .onPositive { dialog: MaterialDialog, action: DialogAction ->
                                getPresenter()
                                    ?.bindCompanyUser(context, companyId,userPhone)
                            }
                            .show()


                    }
                })
                // Remarks are shown even on success, whenever the server sends any.
                if (!StringUtils.isEmpty(remarks)) ToastUtils.show(remarks)
            }
            "400" ,"500" -> {
                // The skeleton is hidden on failure too, so an error never leaves the placeholder
                // covering the screen.
                companySkeletonScreen.hide()
                if (!StringUtils.isEmpty(remarks)) ToastUtils.show(remarks)
            }
        }
    }

    override fun onClick(v: View?) {
        // Identity comparison works because both views come from the single binding inflated in
        // onCreate.
        if (v === binding.titleBar.backButton) {
            finish()
        } else if (v === binding.labelThree) {
            // 取消关联
            val builder = MaterialDialog.Builder(this)
                .iconRes(R.drawable.dialog_list_page)
                .cancelable(false)
                .title("提示")
                .content("确定取消关联吗？")
                .positiveText("确定")
                .negativeText("取消")
                .positiveColor(Color.parseColor("#FF6528"))
                .negativeColor(Color.parseColor("#FF6528"))
            // Confirming sends checkCompany with the activity's injected companyId; the outcome
            // arrives later through a result callback.
            builder
                .onPositive { dialog: MaterialDialog, action: DialogAction -> getPresenter()?.checkCompany(this, companyId.toString()) }
                .show()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before setContentView and before initView, which reads its views.
        binding = ActivityCompanyMembersBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        // Injection has to come before initView, because initView sends the first details request
        // with companyId.
        RouterManager.getInstance().inject(this)
        initView()
    }

    fun initView() {
        binding.titleBar.backButton.setOnClickListener(this)
        binding.titleBar.titleText.setText("公司成员管理")
        binding.labelThree.setOnClickListener(this)

        // A vertical, non-reversed layout lists members top to bottom.
        binding.recyclerList.setLayoutManager(
            LinearLayoutManager(
                this,
                LinearLayoutManager.VERTICAL,
                false
            )
        )
        // The adapter stays empty until a details response with audit state "1" supplies its rows.
        companyDetailsAdapter = CompanyDetailsAdapter()
        binding.recyclerList.setAdapter(companyDetailsAdapter)

        // The skeleton covers the list until a details response (200, 400 or 500) hides it.
        companySkeletonScreen = LoadingDialogBuilder
            .bind(binding.llLayout)
            .load(R.layout.item_skeleton)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.skeleton_shimmer_color)
            .show()
        // The first load passes both flags as false, unlike the two reload paths.
        getPresenter()?.loadCompanyDetails(this@CompanyMembersActivity, companyId.toString(), false, false)
    }

    /**
     * The presenter gets this activity as its view and reports every result back through the
     * CompanyMembersView callbacks above.
     */
    override fun createPresenter(): CompanyDetailsPresenter {
        return CompanyDetailsPresenter(this)
    }
}
