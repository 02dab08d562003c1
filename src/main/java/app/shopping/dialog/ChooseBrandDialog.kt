/*
 * Shows a bottom sheet where the user picks attribute options for a commodity and for the
 * recommended goods offered with it, resolves sku ids from those picks, and then either passes
 * them with a quantity to a ConfirmListener or posts them to a shopping cart endpoint.
 * setCommodityData must run before the view is created, because onCreateView calls initView, which
 * reads commodityDetails through getSkuGoodsList; that method calls parseCommodityDetails to build
 * the main goods rows and then builds the recommended goods rows. Taps on the main list go through
 * getSkuList, and taps on the recommended list go through buildCombinedList and
 * getCombinedSkuList. Both paths leave their results in shared fields (skuId, skuSelected,
 * checkedStringCombinedBeans) that the two submit methods read. Rows are BrandBean objects whose
 * state marks a summary row (0), an attribute header (1) or a selectable option (2), and whose
 * dataSize groups options under their header.
 */
package app.shopping.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseBottomSheet
import app.binding.DialogDetailedBrandLayoutBinding
import display.DensityUtils
import app.shopping.adapter.BrandAdapter
import app.shopping.adapter.CartAdapter
import toast.ToastUtils
import transform.RoundedCornersTransform
import app.util.FloatUtil
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.ScreenUtil
import app.util.SpUtil
import base.bean.JsonBean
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
import org.json.JSONArray
import org.json.JSONObject

class ChooseBrandDialog : BaseBottomSheet(), View.OnClickListener {
    /**
     * Assigned in onCreateView before initView runs; every method that touches views needs it set
     * first.
     */
    lateinit var binding: DialogDetailedBrandLayoutBinding
    /**
     * Blocking progress dialog shown by submitCart while a cart request runs, and dismissed first
     * thing in both request callbacks.
     */
    private lateinit var waitDialog: WaitDialog
    /**
     * Option contents of the recommended goods, filled by getSkuGoodsList from rows already
     * checked and by the recommended-list tap handler once every header has a checked option.
     */
    var checkedContentList = ArrayList<String>()
    private var listener: ConfirmListener? = null
    var attrValueList = ArrayList<String>()
    /**
     * Quantity sent with every submit; the minus button keeps it at 1 or more and the plus button
     * has no upper bound.
     */
    var startQuantity: Int = 1
    var startQuantityGoods: Int = 1
    /**
     * Chooses which submit buttons initView shows: "0" shows both, "1" only the cart button, "2"
     * only the combined confirm button; it is set through setCommodityData.
     */
    var cartMode: String = "2"
    var cartModeGoods: String = "2"
    var retailPrice: String = ""
    var wholesalePrice: String = ""
    /**
     * Entries in "content,title" form from the recommended tap handler; buildCombinedList reuses
     * the same list as scratch in "title,content" form.
     */
    var checkedItemList = ArrayList<String>()
    var allStringBeans = ArrayList<CombinedBean>()
    var checkedStringBeans = ArrayList<CombinedBean>()
    /**
     * Footer price text, either one value or "min~max" when the main goods' minimum and maximum
     * prices differ.
     */
    var shoppingPrice: String = ""
    var shoppingPriceGoods: String = ""
    /**
     * Rows for the recommended goods shown in listA: per goods one summary row (state 0), then per
     * attribute a header (state 1) followed by its options (state 2).
     */
    var brandList = ArrayList<BrandBean>()
    /**
     * Rows for the main goods shown in listB: per attribute a header (state 1) and its options
     * (state 2), with the first option of each attribute checked when built.
     */
    var brandListGoods = ArrayList<BrandBean>()
    var resultsList: MutableList<String> = mutableListOf()
    var resultsListGoods: MutableList<String> = mutableListOf()
    /**
     * Selected main goods options as "content,title" strings; getSkuList joins these into the
     * token list it matches against each sku.
     */
    var resultsRelationGoods: MutableList<String> = mutableListOf()
    var resultsRelationGoods2: MutableList<String> = mutableListOf()
    /**
     * Number of checked rows counted by the last tap; compared with brandCount or totalDataSize to
     * tell whether every header has a choice.
     */
    private var itemSize = 0
    /**
     * One bracketed token list per sku, built by buildCombinedList and consumed by
     * getCombinedSkuList.
     */
    var tempList: MutableList<String> = mutableListOf()
    var tempListGoods: MutableList<String> = mutableListOf()
    /**
     * Skus of recommended goods whose relation tokens match a tempList entry; narrowed into
     * checkedStringCombinedBeans.
     */
    var allStringCombinedBeans = ArrayList<CombinedBean>()
    /**
     * Recommended goods skus whose names are fully covered by the selected option values; the
     * submit methods take sku ids from here and the summary rows take image and price from here.
     */
    var checkedStringCombinedBeans = ArrayList<CombinedBean>()
    /**
     * One bean per recommended goods in source order, used to fill the summary rows after they are
     * built.
     */
    var recommendedBeans = ArrayList<CombinedBean>()
    /**
     * Gates both submit buttons; getSkuList clears it and sets it when a main goods sku matches,
     * and getCombinedSkuList sets it from whether skuId is non-empty when a combined sku matches.
     */
    var skuSelected = false
    /**
     * Count of main goods headers, which also becomes the dataSize of each header's options;
     * incremented in parseCommodityDetails and not reset anywhere in this class.
     */
    private var brandCount = 0
    /**
     * Skus of all recommended goods, each tagged with its goods name in title2.
     */
    var skuListBeans = ArrayList<SkuListBean>()
    /**
     * Skus of the main goods, matched against the selection by getSkuList.
     */
    var skuListBeansGoods = ArrayList<SkuListBean>()
    var selectedSkuRelation: String = ""
    var selectedGoodsSkuRelation: String = ""
    var orderListStrings: String = ""
    /**
     * Id of the main goods sku that getSkuList last matched; cleared at the start of each
     * getSkuList run, then appended to the combined ids or sent alone by the submit methods.
     */
    var skuId: String = ""
    /**
     * Sku ids of recommended goods gathered for submission or for the combined match.
     */
    var brandListStrings: MutableList<String> = mutableListOf()
    /**
     * Header titles of the recommended goods in build order.
     */
    var titleList = ArrayList<String>()
    /**
     * Contents of checked recommended options, rebuilt on each option tap and used by
     * getCombinedSkuList to test sku names.
     */
    private var selectedAttrNames: MutableList<String> = mutableListOf()
    /**
     * Count of recommended goods headers; its running value becomes the dataSize of each header's
     * options, and the tap handler compares itemSize with it. getSkuGoodsList does not reset it.
     */
    private var totalDataSize = 0
    /**
     * Three-column grids built on the application context; the span lookups set in initView let
     * header and summary rows take a whole row.
     */
    var brandLayoutManager = GridLayoutManager(MyApplication.application, 3, GridLayoutManager.VERTICAL, false)
    var brandLayoutManager2 = GridLayoutManager(MyApplication.application, 3, GridLayoutManager.VERTICAL, false)
    /**
     * CartAdapter drives listA with the recommended goods rows and BrandAdapter drives listB with
     * the main goods rows; both receive the whole row list through setData.
     */
    var brandAdapter: CartAdapter = CartAdapter()
    var brandAdapter2: BrandAdapter = BrandAdapter()

