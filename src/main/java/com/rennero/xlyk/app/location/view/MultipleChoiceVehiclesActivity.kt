/*
 * Keeps the chosen plates in selectedPlates, apart from the vehicle rows, so choices survive new
 * searches. Every search result is re-marked from that list before it is shown. Plates passed in
 * through licensePlateNumber enter the list before the first search. Tapping a row toggles its
 * plate in the list, up to 99, and the count text shows the list size. Confirming posts the plates
 * on EventBus and closes the screen.
 */
package com.rennero.xlyk.app.location.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityDriverVersionMultipleChoiceBinding
import app.home.presenter.CompanyVehiclePresenter
import app.vehicle.VehicleChoiceAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import event.PlateSelectedEvent
import org.greenrobot.eventbus.EventBus
import router.RouterManager
import toast.ToastUtils
import views.VehicleSwitchView

/**
 * 车队多车选择：公司车辆列表（可按车牌搜索）里勾选车辆，确定后把所选车牌发给车队定位页（PlateSelectedEvent）。
 * 已在地图上的车牌由 licensePlateNumber（逗号分隔）带入并预先勾选。
 */
@Route(path = "/ui/MultipleChoiceVehiclesActivity")
class MultipleChoiceVehiclesActivity : BaseMVPAppCompatActivity<CompanyVehiclePresenter>(), VehicleSwitchView,
    View.OnClickListener {

    private lateinit var binding: ActivityDriverVersionMultipleChoiceBinding

    /**
     * The router injector sets this to null when the extra is absent, not to the empty default.
     */
    @Autowired(name = "licensePlateNumber")
    @JvmField
    var licensePlateNumber: String? = ""

    private val adapter = VehicleChoiceAdapter()
    private var vehicles: MutableList<SwitchVehiclesBean> = mutableListOf()
    private val selectedPlates = mutableListOf<String>()

    override fun createPresenter(): CompanyVehiclePresenter = CompanyVehiclePresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriverVersionMultipleChoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        // Must run before the preselection below reads licensePlateNumber.
        RouterManager.getInstance().inject(this)
        binding.titleBar.titleText.text = "选择车辆"
        binding.titleBar.backButton.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
        binding.clearLayout.setOnClickListener(this)
        binding.addVehicleButton.setOnClickListener(this)
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.list.adapter = adapter
        binding.selectionLayout.visibility = View.GONE
        adapter.setListener(object : VehicleChoiceAdapter.VehicleChoiceListener {
            // isCheck is the row's state before the tap, so true means this tap unchecks it.
            override fun onChoiceClick(context: Context, position: Int, isCheck: Boolean) {
                val plate = vehicles[position].plateNumber.toString()
                if (isCheck) {
                    vehicles[position].isCheck = false
                    selectedPlates.remove(plate)
                } else if (selectedPlates.size >= 99) {
                    ToastUtils.show("最多只能选择99辆")
                } else {
                    vehicles[position].isCheck = true
                    selectedPlates.add(plate)
                }
                binding.hintText.text = selectedPlates.size.toString()
                adapter.updateData(context, vehicles)
            }
        })
        // The literal text "null" counts as no plates. "A,B" adds two plates, which stay selected
        // even if they never appear in a result.
        if (!licensePlateNumber.isNullOrEmpty() && licensePlateNumber != "null") {
            selectedPlates.addAll(licensePlateNumber!!.split(","))
        }
        binding.hintText.text = selectedPlates.size.toString()
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) search()
            false
        }
        search()
    }

    private fun search() {
        // Always asks for page "1" of size "20" with the box text as the filter, so each search
        // replaces the rows rather than adding to them.
        presenter?.searchCompanyVehicles(this, "", "", binding.etSearch.text.toString(), "1", "20", true)
    }

    override fun showSwitchVehicles(code: String, message: String, list: List<SwitchVehiclesBean>?) {
        // An empty result is handled like a failure: the list and the confirm bar are hidden, but
        // selectedPlates is kept.
        if (code == "200" && !list.isNullOrEmpty()) {
            vehicles = list.toMutableList()
            for (vehicle in vehicles) vehicle.isCheck = vehicle.plateNumber in selectedPlates
            adapter.updateData(this, vehicles)
            binding.list.visibility = View.VISIBLE
            binding.selectionLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.list.visibility = View.GONE
            binding.selectionLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
        }
    }

    override fun showSwitchVehiclesList(code: String, message: String, list: List<SwitchVehiclesBean>?) {
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.titleBar.backButton -> finish()
            // Only empties the box; it starts no new search.
            binding.clearLayout -> binding.etSearch.text.clear()
            binding.addVehicleButton -> RouterManager.getInstance().build("/ui/addVehicleActivity").navigation()
            binding.countText -> if (selectedPlates.isNotEmpty()) {
                // The plates go as the list's text form, for example "[A, B]", with an empty first
                // field.
                EventBus.getDefault().post(PlateSelectedEvent("", selectedPlates.toString()))
                finish()
            } else {
                ToastUtils.show("请先选择车辆")
            }
        }
    }
}
