/*
 * Shows the list of vehicles awaiting review, lets the user search it by plate and select rows,
 * and sends either a batch of selected ids or a single row's withdrawal reason to
 * IdAuditPresenter. Searches go out through presenter.searchRecords, and the results come back in
 * showUnapproved. That method replaces vehicleList, resets the selection and scrolls back to the
 * remembered position. The selection lives in the beans' isCheck flags together with selectedCount
 * and allSelected, and is mirrored in countView, titleView and clearButton. A "200" reply to
 * showLoading or showFailure, or an UnapprovedVehicleRefreshEvent from EventBus (registered in
 * onStart, unregistered in onDestroy), clears the selection and reloads the list.
 */
package com.rennero.xlyk.app.vehicle.view

import app.vehicle.adapter.UnapprovedAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.king.keyboard.KingKeyboard
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.IdBean
import com.rennero.xlyk.app.vehicle.bean.UnapprovedBean
import com.rennero.xlyk.application.MyApplication
import vehicle.view.UnapprovedView
import app.binding.SearchList2Binding
import app.home.dialog.InputTextMsgDialog
import event.UnapprovedVehicleRefreshEvent
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.vehicle.presenter.IdAuditPresenter
import toast.ToastUtils
import app.util.KeyboardHelper
import app.util.KeyboardUtil
import utils.bindClearButton

/**
 * Reached through ARouter at this path; plate is declared as an autowired extra under the key
 * "plate" and prefills the search box.
 */
