/*
 * Shows the paged list of notices filed against one vehicle plate, with an optional date range
 * filter and a marker shown when the plate has been reported many times. Router-injected extras
 * supply the plate, the company name and a starting range. Pull-to-refresh, load-more and the date
 * dialog each set pageNum and the shared startTime/endTime, then call loadNotices. A reply to page
 * 1 replaces the list and a reply to any later page is appended to it. A request counter makes
 * every notice reply except the one from the newest request do nothing.
 */
package com.rennero.xlyk.app.vehicle.view

import app.vehicle.adapter.CarDetailsAdapter
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.CarDetailsBean
import com.rennero.xlyk.app.vehicle.json.CarDetailsJson
import com.rennero.xlyk.app.vehicle.json.MultipleNotificationsJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.datefilter.DateRangeFragment
import java.util.ArrayList
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import router.RouterManager
import text.StringUtils
import app.util.ClickUtil
import app.util.GsonUtil
import app.util.Logger
import app.util.SpUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks
import app.binding.ActivityNotificationDetailsBinding

@Route(path = "/ui/NotificationDetailsActivity")
class NotificationDetailsActivity : AppCompatActivity(), View.OnClickListener {
    var loadingDialog: LoadingDialog? = null

    /**
     * Filled by RouterManager.inject in onCreate. All the Autowired fields keep their empty
     * defaults until then.
     */
    @JvmField
    @Autowired(name = "carId")
    var carId: String? = ""

    @JvmField
    @Autowired(name = "licensePlate")
    var licensePlate: String? = ""

    @JvmField
    @Autowired(name = "companyName")
    var companyName: String? = ""

    /**
     * Expected in a yyyy-MM-dd shape, because onClick cuts the year, month and day out at fixed
     * positions.
     */
    @JvmField
    @Autowired(name = "selectStartTime")
    var selectStartTime: String? = ""

    @JvmField
    @Autowired(name = "selectEndTime")
    var selectEndTime: String? = ""

    // 声明一个数组列表来存储车辆信息
    val carDetailsList: MutableList<CarDetailsBean> = ArrayList()
    /**
     * Page to request next. Refresh and a date change reset it to 1, load-more raises it, and a
     * failed request lowers it again.
     */
    var pageNum = 1
    private var pageSize = 10
    /**
     * Raised once per loadNotices call. A reply whose captured value no longer matches belongs to
     * an older request and is dropped.
     */
    private var requestSeq = 0
    /**
     * Active filter range, shared by refresh, load-more and the date dialog, so paging keeps the
     * last chosen range.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Pieces of the previous range, used only to prefill the date dialog.
     */
    private var startYear = ""
    private var startMonth = ""
    private var startDay = ""
    private var endYear = ""
    private var endMonth = ""
    private var endDay = ""

    // 创建布局管理器
    private var layoutManager = LinearLayoutManager(
        MyApplication.application, LinearLayoutManager.VERTICAL, false
    )

    // 创建适配器
    private var adapter = CarDetailsAdapter()
    private lateinit var binding: ActivityNotificationDetailsBinding

