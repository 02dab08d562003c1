package com.rennero.xlyk.mine

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.login.LoginSteps
import app.my.ui.MineFragment
import com.rennero.xlyk.start.AppTest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** What the Mine-area tests share: the Mine tab after a login, and the screens the app opens through its router. */
object MineTestSupport {

    /**
     * The Mine tab as a new user reaches it: the app's start, the agreement, the login with the data
     * file's password (WeChat for a user without a phone), then the main screen's last tab.
     */
    @JvmStatic
    fun mineTab(userId: Long = 1): MineFragment {
        val user = AppTest.backend!!.data().table("users").first { it.get("userId").asLong == userId }
        val phone = user.get("phonenumber").asString
        val login = LoginSteps.acceptAndOpenLogin()
        LoginSteps.chooseCity(login, R.id.tv_gz)
        if (phone.isNotEmpty()) LoginSteps.logInWithPassword(login, phone, "abc123")
        else {
            login.findViewById<android.view.View>(R.id.ll_cb).performClick()
            login.findViewById<android.view.View>(R.id.tv_wx_login).performClick()
            LoginSteps.wechatAnswers(user.get("wxOpenId").asString)
        }
        AppTest.waitFor { login.isFinishing }
        val main = AppTest.started() as AppCompatActivity
        // the finished login screen ends as it would on a phone (it stops hearing the app's events)
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(login)
        main.findViewById<android.view.View>(R.id.itemFour).performClick()
        ShadowLooper.idleMainLooper()
        // screens asked for on the way (the main screen's own) are behind; the test follows what the tab opens
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        // the tab's first requests answered (a late profile answer would overwrite what a test changes)
        val requests = com.zhouyou.http.EasyHttp.getOkHttpClient().dispatcher()
        AppTest.waitFor { requests.runningCallsCount() == 0 }
        ShadowLooper.idleMainLooper()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }


    /** Clicks a view of the Mine tab and returns the screen it opens. */
    @JvmStatic
    fun openFromMine(tab: MineFragment, id: Int): Activity {
        tab.requireView().findViewById<android.view.View>(id).performClick()
        return AppTest.started()
    }
}

/** The root view of a screen's layout (what its binding was inflated from). */
fun android.app.Activity.layoutRoot(): android.view.View = findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)

/** The text of the toast shown last. */
fun lastToast(): String? { org.robolectric.shadows.ShadowLooper.idleMainLooper(); return org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString() }

/** Clicks the view in this view tree that shows the text (a button of a dialog built in code). */
fun android.view.View.clickText(text: String) {
    fun find(v: android.view.View): android.view.View? {
        if (v is android.widget.TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    (find(this) ?: throw AssertionError("no \"$text\" shown")).performClick()
}

/** Clicks the text on the dialog shown last. */
fun clickOnDialog(text: String) = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.clickText(text)

/** The text view showing the text, scrolling the lists in this view tree until one lays it out. */
fun android.view.View.findShown(text: String): android.view.View {
    // lets a list lay out the rows it was just given (drawing frames run on the looper's clock)
    org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
    fun find(v: android.view.View): android.view.View? {
        if (v is android.widget.TextView && v.text.toString() == text) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    find(this)?.let { return it }
    fun lists(x: android.view.View): List<androidx.recyclerview.widget.RecyclerView> =
        if (x is androidx.recyclerview.widget.RecyclerView) listOf(x)
        else if (x is android.view.ViewGroup) (0 until x.childCount).flatMap { lists(x.getChildAt(it)) } else emptyList()
    for (list in lists(this)) for (pos in 0 until (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(pos)
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        find(this)?.let { return it }
    }
    throw AssertionError("no \"$text\" shown")
}

/** Clicks the row of a list (or the nearest clickable view) that shows the text. */
fun android.view.View.clickItem(text: String) {
    var v: android.view.View? = findShown(text)
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? android.view.View
    (v ?: throw AssertionError("\"$text\" is not clickable")).performClick()
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
}

/** The texts shown in this view tree (for lists). */
fun android.view.View.texts(): List<String> {
    val out = ArrayList<String>()
    fun walk(v: android.view.View) {
        if (v is android.widget.TextView && v.text.isNotEmpty()) out.add(v.text.toString())
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

/** The row (a list's item view) that shows the text. */
fun android.view.View.rowOf(text: String): android.view.View {
    var v: android.view.View = findShown(text)
    while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as? android.view.View ?: throw AssertionError("\"$text\" is not in a list")
    return v
}

/** Whether the text is shown, after letting the screen draw what it was just given. */
fun android.view.View.shows(text: String): Boolean {
    org.robolectric.shadows.ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
    return texts().contains(text)
}

/** The screen's own view binding (its "binding" field). */
@Suppress("UNCHECKED_CAST")
fun <T> android.app.Activity.screenBinding(): T =
    javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as T

/** Taps a list row: the first view in it (itself included) that reacts to a tap. */
fun android.view.View.tapRow() {
    fun find(v: android.view.View): android.view.View? {
        if (v.hasOnClickListeners()) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
        return null
    }
    (find(this) ?: throw AssertionError("the row reacts to no tap")).performClick()
    org.robolectric.shadows.ShadowLooper.idleMainLooper()
}
