/*
 * Starts the app as a returning user by writing a token before launch, then checks the jobs the
 * main screen runs once it opens: token refresh, the return to login on expiry, update dialogs and
 * the download, push handling, the push alias and notification guide, the newcomer coupon and
 * copied product links. Each test seeds the backend's data when a job needs a row, and
 * afterStartUpDelay is called before any check of the delayed tasks. Activities are read in start
 * order through started() and the application's shadow.
 */
package com.rennero.xlyk.main

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.platform.app.InstrumentationRegistry
import app.home.dialog.MonitoringGuideDialog
import app.insurance.VehicleFragment
import app.util.MmkvStore
import com.google.gson.JsonParser
import com.rennero.xlyk.R
import com.rennero.xlyk.app.home.view.NewCouponActivity
import com.rennero.xlyk.app.shopping.view.CommodityDetailsActivity
import com.rennero.xlyk.login.LoginSteps
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.json.JSONObject
import app.util.SpUtil
import com.luck.picture.lib.utils.SpUtils
import com.rennero.xlyk.login.view.LoginActivity
import com.rennero.xlyk.start.AppStart
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/** A returning user (agreement accepted, token stored) and the main screen's start-up tasks. */
class StartTasksTest : AppTest() {

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The main screen's start-up tasks run 1.5 s after it opens. */
    private fun afterStartUpDelay() = ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)

    /** Starts the app as a returning user with a stored token: splash, then login, which opens the main screen. */
    private fun startWithToken(token: String): Activity {
        // Only preferences are written, and no agreement dialog is handled here, so the launch
        // goes from the splash straight to the login screen.
        SpUtils.putBoolean(app, "PrivacyPolicy", false)
        SpUtil.putString2(app, "Authorization", token)
        AppStart.launch()
        // Two seconds cover the splash before the login screen is started.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val login = started()
        // With a token stored, the login screen finishes at once and hands over to the next
        // activity.
        assertTrue(login.isFinishing)
        return started()
    }

    @Test
    fun aStoredTokenOpensTheMainScreenWhichRefreshesAFiveDayOldToken() {
        // 5 × 24 × 3600 × 1000 = 432,000,000 ms, plus 60,000 ms, puts the timestamp one minute
        // past five days old.
        val fiveDaysAgo = Date(System.currentTimeMillis() - 5L * 24 * 3600 * 1000 - 60_000)
        SpUtil.putString2(app, "", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(fiveDaysAgo))
        val main = startWithToken("tk-demo-1")
        assertEquals(MainActivity::class.java, main.javaClass)
        // The refresh runs in the background, so the test polls until the stored token differs
        // from the old one.
        waitFor { SpUtil.getString2(app, "Authorization", "") != "tk-demo-1" }
        // The refreshed token from the backend starts with "tk-1-".
        assertTrue(SpUtil.getString2(app, "Authorization", "").startsWith("tk-1-"))
    }

    @Test
    fun aRejectedTokenReturnsToTheLoginScreen() {
        // The backend rejects this token, so the main screen sends the user back to login.
        startWithToken("tk-expired")
        val apps = shadowOf(app)
        // peek leaves the intent queued, so started() below can still open the login screen.
        waitFor { apps.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        // By this point the rejected token must already be gone from preferences.
        assertEquals("", SpUtil.getString2(app, "Authorization", ""))
        started()
        // 200 ms lets the expiry toast be posted on the new screen.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals("登录已过期，请重新登录！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aForcedUpdateCannotBeDismissed() {
        // A row with forceUpdates 1 marks version 1.0.1 as a forced update.
        backend!!.data().insert("versions", JsonParser.parseString(
            """{"terrace":1,"versionNo":"1.0.1","updateContent":"修复问题","url":"https://downloads.example/app-1.0.1.apk","forceUpdates":1,"releaseTime":"2099-01-01 10:00:00"}"""
        ).asJsonObject)
        startWithToken("tk-demo-1")
        afterStartUpDelay()
        val dialog = shownDialogWith(R.id.tv_version)
        assertEquals("1.0.1", dialog.findViewById<TextView>(R.id.tv_version).text.toString())
        // A forced update hides the ignore button.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.tvIgnore).visibility)
        // The back key, as the phone sends it.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // Both halves of the key press are sent, down and then up.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        ShadowLooper.idleMainLooper()
        // The dialog must still be showing after the back key.
        assertTrue(dialog.isShowing)
    }

    @Test
    fun updateNowDownloadsTheNewVersionAndOffersToInstallIt() {
        // With forceUpdates 0 and a file URL on the test backend, the download is served locally.
        backend!!.data().insert("versions", JsonParser.parseString(
            """{"terrace":1,"versionNo":"1.0.1","updateContent":"修复问题","url":"${backend!!.url()}files/demo/app-1.0.1.apk","forceUpdates":0,"releaseTime":"2099-01-01 10:00:00"}"""
        ).asJsonObject)
        startWithToken("tk-demo-1")
        afterStartUpDelay()
        // As on a phone, a bound service runs when the manifest declares it.
        System.setProperty("robolectric.bindRealServices", "true")
        // finally clears the property even when the wait fails, so it does not carry over into
        // later tests.
        try {
            shownDialogWith(R.id.tvUpdate).findViewById<View>(R.id.tvUpdate).performClick()
            // The APK MIME type marks the install intent that is started once the download ends.
            waitFor { shadowOf(app).peekNextStartedActivity()?.type == "application/vnd.android.package-archive" }
        } finally {
            System.clearProperty("robolectric.bindRealServices")
        }
        // nextStartedActivity removes the intent from the queue, and its data must come through
        // the app's file provider authority.
        assertEquals("com.rennero.xlyk.AppUpdaterFileProvider", shadowOf(app).nextStartedActivity.data!!.authority)
    }

    @Test
    fun aTappedPushOpensTheVehiclesTab() {
        val main = LoginSteps.logInAsNewUser("13800000001") as AppCompatActivity
        afterStartUpDelay()
        // The push agent hands the tapped notification to the app's handler.
        PushAgent.getInstance(app).notificationClickHandler.handleMessage(app, UMessage(JSONObject(
            """{"display_type":"notification","body":{"title":"报警通知","text":"粤A12345 疲劳驾驶","after_open":"go_app"}}""")))
        // The running main screen comes forward, as Android brings it for this intent, rather than a second one.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // A bitwise check that the reorder-to-front flag is set.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_REORDER_TO_FRONT != 0)
        // Pause, new intent and resume replay how Android hands an intent to an activity that is
        // already running.
        val android = InstrumentationRegistry.getInstrumentation()
        android.callActivityOnPause(main)
        android.callActivityOnNewIntent(main, intent)
        android.callActivityOnResume(main)
        ShadowLooper.idleMainLooper()
        // Exactly one tab fragment must be visible, and it must be the vehicles tab.
        assertTrue(main.supportFragmentManager.fragments.single { it.id == R.id.main_container && !it.isHidden } is VehicleFragment)
        // After the push, the MESSAGE entry in MMKV is expected to read "2".
        assertEquals("2", MmkvStore.getInstance().getString("MESSAGE"))
    }

    @Test
    fun startBindsThePushAliasAndGuidesToTheNotificationSettings() {
        // Notifications are turned off first, so the start-up tasks have cause to show the guide.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val main = LoginSteps.logInAsNewUser("13800000001") as AppCompatActivity
        afterStartUpDelay()
        // The guide is a fragment dialog, so the test looks for it among the fragments.
        waitFor { main.supportFragmentManager.fragments.any { it is MonitoringGuideDialog } }
        // The push alias of type userId must be bound to "1".
        assertEquals("1", PushAgent.getInstance(app).getAlias("userId"))
        val guide = main.supportFragmentManager.fragments.filterIsInstance<MonitoringGuideDialog>().single()
        guide.requireView().findViewById<View>(R.id.tv_open_notice).performClick()
        // The guide's button opens the system notification settings.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun aNewcomerIsOfferedTheCouponAndClaimsIt() {
        // Phone 13800000002 is the user this test expects to be offered the newcomer coupon.
        LoginSteps.logInAsNewUser("13800000002")
        afterStartUpDelay()
        val offer = shownDialogWith(R.id.new_coupon_price)
        // The offer shows the amount with two decimals, 20.00.
        assertEquals("20.00", offer.findViewById<TextView>(R.id.new_coupon_price).text.toString())
        offer.findViewById<View>(R.id.new_coupon_btn).performClick()
        val coupon = started()
        assertEquals(NewCouponActivity::class.java, coupon.javaClass)
        assertEquals("20.00", coupon.findViewById<TextView>(R.id.tv_coupon_amount).text.toString())
        coupon.findViewById<View>(R.id.tv_coupon_receive).performClick()
        // The receive button being hidden marks a finished claim.
        waitFor { coupon.findViewById<View>(R.id.tv_coupon_receive).visibility == View.GONE }
        // The backend must hold a claim record for userId 2.
        assertTrue(backend!!.data().find("newcomerCouponRecords", "userId", 2) != null)
    }

    @Test
    fun aCopiedProductLinkOpensTheProduct() {
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        // The clip is written before login, so the start-up tasks find it.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "看看这个商品 https://shop.example/goods?spuId=2"))
        LoginSteps.logInAsNewUser("13800000001")
        afterStartUpDelay()
        val offer = shownDialogWith(R.id.shopping_title)
        assertEquals("北斗GPS定位终端", offer.findViewById<TextView>(R.id.shopping_title).text.toString())
        // After reading the link, the app replaces the clip with empty text.
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text.toString())
        offer.findViewById<View>(R.id.skip_url).performClick()
        val product = started()
        assertEquals(CommodityDetailsActivity::class.java, product.javaClass)
        // The link's spuId value 2 reaches the product screen as the shoppingId extra.
        assertEquals("2", product.intent.getStringExtra("shoppingId"))
    }
}
