/*
 * Checks the refer-and-earn screen without the API server. The refer button starts a chooser
 * around a plain-text share that carries the referral code between asterisks and ends with the
 * store link carrying the same code. The code card copies the code to the clipboard, and the close
 * button finishes the activity.
 */
package com.xc.vpnc.ui.m6

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.xc.vpnc.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReferEarnActivityTest {
    @Test
    fun referSharesTheLinkThroughAChooserAndTheCodeCardCopiesTheCode() {
        val activity = Robolectric.buildActivity(ReferEarnActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.refer).performClick()
        // The share is wrapped in an ACTION_CHOOSER intent, so the SEND intent has to be read from
        // its EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("*CKKPD0824*"))
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!
            .endsWith("https://play.google.com/store/apps/details?id=com.xc.vpnc&referral=CKKPD0824"))

        activity.findViewById<View>(R.id.ivBackground3).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("CKKPD0824", clipboard.primaryClip!!.getItemAt(0).text)

        activity.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(activity.isFinishing)
    }
}