@Route(path = "/ui/unapproved_activity")
class UnapprovedActivity : BaseMVPAppCompatActivity<IdAuditPresenter>(), UnapprovedView,
    View.OnClickListener {
    /**
     * Built in initViews and shown only before user-triggered searches; the showUnapproved
     * branches for "200", "400" and "500" hide it, and any other status leaves it up.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Number of rows ticked on this screen; it enables titleView when above zero and is set back
     * to 0 by resetSelection.
     */
    var selectedCount = 0
    /**
     * State of the select-all toggle on sortLayout, which decides whether the next tap checks or
     * clears every row.
     */
    var allSelected = false

    /**
     * Adapter position of the first visible row and its top in pixels, kept by the scroll listener
     * and restored by showUnapproved after each reload; user-started searches zero both so new
     * results open at the top.
     */
    var scrollPosition = 0
    var scrollOffset = 0
    lateinit var inputTextMsgDialog: InputTextMsgDialog
    private lateinit var binding: SearchList2Binding
    private var keyboardHelper: KingKeyboard? = null

    override fun createPresenter(): IdAuditPresenter {
        return IdAuditPresenter(this)
    }

    @JvmField
    @Autowired(name = "plate")
    var plate: String? = ""

    /**
     * Replaced by each successful search; onSelectChanged indexes it by adapter position, so it
     * has to be the list the adapter was last given.
     */
    private var vehicleList: List<UnapprovedBean> = mutableListOf()
    /**
     * Rebuilt from scratch by each onSubmitSelected call.
     */
    private val selectedIds: MutableList<IdBean> = mutableListOf()
    /**
     * Kept as a field so showUnapproved can call scrollToPositionWithOffset on the same manager
     * the list uses.
     */
    private var layoutManager: LinearLayoutManager = LinearLayoutManager(this)

    var adapter = UnapprovedAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchList2Binding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        initViews()
    }

    fun initViews() {
        binding.header.titleText.text = "未审核车辆"
        binding.contentLayout.visibility = View.GONE
        binding.header.backButton.setOnClickListener(this)
        binding.titleView.setOnClickListener(this)
        binding.emptyView.setOnClickListener(this)
        binding.tabLayout.setOnClickListener(this)
        binding.sortLayout.setOnClickListener(this)
        binding.filterLayout.setOnClickListener(this)
        binding.etLicensePlateNumber.bindClearButton(binding.voiceButton)
        // The literal text "null" is not written into the box; any other plate prefills it before
        // the first search at the end of this method reads it.
        if ("null" != plate) {
            binding.etLicensePlateNumber.setText(plate)
        }
        // 绑定自定义键盘
        val keyboard = KingKeyboard(this, binding.llKeyBoardParent, null)
        keyboardHelper = keyboard
        KeyboardHelper.bindKeyboard(keyboard, binding.etLicensePlateNumber)
        // The custom keyboard's done key runs a fresh search: scroll reset, list shown, empty
        // footer hidden and loading dialog up before the request.
        keyboardHelper?.setOnKeyDoneListener(object : KingKeyboard.OnKeyDoneListener {
            override fun onKeyDone(view: View?, keyType: Int) {
                scrollPosition = 0
                scrollOffset = 0
                binding.list.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
                loadingDialog?.show()
                presenter?.searchRecords(
                    MyApplication.application,
                    binding.etLicensePlateNumber.text.toString(),
                    true
                )
            }
        })
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        adapter.setListener(object : UnapprovedAdapter.UnapprovedListener {
            override fun onReport(
                context: Context,
                applyState: String,
                id: String,
                backlogType: String,
                plate: String
            ) {
                // Opens the detail screen with the row's id as linkId plus plate, applyState and
                // backlogType as string extras.
                ARouter.getInstance().build("/ui/unapprovedVehicleDetailsActivity")
                    .withString("linkId", id)
                    .withString("plate", plate)
                    .withString("applyState", applyState)
                    .withString("backlogType", backlogType)
                    .navigation()
            }

            // A new dialog replaces the field on every withdraw tap; onSend passes the row id and
            // the typed reason, and a null input becomes the text "null" through toString.
            override fun onWithdraw(context: Context, id: String) {
                inputTextMsgDialog =
                    InputTextMsgDialog(context, R.style.dialog_center)
                inputTextMsgDialog.setInputTextMsgListener(object :
                    InputTextMsgDialog.InputTextMsgListener {
                    override fun onSend(input: String?) {
                        presenter?.rejectApplication(
                            context, id,
                            input.toString()
                        )
                        inputTextMsgDialog.dismiss()
                    }

                    override fun dismiss() {
                    }
                })
                inputTextMsgDialog.show()
            }

            override fun onSelectChanged(
                context: Context,
                position: Int,
                isChecked: Boolean,
                id: String,
                applyState: String
            ) {
                // isChecked is the row's state before the tap, so true means unticking. For
                // example, with selectedCount 1, unticking gives 0, which disables titleView, dims
                // it to 0.7 and turns select-all off; rows with applyState "1" can never be
                // ticked.
                if (isChecked) {
                    vehicleList[position].isCheck = false
                    selectedCount--

                    binding.countView.setText(selectedCount.toString())
                    if (selectedCount == 0) {
                        binding.titleView.isEnabled = false
                        binding.titleView.alpha = 0.7f
                        binding.clearButton.setImageResource(R.drawable.icon_unselected)
                        allSelected = false
                    }
                } else {
                    if (applyState != "1") {
                        vehicleList[position].isCheck = true
                        selectedCount++
                        binding.countView.setText(selectedCount.toString())
                        binding.titleView.alpha = 1f
                        binding.titleView.isEnabled = true
                    }
                }
                // Rebinds the whole list so every checkbox follows its bean's isCheck.
                adapter.setData(context, vehicleList)

            }
        })
        //加载框
        loadingDialog = LoadingDialogBuilder.of(binding.list)
            .setAdapter(adapter)
            .setLayoutRes(R.layout.layout_loading_dialog)
            .setCancelable(true)
            .setMargin(20)
            .setDelay(2000)
            .setBackgroundColor(R.color.dialog_bg2)
            .build()
        // IME search does the same reset as the done key and also hides the system keyboard;
        // returning false lets the action go on to other handlers.
        binding.etLicensePlateNumber.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                scrollPosition = 0
                scrollOffset = 0
                KeyboardUtil.hideKeyboard(this@UnapprovedActivity)
                binding.list.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
                loadingDialog?.show()
                presenter?.searchRecords(this, binding.etLicensePlateNumber.text.toString(), true)
            }
            // 返回false会继续传递事件
            false
        }

        // getChildAt(0) is the first attached row, and getPosition turns it into an adapter
        // position; its top is negative when the row is partly off screen, so row 12 at top -40 is
        // restored at exactly that offset.
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    val firstVisibleItemPosition = layoutManager.getChildAt(0)
                    if (firstVisibleItemPosition != null) {
                        scrollPosition =
                            recyclerView.layoutManager?.getPosition(firstVisibleItemPosition)!!
                        recyclerView.layoutManager?.getChildAt(0)?.let {
                            scrollOffset = it.top
                        }
                    }
                }
            }
        })
        // First load uses the prefilled text with false and does not show the loading dialog.
        presenter?.searchRecords(
            this,
            binding.etLicensePlateNumber.text.toString(),
            false
        )
    }


    /**
     * Every click hides the custom keyboard before it is handled.
     */
    override fun onClick(v: View?) {
        keyboardHelper?.hide()
        when (v) {
            binding.header.backButton -> finish()

            // titleView is the batch action. It is enabled only while selectedCount is above zero,
            // and it asks for confirmation in a custom dialog whose sure button runs
            // onSubmitSelected.
            binding.titleView -> {
                val alertDialog = AlertDialog.Builder(this)
                    .create()
                val dialogView =
                    layoutInflater.inflate(R.layout.layout_dialog_alert_complain, null)
                val cancelButton: View = dialogView.findViewById(R.id.cancel_button)
                val tex_view: TextView = dialogView.findViewById(R.id.tex_view)
                tex_view.text = "确认删除吗？"
                val sureButton: View = dialogView.findViewById(R.id.sure_button)
                cancelButton.setOnClickListener { view -> dismissDialog(alertDialog, view) }
                sureButton.setOnClickListener { view -> this.onSubmitSelected(alertDialog, view) }

                val window = alertDialog.window
                if (window != null) {
                    window.setBackgroundDrawableResource(R.color.dialog_bg)
                }

                alertDialog.setView(dialogView)
                alertDialog.show()

            }

            // Tapping the empty view retries the current search with the same reset as a user
            // search.
            binding.emptyView -> {
                scrollPosition = 0
                scrollOffset = 0
                KeyboardUtil.hideKeyboard(this)
                binding.list.visibility = View.VISIBLE
                binding.footerLayout.visibility = View.GONE
                loadingDialog?.show()
                presenter?.searchRecords(this, binding.etLicensePlateNumber.text.toString(), true)

            }

            // Clears the search text only; no request is sent until the user searches again.
            binding.tabLayout -> {
                binding.etLicensePlateNumber.text.clear()
            }

            // Toggles select-all. Switching on ticks and counts only rows whose applyState is not
            // "1": with 5 rows, 2 of them in state "1", the count becomes 3. If none can be
            // ticked, the flag and icon still turn on but the list, counter and batch button stay
            // as they were.
            binding.sortLayout -> {
                if (allSelected) {
                    allSelected = false
                    binding.clearButton.setImageResource(R.drawable.icon_unselected)
                    for (i in 0 until vehicleList.size) {
                        vehicleList[i].isCheck = false
                    }
                    binding.titleView.isEnabled = false
                    adapter.setData(this, vehicleList)
                    binding.countView.setText("0")
                    selectedCount = 0
                    binding.titleView.alpha = 0.7f
                    binding.titleView.isEnabled = false
                } else {
                    binding.clearButton.setImageResource(R.drawable.icon_select)
                    allSelected = true
                    selectedCount = 0
                    for (i in 0 until vehicleList.size) {
                        if (vehicleList[i].applyState != "1") {
                            vehicleList[i].isCheck = true
                            selectedCount++
                        }
                    }
                    if (selectedCount != 0) {
                        binding.titleView.isEnabled = true
                        adapter.setData(this, vehicleList)
                        binding.countView.setText(selectedCount.toString())
                        binding.titleView.alpha = 1f
                        binding.titleView.isEnabled = true
                    }
                }
                // Drops pooled row views after the bulk change, so later rows are laid out with
                // fresh views.
                binding.list.recycledViewPool.clear()
            }

            binding.filterLayout -> {
                ARouter.getInstance().build("/ui/addVehicleActivity").navigation()
            }

        }
    }

    private fun dismissDialog(alertDialog: AlertDialog, view: View) {
        alertDialog.dismiss()
    }

    /**
     * Collects, in list order, the ids of ticked rows whose applyState is not "1", and sends them
     * even when none were found; the dialog is dismissed right after the request is started.
     */
    private fun onSubmitSelected(alertDialog: AlertDialog, view: View) {
        selectedIds.clear()
        for (i in 0 until vehicleList.size) {
            if (vehicleList[i].applyState != "1") {
                if (vehicleList[i].isCheck == true) {
                    var idBean = IdBean()
                    idBean.id = vehicleList[i].id.toString()
                    selectedIds.add(idBean)
                }
            }

        }
        presenter?.approveBatch(this, selectedIds)
        alertDialog.dismiss()
    }


    /**
     * Delivered on the main thread; reloads with the current search text and keeps the scroll
     * position, since it does not zero it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UnapprovedVehicleRefreshEvent) {
        resetSelection()
        presenter?.searchRecords(
            this,
            binding.etLicensePlateNumber.text.toString(),
            false
        )

    }

    /** Clears the selection: no row counted, select-all off and the batch action disabled. */
    private fun resetSelection() {
        // Resets only the counters and controls; the beans' isCheck flags stay as they are until a
        // new list replaces vehicleList.
        binding.titleView.isEnabled = false
        binding.titleView.alpha = 0.7f
        binding.clearButton.setImageResource(R.drawable.icon_unselected)
        selectedCount = 0
        allSelected = false
        binding.countView.setText(selectedCount.toString())
    }

    /**
     * Matches the registration in onStart; because unregistering happens only here, refresh events
     * still arrive while the screen is stopped.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        keyboardHelper?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        keyboardHelper?.hide()
    }

    /**
     * Lets the custom keyboard resume along with the activity.
     */
    override fun onResume() {
        super.onResume()
        keyboardHelper?.onResume()
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * On "200" with a list, it swaps in the new data, shows the list or, for an empty one, the
     * footer, and scrolls to the saved spot. On "200" with null it only hides the loading dialog,
     * while "400" and "500" show the empty footer.
     */
    override fun showUnapproved(
        requestStatus: String,
        remarks: String,
        vehicles: List<UnapprovedBean>?
    ) {
        if (requestStatus == "200") {
            loadingDialog?.hide()
            //未审核的
            if (vehicles != null) {
                vehicleList = vehicles
                resetSelection()
                if (vehicles.size > 0) {
                    binding.footerLayout.visibility = View.GONE
                    binding.list.visibility = View.VISIBLE
                    binding.contentLayout.visibility = View.VISIBLE
                } else {
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.list.visibility = View.GONE
                    binding.contentLayout.visibility = View.GONE
                }
                adapter.setData(this, vehicles)
                // Runs after setData so the saved position refers to the new rows.
                layoutManager.scrollToPositionWithOffset(scrollPosition, scrollOffset)
            }
        } else if (requestStatus == "400") {
            loadingDialog?.hide()
            binding.footerLayout.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
        } else if (requestStatus == "500") {
            loadingDialog?.hide()
            binding.footerLayout.visibility = View.VISIBLE
            binding.list.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
        }
    }

    /**
     * A "200" status clears the selection, shows the message and reloads with an empty search
     * text, whatever is in the box; other statuses only show the message.
     */
    override fun showLoading(requestStatus: String, remarks: String) {
        if (requestStatus == "200") {

            resetSelection()
            ToastUtils.show(remarks)
            presenter?.searchRecords(
                this,
                "",
                true
            )

        } else if (requestStatus == "400") {
            ToastUtils.show(remarks)
        } else if (requestStatus == "500") {
            ToastUtils.show(remarks)
        }
    }

    /**
     * Handles statuses the same way as showLoading: "200" clears, shows the message and reloads
     * unfiltered, while "400" and "500" only show the message.
     */
    override fun showFailure(requestStatus: String, remarks: String) {
        if (requestStatus == "200") {
            resetSelection()
            ToastUtils.show(remarks)
            presenter?.searchRecords(
                this,
                "",
                true
            )
        } else if (requestStatus == "400") {

            ToastUtils.show(remarks)
        } else if (requestStatus == "500") {
            ToastUtils.show(remarks)
        }
    }
}
