/*
 * Tests the mall tab by adding ShoppingFragment to a bare AppCompatActivity after signIn, then
 * polling with waitFor until the lists and counts it loads asynchronously reach the values in the
 * backend data of user 1. titles lays the goods list out at a fixed size so its rows exist as
 * child views, then reads each row's title. The first test checks the categories, goods,
 * sub-category labels, cart count and coupon summary, then narrows the goods by a sub-category and
 * by the second top category. The second test edits a cart line while the host is paused and
 * expects the count to be read again on resume.
 */
package com.rennero.xlyk.mall

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.shopping.ui.ShoppingFragment
import com.donkingliang.labels.LabelsView
import com.rennero.xlyk.R
import com.rennero.xlyk.mall.MallTestSupport.signIn
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The mall tab: ShoppingFragment as the main screen adds it to its container, on the backend
 * stand-in's catalogue, coupons and cart of user 1.
 */
class ShoppingFragmentTest : AppTest() {

    /**
     * Returns the titles of only those rows laid out within the 4000-pixel height, not every
     * adapter item.
     */
    private fun titles(list: RecyclerView): List<String> {
        // Without a measure and layout pass the RecyclerView creates no child views, so childCount
        // would stay 0 and the map would return an empty list.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_shopping_title).text.toString() }
    }

    @Test
    fun categoriesGoodsCouponsAndCartCountShowAndASubCategoryNarrowsTheGoods() {
        signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShoppingFragment()).commitNow()
        val goods = host.findViewById<RecyclerView>(R.id.rv_shopping_goods)
        // The goods arrive asynchronously, so every later assertion on the list waits for its two
        // items first.
        waitFor { goods.adapter!!.itemCount == 2 }

        val classify = host.findViewById<RecyclerView>(R.id.rv_shopping_classify)
        assertEquals(2, classify.adapter!!.itemCount)
        assertEquals(listOf("星辰双录行车记录仪", "北斗GPS定位终端"), titles(goods))
        val labels = host.findViewById<LabelsView>(R.id.labels_shopping_sub_classify)
        // The labels are filled after the categories load, so the test waits for all four before
        // reading the first one.
        waitFor { labels.childCount == 4 }
        assertEquals("行车记录仪", (labels.getChildAt(0) as TextView).text.toString())
        assertEquals("3", host.findViewById<TextView>(R.id.tv_cart_count).text.toString())
        waitFor { host.findViewById<View>(R.id.ll_coupon_summary).visibility == View.VISIBLE }
        assertEquals("您有2张优惠券可用，最高可减￥30.00", host.findViewById<TextView>(R.id.tv_coupon_summary).text.toString())

        // The label at index 2 is the sub-category whose goods are only the GPS terminal, so the
        // list drops from 2 items to 1.
        labels.getChildAt(2).performClick() // 定位终端
        waitFor { goods.adapter!!.itemCount == 1 }
        assertEquals(listOf("北斗GPS定位终端"), titles(goods))

        // The second top category, with no sub-category goods of its own but one under its tree.
        classify.measure(0, 0); classify.layout(0, 0, 300, 2000)
        // Row 1 exists as a child only after the layout above, and the click goes to the row's
        // background view rather than to the row itself.
        classify.getChildAt(1).findViewById<View>(R.id.ll_shopping_bg).performClick()
        waitFor { titles(goods) == listOf("设备一键转网服务") }
    }

    @Test
    fun theCartCountIsReadAgainWhenTheMallComesBack() {
        signIn()
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val host = screen.get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShoppingFragment()).commitNow()
        val count = host.findViewById<TextView>(R.id.tv_cart_count)
        waitFor { count.text.toString() == "3" }

        // Another screen, over the mall, puts one more of a cart line into the cart.
        screen.pause()
        backend!!.data().table("carts").first { it.get("id").asLong == 1L }.addProperty("amount", 2)
        // The count must change only after resume, which shows the fragment reads the cart again
        // when it comes back rather than once at creation.
        screen.resume()
        waitFor { count.text.toString() == "4" }
    }
}
