/*
 * Shows the annual-bill vehicles for one month and company as a checkable list, lets the user pick
 * up to 99 plates, and sends the picks back through EventBus. onCreate injects the route arguments
 * and then calls initViews. initViews seeds the selection from a comma-separated plate argument
 * and starts the first fetch. Every fetch rebuilds vehicles and re-applies checks from
 * selectedPlates, so picks survive new searches. The adapter listener keeps vehicles,
 * selectedPlates and count in step, and the confirm click posts them before finishing.
 */
package com.rennero.xlyk.app.my.view

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityMultipleLicensePlateAnnualBinding
import app.adapter.SwitchVehiclesAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.king.keyboard.KingKeyboard
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.bean.SwitchVehiclesBean
import com.rennero.xlyk.app.my.json.SwitchVehiclesAnnualJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import org.greenrobot.eventbus.ThreadMode
import event.PlateSelectEvent
import router.RouterManager
import toast.ToastUtils
import loading.LoadingDialog
import loading.LoadingDialogBuilder
import app.util.Logger
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.GsonUtil
import app.util.KeyboardHelper
import app.util.KeyboardUtil
import app.util.StatusBarUtil
import app.util.TextFallbacks

@Route(path = "/ui/MultipleLicensePlateAnnualActivity")
class MultipleLicensePlateAnnualActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityMultipleLicensePlateAnnualBinding

    var loadingDialog: LoadingDialog? = null
    private var keyboardHelper: KingKeyboard? = null

    /**
     * Number of picked plates, shown in titleText and sent with the event; raised and lowered
     * alongside selectedPlates.
     */
    var count = 0

    /**
     * Comma-separated plates that start out selected; an empty string means none.
     */
    @JvmField
    @Autowired(name = "licensePlateNumber")
    var licensePlateNumber: String? = ""

    /**
     * month and companiesId are sent unchanged as query parameters on every fetch.
     */
    @JvmField
    @Autowired(name = "month")
    var month: String? = ""

    @JvmField
    @Autowired(name = "annualState")
    var annualState: String? = ""

    @JvmField
    @Autowired(name = "companiesId")
    var companiesId: String? = ""

    /**
     * Created with the activity as its context, which is why it is not built in onCreate.
     */
    val adapter = SwitchVehiclesAdapter()
    val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    /**
     * Scratch list refilled from selectedPlates on each confirm click.
     */
    val plateNumbers = mutableListOf<String>()

    /**
     * Rows of the latest successful response, cleared on each one; the adapter's item indexes
     * point into this list.
     */
    val vehicles = mutableListOf<SwitchVehiclesBean>()
    /**
     * Picked plates, kept across searches even when a plate is not in the current results.
     */
    val selectedPlates = mutableListOf<String>()


    /**
     * The search filter is always read from etSearch, not from plateNumber; no cache is used, so
     * each call hits the server, with the token from SpUtil.
     */
    private fun loadSwitchVehicles(mContext: Context, plateNumber: String?) {
        EasyHttp.get("dashboard/app/annualBill")
            .headers("Authorization", SpUtil.getString2(this, "Authorization", ""))
            .params("month", month)
            .params("companyId", companiesId)
            .params("licensePlateNumber", binding.etSearch.text.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute<String>(object : SimpleCallBack<String>() {
                // Hides the loading dialog first, so it closes whether parsing succeeds or throws.
                override fun onSuccess(t: String?) {
                    loadingDialog?.hide()
                    vehicles.clear()
                    Logger.log("MultipleLicensePlateAnnualActivity", "车牌号列表--$t")
                    try {
                        val jsonParser = GsonUtil.fromJson2(t, SwitchVehiclesAnnualJson::class.java)
                        val code = jsonParser?.code
                        // Only code 200 fills the list; any other code or a parse exception shows
                        // the empty layout instead.
                        if (code == 200) {
                            val rows = jsonParser?.rows
                            val rowCount = rows?.size ?: 0
                            for (i in 0 until rowCount) {
                                val vehicle = SwitchVehiclesBean().apply {
                                    // Each row is copied field by field into a SwitchVehiclesBean
                                    // through the TextFallbacks helpers.
                                    id = TextFallbacks.emptyIfNull(jsonParser!!.rows[i].id.toString())
                                    this.plateNumber = TextFallbacks.dashIfNull(jsonParser!!.rows[i].licensePlateNumber)
                                    frameNumber = TextFallbacks.dashIfNull(jsonParser!!.rows[i].frameNumber)
                                    company = TextFallbacks.dashIfNull(jsonParser!!.rows[i].companyName)
                                }
                                vehicles.add(vehicle)
                            }

                            // 恢复已选车辆的勾选状态
                            for (i in 0 until vehicles.size) {
                                // Selected plates are matched by their list text: ["A1", "B2"]
                                // prints as "[A1, B2]". Stripping the brackets gives "A1, B2", and
                                // removing spaces and splitting gives A1 and B2. Any vehicle whose
                                // plateNumber equals one of them is checked.
                                if (selectedPlates.size > 0) {
                                    val plateNumbers = selectedPlates.toString().substring(1, selectedPlates.toString().length - 1)
                                    val number = ArrayList(listOf(*plateNumbers.replace(" ", "")
                                        .split(",").toTypedArray()))

                                    for (j in 0 until number.size) {
                                        if (number[j] == vehicles[i].plateNumber) {
                                            vehicles[i].isCheck = true
                                        }
                                    }
                                }
                            }

                            // A non-empty result shows the list and tab bar; an empty one shows
                            // listLayout.
                            if (vehicles.size > 0) {
                                binding.recyclerView.visibility = View.VISIBLE
                                binding.tabLayout.visibility = View.VISIBLE
                                binding.listLayout.visibility = View.GONE
                            } else {
                                binding.recyclerView.visibility = View.GONE
                                binding.tabLayout.visibility = View.GONE
                                binding.listLayout.visibility = View.VISIBLE
                            }
                            adapter.updateData(mContext, vehicles)
                        } else {
                            binding.recyclerView.visibility = View.GONE
                            binding.tabLayout.visibility = View.GONE
                            binding.listLayout.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        Logger.log("MultipleLicensePlateAnnualActivity", "车牌号列表Json解析失败")
                        binding.recyclerView.visibility = View.GONE
                        binding.tabLayout.visibility = View.GONE
                        binding.listLayout.visibility = View.VISIBLE
                    }
                }

                // Shows the empty state, then picks the toast by whether the network is reachable.
                override fun onError(e: ApiException) {
                    loadingDialog?.hide()
                    binding.recyclerView.visibility = View.GONE
                    binding.tabLayout.visibility = View.GONE
                    binding.listLayout.visibility = View.VISIBLE
                    if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                        ToastUtils.show(getString(R.string.str_get_no_network))
                    } else {
                        ToastUtils.show(getString(R.string.str_please_try_later))
                    }
                }
            })
    }

    override fun onClick(v: View?) {
        // The custom keyboard is hidden on every click, before the target is checked.
        keyboardHelper?.hide()
        when (v) {
            binding.headerBar.backButton -> {
                finish()
            }

            // Starts a search with the current text; the dialog shown here is hidden in either
            // callback.
            binding.submitText -> {
                binding.recyclerView.visibility = View.VISIBLE
                binding.listLayout.visibility = View.GONE
                KeyboardUtil.instance.hideKeyboard(this)
                loadingDialog?.show()
                loadSwitchVehicles(this, binding.etSearch.text.toString())
            }

            // Confirm: the event carries the list's string form, such as "[A1, B2]", plus count,
            // and the screen then closes.
            binding.subtitleText -> {
                plateNumbers.clear()
                // Every selected plate is collected here, including ones outside the current results.
                for (i in 0 until selectedPlates.size) {
                    plateNumbers.add(selectedPlates[i])
                }
                EventBus.getDefault().post(PlateSelectEvent(plateNumbers.toString(), count))
                finish()
            }


        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatusBarDarkMode(this)
        binding = ActivityMultipleLicensePlateAnnualBinding.inflate(layoutInflater)
        // The status bar colour below only takes effect with system-bar drawing on and
        // translucency off.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        //设置状态栏颜色
        window.statusBarColor = Color.parseColor("#FD7E32")
        setContentView(binding.root)

        supportActionBar?.hide()

        // Must run before initViews so licensePlateNumber, month and companiesId hold the routed
        // values.
        RouterManager.getInstance().inject(this)

        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in onStart.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        keyboardHelper?.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: Any?) {
    }

    override fun onPause() {
        super.onPause()
        keyboardHelper?.hide()
    }

    override fun onResume() {
        super.onResume()
        keyboardHelper?.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The check stops a second registration when onStart runs again after the activity was
        // stopped.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun initViews() {
        binding.headerBar.titleText.text = "选择车辆"
        binding.headerBar.backButton.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.submitText.setOnClickListener(this)
        binding.tabLayout.visibility = View.GONE
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // The shimmer loading view covers the RecyclerView right away, covering the first fetch
        // started below.
        loadingDialog = LoadingDialogBuilder.bind(binding.recyclerView)
            .adapter(adapter) // RecyclerView的适配器
            .load(R.layout.find_list_loading) // 自定义loading对话框布局
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.theme_color)
            .show() // 返回加载对话框

        // The search box uses KingKeyboard inside llKeyBoardParent; its done key runs the same
        // search as submitText, passing the application context.
        val keyboard = KingKeyboard(this, binding.llKeyBoardParent, null)
        keyboardHelper = keyboard
        KeyboardHelper.bind(keyboard, binding.etSearch)
        keyboardHelper?.setOnKeyDoneListener(object : KingKeyboard.OnKeyDoneListener {
            override fun onKeyDone(v: View?, index: Int) {
                binding.recyclerView.visibility = View.VISIBLE
                binding.listLayout?.visibility = View.GONE
                loadingDialog?.show()
                loadSwitchVehicles(MyApplication.application, binding.etSearch.text.toString())
            }
        })

        // Seeds the selection: "A1,B2" splits into two entries, and count becomes 2. Each piece is
        // added and counted, repeats included.
        if (licensePlateNumber.toString() != "") {
            val licensePlateNumbers = ArrayList(listOf(*licensePlateNumber.toString().split(",").toTypedArray()))
            for (i in 0 until licensePlateNumbers.size) {
                selectedPlates.add(licensePlateNumbers[i])
                count++
            }
        }
        // Shows the seeded count before the first response arrives.
        binding.titleText.text = count.toString()

        // The query comes from etSearch, so this first list is filtered by whatever that box
        // holds.
        loadSwitchVehicles(this, "")

        adapter.setListener(object : SwitchVehiclesAdapter.OnVehicleActionListener {
            override fun onItemAction(
                context: Context,
                index: Int,
                itemIsChecked: Boolean,
                serviceStatus: String,
                extendFlag: String
            ) {
                // itemIsChecked is the state before the tap, so a checked row is unchecked and its
                // plate removed.
                if (itemIsChecked) {
                    count--
                    vehicles[index].isCheck = false
                    // Removes only the first equal entry in selectedPlates.
                    selectedPlates.remove(vehicles[index].plateNumber.toString())
                } else {
                    // Adding is refused once count reaches 99: at 98 a tap succeeds, and at 99 it
                    // only shows the toast.
                    if (count >= 99) {
                        ToastUtils.show("最多只能选择99辆")
                    } else {
                        count++
                        vehicles[index].isCheck = true
                        selectedPlates.add(vehicles[index].plateNumber.toString())
                    }
                }
                // The count label and adapter are refreshed after every tap, including a refused
                // one.
                binding.titleText.text = count.toString()
                adapter.updateData(context, vehicles)
            }
        })
    }

}
