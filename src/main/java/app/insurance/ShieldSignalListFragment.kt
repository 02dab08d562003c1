/*
 * Lists block-information records for one license plate from the data2 part of the
 * AfterSalesBlockPresenter reply, with an empty-state layout when there are none. setQueryParams
 * must be called before onCreateView, because initView reads the plate and remarks once and issues
 * the first load with an empty fault id and feedback type. While the fragment is registered on the
 * default EventBus, a DateRangeChangedEvent replaces the filters and reloads, and a RefreshEvent
 * reloads with the filters already held. Each successful load posts a FeedbackCountEvent of type
 * "3" with the data2 size in its last slot. Item taps fetch after-sales details, and the feedback
 * action routes to the feedback screen.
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

class ShieldSignalListFragment : BaseMvpFragment<AfterSalesBlockPresenter>(),
    BlockInfoView {
    private lateinit var binding: FragmentNoFeedbackBlockBinding
    private var loadingDialog: SkeletonScreen? = null
    /**
     * May be null because setQueryParams stores its argument unchanged; initView puts it into
     * titleView.
     */
    private var remarks: String? = ""
    /**
     * Passed as licensePlate.toString() on every request, so null travels as the text "null".
     */
    private var licensePlate: String? = ""
    /**
     * Replaced in initView on every view build, because a LayoutManager still attached to a
     * previous RecyclerView cannot be attached to a new one.
     */
    private var layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    /**
     * Lives as long as the fragment, so a recreated view shows the previous rows until the next
     * reply.
     */
    private var adapter = MonitoringAlarmAdapter()
    /**
     * Filter pair kept for RefreshEvent; overwritten by setQueryParams and by every
     * DateRangeChangedEvent.
     */
    private var faultId = ""
    private var feedbackType = ""

    override fun createPresenter(): AfterSalesBlockPresenter {
        return AfterSalesBlockPresenter(this)
    }

    /**
     * Only data2 drives this list. For example, 5 rows show the RecyclerView and hide
     * linearLayout, while an empty list shows linearLayout instead. Any status outside "200",
     * "400" and "500" leaves the skeleton showing.
     */
    override fun showBlockInfo(requestStatus: String, remarks: String,data: List<BlockInformationDetailsBean>?,data1: List<BlockInformationDetailsBean>?,data2: List<BlockInformationDetailsBean>?) {
        when (requestStatus) {
            "200" -> {
                loadingDialog?.hide()
                // When data2 is null, the rows and visibility stay exactly as before.
                data2?.let {
                    adapter.setData(MyApplication.application, it)
                    if (it.size>0){
                        binding.linearLayout.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }else{
                        binding.linearLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    }
                }
                // When data2 is null, the count is posted as "0".
                EventBus.getDefault().post(FeedbackCountEvent("3","","",(data2?.size ?: 0).toString()))
            }
            "400" -> {
                // The "400" and "500" replies are handled the same way: the skeleton is hidden and
                // the empty layout is shown, with no toast.
                loadingDialog?.hide()
                binding.linearLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
            "500" -> {
                loadingDialog?.hide()
                binding.linearLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Handles the after-sales detail reply for a tapped item. "400" shows the server's remarks as
     * a toast, and "500" shows a fixed order-not-found toast.
     */
    override fun showAfterSales(requestStatus: String, remarks: String,data: AfterSalesDetailsJson?) {
        when (requestStatus) {
            "200" -> {
                // Order status 1 or 3 opens the pending screen. Anything else opens the completed
                // screen unless data.data is null.
                if ((data?.data!=null && data.data?.orderStatus == 1) || (data?.data!=null && data.data?.orderStatus == 3)){
                    ARouter.getInstance().build("/ui/AfterPendingActivity")
                        .withString("id",data.data?.id.toString())
                        .navigation()
                }else if (data?.data != null){
                    ARouter.getInstance().build("/ui/AfterProcessingCompletedActivity")
                        .withString("id",data?.data?.id.toString())
                        .navigation()
                }
            }
            "400" -> {
                ToastUtils.show(remarks)
            }
            "500" -> {
                ToastUtils.show("未找到订单数据!")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNoFeedbackBlockBinding.inflate(layoutInflater, container, false)
        // Must follow the binding assignment, because initView reads the binding's views.
        initView()
        return binding.root
    }

    /**
     * Unregistering happens only here while registering happens in onStart, so events still arrive
     * while the fragment is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DateRangeChangedEvent?) {
        // Before the request starts, the empty layout is hidden and the skeleton shown;
        // showBlockInfo reverses this once a 200, 400 or 500 reply arrives.
        binding.linearLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        loadingDialog?.show()
        // If event is null, both stored filters and the request receive the text "null", because
        // toString on a null receiver returns "null".
        faultId = event?.first.toString()
        feedbackType = event?.second.toString()
        presenter?.loadBlockInformation(MyApplication.application,licensePlate.toString(), event?.first.toString(),event?.second.toString())

    }

    override fun onStart() {
        super.onStart()
        // Checked first because onStart repeats on each return to the foreground, and EventBus
        // throws if an already registered object registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initView() {
        // Filled only here, so calling setQueryParams after the view exists does not update these
        // texts.
        binding.detailView.setText(licensePlate)
        binding.titleView.setText(remarks)
        layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The skeleton is displayed over cardView right away and remains until showBlockInfo hides
        // it.
        loadingDialog = Skeleton.bind(binding.cardView)
            .load(R.layout.skeleton_loading)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.stateBarColor)
            .show()
        adapter.setListener(object : MonitoringAlarmAdapter.OnAlarmActionListener {
            override fun onFeedbackSubmit(
                context: Context,
                position: Int,
                id: String,
                devInstallCompany: String,
                feedbackType: String
            ) {
                ARouter.getInstance().build("/ui/ShieldSignalFeedBackActivity")
                    .withString("faultId",id)
                    .withString("licensePlate", licensePlate)
                    .withString("devInstallCompany", devInstallCompany)
                    .withString("feedback", feedbackType)
                    .navigation()
            }

            override fun onItemClick(context: Context, position: Int, id: String) {
                // The presenter answers through showAfterSales.
                presenter?.loadAfterSalesDetails(context,id)
            }
        })

        // The initial request always uses empty filters; any fault id or feedback type given to
        // setQueryParams only takes effect on a RefreshEvent.
        presenter?.loadBlockInformation(MyApplication.application,licensePlate.toString(),"","")

    }

    fun setQueryParams(
        licensePlate: String?,
        remarks: String?,
        faultId: String?,
        feedbackType: String?
    ) {
        this.licensePlate = licensePlate
        this.remarks = remarks
        // A null argument is stored as the text "null".
        this.faultId = faultId.toString()
        this.feedbackType = feedbackType.toString()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent?) {
        presenter?.loadBlockInformation(MyApplication.application,licensePlate.toString(),faultId,feedbackType)
    }
}
