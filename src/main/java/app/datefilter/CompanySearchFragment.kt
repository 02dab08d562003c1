/*
 * Shows a bottom sheet that fetches a company list from the "system/company/viewList" endpoint,
 * filtered by the search box text, and lets the user check one entry to hand back through
 * CompanySelectListener. onCreateView inflates the binding and calls initViews, which wires
 * clicks, the search key, scroll tracking and row selection, builds the loading dialog, and then
 * starts the first load. Every load goes through loadCompanies, whose callback rebuilds the shared
 * companies list, switches between the list and moreLayout, and scrolls back to the position the
 * scroll listener last recorded. The selection is held twice: in each bean's isCheck for display,
 * and in selectedId/selectedName, which are read when titleText is clicked.
 */
package app.datefilter

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogTransferLayoutBinding
import app.util.GsonUtil
import app.util.InputUtil
import app.util.KeyboardUtil
import app.util.Logger
import app.util.ScreenUtil
import app.util.SpUtil
import app.util.TextFallbacks
import app.vehicle.adapter.CompanyListAdapter
import base.BaseBottomSheet
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.bean.CompanyListBean
import com.rennero.xlyk.app.vehicle.json.CompanyListJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import loading.LoadingDialog
import loading.LoadingDialogBuilder

class CompanySearchFragment : BaseBottomSheet(), View.OnClickListener {
    private lateinit var binding: DialogTransferLayoutBinding
    /**
     * Adapter position of the topmost attached row, kept current by the scroll listener and reset
     * to 0 for each new search; with firstVisibleOffset (that row's top in pixels, negative when
     * partly scrolled off) it restores the scroll after every setData.
     */
    var firstVisiblePosition: Int = 0
    var firstVisibleOffset: Int = 0
    private var listener: CompanySelectListener? = null
    /**
     * Backing list handed to the adapter; the position passed to onCompanySelected indexes into
     * it, so its order must match what the adapter shows.
     */
    private val companies: MutableList<CompanyListBean> = mutableListOf()
    /**
     * Empty until a row is picked; titleText still reports them if nothing was chosen.
     */
    var selectedId: String = ""
    var selectedName: String = ""
    private var pageNum: Int = 1
    private var pageSize: Int = 30
    var loadingDialog: LoadingDialog? = null
    val adapter = CompanyListAdapter()
    /**
     * Replaced in initViews before it is attached; scrollToPositionWithOffset only has an effect
     * on the instance the RecyclerView actually uses.
     */
    var layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
    companion object {
        private const val TAG = "TransferDialog"
    }

