/*
 * Covers the suspected signal-shielding flow: the vehicle list, one vehicle's records with their
 * counts per feedback state, and the feedback screen for one record. The first test submits an
 * explanation and then checks the stored fault in the backend data, not the screen. The other two
 * open the records screen directly, with a start and end date or with only a start date, and use
 * the date bar's picker, found as the last fragment of the activity. Before each pick, settle
 * gives the picker fragment time to be added.
 */
package com.rennero.xlyk.home

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import app.datefilter.DateRangeFragment
import com.rennero.xlyk.R
import com.rennero.xlyk.app.vehicle.view.ShieldSignalFeedBackActivity
import com.rennero.xlyk.app.vehicle.view.ShieldSignalSwitchActivity
import com.rennero.xlyk.home.HomeTestSupport.bound
import com.rennero.xlyk.home.HomeTestSupport.settle
import com.rennero.xlyk.home.HomeTestSupport.signIn
import com.rennero.xlyk.home.HomeTestSupport.texts
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import router.RouterManager
import java.time.LocalDate

/**
 * Suspected signal shielding as the home "疑似屏蔽信号" opens it, one vehicle's records, the
 * feedback on one record. The feedback refuses an empty explanation, as its code checks.
 */
@Config(qualifiers = HomeTestSupport.TALL_SCREEN)
class ShieldSignalTest : AppTest() {

    @Test
    fun shieldedVehiclesThenTheirRecordsThenFeedback() {
        signIn()
        RouterManager.getInstance().build("/ui/ShieldSignalActivity").navigation()
        val vehicles = nextScreen().get()
        // The more-info row appears only after the vehicle list loads.
        waitFor { vehicles.findViewById<View?>(R.id.ll_more_info) != null }
        assertTrue(texts(vehicles).toString(), texts(vehicles).contains("粤A67890"))

        vehicles.findViewById<View>(R.id.ll_more_info).performClick()
        val records = nextScreen().get()
        assertTrue(records is ShieldSignalSwitchActivity)
        // The feedback link exists only once a record row is laid out, so this wait also covers
        // the records loading.
        waitFor { records.findViewById<View?>(R.id.tv_abnormal_feedback) != null }
        assertTrue(texts(records).toString(), texts(records).contains("广佛高速沙贝站"))
        // One record without feedback (its handleStatus empty) and one fed back.
        waitFor { texts(records).contains("未反馈(1)") }
        assertTrue(texts(records).toString(), texts(records).contains("已反馈(1)"))
        // The rows show the checkpoint's type and the feedback's kind in words.
        assertTrue(texts(records).toString(), texts(records).containsAll(listOf("入口", "确认定位异常")))

        records.findViewById<View>(R.id.tv_abnormal_feedback).performClick()
        val feedback = nextScreen().get()
        assertTrue(feedback is ShieldSignalFeedBackActivity)
        // hintText acts as the submit button; with the explanation still empty it shows a toast
        // and sends nothing.
        bound(feedback, "hintText").performClick()
        settle(200)
        assertEquals("请输入反馈说明", ShadowToast.getTextOfLatestToast())

        (bound(feedback, "searchInput") as EditText).setText("当天线路施工，设备断电")
        // The same submit, now with text in searchInput, sends the feedback.
        bound(feedback, "hintText").performClick()
        // The submit is asynchronous, so this polls the backend record until fault 1's
        // handleStatus becomes "1", its fed-back state.
        waitFor { backend!!.data().byId("faults", 1)!!.get("handleStatus").asString == "1" }
        val fault = backend!!.data().byId("faults", 1)!!
        // The test never picks a feedback kind, so this is the kind the screen sends when none is
        // chosen.
        assertEquals("确认定位异常", fault.get("feedbackType").asString)
        assertEquals("当天线路施工，设备断电", fault.get("feedbackDesc").asString)
    }

    @Test
    fun aRangeListsAndCountsOnlyTheRecordsWithin() {
        signIn()
        // The range runs from yesterday to today, both as ISO dates.
        RouterManager.getInstance().build("/ui/ShieldSignalSwitchActivity").withString("licensePlate", "粤A67890")
            .withString("selectStartTime", LocalDate.now().minusDays(1).toString()).withString("selectEndTime", LocalDate.now().toString()).navigation()
        val records = nextScreen().get()
        // With the range it was opened with, one record counts as fed back.
        waitFor { texts(records).contains("已反馈(1)") }
        // The range it was opened with, confirmed in the picker.
        bound(records, "secondLayout").performClick()
        settle(300)
        // Confirms the picker without changing it, which runs the query again.
        bound((records as FragmentActivity).supportFragmentManager.fragments.last(), "confirmButton").performClick()
        // After the re-query the fed-back count drops to 0, while 全部 and 未反馈 stay at 1 and the 芳村
        // record is no longer listed.
        waitFor { texts(records).contains("已反馈(0)") }
        assertTrue(texts(records).toString(), texts(records).containsAll(listOf("全部(1)", "未反馈(1)")))
        assertTrue(texts(records).toString(), "广州环城高速芳村站" !in texts(records))
    }

    @Test
    fun recordsOpenedWithJustOneDateOpenThePickerOnTheDateBar() {
        signIn()
        RouterManager.getInstance().build("/ui/ShieldSignalSwitchActivity").withString("licensePlate", "粤A67890")
            .withString("selectStartTime", LocalDate.now().minusDays(1).toString()).navigation()
        val records = nextScreen().get()
        bound(records, "secondLayout").performClick()
        settle(300)
        // Opening the picker with a missing end date must still yield a DateRangeFragment rather
        // than fail; nothing else is checked.
        assertTrue((records as FragmentActivity).supportFragmentManager.fragments.last() is DateRangeFragment)
    }
}
