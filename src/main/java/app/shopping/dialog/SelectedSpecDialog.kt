/*
 * Runs a bottom-sheet spec picker with two grids. listB shows the main product's attribute groups.
 * listA shows each recommended good with its own groups. setCommodityData and setListener must be
 * called before the view is created, because onCreateView runs initViews, which wires both
 * adapters and then parses. The parse fills listB through loadBrandList, then fills listA and
 * derives combinations. Picks in listB are matched against skuBeans by refreshSkuList, which sets
 * selectedSkuIdText and canSubmit. Picks in listA go through buildCombinations and
 * buildCombinedList into selectedSkuIds. The quantity stepper and two buttons then post the main
 * sku to the cart endpoint, or pass all ids and the quantity to CartCallback.onSelected.
 */
package app.shopping.dialog

import app.shopping.adapter.BrandAdapter
import app.shopping.adapter.CartAdapter
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.bean.JsonBean
import bottomsheet.BaseBottomSheet
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.WaitDialog
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.BrandBean
import com.rennero.xlyk.app.shopping.bean.CombinedBean
import com.rennero.xlyk.app.shopping.bean.SkuListBean
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.binding.DialogDetailedBrandLayoutBinding
import display.DensityUtils
import org.json.JSONObject
import toast.ToastUtils
import transform.RoundedCornersTransform
import app.util.FloatUtil
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.ScreenUtil
import app.util.SpUtil
import java.util.HashMap

/**
 * Keeps two parallel bean lists, brandBeans for the main product and brandItems for recommended
 * goods. In both, a state-1 bean is a group title and state-2 beans are its options. Options of
 * one group share a group number in dataSize, and the first option of each group is checked at
 * parse time.
 */
class SelectedSpecDialog() : BaseBottomSheet(), View.OnClickListener {
    /**
     * Inflated in onCreateView before initViews runs. Every method that sets text, adapters or
     * images reads it, so none of them may run before the view exists.
     */
    private lateinit var binding: DialogDetailedBrandLayoutBinding
    var spuTitle = ""

    /**
     * 购物数量
     */
    private var quantity = 1

    /**
     * 选中的商品skuID
     */
    private var selectedSkuId = ""

    /**
     * 价格显示文本
     */
    private var priceText = ""

    /**
     * 选中的商品skuId集合
     */
    private var selectedSkuIds: MutableList<String> = ArrayList()

    // 布局管理器
    private var brandLayoutManager = GridLayoutManager(MyApplication.application, 3, RecyclerView.VERTICAL, false)
    /**
     * Shows brandItems in listA and reports taps to onCartItemClick. setData is called again after
     * every change to brandItems.
     */
    private var comboAdapter = CartAdapter()
    /**
     * Three-span grid for listB; its spanSizeLookup in initViews gives group titles the full row.
     */
    private var skuLayoutManager = GridLayoutManager(MyApplication.application, 3, RecyclerView.VERTICAL, false)
    /**
     * Shows brandBeans in listB; taps arrive in onBrandClick.
     */
    private var brandAdapter = BrandAdapter()
    /**
     * Set only through setCommodityData. Both parsers do nothing unless its code is 200, and after
     * that check they read data with !!.
     */
    private var commodityDetails: CommodityDetailsJson? = null

    /**
     * 商品规格列表数据
     */
    private val brandBeans: MutableList<BrandBean> = ArrayList()

    /**
     * 选中的商品属性
     */
    var selectedSkuAttr = ""

    /**
     * 购物车类型,为2时显示立即购买
     */
    private var cartType = "2"
    private val comboBeans: MutableList<CombinedBean> = ArrayList()
    /**
     * Set by setListener. onClick for sectionA dereferences it with !!, so it must be set before
     * the close area can be tapped. addToCart and submitSelection check it for null first.
     */
    private var listener: CartCallback? = null

    /**
     * 推荐商品列表数据
     */
    private val brandItems: MutableList<BrandBean> = ArrayList()

    /**
     * 规格属性值缓存
     */
    private val attrBuffer: MutableList<String> = ArrayList()

    /**
     * 推荐商品属性值缓存
     */
    private val attrValues: MutableList<String> = ArrayList()

    /**
     * 选中的item总个数
     */
    var selectedCounter = 0

    /**
     * 推荐商品列表中选中item的内容集合
     */
    private val selectedValues: MutableList<String> = ArrayList()
    /**
     * Holds "content,title" pairs from taps in listA. buildCombinations clears it on every
     * relation token it visits and refills it from brandItems as "title,content" pairs.
     */
    private val selectedLabels: MutableList<String> = ArrayList()

    /**
     * 选中的属性组合
     */
    private val combinations: MutableList<String> = ArrayList()

    /**
     * 存放所有sku商品数据
     */
    private val skuList: MutableList<SkuListBean> = ArrayList()

    /**
     * 存放sku商品被选中的数据
     */
    private val combinedList: MutableList<CombinedBean> = ArrayList()

    /**
     * 存放推荐商品集合
     */
    private val recommendedList: MutableList<CombinedBean> = ArrayList()

    /**
     * 规格列表分组个数
     */
    var brandCounter = 0

    /**
     * 推荐商品列表分组个数
     */
    var skuCounter = 0

    /**
     * 判断是否能点击加入购物车和立即购买按钮
     */
    private var canSubmit = false

    /**
     * 所有sku列表
     */
    private val skuBeans: MutableList<SkuListBean> = ArrayList()
    private val comboBeans2: MutableList<CombinedBean> = ArrayList()
    private var brandPriceText = ""
    private var brandSpuTitle = ""
    private var brandQuantity = 1
    var skuAttrRelation = ""

