/*
 * Shows goods search results for a query passed in through the router, and lets the user narrow
 * them by a three-level category panel, a sort order and a price range. onCreate inflates the
 * binding, injects searchName and then calls initViews, which wires the click handlers, builds two
 * popup windows and asks the presenter for first-level categories, an initial search and the
 * search classifies. The presenter answers through the ShoppingSearchView callbacks:
 * showSearchItems fills the result list, showOneClassifyResult builds the first category level,
 * and showOneClassifyFailure builds the second and third. Each filter change stores its choice in
 * shared fields (classifyId, sortType, beginPrice, endPrice) and runs searchGoods again with all
 * of them plus the current edit text.
 */
package com.rennero.xlyk.app.shopping.view

import app.shopping.adapter.ShoppingCategoryAdapter
import app.shopping.adapter.ShoppingCategoryPanelAdapter
import app.shopping.adapter.ShoppingClassifyAdapter
import app.shopping.adapter.ShoppingSearchResultAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shopping.callback2.ShoppingSearchView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.bean.ShoppingOneClassifyBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchBean
import com.rennero.xlyk.app.shopping.bean.ShoppingSearchClassifyBean
import com.rennero.xlyk.application.MyApplication
import app.binding.ActivityShoppingSearchBinding
import app.shopping.dialog.PriceRangeDialog
import app.travel.ui.StringListAdapter
import app.payment.presenter.ShoppingSearchPresenter
import router.RouterManager
import text.StringUtils
import app.util.AnimationHelper
import util.FastClickUtils
import app.util.InputUtil
import app.util.StatusBarUtil
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen

/**
 * The route path lets RouterManager open this screen; the Autowired injector then fills searchName
 * from the same navigation's extras.
 */
