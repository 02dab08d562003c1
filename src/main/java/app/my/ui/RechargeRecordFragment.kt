/*
 * Shows balance transactions grouped by year in a RecyclerView, fed by a presenter, and swaps
 * between that list and a header view depending on the result. initView wires the adapter, a
 * shimmer skeleton placeholder and click listeners, then asks the presenter for data.
 * onDetailsLoaded turns the response into year groups of child rows and hands them to the adapter.
 * Tapping the header opens a date-range dialog whose selection reloads with the chosen bounds.
 * Tapping a row routes to a detail screen, looking the row up in the same groups list the adapter
 * was given.
 */
package app.my.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BalanceAdapter
import app.binding.StickyPageBinding
import app.datefilter.DateRangeFragment
import app.mvp.BaseMvpFragment
import app.presenter.TransactionDetailsPresenter
import app.balance.BalanceView
import com.alibaba.android.arouter.launcher.ARouter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.ChildBalancesContentEntity
import com.rennero.xlyk.app.my.bean.GroupBalancesTitleEntity
import com.rennero.xlyk.app.my.json.TransactionDetailsJson
import com.rennero.xlyk.application.MyApplication

class RechargeRecordFragment :
    BaseMvpFragment<TransactionDetailsPresenter>(),
    BalanceView {

    private lateinit var binding: StickyPageBinding
    lateinit var skeletonScreen: SkeletonScreen
    lateinit var balanceTransactionsAdapter: BalanceAdapter
    /**
     * Stays null until initView assigns an empty list. openTransactionDetail indexes into it, so
     * it must hold what the adapter last received.
     */
    var groups: ArrayList<GroupBalancesTitleEntity>? = null
    /**
     * Reassigned to a fresh list for each year while parsing, so every group keeps its own
     * children list.
     */
    var children: ArrayList<ChildBalancesContentEntity>? = null
    /**
     * Replaced by a new instance in initView before it is attached to the RecyclerView.
     */
    var layoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)


    override fun createPresenter(): TransactionDetailsPresenter {
        return TransactionDetailsPresenter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StickyPageBinding.inflate(layoutInflater, container, false)
        // Must run after binding is set, because initView reads binding.rvLayout.
        initView()
        return binding.root
    }

    private fun initView() {
        // groups is still null at this point; the adapter gets the real list later through
        // setGroups in onDetailsLoaded.
        balanceTransactionsAdapter = BalanceAdapter(requireContext(), groups)
        layoutManager =
            LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
        binding.rvLayout.layoutManager = layoutManager
        binding.rvLayout.adapter = balanceTransactionsAdapter
        // Shows shimmering placeholder rows over the RecyclerView until onDetailsLoaded calls
        // hide().
        skeletonScreen =
            Skeleton.bind(binding.rvLayout)
                .load(R.layout.adapter_transaction_details)
                .adapter(balanceTransactionsAdapter)
                .shimmer(true).angle(20).duration(2000)
                .color(R.color.shimmer_color).show()
        balanceTransactionsAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            openTransactionDetail(groupPosition, childPosition)
        }

        balanceTransactionsAdapter.setOnHeaderClickListener { _, _, _ ->
            showDatePicker()
        }
        // Replacing groups with an empty list means the groups!! add in onDetailsLoaded does not
        // meet null.
        groups?.clear()
        children?.clear()
        groups = arrayListOf()
        presenter?.loadTransactionDetails(MyApplication.application, "", "", "1")
    }


    private fun openTransactionDetail(
        groupPosition: Int,
        childPosition: Int
    ) {
        // With groupPosition 1 and childPosition 0, the id sent is that of the first row in the
        // second year group. Safe calls only cover null entries; an out-of-range position still
        // throws in get.
        ARouter.getInstance()
            .build("/ui/BalanceConsumptionDetailsActivity")
            .withString("balanceId", groups?.get(groupPosition)?.children?.get(childPosition)?.id)
            .navigation()
    }

    private fun showDatePicker() {
        val dateRangeFragment = DateRangeFragment()
        // When fragmentManager is null, the dialog is never added, but the listener below is still
        // set on it.
        val fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction?.apply {
            add(dateRangeFragment, "")
            commit()
        }
        dateRangeFragment.setListener(object : DateRangeFragment.SelectionListener {
            override fun onRangeSelected(startTime: String, endTime: String) {
                // Brings back the placeholder and the list area so the reload shows shimmer rows
                // instead of the empty header.
                skeletonScreen.show()
                binding.rvLayout.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.GONE
                presenter?.loadTransactionDetails(MyApplication.application, startTime, endTime, "1")
                dateRangeFragment.dismiss()
            }

            override fun onClose() {
                dateRangeFragment.dismiss()
            }

        })

    }

    /**
     * Only "200", "400" and "500" are handled; any other status leaves the skeleton showing and
     * the views as they are.
     */
    override fun onDetailsLoaded(requestStatus: String, remarks: String, data: TransactionDetailsJson?) {
        when (requestStatus) {
            "200" -> {
                groups?.clear()
                children?.clear()
                skeletonScreen.hide()
                if (data != null) {
                    // Example: two years arrive, the first with 3 entries and the second with
                    // none, which gives one group of 3 children. The index flag drops years that
                    // have no entries.
                    for (i in 0 until (data.data?.size ?: 0)) {
                        children = arrayListOf()
                        var index = false
                        for (j in 0 until (data.data[i]?.data?.size ?: 0)) {
                            // balanceChange and fundChange are asserted non-null, so a null in
                            // either throws here and aborts the whole rebuild.
                            children?.add(
                                ChildBalancesContentEntity(
                                    data.data[i]?.data?.get(j)?.id.toString(),
                                    data.data[i]?.data?.get(j)?.createTime,//交易时间
                                    data.data[i]?.data?.get(j)?.changeType,
                                    "内容",
                                    data.data[i]?.data?.get(j)?.createTime,
                                    1.0,
                                    data.data[i]?.data?.get(j)?.relationBill,
                                    data.data[i]?.data?.get(j)?.balanceChange!!,
                                    data.data[i]?.data?.get(j)?.fundChange!!,
                                    data.data[i]?.data?.get(j)?.transferType.toString(),
                                    data.data[i]?.data?.get(j)?.associationNickName.toString(),
                                    data.data[i]?.data?.get(j)?.associationUserPhoneNumber.toString(),
                                    data.data[i]?.data?.get(j)?.surplusBalance,
                                    data.data[i]?.data?.get(j)?.remark,
                                    data.data[i]?.data?.get(j)?.userNickName,
                                    data.data[i]?.data?.get(j)?.userPhoneNumber,
                                )
                            )
                            index = true
                        }
                        if (index) {
                            groups!!.add(
                                GroupBalancesTitleEntity(
                                    data.data[i]?.year, "",
                                    children
                                )
                            )
                        }
                    }
                    // Runs only when data is non-null. A 200 with null data hides the skeleton and
                    // clears groups but does not refresh the adapter.
                    balanceTransactionsAdapter.setGroups(groups)
                    // An empty result hides the list and shows the header layout instead.
                    if ((groups?.size ?: 0) > 0) {
                        binding.rvLayout.visibility = View.VISIBLE
                        binding.headerLayout.visibility = View.GONE
                    } else {
                        binding.rvLayout.visibility = View.GONE
                        binding.headerLayout.visibility = View.VISIBLE
                    }
                }
            }

            "400", "500" -> {
                // Failures hide the placeholder and show the header layout, leaving the adapter's
                // previous groups in place.
                skeletonScreen.hide()
                binding.rvLayout.visibility = View.GONE
                binding.headerLayout.visibility = View.VISIBLE
            }
        }

    }
}
