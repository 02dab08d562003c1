/*
 * Shows a billing summary screen and opens a detail screen when one of its rows is tapped.
 * onCreate inflates the view binding, then initView wires the rows, shows a loading overlay over
 * the layout and asks the presenter for billing details and records. The presenter answers through
 * onBillingDataLoaded with a status string: "200" fills in the amounts and counts, while "400" and
 * "500" only hide the overlay. From onStart until onDestroy the activity is registered on the
 * default EventBus, and each OrderRefreshEvent shows the overlay again and reloads the records.
 */
package com.rennero.xlyk.app.my.view

import android.os.Bundle
import android.view.View

import app.presenter.BillingPresenter

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.json.BillingManagementJson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import event.OrderRefreshEvent

import app.util.DateUtils
import app.util.MoneyFormatter
import app.util.StatusBarUtil
import app.util.TextFallbacks

import app.binding.ActivityBillingManagementBinding

import loading.LoadingDialog
import loading.LoadingDialogBuilder

import contract.BillingView

/**
 * @description:账单管理
 */
@Route(path = "/ui/billingManagementActivity")
class BillingManagementActivity : BaseMVPAppCompatActivity<BillingPresenter>(),
    BillingView, View.OnClickListener {
    lateinit var binding: ActivityBillingManagementBinding

    /**
     * Loading overlay. It is only assigned in initView, so the callback and the event handler
     * depend on initView having run first.
     */
    lateinit var billingManagementSkeletonScreen: LoadingDialog


    override fun createPresenter()=BillingPresenter(this)

    //账单管理
    override fun onBillingDataLoaded(
        requestStatus: String,
        remarks: String,
        billing: BillingManagementJson?
    ) {
        // Any other status matches no branch, so the overlay is not hidden here.
        when (requestStatus) {
            "200" -> {
                billingManagementSkeletonScreen.hide()
                // If currentMonth returns "03", the title is "3月应付(元)". If it returns null, the
                // safe call gives null and the title becomes "null月应付(元)".
                binding.actionBar.tvMonthTitle.text =
                    DateUtils.currentMonth()?.toInt().toString() + "月应付(元)"
                // When billing or its data is null, the safe-call chain turns into the text
                // "null", and that text is what reaches formatMoney.
                binding.actionBar.tvLastMonthAmount.text =
                    MoneyFormatter.formatMoney(billing?.data?.lastMonthArrearsAmount.toString())
                binding.actionBar.tvAmount.text =
                    MoneyFormatter.formatMoney(billing?.data?.arrearsAmount.toString())
                binding.titleBar.tvCount.text =
                    TextFallbacks.instance.emptyIfNull(billing?.data?.yearExpirationNumber.toString())
                binding.titleBar.tvAmount.text =
                    MoneyFormatter.formatMoney(billing?.data?.renewAmount.toString())
                binding.navBar.tvCount.text =
                    TextFallbacks.instance.emptyIfNull(billing?.data?.monitorServiceCarNumber.toString())
                binding.navBar.tvUnpaidAmount.text =
                    MoneyFormatter.formatMoney(billing?.data?.monitorServiceCarUnpaidAmount.toString())
                // Unlike the other counts, this one is not passed through emptyIfNull.
                binding.footer.tvCount.text = billing?.data?.monitorCarNumber.toString()
                binding.footer.tvAmount.text =
                    MoneyFormatter.formatMoney(billing?.data?.monitorCarUnpaidAmount.toString())
                binding.banner.tvAmount.text =
                    MoneyFormatter.formatMoney(billing?.data?.afterAmount.toString())
            }
            "400", "500" -> {
                billingManagementSkeletonScreen.hide()
            }
        }
    }

    fun initView() {
        binding.searchBar.backButton.setOnClickListener(this)
        binding.searchBar.titleText.text = "账单管理"
        binding.actionBar.llDetail.setOnClickListener(this)
        binding.titleBar.llDetail.setOnClickListener(this)
        binding.footer.llDetail.setOnClickListener(this)
        binding.banner.llDetail.setOnClickListener(this)
        binding.footer.llDetail.setOnClickListener(this)
        binding.navBar.llDetail.setOnClickListener(this)
        billingManagementSkeletonScreen = LoadingDialogBuilder.bind(binding.llLayout)
            .layout(R.layout.lottie_loading)
            .cancelable(true)
            .cornerRadius(20)
            .timeout(2000)
            .backgroundColor(R.color.color_fffafafa)
            .show()
        // Both requests are started here, and their results come back later through the view
        // callbacks.
        mPresenter?.loadBillingDetails(this@BillingManagementActivity)
        mPresenter?.loadBillingRecords(this@BillingManagementActivity)
    }


    /**
     * The clicked view is compared with each row's container in turn. Each match opens one route,
     * and a view that matches none does nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.searchBar.backButton) {
            finish()
        } else if (v == binding.actionBar.llDetail) {
            ARouter.getInstance().build("/ui/installActivity")
                .navigation()
        } else if (v == binding.titleBar.llDetail) {
            ARouter.getInstance().build("/ui/annualFeeActivity")
                .navigation()
        } else if (v == binding.footer.llDetail) {
            ARouter.getInstance().build("/ui/Monitor2Activity")
                .navigation()
        } else if (v == binding.navBar.llDetail) {
            ARouter.getInstance().build("/ui/MonitorRenewActivity")
                .navigation()
        } else if (v == binding.banner.llDetail) {
            ARouter.getInstance().build("/ui/afterSalesBillActivity")
                .navigation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView runs, because initView reads its views and binds
        // the overlay to llLayout.
        binding = ActivityBillingManagementBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        initView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // The check avoids unregistering an activity that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivery on the main thread lets the handler touch the overlay safely. Only the records are
     * reloaded, not the details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderRefreshEvent) {
        billingManagementSkeletonScreen.show()
        mPresenter?.loadBillingRecords(this@BillingManagementActivity)
    }


    override fun onStart() {
        super.onStart()
        // onStart can run many times, and EventBus throws if the same subscriber is registered
        // twice, so the check keeps registration to one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
