/*
 * Shows the route records of one vehicle plate in a list and reloads them when the user picks a
 * day or switches vehicle. Every load goes through the presenter's loadMonitoringRoutes, which
 * answers through showMonitoringRoutes with a status string. That callback hides the loading
 * dialog and chooses between the list (resultList) and the empty-state view (leftContainer). The
 * plate arrives through route injection in onCreate, which must run before initView reads it.
 * EventBus is registered in onStart and unregistered only in onDestroy, so vehicle-switch events
 * still arrive while the screen is stopped behind the switch screen.
 */
package com.rennero.xlyk.app.home.view

import com.rennero.xlyk.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import app.home.adapter.MonitorRouteAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.rennero.xlyk.app.home.bean.MonitoringRouteBean
import app.binding.ContentBinding
import event.VehicleSwitchedEvent
import app.picker.DateFormatter
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import org.greenrobot.eventbus.ThreadMode
import app.home.presenter.RoutePresenter
import router.RouterManager
import app.util.StatusBarUtil
import text.StringUtils
import views.MonitoringRouteView

@Route(path = "/ui/monitoringRouteActivity")
class MonitoringRouteActivity :
    BaseMVPAppCompatActivity<RoutePresenter>(),MonitoringRouteView, View.OnClickListener {
    /**
     * Inflated in onCreate before initView, so every later view access relies on that order.
     */
    private lateinit var binding:ContentBinding

    /**
     * Set by the inject call in onCreate from the route extra of the same name, and overwritten by
     * onMessageEvent, so later date picks query the newly switched plate.
     */
    @JvmField
    @Autowired(name = "licensePlateNumber")
    var licensePlateNumber:String? = ""
    /**
     * Built in initView; the null-safe calls elsewhere never create it.
     */
    private var  loadingDialog:LoadingDialog? =null

    private val layoutManager =
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    private val adapter =
        MonitorRouteAdapter()

    /**
     * The status is compared as a string: "400" and "500" both show the empty state, and "200"
     * fills the adapter. Any other status changes nothing, leaving the loading dialog up. For
     * "200" with a null list only the dialog is hidden. An empty list is still passed to the
     * adapter before the empty state is shown.
     */
    override fun showMonitoringRoutes(
        requestStatus: String,
        remarks: String,
        list: MutableList<MonitoringRouteBean>?,
    ) {
        when(requestStatus){
            "400" -> {
                loadingDialog?.hide()
                binding.leftContainer.visibility = View.VISIBLE
                binding.resultList.visibility = View.GONE
            }
            "500" -> {
                loadingDialog?.hide()
                binding.leftContainer.visibility = View.VISIBLE
                binding.resultList.visibility = View.GONE
            }
            "200" -> {
                loadingDialog?.hide()
                if (list != null) {
                    adapter.setData(this,list)
                    if(list.size > 0){
                        binding.leftContainer.visibility = View.GONE
                        binding.resultList.visibility = View.VISIBLE

                    } else {
                        binding.leftContainer.visibility = View.VISIBLE
                        binding.resultList.visibility = View.GONE
                    }
                }
            }
        }

    }
    private fun initView(){
        binding.toolbar.title.text = "监控路线"
        binding.toolbar.back.setOnClickListener(this)
        binding.rightContainer.setOnClickListener(this)
        binding.centerContainer.setOnClickListener(this)
        binding.resultList.layoutManager = layoutManager
        binding.resultList.adapter = adapter
        // The skeleton is bound to resultList and uses the same adapter, so hiding it in
        // showMonitoringRoutes brings back the real rows.
        loadingDialog = LoadingDialogBuilder
            .bind(binding.resultList)
            .load(R.layout.frame_screen_address_list_layout)
            .adapter(adapter)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.color_fffafafa)
            .show()
        // With an empty plate no first request is sent, so nothing hides the dialog shown above
        // until a later load answers.
        if(!StringUtils.isEmpty(licensePlateNumber)){
            binding.countText.text = licensePlateNumber
        }
        if(!StringUtils.isEmpty(licensePlateNumber)) {
            // The first load sends empty start and end dates with false as the last argument,
            // while date picks and vehicle switches pass true.
            presenter?.loadMonitoringRoutes(this,licensePlateNumber.toString(),"","",false)
        }
    }

    override fun onClick(v: View?) {
        if(v == binding.toolbar.back){
            finish()
        } else if(v == binding.rightContainer) {
            // A new picker is built on each tap, limited to 1990-01-01 through 2100-12-31 and
            // opened on today.
            val picker = DatePicker(this)
            picker.getWheelLayout().let {
                it.setDateMode(0)
                it.setDateFormatter(DateFormatter())
                it.setRange(DateEntity.target(1990,1,1), DateEntity.target(2100,12,31),DateEntity.today())
                it.setCurtainEnabled(true)
                it.setIndicatorEnabled(true)
                it.setTextColor(Color.parseColor("#757575"))
                it.setTextSize(resources.getDimension(R.dimen.font_10))
                it.setSelectedTextColor(Color.parseColor("#131313"))
            }
            // Month and day are padded to two digits, so month 3 and day 12 become "03" and "12",
            // giving a year-03-12 string.
            picker.setOnDatePickedListener { year, month, day ->
                val m =
                    if (month.toString().length == 1) {
                        "0$month"
                    } else {
                        month.toString()
                    }
                val d =
                    if (day.toString().length == 1) {
                        "0$day"
                    } else {
                        day.toString()
                    }
                // The list is made visible under the shimmer before the request, and the same day
                // is sent as start and end, so one day is queried.
                loadingDialog?.show()
                binding.resultList.visibility = View.VISIBLE
                binding.leftContainer.visibility = View.GONE
                presenter?.loadMonitoringRoutes(this,licensePlateNumber.toString(),"$year-$m-$d","$year-$m-$d",true)
            }
            picker.getWheelLayout().setResetWhenLinkage(false)
            picker.show()
        } else if(v == binding.centerContainer) {
            //候选车列表页

            RouterManager.getInstance().build("/ui/switchVehiclesActivity").withString("activityName","MonitoringRouteActivity").withString("licensePlateNumber",licensePlateNumber).navigation()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ContentBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Must run before initView, which reads licensePlateNumber.
        RouterManager.getInstance().inject(this)
        initView()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here rather than in onStop keeps events arriving while another screen is
        // in front.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent:VehicleSwitchedEvent) {
        val targetActivityName = "MonitoringRouteActivity"

        // Matching uses contains, so any activityName that includes this name is accepted; events
        // for other screens are ignored.
        if (messageEvent.activityName.contains(targetActivityName)) {
            loadingDialog?.show()
            binding.resultList.visibility = View.VISIBLE
            binding.leftContainer.visibility = View.GONE
            binding.countText.text = messageEvent.plateNumber
            licensePlateNumber = messageEvent.plateNumber
            presenter?.loadMonitoringRoutes(this, messageEvent.plateNumber, "", "", true)
        }
    }
    override fun onStart() {
        super.onStart()
        // The check stops each repeated onStart from registering twice, since the matching
        // unregister only happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun createPresenter(): RoutePresenter {
        return RoutePresenter(this)
    }
}
