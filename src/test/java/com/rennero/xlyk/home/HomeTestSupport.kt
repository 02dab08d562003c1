package com.rennero.xlyk.home

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.MmkvStore
import app.util.SpUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import com.rennero.xlyk.start.AppTest

/**
 * What the home and alarm tests share: a signed-in user as the login leaves one, the screen the
 * app asked to open next, and the texts a screen shows.
 */
object HomeTestSupport {

    /** A phone tall enough for the lists the tests read to lay out all their rows. */
    const val TALL_SCREEN = "w400dp-h2400dp"

    /** User 1 (fleet member, companies 1 and 2) or user 2 (no company), as LoginActivity stores them. */
    @JvmStatic
    fun signIn(fleet: Boolean = true) {
        val app = RuntimeEnvironment.getApplication()
        SpUtil.putString2(app, "Authorization", if (fleet) "tk-demo-1" else "tk-demo-2")
        MmkvStore.putString("USERID", if (fleet) "1" else "2")
        MmkvStore.putString("userPhone", if (fleet) "13800000001" else "13800000002")
        MmkvStore.putString("companyIds", if (fleet) "1,2" else "")
    }


    /** Lets the screen work for a while: the main looper runs as answers of the backend arrive. */
    @JvmStatic
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** A view of the screen's (or fragment's) view binding, by the binding's field name. */
    @JvmStatic
    fun bound(owner: Any, name: String): View {
        val field = owner.javaClass.declaredFields.first { it.name == "binding" }.apply { isAccessible = true }
        val binding = field.get(owner)
        val view = binding.javaClass.fields.firstOrNull { it.name == name }?.get(binding)
            ?: binding.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercase() }).invoke(binding)
        return view as View
    }

    /** Every visible text under the view, in layout order. */
    @JvmStatic
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    @JvmStatic
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)
}
