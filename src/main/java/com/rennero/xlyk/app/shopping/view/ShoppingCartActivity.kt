/*
 * Runs a shopping-cart screen: a presenter loads grouped cart items into an expandable list, and
 * this activity handles item checks, quantity changes, deletions, brand swaps and checkout.
 * Adapter listener callbacks record the tapped group and child position, then call the presenter;
 * the presenter's show* callbacks read those stored positions to change the same in-memory lists.
 * The price is worked out locally from `groups` and `childrenMap`, and a coupon request then
 * adjusts the discounted total. The `show*` callbacks only act on the status strings "200", "400"
 * and "500"; any other status leaves the screen as it is.
 */
package com.rennero.xlyk.app.shopping.view

import app.shopping.adapter.ShoppingCartAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dhxx.dh.base.mvp.BaseMVPAppCompatActivity
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.rennero.xlyk.R
import app.expandable.CardGroup
import app.expandable.ExpandableCardAdapter
import app.expandable.CardItem
import com.rennero.xlyk.app.shopping.bean.ShoppingCartBean
import com.rennero.xlyk.app.shopping.json.CommodityDetailsJson
import com.rennero.xlyk.app.shopping.json.DefaultCouponPriceJson
import com.rennero.xlyk.application.MyApplication
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.cache.model.CacheMode
import com.zhouyou.http.callback.SimpleCallBack
import com.zhouyou.http.exception.ApiException
import app.shopping.callback2.CommodityListView
import app.binding.ActivityShoppingCartBinding
import app.shopping.dialog.UpdateBrandDialog
import event.CartCountRefreshEvent
import event.SwitchTabEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.payment.presenter.CartPresenter
import toast.ToastUtils
import app.util.AnimationHelper
import app.util.FloatUtil
import app.util.GsonUtil
import app.util.Logger
import app.util.MmkvStore
import app.util.NetworkUtils
import app.util.SpUtil
import app.util.StatusBarUtil
import java.lang.ref.WeakReference
import java.text.DecimalFormat

/**
 * ARouter opens this screen by this path; the optional "flag" extra is injected into `fromSource`
 * in onCreate.
 */
