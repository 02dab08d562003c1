package com.rennero.xlyk.misc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import com.rennero.xlyk.R
import com.rennero.xlyk.start.AppTest
import com.rennero.xlyk.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import router.RouterManager

/** The web page, opened the way the privacy links open it, on pages the backend stand-in serves. */
class WebPageTest : AppTest() {

    @Test
    fun privacyPageShowsItsTitleFollowsLinksInPlaceAndBackWalksThePages() {
        val page = backend!!.url() + "agreeOn"
        RouterManager.getInstance().build("/ui/webActivity")
            .withString("webUrl", page).withString("title", "隐私政策").navigation()
        val web = started() as WebActivity
        assertEquals("隐私政策", web.findViewById<TextView>(R.id.tv_title).text)
        val view = web.findViewById<WebView>(R.id.web_view)
        val shadow = shadowOf(view)
        assertEquals(page, shadow.lastLoadedUrl)
        // This host has no browser engine: each page that loads is entered in the view's history here.
        shadow.pushEntryToHistory(page)
        // A link tapped on the page opens in the same view.
        val link = backend!!.url() + "balanceAgree"
        assertTrue(shadow.webViewClient.shouldOverrideUrlLoading(view, link))
        assertEquals(link, shadow.lastLoadedUrl)
        shadow.pushEntryToHistory(link)

        assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)))
        assertEquals(page, view.originalUrl)
        assertFalse(web.isFinishing)
        web.findViewById<android.view.View>(R.id.ll_back).performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun aPictureAppAnsweringWithoutDataGivesThePageNoFile() {
        RouterManager.getInstance().build("/ui/webActivity")
            .withString("webUrl", backend!!.url() + "agreeOn").withString("title", "隐私政策").navigation()
        val web = started() as WebActivity
        val view = web.findViewById<WebView>(R.id.web_view)
        var files: Array<Uri>? = arrayOf(Uri.EMPTY)
        shadowOf(view).webChromeClient.onShowFileChooser(view, { files = it }, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
        })
        // the app taken answers OK but with no data and no photo written
        shadowOf(web).receiveResult(shadowOf(web).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        assertNull(files)
    }
}
