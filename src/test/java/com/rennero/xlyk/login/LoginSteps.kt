package com.rennero.xlyk.login

import android.app.Activity
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.rennero.xlyk.R
import com.rennero.xlyk.start.AppStart
import com.rennero.xlyk.start.AppTest
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import ui.dialog.CitySelectDialog
import java.util.concurrent.TimeUnit

/** What a new user does on the first screens, as taps on them. */
object LoginSteps {

    /** Starts the app, ticks and accepts the agreement; after the splash the login screen opens. */
    fun acceptAndOpenLogin(): Activity {
        AppStart.launch()
        val agreement = AppTest.shownDialogWith(R.id.enter)
        agreement.findViewById<CheckBox>(R.id.select).isChecked = true
        agreement.findViewById<TextView>(R.id.enter).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return AppTest.started()
    }

    /** Picks a city (R.id.tv_gz or R.id.tv_zs) on the login screen's city sheet. */
    fun chooseCity(login: Activity, city: Int) {
        val dialog = (login as AppCompatActivity).supportFragmentManager.fragments.filterIsInstance<CitySelectDialog>().single()
        dialog.requireView().findViewById<TextView>(city).performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Switches to password login, types phone and password and, with the terms ticked, logs in. */
    fun logInWithPassword(login: Activity, phone: String, password: String, tickTerms: Boolean = true) {
        login.findViewById<View>(R.id.tv_password_login).performClick()
        login.findViewById<EditText>(R.id.et_phone).setText(phone)
        login.findViewById<EditText>(R.id.et_captcha_code).setText(password)
        if (tickTerms) login.findViewById<View>(R.id.ll_cb).performClick()
        login.findViewById<View>(R.id.tv_login_phone).performClick()
        ShadowLooper.idleMainLooper()
    }

    /**
     * The WeChat app's answer to a sign-in request, granted with the code: sent through the
     * OpenSDK's channel to the app's entry activity, which Android starts; returns that activity.
     */
    fun wechatAnswers(code: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        val answer = Bundle()
        SendAuth.Resp().apply { this.code = code }.toBundle(answer)
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token")
        val wechat = object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }
        // As on a phone, only an activity the app declares can be started from another app.
        shadowOf(app).checkActivities(true)
        MMessageActV2.send(wechat, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
            bundle = answer
        })
        shadowOf(app).checkActivities(false)
        return AppTest.started()
    }

    /** A new user from the first start to the main screen, logged in with a password of the data file. */
    fun logInAsNewUser(phone: String): Activity {
        val login = acceptAndOpenLogin()
        chooseCity(login, R.id.tv_gz)
        logInWithPassword(login, phone, "abc123")
        AppTest.waitFor { login.isFinishing }
        return AppTest.started()
    }
}
