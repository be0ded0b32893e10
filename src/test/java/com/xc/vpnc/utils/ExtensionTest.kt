/*
 * Checks the shared API error handling and timestamp formatting. A 401 for an unknown session
 * shows the server's message, clears the saved token and number, opens LoginActivity and finishes
 * the screen. Any other HTTP or I/O error only shows a message: the JSON body's message field when
 * there is one, the raw body otherwise. Timestamps with six fraction digits are read as
 * microseconds.
 */
package com.xc.vpnc.utils

import androidx.fragment.app.Fragment
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.ui.m1.LoginActivity
import com.xc.vpnc.ui.m6.NotificationsActivity
import com.xc.vpnc.waitFor
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ExtensionTest {
    @get:Rule val api = ApiServerRule()

    @Test
    fun anUnknownSessionShowsTheServersJwtMessageClearsTheSessionAndOpensLogin() {
        val pref = api.signIn()
        // The server has no session under this token, so its first authenticated call answers 401
        // with the jwt message.
        pref.accessToken = "expired-token"
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()

        waitFor { activity.isFinishing }
        assertEquals("jwt expired or invalid, please log in again", ShadowToast.getTextOfLatestToast())
        assertEquals("", pref.accessToken)
        assertEquals("", pref.mobileNumber)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun otherErrorsOnlyShowTheirMessageAndKeepTheSession() {
        val pref = api.signIn()
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java).setup().get()
        // Drops activities started during setup, so the later null check sees only what the error
        // calls start.
        shadowOf(activity).clearNextStartedActivities()

        val body = """{"success":false,"message":"Not enough points"}""".toResponseBody()
        activity.showApiErrorToast(HttpException(Response.error<Any>(400, body)))
        assertEquals("Not enough points", ShadowToast.getTextOfLatestToast())
        // A body that is not JSON, or lacks the message, is shown as it came, by both forms.
        activity.showApiErrorToast(HttpException(Response.error<Any>(502, "Bad gateway".toResponseBody())))
        assertEquals("Bad gateway", ShadowToast.getTextOfLatestToast())
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it has a context for its toast.
        activity.supportFragmentManager.beginTransaction().add(fragment, "errors").commitNow()
        fragment.showApiErrorToast(HttpException(Response.error<Any>(500, "{}".toResponseBody())))
        // "{}" is valid JSON without a message, so the whole body is shown.
        assertEquals("{}", ShadowToast.getTextOfLatestToast())
        activity.showApiErrorToast(IOException("timeout"))
        assertEquals("timeout", ShadowToast.getTextOfLatestToast())

        assertFalse(pref.accessToken.isEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aTimestampsSixFractionDigitsAreMicroseconds() {
        val zone = TimeZone.getDefault()
        // Fixing the zone to UTC keeps 03:04 from shifting; the previous zone is restored even if
        // the assertion fails.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // Read as milliseconds, 999999 would add nearly 16 minutes 40 seconds and show 03:20;
            // read as microseconds it adds less than a second. Uppercasing accepts either case of
            // the AM marker.
            assertEquals("02/01/2024, 03:04 AM", formatTimestamp("2024-01-02T03:04:05.999999Z").uppercase())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
