/*
 * Shows a bottom sheet where the user picks one value in each attribute group of a product, then
 * matches that combination to a SKU and shows the SKU's price and image. Call setData before the
 * view is created. onCreateView runs initViews, and initViews runs parseCommodityDetails, which
 * reads the fields setData filled. Parsing builds brandItems as a flat list of header rows and
 * value rows, where each group's value rows share one dataSize. It also builds skuList. Adapter
 * taps change the isCheck flags and call refreshSelectedSku, whose skuFound and selectedSkuId
 * decide what the confirm click reports.
 */
package app.shopping.dialog

import app.shopping.adapter.BrandAdapter
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseBottomSheet
import com.bumptech.glide.Glide
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.BrandBean
import com.rennero.xlyk.app.shopping.bean.SkuListBean
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson
import com.rennero.xlyk.app.shopping.json.SkuX
import com.rennero.xlyk.application.MyApplication
import config.ImageUrlConfig
import app.binding.DialogUpdateBrandLayoutBinding
import toast.ToastUtils
import app.util.FloatUtil
import app.util.Logger
import app.util.ScreenUtil

/**
 * Acts as the click listener for its own close and confirm views. Selection results go out only
 * through listener.
 */
class UpdateBrandDialog : BaseBottomSheet(), View.OnClickListener {

    private lateinit var binding: DialogUpdateBrandLayoutBinding
    /**
     * Uses three spans per row, so a span size of 3 from the lookup below fills a whole row.
     */
    private var layoutManager: GridLayoutManager = GridLayoutManager(MyApplication.application, 3, RecyclerView.VERTICAL, false)
    private var brandAdapter: BrandAdapter = BrandAdapter()
    // 筛选条信息数组
    private val brandItems: MutableList<BrandBean> = ArrayList()
    // 一级字符串数组
    private val attrValues: MutableList<String> = ArrayList()
    // 已选中的规格
    private val checkedBrands: MutableList<String> = ArrayList()
    // 已选中的规格数
    var checkedCount = 0
    /**
     * Holds brandContent of every checked row, in list order, and is rebuilt on each full
     * selection.
     */
    private val selectedContents: MutableList<String> = ArrayList()
    /**
     * Holds the SKUs copied from the detail data, and refreshSelectedSku searches it for the
     * current selection.
     */
    private val skuList: MutableList<SkuListBean> = ArrayList()
    /**
     * Stores the product's price text, either one value or "min~max". refreshSelectedSku puts it
     * back on labelThree before searching, so a failed match shows this text again.
     */
    private var priceText = ""
    /**
     * Set to true only when refreshSelectedSku matches a SKU; onClick checks it before confirming.
     */
    private var skuFound = false
    var placeholder = ""
    private var selectionMode = 1
    // 选中的SKU的ID
    private var selectedSkuId = ""
    // 分组数
    var brandCount = 0
    // 过来的数据
    var preselectedBrands: String? = ""
    var extraText = ""
    // SKU详情数据
    var commodityDetails: CommodityDetailsJson? = null

    /**
     * Each entry is "content,title" for one checked row; refreshSelectedSku flattens these into
     * its search tokens.
     */
    private val selectedItemsInfo = mutableListOf<String>()
    var listener: BrandSelectListener? = null
    // 筛选数据条关系
    var selectedAttrRelation = ""

    /**
     * onConfirm receives an empty title and the matched SKU id, and onClose is sent from the close
     * view.
     */
    interface BrandSelectListener {
        fun onConfirm(brandTitle: String, brandContent: String)
        fun onClose()
    }

