/*
 * Shows a bottom sheet where the user picks a region in three linked levels from the bundled
 * region_s.json asset, grouping each level's entries under pinyin initials in one RecyclerView.
 * Every load, whether from a tab click or an item click, re-reads and re-parses the asset,
 * rebuilds titleList from scratch, hands it to GroupAdapter, plays the bottom-up layout animation
 * and scrolls to the position saved for the current selectLv. Item clicks advance selectLv and
 * store the chosen name and code for that level, and a level-3 click reports all six values
 * through RegionSelectListener. setDefaultRegion has to run before onCreateView, since initViews
 * reads the defaults only once.
 */
package bratetix

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GroupAdapter
import app.base.BaseBottomSheet
import app.binding.LayoutListStickyBinding
import text.StringUtils
import app.ui.adapter.GroupedRecyclerViewAdapter
import app.ui.holder.ItemViewHolder
import app.util.AssetFileReader
import app.util.JsonUtils
import app.util.ScreenUtil
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.bean.ChildEntity
import com.rennero.xlyk.app.my.bean.GroupEntity
import com.rennero.xlyk.app.my.bean.RegionBean
import com.rennero.xlyk.app.my.json.Children
import com.rennero.xlyk.app.my.json.RegionJson
import com.rennero.xlyk.app.my.json.RegionJsonSubListItem
import com.rennero.xlyk.application.MyApplication

// 地区选择对话框，基于原生RecyclerView实现三级联动选择
class BrateTixDialog : BaseBottomSheet(), View.OnClickListener {
    // 地区选择监听器
    var selectListener: RegionSelectListener? = null
    // 视图绑定
    private lateinit  var binding : LayoutListStickyBinding

    /**
     * Built in initViews with titleList still null; every later load replaces its groups through
     * setGroups, and loadFirstLevel also attaches it to the list again.
     */
    lateinit var groupedListAdapter: GroupAdapter

    // 记录不同级别的滚动位置
    var lv1TopPosition = 0  // 省/市级别顶部位置
    var lv1Offset = 0       // 省/市级别偏移量
    var lv2TopPosition = 0  // 市/区级别顶部位置
    var lv2Offset = 0       // 市/区级别偏移量
    var lv3TopPosition = 0  // 区/街道级别顶部位置
    var lv3Offset = 0       // 区/街道级别偏移量
    /**
     * Also chooses which saved position pair the scroll listener writes and which pair each load
     * restores afterwards.
     */
    var selectLv = 0        // 当前选中的级别（0:省/市, 1:市/区, 2:区/街道）

    // 地区数据列表
    private var titleList: ArrayList<GroupEntity>? = null     // 分组列表
    /**
     * Scratch list: each load assigns a fresh list per group and that GroupEntity keeps it, so
     * after a load this field points at the last group's children.
     */
    private var childList: ArrayList<ChildEntity>? = null   // 子项列表
    // 默认选中的地区名称
    private var lv1TitleDefault = ""             // 默认省/市名称
    private var lv2TitleDefault = ""             // 默认市/区名称
    private var lv3TitleDefault = ""             // 默认区/街道名称
    // 用于处理地区数据相关的字段
    private val mLayoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private val mTagDatas: MutableList<RegionBean> = ArrayList() // 标签数据列表
    // 当前选中的地区名称列表
    private var lv1Title: String = "" // 第一级（省/市）名称
    private var lv2Title: String = "" // 第二级（市/区）名称
    private var lv3Title: String = "" // 第三级（区/街道）名称
    // 当前选中的地区代码
    private var lv1Code: String = "" // 第一级（省/市）代码
    private var lv2Code: String = "" // 第二级（市/区）代码
    private var lv3Code: String = "" // 第三级（区/街道）代码
    /**
     * Shared by the second- and third-level loops; after an inner loop it holds the prefix of the
     * last entry examined, and that value decides whether the group is added.
     */
    private var code_temp = ""    // 临时存储地区代码前缀
    /**
     * Holds the pinyin initial of the last entry added, so each group is titled by its last
     * matching entry.
     */
    private var groupTitle = ""   // 当前分组标题
    // 地区选择监听器接口
    interface RegionSelectListener {
        // 地区选择回调
        // 参数: 省/市名称, 市/区名称, 区/街道名称, 省/市代码, 市/区代码, 区/街道代码
        fun onRegionSelected(lv1Title: String, lv2Title: String, lv3Title: String, lv1Code: String, lv2Code: String, lv3Code: String)

