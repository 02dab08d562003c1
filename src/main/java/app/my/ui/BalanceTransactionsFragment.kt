/*
 * Shows a user's balance transactions as year groups in a sticky RecyclerView, with a skeleton
 * placeholder while loading. onCreateView inflates the binding and then calls initViews, which
 * sets up the adapter, skeleton and click handlers and asks the presenter for the first load. The
 * presenter is given this fragment as its BalanceView, and onTransactionsLoaded receives the
 * status and parsed JSON, rebuilds the groups list and hands it to the adapter. A date tap in the
 * adapter opens DateRangeFragment and reloads with the chosen range. The groups list is shared
 * state: the adapter displays it, and the child-click handler reads ids from it by position.
 */
package app.my.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BalanceAdapter
import app.binding.UiStickyBinding
import app.datefilter.DateRangeFragment
import app.mvp.BaseMvpFragment
import app.presenter.TransactionDetailsPresenter
import loading.LoadingDialogBuilder
import com.ethanhua.skeleton.SkeletonScreen
import app.view.BalanceView
import com.alibaba.android.arouter.launcher.ARouter
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.ChildBalancesContentEntity
import com.rennero.xlyk.app.my.bean.GroupBalancesTitleEntity
import com.rennero.xlyk.app.my.json.TransactionDetailsJson
import com.rennero.xlyk.application.MyApplication