    /**
     * Takes the full screen height minus twice ScreenUtil.getThirdCellHeight.
     */
    override fun getDialogHeight(): Int {
        return resources.displayMetrics.heightPixels - ScreenUtil.getThirdCellHeight(context) - ScreenUtil.getThirdCellHeight(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Pans the host activity's window instead of resizing it when the soft keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DialogUpdateBrandLayoutBinding.inflate(layoutInflater, container, false)
        initViews()
        return binding.root
    }

    /**
     * Wires the views and the adapter callback, then parses the detail data last. commodityDetails
     * must already be set, or the parse quietly does nothing.
     */
    fun initViews() {
        binding.columnOne.setOnClickListener(this)
        binding.labelOne.setOnClickListener(this)
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = brandAdapter
        binding.labelTwo.text = commodityDetails?.data?.spuName
        // Works on brandItems directly, because brands is the same list and not a copy, so every
        // flag change shows in later reads.
        brandAdapter.listener = object : BrandAdapter.OnBrandClickListener {
            override fun onBrandClick(context: Context, position: Int, isChecked: Boolean, state: String, brandTitle: String, brandContent: String) {
                val brands: MutableList<BrandBean> = brandItems

                // In this branch the same group keeps at most one checked row, but the selection
                // lists and the SKU header are left unchanged.
                if (isChecked) {

                    // 检查对应dataSize项中是否有两个及以上为true的
                    var itemSize = 1
                    // itemSize starts at 1 and counts the checked rows in the clicked row's group.
                    // With one checked row it ends at 2.
                    for (index in brands.indices) {
                        if (brands[position].dataSize == brands[index].dataSize) {
                            //前提是，item的得是被勾选上的
                            if (brands[index].isCheck) {
                                itemSize++
                            }
                        }
                    }
                    // Runs only when some row in the group is checked. It clears the group and
                    // then checks just the clicked row.
                    if (1 != itemSize) {
                        // 勾选的时候，先把被勾选的都false，再把勾选的位置设为true
                        for (index in brands.indices) {
                            if (brands[position].dataSize == brands[index].dataSize) {
                                brands[index].isCheck = false
                            }
                        }
                        brands[position].isCheck = true
                    }

                    brandAdapter.setData(requireContext(), brands)

                } else {
                    // Resets the counters and the selection lists, because they are rebuilt from
                    // scratch below.
                    checkedCount = 0
                    // 点击一次清空一次
                    selectedContents.clear()
                    selectedItemsInfo.clear()
                    // 勾选了其他就直接取消修改前的勾选
                    for (index in brands.indices) {
                        if (brands[position].dataSize == brands[index].dataSize) {
                            //把dataSize相同并且勾选的重置成未勾选
                            brands[index].isCheck = false
                        }
                    }

                    // 把点击的条目设为勾选
                    for (i in brands.indices) {
                        // Each match sets the same clicked row, so after this loop exactly that
                        // row is checked in its group.
                        if (brands[position].dataSize == brands[i].dataSize) {
                            brands[position].isCheck = true
                        }
                    }

                    // 统计选中的item数
                    for (i in brands.indices) {
                        // Counts checked rows in all groups. With brandCount 2 and one value
                        // picked in each group, the count is 2.
                        if (brands[i].isCheck) {
                            checkedCount++
                        }
                    }

                    Logger.debug("ChooseBrandDialog", "itemSize---------$checkedCount")
                    Logger.debug("ChooseBrandDialog", "totalDataSize---------${brands[position].totalDataSize}")

                    // 选中数等于分组数时取出选中的item
                    if(checkedCount.toString() == brandCount.toString()){
                        // Fills the selection lists only when every group has a checked row.
                        // Otherwise they stay empty, and the refresh below finds no SKU.
                        for (k in brands.indices) {
                            if (brands[k].isCheck) {
                                selectedContents.add(brands[k].brandContent.toString())
                                // 取出选中的关系数据
                                selectedAttrRelation = brands[k].skuAttrRelation.toString()
                                // 前面是存取的选中数据内容
                                selectedItemsInfo.add("${brands[k].brandContent},${brands[k].brandTitle}")
                                Logger.debug("ChooseBrandDialog", "取出选中的item" + brands[k].brandContent)
                            }
                        }
                    }
                    // 更新头部的信息
                    refreshSelectedSku()

                    brandAdapter.setData(requireContext(), brands)
                }
            }
        }

        // Header rows (state 1) span all three columns, and value rows take one column each.
        // brandItems must line up with the adapter's positions.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val isRegion: Int? = brandItems[position].state
                // 分组标题占一行,显示为3
                return if (isRegion == 1) {
                    3
                } else {
                    // 显示为1
                    1
                }
            }
        }

