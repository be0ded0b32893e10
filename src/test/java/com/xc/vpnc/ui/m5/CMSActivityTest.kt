/*
 * Opens CMSActivity with url and header extras and checks that the header is shown and the URL is
 * loaded. Back goes through the WebView's history before it leaves the screen. The shadow WebView
 * provides both the loaded URL and the history entries.
 */
package com.xc.vpnc.ui.m5

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.xc.vpnc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CMSActivityTest {
    @Test
    fun pageShowsItsHeaderAndUrlAndBackWalksTheWebHistoryBeforeLeaving() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CMSActivity::class.java)
            .putExtra("url", "https://www.app-support.example/privacy").putExtra("header", "Privacy policy")
        val activity = Robolectric.buildActivity(CMSActivity::class.java, intent).setup().get()
        val web = shadowOf(activity.findViewById<WebView>(R.id.webView))
        assertEquals("Privacy policy", activity.findViewById<TextView>(R.id.tvHeader).text)
        assertEquals("https://www.app-support.example/privacy", web.lastLoadedUrl)

        // Two history entries give the page somewhere to go back to, so the back icon calls goBack
        // instead of finishing.
        web.pushEntryToHistory("https://www.app-support.example/privacy")
        web.pushEntryToHistory("https://www.app-support.example/cookies")
        activity.findViewById<View>(R.id.ivBack).performClick()
        // Exactly one goBack, with the activity still open.
        assertEquals(1, web.goBackInvocations)
        assertFalse(activity.isFinishing)

        // The second back goes through the dispatcher, and this time the activity finishes.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
