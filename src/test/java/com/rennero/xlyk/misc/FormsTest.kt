/*
 * Opens, by route, screens that the app itself never opens, and checks their forms. A new screen
 * is fetched with started() after each navigation. The login test shows that the local checks run
 * in a fixed order, each with its own toast, and that only a complete entry reaches the backend,
 * whose answer decides whether a token is stored.
 */
package com.rennero.xlyk.misc

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.util.SpUtil
import com.rennero.xlyk.R
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import router.RouterManager

/** The forms nothing in the app opens, each from its route. */
class FormsTest : AppTest() {

    @Test
    fun addDriverShowsItsFormAndBackCloses() {
        // The route name alone selects the screen; no extras are passed.
        RouterManager.getInstance().build("/ui/AddDriverActivity").navigation()
        val add = started()
        assertEquals("添加司机", add.findViewById<TextView>(R.id.tv_title).text)
        add.findViewById<View>(R.id.ll_back).performClick()
        assertTrue(add.isFinishing)
    }

    @Test
    fun driverCardFieldsClearOneByOneAndSubmitShowsThePaidServiceNotice() {
        RouterManager.getInstance().build("/ui/driverCardActivity").navigation()
        val card = started()
        assertEquals("司机卡修改", card.findViewById<TextView>(R.id.tv_title).text)
        val name = card.findViewById<EditText>(R.id.et_name)
        val phone = card.findViewById<EditText>(R.id.et_phone)
        name.setText("李师傅")
        phone.setText("13800000002")
        // Text in a field shows that field's clear icon; clearing the name leaves the phone
        // untouched.
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.iv_close_name).visibility)
        card.findViewById<View>(R.id.ll_close_name).performClick()
        assertEquals("", name.text.toString())
        assertEquals("13800000002", phone.text.toString())

        // Submitting the driver card does not send anything and only shows a notice, which its
        // confirm button dismisses.
        card.findViewById<View>(R.id.tv_update_driver).performClick()
        val notice: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(notice.isShowing)
        notice.findViewById<View>(R.id.btn_remove_confirm).performClick()
        assertFalse(notice.isShowing)
    }

    @Test
    fun passwordLoginChecksThePhoneAndPasswordAndTheServerRefusesAWrongOne() {
        RouterManager.getInstance().build("/ui/PasswordLoginActivity").navigation()
        val login = started()
        val phone = login.findViewById<EditText>(R.id.et_phone)
        val password = login.findViewById<EditText>(R.id.et_password)
        val submit = login.findViewById<View>(R.id.tv_login_phone)
        submit.performClick()
        // The toast is read only after the main looper is idled, because the toast is posted
        // rather than shown on the click.
        ShadowLooper.idleMainLooper()
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast())
        phone.setText("1380000")
        submit.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast())
        phone.setText("13800000001")
        submit.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())

        password.setText("wrong1")
        submit.performClick()
        // A wrong password is sent to the backend; the test waits for the loading dialog to close,
        // then checks that no token was stored.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
        ShadowLooper.idleMainLooper()
        assertEquals("", SpUtil.getString2(login, "Authorization", ""))

        password.setText("abc123")
        submit.performClick()
        // The correct password is accepted, and the backend's token is saved under Authorization.
        waitFor { SpUtil.getString2(login, "Authorization", "") == "tk-demo-1" }
    }
}
