/*
 * Checks the privacy-agreement dialog that the launcher activity shows on a first start: entering
 * unticked only toasts, refusing closes both dialog and screen, entering ticked stores the choice,
 * and backing out during the splash starts nothing.
 */
package com.rennero.xlyk.splash

import android.app.AlertDialog
import android.widget.CheckBox
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.luck.picture.lib.utils.SpUtils
import com.rennero.xlyk.R
import com.rennero.xlyk.start.AppStart
import com.rennero.xlyk.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

class SplashActivityTest : AppTest() {

    @Test
    fun firstStartShowsTheAgreementWhichRefuseClosesAndUntickedEnterRefuses() {
        val splash = AppStart.launch().get()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.enter).performClick()
        // The toast can only be read after the main looper has run the posted work.
        ShadowLooper.idleMainLooper()
        assertEquals("请先勾选隐私政策选项", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)

        dialog.findViewById<TextView>(R.id.refuse).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun tickedEnterStoresTheChoice() {
        AppStart.launch()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<CheckBox>(R.id.select).isChecked = true
        dialog.findViewById<TextView>(R.id.enter).performClick()

        assertFalse(dialog.isShowing)
        // SpUtils returns the default true when nothing is stored, so reading false shows that
        // entering wrote the choice.
        assertFalse(SpUtils.getBoolean(RuntimeEnvironment.getApplication(), "PrivacyPolicy", true))
    }

    @Test
    fun backDuringTheSplashOpensNoLogin() {
        val splash = AppStart.launch()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<CheckBox>(R.id.select).isChecked = true
        dialog.findViewById<TextView>(R.id.enter).performClick()
        splash.get().onBackPressed()
        splash.pause().stop().destroy()
        // Moves the app's clock two seconds so any delayed start the splash had queued would have
        // run; after back and destroy, none must remain.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
