/*
 * Shows a bottom sheet where stored vehicle plates are searched with a custom keyboard, picked in
 * a three-column grid and reported to a PlateSelectListener. Each query reads LitePal on a new
 * thread and posts the result to a main-looper handler. The handler replaces the vehicle list,
 * checks every vehicle whose plate is in selectedPlates and redraws the adapter. Grid taps toggle
 * a vehicle's check flag and its entry in selectedPlates, which is seeded at view creation from
 * the string given to setPlateNumber. Confirming joins the checked plates of the current list into
 * one comma-separated string.
 */
package app.ui.plate

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import app.base.BaseBottomSheet
import app.binding.SearchBinding
import toast.ToastUtils
import app.util.KeyboardUtil
import app.util.ScreenUtil
import app.vehicle.OnlineVehicleAdapter
import com.kongzue.dialogx.dialogs.WaitDialog
import com.king.keyboard.KingKeyboard
import com.rennero.xlyk.app.location.bean.OnlineVehiclesBean
import com.rennero.xlyk.app.location.dp.OnlineCarDb
import com.rennero.xlyk.application.MyApplication
import java.lang.ref.WeakReference
import org.litepal.LitePal

class PlateSelectFragment : BaseBottomSheet(), View.OnClickListener {
    companion object{
        const val MAX_SELECTED = 8
        /**
         * Message code the handler acts on; every query posts its result under this code.
         */
        var MSG_PLATES_LOADED = 100
    }

    private lateinit var binding: SearchBinding
    private var listener: PlateSelectListener? = null
    private val vehicles: MutableList<OnlineVehiclesBean> = ArrayList()
    private val selectedPlates: MutableList<String> = ArrayList()
    /**
     * Built from the application context in a field initializer, so it exists before the fragment
     * is attached.
     */
    private val layoutManager = GridLayoutManager(
        MyApplication.application,
        3,
        OrientationHelper.VERTICAL,
        false
    )
    private val adapter = OnlineVehicleAdapter()
    /**
     * Comma-separated plates to preselect; initViews reads it, so setPlateNumber must come before
     * the view is created.
     */
    private var plateNumber: String = ""
    private var keyboard: KingKeyboard? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = SearchBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    private fun initViews() {
        binding.contentLayout.setOnClickListener(this)
        binding.middleLayout.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        // The keyboard is drawn in frameContainer and types into searchInput.
        keyboard = KingKeyboard(requireContext(), binding.frameContainer, null)
        KeyboardUtil.bindKeyboard(keyboard!!, binding.searchInput)
        // The done key shows a wait dialog and searches for the typed text.
        keyboard?.setOnKeyDoneListener(object : KingKeyboard.OnKeyDoneListener {
            override fun onKeyDone(view: View?, i: Int) {
                loadingDialog = WaitDialog.show("")
                queryVehicles(binding.searchInput.getText().toString())
            }
        })
        adapter.setListener(object : OnlineVehicleAdapter.OnlineVehicleListener {
            // index points into vehicles; remove unchecks the vehicle, and List.remove drops only
            // the first matching plate string.
            override fun onVehicleClick(context: Context, index: Int, remove: Boolean) {
                if (remove) {
                    vehicles[index].isCheck = false
                    selectedPlates.remove(vehicles[index].plate.toString())
                } else {
                    vehicles[index].isCheck = true
                    selectedPlates.add(vehicles[index].plate.toString())
                }
                // Redraws the whole list so the changed check state shows.
                adapter.updateData(requireContext(), vehicles)
            }
        })
        // Unless the stored string is literally "null", each comma piece is added, e.g. "A1,B2"
        // selects A1 and B2.
        if (plateNumber != "null") {
            val plateNumberArray = plateNumber.split(",").toTypedArray()
            val arrayList = ArrayList(listOf(*plateNumberArray))
            for (i in arrayList.indices) {
                selectedPlates.add(arrayList[i])
            }
        }
        // Loads the first result list with whatever the input holds at creation.
        queryVehicles(binding.searchInput.getText().toString())
    }

