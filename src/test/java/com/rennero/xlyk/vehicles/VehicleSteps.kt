package com.rennero.xlyk.vehicles

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.insurance.VehicleFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.rennero.xlyk.R
import com.rennero.xlyk.start.AppStart
import com.rennero.xlyk.start.AppTest
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.dialog.CitySelectDialog
import java.io.File
import java.util.concurrent.TimeUnit

/** What a user does to reach the vehicle screens: from the first start to the vehicles tab. */
object VehicleSteps {

    /** First start: the agreement, the city, a password login; returns the main screen. */
    fun logIn(phone: String = "13800000001"): AppCompatActivity {
        AppStart.launch()
        val agreement = ShadowDialog.getLatestDialog() as AlertDialog
        agreement.findViewById<CheckBox>(R.id.select).isChecked = true
        agreement.findViewById<TextView>(R.id.enter).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val login = AppTest.started() as AppCompatActivity
        login.supportFragmentManager.fragments.filterIsInstance<CitySelectDialog>().single()
            .requireView().findViewById<TextView>(R.id.tv_gz).performClick()
        login.findViewById<View>(R.id.tv_password_login).performClick()
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<EditText>(R.id.et_captcha_code).setText("abc123")
        login.findViewById<View>(R.id.ll_cb).performClick()
        login.findViewById<View>(R.id.tv_login_phone).performClick()
        AppTest.waitFor { login.isFinishing }
        return AppTest.started() as AppCompatActivity
    }

    /** The vehicles tab of the main screen, its list loaded from the backend. */
    fun vehiclesTab(main: AppCompatActivity): VehicleFragment {
        main.findViewById<View>(R.id.itemSix).performClick()
        ShadowLooper.idleMainLooper()
        return main.supportFragmentManager.fragments.filterIsInstance<VehicleFragment>().single { !it.isHidden }
    }

    /** Lets the screen work while the backend's answers arrive; the app's clock runs along. */
    fun settle(ms: Long = 1500) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /** Runs the app (its clock too) until the condition holds; on a timeout names the last toast. */
    fun until(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out; last toast: " + ShadowToast.getTextOfLatestToast() }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /** A view of a screen's (or fragment's) view binding, by the binding's field name. */
    fun bound(owner: Any, name: String, field: String = "binding"): View {
        var type: Class<*>? = owner.javaClass
        while (type != null && type.declaredFields.none { it.name == field }) type = type.superclass
        val binding = type!!.getDeclaredField(field).apply { isAccessible = true }.get(owner)
        val view = binding.javaClass.fields.firstOrNull { it.name == name }?.get(binding)
            ?: binding.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercase() }).invoke(binding)
        return view as View
    }

    /** The row the list shows at this position, made and filled by the list's adapter as the list does. */
    @Suppress("UNCHECKED_CAST")
    fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        return holder
    }

    /** Taps the view with this id in the list's row at this position. */
    fun tapInRow(list: RecyclerView, position: Int, id: Int) {
        row(list, position).itemView.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Every visible text of the screen, in layout order. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Every visible text under the view, in layout order. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** A screen's field, by name, private ones too. */
    fun field(owner: Any, name: String): Any? {
        var type: Class<*>? = owner.javaClass
        while (type != null && type.declaredFields.none { it.name == name }) type = type.superclass
        return type!!.getDeclaredField(name).apply { isAccessible = true }.get(owner)
    }

    /** A field of the list row's view holder at this position, by name (e.g. "withdrawView"). */
    fun rowView(list: RecyclerView, position: Int, name: String): View {
        val holder = row(list, position)
        var type: Class<*>? = holder.javaClass
        while (type != null && type.declaredFields.none { it.name == name }) type = type.superclass
        return type!!.getDeclaredField(name).apply { isAccessible = true }.get(holder) as View
    }

    /** Lets the app read pictures and use the camera, as a user does when Android asks. */
    fun grantPictures() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", Manifest.permission.CAMERA)
    }

    private var photos = 0

    /**
     * The user's pick in PictureSelector's gallery, which the screen has just opened: a photo of
     * this device, handed back through the selector's result listener. Returns the photo's file.
     */
    fun pickPhoto(content: ByteArray = PNG): File {
        val app = RuntimeEnvironment.getApplication()
        val opened = shadowOf(app).nextStartedActivity ?: error("no picture selector opened")
        check(opened.component!!.className.startsWith("com.luck.picture.lib.")) { "opened " + opened.component }
        val file = File(app.cacheDir, "photo" + (++photos) + ".png")
        file.writeBytes(content)
        val media = LocalMedia().apply {
            path = file.absolutePath
            realPath = file.absolutePath
            mimeType = "image/png"
            isOriginal = true
        }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        return file
    }

    /** A 1x1 PNG. */
    private val PNG = java.util.Base64.getDecoder().decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==")

    /** Whether the app has shown this toast. */
    fun toasted(text: String) = ShadowToast.showedToast(text)

    /** From the vehicles tab, the details screen of the vehicle with this plate. */
    fun openDetails(tab: VehicleFragment, plate: String): AppCompatActivity {
        settle()
        val list = bound(tab, "rvRecycler") as RecyclerView
        val position = (0 until list.adapter!!.itemCount).first {
            row(list, it).itemView.findViewById<TextView>(R.id.tv_licensePlateNumber).text == plate
        }
        tapInRow(list, position, R.id.include_fl)
        val details = AppTest.started() as AppCompatActivity
        settle(2500)
        return details
    }

    /** Taps the text (a button or a list choice) shown under this view, e.g. in a dialog's window. */
    fun tapText(root: View, text: String) {
        fun find(v: View): View? {
            if (v is TextView && v.text.toString() == text && v.visibility == View.VISIBLE) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        (find(root) ?: error("no \"$text\" shown")).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The dialog shown last (null when it is closed). */
    fun dialog(): android.app.Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The list under this view whose adapter is this one. */
    fun listOf(root: View, adapter: Any): RecyclerView {
        fun find(v: View): RecyclerView? {
            if (v is RecyclerView && v.adapter === adapter) return v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(root) ?: error("no list of " + adapter)
    }

    /** Runs the app's clock on by this many seconds, a second at a time, while answers arrive. */
    fun advance(seconds: Int) {
        repeat(seconds) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            Thread.sleep(20)
        }
    }

}