    /**
     * 选中的skuId
     */
    private var selectedSkuIdText = ""

    /**
     * 规格列表中选中item的内容集合
     */
    private val checkedValues: MutableList<String> = ArrayList()

    /**
     * 规格列表中选中item的"内容,标题"集合
     */
    private val selectedTitles: MutableList<String> = ArrayList()
    private val attrBuffer2: MutableList<String> = ArrayList()
    /**
     * Assigned each time addToCart starts a request and dismissed in both network callbacks. It is
     * not cancelable, so the user waits for one of the callbacks.
     */
    private lateinit var waitDialog: WaitDialog

    /**
     * 默认的类型
     */
    private var defaultCartType = "2"

    /**
     * Entry point for all parsing, run once from initViews. It calls loadBrandList first so listB
     * is filled, then rebuilds listA. For each recommended good it adds one state-0 header bean,
     * then per attribute a state-1 title and state-2 options. Those options have the good's index
     * as level and the running skuCounter as dataSize. It then flattens every recommended good's
     * skuList into skuList, seeds selectedValues and selectedLabels from the default checked
     * options, and calls buildCombinations.
     */
    private fun parseCommodityDetails() {
        try {
            //商品规则解析
            if (commodityDetails?.code == 200) {
                // Runs before the lists below are cleared. It touches only the listB side:
                // brandBeans, attrBuffer, skuBeans, checkedValues and selectedTitles.
                loadBrandList()
                brandItems.clear()
                attrValues.clear()
                skuList.clear()

                //设置价格
                if (commodityDetails?.data?.minimumPrice == commodityDetails?.data?.maximumPrice) {
                    priceText = FloatUtil.DeleteRMBZero(commodityDetails?.data?.maximumPrice?.toFloat())
                    binding.footerText.text = priceText
                } else {
                    // A range is the formatted minimum, then "~", then the formatted maximum.
                    // priceText is also what refreshSkuList puts in countText before any sku
                    // matches.
                    priceText = FloatUtil.DeleteRMBZero(commodityDetails?.data?.minimumPrice?.toFloat()) +
                        "~" + FloatUtil.DeleteRMBZero(commodityDetails?.data?.maximumPrice?.toFloat())
                    binding.footerText.text = priceText
                }
                recommendedList.clear()

                //遍历推荐商品数据
                for (i: Int in 0 until commodityDetails!!.data.recommendingGoods.size) {
                    //推荐商品数据，既有标题又有属性
                    val combinedBean2: CombinedBean = CombinedBean()
                    // recommendedList keeps one bean per recommended good, in order.
                    // buildCombinedList later copies the n-th name onto the n-th state-0 header.
                    combinedBean2.shoppingName = commodityDetails!!.data.recommendingGoods[i].spuName.toString()
                    recommendedList.add(combinedBean2)
                    //遍历checkItemValues 添加以下数据
                    //标题，假头像，假价格，content
                    var levelFirstState = 1
                    // levelFirstState starts at 1 for each good, so only the first non-empty
                    // option among that good's attributes produces the state-0 header.
                    for (j: Int in 0 until commodityDetails!!.data.recommendingGoods[i].checkItemValues.size) {
                        //case1.先取出内容，再取出标题
                        var string = commodityDetails!!.data.recommendingGoods[i].checkItemValues[j].attrValue
                        //去除格式字符
                        string = string.replace("\"", "")
                        // After quotes and braces are removed and semicolons become commas, a
                        // value like {"Red";"Blue"} becomes Red,Blue and splits into two tokens.
                        // An empty value splits into one empty token, which the emptiness check
                        // below drops.
                        string = string.replace(";", ",")
                        string = string.replace("{", "")
                        string = string.replace("}", "")
                        //将数据类型转化为ArrayList
                        var asList: ArrayList<String> = ArrayList(
                            listOf(
                                *string.split(",").toTypedArray(),
                            ),
                        )
                        Logger.log("ChooseBrandDialog", "内容--" + commodityDetails!!.data.recommendingGoods[i].checkItemValues[j].attrValue)
                        Logger.log("ChooseBrandDialog", "标题--" + commodityDetails!!.data.recommendingGoods[i].checkItemValues[j].attrName)

                        //将数据放入attrValues
                        for (k: Int in 0 until asList.size) {
                            // attrValues is a scratch buffer cleared after each attribute, so it
                            // only holds the tokens of the current attribute.
                            attrValues.add(asList[k])
                        }

                        //遍历并添加内容
                        var contentValue = 1
                        // contentValue resets per attribute, so each attribute gets one state-1
                        // title and its first kept option is pre-checked. Options of the attribute
                        // whose name equals the literal below are skipped, together with their
                        // title.
                        for (l: Int in 0 until attrValues.size) {
                            //跳过尺码
                            if (commodityDetails!!.data.recommendingGoods[i].checkItemValues[j].attrName != "尺码") {
                                //确保单词不为空
                                if (!TextUtils.isEmpty(attrValues[l])) {
                                    if (levelFirstState != 0) {
                                        //创建第一级标题对象
                                        val brandBean = BrandBean()
                                        // The header starts with image "1" and price 0;
                                        // buildCombinedList overwrites image, name and price from
                                        // the matched sku and recommendedList. A level of -1 keeps
                                        // it out of the per-sku label collection in
                                        // buildCombinations.
                                        brandBean.shoppingImg = 1.toString()
                                        brandBean.shoppingName = commodityDetails!!.data.recommendingGoods[i].checkItemValues[j].attrName
                                        brandBean.shoppingPrice = 0.0
                                        brandBean.state = 0
                                        brandBean.level = -1
                                        brandBean.brandContent = attrValues[l]
                                        brandBean.brandTitle = commodityDetails!!.data.recommendingGoods[i].checkItemValues[j].attrName
                                        brandItems.add(brandBean)
                                        levelFirstState = 0
                                    }

                                    //添加内容
                                    if (contentValue != 0) {
                                        //创建分组标题对象
                                        val contentBean = BrandBean()
                                        contentBean.brandContent = attrValues[l]
                                        contentBean.brandTitle = commodityDetails!!.data.recommendingGoods[i].checkItemValues[j].attrName
                                        contentBean.state = 1
                                        contentBean.level = -1
                                        brandItems.add(contentBean)
                                        // skuCounter increments once per attribute group across
                                        // all recommended goods and is not reset in this class, so
                                        // group numbers stay distinct. onCartItemClick compares
                                        // the checked count against it.
                                        skuCounter++
                                    }
                                    val contentBean = BrandBean()
                                    contentBean.brandContent = attrValues[l]
                                    contentBean.brandTitle = commodityDetails!!.data.recommendingGoods[i].checkItemValues[j].attrName
                                    contentBean.state = 2
                                    // level records the recommended good's index i;
                                    // buildCombinations compares it with a sku's index.
                                    contentBean.level = i
                                    if (contentValue != 0) {
                                        contentBean.isCheck = true
                                        contentValue = 0
                                    }
                                    // dataSize is the group number, so the options of the second
                                    // attribute group overall get "2". The click handlers treat
                                    // beans with equal dataSize as one single-choice group.
                                    contentBean.dataSize = skuCounter.toString()
                                    contentBean.totalDataSize = skuCounter.toString()
                                    brandItems.add(contentBean)
                                    Logger.log("ChooseBrandDialog", "执行次数" + skuCounter + "-------------" + l)
                                }
                            }
                        }
                        //清空buff
                        attrValues.clear()
                    }
                }

                //商品规则本地展示
                val context: Context = this.requireContext()
                // Shown before skuList is filled; buildCombinedList calls setData again once the
                // headers are filled.
                comboAdapter.setData(context, brandItems)

                //推荐商品解析
                for (i: Int in 0 until commodityDetails!!.data.recommendingGoods.size) {
                    // 添加sku数据
                    for (j: Int in 0 until commodityDetails!!.data.recommendingGoods[i].skuList.size) {
                        val skuListBean: SkuListBean = SkuListBean()
                        skuListBean.skuName = commodityDetails!!.data.recommendingGoods[i].skuList[j]?.skuName
                        skuListBean.skuDefaultImg = commodityDetails!!.data.recommendingGoods[i].skuList[j]?.skuDefaultImg.toString()
                        skuListBean.price = commodityDetails!!.data.recommendingGoods[i].skuList[j]?.price
                        // The ids and relations go through toString after a safe call, so a null
                        // sku or field becomes the text "null" instead of failing.
                        skuListBean.skuId = commodityDetails!!.data.recommendingGoods[i].skuList[j]?.id.toString()
                        skuListBean.skuAttrRelation = commodityDetails!!.data.recommendingGoods[i].skuList[j]?.skuAttrRelation.toString()
                        skuListBean.title = commodityDetails!!.data.recommendingGoods[i].skuList[j]?.skuTitle.toString()

                        //保存所有的sku数据
                        skuList.add(skuListBean)
                    }
                }

                Logger.log("ChooseBrandDialog", "------------------------------" + skuList.size)

                //取出默认选中的item
                for (k: Int in 0 until brandItems.size) {
                    // At this point only the options pre-checked above qualify, one per group.
                    if (brandItems[k].isCheck) {
                        selectedValues.add(brandItems[k].brandContent.toString())
                        selectedLabels.add(brandItems[k].brandContent + "," + brandItems[k].brandTitle)
                        Logger.log("ChooseBrandDialog", "取出选中的item" + brandItems[k].brandContent)
                    }
                }
                buildCombinations()
            }
        } catch (e: Exception) {
            // Any parse error is logged and shown to the user. Lists can be left partly filled.
            Logger.log("ShoppingListModel", "商品详情Json解析失败")
            // The toast appears only from here. loadBrandList catches and logs its own errors, so
            // a listB failure does not reach this catch.
            ToastUtils.show("商品详情加载失败")
        }
    }

