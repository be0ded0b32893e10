/*
 * Checks the lucky wheel against the test API server. A spin credits the landed section's points
 * and reports them in a dialog, and a second spin the same day is refused. A try-again section
 * credits nothing, and a wheel already spun through the API is unavailable. The server refuses a
 * second type "2" credit within 24 hours and reports the wheel's status from that same window.
 */
package com.xc.vpnc.ui.m6

import android.view.View
import android.widget.TextView
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.utils.RetrofitUtil
import com.xc.vpnc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SpinWheelActivityTest {
    @get:Rule val api = ApiServerRule()

    private fun openWheel(): SpinWheelActivity {
        val activity = Robolectric.buildActivity(SpinWheelActivity::class.java).setup().get()
        // The play button gets its listener only once the wheel's sections have loaded, so a click
        // before then would do nothing.
        waitFor { activity.findViewById<View>(R.id.play).hasOnClickListeners() }
        return activity
    }

    @Test
    fun spinCreditsTheSectionsPointsShowsThemAndASecondSpinIsRefused() {
        val token = "Bearer " + api.signIn().accessToken
        val activity = openWheel()

        activity.findViewById<View>(R.id.play).performClick()
        // The wheel turns in the looper's time; the dialog shows once the server has credited the points.
        waitFor(20_000) {
            // Each poll advances looper time by 50 ms, so the spin animation moves on while the
            // network answer arrives on its own thread.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvMsg)?.isShown == true
        }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMsg).text.toString()
        // A new user starts at 0 points, so the server total equals the points of the landed
        // section.
        val won = RetrofitUtil.createBaseApiService().userTotalRewardPoint(token).blockingFirst().data!!.totalRewardPoints
        assertEquals("Congratulations! You have won $won points", message)
        assertTrue(won!! > 0)

        activity.findViewById<View>(R.id.play).performClick()
        assertEquals("You've already spun the wheel today", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theTryAgainSectionCreditsNothing() {
        val token = "Bearer " + api.signIn().accessToken
        // With one null section, the wheel can only land on try-again.
        api.server.setWheelPoints(null)
        val activity = openWheel()

        activity.findViewById<View>(R.id.play).performClick()
        // Runs 20 s of looper time to finish the spin, sleeps for any request in flight, then
        // idles again to deliver its answer.
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS)
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertNull(ShadowToast.getLatestToast())
        assertEquals(0, RetrofitUtil.createBaseApiService().userTotalRewardPoint(token).blockingFirst().data!!.totalRewardPoints)
    }

    @Test
    fun wheelSpunOnAnotherDeviceIsNotAvailable() {
        val token = "Bearer " + api.signIn().accessToken
        // This spin credit puts the user inside the server's 24-hour window, so spin-wheel reports
        // status 1 before any click.
        RetrofitUtil.createBaseApiService().creditRewards(token, "5", "2").blockingFirst()
        val activity = openWheel()

        activity.findViewById<View>(R.id.play).performClick()
        assertEquals("Lucky wheel is not available for now", ShadowToast.getTextOfLatestToast())
    }
}
