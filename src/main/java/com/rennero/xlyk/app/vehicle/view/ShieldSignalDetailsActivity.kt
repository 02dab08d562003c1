/*
 * Shows the suspected signal-blocking records for one licence plate, fetched from the server and
 * optionally narrowed to a date range. onCreate inflates the layout and runs ARouter injection,
 * and then initView wires the views, shows a shimmer skeleton and makes a first request with no
 * time filter. A range picked in DateRangeFragment is stored in startTime and endTime and triggers
 * a reload, and a RefreshEvent from EventBus reloads with the stored range. Each successful
 * response is mapped row by row into blockInfoList, handed to MonitoringAlarmAdapter, and the
 * empty layout is toggled to match.
 */
package com.rennero.xlyk.app.vehicle.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityShieldSignalDetailsBinding
import com.rennero.xlyk.R
import text.StringUtils
import app.datefilter.DateRangeFragment
import event.RefreshEvent
import app.util.GsonUtil
import app.util.Logger
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import app.vehicle.adapter.MonitoringAlarmAdapter
import base.mvp.BaseMessageAppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.rennero.xlyk.app.vehicle.bean.BlockInformationDetailsBean
import com.rennero.xlyk.app.vehicle.json.BlockInformationDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 疑似屏蔽信号明细
 */
class ShieldSignalDetailsActivity : BaseMessageAppCompatActivity(), View.OnClickListener{
    private lateinit var binding: ActivityShieldSignalDetailsBinding
    /**
     * Filled from the intent extra "licensePlate" by the injector; it is sent as the plate query
     * parameter and forwarded to the feedback screen.
     */
    @Autowired(name = "licensePlate")
    @JvmField
    var licensePlate:String? = "" //车牌号

    @Autowired(name = "companyName")
    @JvmField
    var companyName:String? = ""  //运输企业名称

    /**
     * Rebuilt on every successful load: it is cleared first, so rows from an earlier range never
     * mix with the new result.
     */
    val blockInfoList: MutableList<BlockInformationDetailsBean> = mutableListOf()

    private val layoutManager = LinearLayoutManager(
        MyApplication.application,
        LinearLayoutManager.VERTICAL,
        false
    )

    private var adapter = MonitoringAlarmAdapter()

    /**
     * lateinit and assigned in initView, so the load callbacks and DateRangeListener must not run
     * before initView has finished.
     */
    lateinit var dayCallSkeletonScreen: SkeletonScreen