@Route(path = "/ui/shoppingCartActivity")
class ShoppingCartActivity : BaseMVPAppCompatActivity<CartPresenter>(), CommodityListView,
    View.OnClickListener,
    ExpandableCardAdapter.ItemListener,
    ExpandableCardAdapter.PageListener,
    ExpandableCardAdapter.CardListener,
    ExpandableCardAdapter.TagListener,
    ExpandableCardAdapter.MenuListener,
    ExpandableCardAdapter.FooterListener,
    ExpandableCardAdapter.ActionListener {


    private lateinit var binding: ActivityShoppingCartBinding
    /**
     * Mirrors the select-all icon in `imageTwo`; toggleSelectAll reads it to decide which way to
     * flip every item.
     */
    private var allChecked = false
    private var totalPrice = 0.0
    /**
     * True while the cost breakdown panel (`llCostDialog`) is shown, so `layoutSeven` knows
     * whether to open or close it.
     */
    private var costDialogExpanded = false
    /**
     * Groups and their children keyed by `group.id.toString()`; every handler below uses `!!` on
     * both, so they must be set by showCategoryList before any list interaction.
     */
    private var groups: List<CardGroup>? = null
    private var childrenMap: Map<String, List<CardItem>>? = null
    lateinit var skeletonScreen: SkeletonScreen
    private var quantity = 0
    /**
     * Positions stored by a listener callback and read later by the matching presenter response,
     * so only one quantity or delete request should be pending at a time.
     */
    private var groupPosition = 0
    private var childPosition = 0
    /**
     * The quantity TextView of the item being changed; showCommodityMessage casts it to TextView
     * and writes the new count into it.
     */
    var currentShowCountView: View? = null
    /**
     * Discount from the last coupon response; it is reset to 0.0 whenever the coupon request fails
     * or returns a non-200 code.
     */
    var couponAmount = 0.0
    /**
     * Snapshot of the checked total, sent as the "maxCoupon" parameter of the coupon request.
     */
    private var cartTotal = 0.0
    /**
     * Filled by ARouter.inject from the "flag" extra; "1" makes leaving the cart also switch the
     * home tab.
     */
    @JvmField
    @Autowired(name = "flag")
    var fromSource = ""
    val layoutManager = LinearLayoutManager(MyApplication.application, RecyclerView.VERTICAL, false)
    private val cartHelper = ShoppingCartAdapter()
    private val cartBeans = ArrayList<ShoppingCartBean>()

    private val selectedIds = ArrayList<String>()

    private val adapter = ExpandableCardAdapter()
    /**
     * Id of the coupon from the last response, or the text "null" when none applies.
     */
    var couponId = ""

    /**
     * Cart entry whose brand is being changed, kept between onMenuAction and the dialog's confirm.
     */
    var shoppingId = ""
    private var shoppingBrand = ""

    /**
     * Used only for delayed runnables on the main thread; see ActivityHandler.
     */
    private val handler = ActivityHandler(WeakReference(this))
    /**
     * Records the item's position before the delete request, because showListError removes the
     * entry at these positions when the server answers "200".
     */
    override fun onItemReply(groupPosition: Int, childPosition: Int, shoppingID: String) {
        this.groupPosition = groupPosition
        this.childPosition = childPosition
        presenter?.deleteCartItem(this@ShoppingCartActivity, shoppingID)
    }

    /**
     * Increase path: stores position and count view, then asks the server to add one unit; the
     * local count only changes in showCommodityMessage after the reply.
     */
    override fun onCardLongAction(
        context: Context?,
        groupPosition: Int,
        childPosition: Int,
        showCountView: View,
        flag: Boolean,
        id: String,
        skuId:String,
        count: Int
    ) {
        this.groupPosition = groupPosition
        this.childPosition = childPosition
        currentShowCountView = showCountView
        presenter?.updateCartAmount(
            this@ShoppingCartActivity, id, MmkvStore.getString("USERID").toString(), skuId,"1"
        )

    }

    /**
     * Receives the loaded cart; any non-null list shows either the list layout (`layoutNine`) or
     * the empty layout (`layoutEight`), while a null list leaves both as they were.
     */
    override fun showCategoryList(
        requestStatus: String,
        remarks: String,
        groups: List<CardGroup>?,
        childrenMap: HashMap<String, List<CardItem>>?
    ) {
        when (requestStatus) {
            "200" -> {
                if (groups != null) {
                    if (groups.size > 0) {
                        binding.layoutEight.visibility = View.GONE
                        binding.layoutNine.visibility = View.VISIBLE
                    } else {
                        binding.layoutEight.visibility = View.VISIBLE
                        binding.layoutNine.visibility = View.GONE
                    }
                }
                // Hides the loading skeleton bound in initView; a status other than the three
                // handled here leaves it showing.
                skeletonScreen.hide()
                this.groups = groups
                this.childrenMap = childrenMap
                adapter.setData(this, groups, childrenMap)
                val groupCount = adapter.getGroupCount()
                // Expands every group so all items show; group taps are swallowed in initView, so
                // they stay expanded.
                for (i in 0 until groupCount) {
                    binding.exListView.expandGroup(i)
                }
            }

            "400" -> {
                skeletonScreen.hide()
                ToastUtils.show(remarks)
                binding.layoutEight.visibility = View.VISIBLE
                binding.layoutNine.visibility = View.GONE
            }

            "500" -> {
                skeletonScreen.hide()
                ToastUtils.show(remarks)
                binding.layoutEight.visibility = View.VISIBLE
                binding.layoutNine.visibility = View.GONE
            }
        }
    }

    /**
     * Applies a confirmed quantity change to the item at the stored positions; state "1" adds one,
     * any other state subtracts one. Example: level 3 with state "1" becomes 4, the count view
     * shows "4" and the total is recomputed.
     */
    override fun showCommodityMessage(requestStatus: String, remarks: String, state: String) {
        when (requestStatus) {
            "200" -> {
                if (state == "1") {
                    val currentItem = adapter.getChild(groupPosition, childPosition) as CardItem
                    quantity = currentItem.level
                    quantity++
                    currentItem.level = quantity
                    (currentShowCountView as TextView).text = "" + quantity
                    adapter.notifyDataSetChanged()
                    updateTotalPrice() // 更新总价
                } else {
                    val currentItem = adapter.getChild(groupPosition, childPosition) as CardItem
                    var count = currentItem.level
                    // A count of 1 is never lowered locally, matching the check in onCardAction.
                    if (count == 1) {
                        return
                    }
                    count--
                    currentItem.level = count
                    (currentShowCountView as TextView).text = "" + count
                    adapter.notifyDataSetChanged()
                    updateTotalPrice() // 更新总价
                }

            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * On "200" shows the brand dialog filled with the loaded details; confirming passes the chosen
     * skuId with the stored `shoppingId` to the presenter.
     */
    override fun showCommodityInfo(
        requestStatus: String, remarks: String, commodityDetailsJson: CommodityDetailsJson?
    ) {
        when (requestStatus) {
            "200" -> {
                val brandDialog = UpdateBrandDialog()
                val manager = supportFragmentManager
                val transaction = manager.beginTransaction()
                // The dialog is added with an empty tag and its listener is set after commit,
                // relying on commit running later so the listener is in place before the user can
                // tap.
                transaction.add(brandDialog, "")
                brandDialog.setData(shoppingBrand, commodityDetailsJson)
                transaction.commit()
                brandDialog.listener = (object : UpdateBrandDialog.BrandSelectListener {
                    override fun onConfirm(id: String, skuId: String) {
                        brandDialog.dismiss()
                        presenter?.removeFromCart(
                            MyApplication.application,
                            shoppingId,
                            MmkvStore.getString("USERID").toString(),
                            skuId
                        )
                    }

                    override fun onClose() {
                        brandDialog.dismiss()
                    }
                })
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Handles the delete reply for the item stored by onItemReply, then rebuilds the adapter,
     * toggles the empty or list layout and recomputes the total.
     */
    override fun showListError(requestStatus: String, remarks: String) {
        when (requestStatus) {
            "200" -> {
                // Size of the stored group's child list; the casts below need these lists to be
                // mutable.
                val size = childrenMap!![groups!![groupPosition].id.toString()]!!.size
                // The last remaining item takes its whole group with it. Example: a group with 3
                // items loses only the child at `childPosition`, leaving 2; a group with 1 item is
                // removed from `groups`.
                if (size == 1) {
                    (groups as MutableList).removeAt(groupPosition)
                } else {
                    (childrenMap!![groups!![groupPosition].id.toString()]!! as MutableList).removeAt(
                        childPosition
                    )
                }
                adapter.setData(this, groups, childrenMap)
                val size2 = groups!!.size
                if (size2 > 0) {
                    binding.layoutEight.visibility = View.GONE
                    binding.layoutNine.visibility = View.VISIBLE
                } else {
                    binding.layoutEight.visibility = View.VISIBLE
                    binding.layoutNine.visibility = View.GONE
                }
                val groupCount = adapter.getGroupCount()
                for (i in 0 until groupCount) {
                    binding.exListView.expandGroup(i)
                }
                binding.exListView.invalidateViews()
                updateTotalPrice() // 更新总价
            }

            "400" -> {
                ToastUtils.show(remarks)
            }

            "500" -> {
                ToastUtils.show(remarks)
            }
        }
    }

    /**
     * Decrease path: blocks a drop below 1 locally with a toast, otherwise asks the server for
     * "-1" and waits for showCommodityMessage.
     */
    override fun onCardAction(
        context: Context?, groupPosition: Int, childPosition: Int, showCountView: View, flag: Boolean, id: String, skuId: String
    ) {
        this.groupPosition = groupPosition
        this.childPosition = childPosition
        currentShowCountView = showCountView
        val currentItem = adapter.getChild(groupPosition, childPosition) as CardItem
        val count = currentItem.level
        if (count == 1){
            ToastUtils.show("该商品数量不能再减少了")
            return
        }
        presenter?.updateCartAmount(
            this@ShoppingCartActivity, id, MmkvStore.getString("USERID").toString(), skuId,"-1"
        )
    }

    /**
     * Toggles one item's `favorite` flag and its check icon, then sets the group's `isExpanded`
     * from how many children have `check` set; the select-all icon follows isAllChecked.
     */
    override fun onPageSelected(
        groupPosition: Int, childPosition: Int, childCount: Int, showCountView: View
    ) {
        val group = groups!![groupPosition]
        val child = adapter.getChild(groupPosition, childPosition) as CardItem
        if (child.favorite) {
            child.favorite = false
            group.isExpanded = false
            (showCountView as ImageView).setImageResource(R.drawable.icon_check_third)
        } else {
            child.favorite = true
            (showCountView as ImageView).setImageResource(R.drawable.icon_check_second)
        }
        // Counts children with `check` true. Example: 2 of 2 checked sets `isExpanded` true; 1 of
        // 2 sets it false.
        var num = 0
        val list = childrenMap!![group.id.toString()]!!
        for (i in list.indices) {
            if (list[i].check) {
                num++
            }
        }
        group.isExpanded = num == childCount
        if (isAllChecked()) {
            allChecked = true
            binding.imageTwo.setImageResource(R.drawable.icon_check_second)
        } else {
            binding.imageTwo.setImageResource(R.drawable.icon_check_third)
            allChecked = false
        }
        adapter.notifyDataSetChanged()
        updateTotalPrice() // 更新总价
    }

    /**
     * Group-level toggle: `checked` true clears the group flag and every child's `favorite`, false
     * sets them, so the `checked` argument is the state before the tap.
     */
    override fun onPageToggle(
        groupPosition: Int, checked: Boolean, view: View?
    ) {
        val group = groups!![groupPosition]
        val children = childrenMap!![group.id.toString()]!!
        if (checked) {
            group.isExpanded = false
            for (child in children) {
                child.favorite = false
            }
        } else {
            group.isExpanded = true
            for (child in children) {
                child.favorite = true
            }
        }
        if (isAllChecked()) {
            allChecked = true
            binding.imageTwo.setImageResource(R.drawable.icon_check_second)
        } else {
            binding.imageTwo.setImageResource(R.drawable.icon_check_third)
            allChecked = false
        }
        adapter.notifyDataSetChanged()
        updateTotalPrice() // 更新总价
    }

    /**
     * Stores the entry and brand for the dialog, then loads the product details; the reply arrives
     * in showCommodityInfo.
     */
    override fun onMenuAction(shoppingBrand: String, shoppingSpuId: String, shoppingId: String) {
        this.shoppingId = shoppingId
        this.shoppingBrand = shoppingBrand
        presenter?.loadCommodityDetails(this@ShoppingCartActivity, shoppingSpuId)
    }

    /**
     * Dispatches clicks by identity against the bound views; views with no branch, such as
     * `rightButton` or `contentView`, do nothing here.
     */
    override fun onClick(view: View?) {

        if (view === binding.titleBar.backButton) {
            finish()
        } else if (view === binding.layoutFive) {
            // Closes the cost panel: turns the arrow back, plays the exit animation and hides the
            // overlay after 200 ms so the animation can run first.
            costDialogExpanded = false
            AnimationHelper.rotateImage(binding.ivArrowhead, 0f, 500L)
            AnimationHelper.playExitAnimation(this, binding.llCostDialog)
            handler.postDelayed(Runnable {

                binding.frameLayout.visibility = View.GONE

            }, 200)

        } else if (view === binding.textThree) {
            // Gathers the `url` of every favorite item into `selectedIds`; it is cleared first so
            // a repeated tap does not add duplicates.
            selectedIds.clear()
            val groupSize = groups!!.size
            var isSelected = false
            for (i in 0 until groupSize) {
                val group = groups!![i]
                val childList = childrenMap!![group.id.toString()]!!
                for (childBean in childList) {
                    if (childBean.favorite) {
                        selectedIds.add(childBean.url)
                        isSelected = true
                    }
                }
            }
            if (isSelected) {
                // The ids go as one string from ArrayList.toString, e.g. "[a, b]", and the cart
                // closes once the order screen is opened.
                ARouter.getInstance().build("/ui/confirmOrderActivity")
                    .withString("cartId", selectedIds.toString())
                    .navigation()
                finish()
            } else {
                ToastUtils.show("您还没选择商品")
            }

        } else if (view === binding.layoutSeven) {
            // `layoutSeven` toggles the cost panel; it is disabled by updateTotalPrice while the
            // total is 0.
            if (costDialogExpanded) {
                costDialogExpanded = false
                AnimationHelper.rotateImage(binding.ivArrowhead, 0f, 500L)
                AnimationHelper.playExitAnimation(this, binding.llCostDialog)
                handler.postDelayed(Runnable {
                    binding.frameLayout.visibility = View.GONE
                }, 200)

            } else {
                costDialogExpanded = true
                binding.frameLayout.visibility = View.VISIBLE
                AnimationHelper.rotateImage(binding.ivArrowhead, 180f, 500L)
                AnimationHelper.playEnterAnimation(this, binding.llCostDialog)

            }
        } else if (view === binding.layoutThree) {
            toggleSelectAll()
        } else if (view === binding.textTwo) {
            // With `fromSource` "1" the cart closes and, 100 ms later, posts an event to switch
            // the home tab; otherwise it only closes.
            if (fromSource == "1") {
                finish()
                handler.postDelayed(Runnable {
                    EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 1))
                }, 100)
            } else {
                finish()
            }
        }
    }

    /**
     * Inflates the binding and sets the content before initView, which uses binding views and
     * starts the first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShoppingCartBinding.inflate(layoutInflater)
        StatusBarUtil.setStatusBarDarkMode(this)
        setContentView(binding.root)
        if (supportActionBar != null) {
            supportActionBar?.hide()
        }
        // Fills `fromSource` from the route extras.
        ARouter.getInstance().inject(this)
        initView()
    }

    /**
     * Tells other subscribers to refresh the cart count when leaving, then unregisters if
     * registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(CartCountRefreshEvent("购物车数量刷新"))
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Registers for events on every start, with the isRegistered check preventing a second
     * registration.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CartCountRefreshEvent?) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SwitchTabEvent?) {
    }


    /**
     * Adds up price times `level` over items with `check` true, shows it, then starts a coupon
     * request; the discount shown comes from `couponAmount` as it stands now, and the coupon reply
     * calls back here when the amount changes.
     */
    private fun updateTotalPrice() {
        totalPrice = 0.0
        val size = groups!!.size
        for (i in 0 until size) {
            val list = childrenMap!![groups!![i].id.toString()]!!
            for (j in list.indices) {
                if (list[j].check) {
                    // Each price goes through FloatUtil.DeleteRMBZero and back to Float before
                    // multiplying. Example: price "12.5" with level 2 adds 25.0.
                    totalPrice += FloatUtil.DeleteRMBZero(list[j].shoppingPrice?.toFloat()).toFloat() * list[j].level
                }
            }
        }
        binding.textFour.text = FloatUtil.DeleteRMBZero(totalPrice.toFloat())
        binding.textFive.text = FloatUtil.DeleteRMBZero(totalPrice.toFloat())
        // Must be set before requestMaxCoupon, which sends `cartTotal` as "maxCoupon".
        cartTotal = totalPrice
        requestMaxCoupon()
        // A total of 0.0 hides the discount row and disables the panel toggle.
        if (totalPrice == 0.0) {
            binding.layoutTen.visibility = View.GONE
            binding.layoutSeven.isEnabled = false
        } else {
            binding.layoutTen.visibility = View.VISIBLE
            binding.layoutSeven.isEnabled = true
            // Shows the total minus the discount to two places. Example: total 100.0 and
            // `couponAmount` 10.0 give "90.00".
            binding.textFour.text = DecimalFormat("######0.00").format(totalPrice - couponAmount)
            binding.textOne.text = "减" + FloatUtil.DeleteRMBZero(couponAmount.toFloat())
        }
        Logger.log("ShoppingCartActivity", "商品价钱---------" + DecimalFormat("######0.00").format(totalPrice) + "优惠金额----------" + couponAmount)
    }


    /**
     * Flips every group flag and every child's `check` to the opposite of `allChecked`, updates
     * the icon, then recomputes the total.
     */
    private fun toggleSelectAll() {
        if (allChecked) {
            allChecked = false
            val size = groups!!.size
            for (i in 0 until size) {
                groups!![i].isExpanded = false
                val list = childrenMap!![groups!![i].id.toString()]!!
                for (j in list.indices) {
                    list[j].check = false
                }
            }
            binding.imageTwo.setImageResource(R.drawable.icon_check_third)
            adapter.notifyDataSetChanged()
        } else {
            allChecked = true
            val size = groups!!.size
            for (i in 0 until size) {
                groups!![i].isExpanded = true
                val list = childrenMap!![groups!![i].id.toString()]!!
                for (j in list.indices) {
                    list[j].check = true
                }
            }
            binding.imageTwo.setImageResource(R.drawable.icon_check_second)
            adapter.notifyDataSetChanged()
        }
        updateTotalPrice() // 更新总价
    }


    /**
     * Asks the server for the best coupon for `cartTotal` and updates `couponId` and
     * `couponAmount` from the reply.
     */
    private fun requestMaxCoupon() {
        EasyHttp.get("app/mall/query/maximum/coupon")
            .headers(
                "Authorization",
                SpUtil.getString2(this, "Authorization", "")
            )
            .params("userId", MmkvStore.getString("USERID"))
            .params("couponState", "1")
            .params("maxCoupon", cartTotal.toString())
            .cacheKey("")
            .cacheMode(CacheMode.NO_CACHE)
            .execute(object : SimpleCallBack<String>() {
                // A `null` data field makes `!!` throw, which the catch below turns into no
                // coupon.
                override fun onSuccess(response: String) {
                    Logger.log("PaymentDiscountDialog", "默认优惠券--$response")
                    try {
                        val bean = GsonUtil.fromJson2(response, DefaultCouponPriceJson::class.java)
                        if (bean?.code == 200) {
                            // Kotlin's toString on a null id yields "null", the same value used
                            // for no coupon.
                            couponId = bean.data?.id.toString()
                            val amount = bean.data!!.couponAmount
                            // updateTotalPrice requests the coupon again, so it only runs when the discount changed
                            val changed = amount != couponAmount
                            couponAmount = amount
                            if (changed) {
                                updateTotalPrice()
                            }
                        } else {
                            couponId = "null"
                            couponAmount = 0.0
                        }
                    } catch (e: Exception) {
                        couponId = "null"
                        couponAmount = 0.0
                        Logger.log("PaymentDiscountDialog", "默认优惠券JSon解析失败")
                    }
                }

                // Any failure clears the coupon; the toast only appears when the device reports no
                // connection.
                override fun onError(e: ApiException) {
                    Logger.log("PaymentDiscountDialog", "默认优惠券--$e")
                    if (!NetworkUtils.isConnected(MyApplication.application)) {
                        ToastUtils.show("断网了，请检查网络设置")
                    }
                    couponAmount = 0.0
                    couponId = "null"
                }
            })

    }


    /**
     * Wires click handlers and all adapter listeners, shows the skeleton and starts the first cart
     * load; `layoutNine` and `layoutSeven` start hidden and disabled until data and a total exist.
     */
    private fun initView() {
        binding.titleBar.titleText.text = "我的购物车"
        binding.titleBar.backButton.setOnClickListener(this)
        binding.titleBar.rightButton.setOnClickListener(this)
        binding.textThree.setOnClickListener(this)
        binding.layoutSeven.setOnClickListener(this)
        binding.layoutThree.setOnClickListener(this)
        binding.contentView.setOnClickListener(this)
        binding.layoutFive.setOnClickListener(this)
        binding.layoutFour.setOnClickListener(this)
        binding.textTwo.setOnClickListener(this)
        adapter.setItemListener(this)
        adapter.setCardListener(this)
        adapter.setPageListener(this)
        adapter.setTagListener(this)
        adapter.setMenuListener(this)
        adapter.setFooterListener(this)
        adapter.setActionListener(this)
        binding.layoutNine.visibility = View.GONE
        binding.layoutSeven.isEnabled = false
        // Skeleton placeholder rows cover the list until showCategoryList hides it.
        skeletonScreen = Skeleton.bind(binding.exListView).load(R.layout.item_skeleton)
            .shimmer(true)
            .angle(20).duration(2000).color(R.color.gray_base_218).show()

        binding.exListView.setAdapter(adapter)
        // Returning true consumes group clicks, so the list never collapses a group.
        binding.exListView.setOnGroupClickListener { _, _, _, _ -> true }
        // First load passes false; showListStatus reloads with true.
        presenter?.loadCart(this, MmkvStore.getString("USERID").toString(), false)
    }

    /**
     * Same exit behavior as the `textTwo` button in onClick.
     */
    override fun onFooterClick(footerText: String?) {
        if (fromSource == "1") {
            finish()
            handler.postDelayed(Runnable {
                EventBus.getDefault().post(SwitchTabEvent("切换首页tab", 1))
            }, 100)
        } else {
            finish()
        }
    }


    /**
     * Main-looper Handler holding the activity only through a WeakReference, so pending delayed
     * runnables do not keep it reachable; handleMessage matches no message codes.
     */
    class ActivityHandler(private val activityRef: WeakReference<ShoppingCartActivity>) : Handler(
        Looper.getMainLooper()
    ) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = activityRef.get()
            activity?.let {
                when (msg.what) {
                }
            }
        }
    }

    override fun createPresenter(): CartPresenter {
        return CartPresenter(this)
    }

    /**
     * Reloads the whole cart whatever status arrives, passing true as the last argument.
     */
    override fun showListStatus(requestStatus: String, remarks: String) {
        presenter?.loadCart(this@ShoppingCartActivity, MmkvStore.getString("USERID").toString(), true)
    }

    /**
     * Opens product details, passing the brand string as "shoppingId".
     */
    override fun onTagClick(shoppingBrand: String?) {
        ARouter.getInstance().build("/ui/commodityDetailsActivity")
            .withString("shoppingId", shoppingBrand)
            .navigation()
    }

    /**
     * True when every group's `isExpanded` is set; an empty group list also returns true, and
     * `groups` must not be null.
     */
    private fun isAllChecked(): Boolean {
        for (group in groups!!) {
            if (!group.isExpanded) {
                return false
            }
        }
        return true
    }

}
