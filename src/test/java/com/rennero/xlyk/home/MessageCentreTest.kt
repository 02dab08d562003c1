/*
 * Opens the message centre as the fleet user and checks each kind's latest text and unread counts.
 * It then marks a kind read and confirms the change in the backend's messages table, since the
 * requests update that table directly. A search for an unknown term must bring up the empty note.
 * The second test opens the notice kind directly with messageType "2" and follows one message to
 * its vehicle's notices.
 */
package com.rennero.xlyk.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.MessageContentActivity
import com.rennero.xlyk.app.vehicle.view.NotificationDetailsActivity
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

/**
 * The message centre as the home message icon opens it (unread counts and latest text per
 * kind), a kind's messages, "全部已读", a notice message opening its vehicle's notices. A search
 * that matches nothing shows the empty note.
 */
@Config(qualifiers = HomeTestSupport.TALL_SCREEN)
class MessageCentreTest : AppTest() {

    /**
     * Returns user 1's messages of one msgType, read from the backend table at call time, so each
     * call sees the current isRead values.
     */
    private fun messages(type: Int) = backend!!.data().table("messages").filter { it.get("userId").asInt == 1 && it.get("msgType").asInt == type }

    @Test
    fun countsThenAlarmMessagesThenAllRead() {
        signIn()
        RouterManager.getInstance().build("/ui/MessageActivity").navigation()
        val centre = nextScreen().get()
        waitFor { centre.findViewById<TextView>(R.id.tv_call_content).text.isNotEmpty() }
        assertEquals("粤A12345 疲劳驾驶", centre.findViewById<TextView>(R.id.tv_call_content).text.toString())
        assertEquals("1", centre.findViewById<TextView>(R.id.tv_call_count).text.toString())
        assertEquals("3", centre.findViewById<TextView>(R.id.tv_dealt_count).text.toString())
        // The service count view is hidden rather than showing a number.
        assertEquals(View.GONE, centre.findViewById<View>(R.id.tv_service_count).visibility)

        centre.findViewById<View>(R.id.ll_call_message_layout).performClick()
        val list = nextScreen().get()
        assertTrue(list is MessageContentActivity)
        waitFor { texts(list).contains("报警通知") }
        // This control marks every message of the kind read. The wait is on the stored records,
        // not on the screen.
        list.findViewById<View>(R.id.ll_administration).performClick()
        waitFor { messages(1).all { it.get("isRead").asInt == 1 } }
        // The success toast can come after the records change, so the main looper is run a little
        // longer before reading it.
        settle(300)
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())

        // A term that matches no message must switch the list to its empty note.
        list.findViewById<EditText>(R.id.et_search).setText("没有这条消息")
        list.findViewById<View>(R.id.tv_search_text).performClick()
        waitFor { list.findViewById<View>(R.id.ll_no_message).visibility == View.VISIBLE }
    }

    @Test
    fun aNoticeMessageOpensItsVehiclesNotices() {
        signIn()
        // The messageType extra opens the notice kind directly, without going through the centre.
        RouterManager.getInstance().build("/ui/MessageContentActivity").withString("messageType", "2").navigation()
        val list = nextScreen().get()
        waitFor { list.findViewById<View?>(R.id.content_layout) != null }
        list.findViewById<View>(R.id.content_layout).performClick()
        // Opening a message must mark that kind's messages read in the store before the notices
        // screen is checked.
        waitFor { messages(2).all { it.get("isRead").asInt == 1 } }
        val notices = started()
        assertTrue(notices is NotificationDetailsActivity)
        waitFor { texts(notices).contains("广州市交通运输局") }
    }
}
