/*
 * Walks the safety-education screens by clicking views and taking each activity the app starts
 * next through started(), so every step needs the click before it to have started exactly the
 * expected screen. The first test types into the history search and checks that the clear icon
 * follows the box's text. The second reads the course pager's tab titles and follows one course
 * through the avatar update and upload screens to its video list.
 */
package com.rennero.xlyk.misc

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.rennero.xlyk.R
import androidx.viewpager.widget.ViewPager
import com.rennero.xlyk.app.home.view.HistoryLearningActivity
import com.rennero.xlyk.app.home.view.MyCurriculumActivity
import com.rennero.xlyk.app.home.view.SafetyEducationActivity
import com.rennero.xlyk.app.home.view.UpdateAvatarActivity
import com.rennero.xlyk.app.home.view.UploadAvatarActivity
import com.rennero.xlyk.app.home.view.VideoDirectoryActivity
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import router.RouterManager

/** The safety-education chain, from its first screen (nothing in the app opens it). */
class SafetyEducationTest : AppTest() {

    @Test
    fun historyLearningSearchesAndCancelEmptiesTheBox() {
        RouterManager.getInstance().build("/ui/safetyEducationActivity").navigation()
        val safety = started() as SafetyEducationActivity
        assertEquals("司机安全教育", safety.findViewById<TextView>(R.id.tv_title).text)
        safety.findViewById<View>(R.id.tv_history_learning).performClick()
        val history = started() as HistoryLearningActivity
        val search = history.findViewById<EditText>(R.id.edt_code)
        search.setText("疲劳驾驶")
        // Non-empty text shows the clear icon; the checks after the tap below expect it hidden
        // again once the box is emptied.
        assertEquals(View.VISIBLE, history.findViewById<View>(R.id.iv_clear).visibility)
        history.findViewById<View>(R.id.tv_scan_status).performClick()
        assertEquals("", search.text.toString())
        assertEquals(View.GONE, history.findViewById<View>(R.id.iv_clear).visibility)
        assertTrue(!history.isFinishing)
    }

    @Test
    fun myCoursesHaveThreeTabsAndACourseAsksForANewPhotoThenShowsItsVideos() {
        RouterManager.getInstance().build("/ui/safetyEducationActivity").navigation()
        started().findViewById<View>(R.id.ll_driver).performClick()
        val courses = started() as MyCurriculumActivity
        // Runs the work posted to the main looper before the pager's adapter is read, as the
        // adapter is dereferenced with !! below.
        ShadowLooper.idleMainLooper()
        val pager = courses.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(listOf("全部课程", "已完成课程", "未完成课程"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it).toString() })
        courses.findViewById<View>(R.id.ll_view_video).performClick()

        val update = started() as UpdateAvatarActivity
        update.findViewById<View>(R.id.ll_update_avatar).performClick()
        val upload = started() as UploadAvatarActivity
        // In this flow, tapping the upload screen's title is what starts the video directory.
        upload.binding.titleText.performClick()
        val videos = started() as VideoDirectoryActivity
        assertEquals("安全教育", videos.findViewById<TextView>(R.id.tv_title).text)
        videos.findViewById<View>(R.id.ll_back).performClick()
        assertTrue(videos.isFinishing)
    }
}
