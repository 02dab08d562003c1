/*
 * Lists the user's balance transactions grouped by year, with a skeleton shown while loading.
 * onCreateView calls initView, which builds the adapter, shows the skeleton, wires child and
 * header taps, resets groupList and asks the presenter for transactions. The presenter answers
 * through onTransactionsLoaded with a status string. On "200" it rebuilds groupList from the JSON,
 * one group per year that has entries, and passes it to the adapter. A header tap opens
 * DateRangeFragment, and a chosen range shows the skeleton again and repeats the request. The
 * child tap listener reads ids from the same groupList by position, so it relies on groupList
 * matching what the adapter last received.
 */
package app.my.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BalanceAdapter
import app.binding.FragmentTransactionRecordsBinding
import app.datefilter.DateRangeFragment
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import app.mvp.BaseMvpFragment
import app.presenter.TransactionDetailsPresenter
import router.RouterManager
import app.view.BalanceView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.ChildBalancesContentEntity
import com.rennero.xlyk.app.my.bean.GroupBalancesTitleEntity
import com.rennero.xlyk.app.my.json.TransactionDetailsJson
import com.rennero.xlyk.application.MyApplication

class TradeRecordFragment : BaseMvpFragment<TransactionDetailsPresenter>(), BalanceView {
    /**
     * Null until initView assigns a new list; replaced with fresh contents on each 200 response.
     */
    private var groupList: ArrayList<GroupBalancesTitleEntity>? = null
    /**
     * Replaced by a new list for every year entry, so each group keeps its own child list.
     */
    private var childList: ArrayList<ChildBalancesContentEntity>? = null
    lateinit var balanceTransactionsAdapter: BalanceAdapter
    /**
     * This initial value is replaced in initView before it is attached to the view.
     */
    private var layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    lateinit var skeletonScreen: LoadingDialog
    private lateinit var binding: FragmentTransactionRecordsBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTransactionRecordsBinding.inflate(layoutInflater,container,false)
        initView()
        return binding.root
    }

    /**
     * The presenter gets this fragment as its BalanceView, which is how results reach
     * onTransactionsLoaded.
     */
    override fun createPresenter():TransactionDetailsPresenter {
       return TransactionDetailsPresenter(this)

    }

    fun initView() {
        // groupList is still null here; rows reach the adapter later through setGroups.
        balanceTransactionsAdapter = BalanceAdapter(requireContext(), groupList)
        layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
        binding.rvLayout.layoutManager = layoutManager
        binding.rvLayout.adapter = balanceTransactionsAdapter
        // placeholder rows shown until the first response arrives
        skeletonScreen = LoadingDialogBuilder.bind(binding.rvLayout)
            .load(R.layout.my_layout_skeleton_balance)
            .adapter(balanceTransactionsAdapter)
            .shimmer(true)
            .angle(20).duration(2000).color(R.color.skeleton_color).show()
        // The "balanceId" extra is the id at these positions in groupList; if the list, its
        // children or the id is null, the extra is null.
        balanceTransactionsAdapter.setOnChildClickListener { _, _, groupPosition, childPosition ->
            RouterManager.getInstance().build("/ui/BalanceConsumptionDetailsActivity")
                .withString("balanceId", groupList?.get(groupPosition)?.children?.get(childPosition)?.id)
                .navigation()

        }
        // tapping a group header opens the date range picker and reloads with the chosen range
        balanceTransactionsAdapter.setOnHeaderClickListener { _, _, groupPosition ->
            val dateRange = DateRangeFragment()
            val manager = fragmentManager
            val mTransaction = manager?.beginTransaction()
            mTransaction?.add(dateRange, "")
            // commit only schedules the transaction, so the listener set below is in place before
            // the dialog can report a selection.
            mTransaction?.commit()
            dateRange.setListener(object : DateRangeFragment.SelectionListener {
                override fun onRangeSelected(startTime: String, endTime: String) {
                    // rvLayout is made visible so that the skeleton bound to it can be seen while
                    // the ranged request runs; the dialog closes after the request is sent.
                    skeletonScreen.show()
                    binding.rvLayout.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                    presenter?.loadTransactionDetails(
                        MyApplication.application,
                        startTime,
                        endTime,
                        "2"
                    )
                    dateRange.dismiss()
                }

                override fun onClose() {
                    dateRange.dismiss()
                }
            })
        }
        // A new groupList is required here because the response loop adds to it with !!.
        groupList?.clear()
        childList?.clear()
        groupList = ArrayList()
        // The first load passes empty start and end strings, with the same "2" that the date-range
        // reload sends.
        presenter?.loadTransactionDetails(MyApplication.application, "", "", "2")
    }

    override fun onTransactionsLoaded(
        requestStatus: String,
        remarks: String,
        json: TransactionDetailsJson?
    ) {
        // Status is matched as a string; any other value changes nothing, and the skeleton stays
        // up.
        when (requestStatus) {
            "200" -> {
                groupList?.clear()
                childList?.clear()
                skeletonScreen.hide()
                // When json is null, the lists are cleared and the skeleton is hidden, but the
                // adapter and both views stay as they were.
                if (json == null) return
                for (i in 0 until (json.data?.size ?: 0)) {
                    childList = ArrayList()
                    // have records whether this year got at least one child. For example, years A
                    // with 2 entries and B with 0 give one group holding 2 children.
                    var have = false
                    for (j in 0 until (json.data[i]?.data?.size ?: 0)) {
                        if (childList != null) {
                            // A null id or a null association field becomes the text "null"
                            // through toString() + "". The fourth and sixth arguments are fixed
                            // values.
                            childList?.add(
                                ChildBalancesContentEntity(
                                    json.data[i].data[j]?.id.toString() + "",
                                    json.data[i].data[j]?.createTime,
                                    json.data[i].data[j]?.changeType,
                                    "内容",
                                    json.data[i].data[j].createTime,
                                    1.0,
                                    json.data[i].data[j]?.relationBill,
                                    json.data[i].data[j].balanceChange,
                                    json.data[i].data[j].fundChange,
                                    json.data[i].data[j]?.transferType.toString() + "",
                                    json.data[i].data[j]?.associationNickName.toString() + "",
                                    json.data[i].data[j]?.associationUserPhoneNumber.toString() + "",
                                    json.data[i].data[j]?.surplusBalance,
                                    json.data[i].data[j]?.remark,

                                    json.data[i].data[j]?.userNickName,
                                    json.data[i].data[j]?.userPhoneNumber
                                )
                            )
                            have = true
                        }
                    }
                    if (have) {
                        groupList!!.add(
                            GroupBalancesTitleEntity(
                                json.data[i].year,
                                "", childList
                            )
                        )
                    }
                }
                // Shows the list if at least one group was built, and the empty-state content
                // otherwise.
                balanceTransactionsAdapter.setGroups(groupList)
                if ((groupList?.size ?: 0) > 0) {
                    binding.rvLayout.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.GONE
                } else {
                    binding.rvLayout.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                }
            }
            "400" -> {
                // Status "400" and status "500" are handled the same way: skeleton hidden,
                // empty-state content shown.
                skeletonScreen.hide()
                binding.rvLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            }

            "500" -> {
                skeletonScreen.hide()
                binding.rvLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.VISIBLE
            }
        }
    }
}