    /**
     * For each sku in skuList, collects the checked options whose level equals that sku's index as
     * "title,content" pairs and stores them as one combination, then calls buildCombinedList. Only
     * the first relation token of each sku fills selectedLabels; later tokens clear it. An empty
     * list round-trips to "[]" and is skipped, so each sku adds at most one combination. For
     * example, sku 0 with checked option title Color and content Red yields "[Color, Red]".
     */
    fun buildCombinations() {
        combinations.clear()
        var top_10: ArrayList<String> = ArrayList()

        //遍历一级数据
        for (m: Int in 0 until brandItems.size) {
        }

        //一级数据
        var stringBuffer = selectedLabels.toString().replace(" ", "")
        //去除中括号
        stringBuffer = stringBuffer.replace("[", "")
        stringBuffer = stringBuffer.replace("]", "")

        //遍历sku数据
        for (i: Int in 0 until skuList.size) {
            // A relation like {"Color":"Red"} loses its brackets, braces and quotes, and the colon
            // becomes a comma, giving tokens Color and Red. Here only the token count matters,
            // since it sets how many times the inner loop runs.
            var skuStringBuffer = skuList[i].skuAttrRelation.toString().replace(" ", "")
            skuStringBuffer = skuStringBuffer.replace("[", "")
            skuStringBuffer = skuStringBuffer.replace("]", "")
            skuStringBuffer = skuStringBuffer.replace("{", "")
            skuStringBuffer = skuStringBuffer.replace("}", "")
            skuStringBuffer = skuStringBuffer.replace("\"", "")
            skuStringBuffer = skuStringBuffer.replace(":", ",")
            var asList: ArrayList<String> = ArrayList(
                listOf(
                    *skuStringBuffer.split(",").toTypedArray(),
                ),
            )
            var isFirst = 1
            for (j: Int in 0 until asList.size) {
                var selectData: String = asList[j]

                // Cleared on every token, so after the loop selectedLabels holds pairs only if the
                // last sku had a single token.
                selectedLabels.clear()

                //只在第一次取出该商品下选中的属性
                if (isFirst != 0) {
                    for (k: Int in 0 until brandItems.size) {
                        // Matches by position: the option's level, a recommended good's index,
                        // against i, the sku's index in the flattened skuList.
                        if (brandItems[k].level == i) {
                            if (brandItems[k].isCheck) {
                                selectedLabels.add(
                                    brandItems[k].brandTitle + "," + brandItems[k].brandContent,
                                )
                            }
                        }
                    }
                    isFirst = 0
                }
                var mixBuffer = selectedLabels.toString().replace(" ", "")
                //去除中括号
                mixBuffer = mixBuffer.replace("[", "")
                mixBuffer = mixBuffer.replace("]", "")
                top_10 = ArrayList(
                    listOf(
                        *mixBuffer.split(",").toTypedArray(),
                    ),
                )
                // An empty selection goes "[]" → "" → [""], which prints as "[]" again, so nothing
                // is added. Otherwise the stored string is the list's own toString, such as
                // "[Color, Red]".
                if (top_10.toString() != "[]") {
                    var stringBuffer3 = top_10.toString().replace(" ", "")
                    //去除中括号
                    stringBuffer3 = stringBuffer3.replace("[", "")
                    stringBuffer3 = stringBuffer3.replace("]", "")
                    combinations.add(top_10.toString())
                }
            }
        }

        //构建商品数据
        buildCombinedList()
    }