class BalanceTransactionsFragment :
    BaseMvpFragment<TransactionDetailsPresenter?>(), BalanceView {
    private lateinit var binding: UiStickyBinding
    /**
     * Replaced by a fresh list in initViews and refilled on each "200" response; it is null until
     * then, so code reading it uses safe calls.
     */
    private var groups: ArrayList<GroupBalancesTitleEntity>? = null
    /**
     * Scratch list: each year in a response gets a new list, which becomes that group's children.
     */
    private var childItems: ArrayList<ChildBalancesContentEntity?>? = null
    @SuppressLint("WrongConstant")
    private var layoutManager =
        LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    lateinit var balanceTransactionsAdapter: BalanceAdapter
    lateinit var skeletonScreen: SkeletonScreen

    override fun createPresenter(): TransactionDetailsPresenter {
        return TransactionDetailsPresenter(this)
    }

    private fun initViews() {
        // groups is still null or the previous list at this point; the real data reaches the
        // adapter later through setGroups.
        balanceTransactionsAdapter = BalanceAdapter(requireContext(), groups)
        // A new manager is needed for each inflated view, since a LayoutManager can be attached to
        // only one RecyclerView at a time.
        layoutManager =
            LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
        binding.rvLayout.layoutManager = layoutManager
        binding.rvLayout.adapter = balanceTransactionsAdapter
        // The skeleton covers the list from the start, before any request is sent, and each
        // handled response status hides it.
        skeletonScreen = LoadingDialogBuilder.bind(binding.rvLayout)
            .layout(R.layout.item_transation_list_skeleton)
            .adapter(balanceTransactionsAdapter)
            .showShimmer(true)//显示流动光标
            .count(20) //item的个数
            .duration(2000)//光影持续的时间
            .shimmerColor(R.color.skeleton_color)//光影的颜色
            .show()
        // Finds the tapped entry through the fragment's groups list, the one last passed to
        // setGroups; a null group or children list gives a null balanceId.
        balanceTransactionsAdapter.setOnChildClickListener { parent, v, groupPosition, childPosition ->
            ARouter.getInstance().build("/ui/BalanceConsumptionDetailsActivity")
                .withString("balanceId", groups?.get(groupPosition)?.children?.get(childPosition)?.id)
                .navigation()
        }
        balanceTransactionsAdapter.setOnDateClickListener { parent, v, position ->
            val dateRangeFragment = DateRangeFragment()
            val ft = fragmentManager?.beginTransaction()
            ft?.add(dateRangeFragment, "")
            ft?.commit()
            dateRangeFragment.setListener(object : DateRangeFragment.SelectionListener {
                override fun onRangeSelected(startTime: String, endTime: String) {
                    // Restores the loading state before the request, so the skeleton covers the
                    // list even if the empty-state view was showing.
                    skeletonScreen.show()
                    binding.rvLayout.visibility = View.VISIBLE
                    binding.content.visibility = View.GONE
                    // Same request as the first load, with the picked range in place of the empty
                    // start and end times.
                    presenter?.loadTransactionDetails(
                        MyApplication.application,
                        startTime, endTime, "3"
                    )
                    dateRangeFragment.dismiss()
                }

                override fun onClose() {
                    dateRangeFragment.dismiss()
                }
            })
        }
        // Clears any lists left from an earlier view before groups is replaced by a fresh empty
        // list.
        if (groups != null) {
            groups!!.clear()
        }
        if (childItems != null) {
            childItems!!.clear()
        }
        groups = ArrayList()
        presenter?.loadTransactionDetails(MyApplication.application, "", "", "3")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UiStickyBinding.inflate(layoutInflater, container, false)
        // initViews reads binding, so it must run after inflation.
        initViews()
        return binding.root
    }


    override fun onTransactionsLoaded(requestStatus: String, remarks: String, json: TransactionDetailsJson?) {
        // Only "200", "400" and "500" are handled; any other status leaves the skeleton and views
        // as they are.
        when (requestStatus) {
            "200" -> {
                // Clearing first makes each response replace the shown data instead of adding to
                // it.
                groups?.clear()
                childItems?.clear()
                skeletonScreen.hide()
                if (json != null) {
                    for (i in 0 until (json.data?.size ?: 0)) {
                        // Each year gets its own list; reusing one list would make every group
                        // share the same children.
                        childItems = ArrayList()
                        var hasChild = false
                        // Example: data for two years with 3 and 0 entries yields one group of 3
                        // children, and the empty year is dropped by the hasChild check.
                        for (j in 0 until (json.data!![i]?.data?.size ?: 0)) {
                            if (childItems != null) {
                                hasChild = true
                                childItems!!.add(
                                    ChildBalancesContentEntity(
                                        json.data!![i]!!.data!![j]!!.id.toString(),
                                        json.data!![i]!!.data!![j]!!.createTime,
                                        json.data!![i]!!.data!![j]!!.changeType,
                                        "内容",
                                        json.data!![i]!!.data!![j]!!.createTime,
                                        1.0,
                                        json.data!![i]!!.data!![j]!!.relationBill,
                                        json.data!![i]!!.data!![j]!!.balanceChange,
                                        json.data!![i]!!.data!![j]!!.fundChange,
                                        json.data!![i]!!.data!![j]!!.transferType.toString(),
                                        json.data!![i]!!.data!![j]!!.associationNickName.toString(),
                                        json.data!![i]!!.data!![j]!!.associationUserPhoneNumber.toString(),
                                        json.data!![i]!!.data!![j]!!.surplusBalance,
                                        json.data!![i]!!.data!![j]!!.remark,
                                        json.data!![i]!!.data!![j]!!.userNickName,
                                        json.data!![i]!!.data!![j]!!.userPhoneNumber
                                    )
                                )
                            }
                        }
                        // A year group is only shown when it has entries
                        if (hasChild) {
                            // The year's own childItems list is stored in the group, so building
                            // later years does not change it.
                            groups!!.add(
                                GroupBalancesTitleEntity(
                                    json.data!![i]!!.year, "",
                                    childItems
                                )
                            )
                        }
                    }


                    // Called after all years are built, so the adapter receives the whole list at
                    // once.
                    balanceTransactionsAdapter.setGroups(groups)
                    // Switches between the list and the empty-state view; groups exist only for
                    // years that have entries.
                    if ((groups?.size ?: 0) > 0) {
                        binding.rvLayout.visibility = View.VISIBLE
                        binding.content.visibility = View.GONE
                    } else {
                        binding.rvLayout.visibility = View.GONE
                        binding.content.visibility = View.VISIBLE
                    }
                }
            }
            "400" -> {
                // Error statuses show the empty-state view instead of the list.
                skeletonScreen.hide()
                binding.rvLayout.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
            }
            "500" -> {
                skeletonScreen.hide()
                binding.rvLayout.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
            }
        }
    }
}