        // 关闭对话框回调
        fun onClose()
    }
    // 处理点击事件
    override fun onClick(view: View?) {
        // Each tab click sets selectLv before loading so that the load restores that level's saved
        // scroll position; tabs two and three filter by the stored parent codes lv1Code and
        // lv2Code.
        if (view == binding.ivClose) {
            // 点击关闭按钮
            selectListener?.onClose()
        } else if (view == binding.tvLevelOne) {
            // 点击省/市选项卡
            selectLv = 0
            mTagDatas.clear() // 清空标签数据

            // 更新选项卡样式
            binding.tvLevelOne.setTextColor(Color.parseColor("#FF5E27"))
            binding.tvLevelTwo.setTextColor(Color.parseColor("#000000"))
            binding.tvLevelThree.setTextColor(Color.parseColor("#000000"))
            // All three tabs are shown again, undoing the GONE that a level-1 item click puts on
            // tab three.
            binding.tvLevelOne.setVisibility(View.VISIBLE)
            binding.tvLevelTwo.setVisibility(View.VISIBLE)
            binding.tvLevelThree.setVisibility(View.VISIBLE)

            // 加载第一级省/市数据
            loadFirstLevel()
        } else if (view == binding.tvLevelTwo) {
            // 点击市/区选项卡
            selectLv = 1
            mTagDatas.clear() // 清空标签数据

            // 更新选项卡样式
            binding.tvLevelOne.setTextColor(Color.parseColor("#000000"))
            binding.tvLevelTwo.setTextColor(Color.parseColor("#FF5E27"))
            binding.tvLevelThree.setTextColor(Color.parseColor("#000000"))
            binding.tvLevelOne.setVisibility(View.VISIBLE)
            binding.tvLevelTwo.setVisibility(View.VISIBLE)
            binding.tvLevelThree.setVisibility(View.VISIBLE)

            // 加载第二级市/区数据
            filterSecondLevel(lv1Code)
        } else if (view == binding.tvLevelThree) {
            // 点击区/街道选项卡
            selectLv = 2
            mTagDatas.clear() // 清空标签数据

            // 更新选项卡样式
            binding.tvLevelOne.setTextColor(Color.parseColor("#000000"))
            binding.tvLevelTwo.setTextColor(Color.parseColor("#000000"))
            binding.tvLevelThree.setTextColor(Color.parseColor("#FF5E27"))
            binding.tvLevelOne.setVisibility(View.VISIBLE)
            binding.tvLevelTwo.setVisibility(View.VISIBLE)
            binding.tvLevelThree.setVisibility(View.VISIBLE)

            // 加载第三级区/街道数据
            filterThirdLevel(lv2Code)
        }
    }
    // 创建对话框视图
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 设置窗口输入法模式
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // 初始化视图绑定
        binding = LayoutListStickyBinding.inflate(layoutInflater, container, false)
        // initViews reads binding, so it has to follow the inflate.
        initViews()

