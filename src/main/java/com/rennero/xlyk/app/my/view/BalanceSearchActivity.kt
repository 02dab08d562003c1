/*
 * Runs a keyword search for transfer recipients through TransferPersonnelPresenter and shows the
 * result in TransferPersonnelSearchAdapter. Every text change restarts at page 1, pull-to-refresh
 * repeats page 1, and load-more asks for pageIndex + 1. Each reply replaces personnelList, and
 * showList redraws it along with the empty view and the 确定 button. The tick lives on the beans
 * themselves (isCheck), and onClick reads the first ticked one when 确定 is pressed.
 */
package com.rennero.xlyk.app.my.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TransferPersonnelSearchAdapter
import app.presenter.TransferPersonnelPresenter
import app.util.StatusBarUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.TransferPersonnelBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import contract.TransferPersonnelView
import event.TransferTargetEvent
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils

/**
 * 搜索账号: the balance-transfer recipient search opened from the account choice
 * (BalanceTransferSelectionAccountActivity, no extras). The typed keyword searches the users
 * (name or phone) page by page; one account can be ticked, and 确定 hands it to the transfer
 * screen as the account choice does (TransferTargetEvent, which also closes the account choice).
 */
@Route(path = "/ui/BalanceSearchActivity")
class BalanceSearchActivity : BaseMVPAppCompatActivity<TransferPersonnelPresenter>(), TransferPersonnelView,
    View.OnClickListener {
    private lateinit var searchInput: EditText
    private lateinit var clearButton: View
    private lateinit var emptyLayout: View
    private lateinit var okButton: View
    private lateinit var closeButton: View
    private lateinit var refreshLayout: SmartRefreshLayout
    private val adapter = TransferPersonnelSearchAdapter()
    /**
     * Holds the rows of the latest reply and also carries the single tick.
     */
    private var personnelList: List<TransferPersonnelBean> = mutableListOf()
    /**
     * The page last requested; load-more adds one to it.
     */
    private var pageIndex = 1
    private val pageSize = 20

    override fun createPresenter(): TransferPersonnelPresenter {
        return TransferPersonnelPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_balance_search)
        StatusBarUtil.setStatusBarDarkMode(this)
        supportActionBar?.hide()
        searchInput = findViewById(R.id.et_search)
        clearButton = findViewById(R.id.ll_close_search)
        emptyLayout = findViewById(R.id.ll_no_info)
        okButton = findViewById(R.id.ll_ok)
        closeButton = findViewById(R.id.tv_close)
        refreshLayout = findViewById(R.id.refreshLayout)
        clearButton.setOnClickListener(this)
        okButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        val list = findViewById<RecyclerView>(R.id.rv_recycler)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        adapter.setListener(object : TransferPersonnelSearchAdapter.OnPersonnelActionListener {
            override fun onItemAction(context: Context, position: Int, isChecked: Boolean, status: String) {
                // Only accounts in use ("0") can be chosen, one at a time.
                if (status == "0" && !isChecked) {
                    // Clearing every row first keeps at most one tick. Tapping an already ticked
                    // row, or one with any other status, leaves the list unchanged.
                    personnelList.forEach { it.isCheck = false }
                    personnelList[position].isCheck = true
                    adapter.updateData(context, personnelList, true)
                }
            }
        })
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each edit sends a new request from page 1.
                search(1)
            }
        })
        refreshLayout.setOnRefreshListener { search(1) }
        refreshLayout.setOnLoadMoreListener { search(pageIndex + 1) }
        // Starts with an empty list: the empty view shows and 确定 stays hidden until a search
        // returns rows.
        showList()
    }

    private fun search(page: Int) {
        val keyword = searchInput.text.toString().trim()
        clearButton.visibility = if (keyword.isEmpty()) View.GONE else View.VISIBLE
        // An empty keyword sends no request and clears the rows locally, so emptying the box
        // empties the list.
        if (keyword.isEmpty()) {
            personnelList = mutableListOf()
            showList()
            return
        }
        // pageIndex is set before the reply arrives, so a failed load-more still counts its page
        // as requested.
        pageIndex = page
        mPresenter?.searchTransferPersonnel(this, keyword, pageIndex.toString(), pageSize.toString())
    }

    private fun showList() {
        adapter.updateData(this, personnelList, true)
        emptyLayout.visibility = if (personnelList.isEmpty()) View.VISIBLE else View.GONE
        okButton.visibility = if (personnelList.isEmpty()) View.GONE else View.VISIBLE
    }

    override fun onRecentListResult(mCode: String, mMsg: String, cardListBean: List<TransferPersonnelBean>?) {
    }

    override fun onPersonnelListResult(mCode: String, mMsg: String, cardListBean: List<TransferPersonnelBean>?) {
        // Both spinners stop on every reply, whichever gesture started it.
        refreshLayout.finishRefresh()
        refreshLayout.finishLoadMore()
        if (mCode == "200") {
            // A success replaces the rows with this page, and a null list empties them. On failure
            // the earlier rows stay.
            personnelList = cardListBean ?: mutableListOf()
        } else if (mMsg.isNotEmpty()) {
            ToastUtils.show(mMsg)
        }
        showList()
    }

    override fun onClick(v: View?) {
        when (v) {
            closeButton -> finish()
            clearButton -> searchInput.setText("")
            okButton -> {
                val chosen = personnelList.firstOrNull { it.isCheck }
                if (chosen == null) {
                    ToastUtils.show("请选择账号")
                    return
                }
                // The same rule as the account choice: the account needs its 11-digit phone.
                if (TextUtils.isEmpty(chosen.userPhone) || chosen.userPhone.length != 11) {
                    ToastUtils.show("您所选账号未绑定手机号，不可进行余额转移")
                    return
                }
                // Posted only after both checks pass; the screen then closes.
                EventBus.getDefault().post(TransferTargetEvent(chosen.nickName, chosen.userPhone, chosen.id))
                finish()
            }
        }
    }
}