        // Runs last, so the adapter, the listener and the span lookup are in place before the data
        // loads.
        parseCommodityDetails()
    }

    /**
     * Resets the match state before every search, so a selection that no longer matches leaves
     * skuFound false.
     */
    fun refreshSelectedSku() {
        skuFound = false
        selectedSkuId = ""
        binding.labelThree.text = priceText
        // Example: ["Red,Color", "L,Size"] becomes "Red,Color,L,Size". Spaces inside values are
        // removed too.
        var stringItemNameList = selectedItemsInfo.toString()
        stringItemNameList = stringItemNameList.replace(" ", "")
        stringItemNameList = stringItemNameList.replace("[", "")
        stringItemNameList = stringItemNameList.replace("]", "")
        Logger.debug("getSkuList()", "取出选中的sku数据-----stringItemNameList-------$stringItemNameList")
        var stringItemAttr: List<String> = ArrayList()

        // Goes through every SKU without stopping, so if several match, the last match sets the
        // price, image and id.
        for (i in skuList.indices) {
            val itemSkuListAttrRelation: MutableList<String>

            var skuListAttrRelation = skuList[i].skuAttrRelation.toString()
            skuListAttrRelation = skuListAttrRelation.replace(" ", "")
            skuListAttrRelation = skuListAttrRelation.replace("[", "")
            skuListAttrRelation = skuListAttrRelation.replace("]", "")
            skuListAttrRelation = skuListAttrRelation.replace("{", "")
            skuListAttrRelation = skuListAttrRelation.replace("}", "")
            skuListAttrRelation = skuListAttrRelation.replace("\"", "")
            skuListAttrRelation = skuListAttrRelation.replace(":", ",")
            // Example: {"Color":"Red","Size":"L"} flattens to [Color, Red, Size, L].
            itemSkuListAttrRelation = ArrayList(listOf(*skuListAttrRelation.split(",").toTypedArray()))

            Logger.debug("getSkuList()", "取出选中的sku数据-----skuListAttrRelation-------$skuListAttrRelation")

            // 是否包含的标识
            var key = 0

            // key counts the relation tokens that equal one of the selected tokens. Each relation
            // token counts at most once because of the break.
            for (j in itemSkuListAttrRelation.indices) {
                // 中间值
                val midItem = itemSkuListAttrRelation[j]
                // Splits the selection string again for each token. With nothing selected this
                // gives one empty token.
                stringItemAttr = ArrayList(listOf(*stringItemNameList.split(",").toTypedArray()))
                for (k in stringItemAttr.indices) {
                    // r is empty only when midItem is made entirely of copies of the selected
                    // token, which in practice means the two are equal.
                    val r = midItem.replace(stringItemAttr[k], "")
                    // 当关系数据sku关系表中包含已经选中的sku
                    if (TextUtils.isEmpty(r)) {
                        key++
                        break
                    }
                }
            }

            Logger.debug("getSkuList()", "取出选中的sku数据------------" + stringItemAttr.size + "价钱---" + key)

            // Matches when the number of matching relation tokens equals the number of selected
            // tokens. With four selected tokens and all four relation tokens found, key is 4.
            if (stringItemAttr.size == key) {
                // 找到匹配的SKU，更新价格和图片
                Logger.debug("getSkuList()", "取出选中的sku数据------------" + skuList[i].skuName + "价钱---" + skuList[i].price)
                binding.labelThree.text = FloatUtil.formatFloat(skuList[i].price?.toFloat())
                // Loads the SKU image from the image base URL plus skuDefaultImg, and skips
                // Glide's memory cache.
                Glide.with(requireContext())
                    .load(ImageUrlConfig.getImageBaseUrl() + skuList[i]?.skuDefaultImg)
                    .placeholder(R.drawable.ic_default_placeholder)
                    .skipMemoryCache(true)
                    .into(binding.iconImage)
                skuFound = true
                selectedSkuId = skuList[i].skuId.toString()
                // Rebinds the adapter after a match so the grid shows the current check flags.
                brandAdapter.setData(requireContext(), brandItems)
            }
        }
    }

    /**
     * Saves the preselection and the detail data that parseCommodityDetails reads later. A second
     * call replaces checkedBrands but leaves brandItems and skuList alone.
     */
    fun setData(shopBrand: String?, commodityDetails: CommodityDetailsJson?) {
        this.preselectedBrands = shopBrand
        this.commodityDetails = commodityDetails
        checkedBrands.clear()
        // A null shopBrand becomes "null" through toString(). Spaces act as separators, so "Red L"
        // gives the entries Red and L.
        val defaultBrand = shopBrand.toString().replace(" ", ",")
        val defaultBrandList = defaultBrand.split(",").toTypedArray()
        val defaultBarnd = ArrayList(listOf(*defaultBrandList))
        for (i in defaultBarnd.indices) {
            //顺序添加，选中了哪些品牌
            checkedBrands.add(defaultBarnd[i])
        }

        // 打印预选的品牌
        for (i in checkedBrands.indices) {
            Logger.debug("ChooseBrandDialog", "购物车选中传过来品牌" + checkedBrands[i])
        }
    }

    /**
     * Does nothing unless the detail code is 200. Any exception, such as a missing list hit by !!,
     * ends the parse and is only logged.
     */
    fun parseCommodityDetails() {
        try {
            // Sets the name label again in case it was blank when initViews first set it.
            if (commodityDetails?.code == 200) {
                binding.labelTwo.text = commodityDetails?.data?.spuName

                // 价格判断解析
                val mp1 = commodityDetails?.data?.minimumPrice
                val mp2 = commodityDetails?.data?.maximumPrice

                // Shows one price when the minimum equals the maximum, and "min~max" otherwise.
                if (mp1 == mp2) {
                    priceText = FloatUtil.formatFloat(commodityDetails?.data?.maximumPrice?.toFloat())
                    binding.labelThree.text = priceText
                } else {
                    priceText = FloatUtil.formatFloat(commodityDetails?.data?.minimumPrice?.toFloat()) + "~" + FloatUtil.formatFloat(commodityDetails?.data?.maximumPrice?.toFloat())
                    binding.labelThree.text = priceText
                }

                // 列表解析
                // 数据条目
                for (item in commodityDetails?.data?.checkItemValues!!.indices) {
                    // Turns the raw attribute value into a comma list by removing quotes and
                    // braces and turning semicolons into commas.
                    var itemContent = commodityDetails?.data?.checkItemValues!![item].attrValue
                    itemContent = itemContent.replace("\"", "")
                    itemContent = itemContent.replace(";", ",")
                    itemContent = itemContent.replace("{", "")
                    itemContent = itemContent.replace("}", "")

                    // 将字符串按","分割,生成ArrayList
                    val itemAttrValue = ArrayList(listOf(*itemContent.split(",").toTypedArray()))

                    // attrValues holds only this group's values, because it is cleared at the end
                    // of each outer pass.
                    Logger.debug("ChooseBrandDialog", "内容--" + commodityDetails?.data?.checkItemValues!![item].attrValue)
                    Logger.debug("ChooseBrandDialog", "标题--" + commodityDetails?.data?.checkItemValues!![item].attrName)

                    // 将一级字符串自动存入数据
                    for (i in itemAttrValue.indices) {
                        attrValues.add(itemAttrValue[i])
                    }

                    // 二级添加数据
                    var isFirstValue = true
                    // Skips empty values and the whole group whose attrName equals the excluded
                    // literal. A skipped group adds no header and does not raise brandCount.
                    for (j in attrValues.indices) {
                        // 排除数据为尺码的，并且为空数据
                        if (commodityDetails?.data?.checkItemValues!![item].attrName != "尺码" && !TextUtils.isEmpty(attrValues[j])) {
                            // The first value that is kept in a group also adds a header row
                            // (state 1) and raises brandCount. The header gets no dataSize here.
                            if (isFirstValue) {
                                val brandBean1 = BrandBean()
                                // 分组标题条目
                                brandBean1.brandTitle = commodityDetails?.data?.checkItemValues!![item].attrName
                                brandBean1.brandContent = attrValues[j]
                                brandBean1.state = 1
                                brandItems.add(brandBean1)

                                // 细则条目
                                brandCount++
                            }
                            val brandBean = BrandBean()
                            brandBean.brandContent = attrValues[j]
                            brandBean.brandTitle = commodityDetails?.data?.checkItemValues!![item].attrName
                            brandBean.state = 2

                            // 遍历预选sku分类,设置勾选的方法,类似多选勾选规则
                            for (k in checkedBrands.indices) {
                                // Checks the value when any preselected entry equals it exactly.
                                // Duplicates make no difference.
                                if (checkedBrands[k] == attrValues[j]) {
                                    brandBean.isCheck = true
                                }
                            }
                            isFirstValue = false

                            // 多组数据条的话就是组数
                            brandBean.totalDataSize = brandCount.toString()
                            // 分组所属同一个值
                            brandBean.dataSize = brandCount.toString()
                            // dataSize is the 1-based group number, so the group's value rows
                            // share it, and the click handler uses it to find a group's members.
                            brandItems.add(brandBean)
                            Logger.debug("ChooseBrandDialog", "执行次数" + brandCount + "-------------" + j)
                        }
                    }
                    // Clears the values so the next group starts empty.
                    attrValues.clear()
                }

                // 数据
                for (sk in commodityDetails?.data?.skuList!!.indices) {
                    // Copies each SKU's fields as text, so a null id or relation becomes the text
                    // "null".
                    val skuList = SkuListBean()
                    // 属于SkuX类型
                    val item = commodityDetails?.data?.skuList!![sk] as SkuX?
                    skuList.skuName = item?.skuName
                    // 网络图片地址
                    skuList.skuDefaultImg = item?.skuDefaultImg.toString()
                    skuList.price = item?.price
                    skuList.skuId = item?.id.toString()
                    skuList.skuAttrRelation = item?.skuAttrRelation.toString()
                    this.skuList.add(skuList)
                }

                // Collects the preselected rows the same way the click handler does, but does not
                // check that every group has a checked row.
                brandAdapter.setData(requireContext(), brandItems)
                // 取出勾选的哪些item，并且存入sku字段
                for (i2 in brandItems.indices) {
                    if (brandItems[i2].isCheck) {
                        selectedContents.add(brandItems[i2].brandContent.toString())
                        // 取出选中的关系数据
                        selectedAttrRelation = brandItems[i2].skuAttrRelation.toString()
                        // 前面是存取的选中数据内容
                        selectedItemsInfo.add("${brandItems[i2].brandContent},${brandItems[i2].brandTitle}")
                        Logger.debug("ChooseBrandDialog", "取出选中的item" + brandItems[i2].brandContent)
                    }
                }
                // 手动触发SKU信息的更新
                Logger.debug("ChooseBrandDialog", "选中的Item集合-------${selectedContents.toString().replace(" ", "").replace(",", "").replace("[", "").replace("]", "")}")
                Logger.debug("ChooseBrandDialog", "skuList大小" + this.skuList.size)
                // Shows the price and image of the preselected SKU, if there is one.
                refreshSelectedSku()
            }
        } catch (e: java.lang.Exception) {
            // Earlier parsed rows and SKUs stay in the lists when parsing stops partway.
            Logger.debug("ChooseBrandDialog", "商品详情Json解析失败")
        }
    }

    /**
     * Compares views by identity to the two bound views; any other view is ignored.
     */
    override fun onClick(v: View?) {
        when {
            v === binding.columnOne -> {
                // 关闭窗口
                listener!!.onClose()
            }
            v === binding.labelOne -> {
                // Confirms only after a SKU was matched. Otherwise it shows a toast and leaves the
                // dialog open.
                if (skuFound) {
                    listener?.onConfirm("", selectedSkuId)
                } else {
                    ToastUtils.show("该商品不存在")
                }
            }
        }
    }
}