    var attrValueListGoods = ArrayList<String>()
    var resultsListF: MutableList<String> = mutableListOf()
    /**
     * Scratch for the submit checks: one (title, goods name) pair per checked recommended row.
     */
    var checkedStringCombinedBeans2 = ArrayList<BrandBean>()
    /**
     * Titles of checked recommended rows; its size gives the last index that the goods scan in the
     * submit methods tests against.
     */
    var stringNames2 = ArrayList<String>()
    /**
     * Titles that pass the header check: those of checked rows plus every header title of a goods
     * with nothing checked.
     */
    var stringNames3 = ArrayList<String>()
    /**
     * One entry per recommended header, holding its title and goods name, checked one by one
     * before submitting.
     */
    var stringNames4 = ArrayList<BrandBean>()
    var commodityDetails: CommodityDetailsJson? = null
    /**
     * Stores the parsed detail response and the button mode; both are read in initView, so this
     * call has to come before the sheet's view is created.
     */
    fun setCommodityData(details: CommodityDetailsJson?, cart: String) {
        commodityDetails = details
        cartMode = cart
    }

    /**
     * Wires the views and builds both lists from commodityDetails; binding must already be
     * inflated, and the final getSkuGoodsList call fills brandList, brandListGoods and both sku
     * lists.
     */
    fun initView() {
        binding.sectionA.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.totalText.setOnClickListener(this)
        binding.valueText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.noteText.setOnClickListener(this)
        binding.listA.layoutManager = brandLayoutManager
        binding.listA.adapter = brandAdapter
        binding.listB.layoutManager = brandLayoutManager2
        binding.listB.adapter = brandAdapter2
        // Headers of the main goods take all three columns and options take one, so each attribute
        // starts on its own line.
        brandLayoutManager2.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (brandListGoods[position].state == 1) {
                    return 3
                }
                return 1
            }
        }
        // Any other mode value leaves both buttons as the layout declares them.
        when (cartMode) {
            "0" -> {
                binding.noteText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.VISIBLE
            }

            "1" -> {
                binding.noteText.visibility = View.GONE
                binding.subtitleText.visibility = View.VISIBLE
            }

            "2" -> {
                binding.noteText.visibility = View.VISIBLE
                binding.subtitleText.visibility = View.GONE
            }
        }

        // BrandAdapter reports taps on main goods options; the isChecked branch only moves the
        // check within a group, while the other branch also resolves the sku.
        brandAdapter2.setBrandClickListener(object : BrandAdapter.OnBrandClickListener {
            @SuppressLint("SetTextI18n")
            override fun onBrandClick(context: Context, position: Int, isChecked: Boolean, state: String, brandTitle: String, brandContent: String) {
                if (isChecked) {
                    // Starts at 1 and adds one for every checked row sharing the tapped row's
                    // dataSize, so a value above 1 means the group already has a checked row; at
                    // exactly 1 nothing changes and the list is only redrawn.
                    var checkedCount = 1
                    for (p in 0 until brandListGoods.size) {
                        if (brandListGoods[position].dataSize == brandListGoods[p].dataSize && brandListGoods[p].isCheck) {
                            checkedCount += 1
                        }
                    }

                    // another option of the same group is selected: move the selection here
                    if (checkedCount != 1) {
                        for (p in 0 until brandListGoods.size) {
                            if (brandListGoods[position].dataSize == brandListGoods[p].dataSize) {
                                brandListGoods[p].isCheck = false
                            }
                        }
                        brandListGoods[position].isCheck = true
                    }

                    // Only the list is redrawn on this branch; skuId, price and image are not
                    // recomputed.
                    brandAdapter2.setData(requireContext(), brandListGoods)
                } else {
                    // Rebuilds the selection from scratch: both result lists are emptied before
                    // the checked rows are read again.
                    itemSize = 0
                    resultsListGoods.clear()
                    resultsRelationGoods.clear()
                    for (p in 0 until brandListGoods.size) {
                        if (brandListGoods[position].dataSize == brandListGoods[p].dataSize) {
                            brandListGoods[p].isCheck = false
                        }
                    }
                    // Together with the loop above, this leaves the tapped option as the only
                    // checked row among those sharing its dataSize.
                    for (p in 0 until brandListGoods.size) {
                        if (brandListGoods[position].dataSize == brandListGoods[p].dataSize) {
                            brandListGoods[position].isCheck = true
                        }
                    }
                    for (p in 0 until brandListGoods.size) {
                        if (brandListGoods[p].isCheck) {
                            itemSize += 1
                        }
                    }
                    // The selection is collected only when the checked count equals brandCount,
                    // one per header; e.g. headers Color and Pattern with Blue and Stripe checked
                    // give ["Blue,Color", "Stripe,Pattern"]. Otherwise the relation list stays
                    // empty when getSkuList runs.
                    if (itemSize.toString() == brandCount.toString()) {
                        for (i in 0 until brandListGoods.size) {
                            if (brandListGoods[i].isCheck) {
                                resultsListGoods.add(brandListGoods[i].brandContent.toString())
                                selectedGoodsSkuRelation = brandListGoods[i].skuAttrRelation.toString()
                                resultsRelationGoods.add(brandListGoods[i].brandContent + "," + brandListGoods[i].brandTitle)
                            }
                        }
                    }
                    // Runs on every such tap, so skuId, the price text and the image follow the
                    // new selection.
                    getSkuList()
                }
            }
        })
        // CartAdapter reports taps on recommended goods options.
        brandAdapter.setCartItemClickListener(object : CartAdapter.OnCartItemClickListener {
            override fun onCartItemClick(context: Context, position: Int, isChecked: Boolean, state: String, brandTitle: String, brandContent: String, creatTime: String) {
                // Deselect path: the tapped option is unchecked and the summary row of its goods
                // is reset.
                if (isChecked) {
                    brandList[position].isCheck = false
                    // For each summary row of the tapped option's goods, the image marker becomes
                    // "0" and the price 0.0; since that price was just zeroed, every combined bean
                    // titled with the goods name loses its sku id, so the submit methods no longer
                    // send a sku for that goods.
                    for (p in 0 until brandList.size) {
                        if (brandList[p].state == 0 && brandList[p].shoppingTilt == brandList[position].shoppingTilt) {
                            brandList[p].shoppingPrice2 = brandList[p].shoppingPrice2
                            brandList[p].shoppingImg = "0"
                            brandList[p].shoppingImg2 = brandList[p].shoppingImg2
                            brandList[p].shoppingPrice = 0.0
                            for (t in 0 until checkedStringCombinedBeans.size) {
                                if (brandList[p].levelTitle == checkedStringCombinedBeans[t].title && brandList[p].shoppingPrice == 0.0) {
                                    checkedStringCombinedBeans[t].shoppingSkuId = ""
                                }
                            }
                        }
                    }
                    brandAdapter.setData(requireContext(), brandList)
                } else {
                    // Select path: the same group handling as the main list, then the selection is
                    // read again and the combined skus are rebuilt.
                    itemSize = 0
                    checkedContentList.clear()
                    checkedItemList.clear()
                    for (p in 0 until brandList.size) {
                        if (brandList[position].dataSize == brandList[p].dataSize) {
                            brandList[p].isCheck = false
                        }
                    }
                    // Together with the loop above, this leaves the tapped option as the only
                    // checked row among those sharing its dataSize.
                    for (p in 0 until brandList.size) {
                        if (brandList[position].dataSize == brandList[p].dataSize) {
                            brandList[position].isCheck = true
                        }
                    }
                    for (p in 0 until brandList.size) {
                        if (brandList[p].isCheck) {
                            itemSize += 1
                        }
                    }
                    // Only option contents (state 2) go in, with no titles, because
                    // getCombinedSkuList removes these values from sku names.
                    selectedAttrNames.clear()
                    for (t in 0 until brandList.size) {
                        if (brandList[t].state == 2 && brandList[t].isCheck) {
                            selectedAttrNames.add(brandList[t].brandContent.toString())
                        }
                    }

                    Logger.log("ChooseBrandDialog", "itemSize---------" + itemSize)
                    Logger.log("ChooseBrandDialog", "totalDataSize---------" + brandList[position].brandTitle)
                    // Contents and "content,title" pairs are collected only when every recommended
                    // header has a checked option; buildCombinedList runs either way.
                    if (itemSize.toString() == totalDataSize.toString()) {
                        for (i in 0 until brandList.size) {
                            Logger.log("ChooseBrandDialog", "取出选中的--------skuAttrRelation" + brandList[i].skuAttrRelation)
                            if (brandList[i].isCheck) {
                                checkedContentList.add(brandList[i].brandContent.toString())
                                selectedSkuRelation = brandList[i].skuAttrRelation.toString()
                                checkedItemList.add(brandList[i].brandContent + "," + brandList[i].brandTitle)
                                Logger.log("ChooseBrandDialog", "取出选中的------------stringItemNameList" + checkedItemList)
                            }
                        }
                    }
                    Logger.log("ChooseBrandDialog", "----------------" + checkedItemList)
                    buildCombinedList()
                }
            }
        })
        // Summary and header rows of the recommended goods fill the whole width; options take one
        // of three columns.
        brandLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                if (brandList[position].state == 1 || brandList[position].state == 0) {
                    return 3
                } else if (brandList[position].state == 2) {
                    return 1
                }
                return 3
            }
        }
        // Builds all rows and sku lists; parsing errors inside are logged and swallowed, leaving
        // the lists as far as they got.
        getSkuGoodsList()
    }

    /**
     * Handles the close, quantity and submit buttons; valueText only shows the quantity and has no
     * branch of its own.
     */
    override fun onClick(v: View?) {
        when (v) {
            // The listener is asserted non-null here, so setListener has to be called before this
            // area can be tapped.
            binding.sectionA -> listener!!.onClose()

            // Decrements the quantity but never below 1; e.g. 2 becomes 1 and 1 stays 1.
            binding.totalText -> {
                if (startQuantity <= 1) {
                    startQuantity = 1
                } else {
                    startQuantity -= 1
                }
                binding.valueText.text = startQuantity.toString()
            }

            binding.titleText -> {
                startQuantity += 1
                binding.valueText.text = startQuantity.toString()
            }

            // Both submit paths require skuSelected, so nothing happens until a main goods sku has
            // been resolved.
            binding.subtitleText -> if (skuSelected) {
                submitCart()
            }

            binding.noteText -> if (skuSelected) {
                submitCombinedCart()
            }
        }
    }

    /**
     * Checks that each recommended goods is either untouched or has an option under every one of
     * its headers, then hands the sku ids and quantity to the listener without any network call;
     * submitCart runs the same checks but posts to the cart.
     */
    @SuppressLint("SetTextI18n")
    fun submitCombinedCart() {
        // The four scratch lists are rebuilt from brandList on every submit.
        checkedStringCombinedBeans2.clear()
        stringNames4.clear()
        stringNames2.clear()
        stringNames3.clear()
        // Checked rows give (title, goods) pairs and titles; header rows give the titles to
        // verify, keyed by their goods name taken from levelTitle.
        for (p2 in 0 until brandList.size) {
            if (brandList[p2].isCheck) {
                val checkedStringBean = BrandBean()
                checkedStringBean.brandTitle = brandList[p2].brandTitle
                checkedStringBean.shoppingTilt = brandList[p2].shoppingTilt
                checkedStringCombinedBeans2.add(checkedStringBean)
                stringNames2.add(brandList[p2].brandTitle.toString())
                stringNames3.add(brandList[p2].brandTitle.toString())
            }
            if (brandList[p2].state == 1) {
                val checkedStringBean = BrandBean()
                checkedStringBean.brandTitle = brandList[p2].brandTitle
                checkedStringBean.shoppingTilt = brandList[p2].levelTitle
                checkedStringBean.shoppingPrice = brandList[p2].shoppingPrice

                stringNames4.add(checkedStringBean)
            }
        }
        // goods without any selected option count as complete
        for (p2 in 0 until stringNames4.size) {
            // For each header, the checked pairs are scanned for one from the same goods, and
            // reaching the last index without one adds the header title to stringNames3. With
            // nothing checked at all the inner loop never runs, and the check below then passes
            // every header because its inner loop has nothing to scan.
            for (p1 in 0 until checkedStringCombinedBeans2.size) {
                if (checkedStringCombinedBeans2[p1].shoppingTilt == stringNames4[p2].shoppingTilt) {
                    break
                } else {
                    if (p1 == stringNames2.size - 1) {
                        stringNames3.add(stringNames4[p2].brandTitle.toString())
                    }
                }
            }
        }

        var isMixFlag = true
        // A header passes when its attribute title appears in stringNames3 and, if its goods has
        // a checked option, that goods has one under this title. Each missing title shows its own
        // toast.
        for (p2 in 0 until stringNames4.size) {
            // Worked case: goods A has headers Color and Style and only A's Color=Red is checked,
            // so stringNames3 is [Color]; A's Color passes, and A's Style reaches the last index
            // and shows its toast. A goods B with nothing checked had its titles added above, and
            // isHeaderMissing is false for it, so it passes.
            for (p1 in 0 until stringNames3.size) {
                if (stringNames3[p1] != stringNames4[p2].brandTitle || isHeaderMissing(stringNames4[p2])) {
                    if (p1 == stringNames3.size - 1) {
                        ToastUtils.show("请选择 " + stringNames4[p2].brandTitle)
                        isMixFlag = false
                    }
                } else {
                    break
                }
            }
        }

        // Reached only when every header passed; otherwise each failing title has already shown
        // its toast and nothing is submitted.
        if (isMixFlag) {
            brandListStrings.clear()
            // A combined sku counts only if it still has a non-zero price and an id; deselecting
            // an option clears the id in the tap handler.
            for (j in 0 until checkedStringCombinedBeans.size) {
                if (checkedStringCombinedBeans[j].shoppingPrice != 0.0 && !TextUtils.isEmpty(checkedStringCombinedBeans[j].shoppingSkuId)) {
                    brandListStrings.add(checkedStringCombinedBeans[j].shoppingSkuId.toString())
                }
            }
            Logger.log("取出id", brandListStrings.toString())
            // single item or combination
            var orderTemp = false
            // Any checked recommended option switches to the combined id string.
            for (p2 in 0 until brandList.size) {
                if (brandList[p2].isCheck) {
                    orderTemp = true
                    break
                }
            }

            if (orderTemp) {
                // The list prints as "[11, 12]"; cutting off the brackets and removing the spaces
                // gives "11,12", and appending the main sku gives "11,12,7" for skuId 7.
                val orderIds = brandListStrings.toString().substring(1, brandListStrings.toString().length - 1)
                Logger.log("下单取出id", orderIds.replace(" ", "") + "," + skuId)
                listener?.onConfirm(orderIds.replace(" ", "") + "," + skuId, startQuantity.toString())
            } else {
                brandListStrings.clear()
                Logger.log("下单取出id", skuId)
                // With no recommended option checked, only the main goods sku is confirmed.
                listener?.onConfirm(skuId, startQuantity.toString())
            }
        }
    }

    /**
     * Builds the main goods rows via parseCommodityDetails, then the recommended goods rows, the
     * recommended sku list and the summary row contents; it does this only for a response code of
     * 200 and logs and swallows any exception.
     */
    private fun getSkuGoodsList() {
        try {
            val code = commodityDetails?.code
            if (code != null && code == 200) {
                titleList.clear()
                parseCommodityDetails()
                brandList.clear()
                attrValueListGoods.clear()
                skuListBeans.clear()
                if (commodityDetails?.data?.minimumPrice == commodityDetails?.data?.maximumPrice) {
                    shoppingPrice = FloatUtil.DeleteRMBZero(commodityDetails?.data?.maximumPrice?.toFloat())
                    binding.footerText.text = shoppingPrice
                } else {
                    shoppingPrice = FloatUtil.DeleteRMBZero(commodityDetails?.data?.minimumPrice?.toFloat()) + "~" + FloatUtil.DeleteRMBZero(commodityDetails?.data?.maximumPrice?.toFloat())
                    binding.footerText.text = shoppingPrice
                }
                // recommendedBeans is rebuilt in the order of recommendingGoods; the summary fill
                // further down walks it in that same order.
                recommendedBeans.clear()
                for (p in 0 until commodityDetails!!.data.recommendingGoods.size) {
                    val checkedStringBean = CombinedBean()
                    checkedStringBean.shoppingName = commodityDetails!!.data.recommendingGoods[p].spuName.toString()
                    checkedStringBean.shoppingPrice2 = FloatUtil.DeleteRMBZero(commodityDetails!!.data.recommendingGoods[p].minimumPrice.toFloat()) + "~" + FloatUtil.DeleteRMBZero(commodityDetails!!.data.recommendingGoods[p].maximumPrice.toFloat())
                    checkedStringBean.shoppingImg2 = commodityDetails!!.data.recommendingGoods[p].mainImageUrl
                    recommendedBeans.add(checkedStringBean)

                    // flagValue allows one summary row per recommended goods, added just before
                    // its first usable option.
                    var flagValue = true
                    for (p2 in 0 until commodityDetails!!.data.recommendingGoods[p].checkItemValues.size) {
                        val brandContent = commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrValue
                        // Quotes and braces are dropped and semicolons become commas before
                        // splitting, so a value such as {"Red";"Blue"} yields [Red, Blue].
                        val optionValues = ArrayList(brandContent.replace("\"", "").replace(";", ",").replace("{", "").replace("}", "").split(","))

                        resultsList.clear()
                        // resultsList is reset for every attribute and gets a "name;value" entry
                        // only for attributes not named "尺码" whose value is non-empty.
                        if (commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrName != "尺码") {
                            if (commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrValue != "") {
                                Logger.log("组合套餐内容与标题", "内容--" + commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrName + "-------------" + commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrValue)
                                resultsList.add(commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrName + ";" + commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrValue)
                            }
                        }
                        Logger.log("ChooseBrandDialog", "内容--" + commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrValue)
                        Logger.log("ChooseBrandDialog", "标题--" + commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrName)
                        for (i in 0 until optionValues.size) {
                            attrValueListGoods.add(optionValues[i])
                        }
                        // flag makes the first usable value of each attribute also produce the
                        // header row.
                        var flag = true
                        for (i in 0 until attrValueListGoods.size) {
                            if (commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrName != "尺码" && !TextUtils.isEmpty(attrValueListGoods[i])) {
                                if (flagValue) {
                                    val shoppingBean1 = BrandBean()
                                    shoppingBean1.shoppingImg = "0"
                                    shoppingBean1.shoppingImg2 = commodityDetails!!.data.recommendingGoods[p].mainImageUrl
                                    shoppingBean1.shoppingName = commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrName
                                    shoppingBean1.shoppingPrice = 0.0
                                    shoppingBean1.state = 0
                                    shoppingBean1.level = -1
                                    shoppingBean1.levelTitle = commodityDetails!!.data.recommendingGoods[p].spuName
                                    shoppingBean1.shoppingPrice2 = FloatUtil.DeleteRMBZero(commodityDetails!!.data.recommendingGoods[p].minimumPrice.toFloat()) + "~" + FloatUtil.DeleteRMBZero(commodityDetails!!.data.recommendingGoods[p].maximumPrice.toFloat())
                                    shoppingBean1.shoppingTilt = commodityDetails!!.data.recommendingGoods[p].spuName
                                    shoppingBean1.brandContent = attrValueListGoods[i]
                                    shoppingBean1.brandTitle = commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrName
                                    brandList.add(shoppingBean1)
                                    flagValue = false
                                }

                                // Each header increments totalDataSize and records its title; the
                                // options that follow carry this new value as dataSize, which is
                                // how the tap handler finds the rows of one group.
                                if (flag) {
                                    val shoppingBean = BrandBean()
                                    shoppingBean.brandContent = attrValueListGoods[i]
                                    shoppingBean.shoppingTilt = commodityDetails!!.data.recommendingGoods[p].spuName
                                    shoppingBean.brandTitle = commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrName
                                    shoppingBean.state = 1
                                    shoppingBean.level = -1
                                    shoppingBean.levelTitle = commodityDetails!!.data.recommendingGoods[p].spuName
                                    brandList.add(shoppingBean)
                                    totalDataSize += 1
                                    titleList.add(commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrName.toString())
                                }
                                // Option row: level is the index of its goods in recommendingGoods
                                // and shoppingTilt is its goods name; options are not pre-checked
                                // here.
                                val shoppingBean = BrandBean()
                                shoppingBean.brandContent = attrValueListGoods[i]
                                shoppingBean.brandTitle = commodityDetails!!.data.recommendingGoods[p].checkItemValues[p2].attrName
                                shoppingBean.state = 2
                                shoppingBean.shoppingTilt = commodityDetails!!.data.recommendingGoods[p].spuName
                                shoppingBean.level = p
                                if (flag) {
                                    flag = false
                                }
                                shoppingBean.levelTitle = commodityDetails!!.data.recommendingGoods[p].spuName
                                shoppingBean.dataSize = totalDataSize.toString()
                                shoppingBean.totalDataSize = totalDataSize.toString()
                                shoppingBean.itemDataSize = "0"
                                brandList.add(shoppingBean)
                                Logger.log("ChooseBrandDialog", "执行次数" + totalDataSize + "-------------" + p2)
                            }
                        }
                        // Scratch values are cleared per attribute so the next attribute's options
                        // don't include these.
                        attrValueListGoods.clear()
                    }
                }

                // labelText is shown only when at least one recommended row exists.
                if (brandList.size > 0) {
                    binding.labelText.visibility = View.VISIBLE
                } else {
                    binding.labelText.visibility = View.GONE
                }
                brandAdapter.setData(requireContext(), brandList)
                // title2 keeps each sku's goods name, which getCombinedSkuList passes to
                // isCheckedOnGoods.
                for (p2 in 0 until commodityDetails!!.data.recommendingGoods.size) {
                    for (p3 in 0 until commodityDetails!!.data.recommendingGoods[p2].skuList.size) {
                        val shoppingBean = SkuListBean()
                        shoppingBean.skuName = commodityDetails!!.data.recommendingGoods[p2].skuList[p3]?.skuName
                        shoppingBean.skuDefaultImg = commodityDetails!!.data.recommendingGoods[p2].skuList[p3]?.skuDefaultImg.toString()
                        shoppingBean.price = commodityDetails!!.data.recommendingGoods[p2].skuList[p3]?.price
                        shoppingBean.skuId = commodityDetails!!.data.recommendingGoods[p2].skuList[p3]?.id.toString()
                        shoppingBean.skuAttrRelation = commodityDetails!!.data.recommendingGoods[p2].skuList[p3]?.skuAttrRelation.toString()
                        shoppingBean.title = commodityDetails!!.data.recommendingGoods[p2].skuList[p3]?.skuTitle.toString()
                        shoppingBean.title2 = commodityDetails!!.data.recommendingGoods[p2].spuName.toString()
                        skuListBeans.add(shoppingBean)
                    }
                }
                Logger.log("ChooseBrandDialog", "------------------------------" + skuListBeans.size)
                // Copies rows already marked checked into checkedContentList and, in
                // "content,title" form, into checkedItemList.
                for (p in 0 until brandList.size) {
                    if (brandList[p].isCheck) {
                        checkedContentList.add(brandList[p].brandContent.toString())
                        checkedItemList.add(brandList[p].brandContent + "," + brandList[p].brandTitle)
                        Logger.log("ChooseBrandDialog", "取出选中的item" + brandList[p].brandContent)
                    }
                }
                Logger.log("ChooseBrandDialog", checkedItemList.toString())

                try {
                    // z walks recommendedBeans while summary rows are visited in list order; a
                    // summary row is filled only when its goods name equals the bean at z, which
                    // then advances. Running past the end of recommendedBeans throws, and the
                    // empty catch leaves the later rows as they are.
                    var z = 0
                    for (p3 in 0 until brandList.size) {
                        if (brandList[p3].state == 0) {
                            if (brandList[p3].shoppingTilt == recommendedBeans[z].shoppingName) {
                                brandList[p3].shoppingImg = recommendedBeans[z].shoppingImg
                                brandList[p3].shoppingName = recommendedBeans[z].shoppingName
                                brandList[p3].shoppingPrice = recommendedBeans[z].shoppingPrice
                                brandList[p3].skuAttrRelation = recommendedBeans[z].skuAttrRelation
                                z += 1
                            }
                        }
                    }

                } catch (ignored: Exception) {
                }
                brandAdapter.setData(requireContext(), brandList)
            }
        } catch (e: Exception) {
            Logger.log("ShoppingListModel", "商品详情Json解析失败")
        }
    }

    /**
     * Builds the main goods header and option rows and its sku list from commodityDetails,
     * pre-checks the first option of each attribute, collects that default selection and resolves
     * its sku through getSkuList. Only a code of 200 does anything, and exceptions are logged and
     * swallowed.
     */
    @SuppressLint("SetTextI18n")
    fun parseCommodityDetails() {

        try {

            val code = commodityDetails?.code

            if (code != null) {
                if (code == 200) {
                    brandListGoods.clear()
                    attrValueList.clear()
                    skuListBeansGoods.clear()
                    binding.badgeText.text = commodityDetails?.data?.spuName
                    for (p in 0 until commodityDetails!!.data.checkItemValues.size) {
                        // Same splitting rule as for recommended goods: quotes and braces dropped,
                        // semicolons turned into commas.
                        val optionValues = ArrayList(commodityDetails!!.data.checkItemValues[p].attrValue.replace("\"", "").replace(";", ",").replace("{", "").replace("}", "").split(","))
                        Logger.log("ChooseBrandDialog", "内容--" + commodityDetails!!.data.checkItemValues[p].attrValue)
                        Logger.log("ChooseBrandDialog", "标题--" + commodityDetails!!.data.checkItemValues[p].attrName)

                        for (i in 0 until optionValues.size) {

                            attrValueList.add(optionValues[i])
                        }

                        var brandTitle = true
                        for (i in 0 until attrValueList.size) {
                            // Values of the attribute named "尺码" and empty tokens produce no rows,
                            // so that attribute gets no header and does not count toward
                            // brandCount.
                            if (commodityDetails!!.data.checkItemValues[p].attrName != "尺码" && !TextUtils.isEmpty(attrValueList[i])) {
                                if (brandTitle) {
                                    val shoppingBean = BrandBean()
                                    shoppingBean.brandContent = attrValueList[i]
                                    shoppingBean.brandTitle = commodityDetails!!.data.checkItemValues[p].attrName
                                    shoppingBean.state = 1
                                    brandListGoods.add(shoppingBean)
                                    // brandCount is incremented before the options are built, so a
                                    // header's options get the new count as their dataSize; e.g.
                                    // the second attribute's options get "2".
                                    brandCount += 1
                                }

                                val shoppingBean = BrandBean()
                                shoppingBean.brandContent = attrValueList[i]
                                shoppingBean.brandTitle = commodityDetails!!.data.checkItemValues[p].attrName
                                shoppingBean.state = 2

                                // Only the first option of each attribute is pre-checked, giving a
                                // full default selection with one option per header.
                                if (brandTitle) {
                                    shoppingBean.isCheck = true
                                    brandTitle = false
                                }
                                shoppingBean.dataSize = brandCount.toString()
                                shoppingBean.totalDataSize = brandCount.toString()
                                brandListGoods.add(shoppingBean)
                                Logger.log("ChooseBrandDialog", "执行次数" + brandCount + "-------------" + i)
                            }

                        }
                        attrValueList.clear()
                    }
                    for (p3 in 0 until commodityDetails!!.data.skuList.size) {
                        val shoppingBean = SkuListBean()
                        shoppingBean.skuName = commodityDetails!!.data.skuList[p3]?.skuName
                        shoppingBean.skuDefaultImg = commodityDetails!!.data.skuList[p3]?.skuDefaultImg.toString()
                        shoppingBean.price = commodityDetails!!.data.skuList[p3]?.price
                        shoppingBean.skuId = commodityDetails!!.data.skuList[p3]?.id.toString()
                        shoppingBean.skuAttrRelation = commodityDetails!!.data.skuList[p3]?.skuAttrRelation.toString()
                        skuListBeansGoods.add(shoppingBean)
                    }
                    brandAdapter2.setData(requireContext(), brandListGoods)
                    // resultsListGoods and resultsRelationGoods are appended to here, not cleared;
                    // the tap handler clears them before rebuilding.
                    for (i in 0 until brandListGoods.size) {
                        if (brandListGoods[i].isCheck) {
                            resultsListGoods.add(brandListGoods[i].brandContent.toString())
                            selectedGoodsSkuRelation = brandListGoods[i].skuAttrRelation.toString()
                            resultsRelationGoods.add(brandListGoods[i].brandContent + "," + brandListGoods[i].brandTitle)
                            Logger.log("ChooseBrandDialog", "取出选中的item" + brandListGoods[i].brandContent)
                        }
                    }
                    // With the defaults checked, getSkuList can resolve skuId and show the price
                    // and image as soon as the sheet opens.
                    getSkuList()

                }

            }
        } catch (e: Exception) {
            Logger.log("ShoppingListModel", "商品详情Json解析失败")
        }
    }

    /**
     * Limits the sheet to the screen height minus the value returned by
     * ScreenUtil.getThirdCellHeight.
     */
    override fun getMaxHeight(): Int {
        val displayMetrics = resources.displayMetrics
        val deviceHeight = displayMetrics.heightPixels
        val thirdCellHeight = ScreenUtil.getThirdCellHeight(context)
        return deviceHeight - thirdCellHeight
    }


    /**
     * binding has to be assigned before initView, which reads and writes views throughout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding = DialogDetailedBrandLayoutBinding.inflate(layoutInflater, container, false)

        initView()
        return binding.root
    }

    /**
     * Turns the checked recommended options into one token list per sku in tempList and then runs
     * getCombinedSkuList. For sku index p, the options gathered are those whose level equals p;
     * level was set to the goods index in getSkuGoodsList.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun buildCombinedList() {
        tempList.clear()
        for (p2 in 0 until brandList.size) {
            Logger.log("组合套餐名字与内容", brandList[p2].level.toString() + "级别组合套餐" + brandList[p2].brandTitle + "," + brandList[p2].brandContent + "------------" + p2)
            Logger.log("组合套餐名字", brandList[p2].level.toString() + "级别组合套餐" + brandList[p2].brandTitle)
        }
        Logger.log("ChooseCombinedBrandDialog", checkedItemList.toString())

        for (p in 0 until skuListBeans.size) {
            // Only the token count is used: it sets how many passes the inner loop makes.
            val relationTokens = ArrayList(skuListBeans[p].skuAttrRelation.toString().replace(" ", "").replace("[", "").replace("]", "").replace("{", "").replace("}", "").replace("\"", "").replace(":", ",").split(","))
            var isMixFlag = true
            for (i in 0 until relationTokens.size) {
                // Cleared on every pass but filled only on the first, so later passes see an empty
                // list printed as "[]" and add nothing; each sku adds at most one entry.
                checkedItemList.clear()
                // only the first attribute of a sku collects the checked options of its goods
                if (isMixFlag) {
                    for (p2 in 0 until brandList.size) {
                        if (brandList[p2].level == p) {
                            if (brandList[p2].isCheck) {
                                checkedItemList.add(brandList[p2].brandTitle + "," + brandList[p2].brandContent)
                            }
                        }

                    }
                    isMixFlag = false
                }

                Logger.log("ChooseCombinedBrandDialog", "组合套餐" + checkedItemList + "------------" + p + "----------" + i)
                // Worked example: ["Color,Red", "Style,A"] prints as "[Color,Red, Style,A]", which
                // is stripped and split into [Color, Red, Style, A] and stored as "[Color, Red,
                // Style, A]"; entries run title then content.
                val selectedItems = ArrayList(checkedItemList.toString().replace(" ", "").replace("[", "").replace("]", "").split(","))
                if (selectedItems.toString() != "[]") {
                    tempList.add(selectedItems.toString())
                }
            }

        }

        // Always runs, even with tempList empty, in which case the combined results end up empty.
        getCombinedSkuList()
    }

    /**
     * Runs the same header checks as submitCombinedCart and then posts the selection to the cart:
     * a list of sku ids when any recommended option is checked, otherwise the main sku alone. The
     * wait dialog blocks input until the request ends, and on success the sheet asks the listener
     * to close.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun submitCart() {
        checkedStringCombinedBeans2.clear()
        stringNames4.clear()
        stringNames2.clear()
        stringNames3.clear()
        // Same scratch building, goods scan and header check as in submitCombinedCart.
        for (p2 in 0 until brandList.size) {
            if (brandList[p2].isCheck) {
                val checkedStringBean = BrandBean()
                checkedStringBean.brandTitle = brandList[p2].brandTitle
                checkedStringBean.shoppingTilt = brandList[p2].shoppingTilt
                checkedStringCombinedBeans2.add(checkedStringBean)
                stringNames2.add(brandList[p2].brandTitle.toString())
                stringNames3.add(brandList[p2].brandTitle.toString())
            }
            if (brandList[p2].state == 1) {
                val checkedStringBean = BrandBean()
                checkedStringBean.brandTitle = brandList[p2].brandTitle
                checkedStringBean.shoppingTilt = brandList[p2].levelTitle
                checkedStringBean.shoppingPrice = brandList[p2].shoppingPrice

                stringNames4.add(checkedStringBean)
            }
        }
        // goods without any selected option count as complete
        for (p2 in 0 until stringNames4.size) {
            for (p1 in 0 until checkedStringCombinedBeans2.size) {
                if (checkedStringCombinedBeans2[p1].shoppingTilt == stringNames4[p2].shoppingTilt) {
                    break
                } else {
                    if (p1 == stringNames2.size - 1) {
                        stringNames3.add(stringNames4[p2].brandTitle.toString())
                    }
                }
            }
        }

        var isMixFlag = true
        for (p2 in 0 until stringNames4.size) {
            for (p1 in 0 until stringNames3.size) {
                if (stringNames3[p1] != stringNames4[p2].brandTitle || isHeaderMissing(stringNames4[p2])) {
                    if (p1 == stringNames3.size - 1) {
                        ToastUtils.show("请选择 " + stringNames4[p2].brandTitle)
                        isMixFlag = false
                    }
                } else {
                    break
                }
            }
        }

        if (isMixFlag) {
            brandListStrings.clear()
            for (j in 0 until checkedStringCombinedBeans.size) {
                if (checkedStringCombinedBeans[j].shoppingPrice != 0.0 && !TextUtils.isEmpty(checkedStringCombinedBeans[j].shoppingSkuId)) {
                    brandListStrings.add(checkedStringCombinedBeans[j].shoppingSkuId.toString())
                }
            }
            Logger.log("取出id", brandListStrings.toString())
            // single item or combination
            var orderTemp = false
            for (p2 in 0 until brandList.size) {
                if (brandList[p2].isCheck) {
                    orderTemp = true
                    break
                }
            }

            if (orderTemp) {

                val orderIds = brandListStrings.toString().substring(1, brandListStrings.toString().length - 1)
                Logger.log("下单取出id", orderIds.replace(" ", "") + "," + skuId)
                // orderListStrings keeps the joined ids, e.g. "11,12,7", and splitting it again
                // gives one skuId per array element.
                orderListStrings = orderIds.replace(" ", "") + "," + skuId
                val skuIds = ArrayList(orderListStrings.split(","))

                val jsonArray = JSONArray()
                // Every sku in the list gets the same amount, the current quantity, as a JSON
                // number.
                for (i1 in 0 until skuIds.size) {
                    val jsonObject = JSONObject()
                    jsonObject.put("skuId", skuIds[i1])
                    jsonObject.put("amount", startQuantity)
                    jsonArray.put(jsonObject)
                }

                // The body is assembled as text with the stored user id inserted as-is, e.g.
                // {"userId":42,"skuList":[{"skuId":"11","amount":1}]}.
                val json = "{\"userId\":${MmkvStore.instance.getString("USERID")},\"skuList\":$jsonArray}"
                Logger.log("商品id", "json-------$json")
                // Not cancelable, so the user can't dismiss it; both callbacks dismiss it before
                // anything else.
                waitDialog = WaitDialog.show("").setCancelable(false)

                // Posted with the Authorization header read through SpUtil and with caching
                // disabled.
                EasyHttp.post("app/mall/join/shopping/cart")
                    .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                    .upJson(json)
                    .cacheKey("")
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(object : SimpleCallBack<String>() {
                        override fun onError(e: ApiException) {
                            waitDialog.doDismiss()
                            // The failure toast depends on whether the device has a network
                            // connection at that moment.
                            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                                ToastUtils.show("断网了，请检查网络设置")
                            } else {
                                ToastUtils.show("服务器繁忙，请稍后重试")
                            }
                        }

                        override fun onSuccess(t: String) {
                            waitDialog.doDismiss()
                            Logger.log("ChooseBrandDialog", "加入购物车--$t")
                            try {
                                // Code 200 closes the sheet through the listener; any other code
                                // or a parsing exception only shows a failure toast.
                                val jsonBean = GsonUtil.fromJson2(t, JsonBean::class.java)
                                if (jsonBean != null && jsonBean.code == 200) {
                                    ToastUtils.show("添加成功，可到购物车中进行查看~")
                                    listener?.onClose()
                                } else {
                                    ToastUtils.show("加入购物车失败")
                                }
                            } catch (e: Exception) {
                                ToastUtils.show("加入购物车失败")
                                Logger.log("ChooseBrandDialog", "加入购物车JSon解析失败")
                            }
                        }

                    })


            } else {

                brandListStrings.clear()
                orderListStrings = skuId
                Logger.log("下单取出id", orderListStrings)

                waitDialog = WaitDialog.show("").setCancelable(false)
                // Single sku body: every value, the amount included, is sent as a JSON string,
                // unlike the numeric amount in the list request.
                val jsonObject = HashMap<String, String>()
                jsonObject.clear()
                jsonObject["userId"] = MmkvStore.instance.getString("USERID").toString()
                jsonObject["skuId"] = orderListStrings
                jsonObject["amount"] = startQuantity.toString()
                val json = JSONObject(jsonObject as Map<*, *>)
                // The single sku path uses a different endpoint but the same header, caching and
                // callbacks.
                EasyHttp.post("app/mall/shopping/cart")
                    .headers("Authorization", SpUtil.getString2(context, "Authorization", ""))
                    .upJson(json.toString())
                    .cacheKey("")
                    .cacheMode(CacheMode.NO_CACHE)
                    .execute(object : SimpleCallBack<String>() {
                        override fun onError(e: ApiException) {
                            waitDialog.doDismiss()
                            if (!NetworkUtils.isNetworkAvailable(MyApplication.application)) {
                                ToastUtils.show("断网了，请检查网络设置")
                            } else {
                                ToastUtils.show("服务器繁忙，请稍后重试")
                            }
                        }

                        override fun onSuccess(t: String) {
                            waitDialog.doDismiss()
                            Logger.log("ChooseBrandDialog", "加入购物车--$t")
                            try {
                                val jsonBean = GsonUtil.fromJson2(t, JsonBean::class.java)
                                if (jsonBean != null && jsonBean.code == 200) {
                                    ToastUtils.show("添加成功，可到购物车中进行查看~")
                                    listener?.onClose()
                                } else {
                                    ToastUtils.show("加入购物车失败")
                                }
                            } catch (e: Exception) {
                                ToastUtils.show("加入购物车失败")
                                Logger.log("ChooseBrandDialog", "加入购物车JSon解析失败")
                            }
                        }

                    })
            }

        }
    }

    /**
     * Finds the main goods sku whose attribute relation matches the current selection, shows its
     * price and image and stores its id. skuSelected and skuId are reset first, so a selection
     * with no matching sku leaves both submit buttons inert; if several skus match, the last one
     * wins.
     */
    @SuppressLint("ResourceType", "SetTextI18n")
    private fun getSkuList() {
        // Joining the "content,title" entries gives one flat list, e.g. ["Blue,Color",
        // "Stripe,Pattern"] becomes "Blue,Color,Stripe,Pattern".
        var selectedRelation = resultsRelationGoods.toString().replace(" ", "")
        selectedRelation = selectedRelation.replace("[", "")
        selectedRelation = selectedRelation.replace("]", "")
        Logger.log("getSkuList()", "取出选中的sku数据-----stringItemNameList-------$selectedRelation")
        var selectedTokens: List<String> = ArrayList()
        skuSelected = false
        skuId = ""
        for (i in 0 until skuListBeansGoods.size) {
            var skuListAttrRelation = skuListBeansGoods[i].skuAttrRelation.toString().replace(" ", "")
            skuListAttrRelation = skuListAttrRelation.replace("[", "")
            skuListAttrRelation = skuListAttrRelation.replace("]", "")
            skuListAttrRelation = skuListAttrRelation.replace("{", "")
            skuListAttrRelation = skuListAttrRelation.replace("}", "")
            skuListAttrRelation = skuListAttrRelation.replace("\"", "")
            skuListAttrRelation = skuListAttrRelation.replace(":", ",")
            // Spaces, brackets, braces and quotes are removed and colons become commas, so a
            // relation such as {"Color":"Blue","Pattern":"Stripe"} becomes [Color, Blue, Pattern,
            // Stripe].
            val relationTokens = ArrayList(skuListAttrRelation.split(","))

            Logger.log("getSkuList()", "取出选中的sku数据-----skuListAttrRelation-------$skuListAttrRelation")
            var itemCount = 0
            // count the sku attributes that equal one of the selected values
            for (p1 in 0 until relationTokens.size) {
                val strSkuValue = relationTokens[p1]

                selectedTokens = ArrayList(selectedRelation.split(","))

                for (p2 in 0 until selectedTokens.size) {
                    // A sku token counts as matching when it equals a selected token.
                    // Each sku token is counted at most once.
                    if (strSkuValue == selectedTokens[p2]) {
                        itemCount += 1
                        break
                    }
                }
            }

            Logger.log("getSkuList()", "取出选中的sku数据------------" + selectedTokens.size + "价钱---" + itemCount)
            // Match rule: the count of sku tokens found among the selected ones must equal the
            // number of selected tokens. With the four tokens above, a Blue/Stripe sku counts 4
            // and matches, while a Red/Stripe sku counts 3 and does not.
            if (selectedTokens.size == itemCount) {
                Logger.log("getSkuList()", "取出选中的sku数据------------" + skuListBeansGoods[i].skuName + "价钱---" + skuListBeansGoods[i].price)
                binding.countText.text = FloatUtil.DeleteRMBZero(skuListBeansGoods[i].price?.toFloat())
                // Loads the sku image from a fixed base address followed by skuDefaultImg,
                // skipping Glide's memory cache and rounding corners by 3 dp.
                Glide.with(requireContext()).load("https://shop.example//" + skuListBeansGoods[i].skuDefaultImg).placeholder(R.drawable.r_8_white_shape).skipMemoryCache(true).transform(
                    RoundedCornersTransform(DensityUtils.dpToPx(context, 3f))
                ).into(binding.iconB)
                skuSelected = true
                skuId = skuListBeansGoods[i].skuId.toString()
                // Redraws listB so the shown checks match brandListGoods.
                brandAdapter2.setData(requireContext(), brandListGoods)
            }
        }
    }

    /**
     * Returns the field itself, so callers see later changes made by option taps.
     */
    fun getSelectedAttrNames(): MutableList<String> {
        return selectedAttrNames
    }

    /**
     * Tells the submit checks whether a header is unmet: false when its goods has a checked option
     * with the same title, true when the goods has checked options but none under this title, and
     * false when the goods has nothing checked. It reads checkedStringCombinedBeans2, so it only
     * applies after a submit method has rebuilt that list.
     */
    private fun isHeaderMissing(header: BrandBean): Boolean {
        var goodsChecked = false
        for (bean in checkedStringCombinedBeans2) {
            if (bean.shoppingTilt == header.shoppingTilt) {
                if (bean.brandTitle == header.brandTitle) {
                    return false
                }
                goodsChecked = true
            }
        }
        return goodsChecked
    }

    /**
     * True only if the goods has at least one checked option and every value in values is among
     * the titles and contents of its checked options; values come from getCombinedSkuList with
     * spaces already removed, and spaces are removed from the titles and contents here as well. A
     * goods with nothing checked never matches.
     */
    private fun isCheckedOnGoods(goodsName: String?, values: List<String>): Boolean {
        val checkedTokens = ArrayList<String>()
        for (bean in brandList) {
            if (bean.state == 2 && bean.isCheck && bean.shoppingTilt == goodsName) {
                checkedTokens.add(bean.brandTitle.toString().replace(" ", ""))
                checkedTokens.add(bean.brandContent.toString().replace(" ", ""))
            }
        }
        return checkedTokens.isNotEmpty() && checkedTokens.containsAll(values)
    }

    /**
     * Matches every recommended sku against each tempList entry, keeps the matches in
     * allStringCombinedBeans, narrows them into checkedStringCombinedBeans by testing sku names
     * against selectedAttrNames, and copies image and price of the kept skus into the summary
     * rows.
     */
    @SuppressLint("ResourceType", "SetTextI18n")
    private fun getCombinedSkuList() {
        allStringCombinedBeans.clear()
        brandListStrings.clear()
        var selectedValues: List<String> = ArrayList()
        // Each tempList entry is stripped back to comma-separated tokens, e.g.
        // "Color,Red,Style,A".
        for (p in 0 until tempList.size) {
            var strSkuValue = tempList[p].replace(" ", "")
            strSkuValue = strSkuValue.replace("[", "")
            strSkuValue = strSkuValue.replace("]", "")
            for (i in 0 until skuListBeans.size) {
                var strSkuAttrRelation = skuListBeans[i].skuAttrRelation.toString().replace(" ", "")
                strSkuAttrRelation = strSkuAttrRelation.replace("[", "")
                strSkuAttrRelation = strSkuAttrRelation.replace("]", "")
                strSkuAttrRelation = strSkuAttrRelation.replace("{", "")
                strSkuAttrRelation = strSkuAttrRelation.replace("}", "")
                strSkuAttrRelation = strSkuAttrRelation.replace("\"", "")
                strSkuAttrRelation = strSkuAttrRelation.replace(":", ",")
                // Same relation parsing as in getSkuList: a relation such as
                // {"Color":"Red","Style":"A"} yields [Color, Red, Style, A].
                val relationTokens = ArrayList(strSkuAttrRelation.split(","))
                Logger.log("ChooseCombinedBrandDialog", "取出选中的sku数据-----skuListAttrRelation-------$strSkuAttrRelation")
                var itemCountBean = 0
                for (i1 in 0 until relationTokens.size) {
                    val relationToken = relationTokens[i1]
                    Logger.log("ChooseCombinedBrandDialog", "$relationToken---------------------")
                    val stringAttr = ArrayList(strSkuValue.split(","))
                    for (p1 in 0 until stringAttr.size) {
                        Logger.log("取出标题", "标题-----------" + stringAttr[p1])
                        // strRemaining is only logged; the match below is an exact token
                        // comparison.
                        val strRemaining = relationToken.replace(stringAttr[p1], "")
                        Logger.log("ChooseCombinedBrandDialog", "$strRemaining-----------------------")
                        if (relationToken == stringAttr[p1]) {
                            itemCountBean += 1
                            break
                        }
                    }
                    // selectedValues ends up as the current entry's token list, which the match
                    // below compares the count with.
                    selectedValues = stringAttr
                }

                Logger.log("ChooseCombinedBrandDialog", "取出选中的sku数据------------" + selectedValues.size + "价钱---" + itemCountBean)
                // selectedValues holds the tokens of the current tempList entry. A sku matches
                // when the number of its relation tokens found among them equals their count and
                // those tokens are checked options of the sku's own goods.
                // Every matching sku is kept, and orderListStrings ends up with the last one.
                if (selectedValues.size == itemCountBean && isCheckedOnGoods(skuListBeans[i].title2, selectedValues)) {
                    // Example: entry tokens [Color, Red, Style, A] against the relation above find
                    // all 4 tokens, so the count equals the entry size, and the sku is kept if
                    // isCheckedOnGoods also confirms those values on its goods.
                    val shoppingBean = CombinedBean()
                    shoppingBean.shoppingName = skuListBeans[i].skuName
                    shoppingBean.shoppingImg = skuListBeans[i].skuDefaultImg
                    shoppingBean.shoppingPrice = skuListBeans[i].price
                    shoppingBean.title = skuListBeans[i].title2
                    shoppingBean.shoppingSkuId = skuListBeans[i].skuId.toString()
                    // Overwritten by each match, so it holds the last matching sku id.
                    orderListStrings = skuListBeans[i].skuId.toString()
                    brandListStrings.add(skuListBeans[i].skuId.toString())
                    // skuSelected follows skuId, so a combined choice can only be submitted once a
                    // main goods sku has been resolved.
                    skuSelected = !TextUtils.isEmpty(skuId)
                    Logger.log("取出选中的sku数据", "取出选中的sku数据------------标题--------" + skuListBeans[i].title + "----------" + skuListBeans[i].skuName + "-----" + skuListBeans[i].price + "-------------------" + orderListStrings)
                    allStringCombinedBeans.add(shoppingBean)
                }
            }
        }

        // Rebuilt from scratch on every call; the submit methods read it afterwards.
        checkedStringCombinedBeans.clear()

        // Selected option contents joined by commas, e.g. [Red, A] gives "Red,A".
        val selectedNames = selectedAttrNames.toString().replace(" ", "").replace("[", "").replace("]", "")
        for (p1 in 0 until allStringCombinedBeans.size) {
            Logger.log("ChooseCombinedBrandDialog", allStringCombinedBeans.size.toString())

            var strNoSkuValueAttrRelation = ""
            var isMixFlag = false
            val skuName = allStringCombinedBeans[p1].shoppingName

            val titleL = ArrayList(selectedNames.split(","))
            // a sku matches when removing every selected value leaves its name blank
            for (l in 0 until titleL.size) {
                if (!isMixFlag) {
                    // Values are removed as substrings, one after another. For sku name "Red A"
                    // with Red and A, removing Red leaves " A" and removing A leaves " ", which is
                    // blank once spaces are dropped, so the sku is kept. Substring removal also
                    // strips matching text inside longer words, and a null name becomes "null" and
                    // is never kept.
                    strNoSkuValueAttrRelation = skuName?.replace(titleL[l], "").toString()
                    isMixFlag = true
                } else {
                    strNoSkuValueAttrRelation = strNoSkuValueAttrRelation.replace(titleL[l], "")
                }
                Logger.log("ChooseCombinedBrandDialog", allStringCombinedBeans[p1].shoppingName.toString() + "------------" + titleL[l] + "----------------" + strNoSkuValueAttrRelation)
                if (TextUtils.isEmpty(strNoSkuValueAttrRelation.replace(" ", ""))) {
                    Logger.log("取出id_________", allStringCombinedBeans[p1].title + "-------" + allStringCombinedBeans[p1].shoppingSkuId)
                    val shoppingBean = CombinedBean()
                    shoppingBean.shoppingName = allStringCombinedBeans[p1].shoppingName
                    shoppingBean.shoppingImg = allStringCombinedBeans[p1].shoppingImg
                    shoppingBean.shoppingPrice = allStringCombinedBeans[p1].shoppingPrice
                    shoppingBean.title = allStringCombinedBeans[p1].title
                    shoppingBean.shoppingSkuId = allStringCombinedBeans[p1].shoppingSkuId
                    checkedStringCombinedBeans.add(shoppingBean)
                    break
                }
            }

        }
        try {
            // Same walk as in getSkuGoodsList, now over checkedStringCombinedBeans: each summary
            // row whose goods name equals the bean at z takes its image and price, and z advances.
            // Running out of beans throws, and the empty catch leaves the remaining summary rows
            // unchanged.
            var z = 0
            for (p3 in 0 until brandList.size) {
                if (brandList[p3].state == 0) {
                    if (brandList[p3].shoppingTilt == checkedStringCombinedBeans[z].title) {
                        brandList[p3].shoppingImg = checkedStringCombinedBeans[z].shoppingImg
                        brandList[p3].shoppingName = checkedStringCombinedBeans[z].title
                        brandList[p3].shoppingPrice = checkedStringCombinedBeans[z].shoppingPrice
                        brandList[p3].skuAttrRelation = checkedStringCombinedBeans[z].skuAttrRelation
                        z += 1
                    }
                }
            }

        } catch (ignored: Exception) {
        }
        // Redraws listA with the updated summary rows.
        brandAdapter.setData(requireContext(), brandList)
    }

    fun getItemSize(): Int {
        return itemSize
    }

    /**
     * Changes only the counter; the tap handlers reset and recount it before using it.
     */
    fun setItemSize(itemSize: Int) {
        this@ChooseBrandDialog.itemSize = itemSize
    }

    fun getBrandCount(): Int {
        return brandCount
    }

    fun getTotalDataSize(): Int {
        return totalDataSize
    }

    /**
     * Must be set before the close area is tapped, since onClick asserts it non-null; the submit
     * paths skip the call when it is null.
     */
    fun setListener(listener: ConfirmListener?) {
        this.listener = listener
    }

    /**
     * Callbacks to the host: onConfirm gets the comma-joined sku ids, or the main sku alone, with
     * the quantity as text; onClose is called from the close area and after a successful cart
     * request.
     */
    interface ConfirmListener {
        fun onConfirm(skuId: String, startQuantity: String)
        fun onClose()
    }

}
