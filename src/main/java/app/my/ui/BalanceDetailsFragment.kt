/*
 * Shows the user's balance transactions grouped by year in a grouped list, with a shimmer skeleton
 * over the list while data loads. onCreateView inflates the binding and calls initView, which
 * wires the adapter, skeleton and click listeners and then asks the presenter for the first load.
 * The presenter answers through onTransactionsLoaded, which rebuilds transactionGroups from the
 * response, hands the list to the adapter and switches between the list and the empty-state
 * header. Tapping a group header opens a date-range dialog whose selection triggers a new load,
 * and tapping a child row routes to a details screen using that child's id.
 */
package app.my.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BalanceAdapter
import app.binding.StickyListBinding
import app.datefilter.DateRangeFragment
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import app.mvp.BaseMvpFragment
import app.presenter.TransactionDetailsPresenter
import app.recycler.GroupedRecyclerViewAdapter
import router.RouterManager
import app.ui.holder.ItemViewHolder
import app.view.BalanceView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.ChildBalancesContentEntity
import com.rennero.xlyk.app.my.bean.GroupBalancesTitleEntity
import com.rennero.xlyk.app.my.json.TransactionDetailsJson
import com.rennero.xlyk.application.MyApplication

/** 台账详情
 *
 *
 */
class BalanceDetailsFragment : BaseMvpFragment<TransactionDetailsPresenter>(),
    BalanceView {
    /**
     * Assigned in onCreateView before initView runs, so every method here assumes it is already
     * set.
     */
    private lateinit var binding: StickyListBinding
    /**
     * The adapter is built with whatever this holds at that moment, which is null on first
     * creation; the filled list reaches the adapter later through setGroups.
     */
    var transactionGroups: ArrayList<GroupBalancesTitleEntity?>? = null
    /**
     * Rebound to a new list for every year in onTransactionsLoaded, so each group entity keeps its
     * own child list; afterwards the field points at the last year's list.
     */
    var transactionChildren: ArrayList<ChildBalancesContentEntity?>? = null
    lateinit var balanceTransactionsAdapter: BalanceAdapter
    lateinit var skeletonScreen: LoadingDialog
    private val layoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)


    //筛选条件
    var startTime = ""
    var endTime = ""
    var requestKeyword = ""
    var balanceType = ""
    var balanceFilter = ""
    var balanceState = ""

    private fun initView() {
        balanceTransactionsAdapter = BalanceAdapter(requireContext(), transactionGroups)
        // 设置 RecyclerView 的布局管理器
        binding.recyclerView.layoutManager =
            LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = balanceTransactionsAdapter
        // 设置 LoadingDialog
        skeletonScreen = LoadingDialogBuilder.bind(binding.recyclerView)
            .load(R.layout.default_loading_layout)   // 自定义骨架屏显示的布局
            .adapter(balanceTransactionsAdapter) // 关联的 adapter
            .shimmer(true)           // 是否显示加载时的动画
            .count(20)                 // 骨架屏显示时 item 的数量
            .duration(2000)           // 设置加载时动画的时长
            .color(R.color.frame_two_layout)     // 设置加载时动画的颜色
            .show()                        // 显示骨架屏活动

        // childPosition is the index inside the tapped group's children, and it is passed on as
        // tabPosition.
        balanceTransactionsAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            openBalanceDetails(adapter, holder, groupPosition, childPosition)
        }
        // Every group header opens the same date picker, whichever year was tapped.
        balanceTransactionsAdapter.setOnGroupClickListener { adapter, holder, groupPosition ->
            openDatePicker(adapter, holder, groupPosition)
        }

        transactionGroups?.clear()
        transactionChildren?.clear()
        // onTransactionsLoaded appends to this list with !!, so it must be non-null before any
        // response arrives.
        transactionGroups = ArrayList()
        // First request, made before any date range has been picked.
        presenter?.loadTransactionDetails(
            MyApplication.application,
            "",
            "",
            ""
        )
    }

    private fun openBalanceDetails(
        adapter: GroupedRecyclerViewAdapter,
        holder: ItemViewHolder,
        groupPosition: Int,
        tabPosition: Int
    ) {
        // The id lookup is null-safe for a missing group or children list, in which case a null
        // extra is sent, but ArrayList.get still throws when an index is out of range.
        RouterManager.getInstance().build("/ui/BalanceConsumptionDetailsActivity")
            .withString(
                "balanceId",
                transactionGroups?.get(groupPosition)?.children?.get(tabPosition)?.id
            )
            .navigation()
    }

    private fun openDatePicker(adapter: GroupedRecyclerViewAdapter, holder: ItemViewHolder, groupPosition: Int) {
        var dateRangeFragment = DateRangeFragment()
        var manager = fragmentManager
        var transaction = manager?.beginTransaction()
        // commit only schedules the transaction, so the listener set below is already in place
        // before the dialog can take input.
        transaction?.add(dateRangeFragment, "")
        transaction?.commit()

        dateRangeFragment.setListener(object : DateRangeFragment.SelectionListener {
            // These parameters shadow the filter fields of the same name, so the fields keep their
            // old values; the chosen range goes only to the presenter.
            override fun onRangeSelected(startTime: String, endTime: String) {
                skeletonScreen.show()
                binding.recyclerView.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.GONE
                presenter?.loadTransactionDetails(
                    MyApplication.application,
                    startTime, endTime, ""
                )
                dateRangeFragment.dismiss()
            }

            override fun onClose() {
                dateRangeFragment.dismiss()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Must come before initView, which reads binding.recyclerView.
        binding = StickyListBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    override fun createPresenter(): TransactionDetailsPresenter {
        // Passing this as the view is what routes presenter results into onTransactionsLoaded.
        return TransactionDetailsPresenter(this)
    }

    override fun onTransactionsLoaded(
        requestStatus: String,
        remarks: String,
        json: TransactionDetailsJson?
    ) {
        // Status is matched as a string; any other value leaves the skeleton showing and the views
        // unchanged.
        when (requestStatus) {
            "200" -> {
                transactionGroups?.clear()
                transactionChildren?.clear()
                skeletonScreen.hide()
                // With a null body the lists are cleared and the skeleton hidden, but the adapter
                // and the visibility of the views stay as they were.
                json?.let {
                    val orderCount: Int = json.data?.size ?: 0
                    for (i in 0 until orderCount) {
                        transactionChildren = ArrayList()
                        // A year whose inner list is null counts as zero entries.
                        val memberOrders: Int = json.data[i]?.data?.size ?: 0
                        var hasChildren = false
                        for (j in 0 until memberOrders) {
                            // Each nullable field turned into text with toString becomes the word
                            // "null" when absent, and the !! on entry j throws if an element of
                            // the year's list is null.
                            val tabList: ChildBalancesContentEntity = ChildBalancesContentEntity(
                                json.data[i]?.data!![j]?.id.toString(),
                                json.data[i]?.data!![j]?.createTime,
                                json.data[i]?.data!![j]?.changeType,
                                "内容",
                                json.data[i]?.data!![j]!!.createTime,
                                1.0,
                                json.data[i]?.data!![j]?.relationBill,
                                json.data[i]?.data!![j]!!.balanceChange,
                                json.data[i]?.data!![j]!!.fundChange,
                                json.data[i]?.data!![j]?.transferType.toString(),
                                json.data[i]?.data!![j]?.associationNickName.toString(),
                                json.data[i]?.data!![j]?.associationUserPhoneNumber.toString(),
                                json.data[i]?.data!![j]?.surplusBalance,
                                json.data[i]?.data!![j]?.remark,
                                json.data[i]?.data!![j]?.userNickName,
                                json.data[i]?.data!![j]?.userPhoneNumber
                            )
                            transactionChildren?.add(tabList)
                            hasChildren = true
                        }
                        // 只有含明细的年份才作为分组加入
                        if (hasChildren) {
                            // Example: a response with 2021 holding three entries and 2020 holding
                            // none yields one group, 2021, with three children.
                            transactionGroups!!.add(
                                GroupBalancesTitleEntity(
                                    json.data[i]!!.year,
                                    "",
                                    transactionChildren
                                )
                            )
                        }
                    }
                    balanceTransactionsAdapter.setGroups(transactionGroups)
                    // An empty result, including one where no year has entries, shows the header
                    // in place of the list.
                    if ((transactionGroups?.size ?: 0) > 0) {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.headerLayout.visibility = View.GONE
                    } else {
                        binding.recyclerView.visibility = View.GONE
                        binding.headerLayout.visibility = View.VISIBLE
                    }
                }
            }
            "400", "500" -> {
                // Errors reuse the empty-state header; the groups already held are left in place.
                skeletonScreen.hide()
                binding.recyclerView.visibility = View.GONE
                binding.headerLayout.visibility = View.VISIBLE
            }
        }
    }
}