    /**
     * Turns each combination into the skus of skuList that fit it, then fills the listA headers. A
     * sku fits when the number of its relation tokens found among the combination's tokens equals
     * the combination's size. Combination [Color, Red] with sku {"Color":"Red","Size":"M"} finds 2
     * of 2 and fits; {"Color":"Blue"} finds 1 of 2 and does not. Every fit appends a CombinedBean
     * to combinedList and its id to selectedSkuIds, so one combination may add several skus, and
     * one sku may appear more than once.
     */
    private fun buildCombinedList() {
        //清空脏数据
        combinedList.clear()
        var top_10: ArrayList<String>
        // selectedSkuIds is rebuilt from scratch on every call, and submitSelection reads it as it
        // stands.
        selectedSkuIds.clear()
        top_10 = ArrayList()
        //遍历组合数据
        for (i: Int in combinations.indices) {
            // Strips spaces and brackets from the stored list text, so "[Color, Red]" becomes
            // "Color,Red".
            var stringBuffer = combinations[i].toString()
            //删除空格
            stringBuffer = stringBuffer.replace(" ", "")
            //去除中括号
            stringBuffer = stringBuffer.replace("[", "")
            stringBuffer = stringBuffer.replace("]", "")
            //遍历skuData,然后与组合作比较
            for (j: Int in skuList.indices) {
                var skuStringBuffer = skuList[j].skuAttrRelation.toString()
                //删除空格
                skuStringBuffer = skuStringBuffer.replace(" ", "")
                //去除中括号
                skuStringBuffer = skuStringBuffer.replace("[", "")
                skuStringBuffer = skuStringBuffer.replace("]", "")
                skuStringBuffer = skuStringBuffer.replace("{", "")
                skuStringBuffer = skuStringBuffer.replace("}", "")
                skuStringBuffer = skuStringBuffer.replace("\"", "")
                skuStringBuffer = skuStringBuffer.replace(":", ",")
                var asList: ArrayList<String> = ArrayList(
                    listOf(
                        *skuStringBuffer.split(",").toTypedArray(),
                    ),
                )

                // Counts, per sku, how many of its relation tokens occur in the combination; each
                // token counts at most once.
                var top_10_CountV2 = 0

                //遍历商品和规格
                for (k: Int in asList.indices) {
                    var selectData: String = asList[k]
                    top_10 = ArrayList(
                        listOf(
                            *stringBuffer.split(",")
                                .toTypedArray(),
                        ),
                    )

                    //匹配是否相同
                    for (l: Int in top_10.indices) {
                        //相同说明匹配
                        if (selectData == top_10[l]) {
                            // A token counts as matched only when it equals the candidate.
                            top_10_CountV2++
                            break
                        }
                    }
                }

                //组合中的属性都存在就为true
                if (top_10.size == top_10_CountV2) {
                    val bean = CombinedBean()
                    bean.shoppingName = skuList[j].skuName
                    bean.shoppingImg = skuList[j].skuDefaultImg
                    bean.shoppingPrice = skuList[j].price
                    // selectedSkuId ends up holding the last fit; submitSelection reads
                    // selectedSkuIds instead.
                    selectedSkuId = skuList[j].skuId.toString()
                    selectedSkuIds.add(skuList[j].skuId.toString())
                    // Set here and in refreshSkuList, true only with a main sku chosen. It gates
                    // both buttons in onClick.
                    canSubmit = selectedSkuIdText.isNotEmpty()
                    Logger.log("ChooseCombined", "取出选中的sku数据------------" + skuList[j].skuName + "-----" + skuList[j].price + "-------------------" + selectedSkuId)
                    combinedList.add(bean)
                }
            }
        }

        //推荐数据封装到列表里
        var title_Count = 0
        for (i: Int in brandItems.indices) {
            // Each state-0 header takes the entry at the same index in combinedList and
            // recommendedList, in header order. Headers past the end of either list keep their
            // current values.
            if (brandItems[i].state == 0 && title_Count < combinedList.size && title_Count < recommendedList.size) {
                brandItems[i].shoppingImg = combinedList[title_Count].shoppingImg
                brandItems[i].shoppingName = recommendedList[title_Count].shoppingName
                brandItems[i].shoppingPrice = combinedList[title_Count].shoppingPrice
                brandItems[i].skuAttrRelation = combinedList[title_Count].skuAttrRelation
                title_Count++
            }
        }

        //设置数据
        val context: Context = this.requireContext()
        // Sends brandItems again so the headers' new names, images and prices are shown.
        comboAdapter.setData(context, brandItems)
    }