@Route(path = "/ui/shoppingSearchActivity")
class ShoppingSearchActivity : BaseMVPAppCompatActivity<ShoppingSearchPresenter>(),
    ShoppingSearchView, View.OnClickListener {

    /**
     * Assigned in onCreate before initViews runs, so every handler can rely on it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityShoppingSearchBinding
    /**
     * Placeholder shown over the result list from initViews on; only showSearchItems hides it, and
     * only for the status codes "200", "400" and "500".
     */
    lateinit var skeletonScreen: SkeletonScreen
    /**
     * Holds the item_sort dropdown list, which a fifthLayout tap fills with sortOptions; its
     * dismissal turns secondIcon back.
     */
    lateinit var pricePopupWindow: PopupWindow
    /**
     * Holds the three-level category panel (item_shopping_sort), opened from secondLayout; its
     * dismissal turns fourthIcon back.
     */
    lateinit var sortPopupWindow: PopupWindow
    /**
     * One adapter for the dropdown list: showSearchClassifies puts classifyNames into it, and each
     * fifthLayout tap replaces them with sortOptions and sets a new click listener.
     */
    private lateinit var dropDownAdapter: StringListAdapter

    @JvmField
    @Autowired(name = "shoppingSearchName")
    var searchName: String? = ""

    private var searchAdapter = ShoppingSearchResultAdapter()
    private val searchLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    // 最小价格
    private var beginPrice = ""

    // 最大价格
    private var endPrice = ""


    /**
     * Each level holds fresh copies of the presenter's beans, and isCheck marks the selected row;
     * after any change the whole list is handed to its adapter again.
     */
    var firstLevelList: MutableList<ShoppingOneClassifyBean> = ArrayList()
    var secondLevelList: MutableList<ShoppingOneClassifyBean> = ArrayList()
    var thirdLevelList: MutableList<ShoppingOneClassifyBean> = ArrayList()

    // 当前选中的分类
    var classifyId = ""
    var subClassifyName = ""
    /**
     * Becomes the first-level name on load and on each first-level tap; onSortConfirmClick puts it
     * into titleView.
     */
    var selectedLabel = ""


    /**
     * Each of the panel's three RecyclerViews gets its own manager, because a LayoutManager can be
     * attached to only one RecyclerView at a time.
     */
    private var firstLayoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private var secondLayoutManager =
        LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private var thirdLayoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)

    private var firstLevelAdapter = ShoppingClassifyAdapter()
    private var secondLevelAdapter = ShoppingCategoryPanelAdapter()
    private var thirdLevelAdapter = ShoppingCategoryAdapter()

    /**
     * The order matters: the dropdown handler turns the tapped position, not the text, into
     * sortType.
     */
    private val sortOptions = listOf("默认", "从低到高", "从高到低")

    /**
     * showSearchClassifies appends to this list and does not clear it, so a second "200" response
     * adds its names after the earlier ones.
     */
    private var classifyNames: MutableList<String> = ArrayList()

    override fun createPresenter(): ShoppingSearchPresenter {
        return ShoppingSearchPresenter(this)
    }

    /**
     * A "200" with a list replaces the adapter data and shows the empty-state fourthLayout only
     * when the list is empty; a "200" with a null list only hides the skeleton. "400" and "500"
     * show the empty state but leave the adapter's earlier rows in place.
     */
    override fun showSearchItems(
        requestStatus: String,
        remarks: String,
        list: List<ShoppingSearchBean>?
    ) {
        when (requestStatus) {
            "200" -> {
                skeletonScreen.hide()
                if (list != null) {
                    searchAdapter.setData(this, list)
                    if (list.size > 0) {
                        binding.fourthLayout.visibility = View.GONE
                    } else {
                        binding.fourthLayout.visibility = View.VISIBLE
                    }
                }
            }

            "400",
            "500" -> {
                skeletonScreen.hide()
                binding.fourthLayout.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Copies only id and name into new beans so the first row alone starts checked: a list [A, B,
     * C] gives A.isCheck true and B and C false. The click listener is set again with each
     * response.
     */
    override fun showOneClassifyResult(requestStatus: String, remarks: String, list: List<ShoppingOneClassifyBean>?) {
        if (list != null) {
            firstLevelList.clear()
            for (i in list.indices) {
                val bean = ShoppingOneClassifyBean()
                if (i == 0) {
                    bean.isCheck = true
                }
                bean.shoppingId = list[i].shoppingId
                bean.shoppingName = list[i].shoppingName
                firstLevelList.add(bean)
            }
            this.firstLevelAdapter.setData(this, firstLevelList)
            selectedLabel = firstLevelList[0].shoppingId
            selectedLabel = firstLevelList[0].shoppingName
            // Requests the lower levels for the first category so the panel opens with something
            // loaded.
            this.presenter?.loadClassify(this, list[0].shoppingId, list[0].shoppingName)

            // A tap moves the check mark to the tapped row and records its name and id; state
            // false loads that category's lower levels anew, while state true keeps the loaded
            // second and third lists and only clears their check marks.
            firstLevelAdapter.setListener(object: ShoppingClassifyAdapter.ClassifyClickListener {
                override fun onItemClick(context: Context, position: Int, state: Boolean, id: String, shoppingName: String) {

                    if (firstLevelList != null) {
                        for (i in firstLevelList.indices) {
                            this@ShoppingSearchActivity.firstLevelList[i].isCheck = false
                        }
                        this@ShoppingSearchActivity.firstLevelList[position].isCheck = true
                        this@ShoppingSearchActivity.firstLevelAdapter.setData(context, this@ShoppingSearchActivity.firstLevelList)
                    }

                    this@ShoppingSearchActivity.selectedLabel = shoppingName
                    this@ShoppingSearchActivity.classifyId = id
                    if (!state) {
                        presenter?.loadClassify(context, id, shoppingName)
                    } else {
                        for (i in this@ShoppingSearchActivity.secondLevelList.indices) {
                            this@ShoppingSearchActivity.secondLevelList[i].isCheck = false
                        }
                        for (k in this@ShoppingSearchActivity.thirdLevelList.indices) {
                            this@ShoppingSearchActivity.thirdLevelList[k].isCheck = false
                        }
                        this@ShoppingSearchActivity.secondLevelAdapter.setShoppingData(context, secondLevelList)
                        this@ShoppingSearchActivity.thirdLevelAdapter.setShoppingData(context, thirdLevelList)
                    }
                }
            })

        }
    }

    /**
     * The list mixes two levels told apart by state: rows with "2" become secondLevelList at once,
     * and rows with "3" wait in list until a second-level tap. The third level therefore starts
     * out empty.
     */
    override fun showOneClassifyFailure(requestStatus: String, remarks: String, list: List<ShoppingOneClassifyBean>?) {
        if (list != null) {
            secondLevelList.clear()
            this.thirdLevelList.clear()
            for (i in list.indices) {
                if (list[i].state == "2") {
                    val bean = ShoppingOneClassifyBean()
                    bean.shoppingId = list[i].shoppingId
                    bean.shoppingName = list[i].shoppingName
                    secondLevelList.add(bean)
                }
            }
            this.secondLevelAdapter.setShoppingData(
                MyApplication.application,
                this.secondLevelList
            )
            this.thirdLevelAdapter.setShoppingData(MyApplication.application, this.thirdLevelList)
            // The listener captures this response's list, so third-level rows always come from the
            // latest response. Example: tapping second-level row "Shoes" adds every state "3" row
            // whose commonTitle is "Shoes".
            secondLevelAdapter.setOnItemClickListener(object :
                ShoppingCategoryPanelAdapter.ShoppingCategoryPanelClickListener {
                override fun onCategoryClick(
                    context: Context,
                    position: Int,
                    state: Boolean,
                    shoppingName: String,
                    shoppingId: String
                ) {
                    // Cleared first so that rows matched for a previously tapped second-level item
                    // don't stay on screen; classifyId is narrowed to the second-level id.
                    this@ShoppingSearchActivity.thirdLevelList.clear()
                    this@ShoppingSearchActivity.classifyId = shoppingId
                    for (i in this@ShoppingSearchActivity.secondLevelList.indices) {
                        this@ShoppingSearchActivity.secondLevelList[i].isCheck = false
                    }
                    this@ShoppingSearchActivity.secondLevelList[position].isCheck = true
                    for (k in this@ShoppingSearchActivity.thirdLevelList.indices) {
                        this@ShoppingSearchActivity.thirdLevelList[k].isCheck = false
                    }
                    this@ShoppingSearchActivity.secondLevelAdapter.setShoppingData(
                        context,
                        this@ShoppingSearchActivity.secondLevelList
                    )

                    for (i in list.indices) {
                        if ((list[i].state == "3")
                            && (shoppingName == list[i].commonTitle)) {
                            val bean = ShoppingOneClassifyBean()
                            bean.shoppingId = list[i].shoppingId
                            bean.shoppingName = list[i].shoppingName
                            this@ShoppingSearchActivity.thirdLevelList.add(bean)
                        }
                    }
                    this@ShoppingSearchActivity.thirdLevelAdapter.setShoppingData(
                        MyApplication.application,
                        this@ShoppingSearchActivity.thirdLevelList
                    )
                }

            })
            // A third-level tap narrows classifyId to that row's id and moves the check mark, but
            // no search runs until the panel's confirm button calls onSortConfirmClick.
            thirdLevelAdapter.setOnItemClickListener(object : ShoppingCategoryAdapter.ShoppingCategoryClickListener {
                override fun onCategoryClick(context: Context, position: Int, state: Boolean, shoppingName: String, shoppingId: String) {
                    this@ShoppingSearchActivity.classifyId = shoppingId
                    this@ShoppingSearchActivity.subClassifyName = shoppingName
                    for (j in thirdLevelList.indices) {
                        thirdLevelList[j].isCheck = false
                    }
                    thirdLevelList[position].isCheck = true
                    thirdLevelAdapter.setShoppingData(context, thirdLevelList)
                }
            })
        }
    }

    /**
     * Only a "200" with a list has any effect; "400" and "500" leave the dropdown as it was. The
     * names stay visible only until a fifthLayout tap swaps in sortOptions.
     */
    override fun showSearchClassifies(
        requestStatus: String,
        remarks: String,
        list: List<ShoppingSearchClassifyBean>?
    ) {
        when (requestStatus) {
            "400",
            "500" -> {

            }

            "200" -> {
                if (list != null) {
                    for (i in list.indices) {
                        this.classifyNames.add(list[i].shoppingName.toString())
                    }

                    val names = this.classifyNames
                    this.classifyNames = names
                    dropDownAdapter.setData(this, this.classifyNames)
                }
            }

        }
    }



    /**
     * Tells the views apart by identity: firstLayout closes the screen, thirdLayout clears the
     * query, sixthLayout opens the price dialog, seventhLayout searches, secondLayout opens the
     * category panel and fifthLayout opens the sort dropdown.
     */
    override fun onClick(v: View?) {
        if (v == binding.firstLayout) {
            finish()
        } else if (v == binding.thirdLayout) {
            binding.editText.text.clear()
        } else if (v == binding.sixthLayout) {
            // Returns early whenever FastClickUtils.isFastClick() reports true, so a quick repeat
            // tap adds no second dialog.
            if (FastClickUtils.isFastClick()) return
            val dialog = PriceRangeDialog()
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // The stored range is passed in so the dialog reopens with the bounds confirmed last
            // time, or empty strings at first.
            dialog.setPriceRange(this.beginPrice, this.endPrice)
            transaction.add(dialog, "")
            transaction.commit()
            // commit() only schedules the transaction, so the listener is already in place when
            // the dialog's view gets created.
            dialog.setListener(PriceRangeListener(dialog, this))
        } else if (v == binding.seventhLayout) {
            // 搜索
            presenter?.searchGoods(
                this,
                classifyId,
                binding.editText.text.toString(),
                this.sortType.toString(),
                beginPrice,
                endPrice,
            )
        } else if (v == binding.secondLayout) {
            // Turns the arrow 180 degrees over 500 ms when the panel opens; onSortPopupDismissed
            // turns it back to 0 however the panel closes.
            val arrowView = binding.fourthIcon
            AnimationHelper.rotateImage(arrowView, 180f, 500)
            sortPopupWindow.showAsDropDown(binding.secondLayout, 0, 0, 80)
            sortPopupWindow.update()

        } else if (v == binding.fifthLayout) {
            val arrowView = binding.secondIcon
            AnimationHelper.rotateImage(arrowView, 180f, 500)
            // Sort options replace any classify names in the shared adapter on every open, and a
            // new listener is set each time.
            dropDownAdapter.setData(this, sortOptions)
            dropDownAdapter.setOnItemClickListener(object : StringListAdapter.StringItemClickListener {
                override fun onItemClick(context: Context, position: Int, name: String) {
                    binding.subtitleView.text = name
                    // 3: 默认, 1: 从低到高, 2: 从高到低
                    when (position) {
                        0 -> {
                            this@ShoppingSearchActivity.sortType = "3"
                        }

                        1 -> {
                            this@ShoppingSearchActivity.sortType = "1"
                        }

                        2 -> {
                            this@ShoppingSearchActivity.sortType = "2"
                        }
                    }
                    // Searches right away with the new sortType and the other stored filters; the
                    // dismiss that follows fires onPricePopupDismissed, which turns secondIcon
                    // back.
                    val presenter = this@ShoppingSearchActivity.presenter
                    presenter?.searchGoods(
                        context,
                        classifyId,
                        binding.editText.text.toString(),
                        this@ShoppingSearchActivity.sortType.toString(),
                        beginPrice,
                        endPrice
                    )
                    pricePopupWindow.dismiss()
                }
            })
            pricePopupWindow.showAsDropDown(binding.fifthLayout, 0, 0, 80)
            pricePopupWindow.update()
        }
    }

    /**
     * binding has to exist before setContentView, and injection has to come before initViews,
     * which puts searchName into the edit text and into the first search.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingSearchBinding.inflate(layoutInflater)
        StatusBarUtil.applyStatusBar(this, resources.getColor(R.color.white), 0.0F, false)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        this.supportActionBar?.hide()
        // 注入 @Autowired 参数
        RouterManager.getInstance().inject(this)
        this.initViews()
    }

    /**
     * Runs once from onCreate: wires the views, builds both popups, then starts three presenter
     * requests whose results come back through the show* callbacks.
     */
    fun initViews() {

        binding.firstLayout.setOnClickListener(this)
        binding.thirdLayout.setOnClickListener(this)
        binding.sixthLayout.setOnClickListener(this)
        binding.seventhLayout.setOnClickListener(this)
        binding.fifthLayout.setOnClickListener(this)
        binding.secondLayout.setOnClickListener(this)
        binding.editText.setText(searchName)

        InputUtil.bindClearButton(binding.editText, binding.firstIcon)
        binding.recyclerView.layoutManager = searchLayoutManager
        binding.recyclerView.adapter = searchAdapter


        // The skeleton stands in for searchAdapter on the recycler view until hide() puts
        // searchAdapter back.
        skeletonScreen = Skeleton.bind(binding.recyclerView)
            .load(R.layout.item_skeleton_goods)
            .adapter(searchAdapter)
            .shimmer(true)
            .angle(20)
            .duration(2000)
            .color(R.color.near_white_color)
            .show()

        // The local named dropdownAdapter is the RecyclerView, while the field dropDownAdapter is
        // the adapter placed on it.
        val dropdownContentView =
            LayoutInflater.from(this).inflate(R.layout.item_sort, null)
        val dropdownAdapter = dropdownContentView.findViewById<RecyclerView>(R.id.items)
        val closeBtn = dropdownContentView.findViewById<View>(R.id.close_btn)
        closeBtn.setOnClickListener {
            this@ShoppingSearchActivity.onPricePopupCloseClick(it)
        }
        this.pricePopupWindow = PopupWindow(dropdownContentView, -1, -2)
        pricePopupWindow.isFocusable = true
        pricePopupWindow.setOnDismissListener {
            this@ShoppingSearchActivity.onPricePopupDismissed()
        }
        dropdownAdapter.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        dropDownAdapter = StringListAdapter()
        dropdownAdapter.adapter = dropDownAdapter

        val contentView2 = LayoutInflater.from(this).inflate(R.layout.item_shopping_sort, null)
        val closeBtn2 = contentView2.findViewById<View>(R.id.close_btn)
        closeBtn2.setOnClickListener {
            this@ShoppingSearchActivity.onSortPopupCloseClick(it)
        }

        val items1 = contentView2.findViewById<RecyclerView>(R.id.items1)
        items1.layoutManager = firstLayoutManager
        items1.adapter = firstLevelAdapter
        val items2 = contentView2.findViewById<RecyclerView>(R.id.items2)
        items2.layoutManager = secondLayoutManager
        items2.adapter = secondLevelAdapter
        val items3 = contentView2.findViewById<RecyclerView>(R.id.items3)
        items3.layoutManager = thirdLayoutManager
        items3.adapter = thirdLevelAdapter
        val resetBtn = contentView2.findViewById<TextView>(R.id.reset_btn)
        val confirmBtn = contentView2.findViewById<TextView>(R.id.confirm_btn)
        confirmBtn.setOnClickListener {
            this@ShoppingSearchActivity.onSortConfirmClick(it)
        }
        resetBtn.setOnClickListener {
            this@ShoppingSearchActivity.onSortResetClick(it)
        }

        // Built from the panel whose three lists and reset and confirm buttons were wired just
        // above.
        sortPopupWindow = PopupWindow(contentView2, -1, -2)
        sortPopupWindow.isFocusable = true
        sortPopupWindow.setOnDismissListener{
            this@ShoppingSearchActivity.onSortPopupDismissed()
        }

        // 加载分类
        this.presenter?.loadOneClassify(MyApplication.application)
        // 点击商品进入详情
        searchAdapter.setListener(ShoppingDetailNavigator())

        // 默认加载搜索结果
        this.presenter?.searchGoods(this, "", searchName.toString(), "3", "", "")

        // 加载分类
        this.presenter?.loadSearchClassify(this)
    }



    /**
     * Hands the current lists to the adapters, reloads the first level (showOneClassifyResult then
     * rebuilds it with the first row checked), closes the panel and searches. classifyId keeps its
     * last value, so that search still uses the last chosen category.
     */
    private fun onSortResetClick(it: View) {
        binding.titleView.text = "分类"
        firstLevelAdapter.setData(this, firstLevelList)
        secondLevelAdapter.setShoppingData(this, secondLevelList)
        thirdLevelAdapter.setShoppingData(this, thirdLevelList)
        this.presenter?.loadOneClassify(this)
        sortPopupWindow.dismiss()
        this.presenter?.searchGoods(this, classifyId, binding.editText.text.toString(),
            sortType.toString(), beginPrice, endPrice)
    }

    /**
     * Closes the panel, shows the last first-level name taken from selectedLabel as the title, and
     * searches with classifyId as set by the latest tap on any level.
     */
    private fun onSortConfirmClick(it: View) {
        sortPopupWindow.dismiss()
        binding.titleView.text = selectedLabel
        this.presenter?.searchGoods(this, classifyId, binding.editText.text.toString(),
            sortType.toString(), beginPrice, endPrice) // 搜索
    }

    /**
     * Reached on every dismissal of the category panel, whether from confirm, reset, the close
     * button or the window itself.
     */
    private fun onSortPopupDismissed() {
        val arrowView = binding.fourthIcon
        AnimationHelper.rotateImage(arrowView, 0f, 500)
    }

    private fun onSortPopupCloseClick(it: View) {
        sortPopupWindow.dismiss()
    }


    /**
     * Reached on every dismissal of the sort dropdown, including the one after an option is
     * picked.
     */
    private fun onPricePopupDismissed() {
        val arrowView = binding.secondIcon
        AnimationHelper.rotateImage(arrowView, 0f, 500)
    }


    private fun onPricePopupCloseClick(it: View) {
        pricePopupWindow.dismiss()
    }

    /**
     * Starts at "3" to match the sort code of the first search in initViews; later only the
     * dropdown handler changes it, to "3", "1" or "2".
     */
    var sortType: String? = "3"
    /**
     * A nested class, not an inner one, so it holds the activity through its own field; it can
     * still reach private members such as binding and beginPrice.
     */
    class PriceRangeListener(
        private val dialog: PriceRangeDialog,
        private val activity: ShoppingSearchActivity
    ) : PriceRangeDialog.PriceRangeListener {
        override fun onPriceConfirm(beginPrice: String, endPrice: String) {
            activity.beginPrice = beginPrice
            activity.endPrice = endPrice
            // Both bounds empty means no filter: "" and "" give #131313 and search_filter_icon1,
            // while "10" and "" give #FF5E27 and search_filter_icon2.
            if (StringUtils.isEmpty(beginPrice) && StringUtils.isEmpty(endPrice)) {
                activity.binding.countView.setTextColor(Color.parseColor("#131313"))
                activity.binding.thirdIcon.setImageResource(R.mipmap.search_filter_icon1)
            } else {
                activity.binding.countView.setTextColor(Color.parseColor("#FF5E27"))
                activity.binding.thirdIcon.setImageResource(R.mipmap.search_filter_icon2)
            }
            // Searches with the new bounds together with the stored category, sort and current
            // query before the dialog is closed.
            activity.presenter?.searchGoods(
                MyApplication.application,
                activity.classifyId,
                activity.binding.editText.text.toString(),
                activity.sortType.toString(),
                beginPrice,
                endPrice
            )
            dialog.dismiss()
        }

        override fun onClose() {
            dialog.dismiss()
        }

    }

    /**
     * Opens the commodity detail route for a tapped result and passes its shoppingId as an extra;
     * it keeps no reference to the activity.
     */
    private class ShoppingDetailNavigator : ShoppingSearchResultAdapter.SearchClickListener {
        override fun onItemClick(context: Context, shoppingId: String) {
            RouterManager.getInstance().build("/ui/commodityDetailsActivity")
                .withString("shoppingId", shoppingId)
                .navigation()
        }
    }

}
