package com.rennero.xlyk.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the app as Android would: Robolectric has already created MyApplication from the manifest
 * (onCreate included); this opens the manifest's launcher activity, prints what the screen shows
 * and saves a picture of it as target/screen.png. The backend stand-in is started first (see AppTest).
 *
 *   mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart : AppTest() {

    @Test
    fun start() {
        val activity = launch().get()
        ShadowLooper.idleMainLooper()
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println(describe(activity, dialog))
        val file = File("target/screen.png")
        FileOutputStream(file).use { snapshot(activity, dialog).compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to " + file.absolutePath)
    }

    companion object {
        /** Opens the activity that the manifest names as the launcher, the way the home screen does. */
        @JvmStatic
        fun launch(): ActivityController<out Activity> {
            val context = RuntimeEnvironment.getApplication()
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup()
        }

        /** The screen as text: the activity, then each visible text of its window and of a dialog over it. */
        @JvmStatic
        fun describe(activity: Activity, dialog: Dialog?): String {
            val out = StringBuilder("screen: ").append(activity.javaClass.name).append('\n')
            texts(activity.window.decorView, out, "  ")
            if (dialog != null) {
                out.append("dialog:\n")
                texts(dialog.window!!.decorView, out, "  ")
            }
            return out.toString()
        }

        private fun texts(view: View, out: StringBuilder, indent: String) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) {
                val name = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
                out.append(indent).append(view.javaClass.simpleName)
                if (name != null) out.append(" #").append(name)
                out.append(": ").append(view.text).append('\n')
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out, indent)
        }

        /** The activity's window, with a dialog's window drawn centred over it, as a phone-sized picture. */
        @JvmStatic
        fun snapshot(activity: Activity, dialog: Dialog?): Bitmap {
            val width = 1080
            val height = 1920
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            draw(activity.window.decorView, canvas, width, height, false)
            if (dialog != null) {
                canvas.drawColor(0x99000000.toInt())
                draw(dialog.window!!.decorView, canvas, width, height, true)
            }
            return bitmap
        }

        private fun draw(view: View, canvas: Canvas, width: Int, height: Int, centred: Boolean) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(if (centred) width * 9 / 10 else width, View.MeasureSpec.EXACTLY)
            val heightSpec = if (centred) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST)
            else View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            view.measure(widthSpec, heightSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            canvas.save()
            if (centred) canvas.translate((width - view.measuredWidth) / 2f, (height - view.measuredHeight) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
    }
}
