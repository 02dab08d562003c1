/*
 * Shows every record for one plate and reloads it when the date range changes or a refresh is
 * requested. setQueryParams must run before the view is created, because initView writes the plate
 * and remarks into the header and starts the first load. The presenter answers through
 * showBlockInfo and showAfterSales. showBlockInfo hides the skeleton, fills the adapter and
 * switches between the list and the empty layout. showAfterSales opens an after-sales screen for a
 * tapped item. EventBus delivery starts in onStart, after the binding exists, and ends in
 * onDestroy.
 */
package app.insurance

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentNoFeedbackBlockBinding
import app.mvp.BaseMvpFragment
import app.vehicle.adapter.MonitoringAlarmAdapter
import app.vehicle.presenter.AfterSalesBlockPresenter
import com.alibaba.android.arouter.launcher.ARouter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.json.AfterSalesDetailsJson
import com.rennero.xlyk.app.vehicle.bean.BlockInformationDetailsBean
import com.rennero.xlyk.application.MyApplication
import event.DateRangeChangedEvent
import event.FeedbackCountEvent
import event.RefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import toast.ToastUtils
import vehicle.view.BlockInfoView

/**
 * The "全部" tab of the suspected-shielding details: every record of the plate (the presenter's
 * first list), its size reported in a FeedbackCountEvent tagged "1". Same screen as the two
 * feedback tabs beside it.
 */
class AllSignalFragment : BaseMvpFragment<AfterSalesBlockPresenter>(), BlockInfoView {
    private lateinit var binding: FragmentNoFeedbackBlockBinding
    private var loadingDialog: SkeletonScreen? = null
    private var remarks: String? = ""
    private var licensePlate: String? = ""
    /**
     * Replaced in initView, so each new view gets its own manager, since a LayoutManager can be
     * attached to only one RecyclerView.
     */
    private var layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    /**
     * Kept for the fragment's lifetime and attached to every new RecyclerView, so the last loaded
     * list is still there after the view is rebuilt.
     */
    private var adapter = MonitoringAlarmAdapter()
    /**
     * Set by setQueryParams or by a DateRangeChangedEvent, and reused by every RefreshEvent
     * reload.
     */
    private var startTime = ""
    private var endTime = ""

    override fun createPresenter(): AfterSalesBlockPresenter {
        return AfterSalesBlockPresenter(this)
    }

    /**
     * Only the first list is shown; data1 and data2 are not used here. A status other than 200,
     * 400 or 500 changes nothing, not even the skeleton.
     */
    override fun showBlockInfo(requestStatus: String, remarks: String, data: List<BlockInformationDetailsBean>?, data1: List<BlockInformationDetailsBean>?, data2: List<BlockInformationDetailsBean>?) {
        when (requestStatus) {
            "200" -> {
                loadingDialog?.hide()
                data?.let {
                    adapter.setData(MyApplication.application, it)
                    if (it.size > 0) {
                        binding.linearLayout.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    } else {
                        binding.linearLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                }
                // Posted even when data is null, so the tab count then reads "0". On 400 or 500 no
                // count is posted.
                EventBus.getDefault().post(FeedbackCountEvent("1", (data?.size ?: 0).toString(), "", ""))
            }
            "400", "500" -> {
                loadingDialog?.hide()
                binding.linearLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    override fun showAfterSales(requestStatus: String, remarks: String, data: AfterSalesDetailsJson?) {
        when (requestStatus) {
            "200" -> {
                // Order status 1 or 3 opens the pending screen. Any other status of a present
                // record opens the completed screen, and a null record opens nothing.
                if (data?.data != null && (data.data?.orderStatus == 1 || data.data?.orderStatus == 3)) {
                    ARouter.getInstance().build("/ui/AfterPendingActivity")
                        .withString("id", data.data?.id.toString())
                        .navigation()
                } else if (data?.data != null) {
                    ARouter.getInstance().build("/ui/AfterProcessingCompletedActivity")
                        .withString("id", data?.data?.id.toString())
                        .navigation()
                }
            }
            "400" -> ToastUtils.show(remarks)
            "500" -> ToastUtils.show("未找到订单数据!")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNoFeedbackBlockBinding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The guard stops a second registration when onStart runs again after onStop, which
        // EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Unregistering here rather than in onStop keeps events arriving while the fragment is stopped
     * but not yet destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DateRangeChangedEvent?) {
        // The list is shown under the skeleton until showBlockInfo answers. A null event stores
        // the text "null" for both bounds, because toString is called on a null value.
        binding.linearLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        loadingDialog?.show()
        startTime = event?.first.toString()
        endTime = event?.second.toString()
        presenter?.loadBlockInformation(MyApplication.application, licensePlate.toString(), startTime, endTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent?) {
        // Reloads with the last stored range, which is the setQueryParams range until a date
        // change replaces it.
        presenter?.loadBlockInformation(MyApplication.application, licensePlate.toString(), startTime, endTime)
    }

    private fun initView() {
        binding.detailView.setText(licensePlate)
        binding.titleView.setText(remarks)
        layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Shown at once and hidden by showBlockInfo on 200, 400 or 500.
        loadingDialog = Skeleton.bind(binding.cardView)
            .load(R.layout.skeleton_loading)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.stateBarColor)
            .show()
        adapter.setListener(object : MonitoringAlarmAdapter.OnAlarmActionListener {
            override fun onFeedbackSubmit(context: Context, position: Int, id: String, devInstallCompany: String, feedbackType: String) {
                ARouter.getInstance().build("/ui/ShieldSignalFeedBackActivity")
                    .withString("faultId", id)
                    .withString("licensePlate", licensePlate)
                    .withString("devInstallCompany", devInstallCompany)
                    .withString("feedback", feedbackType)
                    .navigation()
            }

            override fun onItemClick(context: Context, position: Int, id: String) {
                // The details come back through showAfterSales, which picks the screen to open.
                presenter?.loadAfterSalesDetails(context, id)
            }
        })
        // The first load passes empty bounds, not the startTime and endTime stored by
        // setQueryParams.
        presenter?.loadBlockInformation(MyApplication.application, licensePlate.toString(), "", "")
    }

    /** The plate, its company (shown under it) and the range the screen was opened with. */
    fun setQueryParams(licensePlate: String?, remarks: String?, startTime: String?, endTime: String?) {
        this.licensePlate = licensePlate
        this.remarks = remarks
        this.startTime = startTime.toString()
        this.endTime = endTime.toString()
    }
}
