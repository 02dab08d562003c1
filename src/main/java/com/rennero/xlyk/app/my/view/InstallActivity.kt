/*
 * The screen loads the bills once in onCreate through the presenter, which answers in
 * showInstallBills. Every change to the list or to a tick goes through showSelection, which
 * redraws the adapter and works out the select-all icon, the total and the pay button from bills
 * and unpaid. The pay click stores the ticked ids in selectedIds before it asks for the preview,
 * and showOrderPreview reads that same field when it routes on. Bills whose pay state is "2" are
 * never counted in the total or the ids.
 */
package com.rennero.xlyk.app.my.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.InstallAdapter
import app.binding.ItemInfoBinding
import app.presenter.InstallBillPresenter
import app.util.FloatUtil
import app.util.LabelHolder
import app.util.StatusBarUtil
import base.bean.OrderPreviewJson
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.InstallBean
import com.rennero.xlyk.app.my.json.InstallJson
import router.RouterManager
import toast.ToastUtils
import views.InstallView

/**
 * 安装账单: the installation bills of the user's companies. Unsettled bills (pay state other than
 * "2") can be ticked one by one or all at once; 立即支付 asks for the order preview of the ticked
 * bills and opens the confirm-order page for "安装账单". Opened from the Mine tab and the billing
 * overview with no extras.
 */
@Route(path = "/ui/installActivity")
class InstallActivity : BaseMVPAppCompatActivity<InstallBillPresenter>(), InstallView, View.OnClickListener {
    private lateinit var titleBar: ItemInfoBinding
    private lateinit var emptyLayout: View
    private lateinit var selectAll: View
    private lateinit var selectAllIcon: ImageView
    private lateinit var totalText: TextView
    private lateinit var payButton: TextView
    private val adapter = InstallAdapter()
    /**
     * Starts empty, so the first showSelection call draws a zero total and a disabled button.
     */
    private var bills: List<InstallBean> = mutableListOf()
    /**
     * Comma-joined ids of the ticked payable bills, kept from the pay click until the preview
     * answer arrives.
     */
    private var selectedIds = ""
    /**
     * Maps a bill id to its unpaid amount, taken from json.rows rather than from the beans. An id
     * missing here counts as 0 in the total.
     */
    private var unpaid = mapOf<String, Double>()

    override fun createPresenter(): InstallBillPresenter {
        return InstallBillPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_install)
        StatusBarUtil.setStatusBarDarkMode(this)
        supportActionBar?.hide()
        titleBar = ItemInfoBinding.bind(findViewById(R.id.include_title))
        titleBar.titleText.text = "安装账单"
        titleBar.backButton.setOnClickListener(this)
        emptyLayout = findViewById(R.id.ll_no_order)
        selectAll = findViewById(R.id.ll_select_all)
        selectAllIcon = findViewById(R.id.iv_cb)
        totalText = findViewById(R.id.tv_totalAmount)
        payButton = findViewById(R.id.tv_pay_ok)
        selectAll.setOnClickListener(this)
        payButton.setOnClickListener(this)
        val list = findViewById<RecyclerView>(R.id.rv_recycler)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setOnItemClickListener(object : InstallAdapter.OnItemClickListener {
            override fun onItemClick(context: Context, position: Int, isCheck: Boolean) {
                // The adapter passes the current tick, so the bean gets the opposite. A click on a
                // settled bill is ignored.
                if (bills[position].payStatus != "2") {
                    bills[position].isCheck = !isCheck
                    showSelection()
                }
            }
        })
        // With no data yet, the icon is unchecked, the total is 0 and the button reads "立即支付(0)",
        // disabled at 0.7 alpha.
        showSelection()
        mPresenter?.loadInstallBills(this, "1", "100", "", "", true, false)
    }

    override fun showInstallBills(requestStatus: String, remarks: String, json: InstallJson?, list: List<InstallBean?>?) {
        if (requestStatus == "200") {
            bills = list?.filterNotNull() ?: mutableListOf()
            // Keys use id.toString() to match the string ids looked up in showSelection. An
            // unparsable amount counts as 0.0; rows with "12.5" and "abc" give 12.5 and 0.0.
            unpaid = json?.rows?.associate { it.id.toString() to (it.unpaidAmount.toString().toDoubleOrNull() ?: 0.0) } ?: mapOf()
            emptyLayout.visibility = if (bills.isEmpty()) View.VISIBLE else View.GONE
            showSelection()
        } else {
            // A failed load keeps the earlier bills and ticks in place and only shows the message
            // and the empty layout.
            ToastUtils.show(remarks)
            emptyLayout.visibility = View.VISIBLE
        }
    }

    override fun showOrderPreview(requestStatus: String, remarks: String, json: OrderPreviewJson?) {
        if (requestStatus == "200") {
            // The amounts sent on come from the preview answer, not from the local total. The ids
            // are the ones stored at the pay click.
            RouterManager.getInstance().build("/ui/ConfirmOrderPageActivity")
                .withString("shoppingPayType", "安装账单")
                .withDouble("orderAmount", json?.data?.actualPayment!!)
                .withDouble("express", json.data?.express!!.toDouble())
                .withDouble("discountAmount", json.data?.discount!!.toDouble())
                .withString("ids", selectedIds)
                .withString("paymentInstructions", "${json.data?.illustrate}")
                .navigation()
        } else {
            ToastUtils.show(remarks)
        }
    }

    /** Ticks, total and the pay button after any change of the list or of a tick. */
    private fun showSelection() {
        adapter.setData(this, bills)
        val ticked = bills.filter { it.isCheck && it.payStatus != "2" }
        val payable = bills.filter { it.payStatus != "2" }
        // Shown as checked only when at least one payable bill exists and every payable bill is
        // ticked. With none payable it stays unchecked.
        selectAllIcon.setImageResource(if (payable.isNotEmpty() && ticked.size == payable.size) R.mipmap.checked else R.mipmap.check)
        // Two ticked bills with unpaid 12.5 and 7.25 sum to 19.75, which becomes a Float before
        // FloatUtil formats it.
        totalText.text = FloatUtil.formatFloat(ticked.sumOf { unpaid[it.id] ?: 0.0 }.toFloat())
        payButton.text = "立即支付(" + ticked.size + ")"
        payButton.isEnabled = ticked.isNotEmpty()
        payButton.alpha = if (ticked.isEmpty()) 0.7f else 1f
    }

    override fun onClick(v: View?) {
        when (v) {
            titleBar.backButton -> finish()
            selectAll -> {
                val payable = bills.filter { it.payStatus != "2" }
                // If all payable bills are ticked, all are cleared; otherwise, even when some are
                // ticked, all get ticked. With 3 payable and 2 ticked, all 3 end up ticked.
                val all = payable.isNotEmpty() && payable.all { it.isCheck }
                payable.forEach { it.isCheck = !all }
                showSelection()
            }
            payButton -> {
                // Uses the same filter as showSelection's ticked list, so the id count matches the
                // number on the button; ids "a" and "b" give "a,b".
                selectedIds = bills.filter { it.isCheck && it.payStatus != "2" }.joinToString(",") { it.id }
                // The type code is looked up by the same label that showOrderPreview passes as
                // shoppingPayType.
                mPresenter?.loadOrderPreview(this, LabelHolder.getCode("安装账单"), selectedIds, "")
            }
        }
    }
}