        return binding.root
    }
    // 初始化视图
    private fun initViews() {
        // 初始化点击事件监听
        binding.ivClose.setOnClickListener(this)     // 关闭按钮点击事件
        binding.tvLevelOne.setOnClickListener(this)     // 省/市选项卡点击事件
        binding.tvLevelTwo.setOnClickListener(this)     // 市/区选项卡点击事件
        binding.tvLevelThree.setOnClickListener(this)     // 区/街道选项卡点击事件

        // 设置RecyclerView
        groupedListAdapter = GroupAdapter(requireContext(), titleList)
        binding.rvRegion.setLayoutManager(mLayoutManager)
        binding.rvRegion.setAdapter(groupedListAdapter)

        // 监听滚动事件，记录当前位置
        binding.rvRegion.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Saves the adapter position and pixel top of the first attached child for the level
            // on screen, so a later load of that level can restore it; with selectLv 1, a top
            // child at position 7 whose top is -40 stores lv2TopPosition 7 and lv2Offset -40.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                val topView = layoutManager?.getChildAt(0)

                // With no attached child, as in an empty list, the saved values stay unchanged.
                if (topView != null) {
                    when (selectLv) {
                        0 -> {
                            // 记录省/市级别的滚动位置
                            lv1TopPosition = recyclerView.layoutManager?.getPosition(topView)!!
                            recyclerView.layoutManager?.getChildAt(0)?.let {
                                lv1Offset = it.top
                            }

                        }
                        1 -> {
                            // 记录市/区级别的滚动位置
                            lv2TopPosition = recyclerView.layoutManager?.getPosition(topView)!!
                            recyclerView.layoutManager?.getChildAt(0)?.let {
                                lv2Offset = it.top
                            }
                        }
                        2 -> {
                            // 记录区/街道级别的滚动位置
                            lv3TopPosition = recyclerView.layoutManager?.getPosition(topView)!!
                            recyclerView.layoutManager?.getChildAt(0)?.let {
                                lv3Offset = it.top
                            }
                        }
                    }
                }
            }
        })

        // 设置子项点击监听
        groupedListAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            onChildItemClick(adapter, holder, groupPosition, childPosition)
        }

        // A non-empty default first-level name means setDefaultRegion ran, so the dialog opens
        // straight on the third level under lv2Code with tab three highlighted; lv3Code stays
        // empty until a level-3 item is clicked.
        if (!StringUtils.isEmpty(lv1TitleDefault)) {
            // 使用默认值初始化
            lv1Title = lv1TitleDefault
            lv2Title = lv2TitleDefault
            lv3Title = lv3TitleDefault

            // 更新选项卡显示
            binding.tvLevelOne.setText(lv1Title)
            binding.tvLevelTwo.setText(lv2Title)
            binding.tvLevelThree.setText(lv3Title)

            // 更新选项卡样式
            binding.tvLevelOne.setTextColor(Color.parseColor("#000000"))
            binding.tvLevelTwo.setTextColor(Color.parseColor("#000000"))
            binding.tvLevelThree.setTextColor(Color.parseColor("#FF5E27"))
            binding.tvLevelOne.setVisibility(View.VISIBLE)
            binding.tvLevelTwo.setVisibility(View.VISIBLE)
            binding.tvLevelThree.setVisibility(View.VISIBLE)

            // 加载对应的区/街道数据
            filterThirdLevel(lv2Code)
        } else {
            // 初始加载全部数据
            val json =
                AssetFileReader.readAsset(requireContext(), "region_s.json")
            // The parsed root is indexed as a list of lists, and each outer entry becomes one
            // group of first-level items.
            val regionList = JsonUtils.fromJson2(json, RegionJson::class.java)
            // 清理数据
            titleList?.clear()
            childList?.clear()
            titleList = ArrayList()

            var isData = false
            for (i in regionList.indices) {
                childList = ArrayList()
                isData = false
                for (j in regionList[i].indices) {
                    if (childList != null) {
                        // 对当前选中项进行标记
                        childList!!.add(
                            ChildEntity(
                                "",
                                regionList[i]!![j].name,
                                regionList[i]!![j].code, 1,
                                !StringUtils.isEmpty(lv1Title) && lv1Title == regionList[i]!![j].name
                            )
                        )
                    }
                    // The group is titled by the first pinyin character of its last item; this
                    // needs a non-empty pinyin, as no try surrounds it.
                    groupTitle = regionList[i]!![j].pinyin.substring(0, 1)
                    isData = true
                }
                // An empty inner list yields no group, so a header never appears without items.
                if (isData) {
                    titleList!!.add(GroupEntity(groupTitle, "", childList))
                }
            }
            // 更新适配器数据
            groupedListAdapter.setGroups(titleList)

            // Unlike loadFirstLevel, this first load neither attaches the adapter again nor
            // restores a scroll position.
            playLayoutAnimation()
        }
    }
    // 子项点击事件
     private fun onChildItemClick(
        adapter1: GroupedRecyclerViewAdapter,
        holder: ItemViewHolder,
        groupPosition: Int,
        childPosition: Int
    ) {
        // The level stored in the ChildEntity (1, 2 or 3, set when the list was built) picks the
        // step; a null lookup matches no branch and the click does nothing.
        when (titleList?.get(groupPosition)?.children?.get(childPosition)?.level) {
            1 -> {
                // 点击省/市级别
                selectLv = 1
                // Records the parent that tab two later filters by; second- and third-level titles
                // and codes from an earlier pick are left as they were.
                lv1Title = titleList?.get(groupPosition)?.children?.get(childPosition)?.name.toString()
                lv1Code = titleList?.get(groupPosition)?.children?.get(childPosition)?.code.toString()
                binding.tvLevelOne.setText(lv1Title)
                binding.tvLevelTwo.setText("请选择")
                binding.tvLevelThree.setText("")

                // 更新选项卡样式
                binding.tvLevelOne.setTextColor(Color.parseColor("#000000"))
                binding.tvLevelTwo.setTextColor(Color.parseColor("#FF5E27"))
                binding.tvLevelThree.setTextColor(Color.parseColor("#000000"))
                binding.tvLevelOne.setVisibility(View.VISIBLE)
                binding.tvLevelTwo.setVisibility(View.VISIBLE)
                // Tab three stays hidden until a second-level item is chosen.
                binding.tvLevelThree.setVisibility(View.GONE)

                // 加载市/区级别数据
                filterSecondLevel(titleList?.get(groupPosition)?.children?.get(childPosition)?.code.toString())
            }
            2 -> {
                // 点击市/区级别
                selectLv = 2
                // selectLv was set to 2 just above, so filterThirdLevel restores the third-level
                // scroll position.
                lv2Title = titleList?.get(groupPosition)?.children?.get(childPosition)?.name.toString()
                lv2Code = titleList?.get(groupPosition)?.children?.get(childPosition)?.code.toString()
                binding.tvLevelTwo.setText(lv2Title)
                binding.tvLevelThree.setText("请选择")

                // 更新选项卡样式
                binding.tvLevelOne.setTextColor(Color.parseColor("#000000"))
                binding.tvLevelTwo.setTextColor(Color.parseColor("#000000"))
                binding.tvLevelThree.setTextColor(Color.parseColor("#FF5E27"))
                binding.tvLevelOne.setVisibility(View.VISIBLE)
                binding.tvLevelTwo.setVisibility(View.VISIBLE)
                binding.tvLevelThree.setVisibility(View.VISIBLE)

                // 加载区/街道级别数据
                filterThirdLevel(titleList?.get(groupPosition)?.children?.get(childPosition)?.code.toString())
            }
            // A third-level click neither changes selectLv nor reloads the list; it only reports
            // all six stored values, and nothing here closes the dialog.
            3 -> {
                // 点击区/街道级别
                lv3Title = titleList?.get(groupPosition)?.children?.get(childPosition)?.name.toString()
                lv3Code = titleList?.get(groupPosition)?.children?.get(childPosition)?.code.toString()
                binding.tvLevelThree.setText(lv3Title)

                // 更新选项卡样式
                binding.tvLevelOne.setTextColor(Color.parseColor("#000000"))
                binding.tvLevelTwo.setTextColor(Color.parseColor("#000000"))
                binding.tvLevelThree.setTextColor(Color.parseColor("#FF5E27"))
                binding.tvLevelOne.setVisibility(View.VISIBLE)
                binding.tvLevelTwo.setVisibility(View.VISIBLE)
                binding.tvLevelThree.setVisibility(View.VISIBLE)

                // 回调选择结果
                selectListener?.onRegionSelected(lv1Title, lv2Title, lv3Title, lv1Code, lv2Code, lv3Code)
            }
        }
    }
    // 播放列表布局动画
    private fun playLayoutAnimation() {
        // Loads the bottom-up layout animation and schedules it to run on the list's next layout
        // pass.
        val controller = AnimationUtils.loadLayoutAnimation(
            context, R.anim.layout_animation_from_bottom
        )
        binding.rvRegion.setLayoutAnimation(controller)
        binding.rvRegion.scheduleLayoutAnimation()
    }

    // 设置默认地区
    public fun setDefaultRegion(oneTitle: String, twoTitle: String, threeTitle: String, oneCode: String, twoCode: String) {
        // Only read by initViews when the view is created. The two codes go straight into lv1Code
        // and lv2Code, and lv2Code is what the opening third-level load filters by.
        this.lv1TitleDefault = oneTitle
        this.lv2TitleDefault = twoTitle
        this.lv3TitleDefault = threeTitle
        this.lv1Code = oneCode
        this.lv2Code = twoCode
    }
    // 重写最大高度
    override fun getMaxHeight(): Int {
        // The sheet's maximum height is the screen height in pixels minus ScreenUtil's third cell
        // height.
        val screenHeight = resources.displayMetrics.heightPixels
        val thirdCellHeight = ScreenUtil.getThirdCellHeight(context)
        return screenHeight - thirdCellHeight
    }
    // 加载第一级省/市数据
    private fun loadFirstLevel() {
        // Same build as the first-load branch of initViews, with the previously chosen first-level
        // entry marked through lv1Title.
        val json = AssetFileReader.readAsset(requireContext(), "region_s.json")
        val regionList = JsonUtils.fromJson2(json, RegionJson::class.java)
        // 清理数据
        titleList?.clear()
        childList?.clear()
        titleList = ArrayList()

        var isData = false
        for (i in regionList.indices) {
            childList = ArrayList()
            isData = false
            for (j in regionList[i].indices) {
                if (childList != null) {
                    // 对当前选中项进行标记
                    childList!!.add(
                        ChildEntity(
                            "",
                            regionList[i]!![j].name,
                            regionList[i]!![j].code, 1,
                            !StringUtils.isEmpty(lv1Title) && lv1Title == regionList[i]!![j].name
                        )
                    )
                }
                groupTitle = regionList[i]!![j].pinyin.substring(0, 1)
                isData = true
            }
            if (isData) {
                titleList!!.add(GroupEntity(groupTitle, "", childList))
            }
        }

        // 更新适配器数据
        groupedListAdapter.setGroups(titleList)
        binding.rvRegion.setAdapter(groupedListAdapter)
        playLayoutAnimation()

        // 滚动到上次记录的位置
        when (selectLv) {
            // Reached only from the first-level tab, which sets selectLv to 0, so this first
            // branch is the one taken.
            0 -> mLayoutManager.scrollToPositionWithOffset(lv1TopPosition, lv1Offset)
            1 -> mLayoutManager.scrollToPositionWithOffset(lv2TopPosition, lv2Offset)
            2 -> mLayoutManager.scrollToPositionWithOffset(lv3TopPosition, lv3Offset)
        }
    }
    // 加载第二级市/区数据
    private fun filterSecondLevel(code: String) {
        // Walks the children of every first-level item, one candidate group per inner list, and
        // keeps the entries whose code prefix matches code.
        titleList?.clear()
        childList?.clear()
        titleList = ArrayList()

        val json = AssetFileReader.readAsset(requireContext(), "region_s.json")
        val regionList = JsonUtils.fromJson2(json, RegionJson::class.java)
        var isData = false

        // 遍历找到匹配的市/区级别数据
        for (i in regionList.indices) {
            for (j in regionList[i].indices) {
                var childCodeLength = 0
                // Items that cannot be cast to RegionJsonSubListItem, or whose children cannot be
                // read, are skipped with continue.
                try {
                    childCodeLength = (regionList[i]!!.get(j) as RegionJsonSubListItem).children.size
                } catch (e: Exception) {
                    continue
                }

                for (x in 0 until childCodeLength) {
                    try {
                        // Each inner list starts a fresh child list and match flag, so it becomes
                        // its own pinyin group.
                        childList = ArrayList()
                        isData = false
                        val childLen =
                            (regionList[i]!![j] as RegionJsonSubListItem).children[x]!!.size

                        for (y in 0 until childLen) {
                            val children =
                                (regionList[i]!![j] as RegionJsonSubListItem).children[x]!![y] as Children
                            val tempCode = children.code
                            // 提取当前代码的前缀
                            code_temp = tempCode.substring(0, code.length)

                            // Compares the first two characters of code with that prefix, so with
                            // code 11 the entry above matches; an empty or one-character code
                            // makes this substring throw, and the catch below then ends this
                            // item's groups.
                            if (code.substring(0, 2) == code_temp) {
                                // 添加市/区级别数据
                                if (childList != null) {
                                    childList!!.add(
                                        ChildEntity(
                                            "",
                                            children.name,
                                            children.code, 2,
                                            !StringUtils.isEmpty(lv2Title) && lv2Title == children.name
                                        )
                                    )
                                }
                                groupTitle = children.pinyin.substring(0, 1)
                                isData = true
                            }
                        }
                        // The group is added only when its last entry matched, because code_temp
                        // holds that last entry's prefix.
                        if (code.substring(0, 2) == code_temp && isData) {
                            // 将数据添加到分组列表中
                            titleList!!.add(GroupEntity(groupTitle, "", childList))
                        }
                    } catch (e: Exception) {
                        // Any failure, such as a prefix longer than a child's code, stops the
                        // remaining inner lists of this item but not the other items.
                        break
                    }
                }
            }
        }

        // 更新适配器数据
        groupedListAdapter.setGroups(titleList)
        playLayoutAnimation()

        // 滚动到上次记录的位置
        when (selectLv) {
            // Both callers set selectLv to 1 first, so the second-level position is the one
            // restored.
            0 -> mLayoutManager.scrollToPositionWithOffset(lv1TopPosition, lv1Offset)
            1 -> mLayoutManager.scrollToPositionWithOffset(lv2TopPosition, lv2Offset)
            2 -> mLayoutManager.scrollToPositionWithOffset(lv3TopPosition, lv3Offset)
        }
    }

    // 加载第三级区/街道数据
    private fun filterThirdLevel(code: String) {
        // Goes one level deeper than filterSecondLevel: for each second-level entry it tests that
        // entry's own code and, on a match, lists its children as level-3 items, one group per
        // inner list.
        titleList?.clear()
        childList?.clear()
        titleList = ArrayList()

        val json = AssetFileReader.readAsset(requireContext(), "region_s.json")
        val regionList = JsonUtils.fromJson2(json, RegionJson::class.java)
        var isData = false

        // 遍历找到匹配的区/街道级别数据
        for (i in regionList.indices) {
            for (j in regionList[i].indices) {
                // This cast has no try around it, so an item that is not a RegionJsonSubListItem
                // ends the whole load with an exception.
                val childCodeLength =
                    (regionList[i]!![j] as RegionJsonSubListItem).children.size
                for (x in 0 until childCodeLength) {
                    val childLen =
                        ((regionList[i]!![j] as RegionJsonSubListItem).children[x]!!.size)

                    for (y in 0 until childLen) {
                        var levelCodeLength = 0
                        // Second-level entries whose children cannot be read are skipped.
                        try {
                            levelCodeLength =
                                ((regionList[i]!![j] as RegionJsonSubListItem).children[x]!![y] as Children).children.size
                        } catch (e: Exception) {
                            continue
                        }

                        for (fourLevel in 0 until levelCodeLength) {
                            childList = ArrayList()
                            isData = false
                            try {
                                val forLevel =
                                    ((regionList[i]!![j] as RegionJsonSubListItem).children[x]!![y] as Children).children[fourLevel]!!.size

                                for (b in 0 until forLevel) {
                                    // The code tested belongs to the second-level parent and is
                                    // the same for every b, so an inner list is either taken whole
                                    // or not at all.
                                    val tempCode =
                                        ((regionList[i]!![j] as RegionJsonSubListItem).children[x]!![y] as Children).code
                                    // 提取当前代码的前缀
                                    code_temp = tempCode.substring(0, code.length)

                                    // The parent code's first code.length characters must equal
                                    // code exactly: code 1101 matches parent 1101 but not parent
                                    // 1102.
                                    if (code == code_temp) {
                                        // 添加区/街道级别数据
                                        if (childList != null) {
                                            childList!!.add(ChildEntity("",
                                                ((regionList[i]!![j] as RegionJsonSubListItem).children[x]!![y] as Children).children[fourLevel]!![b].name,
                                                ((regionList[i]!![j] as RegionJsonSubListItem).children[x]!![y] as Children).children[fourLevel]!![b].code, 3,
                                                !StringUtils.isEmpty(lv3Title)&& lv3Title == ((regionList[i]!![j] as RegionJsonSubListItem).children[x]!![y] as Children).children[fourLevel]!![b].name)
                                            )
                                        }
                                        groupTitle = ((regionList[i]!![j] as RegionJsonSubListItem).children[x]!![y] as Children).children[fourLevel]!![b].pinyin.substring(0, 1)
                                        isData = true
                                    }
                                }
                                if (code == code_temp && isData) {
                                    // 将数据添加到分组列表中
                                    titleList!!.add(GroupEntity(groupTitle, "", childList))
                                }
                            } catch (e: Exception) {
                                // A failure ends only the remaining inner lists of this
                                // second-level entry.
                                break
                            }
                        }
                    }
                }
            }
        }

        // 更新适配器数据
        groupedListAdapter.setGroups(titleList)
        playLayoutAnimation()

        // 滚动到上次记录的位置
        when (selectLv) {
            // The level-2 click and the third tab set selectLv to 2, so the third-level pair
            // applies; during the default opening in initViews selectLv is still 0, so the
            // first-level pair is used.
            0 -> mLayoutManager.scrollToPositionWithOffset(lv1TopPosition, lv1Offset)
            1 -> mLayoutManager.scrollToPositionWithOffset(lv2TopPosition, lv2Offset)
            2 -> mLayoutManager.scrollToPositionWithOffset(lv3TopPosition, lv3Offset)
        }
    }

}