    fun setListener(listener: CompanySelectListener?) {
        this.listener = listener
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Applied to the hosting activity's window, not to the sheet's own dialog window.
        this.activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Must happen before initViews, since every step there reads binding.
        binding = DialogTransferLayoutBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    fun initViews() {
        // 设置点击事件
        binding.areaLayout.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.countText.setOnClickListener(this)
        binding.typeLayout.setOnClickListener(this)
        // 禁用上下拉刷新功能
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)
        // 设置搜索图标与输入内容相互关联
        InputUtil.bindClearButton(binding.searchInput, binding.searchIcon)

        layoutManager = LinearLayoutManager(MyApplication.application, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        // 设置文本输入法键盘确认响应
        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action starts a reload; returning false leaves the
                // event to default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // 没有更多记录显示隐藏
                    pageNum = 1
                    firstVisiblePosition = 0
                    firstVisibleOffset = 0
                    binding.moreLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    // 设置加载动画视图
                    loadingDialog?.show()
                    // 收起输入法键盘
                    KeyboardUtil.hideKeyboard(requireActivity())
                    // 加载数据
                    loadCompanies(binding.searchInput.text.toString(), pageNum.toString(), pageSize.toString(), true)
                }
                return false
            }
        })

        // 记录第一个可见项的位置和偏移量
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For a vertical LinearLayoutManager child 0 is the top row, even if partly
                // hidden; e.g. item 5 with 40 px above the edge records position 5, offset -40.
                val firstVisibleChild = recyclerView.layoutManager?.getChildAt(0)
                firstVisibleChild?.let {
                    // 获取当前可见项的位置
                    firstVisiblePosition = recyclerView.layoutManager?.getPosition(it)!!
                    // 获取可见项的偏移量
                    recyclerView.layoutManager?.getChildAt(0)?.let { child ->
                        firstVisibleOffset = child.top
                    }
                }
            }
        })

        // 设置列表项选择事件
        adapter.setListener(object: CompanyListAdapter.CompanyListener{
            // Clearing every isCheck first keeps exactly one row checked; picking row 3 after row
            // 1 leaves only row 3 true, then setData redraws and the saved scroll stops the list
            // jumping to the top.
            override fun onCompanySelected(context: Context, position: Int, checked: Boolean, id: String, name: String) {
                // 重置其他选项为未选状态
                for (i in 0 until companies.size) {
                    companies[i].isCheck = false
                }
                companies[position].isCheck = true
                selectedId = id
                selectedName = name
                // 刷新数据
                adapter.setData(context, companies)
                // 以此方式将第一个可见项设置为之前记录的位置和偏移量
                layoutManager.scrollToPositionWithOffset(firstVisiblePosition, firstVisibleOffset)
            }
        })

        // Built before the first load so the callbacks' hide() has a dialog; the initial load does
        // not call show().
        loadingDialog = LoadingDialogBuilder.create(binding.recyclerView)
            .setAdapter(adapter).setEmptyView(R.layout.empty_holder)
            .setCancelable(true).setOffset(20)
            .setTimeout(2000).setBackground(R.drawable.bg_loading_dialog)
            .build()

        // Initial load uses whatever the search box holds and reset=true.
        loadCompanies(binding.searchInput.text.toString(), pageNum.toString(), pageSize.toString(), true)
    }

    override fun onClick(view: View?) {
        when(view){
            // Closes without reporting a selection, unlike titleText, which reports and then
            // closes.
            binding.areaLayout ->{
                // 取消
                listener?.onClose()
            }
            binding.titleText->{
                // 确定
                listener?.onSelect(selectedId, selectedName)
                listener?.onClose()
            }
            // Same reset-and-reload steps as the keyboard search action.
            binding.countText->{//立即更新
                //没有更多记录显示隐藏
                pageNum = 1
                firstVisiblePosition = 0
                firstVisibleOffset = 0
                binding.moreLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // 设置加载动画视图
                loadingDialog?.show()
                // 收起输入法键盘
                KeyboardUtil.hideKeyboard(requireActivity())
                // 加载数据
                loadCompanies(binding.searchInput.text.toString(), pageNum.toString(), pageSize.toString(), true)
            }
            // Only clears the text; the list is not reloaded until a search is triggered.
            binding.typeLayout->{
                binding.searchInput.text.clear()
            }
        }
    }


    /**
     * 加载公司列表
     */
    fun loadCompanies(name: String?, pageNum: String?, pageSize: String?, reset: Boolean) {
        // 获取公司列表
        EasyHttp.get("system/company/viewList")
            // 给当前请求添加Header
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            // 给当前请求添加参数
            .params("name", name)
            // 设置缓存的key
            .cacheKey("")
            // 设置缓存模式
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String?>() {
                // On a request error the list is hidden and moreLayout shown, but companies and
                // the adapter keep their previous rows.
                override fun onError(e: ApiException) {
                    loadingDialog?.hide()
                    binding.refreshLayout.finishRefresh()
                    // 显示没有更多记录提示
                    binding.moreLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    Logger.log("UnapprovedListModel", "获取上牌公司列表错误$e")
                }

                override fun onSuccess(t: String?) {
                    loadingDialog?.hide()
                    binding.refreshLayout.finishRefresh()
                    Logger.log(TAG, "上牌公司列表--$t")
                    try {
                        val companyListJson: CompanyListJson? =
                            GsonUtil.fromJson2(t, CompanyListJson::class.java)
                        // A null parse or any code other than 200 goes to the else branch, which
                        // shows the empty state and leaves companies untouched.
                        if (companyListJson != null && companyListJson.code == 200) {
                            // With reset=false the new rows are appended after the existing ones.
                            if (reset) {
                                companies.clear()
                            }
                            // Each returned row becomes a new CompanyListBean with isCheck left at
                            // its default, so a reload drops any earlier checked state.
                            for (i in companyListJson.rows.indices) {
                                val company: CompanyListBean = CompanyListBean()
                                company.company = TextFallbacks.emptyIfNull(companyListJson.rows[i].name)
                                company.id = TextFallbacks.emptyIfNull(companyListJson.rows[i].id.toString())
                                companies.add(company)
                            }
                            // Decided on the merged total, so with reset=false an empty response
                            // still shows the list if earlier rows exist.
                            if (companies.size > 0) {
                                // 隐藏没有更多记录提示
                                binding.moreLayout.visibility = View.GONE
                                binding.recyclerView.visibility = View.VISIBLE
                            } else {
                                // 显示没有更多记录提示
                                binding.moreLayout.visibility = View.VISIBLE
                                binding.recyclerView.visibility = View.GONE
                            }
                            // After a new search the saved position was zeroed, so the scroll
                            // lands on the first row.
                            adapter.setData(MyApplication.application, companies)
                            // 以此方式将第一个可见项设置为之前记录的位置和偏移量
                            layoutManager.scrollToPositionWithOffset(firstVisiblePosition, firstVisibleOffset)
                        } else {
                            // 显示没有更多记录提示
                            binding.moreLayout.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            binding.refreshLayout.finishLoadMore()
                            binding.refreshLayout.finishRefresh()
                        }
                    } catch (e: Exception) {
                        loadingDialog?.hide()
                        binding.refreshLayout.finishRefresh()
                        binding.moreLayout.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                        Logger.log(TAG, "上牌公司列表JSON解析出错")
                    }
                }
            })
    }

    /**
     * 点击事件监听回调接口
     */
    interface CompanySelectListener {
        /**
         * 选择事件回调函数
         * @param id 选中id
         * @param name 选中名称
         */
        fun onSelect(id: String, name: String)

        /**
         * 取消事件回调函数
         */
        fun onClose()
    }

    /**
     * Sheet height is the screen height minus ScreenUtil.getThirdCellHeight; e.g. a 2340 px screen
     * with a 300 px cell gives 2040 px.
     */
    override fun getContentHeight(): Int {
        return resources.displayMetrics.heightPixels- ScreenUtil.getThirdCellHeight(context)
    }
}
