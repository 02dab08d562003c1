/*
 * Shows the detail screen for one vehicle, keyed by the license plate that setVehicleInfo stores
 * before the view is built. onCreateView inflates the binding, and initView then starts the
 * presenter requests and covers the top card and row2 with shimmer loading dialogs. The presenter
 * replies through the VehicleListView callbacks. Each callback switches on the status string
 * "200", "400" or "500" and shows or hides layout rows. showVehicles reads the first search row to
 * choose between more queries or a state panel, and caches the plate and frame numbers that the
 * row11 network-transfer flow needs later.
 */
package app.insurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentTerminalLayoutBinding as ActivityProcessingCompletedBinding
import app.home.adapter.DayCallAdapter
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import app.mvp.BaseMvpFragment
import router.RouterManager
import text.StringUtils
import toast.ToastUtils
import app.util.DateUtils
import app.util.TextFallbacks
import app.vehicle.presenter.VehicleLocationPresenter
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.NameBean
import com.rennero.xlyk.app.home.bean.NumBean
import com.rennero.xlyk.app.location.json.LocationJson
import com.rennero.xlyk.app.location.json.TrackCarJson
import com.rennero.xlyk.app.vehicle.bean.VehicleBean
import com.rennero.xlyk.app.vehicle.json.OneNetworkTransferJson
import com.rennero.xlyk.app.vehicle.json.TerminalJson
import com.rennero.xlyk.app.vehicle.json.VehicleJson
import com.rennero.xlyk.application.MyApplication
import vehicle.view.VehicleListView
import java.text.DecimalFormat

/**
 * Acts as both the presenter's view and the click handler for its own rows. Every result callback
 * ignores any status other than "200", "400" and "500", so the UI stays as it was for other codes.
 */
class VehicleDetailFragment : BaseMvpFragment<VehicleLocationPresenter>(), VehicleListView, View.OnClickListener {

