/*
 * Drives IntroActivity, which shows a permission dialog on create. Allow requests only the
 * permissions not yet granted, and Not now requests nothing new. The tests walk the three pager
 * pages with Next and check each title, the button label and the Skip visibility. Continue on the
 * last page and Skip on any page must each start LoginActivity and nothing else. Permission
 * requests also go into the started-activity queue, which is why screensStarted keeps only intents
 * that name a class.
 */
package com.xc.vpnc.ui.m1

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.xc.vpnc.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    /** The screens started, leaving out the permission requests (started activities too). */
    private fun screensStarted(intro: IntroActivity) =
        generateSequence { shadowOf(intro).nextStartedActivity }.mapNotNull { it.component?.className }.toList()

    @Test
    fun walksThePagesToLoginAndAsksOnlyTheMissingPermissions() {
        // Fine location is granted beforehand, so the request checked below must leave it out and
        // ask only for coarse location and notifications.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvAllow).performClick()
        assertFalse(dialog.isShowing)
        assertArrayEquals(
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS),
            shadowOf(intro).lastRequestedPermission.requestedPermissions
        )

        val pager = intro.findViewById<ViewPager2>(R.id.viewPagerIntro)
        val next = intro.findViewById<TextView>(R.id.tvNext)
        val skip = intro.findViewById<View>(R.id.tvSkip)
        val titles = mutableListOf<CharSequence>()
        // Three rounds read one page each; only the first two tap Next, so the loop ends on the
        // last page without leaving it.
        repeat(3) {
            // The idle lets ViewPager2 settle after the previous tap and bind the current page
            // before it is read.
            ShadowLooper.idleMainLooper()
            // ViewPager2's first child is its inner RecyclerView; the holder at currentItem is the
            // page on screen, and !! fails if it is not bound yet.
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!
            titles += page.itemView.findViewById<TextView>(R.id.tvTitle).text
            if (it < 2) {
                assertEquals(intro.getString(R.string.next), next.text)
                assertEquals(View.VISIBLE, skip.visibility)
                next.performClick()
            }
        }
        assertEquals(listOf("Refer & Earn", "Reward Points", "Unlimited Bandwidth Servers."), titles)
        assertEquals(intro.getString(R.string.continue_), next.text)
        assertEquals(View.INVISIBLE, skip.visibility)

        next.performClick()
        // screensStarted empties the queue, so this also proves no second screen was started.
        assertEquals(listOf(LoginActivity::class.java.name), screensStarted(intro))
    }

    @Test
    fun notNowAsksNothingAndSkipGoesToLogin() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // This captures the request made during create, so equality after Not now shows that no
        // newer request was recorded.
        val notificationAsk = shadowOf(intro).lastRequestedPermission

        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvNotNow).performClick()
        assertFalse(dialog.isShowing)
        assertEquals(notificationAsk, shadowOf(intro).lastRequestedPermission)

        intro.findViewById<View>(R.id.tvSkip).performClick()
        // Skip is tapped on the first page, while it is still visible.
        assertEquals(listOf(LoginActivity::class.java.name), screensStarted(intro))
    }
}
