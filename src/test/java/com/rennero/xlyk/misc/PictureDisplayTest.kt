/*
 * Opens the full-screen picture grid the way the vehicle's basic-info page does, passing its
 * picture field as one bracketed, comma-separated string of relative paths. Each path is loaded
 * from the backend's files, so a missing file shows the failure drawable. Tapping a cell hands the
 * whole list, turned into full backend URLs, to the picture selector's previewer at that cell's
 * position.
 */
package com.rennero.xlyk.misc

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.rennero.xlyk.R
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import router.RouterManager
import java.util.concurrent.TimeUnit

/** Pictures full screen, opened as the vehicle's basic-info page opens it (its picture field, brackets and all). */
class PictureDisplayTest : AppTest() {

    @Test
    fun aPictureTheServerDoesNotHaveShowsTheFailedImage() {
        RouterManager.getInstance().build("/ui/PictureDisplayActivity")
            .withString("otherPicList", "[files/demo/body-1.jpg,files/99/gone.jpg]").navigation()
        val grid = started().findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { grid.getChildAt(0)?.findViewById<ImageView>(R.id.iv_img)?.drawable is BitmapDrawable }
        // A failed load is identified by the drawable having been created from the fail_to_load
        // resource.
        waitFor { shadowOf(grid.getChildAt(1).findViewById<ImageView>(R.id.iv_img).drawable).createdFromResId == R.drawable.fail_to_load }
    }

    @Test
    fun picturesOfTheFieldFillTheGridAndATapPreviewsThatPicture() {
        RouterManager.getInstance().build("/ui/PictureDisplayActivity")
            .withString("otherPicList", "[files/demo/body-1.jpg,files/demo/body-2.jpg]").navigation()
        val screen = started()
        assertEquals("图片浏览", screen.findViewById<TextView>(R.id.tv_title).text)
        val grid = screen.findViewById<RecyclerView>(R.id.rv_recycler)
        ShadowLooper.idleMainLooper()
        // The brackets are stripped and the string is split on commas, giving one cell for each
        // path.
        assertEquals(2, grid.adapter!!.itemCount)
        // Each picture comes from the backend stand-in's files.
        waitFor { (0..1).all { grid.getChildAt(it).findViewById<ImageView>(R.id.iv_img).drawable is BitmapDrawable } }

        // The previewer ignores a tap that comes within 600 ms of the clock's start (its double-tap guard).
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        grid.getChildAt(1).findViewById<ImageView>(R.id.iv_img).performClick()
        ShadowLooper.idleMainLooper()
        // The preview is a picture selector screen, started with the index of the tapped cell.
        val preview = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.luck.picture.lib.basic.PictureSelectorTransparentActivity", preview.component!!.className)
        assertEquals(1, preview.getIntExtra("com.luck.picture.lib.current_preview_position", -1))
        val config = SelectorProviders.getInstance().selectorConfig
        // The selector's preview list holds every picture, each prefixed with the backend's URL,
        // in the order of the field.
        assertEquals(listOf(backend!!.url() + "files/demo/body-1.jpg", backend!!.url() + "files/demo/body-2.jpg"),
            config.selectedPreviewResult.map { it.path })
    }
}
