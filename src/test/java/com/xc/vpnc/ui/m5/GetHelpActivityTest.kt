/*
 * Opens GetHelpActivity and waits for its contact text to be filled in. It then checks that the
 * phone row starts a DIAL intent, the email row starts a SENDTO intent, and FAQ opens CMSActivity
 * with its header and URL. Each nextStartedActivity removes one started intent, so the three
 * checks read them in the order the rows are tapped.
 */
package com.xc.vpnc.ui.m5

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GetHelpActivityTest {
    @get:Rule val api = ApiServerRule()

    @Test
    fun helpShowsTheServersTextAndContactsThatStartTheirIntentsAndFaqOpensItsPage() {
        // No sign-in is needed before this screen opens.
        val activity = Robolectric.buildActivity(GetHelpActivity::class.java).setup().get()
        val phone = activity.findViewById<TextView>(R.id.tvPhone)
        // The phone text arrives after start-up, so later checks wait until it is filled in.
        waitFor { phone.text == "+1 555 0100" }
        assertTrue(activity.findViewById<TextView>(R.id.tvDesc).text.startsWith("Pick a server"))

        phone.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dial URI is "tel:" followed by the shown number, spaces included.
        assertEquals("tel:+1 555 0100", dial.dataString)
        activity.findViewById<View>(R.id.tvEmail).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@appbackend.example", mail.dataString)

        activity.findViewById<View>(R.id.tvFaq).performClick()
        val faq = shadowOf(activity).nextStartedActivity
        assertEquals(CMSActivity::class.java.name, faq.component?.className)
        // FAQ passes "FAQ" as the header and the FAQ page as the url extra.
        assertEquals("FAQ", faq.getStringExtra("header"))
        assertEquals("https://www.app-support.example/faq", faq.getStringExtra("url"))
    }
}
