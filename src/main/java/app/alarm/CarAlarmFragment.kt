/*
 * Shows alarms for one license plate, or for all vehicles, in a RecyclerView, with a shimmering
 * skeleton placeholder while data loads. When the view is created, it sets up the list, asks
 * AlarmPresenter for yesterday's alarms and binds the skeleton. The presenter answers through
 * showAlarmList, which switches between the list, the empty container and the error state, and
 * fills in the vehicle and alarm counts. While registered, the fragment also listens on EventBus
 * for AlarmEvent and reloads with that event's filters. bindLicensePlate must run before the view
 * is created.
 */
package app.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.home.presenter.AlarmPresenter
import app.binding.CardList3Binding as FragmentAlarmListBinding
import event.AlarmEvent
import app.mvp.BaseMvpFragment
import text.StringUtils
import toast.ToastUtils
import app.util.DateUtils
import app.util.TextFallbacks
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.adapter.CarAlarmAdapter
import com.rennero.xlyk.app.home.bean.CarAlarmBean
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AlarmJson
import com.rennero.xlyk.app.home.json.GeneralAlarmJson
import com.rennero.xlyk.application.MyApplication
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import views.AlarmView

class CarAlarmFragment : BaseMvpFragment<AlarmPresenter>(), AlarmView,
    View.OnClickListener {
    override fun createPresenter() = AlarmPresenter(this)
    /**
     * Set only by bindLicensePlate and read in initViews, so it must be bound first; the text
     * "null" counts as no plate.
     */
    lateinit var licensePlate: String
    lateinit var binding: FragmentAlarmListBinding
    /**
     * Replaced in initViews on every view creation, so a recreated view gets its own manager,
     * since a LayoutManager can be attached to only one RecyclerView.
     */
    var layoutManager = LinearLayoutManager(
        MyApplication.application,
        LinearLayoutManager.VERTICAL,
        false
    )
    val adapter = CarAlarmAdapter()
    lateinit var skeletonScreen: SkeletonScreen

    fun bindLicensePlate(licensePlate: String) {
        this.licensePlate = licensePlate
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAlarmListBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistration happens only here, not in onStop, so events still arrive while the
        // fragment is stopped but not yet destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: AlarmEvent) {
        // Show the placeholder and hide the stale list until showAlarmList answers the filtered
        // request.
        skeletonScreen.show()
        binding.list.visibility = View.GONE
        presenter?.loadAlarmList(
            MyApplication.application,
            messageEvent.message, messageEvent.type.toString(),
            messageEvent.time,
            messageEvent.startTime,
            messageEvent.endTime,
            messageEvent.category
        )
    }

    override fun onStart() {
        super.onStart()
        // onStart runs every time the fragment becomes visible again while it is still registered,
        // and EventBus throws on a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun initViews() {
        layoutManager = LinearLayoutManager(
            MyApplication.application,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        // Without a usable plate, load the alarms of all vehicles
        if (StringUtils.isEmpty(licensePlate) || licensePlate.equals("null")) {
            presenter?.loadAlarmList(
                requireContext(),
                "", "", "", DateUtils.getYesterday(), DateUtils.getYesterday(), 0
            )
        } else
            presenter?.loadAlarmList(
                requireContext(),
                licensePlate, "", "", DateUtils.getYesterday(), DateUtils.getYesterday(), 0
            )
        // The skeleton covers cardView until a 200, 400 or 500 answer hides it; any other status
        // leaves it showing.
        skeletonScreen =
            Skeleton.bind(binding.cardView)
                .load(R.layout.view_skeleton5)
                .shimmer(true)
                .angle(20)
                .duration(2000)
                .color(R.color.gray3)
                .show()
    }


    override fun showAlarmList(
        requestStatus: String,
        remarks: String,
        json: AlarmJson?,
        list: MutableList<CarAlarmBean>?
    ) {
        when (requestStatus) {
            "200" -> {
                binding.list.visibility = View.VISIBLE
                skeletonScreen.hide()
                // A null list on 200 changes nothing further, so the list stays visible with its
                // previous items.
                if (list != null) {
                    if (list.size > 0) {
                        binding.container.visibility = View.GONE
                        binding.list.visibility = View.VISIBLE
                        // A missing statistics object or count becomes the text "null" through
                        // toString before the fallback receives it.
                        binding.title.text =
                            TextFallbacks.instance.emptyIfNull(json?.data?.statisticsObj?.carCount.toString())
                        binding.subtitle.text =
                            TextFallbacks.instance.emptyIfNull(json?.data?.statisticsObj?.alarmCount.toString())
                        adapter.submitList(list.toList()) // a new list: AlarmModel refills one list, which the adapter would take as unchanged
                    } else {
                        // An empty result shows the empty-state container instead of the list, and
                        // the count texts keep their earlier values.
                        binding.container.visibility = View.VISIBLE
                        binding.list.visibility = View.GONE
                    }
                }
            }
            "400", "500" -> {
                if (!StringUtils.isEmpty(remarks)) {
                    ToastUtils.show(remarks)
                }
                skeletonScreen.hide()
                binding.container.visibility = View.VISIBLE
                binding.list.visibility = View.GONE
                // Failures reset both counters to zero so totals from an earlier load are not left
                // on screen.
                binding.title.text = "0"
                binding.subtitle.text = "0"
            }
        }
    }

    /**
     * Required by AlarmView; this screen takes no action on general alarm results.
     */
    override fun showGeneralAlarm(
        requestStatus: String,
        remarks: String,
        json: GeneralAlarmJson?,
        list: MutableList<NameBean>?,
        list1: MutableList<NumBean>?
    ) {

    }

    override fun onClick(v: View?) {

    }

}