    /**
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    private fun loadNotices(activity: Activity?, startTime: String?, endTime: String?) {
        // When a bound is empty, its parameter name is also set to empty, instead of sending
        // "startTime" with an empty value.
        val startTime_ = if (StringUtils.isEmpty(startTime)) "" else "startTime"
        val endTime_ = if (StringUtils.isEmpty(endTime)) "" else "endTime"

        val xlgetUrl = EasyHttp.get("alarm/notice/noticeByPlate")
        xlgetUrl.cacheKey("")
        val xxlgetUrl = xlgetUrl.params("plate", licensePlate)
        val xxxlgetUrl = xxlgetUrl.params(startTime_, startTime)
        val xxxxlgetUrl = xxxlgetUrl.params(endTime_, endTime)
        // The page number is captured at send time so onError knows which page failed.
        val int = pageNum
        val seq = ++requestSeq
        val xxxxxlgetUrl = xxxxlgetUrl.params("pageNum", int.toString())
        val int2 = pageSize
        val xxxxxxlgetUrl = xxxxxlgetUrl.params("pageSize", int2.toString())
        val xxxxxxxlgetUrl = xxxxxxlgetUrl.headers(
            "Authorization",
            SpUtil.getString2(activity, "Authorization", "")
        )
        xxxxxxxlgetUrl.cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
            override fun onSuccess(t: String?) {
                // A newer request was sent after this one, so this reply is stale. Ignoring it
                // keeps pages from older ranges out of the list.
                if (seq != requestSeq) return
                // Both are finished on every current reply because the same call serves
                // pull-to-refresh, load-more and date changes.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                // Page 1 replaces the list; later pages append. For example, replies for pages 1
                // and 2 with 10 rows each leave 20 items.
                if (pageNum.toString() == "1") {
                    carDetailsList.clear()
                }
                Logger.info("NotificationDetailsActivity", "车辆通报明细详情--$t")
                try {
                    val carDetailsJson = GsonUtil.fromJson2(t, CarDetailsJson::class.java)
                    if (carDetailsJson?.code == 200) {
                        // Each row is copied into a CarDetailsBean before it is appended to the
                        // accumulated list.
                        for (i in 0 until carDetailsJson.rows.size) {
                            val carDetailsBean = CarDetailsBean()
                            // A null noticeContent is shown as an empty string.
                            carDetailsBean.reportIssues = carDetailsJson.rows?.get(i)?.noticeContent
                                .orEmpty()
                            carDetailsBean.department = carDetailsJson.rows?.get(i)?.noticeDep
                            carDetailsBean.time = carDetailsJson.rows?.get(i)?.noticeTime
                            carDetailsBean.regCompanyName = carDetailsJson.rows?.get(i)?.regCompanyName
                            carDetailsList.add(carDetailsBean)
                        }
                        // The adapter always receives the whole accumulated list, not just the
                        // page that just arrived.
                        adapter.setData(activity!!, carDetailsList)
                        if (carDetailsList.size > 0) {
                            // Shows the total listed so far across all pages, not the size of the
                            // current page.
                            binding.hintView.text = TextFallbacks.instance.zeroIfNull(carDetailsList.size.toString())

                            // The header title switches from the injected company name to the
                            // first row's registered company.
                            binding.titleView.text = carDetailsList[0].regCompanyName
                            binding.secondLayout.visibility = View.GONE
                        } else {
                            binding.secondLayout.visibility = View.VISIBLE

                            binding.hintView.text = "0"
                        }
                    } else {
                        // A non-200 code shows the empty layout and a count of 0, but the list
                        // already handed to the adapter is kept.
                        binding.secondLayout.visibility = View.VISIBLE
                        binding.hintView.text = "0"
                    }
                } catch (e: Exception) {
                    binding.secondLayout.visibility = View.VISIBLE
                    binding.hintView.text = "0"
                    Logger.info("NotificationDetailsActivity", "车辆通报明细详情JSON解析失败")
                }
            }

            // On a network error the list and count are left as they were, and the empty layout is
            // shown only when no rows are listed.
            override fun onError(e: ApiException) {
                if (seq != requestSeq) return
                // Undo the load-more increment so the same page is asked for again. For example, a
                // failed request for page 3 sets pageNum back to 2. Page 1 is left at 1.
                if (int > 1) {
                    pageNum = int - 1
                }
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                loadingDialog?.hide()
                if (carDetailsList.isEmpty()) {
                    binding.secondLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onClick(v: View?) {
        if (v === binding.searchBar.backButton) {
            finish()
        } else if (v === binding.thirdLayout) {
            // ClickUtil.isFastClick filters quick repeated taps, so a double tap opens only one
            // dialog.
            if (!ClickUtil.isFastClick()) {
                // 创建并显示对话框
                val dialog = DateRangeFragment()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.add(dialog, "")
                transaction.commit()

                // Prefill the dialog only when both bounds are known. Positions 0–4, 5–7 and 8–10
                // hold the year, month and day.
                if (TextFallbacks.instance.emptyIfNull(selectStartTime) != "" && TextFallbacks.instance.emptyIfNull(selectEndTime) != "") {
                    startYear = selectStartTime.toString().substring(0, 4)
                    startMonth = selectStartTime.toString().substring(5, 7)
                    startDay = selectStartTime.toString().substring(8, 10)
                    endYear = selectEndTime.toString().substring(0, 4)
                    endMonth = selectEndTime.toString().substring(5, 7)
                    endDay = selectEndTime.toString().substring(8, 10)
                    dialog.setDateValues(startYear, startMonth, startDay, endYear, endMonth, endDay)
                }

                // The listener gets the dialog itself, so it can dismiss the dialog once a range
                // is chosen or the dialog is closed.
                dialog.setListener(
                    DateRangeListener(
                        dialog,
                        this@NotificationDetailsActivity
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationDetailsBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)

        // 隐藏标题栏
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }

        // Must run before initViews, which reads licensePlate, companyName and the selected times.
        RouterManager.getInstance().inject(this) // 自动注入参数

        initViews()
    }

    private fun initViews() {
        binding.searchBar.backButton.setOnClickListener(this)
        binding.thirdLayout.setOnClickListener(this)
        binding.searchBar.titleText.text = "通报明细"

        binding.subtitleView.text = licensePlate
        binding.titleView.text = companyName
        // Stays hidden until loadRedTagStatus reports redTag 1.
        binding.firstLayout.visibility = View.GONE

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // 显示加载框
        loadingDialog = LoadingDialogBuilder.create(binding.cardView)
            .setLayoutId(R.layout.dialog_loading)
            .setCancelable(true)
            .setCornerRadius(20)
            .setDuration(2000)
            .setBackgroundColor(R.color.mask_color)
            .build()

        // A range passed in by the caller becomes the first filter. Otherwise startTime and
        // endTime stay empty and the first request has no date bounds.
        if (TextFallbacks.instance.emptyIfNull(selectStartTime) != "" && TextFallbacks.instance.emptyIfNull(selectEndTime) != "") {
            binding.countView.text = "$selectStartTime~$selectEndTime"
            startTime = selectStartTime.toString()
            endTime = selectEndTime.toString()
        } else {
            binding.countView.text = "请选择开始至结束时间"
        }
        // The notice list and the red-tag check are independent requests, and either may finish
        // first.
        loadNotices(this, startTime, endTime)
        loadRedTagStatus(this)

        binding.refreshLayout.setOnRefreshListener { refreshList(this) }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            loadNextPage(
                this@NotificationDetailsActivity,
                refreshLayout
            )
        }
    }

    /**
     * Nested so it can write the activity's private binding and call loadNotices.
     */
    private class DateRangeListener(private val fragment: DateRangeFragment, private val activity: NotificationDetailsActivity) :
        DateRangeFragment.SelectionListener {
        override fun onRangeSelected(startTime: String, endTime: String) {
            // The prompt text appears only when both bounds are empty. If just one is empty, the
            // range text is shown with one side blank.
            if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {
                activity.binding.countView.text = "请选择开始至结束时间"
            } else {
                activity.binding.countView.text = "$startTime~$endTime"
            }
            activity.startTime = startTime
            activity.endTime = endTime

            // Copied into the injected fields so the next time the dialog opens it is prefilled
            // with this range.
            activity.selectStartTime = startTime
            activity.selectEndTime = endTime

            activity.loadingDialog?.show()
            // Reset so the reply replaces the list instead of appending rows from the new range to
            // the old ones.
            activity.pageNum = 1
            activity.loadNotices(activity, startTime, endTime)

            fragment.dismiss()
        }

        override fun onClose() {
            fragment.dismiss()
        }
    }

