/*
 * Shows alarm details for one query. The ids, alarm type and time range arrive as route extras,
 * and a skeleton placeholder covers the card while the presenter loads. The reply then fills the
 * header and the list. Statuses 200, 400 and 500 each hide the skeleton, but only 200 fills the
 * views.
 */
package com.rennero.xlyk.app.home.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.adapter.AlarmDetailsAdapter
import com.rennero.xlyk.app.home.bean.AlarmDetailsBean
import app.home.presenter.AlarmDetailsPresenter
import app.util.StatusBarUtil
import app.binding.ActivityGeneralAlarmBinding
import com.rennero.xlyk.application.MyApplication
import views.AlarmDetailsView
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * 告警详情界面
 */
@Route(path = "/ui/generalAlarmActivity")
class GeneralAlarmActivity: BaseMVPAppCompatActivity<AlarmDetailsPresenter>(), AlarmDetailsView,
    View.OnClickListener {

    lateinit var binding: ActivityGeneralAlarmBinding

    //骨架屏
    lateinit var skeletonScreen: SkeletonScreen

    @Autowired(name = "ids")
    @JvmField
    var ids:String? = ""

    @Autowired(name = "adasType")
    @JvmField
    var adasType:String? = ""

    @Autowired(name = "startTime")
    @JvmField
    var startTime:String? = ""

    @Autowired(name = "endTime")
    @JvmField
    var endTime:String? = ""

    /**
     * Built at construction with the application context, so it already exists when initView
     * attaches it.
     */
    var layoutManager: LinearLayoutManager =
        LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)

    val adapter: AlarmDetailsAdapter = AlarmDetailsAdapter()

    override fun showAlarmDetailsList(
        requestStatus: String,
        remarks: String,
        datas: List<AlarmDetailsBean?>?
    ) {
        when (requestStatus) {
            "200" -> {
                // The header is read from the first item, so a 200 reply needs at least one item.
                // A null list leaves the header texts empty, while an empty list throws at get(0).
                skeletonScreen.hide()
                binding.tvTitle.text = datas?.get(0)?.plate
                binding.tvPlate.text = datas?.get(0)?.plate
                binding.tvAdasType.text = datas?.get(0)?.adasType
                // The cast lets the nullable-item list through unchanged, so the adapter receives
                // any null items as they are.
                adapter.submitList(datas as List<AlarmDetailsBean>?)
            }
            "400" -> {
                skeletonScreen.hide()
            }
            "500" -> {
                skeletonScreen.hide()
            }
        }
    }

    fun initView() {
        binding.back.setOnClickListener(this)
        binding.tvTitle.text=""
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The placeholder stays over cardView until a reply arrives; a status other than 200, 400
        // or 500 never hides it.
        skeletonScreen =
            Skeleton.bind(binding.cardView)
                .load(R.layout.shape_skeleton)
                .shimmer(true)
                .angle(20)
                .duration(2000)
                .color(R.color.color_fffafafa)
                .show()
        // Null extras reach the presenter as the text "null", because toString is called on each
        // nullable value.
        presenter?.loadAlarmDetails(this,ids.toString(),adasType.toString(),startTime.toString(), endTime.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeneralAlarmBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Injection has to come before initView, which sends the injected values to the presenter.
        ARouter.getInstance().inject(this)
        initView()
    }

    override fun createPresenter(): AlarmDetailsPresenter {
        return AlarmDetailsPresenter(this)
    }

    override fun onClick(v: View?) {
        if(v == binding.back){
            finish()
        }
    }
}