    //加入购物车
    private fun addToCart() {
        // 创建提交进度对话框
        waitDialog = WaitDialog.show("")
            .setCancelable(false) //不可取消

        // The body is a JSON object with userId from MmkvStore, the listB sku and the current
        // quantity. Ids picked in listA are not part of this request.
        val params_ChooseBrandDialog: HashMap<String, String> = HashMap()
        params_ChooseBrandDialog.clear()
        params_ChooseBrandDialog["userId"] = MmkvStore.getString("USERID").toString()
        // selectedSkuIdText is the main sku chosen in listB and set in refreshSkuList.
        params_ChooseBrandDialog["skuId"] = selectedSkuIdText
        params_ChooseBrandDialog["amount"] = quantity.toString()
        val jsonObject_ChooseBrandDialog = JSONObject(params_ChooseBrandDialog as Map<*, *>)
        // Posted with the stored Authorization value as a header and caching off, so each tap
        // sends a new request.
        EasyHttp.post("app/mall/shopping/cart")
            .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
            .upJson(jsonObject_ChooseBrandDialog.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                override fun onError(e: ApiException) {
                    // Both callbacks dismiss the wait dialog first. Errors are told apart only by
                    // whether the device currently has a network.
                    waitDialog.doDismiss()
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    } else {
                        ToastUtils.show("服务器繁忙，请稍后重试")
                    }
                }

                override fun onSuccess(s: String) {
                    waitDialog.doDismiss()
                    Logger.log("ChooseBrandDialog", "加入购物车--" + s)
                    try {
                        // A successful response alone is not enough: only a parsed code of 200
                        // counts, and then the listener's onClose closes the sheet. Any other
                        // code, or a parse exception, shows the failure toast.
                        val result_ChooseBrandDialog = GsonUtil.fromJson2(s, JsonBean::class.java)
                        //加入购物车成功则关闭弹窗
                        if (result_ChooseBrandDialog?.code == 200) {
                            ToastUtils.show("添加成功，可到购物车中进行查看~")
                            if (listener != null) {
                                listener!!.onClose()
                            }
                        } else {
                            ToastUtils.show("加入购物车失败")
                        }
                    } catch (e2: Exception) {
                        ToastUtils.show("加入购物车失败")
                        Logger.log("ChooseBrandDialog", "加入购物车JSon解析失败")
                    }
                }
            })
    }

    /**
     * Must be called before the view is created: initViews reads cartType, and
     * parseCommodityDetails reads the data during onCreateView. A later call does not trigger a
     * new parse.
     */
    fun setCommodityData(data: CommodityDetailsJson?, cart: String) {
        commodityDetails = data
        this.cartType = cart
    }

    /**
     * Wires clicks, adapters and span lookups, then parses. parseCommodityDetails runs last
     * because it calls setData on both adapters, and the span lookups index into brandBeans and
     * brandItems.
     */
    private fun initViews() {
        //添加监听
        binding.sectionA.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.totalText.setOnClickListener(this)
        binding.valueText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.noteText.setOnClickListener(this)

        //设置适配器
        binding.listA.layoutManager = brandLayoutManager
        binding.listA.adapter = comboAdapter
        binding.listB.layoutManager = skuLayoutManager
        binding.listB.adapter = brandAdapter

        //sku头部适配
        skuLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Group titles (state 1) take all 3 spans and every other bean one cell, so
                // options sit three to a row under their title.
                if (brandBeans[position].state == 1) {
                    return 3
                } else {
                    return 1
                }
            }
        }

        //类型为2时显示立即购买,隐藏加入购物车
        if (cartType == "2") {
            // Only the value "2" changes the buttons; any other cartType keeps the visibility set
            // in the layout.
            binding.noteText.visibility = View.VISIBLE
            binding.subtitleText.visibility = View.GONE
        }

        //切换监听
        brandAdapter.setBrandClickListener(object : BrandAdapter.OnBrandClickListener {
            // Keeps one checked option per group, a group being the beans that share the tapped
            // bean's dataSize. With checked true it only enforces that rule and redraws. Otherwise
            // it checks the tapped option alone in its group and counts checked beans across the
            // list. Only when that count equals brandCounter does it refill checkedValues and
            // selectedTitles. refreshSkuList then matches against selectedTitles; left empty, that
            // list splits into one empty token.
            override fun onBrandClick(
                context: Context,
                position: Int,
                checked: Boolean,
                state: String,
                brandTitle: String,
                brandContent: String,
            ) {
                // currentSize starts at 1 and grows with each checked bean in the group, so any
                // value above 1 means a group member is already checked.
                var currentSize = 1
                if (checked) {
                    for (i: Int in brandBeans.indices) {
                        if (brandBeans[position].dataSize == brandBeans[i].dataSize) {
                            if (brandBeans[i].isCheck) {
                                currentSize = currentSize + 1
                            }
                        }
                    }

                    //同组已有选中项时,只保留当前项选中
                    if (currentSize != 1) {
                        //取消同组所有选中
                        for (i: Int in brandBeans.indices) {
                            if (brandBeans[position].dataSize == brandBeans[i].dataSize) {
                                brandBeans[i].isCheck = false
                            }
                        }
                        brandBeans[position].isCheck = true
                    }

                    brandAdapter.setData(this@SelectedSpecDialog.requireContext(), brandBeans)
                } else {
                    selectedCounter = 0
                    checkedValues.clear()
                    selectedTitles.clear()

                    //取消同组所有选中
                    for (i: Int in brandBeans.indices) {
                        if (brandBeans[position].dataSize == brandBeans[i].dataSize) {
                            brandBeans[i].isCheck = false
                        }
                    }

                    //选中当前项
                    for (i: Int in brandBeans.indices) {
                        if (brandBeans[position].dataSize == brandBeans[i].dataSize) {
                            brandBeans.get(position).isCheck = true
                        }
                    }

                    //统计选中个数
                    for (j: Int in brandBeans.indices) {
                        if (brandBeans[j].isCheck) {
                            selectedCounter = selectedCounter + 1
                        }
                    }

                    //每个分组都已选中
                    if (selectedCounter.toString() == brandCounter.toString()) {
                        for (k: Int in brandBeans.indices) {
                            if (brandBeans[k].isCheck) {
                                //获取值
                                checkedValues.add(brandBeans[k].brandContent.toString())
                                skuAttrRelation = brandBeans[k].skuAttrRelation.toString()
                                selectedTitles.add(brandBeans[k].brandContent + "," + brandBeans[k].brandTitle)
                            }
                        }
                    }

                    //遍历选中
                    refreshSkuList()
                }
            }
        })
        //切换监听
        comboAdapter.setCartItemClickListener(object : CartAdapter.OnCartItemClickListener {
            // Same single-choice logic as onBrandClick, but on brandItems and skuCounter. A
            // completed selection refills selectedValues, selectedLabels and selectedSkuAttr.
            // buildCombinations runs after every tap on this path, answered or not, because it
            // reads isCheck from brandItems directly.
            override fun onCartItemClick(
                context: Context,
                position: Int,
                checked: Boolean,
                state: String,
                brandTitle: String,
                brandContent: String,
                creatTime: String,
            ) {
                var currentSize = 1
                if (checked) {
                    for (i: Int in brandItems.indices) {
                        if (brandItems[position].dataSize == brandItems[i].dataSize) {
                            if (brandItems[i].isCheck) {
                                currentSize = currentSize + 1
                            }
                        }
                    }

                    //同组已有选中项时,只保留当前项选中
                    if (currentSize != 1) {
                        //取消同组所有选中
                        for (i: Int in brandItems.indices) {
                            if (brandItems[position].dataSize == brandItems[i].dataSize) {
                                brandItems[i].isCheck = false
                            }
                        }
                        brandItems[position].isCheck = true
                    }

                    comboAdapter.setData(this@SelectedSpecDialog.requireContext(), brandItems)
                } else {
                    selectedCounter = 0
                    selectedValues.clear()
                    selectedLabels.clear()

                    //取消同组所有选中
                    for (i: Int in brandItems.indices) {
                        if (brandItems[position].dataSize == brandItems.get(i).dataSize) {
                            brandItems[i].isCheck = false
                        }
                    }

                    //选中当前项
                    for (i: Int in brandItems.indices) {
                        if (brandItems[position].dataSize == brandItems.get(i).dataSize) {
                            brandItems.get(position).isCheck = true
                        }
                    }

                    //统计选中个数
                    for (j: Int in brandItems.indices) {
                        if (brandItems[j].isCheck) {
                            selectedCounter = selectedCounter + 1
                        }
                    }

                    //每个分组都已选中
                    if (selectedCounter.toString() == skuCounter.toString()) {
                        // skuCounter totals groups across all recommended goods, so this branch
                        // runs only when every good has one checked option in each of its groups.
                        for (k: Int in brandItems.indices) {
                            Logger.log("ChooseBrandDialog", "取出选中的--------item" + brandItems[k].skuAttrRelation)
                            if (brandItems[k].isCheck) {
                                selectedValues.add(brandItems[k].brandContent.toString())
                                selectedSkuAttr = brandItems[k].skuAttrRelation.toString()
                                selectedLabels.add(brandItems[k].brandContent + "," + brandItems[
                                    k
                                ].brandTitle)
                            }
                        }
                    }

                    //重新计算组合
                    buildCombinations()
                }
            }
        })

        //推荐商品列表item所占列数
        brandLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            //设置item所占列数
            override fun getSpanSize(position: Int): Int {
                //按类型设定列数
                if (brandItems[position].state == 1) {
                    //标题
                    return 3
                } else if (brandItems[position].state == 0) {
                    //第一区域
                    return 3
                } else if (brandItems[position].state == 2) {
                    //列表
                    return 1
                } else {
                    //默认
                    return 3
                }
            }
        }
        // Parsing needs the adapters and span lookups set above, so it must stay the last step.
        parseCommodityDetails()
    }

    /**
     * Routes each tap by comparing the view with the bound views.
     */
    override fun onClick(v: View?) {
        if (v == binding.sectionA) {
            //关闭弹窗
            listener!!.onClose()
        } else if (v == binding.totalText) {
            //数量减少
            if (quantity <= 1) {
                // Quantity never drops below 1: at 1 a minus tap keeps 1, at 3 it gives 2.
                quantity = 1
            } else {
                quantity--
            }
            binding.valueText.text = quantity.toString() //更新文本
        } else if (v == binding.titleText) {
            //数量增多
            quantity++
            binding.valueText.text = quantity.toString() //更新文本
        } else if (v == binding.subtitleText) {
            //加入购物车
            if (canSubmit) {
                // Both actions do nothing until canSubmit is true, which requires a listB sku
                // match from refreshSkuList.
                addToCart()
            }
        } else if (v == binding.noteText) {
            //立即购买
            if (canSubmit) {
                submitSelection()
            }
        }
    }

    /**
     * Sets pan mode on the host activity's window, if there is one. The binding is inflated before
     * initViews, since initViews and the parsing it starts write to the bound views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //实现键盘弹出的时候底部菜单也能跟着一起推上去
        val activity = activity
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        //绑定布局
        binding = DialogDetailedBrandLayoutBinding.inflate(layoutInflater, container, false)
        //设置监听
        initViews()
        return binding.root
    }

    /**
     * Finds the sku in skuBeans that fits the listB selection. selectedTitles ["Red,Color",
     * "M,Size"] flattens to the tokens Red, Color, M, Size. A sku fits when exactly four of its
     * relation tokens are found there: {"Color":"Red","Size":"M"} fits, while
     * {"Color":"Blue","Size":"M"} finds only three. A fit shows its price and image, enables
     * submitting and records its id, and later fits overwrite earlier ones. With no fit, countText
     * keeps priceText and canSubmit stays false.
     */
    private fun refreshSkuList() {
        var stringItemNameList = selectedTitles.toString().replace(" ", "")
        //去除中括号
        stringItemNameList = stringItemNameList.replace("[", "")
        stringItemNameList = stringItemNameList.replace("]", "")
        Logger.log("getSkuList()", "取出选中的sku数据-----stringItemNameList-------$stringItemNameList")
        var listItemNameStringBuffer: ArrayList<String> = ArrayList()
        // Reset before matching, so a selection that fits no sku leaves both buttons inactive.
        canSubmit = false
        selectedSkuIdText = ""
        binding.countText.setText(priceText)

        //遍历skuData,然后与标题作比较
        for (i: Int in skuBeans.indices) {
            var skuListAttrRelation = skuBeans[i].skuAttrRelation.toString()
            skuListAttrRelation = skuListAttrRelation.replace(" ", "")
            //去除中括号
            skuListAttrRelation = skuListAttrRelation.replace("[", "")
            skuListAttrRelation = skuListAttrRelation.replace("]", "")
            skuListAttrRelation = skuListAttrRelation.replace("{", "")
            skuListAttrRelation = skuListAttrRelation.replace("}", "")
            skuListAttrRelation = skuListAttrRelation.replace("\"", "")
            skuListAttrRelation = skuListAttrRelation.replace(":", ",")

            val skuListAttrRelationStringBuffer: ArrayList<String> = ArrayList(
                listOf(
                    *skuListAttrRelation.split(",").toTypedArray(),
                ),
            )
            Logger.log("getSkuList()", "取出选中的sku数据-----skuListAttrRelation-------$skuListAttrRelation")

            var top_10_CountV2 = 0

            //遍历商品和规格
            for (k: Int in skuListAttrRelationStringBuffer.indices) {
                val selectData: String = skuListAttrRelationStringBuffer.get(k)
                listItemNameStringBuffer = ArrayList(
                    listOf(
                        *stringItemNameList.split(",").toTypedArray(),
                    ),
                )

                //匹配是否相同
                for (l: Int in listItemNameStringBuffer.indices) {
                    //相同说明匹配
                    if (selectData == listItemNameStringBuffer[l]) {
                        top_10_CountV2++
                        break
                    }
                }
            }
            Logger.log("getSkuList()", "取出选中的sku数据------------" + listItemNameStringBuffer.size + "价钱---" + top_10_CountV2)

            //选中的属性都存在就为true
            if (listItemNameStringBuffer.size == top_10_CountV2) {
                Logger.log("getSkuList()", "取出选中的sku数据------------" + skuBeans[i].skuName + "价钱---" + skuBeans[i].price)
                //显示价格
                val price = skuBeans[i].price
                // Shows the fitted sku's own price in place of the product price or range.
                binding.countText.setText(FloatUtil.DeleteRMBZero(price?.toFloat()))
                //加载圆角商品图片
                Glide.with(requireContext()).load("https://shop.example//" + skuBeans[i].skuDefaultImg)
                    .error(R.drawable.image_default_list).skipMemoryCache(true).transform(RoundedCornersTransform(DensityUtils.dpToPx(context, 3f))).into(binding.iconB)

                //获取选中的sku
                canSubmit = true
                // This id is what addToCart sends and what submitSelection appends last.
                selectedSkuIdText = skuBeans[i].skuId.toString()
                brandAdapter.setData(requireContext(), brandBeans)
            }
        }
    }

    //提交选择
    private fun submitSelection() {
        // Strips the list brackets: selectedSkuIds [12, 34] with main id 56 gives "12,34,56", and
        // with no listA ids it sends just "56". The quantity goes as text.
        if (listener != null) {
            //取出数据,拼接
            val listStringBuffer = selectedSkuIds.toString().substring(1, selectedSkuIds.toString().length - 1)
            listener!!.onSelected(
                if (listStringBuffer.isEmpty()) selectedSkuIdText else listStringBuffer.replace(" ", "") + "," + selectedSkuIdText,
                quantity.toString(),
            )
        }
    }

    /**
     * 弹窗最大高度
     */
    override val maxHeight: Int
        get() {
            // The height cap is the screen height in pixels minus the value
            // ScreenUtil.getThirdCellHeight returns.
            val windowHeight = resources.displayMetrics.heightPixels
            return windowHeight - ScreenUtil.getThirdCellHeight(context)
        }

    /**
     * Fills listB from the main product. Per attribute it adds one state-1 title, which increments
     * brandCounter, then state-2 options numbered by brandCounter, with the first option checked.
     * It uses the same value cleanup and the same skipped attribute name as parseCommodityDetails.
     * It then loads skuBeans, shows the list, seeds selectedTitles with the default options and
     * runs refreshSkuList, so a default choice that fits a sku enables the buttons at once. Errors
     * here are only logged.
     */
    private fun loadBrandList() {
        try {
            //加载sku属性值,商品规则解析
            if (commodityDetails?.code == 200) {
                brandBeans.clear()

                //总的数据清空
                attrBuffer.clear()

                //sku清空
                skuBeans.clear()

                //设置标题
                binding.badgeText.text = commodityDetails?.data?.spuName

                var stringBuffer: String
                //从头添加遍历总的数据个数
                for (n: Int in commodityDetails!!.data.checkItemValues.indices) {
                    stringBuffer = commodityDetails!!.data.checkItemValues[n].attrValue

                    //去除格式字符
                    stringBuffer = stringBuffer.replace("\"", "")
                    stringBuffer = stringBuffer.replace(";", ",")
                    stringBuffer = stringBuffer.replace("{", "")
                    stringBuffer = stringBuffer.replace("}", "")

                    //将数据类型转化为ArrayList
                    var asList: ArrayList<String> = ArrayList(
                        listOf(
                            *stringBuffer.split(",").toTypedArray(),
                        ),
                    )

                    Logger.log("ChooseBrandDialog", "内容--" + commodityDetails?.data?.checkItemValues!![n].attrValue)
                    Logger.log("ChooseBrandDialog", "标题--" + commodityDetails?.data?.checkItemValues!![n].attrName)

                    // isFirst resets per attribute, so each attribute's first kept option both
                    // creates the title and starts checked.
                    var isFirst = true

                    //将数据放入attrBuffer
                    for (i: Int in asList.indices) {
                        attrBuffer.add(asList.get(i))
                    }
                    for (i: Int in attrBuffer.indices) {
                        //过滤掉尺码
                        if (commodityDetails?.data?.checkItemValues!![n].attrName != "尺码") {
                            //确保单词不为空
                            if (!TextUtils.isEmpty(attrBuffer.get(i))) {
                                if (isFirst) {
                                    //创建分组标题对象
                                    val beanB = BrandBean()
                                    beanB.brandContent = attrBuffer.get(i)
                                    beanB.brandTitle = commodityDetails?.data?.checkItemValues!![n].attrName
                                    beanB.state = 1
                                    brandBeans.add(beanB)
                                    brandCounter++
                                }
                                val bean = BrandBean()
                                bean.brandContent = attrBuffer.get(i)
                                bean.brandTitle = commodityDetails!!.data.checkItemValues[n].attrName
                                bean.state = 2
                                if (isFirst) {
                                    //默认第一个item选中
                                    bean.isCheck = true
                                    isFirst = false
                                }
                                // Group number: the options under the second title get "2".
                                // onBrandClick groups by this value and compares the checked count
                                // with brandCounter.
                                bean.dataSize = brandCounter.toString()
                                bean.totalDataSize = brandCounter.toString()
                                brandBeans.add(bean)
                                Logger.log("ChooseBrandDialog", "执行次数" + brandCounter + "-------------" + i)
                            }
                        }
                    }
                    attrBuffer.clear()
                }

                //添加sku属性存放
                for (i: Int in commodityDetails!!.data.skuList.indices) {
                    val skuListBean: SkuListBean = SkuListBean()
                    skuListBean.skuName = commodityDetails!!.data.skuList[i]?.skuName
                    skuListBean.skuDefaultImg = commodityDetails!!.data.skuList[i]?.skuDefaultImg.toString()
                    skuListBean.price = commodityDetails!!.data.skuList[i]?.price
                    skuListBean.skuId = commodityDetails!!.data.skuList[i]?.id.toString()
                    skuListBean.skuAttrRelation = commodityDetails!!.data.skuList[i]?.skuAttrRelation.toString()
                    skuBeans.add(skuListBean)
                }

                // Shown before the default selection is collected; refreshSkuList calls setData
                // again on a match.
                brandAdapter.setData(this.requireContext(), brandBeans)

                //按照初始设定取出选中的item
                for (i: Int in brandBeans.indices) {
                    if (brandBeans.get(i).isCheck) {
                        checkedValues.add(brandBeans[i].brandContent.toString())
                        skuAttrRelation = brandBeans[i].skuAttrRelation.toString()
                        selectedTitles.add(brandBeans[i].brandContent + "," + brandBeans[i].brandTitle)
                        Logger.log("ChooseBrandDialog", "取出选中的item" + brandBeans[i].brandContent)
                    }
                }

                //刷新数据,利于匹配
                refreshSkuList()
            }
        } catch (e: Exception) {
            Logger.log("ShoppingListModel", "商品详情Json解析失败")
        }
    }

    /**
     * Must be set before any close tap. Null is allowed; addToCart and submitSelection then skip
     * the callback.
     */
    fun setListener(listener: CartCallback?) {
        this.listener = listener
    }

    /**
     * onSelected receives the comma-joined sku ids and the quantity as text from the buy-now path.
     * onClose is called on a close tap and after a successful add to cart.
     */
    interface CartCallback {
        fun onSelected(selectedSkuId: String?, quantity: String?)
        fun onClose()
    }
}