    private fun refreshList(activity: NotificationDetailsActivity) {
        pageNum = 1 // 重置页码
        loadNotices(activity, startTime, endTime)
    }

    private fun loadNextPage(activity: NotificationDetailsActivity, refreshLayout: RefreshLayout) {
        // Raised before the request is sent. onError lowers it again if the request fails.
        pageNum += 1 // 增加页码
        loadNotices(activity, startTime, endTime)
    }

    /**
     * 查询车辆是否被多次通报
     */
    fun loadRedTagStatus(activity: Activity?) {
        val xvalgetUrl = EasyHttp.get("alarm/notice/isRedTag")
        xvalgetUrl.cacheKey("")
        val xxvalgetUrl = xvalgetUrl.params("plate", licensePlate)
        val xxxvalgetUrl = xxvalgetUrl.headers(
            "Authorization",
            SpUtil.getString2(activity, "Authorization", "")
        )
            xxxvalgetUrl.cacheMode(CacheMode.NO_CACHE).execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    // Also hides the loading dialog, so whichever request finishes first hides it.
                    loadingDialog?.hide()
                    Logger.info("NotificationDetailsActivity", "车辆被多次通报--$t")
                    try {
                        val multipleNotificationsJson =
                            GsonUtil.fromJson2(t, MultipleNotificationsJson::class.java)
                        if (multipleNotificationsJson?.code == 200) {
                            // Only 0 and 1 change visibility. Any other value leaves firstLayout
                            // as it was.
                            val redTag = TextFallbacks.instance.zeroIfNull(multipleNotificationsJson?.data?.redTag.toString())
                            if (redTag == "0") {
                                binding.firstLayout.visibility = View.GONE
                            } else if (redTag == "1") {
                                binding.firstLayout.visibility = View.VISIBLE
                            }
                        } else {
                        binding.firstLayout.visibility = View.GONE
                    }
                    } catch (e: Exception) {
                        binding.firstLayout.visibility = View.GONE
                        Logger.info("NotificationDetailsActivity", "车辆被多次通报JSON解析失败")
                    }
                }

                override fun onError(e: ApiException) {
                    // Network errors, non-200 codes and parse failures all hide the marker.
                    binding.firstLayout.visibility = View.GONE
                }
            })

    }

}
