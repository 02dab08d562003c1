/*
 * Drives the mall's search, cart and review screens and checks their toasts, lists and the
 * backend's carts and products records. mallTab hosts ShoppingFragment in a bare AppCompatActivity
 * so that taps on the fragment start the search or cart screen, which nextScreen then returns. The
 * cart test is one ordered sequence on shared state: the amounts set early are the ones the stock
 * limit, the deletion and the final total rely on, so its steps cannot be reordered or split.
 */
package com.rennero.xlyk.mall

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.ActivityShoppingCartBinding
import app.shopping.ui.ShoppingFragment
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.view.CommodityEvaluationActivity
import com.rennero.xlyk.app.shopping.view.ConfirmOrderActivity
import com.rennero.xlyk.app.shopping.view.SearchActivity
import com.rennero.xlyk.app.shopping.view.ShoppingCartActivity
import com.rennero.xlyk.app.shopping.view.ShoppingSearchActivity
import com.rennero.xlyk.mall.MallTestSupport.signIn
import com.rennero.xlyk.mall.MallTestSupport.viewsOf
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import router.RouterManager

/**
 * Search, reviews and the cart (amounts, deleting, the best coupon, settling), from the
 * mall tab as the app opens them, on the backend stand-in's goods, reviews, coupons and user 1's cart.
 */
class MallBrowseTest : AppTest() {

    private fun mallTab(): AppCompatActivity {
        signIn()
        // setup() takes the host through create, start and resume, and commitNow attaches the
        // fragment synchronously, so its views can be looked up as soon as this returns.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShoppingFragment()).commitNow()
        return host
    }

    @Test
    fun searchFromTheMallTabNeedsAWordAndListsTheGoodsFound() {
        mallTab().findViewById<View>(R.id.tv_shopping_search).performClick()
        val search = nextScreen().get()
        assertTrue(search is SearchActivity)
        // The first EditText found in a walk of the search screen's views is taken as its search
        // box.
        val editor = search.viewsOf(EditText::class.java).first()
        // Stands in for the keyboard's search key; with the box still empty, only the toast is
        // expected and no results screen.
        editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { ShadowToast.getTextOfLatestToast() == "请输入商品名字" }

        editor.setText("定位")
        editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = nextScreen().get()
        assertTrue(results is ShoppingSearchActivity)
        // The last RecyclerView in the walk is the one expected to hold the results.
        val list = results.viewsOf(RecyclerView::class.java).last()
        waitFor { list.adapter?.itemCount == 1 }
    }

    /** The cart's row of the goods with this name, as the list lays it out now. */
    private fun cartRow(list: ExpandableListView, name: String): View {
        // An ExpandableListView creates no row views until it is measured and laid out; both sizes
        // are exact so every row of the two groups fits. The layout is redone on each call so rows
        // reflect the adapter's current data.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // The nullable lookups skip rows without a title view; first throws if no row carries the
        // name.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView?>(R.id.title)?.text?.toString() == name }
    }

    /**
     * Returns null once the line is gone, which is how deletion is checked below.
     */
    private fun cartLine(skuId: Int) = backend!!.data().table("carts").firstOrNull { it.get("skuId").asInt == skuId }

    @Test
    fun theCartChangesAmountsDeletesGoodsTakesTheBestCouponAndSettles() {
        mallTab().findViewById<View>(R.id.fl_shopping_cart).performClick()
        val cart = nextScreen().get()
        assertTrue(cart is ShoppingCartActivity)
        val list = cart.viewsOf(ExpandableListView::class.java).first()
        // Waits for both groups (the recorder's and the locator's) to be listed before any row is
        // looked up.
        waitFor { list.expandableListAdapter?.groupCount == 2 }
        // The binding is read from the private field of that name to reach the bottom bar's total,
        // discount and settle views.
        val bar = cart.javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(cart) as ActivityShoppingCartBinding
        val recorder = "星辰双录行车记录仪"
        val locator = "北斗GPS定位终端"

        // one piece can't be reduced, and nothing ticked can't be settled
        cartRow(list, recorder).findViewById<View>(R.id.action).performClick()
        // The recorder starts at one piece, so its minus (action) is refused with a toast and no
        // change.
        waitFor { ShadowToast.getTextOfLatestToast() == "该商品数量不能再减少了" }
        // Nothing is ticked yet, so settling is refused as well.
        bar.textThree.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "您还没选择商品" }

        // + and - change the amounts in the stand-in's cart
        cartRow(list, recorder).findViewById<View>(R.id.long_action).performClick()
        waitFor { cartRow(list, recorder).findViewById<TextView>(R.id.level).text.toString() == "2" }
        // The change must reach the backend's cart line too, not only the row's level text.
        assertEquals(2, cartLine(12)!!.get("amount").asInt)
        cartRow(list, locator).findViewById<View>(R.id.action).performClick()
        waitFor { cartRow(list, locator).findViewById<TextView>(R.id.level).text.toString() == "1" }
        assertEquals(1, cartLine(21)!!.get("amount").asInt)

        // more than the stock is refused
        backend!!.data().table("products").flatMap { it.getAsJsonArray("skus") }.map { it.asJsonObject }
            .first { it.get("id").asInt == 12 }.addProperty("stock", 2)
        // Stock was just set to 2, equal to the current amount, so a third piece is refused.
        cartRow(list, recorder).findViewById<View>(R.id.long_action).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "操作失败" }
        // Both the shown amount and the stored one stay at 2 after the refusal.
        assertEquals("2", cartRow(list, recorder).findViewById<TextView>(R.id.level).text.toString())
        assertEquals(2, cartLine(12)!!.get("amount").asInt)

        // deleting a line
        cartRow(list, locator).findViewById<View>(R.id.reply).performClick()
        // Deleting the locator's line leaves one group, and its cart record is removed.
        waitFor { list.expandableListAdapter.groupCount == 1 }
        assertEquals(null, cartLine(21))

        // ticking the goods: 2 x 349 less the best coupon for that sum (满300减30), then settling
        cartRow(list, recorder).findViewById<View>(R.id.expand).performClick()
        // 2 × 349.00 = 698.00, less 30.00 from the best coupon, gives 668.00.
        waitFor { bar.textFour.text.toString() == "668.00" }
        assertEquals("减30", bar.textOne.text.toString())
        bar.textThree.performClick()
        val confirm = nextScreen().get()
        assertTrue(confirm is ConfirmOrderActivity)
        // The cart line ids handed to the confirm screen as a bracketed list; only one line is
        // ticked here.
        assertEquals("[1]", confirm.intent.getStringExtra("cartId"))
        waitFor { MallTestSupport.texts(confirm).any { it.contains(recorder) } }
    }

    @Test
    fun aProductsReviewsAreListed() {
        signIn()
        // Opens the review list directly by route for the product with spuId "1", which has two
        // reviews.
        RouterManager.getInstance().build("/ui/commodityEvaluationActivity").withString("spuId", "1").navigation()
        val reviews = nextScreen().get()
        assertTrue(reviews is CommodityEvaluationActivity)
        val list = reviews.viewsOf(RecyclerView::class.java).first()
        waitFor { list.adapter?.itemCount == 2 }
    }
}
