/*
 * Shows the month summaries from AnnualFeePresenter in a RecyclerView backed by AnnualFeeAdapter,
 * plus an empty-state view. The presenter is asked once in onCreate, and showAnnualFees is its
 * only result path: success hands the rows to the adapter, and failure shows the message. Nothing
 * reloads when the user returns to the screen.
 */
package com.rennero.xlyk.app.my.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemInfoBinding
import app.presenter.AnnualFeePresenter
import app.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.adapter.AnnualFeeAdapter
import com.rennero.xlyk.app.my.bean.AnnualFellBean
import contract.AnnualFeeView
import toast.ToastUtils

/**
 * 年费账单: the months that have annual-fee bills, each with its bill count, settled and unsettled
 * counts. A month's 详情 opens the renewal details of that month (AnnualFeeAdapter). Opened from
 * the Mine tab and the billing overview with no extras.
 */
@Route(path = "/ui/annualFeeActivity")
class AnnualFeeActivity : BaseMVPAppCompatActivity<AnnualFeePresenter>(), AnnualFeeView, View.OnClickListener {
    private lateinit var titleBar: ItemInfoBinding
    private lateinit var emptyLayout: View
    private val adapter = AnnualFeeAdapter()

    override fun createPresenter(): AnnualFeePresenter {
        return AnnualFeePresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_annual_fee)
        StatusBarUtil.setStatusBarDarkMode(this)
        supportActionBar?.hide()
        // The included title bar is bound from its root view, so this must come after
        // setContentView.
        titleBar = ItemInfoBinding.bind(findViewById(R.id.include_title))
        titleBar.titleText.text = "年费账单"
        titleBar.backButton.setOnClickListener(this)
        emptyLayout = findViewById(R.id.ll_no_order)
        val list = findViewById<RecyclerView>(R.id.rv_recycler)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        mPresenter?.load(this)
    }

    override fun showAnnualFees(requestStatus: String, remarks: String, list: List<AnnualFellBean>?) {
        if (requestStatus == "200") {
            // The adapter receives a copy, so later changes to the caller's list do not reach it.
            adapter.submitList(list?.toList())
            // A null list and an empty list both show the empty state.
            emptyLayout.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        } else {
            ToastUtils.show(remarks)
            // Rows already in the adapter are left as they were.
            emptyLayout.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View?) {
        if (v == titleBar.backButton) {
            finish()
        }
    }
}
