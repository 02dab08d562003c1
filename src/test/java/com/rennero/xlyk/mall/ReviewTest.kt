/*
 * Opens my reviews through the router for a signed-in user and works its two lists of
 * rv_evaluate_list rows: goods waiting in NoEvaluatedFragment and reviewed goods in
 * EvaluatedFragment. A list is measured and laid out by hand before its rows are read. Tapping
 * tv_evaluation on a row opens ScoreActivity, where text put in info_text is sent by tapping
 * custom_edit_rating and checked in the backend's comments table. Tests that need other seed data
 * change the backend's tables before signing in, and one stops and restarts the list screen around
 * the review.
 */
package com.rennero.xlyk.mall

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.my.view.MyEvaluateActivity
import com.rennero.xlyk.app.my.view.ScoreActivity
import com.rennero.xlyk.mall.MallTestSupport.signIn
import com.rennero.xlyk.mall.MallTestSupport.viewsOf
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import router.RouterManager

/**
 * My reviews (/ui/myEvaluateActivity) as the Mine screen opens it: the goods waiting for a
 * review, and a review written on the review page (/ui/scoreActivity) reaching the backend.
 */
class ReviewTest : AppTest() {

    @Test
    fun aBoughtProductWaitingForAReviewIsReviewed() {
        signIn()
        RouterManager.getInstance().build("/ui/myEvaluateActivity").navigation()
        val reviews = nextScreen().get()
        assertTrue(reviews is MyEvaluateActivity)
        // Both fragments use the id rv_evaluate_list, so this takes whichever such list comes
        // first in layout order.
        val pending = reviews.viewsOf(RecyclerView::class.java).first { it.id == R.id.rv_evaluate_list }
        waitFor { (pending.adapter?.itemCount ?: 0) > 0 }
        // RecyclerView makes its row views only during layout. So the list is measured at an exact
        // 1080 width with an unspecified height (spec 0) and laid out 4000 tall before
        // getChildAt(0) is read.
        pending.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        pending.layout(0, 0, 1080, 4000)
        pending.getChildAt(0).findViewById<View>(R.id.tv_evaluation).performClick()

        val score = nextScreen().get()
        assertTrue(score is ScoreActivity)
        // The row count is taken before submitting, so the wait below can look for exactly one new
        // comment.
        val comments = backend!!.data().table("comments").size
        score.findViewById<TextView>(R.id.info_text).text = "画面清楚，装得也快"
        score.findViewById<View>(R.id.custom_edit_rating).performClick()
        waitFor { backend!!.data().table("comments").size == comments + 1 }
        assertEquals("画面清楚，装得也快", backend!!.data().table("comments").last().get("content").asString)
    }

    @Test
    fun eachGoodOfAnOrderKeepsItsOwnReview() {
        // user 2's finished order holds two goods; only the 64G one has a review
        signIn(2, "tk-demo-2", "13800000002")
        RouterManager.getInstance().build("/ui/myEvaluateActivity").navigation()
        val reviews = nextScreen().get() as androidx.fragment.app.FragmentActivity
        // Finds a list by the class of the fragment holding it, since the id alone does not tell
        // the two lists apart.
        fun list(tab: Class<*>) = reviews.supportFragmentManager.fragments.first { tab.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.rv_evaluate_list)
        val pending = list(app.my.ui.NoEvaluatedFragment::class.java)
        // Waits for both lists together, so the pending row is read only after the reviewed list
        // has also loaded.
        waitFor { pending.adapter?.itemCount == 1 && list(app.my.ui.EvaluatedFragment::class.java).adapter?.itemCount == 1 }
        pending.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        pending.layout(0, 0, 1080, 4000)
        pending.getChildAt(0).findViewById<View>(R.id.tv_evaluation).performClick()

        val score = nextScreen().get()
        score.findViewById<TextView>(R.id.info_text).text = "小巧，画面也清楚"
        score.findViewById<View>(R.id.custom_edit_rating).performClick()
        waitFor { backend!!.data().table("comments").last().get("content").asString == "小巧，画面也清楚" }
        // The new comment is stored under sku 11, the order's other good, not the 64G one that
        // already has a review.
        assertEquals(11, backend!!.data().table("comments").last().get("skuId").asInt)
    }

    @Test
    fun aReviewedGoodWithoutAttributesIsListed() {
        // user 2's reviewed 64G good, bought as a good without attributes
        synchronized(backend!!.data()) {
            // Blanking skuAttrRelation on every item of order 102 makes its goods attribute-free
            // when the screen loads them.
            backend!!.data().table("orders").first { it.get("id").asInt == 102 }.getAsJsonArray("orderItem")
                .forEach { it.asJsonObject.addProperty("skuAttrRelation", "") }
        }
        signIn(2, "tk-demo-2", "13800000002")
        RouterManager.getInstance().build("/ui/myEvaluateActivity").navigation()
        val reviews = nextScreen().get() as androidx.fragment.app.FragmentActivity
        val reviewed = reviews.supportFragmentManager.fragments.first { it is app.my.ui.EvaluatedFragment }
            .requireView().findViewById<RecyclerView>(R.id.rv_evaluate_list)
        waitFor { reviewed.adapter?.itemCount == 1 }
        reviewed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        reviewed.layout(0, 0, 1080, 4000)
        assertEquals("星辰双录行车记录仪 黑色 64G", reviewed.getChildAt(0).findViewById<TextView>(R.id.score_text).text.toString())
        // With no rating value to show, the rating text stays empty.
        assertEquals("", reviewed.getChildAt(0).findViewById<TextView>(R.id.tv_rating_value).text.toString())
    }

    @Test
    fun backOnTheListTheReviewedGoodIsGoneAndTheOtherStillWaits() {
        // user 2's finished order of two goods, neither reviewed yet
        synchronized(backend!!.data()) { backend!!.data().table("comments").removeIf { it.get("userId").asInt == 2 } }
        signIn(2, "tk-demo-2", "13800000002")
        RouterManager.getInstance().build("/ui/myEvaluateActivity").navigation()
        val reviews = nextScreen()
        val pending = (reviews.get() as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .first { it is app.my.ui.NoEvaluatedFragment }.requireView().findViewById<RecyclerView>(R.id.rv_evaluate_list)
        // Lays the list out again on every call, so the rows read match the adapter's latest data,
        // and returns one TextView's text per row in order.
        fun shown(id: Int): List<String> {
            pending.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            pending.layout(0, 0, 1080, 4000)
            return (0 until pending.childCount).map { pending.getChildAt(it).findViewById<TextView>(id).text.toString() }
        }
        waitFor { shown(R.id.goodsTittle) == listOf("星辰双录行车记录仪 黑色 64G", "星辰双录行车记录仪 黑色 32G") }
        pending.getChildAt(0).findViewById<View>(R.id.tv_evaluation).performClick()
        // Pausing and stopping the list screen stands for it going into the background as the
        // review page opens.
        reviews.pause().stop()

        val score = nextScreen().get()
        score.findViewById<TextView>(R.id.info_text).text = "夜视不错"
        score.findViewById<View>(R.id.custom_edit_rating).performClick()
        waitFor { score.isFinishing }
        // Restarting and resuming the list screen is what makes it show the new state, with only
        // the 32G good left.
        reviews.restart().resume()
        waitFor { shown(R.id.goodsTittle) == listOf("星辰双录行车记录仪 黑色 32G") }
        // The good still waiting keeps its 去评价 button.
        assertEquals(listOf("去评价"), shown(R.id.tv_evaluation))
    }
}