    private var loadingDialog: WaitDialog? = null
    override fun onClick(v: View?) {
        // Every tap on a bound view hides the custom keyboard first.
        keyboard?.hide()
        if (v === binding.contentLayout) {
            //关闭
            listener?.onClose()
        } else if (v === binding.subtitleText) {
            loadingDialog = WaitDialog.show("")
            queryVehicles(binding.searchInput.getText().toString())
        } else if (v === binding.middleLayout) {
            // Rebuilt from the isCheck flags, so only plates in the list now shown are reported,
            // not every entry of selectedPlates.
            checkedPlates.clear()
            for (i in vehicles.indices) {
                if (vehicles[i].isCheck) checkedPlates.add(vehicles[i].plate)
            }
            // The list's text form "[A1, B2]" loses its brackets, so the listener gets "A1, B2";
            // with nothing checked, a toast asks the user to select a vehicle first.
            if (checkedPlates.size > 0) listener?.onPlatesSelected(
                checkedPlates.toString().substring(
                    1,
                    checkedPlates.toString().length - 1
                )
            ) else ToastUtils.show("请先选择车辆")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        keyboard?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        keyboard?.hide()
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads every stored car whatever the search text. With the query in
        // initViews, the list is replaced by whichever thread's message arrives last.
        queryVehicles("")
        keyboard?.onResume()
    }


    private val checkedPlates: MutableList<String> = ArrayList()

    /**
     * Runs on the main looper and holds the fragment only weakly, so a pending message neither
     * keeps it alive nor touches it once it has been collected.
     */
    private class PlateHandler(private val activityRef: WeakReference<PlateSelectFragment>) :
        Handler(
            Looper.getMainLooper()
        ) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val weakActivity = activityRef.get()
            if (weakActivity != null) {
                if (msg.what == MSG_PLATES_LOADED) {
                    weakActivity.vehicles.clear()
                    @Suppress("UNCHECKED_CAST")
                    weakActivity.vehicles.addAll(msg.obj as List<OnlineVehiclesBean>)
                    // Dismisses the wait dialog from the last search or done-key press, if one was
                    // shown.
                    if (weakActivity.loadingDialog != null) weakActivity.loadingDialog!!.doDismiss()
                    // topLayout shows only when the result list is empty.
                    if (weakActivity.vehicles.size > 0) weakActivity.binding.topLayout.setVisibility(
                        View.GONE
                    ) else weakActivity.binding.topLayout.setVisibility(View.VISIBLE)
                    for (i in weakActivity.vehicles.indices) {
                        // Rebuilds the selection from the list's text form, e.g. [A1, B2] becomes
                        // "A1, B2", then "A1,B2", then A1 and B2. Each vehicle whose plate equals
                        // one of them is checked.
                        if (weakActivity.selectedPlates.toString() != "null" || weakActivity.selectedPlates.size > 0) {
                            val arrayList =
                                ArrayList(
                                    listOf(
                                        *weakActivity.selectedPlates.toString().substring(
                                            1,
                                            weakActivity.selectedPlates.toString().length - 1
                                        ).replace(" ", "")
                                            .split(",").toTypedArray()
                                    )
                                )
                            for (j in arrayList.indices) {
                                if (arrayList[j] == weakActivity.vehicles[i].plate) weakActivity.vehicles[i].isCheck =
                                    (true)
                            }
                        }
                    }
                    // The fragment has no context once detached, and then the adapter is not
                    // updated.
                    weakActivity.context?.let {
                        weakActivity.adapter.updateData(
                            it,
                            weakActivity.vehicles
                        )
                    }
                }
            }
        }

    }

    /**
     * Created with the fragment, and every loading thread sends its result list to this handler.
     */
    private val activityToBeClosed: PlateHandler = PlateHandler(WeakReference(this))
    /**
     * Clears vehicles at once, then loads on a new thread and refills it on the main thread. An
     * empty plate loads every stored car, and otherwise a substring match is used.
     */
    private fun queryVehicles(plate: String) {
        // Clears the backing list at once; it stays empty until the handler's message refills it
        // on the main thread.
        vehicles.clear()
        if (TextUtils.isEmpty(plate)) {
            Thread {
                val vehicles_db = LitePal.findAll(
                    OnlineCarDb::class.java
                )
                val loaded = ArrayList<OnlineVehiclesBean>()
                for (i in vehicles_db.indices) {
                    val vehicle = OnlineVehiclesBean()
                    vehicle.plate = vehicles_db[i].plate
                    loaded.add(vehicle)
                }
                // Hands the list to the main thread rather than touching views from this worker
                // thread.
                activityToBeClosed.obtainMessage(MSG_PLATES_LOADED, loaded).sendToTarget()
            }.start()
        } else {
            Thread {
                // The plate is bound as a LIKE argument, so a query such as "12" matches any plate
                // containing 12, and % or _ typed in act as wildcards.
                val vehicles_db = LitePal.where(
                    "plate like ?",
                    "%$plate%"
                ).find(
                    OnlineCarDb::class.java
                )
                val loaded = ArrayList<OnlineVehiclesBean>()
                for (i in vehicles_db.indices) {
                    val vehicle = OnlineVehiclesBean()
                    vehicle.plate = vehicles_db[i].plate
                    loaded.add(vehicle)
                }
                activityToBeClosed.obtainMessage(MSG_PLATES_LOADED, loaded).sendToTarget()
            }.start()
        }
    }

    override fun getDialogHeight(): Int {
        // If the helpers return 1000 and 100 on a 2000 px screen, the height is 2000 - 1000 + 100
        // = 1100.
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context) + ScreenUtil.getCellHeight(context)
    }

    interface PlateSelectListener {
        /**
         * plate holds the checked plates joined with ", ".
         */
        fun onPlatesSelected(plate: String)
        fun onClose()
    }

    fun setListener(listener: PlateSelectListener?) {
        this.listener = listener
    }

    fun setPlateNumber(plateNumber: String) {
        this.plateNumber = plateNumber
    }
}
