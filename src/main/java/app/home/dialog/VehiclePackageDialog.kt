/*
 * Shows a bottom sheet with a fixed list of education levels in a two-column grid and lets the
 * user pick at most one. setSelectedName, called before the view is created, marks the matching
 * level as checked when setupViews builds the rows. Item taps toggle the check state and refresh
 * the adapter. The confirm text reports the checked name through SelectListener.onSelect, or an
 * empty string when none is checked, while the close container reports onClose.
 */
package app.home.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseBottomSheet
import app.binding.DialogChooseEducationBinding
import app.travel.ui.VehiclePackageAdapter
import app.util.ScreenUtil
import com.rennero.xlyk.app.vehicle.bean.VehiclePackageTypeBean
import com.rennero.xlyk.application.MyApplication

/**
 * 学历底部选择弹窗
 */
class VehiclePackageDialog : BaseBottomSheet(), View.OnClickListener {

    /**
     * 弹窗当前选中项名称
     */
    private var selectedName: String = ""

    /**
     * 弹窗点击监听
     */
    interface SelectListener {
        /**
         * Receives the chosen level name, or an empty string if nothing is checked at confirm
         * time.
         */
        fun onSelect(type: String)
        fun onClose()
    }

    /**
     * 学历层次
     */
    private val levels = arrayOf("博士后", "博士", "硕士", "研究生", "本科", "专科", "高中/职中/中专", "初中", "小学")

    /**
     * 列表样式
     */
    private val layoutManager = GridLayoutManager(MyApplication.application, 2, GridLayoutManager.VERTICAL, false)

    /**
     * 列表适配器
     */
    private val adapter = VehiclePackageAdapter()

    /**
     * 选项列表
     */
    private val packageBeans = mutableListOf<VehiclePackageTypeBean>()

    /**
     * 布局binding
     */
    private lateinit var binding: DialogChooseEducationBinding

    /**
     * 设置弹窗点击监听
     *
     * @param listener 弹窗点击监听
     */
    fun setListener(listener: SelectListener?) {
        this.listener = listener
    }

    /**
     * 弹窗点击监听
     */
    private var listener: SelectListener? = null

    /**
     * 设置当前选中项
     *
     * @param currentSelectName 当前选中项名称
     */
    fun setSelectedName(currentSelectName: String) {
        // Compared by exact string equality against the levels when setupViews runs; a name not in
        // the array checks nothing.
        this.selectedName = currentSelectName
    }

    /**
     * 设置相关视图
     */
    fun setupViews() {
        binding.containerThree.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        // Keeps the confirm text enabled and fully opaque, so the user can confirm with no
        // selection.
        binding.titleText.alpha = 1f
        binding.titleText.isEnabled = true
        binding.recyclerView.layoutManager = GridLayoutManager(MyApplication.application, 2, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // Rebuilt from levels on each call, so checks from a previous run are dropped and only
        // selectedName counts.
        packageBeans.clear()
        for (i in levels.indices) {
            val bean = VehiclePackageTypeBean()
            if (selectedName == levels[i]) {
                bean.isCheck = true
            }
            bean.comboName = levels[i]
            packageBeans.add(bean)
        }
        adapter.setData(requireContext(), packageBeans)
        adapter.setOnItemClickListener(object : VehiclePackageAdapter.PackageItemClickListener {
            override fun onItemClick(context: Context, position: Int, name: String, isSelected: Boolean) {
                // Tapping an already checked item unchecks it, leaving no selection.
                if (isSelected) {
                    packageBeans[position].isCheck = false
                } else {
                    // Clearing every row before checking one keeps the list single-choice.
                    for (i in packageBeans.indices) {
                        //单选，全部为false
                        packageBeans[i].isCheck = false
                    }
                    //选中赋值true
                    packageBeans[position].isCheck = true
                }
                //更新列表
                adapter.setData(requireContext(), packageBeans)
            }
        })
    }

    override fun onClick(v: View?) {
        if (v == binding.containerThree) {
            //点击关闭
            listener?.onClose()
        } else if (v == binding.titleText) {
            //点击确定
            var selected = ""
            // Keeps the last checked name; since at most one row is checked, this is the only one.
            for (i in packageBeans.indices) {
                if (packageBeans[i].isCheck) {
                    selected = packageBeans[i].comboName.toString()
                }
            }
            listener?.onSelect(selected)
        }
    }

    /**
     * 弹窗高度
     *
     * @return 高度
     */
    override fun getDialogHeight(): Int {
        // Height depends only on half the screen height, not on the number of levels.
        return resources.displayMetrics.heightPixels - ScreenUtil.getHalfScreenHeight(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DialogChooseEducationBinding.inflate(layoutInflater, container, false)
        setupViews()//设置相关视图
        return binding.root
    }
}