    // 记录当前选择的时间段，收到刷新事件时使用
    var startTime: String = ""
    var endTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShieldSignalDetailsBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        // ARouter 参数注入
        ARouter.getInstance().inject(this)
        // 2. 初始化视图
        initView()
    }

    /**
     * 初始化视图
     */
    private fun initView() {
        binding.toolbar.btnBack.setOnClickListener(this)
        binding.toolbar.tvTitle.text = "疑似屏蔽信号明细"
        binding.layoutDateSelect.setOnClickListener(this)
        binding.tvLicensePlate.text = TextFallbacks.emptyIfNull(licensePlate) //车牌号
        binding.tvCompanyName.text = TextFallbacks.emptyIfNull(companyName) //运输企业名称

        binding.rvRecycler.layoutManager = layoutManager
        binding.rvRecycler.adapter = adapter
        // Covers the list with 20 placeholder rows until hide() is called in onSuccess or onError.
        dayCallSkeletonScreen = Skeleton.bind(binding.rvRecycler)
            .adapter(adapter)        // 绑定适配器
            .load(R.layout.frame_day_call_layout) // 骨架布局
            .shimmer(true)                     // 显示闪烁动画
            .count(20)          // 骨架项数量
            .duration(2000)                // 动画时长
            .color(R.color.color_fffafafa)      // 骨架背景色
            .show()

        adapter.setListener(object : MonitoringAlarmAdapter.OnAlarmActionListener {
            override fun onItemClick(context: Context, position: Int, id: String) {
                ARouter.getInstance().build("/ui/afterSalesActivity").navigation()
            }

            override fun onFeedbackSubmit(
                context: Context,
                position: Int,
                id: String,
                devInstallCompany: String,
                feedbackType: String
            ) {
                // Passes the row id as faultId, together with the plate, the installer and the
                // chosen feedback type.
                ARouter.getInstance().build("/ui/ShieldSignalFeedBackActivity")
                    .withString("faultId", id)
                    .withString("licensePlate", licensePlate)
                    .withString("devInstallCompany", devInstallCompany)
                    .withString("feedback", feedbackType)
                    .navigation()
            }

        })
        // Both times are empty, so the time parameter name is left empty and the unfiltered list
        // is requested.
        loadBlockInfo(this, "", "")
    }

    /**
     * 按钮点击监听事件
     *
     */
    override fun onClick(v: View?) {
        // Compares by reference against the two views that were given this listener.
        if (v === binding.toolbar.btnBack) {
            finish()
        } else if (v === binding.layoutDateSelect) {
            // 显示日期范围选择 Fragment
            val dateRangeFragment = DateRangeFragment()
            val transaction = supportFragmentManager.beginTransaction()
            // Added without a container, so the fragment provides its own window, which it
            // dismisses through DateRangeListener.
            transaction.add(dateRangeFragment, "")
            transaction.commit()
            dateRangeFragment.setListener(DateRangeListener(dateRangeFragment, this))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered guard keeps repeated start/stop cycles from registering twice.
        // Unregistering happens only in onDestroy, so events still arrive while the activity is
        // stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /** 【订阅事件】 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshEvent) {
        // Uses the last picked range; before any pick both are empty, giving the unfiltered list.
        loadBlockInfo(this, startTime, endTime)
    }

    private class DateRangeListener(
        private val fragment: DateRangeFragment,
        private val activity: ShieldSignalDetailsActivity
    ) : DateRangeFragment.SelectionListener {
        override fun onRangeSelected(startTime: String, endTime: String) {
            // Both empty means the range was cleared, so the label goes back to the prompt; for
            // start S and end E it reads "S~E".
            if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {
                activity.binding.tvDateRange.text = "请选择开始至结束时间"
            } else {
                activity.binding.tvDateRange.text = "$startTime~$endTime"
            }
            activity.startTime = startTime
            activity.endTime = endTime
            // Shows the skeleton again; one of the request callbacks hides it.
            activity.dayCallSkeletonScreen.show()
            activity.loadBlockInfo(activity, startTime, endTime)
            // Dismissed after the request starts; the result arrives later through the callbacks.
            fragment.dismiss()
        }
        override fun onClose() {
            fragment.dismiss()
        }
    }

    /**
     * 加载屏蔽信号信息
     */
    private fun loadBlockInfo(activity: Activity, startTime: String, endTime: String) {
        //开始时间为空，不拼这个参数名
        val urlFormat = if (StringUtils.isEmpty(startTime)){
            ""
        }else{
            "passTimeArray"
        }

        // The time parameter is "passTimeArray" with value "start,end" only when startTime is
        // non-empty; start S with an empty end sends "S,".
        EasyHttp.get("carMonitorFault/list/viewListAppByPlate")
            .cacheKey("")
            .params("plate", licensePlate)
            .params(urlFormat, "$startTime,$endTime")
            .headers("Authorization", SpUtil.getString2(activity, "Authorization", ""))
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                override fun onSuccess(response: String?) {
                    // Cleared on every success, before the response is parsed.
                    blockInfoList.clear()
                    dayCallSkeletonScreen.hide()
                    Logger.log("ShieldSignalDetailsActivity", "疑似屏蔽信息详情--$response") // 打印返回的数据
                    try {
                        val equipmentAlarmBean: BlockInformationDetailsJson?= GsonUtil.fromJson2(response, BlockInformationDetailsJson::class.java)
                        // A null parse result or any code other than 200 shows the empty layout
                        // without touching the adapter.
                        if (equipmentAlarmBean?.code != 200) {
                            binding.layoutEmpty.visibility = View.VISIBLE
                        }else{
                            val size = equipmentAlarmBean.rows.size
                            for (i in 0 until size) {
                                val bean = BlockInformationDetailsBean()
                                val rows = equipmentAlarmBean.rows?.get(i)
                                // toString() on a null value yields the string "null", so the
                                // fields filled this way are never null, unlike the fields
                                // assigned directly.
                                bean.orderStatus = rows?.orderStatus.toString()
                                bean.handleStatus = rows?.handleStatus.toString()
                                bean.id = rows?.id.toString()
                                bean.highSpeedCheckpoint = rows?.highSpeedBayonet
                                bean.typeBayonet = rows?.highSpeedBayonetType
                                // Bean and row field names differ; these pairs are the mapping the
                                // adapter sees, for example companyName becomes installEquipment.
                                bean.installEquipment = rows?.companyName
                                bean.daysFailure = rows?.devInstallCompany.toString()
                                bean.platformStatus = rows?.platformStatus
                                bean.region = rows?.region
                                bean.transitTime = rows?.passTime
                                bean.feedbackType = rows?.feedbackType
                                bean.feedbackDescription = rows?.feedbackDesc

                                bean.notOutCompany =rows?.notOutCompany.toString()
                                bean.devInstallCompany=rows?.devInstallCompany.toString()
                                blockInfoList.add(bean)
                            }

                            // The whole rebuilt list goes to the adapter at once, after the loop.
                            adapter.setData(activity, blockInfoList)
                            if (blockInfoList.size > 0) {
                                binding.layoutEmpty.visibility = View.GONE
                            } else {
                                binding.layoutEmpty.visibility = View.VISIBLE
                            }
                        }

                    } catch (e: Exception) {
                        binding.layoutEmpty.visibility = View.VISIBLE
                        Logger.log("ShieldSignalDetailsActivity", "疑似屏蔽信息详情JSON解析失败")
                    }
                }

                // On a network or API error the list is left unchanged, and only the empty layout
                // and the skeleton change.
                override fun onError(e: ApiException) {
                    binding.layoutEmpty.visibility = View.VISIBLE
                    dayCallSkeletonScreen.hide()
                }
            })
    }
}
