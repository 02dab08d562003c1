package com.rennero.xlyk.mall

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.shopping.ui.ShoppingFragment
import com.rennero.xlyk.R
import com.rennero.xlyk.app.shopping.view.CommodityEvaluationActivity
import com.rennero.xlyk.app.shopping.view.SearchActivity
import com.rennero.xlyk.app.shopping.view.ShoppingCartActivity
import com.rennero.xlyk.app.shopping.view.ShoppingSearchActivity
import com.rennero.xlyk.mall.MallTestSupport.nextScreen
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
 * G2 search, G4 reviews and G5 the cart, from the mall tab as the app opens them, on the backend
 * stand-in's goods, reviews and user 1's cart.
 */
class MallBrowseTest : AppTest() {

    private fun mallTab(): AppCompatActivity {
        signIn()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ShoppingFragment()).commitNow()
        return host
    }

    @Test
    fun searchFromTheMallTabNeedsAWordAndListsTheGoodsFound() {
        mallTab().findViewById<View>(R.id.tv_shopping_search).performClick()
        val search = nextScreen().get()
        assertTrue(search is SearchActivity)
        val editor = search.viewsOf(EditText::class.java).first()
        editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { ShadowToast.getTextOfLatestToast() == "请输入商品名字" }

        editor.setText("定位")
        editor.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = nextScreen().get()
        assertTrue(results is ShoppingSearchActivity)
        val list = results.viewsOf(RecyclerView::class.java).last()
        waitFor { list.adapter?.itemCount == 1 }
    }

    @Test
    fun theCartFromTheMallTabListsTheUsersGoods() {
        mallTab().findViewById<View>(R.id.fl_shopping_cart).performClick()
        val cart = nextScreen().get()
        assertTrue(cart is ShoppingCartActivity)
        val list = cart.viewsOf(ExpandableListView::class.java).first()
        waitFor { (list.expandableListAdapter?.groupCount ?: 0) > 0 }
        val adapter = list.expandableListAdapter
        val lines = (0 until adapter.groupCount).sumOf { adapter.getChildrenCount(it) }
        assertEquals(2, lines)
    }

    @Test
    fun aProductsReviewsAreListed() {
        signIn()
        RouterManager.getInstance().build("/ui/commodityEvaluationActivity").withString("spuId", "1").navigation()
        val reviews = nextScreen().get()
        assertTrue(reviews is CommodityEvaluationActivity)
        val list = reviews.viewsOf(RecyclerView::class.java).first()
        waitFor { list.adapter?.itemCount == 2 }
    }
}