    /**
     * Assigned in onCreateView. Because it is lateinit, any access before inflation throws, even
     * through the ?. calls below.
     */
    private lateinit var binding: ActivityProcessingCompletedBinding
    /**
     * This field, address and gpsTime start empty and are only filled by setVehicleInfo. If they
     * are not set before onCreateView, initView shows "--" and sends every query with an empty
     * plate.
     */
    private var licensePlate: String = ""
    private var address: String = ""
    private var gpsTime: String = ""
    /**
     * Bound to cardTop. It is hidden by showVehicleNames and by the showVehicles branches that
     * stop early, but not by showTerminal.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Bound to row2. It is hidden by showTerminal and by the showVehicles branches that stop
     * early.
     */
    private var pageLoadingDialog: LoadingDialog? = null
    /**
     * Built when the fragment is constructed, using the application context rather than the
     * fragment's context.
     */
    private var layoutManager :LinearLayoutManager  = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private var adapter: DayCallAdapter = DayCallAdapter()
    /**
     * plateNumber and vinNumber are filled only by a successful showVehicles. Until then they stay
     * empty, and showOneNetworkTransfer stops at its empty checks.
     */
    private var plateNumber :String = ""
    private var vinNumber :String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the parameter, with attachToRoot
        // false so the fragment manager adds the root.
        binding = ActivityProcessingCompletedBinding.inflate(layoutInflater,container,false)
        // initView runs before the root is returned, so the presenter requests start during
        // onCreateView.
        initView()
        return binding.root
    }



    private fun initView() {
        binding?.text7?.setOnClickListener(this)
        binding?.text4?.setOnClickListener(this)
        binding?.row3?.setOnClickListener(this)
        binding?.row12?.setOnClickListener(this)
        binding?.row11?.setOnClickListener(this)
        // Shows the cached values at first; showLocation later replaces them with fresh data or
        // "--".
        if(StringUtils.isEmpty(gpsTime)){
            binding?.text6?.text = "--"
        }else{
            binding?.text6?.text = gpsTime
        }
        if(StringUtils.isEmpty(address)){
            binding?.text5?.text = "--"
        }else{
            binding?.text5?.text = address
        }
        // Each range covers a full day: the date string plus " 00:00:00" through the same date
        // plus " 23:59:59". Yesterday is used for one track query and the comparison day for the
        // other.
        presenter?.fetchLatestLocation(MyApplication.application,licensePlate)
        presenter?.queryTrackCar(MyApplication.application, licensePlate, DateUtils.getYesterday() + " 00:00:00", DateUtils.getYesterday() + " 23:59:59")
        presenter?.queryTrackRange(MyApplication.application, licensePlate, DateUtils.getCompareDay() + " 00:00:00", DateUtils.getCompareDay() + " 23:59:59")
        binding?.listPrimary?.layoutManager = layoutManager
        binding?.listPrimary?.adapter = adapter
        // The clicked position is ignored. Every item opens the alarm statistics screen with
        // currentIndex 1, the same as tapping row3.
        adapter.setOnItemClickListener(object : DayCallAdapter.OnDayCallClickListener{
            override fun onDayCallClick(position: Int) {
                RouterManager.getInstance().build("/ui/alarmStatisticsActivity").
                withString("licensePlate",licensePlate)
                    .withInt("currentIndex",1)
                    .navigation()
            }
        })
        // The shimmer dialog is shown at once. showVehicles, showVehicleNames and showTerminal
        // hide it, and the row12 retry shows it again.
        loadingDialog = LoadingDialogBuilder.bind(binding!!.cardTop).load(R.layout.fragment_loadingview).shimmer(true).angle(0x14).duration(2000).color(R.color.xlyk).show()
        pageLoadingDialog = LoadingDialogBuilder.bind(binding!!.row2).load(R.layout.loading_layout_dialog).shimmer(true).angle(0x14).duration(2000).color(R.color.xlyk).show()
        binding?.cardTop?.visibility = View.VISIBLE
        // First search, passing false. The row12 retry repeats it with true.
        presenter?.searchVehicles(MyApplication.application, licensePlate, false)
    }

    override fun createPresenter(): VehicleLocationPresenter {
        return VehicleLocationPresenter(this)
    }

    /**
     * Finds the tapped view by comparing it against binding views. A view with no branch here does
     * nothing.
     */
    override fun onClick(view: View?) {
        // row12 acts as a retry. It restores the scroll view, hides the row9 panel that error
        // results show, brings back both loading dialogs and searches again.
        if (view == binding?.row12) {
            binding?.scrollView?.visibility = View.VISIBLE
            binding?.row9?.visibility = View.GONE
            pageLoadingDialog?.show()
            loadingDialog?.show()
            presenter?.searchVehicles(MyApplication.application, licensePlate, true)
        } else if (view == binding?.text7) {
            RouterManager.getInstance().build("/ui/alarmStatisticsActivity")
                .withString("licensePlate",licensePlate)
                .navigation()
        } else if (view == binding?.text4) {
            // Unlike the query chained from showVehicles, this one passes the fragment context and
            // true.
            presenter?.queryVehicleLocations(requireContext(), licensePlate, DateUtils.getYesterday(), DateUtils.getYesterday(), true)
        }else if(view == binding?.row3){
            RouterManager.getInstance().build("/ui/alarmStatisticsActivity")
                .withString("licensePlate",licensePlate)
                .withInt("currentIndex",1)
                .navigation()
        }else if(view == binding?.row11){
            // The answer arrives in showOneNetworkTransfer, which decides whether to navigate.
            presenter?.loadNetworkTransfer(MyApplication.application)
        }
    }

    override fun showVehicles(
        requestStatus: String,
        remarks: String,
        list: List<VehicleBean>?,
        json: VehicleJson?
    ) {
        when(requestStatus) {
            "200" -> {
                // Only the first row is read. An empty but non-null rows list makes get(0) throw.
                // A null anywhere in the chain becomes the text "null" through toString().
                plateNumber = json?.data?.pageData?.rows?.get(0)?.licensePlateNumber.toString()
                vinNumber = json?.data?.pageData?.rows?.get(0)?.frameNumber.toString()
                val extendFlag = json?.data?.pageData?.rows?.get(0)?.extendFlag
                // Compares the string form, so both a numeric 1 and the string "1" take this
                // branch. A null flag becomes "null" and falls through to the feeState check.
                if (extendFlag.toString() == "1") {
                    presenter?.loadTerminal(MyApplication.application, licensePlate)
                    presenter?.queryVehicleLocations(
                        MyApplication.application,
                        licensePlate,
                        DateUtils.getYesterday(),
                        DateUtils.getYesterday(),
                        false
                    )
                } else {

                    // A null feeState becomes "", which lands in the "3"–"6" branch. A value with
                    // no branch leaves both dialogs showing and the rows unchanged.
                    when (TextFallbacks.emptyIfNull(json?.data?.pageData?.rows?.get(0)?.feeState)) {
                        "1" -> {
                            presenter?.loadTerminal(MyApplication.application, licensePlate)
                            presenter?.queryVehicleLocations(
                                MyApplication.application,
                                licensePlate,
                                DateUtils.getYesterday(),
                                DateUtils.getYesterday(),
                                false
                            )
                        }
                        "3", "4", "5", "6", "" -> {
                            // Stops the load here and shows the row10 panel instead of the scroll
                            // view.
                            pageLoadingDialog?.hide()
                            loadingDialog?.hide()
                            binding?.row10?.visibility = View.VISIBLE
                            binding?.row13?.visibility = View.GONE
                            binding?.row1?.visibility = View.GONE
                            binding?.scrollView?.visibility = View.GONE
                            binding?.row9?.visibility = View.GONE
                            // row11, the network-transfer entry, stays hidden for "3" and "4" and
                            // is shown for "5", "6" and a missing state.
                            if (TextFallbacks.emptyIfNull(json?.data?.pageData?.rows?.get(0)?.feeState) == "3" || TextFallbacks.emptyIfNull(
                                    json?.data?.pageData?.rows?.get(0)?.feeState
                                ) == "4"
                            ) {
                                binding?.row11?.visibility = View.GONE
                            } else {
                                binding?.row11?.visibility = View.VISIBLE
                            }
                        }
                        "7" -> {
                            // Fee state "7" shows only row13.
                            pageLoadingDialog?.hide()
                            loadingDialog?.hide()
                            binding?.row13?.visibility = View.VISIBLE
                            binding?.row1?.visibility = View.GONE
                            binding?.row10?.visibility = View.GONE
                            binding?.scrollView?.visibility = View.GONE
                            binding?.row9?.visibility = View.GONE
                        }
                        "2" -> {
                            // Fee state "2" shows only row1.
                            pageLoadingDialog?.hide()
                            loadingDialog?.hide()
                            binding?.row1?.visibility = View.VISIBLE
                            binding?.row13?.visibility = View.GONE
                            binding?.row10?.visibility = View.GONE
                            binding?.scrollView?.visibility = View.GONE
                            binding?.row9?.visibility = View.GONE
                        }
                    }

                }
            }
            "400" -> {
                // "400" and "500" do the same thing: they show the row9 panel that row12's retry
                // hides again.
                pageLoadingDialog?.hide()
                loadingDialog?.hide()
                binding?.row9?.visibility = View.VISIBLE
                binding?.scrollView?.visibility = View.GONE
                binding?.row1?.visibility = View.GONE
                binding?.row13?.visibility = View.GONE
                binding?.row10?.visibility = View.GONE
            }
            "500" -> {
                pageLoadingDialog?.hide()
                loadingDialog?.hide()
                binding?.row9?.visibility = View.VISIBLE
                binding?.scrollView?.visibility = View.GONE
                binding?.row1?.visibility = View.GONE
                binding?.row13?.visibility = View.GONE
                binding?.row10?.visibility = View.GONE
            }
        }
    }

    /**
     * Answers loadTerminal, which showVehicles starts only for extendFlag "1" or feeState "1". It
     * hides pageLoadingDialog but leaves loadingDialog to showVehicleNames.
     */
    override fun showTerminal(requestStatus: String, remarks: String, json: TerminalJson?) {
        when (requestStatus) {
            "200" -> {
                pageLoadingDialog?.hide()
                binding?.scrollView?.visibility = View.VISIBLE
                binding?.row9?.visibility = View.GONE
                // Mileage goes to text9. The speed fallback has "km/h" appended after it, so the
                // unit shows even on the fallback text.
                binding?.text9?.text = TextFallbacks.dashIfNull(json?.data?.mlileage.toString())
                binding?.text1?.text = TextFallbacks.dashIfNull(json?.data?.speed.toString()) + "km/h"
            }
            "400" -> {
                pageLoadingDialog?.hide()
                binding?.scrollView?.visibility = View.GONE
                binding?.row9?.visibility = View.VISIBLE
            }
            "500" -> {
                pageLoadingDialog?.hide()
                binding?.scrollView?.visibility = View.GONE
                binding?.row9?.visibility = View.VISIBLE
            }
        }
    }

    override fun showVehicleNames(
        requestStatus: String,
        remarks: String,
        list: List<NameBean>?,
        list1: List<NumBean>?
    ) {
        // Answers with the names for the list, plus a second list passed to the adapter alongside
        // them.
        when (requestStatus) {
            "200" -> {
                loadingDialog?.hide()
                // With status "200", a null list throws here. An empty list shows the row8
                // placeholder but still makes the list visible.
                if (list?.size!! > 0) {
                    binding?.row8?.visibility = View.GONE
                } else {
                    binding?.row8?.visibility = View.VISIBLE
                }
                binding?.listPrimary?.visibility = View.VISIBLE
                binding?.row6?.visibility = View.GONE
                // Both lists must be non-null, or the adapter keeps its old data.
                if (list1 !=null && list != null) {
                    // Caps the adapter at 8 entries, the same as minOf(size, 8). For example, 12
                    // names give 8 and 5 names give 5.
                    if (list.size >= 8) {
                        adapter.setData(
                            requireContext(),
                            list,
                            list1,
                            8
                        )
                    } else {
                        adapter.setData(
                            requireContext(),
                            list,
                            list1,
                            list.size
                        )
                    }
                }

            }
            "400" -> {
                // "400" hides the list, while "500" only shows row8 and leaves the list as it was.
                loadingDialog?.hide()
                binding?.listPrimary?.visibility = View.GONE
                binding?.row6?.visibility = View.GONE
                binding?.row8?.visibility = View.VISIBLE
            }
            "500" -> {
                loadingDialog?.hide()
                binding?.row8?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Fills text2 with a distance, which a track result may leave at zero.
     */
    override fun showTrackCar(requestStatus: String, remarks: String, json: TrackCarJson?) {
        when (requestStatus) {
            "200" -> {
                binding?.progressBar?.visibility = View.GONE
                binding?.row4?.visibility = View.VISIBLE
                //已行驶km数
                if (json?.data?.size!! > 0) {
                    // Takes the distance as the last point's mileage minus the first, which
                    // assumes the points run in time order. For example, 1200.0 to 1234.56 gives
                    // 34.56, and the pattern formats it as "34.6".
                    val maxMilest = json?.data?.get(json.data.size - 1)?.mileage?.toFloat()
                    val milest = json?.data?.get(0)?.mileage?.toFloat()
                    // One point gives 0.0. An empty list skips this block, so text2 keeps its
                    // earlier text. A null data list throws on the size check above.
                    val n = maxMilest?.minus(milest!!)
                    binding?.text2?.text = DecimalFormat("######0.0").format(n)
                }
            }
            "400" -> {
                // Errors show "0.0" instead of leaving the field blank, and still reveal row4.
                binding?.text2?.text = "0.0"
                binding?.progressBar?.visibility = View.GONE
                binding?.row4?.visibility = View.VISIBLE
            }
            "500" -> {
                binding?.text2?.text = "0.0"
                binding?.progressBar?.visibility = View.GONE
                binding?.row4?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Works like showTrackCar but writes text3 and uses progressBarSecondary and row5, so the two
     * track results fill separate fields.
     */
    override fun showTrackCarDetail(requestStatus: String, remarks: String, json: TrackCarJson?) {
        when (requestStatus) {
            "200" -> {
                binding?.progressBarSecondary?.visibility = View.GONE
                binding?.row5?.visibility = View.VISIBLE
                if (json?.data?.size!! > 0) {
                    val maxMilest = json?.data?.get(json.data.size -1)?.mileage?.toFloat()
                    val milest = json?.data?.get(0)?.mileage?.toFloat()
                    val n = maxMilest?.minus(milest!!)
                    binding?.text3?.text = DecimalFormat("######0.0").format(n)
                }
            }
            "400" -> {
                binding?.text3?.text = "0.0"
                binding?.progressBarSecondary?.visibility = View.GONE
                binding?.row5?.visibility = View.VISIBLE
            }
            "500" -> {
                binding?.text3?.text = "0.0"
                binding?.progressBarSecondary?.visibility = View.GONE
                binding?.row5?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Replaces the gpsTime and address passed to setVehicleInfo. An empty or null value shows
     * "--", as initView does.
     */
    override fun showLocation(requestStatus: String, remarks: String, json: LocationJson?) {
        when(requestStatus){
            "200" -> {
                if(StringUtils.isEmpty(json?.data?.gpsTime)){
                    binding?.text6?.text = "--"
                }else{
                    binding?.text6?.text = json?.data?.gpsTime
                }

                if(StringUtils.isEmpty(json?.data?.adr)){
                    binding?.text5?.text = "--"
                }else{
                    binding?.text5?.text = json?.data?.adr
                }
            }
            "400" -> {
                binding?.text6?.text = "--"
                binding?.text5?.text = "--"
            }
            "500" -> {
                binding?.text6?.text = "--"
                binding?.text5?.text = "--"
            }
        }
    }

    override fun showOneNetworkTransfer(
        requestStatus: String,
        remarks: String,
        json: OneNetworkTransferJson?
    ) {
        when(requestStatus){
            "200" -> {
                // Checks run in order: package id, then plate number, then frame number. The first
                // empty one shows a toast and stops, and navigation happens only if all three are
                // present.
                if(StringUtils.isEmpty(TextFallbacks.emptyIfNull(json?.data?.spuId.toString()))){
                    ToastUtils.show("暂无设备转网套餐")
                }else{
                    // Empty when showVehicles has not yet succeeded, because that is the only
                    // place plateNumber is set.
                    if(StringUtils.isEmpty(TextFallbacks.emptyIfNull(plateNumber))){
                        ToastUtils.show("车牌号为空")
                    }else{
                        if(StringUtils.isEmpty(TextFallbacks.emptyIfNull(vinNumber))){
                            ToastUtils.show("车架号为空")
                        }else{
                            // Opens the commodity screen with the package id and the plate and
                            // frame numbers cached from the vehicle search.
                            RouterManager.getInstance().build("/ui/commodityDetailsActivity")
                                .withString("shoppingId", json?.data?.spuId.toString())
                                .withString("plate", plateNumber)
                                .withString("vinNumber", vinNumber)
                                .navigation()
                        }
                    }
                }
            }
            "400" -> {
                // On errors, the server's remarks text is shown directly as the toast.
                ToastUtils.show(remarks)
            }
            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Must be called before onCreateView, because initView reads these fields once. Calling it
     * later changes neither the shown text nor the plate used by queries already sent, though
     * later clicks will use the new plate.
     */
    fun setVehicleInfo(gpsTime: String, address: String, licensePlate: String){
        this.gpsTime = gpsTime
        this.address = address
        this.licensePlate = licensePlate
    }
}
