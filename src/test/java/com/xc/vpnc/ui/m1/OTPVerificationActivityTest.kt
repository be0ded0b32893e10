/*
 * Drives OTPVerificationActivity against the local API server. otpScreen logs in through the real
 * login screen and opens the OTP screen with the intent login started, so the screen gets the
 * extras login set. The right OTP from the server saves a token, user type and country code, then
 * starts HomeActivity marked "otpScreen". An empty OTP or a wrong one leaves no session and starts
 * nothing. The resend link stays disabled through its countdown and sends again when tapped. A
 * last test checks that an interstitial ad that fails to show still leads home.
 */
package com.xc.vpnc.ui.m1

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.utils.showAd
import com.xc.vpnc.waitFor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OTPVerificationActivityTest {
    @get:Rule
    val api = ApiServerRule()

    /** Logs 9876543210 in on the login screen and opens the OTP screen that it starts. */
    private fun otpScreen(): OTPVerificationActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.etMobileNo).setText("9876543210")
        login.findViewById<CheckBox>(R.id.cbTermCondition).isChecked = true
        login.findViewById<View>(R.id.tvContinue).performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        // The login's started intent is passed in so the OTP screen receives what LoginActivity
        // put in it.
        return Robolectric.buildActivity(OTPVerificationActivity::class.java, shadowOf(login).nextStartedActivity)
            .setup().get()
    }

    /**
     * This fills the pin field and taps Continue; checks that fail at once show their toast before
     * this returns.
     */
    private fun OTPVerificationActivity.submit(pin: String) {
        findViewById<EditText>(R.id.pinViewOtp).setText(pin)
        findViewById<View>(R.id.tvContinue).performClick()
    }

    @Test
    fun theRightOtpSavesTheSessionAndGoesHomeAfterTheAd() {
        val screen = otpScreen()
        // The OTP comes straight from the server for the number otpScreen used.
        screen.submit(api.server.otp("+91", "9876543210"))
        // The home start comes after the server's answer and the ad step, both delivered through
        // the main looper.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }

        val home = shadowOf(screen).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        assertEquals("otpScreen", home.getStringExtra("comeFrom"))
        val pref = SharedPreference.get(screen)
        assertTrue(pref.accessToken.isNotEmpty())
        assertEquals("user", pref.userType)
        assertEquals("+91", pref.countryCode)
    }

    @Test
    fun refusesAnEmptyOrAWrongOtp() {
        val screen = otpScreen()
        screen.submit("")
        assertEquals(screen.getString(R.string.please_enter_otp), ShadowToast.getTextOfLatestToast())

        // This picks a code that cannot match: if the server's OTP is "0000" it sends "1111",
        // otherwise "0000".
        screen.submit(if (api.server.otp("+91", "9876543210") == "0000") "1111" else "0000")
        waitFor { ShadowToast.getTextOfLatestToast() == "Invalid OTP, please try again" }
        // The token is still empty, so nothing was saved from the refused code.
        assertEquals("", SharedPreference.get(screen).accessToken)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun resendOtpWaitsOutItsCountdown() {
        val screen = otpScreen()
        val resend = screen.findViewById<TextView>(R.id.tvResendOTP)
        // After 30 s of looper time the link is still disabled and shows the countdown text.
        // Together with the next step, this puts the countdown's end after 30 s and no later than
        // 60 s.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertFalse(resend.isEnabled)
        assertTrue(resend.text.startsWith(screen.getString(R.string.resend_otp_in)))

        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertTrue(resend.isEnabled)
        assertEquals(screen.getString(R.string.resend_otp), resend.text.toString())

        // The tap disables the link again at once, and the resend answer then arrives as a toast
        // naming the code and number.
        resend.performClick()
        assertFalse(resend.isEnabled)
        waitFor { ShadowToast.getTextOfLatestToast() == "OTP sent again to +91 9876543210" }
    }

    @Test
    fun anAdThatFailsToShowStillGoesHome() {
        // This is built without the login intent, since only the ad path is exercised.
        val screen = Robolectric.buildActivity(OTPVerificationActivity::class.java).setup().get()
        var ad: InterstitialAd? = null
        // The load callback is delivered by the idle below; ad!! fails if it never arrives.
        InterstitialAd.load(screen, "unit", AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) { ad = interstitialAd }
        })
        ShadowLooper.idleMainLooper()
        // showAd sets the ad's fullScreenContentCallback, which the next line reads with !!.
        screen.showAd(ad)
        // Calling the failure callback by hand plays an ad that could not be shown; HomeActivity
        // must start all the same.
        ad!!.fullScreenContentCallback!!.onAdFailedToShowFullScreenContent(AdError("not shown"))
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)
    }
}
