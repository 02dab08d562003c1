/*
 * Drives the login flows end to end through the LoginSteps helpers and the AppTest base, tapping
 * real views and then checking stored preferences, toasts, started activities and the backend's
 * data. Apart from the agreement-link test, each test accepts the agreement and picks a city
 * before trying one login path: password, SMS code, password reset or WeChat.
 */
package com.rennero.xlyk.login

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util.SpUtil
import com.rennero.xlyk.R
import com.rennero.xlyk.login.view.LoginActivity
import com.rennero.xlyk.main.MainActivity
import com.rennero.xlyk.start.AppStart
import com.rennero.xlyk.web.WebActivity
import com.rennero.xlyk.start.AppTest
import com.zhouyou.http.EasyHttp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.rennero.xlyk.login.LoginSteps.acceptAndOpenLogin
import com.rennero.xlyk.login.LoginSteps.chooseCity
import com.rennero.xlyk.login.LoginSteps.logInWithPassword
import com.rennero.xlyk.login.LoginSteps.wechatAnswers
import ui.dialog.CitySelectDialog

class LoginTest : AppTest() {

    @Test
    fun theAgreementsLinkOpensThePrivacyPage() {
        // The agreement dialog is found by its content view, and tapping that view opens the
        // privacy page rather than accepting the agreement.
        AppStart.launch()
        shownDialogWith(R.id.content).findViewById<View>(R.id.content).performClick()
        val page = started()
        assertEquals(WebActivity::class.java, page.javaClass)
        assertEquals("https://www.privacy-one.example/agreeOn", page.intent.getStringExtra("webUrl"))
        assertEquals("隐私政策", page.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun acceptThenLoginScreenAsksForTheCity() {
        val login = acceptAndOpenLogin()
        assertTrue(login is LoginActivity)
        chooseCity(login, R.id.tv_zs)
        // The default "1" differs from the expected "0", so a pass shows that the tv_zs tap really
        // wrote SELECT_CITY.
        assertEquals("0", SpUtil.getString2(login, "SELECT_CITY", "1"))
        // Choosing a city must also close the city sheet.
        assertTrue((login as AppCompatActivity).supportFragmentManager.fragments.none { it is CitySelectDialog })
        // Once the city is chosen, EasyHttp must send its requests to the test backend.
        assertEquals(backend!!.url(), EasyHttp.getBaseUrl())
    }

    @Test
    fun smsCodeLogsInAndOpensTheMainScreen() {
        val login = acceptAndOpenLogin()
        chooseCity(login, R.id.tv_gz)
        login.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        login.findViewById<View>(R.id.tv_get_code).performClick()
        // waitFor polls until the backend's answer has shown the code-sent toast, and only then is
        // the code typed in.
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        login.findViewById<EditText>(R.id.et_captcha_code).setText("123456")
        login.findViewById<View>(R.id.ll_cb).performClick()
        login.findViewById<View>(R.id.tv_login_phone).performClick()
        // A finishing login screen marks success, and the token is then read back from
        // preferences.
        waitFor { login.isFinishing }
        assertEquals("tk-demo-2", SpUtil.getString2(login, "Authorization", ""))
        assertEquals(MainActivity::class.java, started().javaClass)
    }

    @Test
    fun untickedTermsOrWrongPasswordKeepTheUserOut() {
        val login = acceptAndOpenLogin()
        chooseCity(login, R.id.tv_gz)
        // With tickTerms false, the login tap is stopped on the device and only the agreement
        // toast shows.
        logInWithPassword(login, "13800000001", "wrong1", tickTerms = false)
        assertEquals("请先同意《隐私政策》与《用户服务协议》", ShadowToast.getTextOfLatestToast())

        // The fields still hold the wrong password, so this retry reaches the backend and is
        // refused there.
        login.findViewById<View>(R.id.ll_cb).performClick()
        login.findViewById<TextView>(R.id.tv_login_phone).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "用户不存在/密码错误" }
        // An empty result against the "" default means no token was saved.
        assertEquals("", SpUtil.getString2(login, "Authorization", ""))
    }

    @Test
    fun forgottenPasswordIsResetWithAnSmsCode() {
        val login = acceptAndOpenLogin()
        chooseCity(login, R.id.tv_gz)
        login.findViewById<View>(R.id.tv_password_login).performClick()
        login.findViewById<View>(R.id.tv_forgot_password).performClick()
        val forgot = started()
        forgot.findViewById<EditText>(R.id.et_phone).setText("13800000002")
        forgot.findViewById<View>(R.id.tv_get_code).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        forgot.findViewById<EditText>(R.id.et_captcha_code).setText("123456")
        forgot.findViewById<EditText>(R.id.et_new_password).setText("newpass1")
        forgot.findViewById<View>(R.id.tv_update).performClick()
        waitFor { forgot.isFinishing }
        // This reads the backend's own user record, so the reset is proven beyond the screen
        // closing.
        assertEquals("newpass1", backend!!.data().userByPhone("13800000002").get("password").asString)
    }

    @Test
    fun wechatLoginCallsTheWechatSdkWhoseAnswerLogsIn() {
        val login = acceptAndOpenLogin()
        chooseCity(login, R.id.tv_gz)
        login.findViewById<View>(R.id.ll_cb).performClick()
        login.findViewById<View>(R.id.tv_wx_login).performClick()
        ShadowLooper.idleMainLooper()
        // A null latest toast means the WeChat tap, with the terms ticked, raised no warning or
        // error.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        val entry = wechatAnswers("wx-openid-1")
        // The entry activity finishes once it has passed the answer on, and the login screen then
        // closes.
        assertTrue(entry.isFinishing)
        waitFor { login.isFinishing }
        assertEquals("tk-demo-1", SpUtil.getString2(login, "Authorization", ""))
    }
}
