package com.rennero.xlyk.mall

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.MmkvStore
import app.util.SpUtil
import org.robolectric.RuntimeEnvironment

/**
 * What the mall, payment and order tests share: a signed-in user as LoginModel leaves one, and
 * the screens the app opens through its router.
 */
object MallTestSupport {

    /** Signs the user in as LoginModel does: the token, then the user's id and phone. */
    @JvmStatic
    fun signIn(userId: Int = 1, token: String = "tk-demo-1", phone: String = "13800000001") {
        val app = RuntimeEnvironment.getApplication()
        SpUtil.putString2(app, "Authorization", token)
        MmkvStore.getInstance().putString("USERID", userId.toString())
        MmkvStore.getInstance().putString("userPhone", phone)
    }


    /** The views of a type on the screen, in layout order (for views the screens reach only by number). */
    @JvmStatic
    fun <T : View> Activity.viewsOf(type: Class<T>): List<T> {
        val out = ArrayList<T>()
        fun walk(v: View) {
            if (type.isInstance(v)) out.add(type.cast(v))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(window.decorView)
        return out
    }

    /** The visible TextView under a view that shows exactly this text. */
    @JvmStatic
    fun textView(root: View, text: String): TextView {
        if (root is TextView && root.text.toString() == text && root.visibility == View.VISIBLE) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return textView(root.getChildAt(i), text) }
        throw AssertionError("no \"$text\" on the screen")
    }

    /** Every visible text on a screen. */
    @JvmStatic
    fun texts(activity: Activity): List<String> = activity.viewsOf(TextView::class.java)
        .filter { it.isShown }.map { it.text.toString() }.filter { it.isNotBlank() }
}
