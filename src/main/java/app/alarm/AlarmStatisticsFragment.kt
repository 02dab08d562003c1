/*
 * Shows alarm statistics as two counts and a three-column grid of alarm items. Creating the view
 * sets up the grid and adapter, asks the presenter for yesterday's alarms and lays a skeleton
 * overlay over the card. An AlarmEvent posted on EventBus later repeats the request with the
 * event's time range. The presenter answers through showGeneralAlarm, which hides the overlay and
 * either fills the counts and adapter or shows the empty layout with zero counts. setLicensePlate
 * must run before the view is created, because both request branches in initView read the lateinit
 * plate.
 */
package app.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.home.adapter.AlarmAdapter
import app.home.presenter.AlarmPresenter
import app.mvp.BaseMvpFragment
import app.util.DateUtils
import app.util.MmkvStore
import app.util.TextFallbacks
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.CarAlarmBean
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.home.json.AlarmJson
import com.rennero.xlyk.app.home.json.GeneralAlarmJson
import com.rennero.xlyk.application.MyApplication
import text.StringUtils
import app.binding.CardList2Binding
import event.AlarmEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import views.AlarmView

/**
 * 预警统计
 */
class AlarmStatisticsFragment : BaseMvpFragment<AlarmPresenter>(), AlarmView {

    private var layoutManager = GridLayoutManager(
        MyApplication.application, COLUMN_COUNT, GridLayoutManager.VERTICAL,
        false
    )

    private lateinit var licensePlate: String
    lateinit var skeletonScreen: LoadingDialog
    private val adapter = AlarmAdapter()
    private lateinit var binding: CardList2Binding

    companion object {
        /**
         * GridLayoutManager列数
         */
        private const val COLUMN_COUNT = 3
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = CardList2Binding.inflate(layoutInflater, container, false)
        initView()
        return binding.root
    }

    /**
     * Pairs with the registration in onStart, and the isRegistered check skips unregistering when
     * the fragment is not registered. Because unregistering waits for onDestroy, AlarmEvents still
     * arrive after onStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Delivered on the main thread, so views can be changed here. Each event shows the overlay,
     * hides the grid and reloads. The first two arguments are "2","0" when company ids are stored
     * and "1","1" otherwise, and the event supplies the time, range and message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AlarmEvent) {
        skeletonScreen.show()
        binding.recyclerView.visibility = View.GONE
        if (StringUtils.isNotEmpty(MmkvStore.getString("companyIds"))) {
            presenter?.loadGeneralAlarms(
                MyApplication.application, "2", "0", event.time, event.startTime, event.endTime,
                event.message
            )
        } else {
            presenter?.loadGeneralAlarms(
                MyApplication.application, "1", "1", event.time, event.startTime, event.endTime,
                event.message
            )
        }

    }

    override fun onStart() {
        super.onStart()
        // The check comes first because onStart runs on every return to the foreground, and
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initView() {
        // A new manager is built each time the view is created, since RecyclerView rejects a
        // LayoutManager that is still attached to another RecyclerView.
        layoutManager = GridLayoutManager(
            MyApplication.application, COLUMN_COUNT, GridLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // Stored company ids select the "1","0" request with the plate as given. Otherwise the
        // "1","1" request is sent, and the plate argument depends on the checks below. Both
        // requests use yesterday as start and end.
        if (StringUtils.isNotEmpty(MmkvStore.getString("companyIds"))) {
            presenter?.loadGeneralAlarms(
                requireContext(), "1", "0", "", DateUtils.getYesterday(),
                DateUtils.getYesterday(), licensePlate
            )
        } else {
            if (!StringUtils.isNotEmpty(licensePlate)) {
                if (licensePlate != "null") {
                    presenter?.loadGeneralAlarms(
                        requireContext(), "1", "1", "", DateUtils.getYesterday(),
                        DateUtils.getYesterday(), licensePlate
                    )
                } else {
                    presenter?.loadGeneralAlarms(
                        requireContext(), "1", "1", "", DateUtils.getYesterday(),
                        DateUtils.getYesterday(), ""
                    )
                }
            } else {
                presenter?.loadGeneralAlarms(
                    requireContext(), "1", "1", "", DateUtils.getYesterday(),
                    DateUtils.getYesterday(), ""
                )
            }
        }
        // Covers the card with the card_list skeleton and shows it at once; showGeneralAlarm hides
        // it when a handled status arrives.
        skeletonScreen =
            LoadingDialogBuilder.bind(binding.cardView)
                .layout(R.layout.card_list)
                .cancelable(true)
                .radius(20)
                .duration(2000)
                .color(R.color.color_fffafafa)
                .show()
    }

    override fun createPresenter(): AlarmPresenter {
        return AlarmPresenter(this)
    }

    override fun showAlarmList(
        requestStatus: String,
        remarks: String,
        json: AlarmJson?,
        list: MutableList<CarAlarmBean>?
    ) {
    }

    fun setLicensePlate(licensePlate: String) {
        this.licensePlate = licensePlate
    }

    override fun showGeneralAlarm(
        requestStatus: String,
        remarks: String,
        json: GeneralAlarmJson?,
        list: MutableList<NameBean>?,
        list1: MutableList<NumBean>?
    ) {
        // Only "200", "400" and "500" are handled, so any other status leaves the overlay showing
        // and the views unchanged. With "200" and a null list1, the overlay hides and the grid
        // shows, but the counts keep their previous text.
        when (requestStatus) {
            "200" -> {
                skeletonScreen.hide()
                binding.recyclerView.visibility = View.VISIBLE
                if (list1 != null) {
                    // For example, three NumBean entries hide the empty layout, take both counts
                    // from statisticsObj and pass both lists to the adapter. The adapter is left
                    // alone when list is null.
                    if (list1.size > 0) {
                        binding.contentLayout.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.titleText.text =
                            TextFallbacks.zeroIfNull(json?.data?.statisticsObj?.alarmCount.toString())
                        binding.subtitleText.text =
                            TextFallbacks.zeroIfNull(json?.data?.statisticsObj?.carCount.toString())
                        if (list != null) {
                            adapter.setData(requireContext(), list, list1)
                        }
                    } else {
                        binding.contentLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        binding.titleText.text = "0"
                        binding.subtitleText.text = "0"
                    }
                }
            }

            "400" -> {
                skeletonScreen.hide()
                binding.contentLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.titleText.text = "0"
                binding.subtitleText.text = "0"
            }

            "500" -> {
                skeletonScreen.hide()
                binding.contentLayout.visibility = View.VISIBLE
                binding.recyclerView.visibility = View.GONE
                binding.titleText.text = "0"
                binding.subtitleText.text = "0"
            }
        }

    }


}
