/*
 * Drives the mobile-number change against the local API server after api.signIn stores a session.
 * The profile shows the current number; editing it opens an OTP screen for the old number, then
 * ChangeMobileNoActivity, where picking the United Kingdom gives "+44". A second OTP screen,
 * labelled Update, verifies the new number and shows a success dialog, then starts
 * ProfileActivity. Both the existing profile screen and the server must then hold "+44
 * 7700900123". The second test checks that a number is refused without a picked code or with fewer
 * than 10 digits, and that no OTP is issued then.
 */
package com.xc.vpnc.ui.m2

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.utils.RetrofitUtil
import com.xc.vpnc.waitFor
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChangeMobileNoActivityTest {
    @get:Rule
    val api = ApiServerRule()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /** Waits for the screen that [from] starts and opens it with its intent. */
    private fun <T : Activity> next(from: Activity, screen: Class<T>): T {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun ChangeMobileNoActivity.pickCountry(name: String) {
        tap(R.id.tvCountryCode)
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<EditText>(com.hbb20.R.id.editText_search).setText(name)
        ShadowLooper.idleMainLooper()
        picker.findViewById<RecyclerView>(com.hbb20.R.id.recycler_countryDialog)
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    @Test
    fun theProfileShowsTheNewNumberOnceBothOtpsAreVerified() {
        val pref = api.signIn()
        // The controller is kept, not just the activity, so the return intent can be delivered to
        // this same screen later.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup()
        // The profile loads from the server on another thread, so waitFor pumps the looper until
        // the number appears.
        waitFor { profile.get().text(R.id.tvMobileNo) == "9876543210" }

        profile.get().tap(R.id.ivEditMobile)
        val oldOtp = next(profile.get(), OtpVerificationMobileChangeActivity::class.java)
        oldOtp.findViewById<EditText>(R.id.pinViewOtp).setText(api.server.otp("+91", "9876543210"))
        oldOtp.tap(R.id.tvSubmit)

        val change = next(oldOtp, ChangeMobileNoActivity::class.java)
        change.pickCountry("United Kingdom")
        assertEquals("+44", change.text(R.id.tvCountryCode))
        change.findViewById<EditText>(R.id.etMobileNo).setText("7700900123")
        change.tap(R.id.tvGetOTP)

        val newOtp = next(change, OtpVerificationMobileChangeActivity::class.java)
        assertEquals(newOtp.getString(R.string.update), newOtp.text(R.id.tvSubmit))
        newOtp.findViewById<EditText>(R.id.pinViewOtp).setText(api.server.otp("+44", "7700900123"))
        newOtp.tap(R.id.tvSubmit)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMsg)?.text ==
            newOtp.getString(R.string.phone_number_changed_successfully) }
        // After the success dialog, 2 s of looper time lets the delayed start of ProfileActivity
        // run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)

        val back: Intent = shadowOf(newOtp).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, back.component!!.className)
        // Delivering the intent to the existing profile screen means that screen itself must now
        // show the new number and code.
        profile.newIntent(back)
        assertEquals("7700900123", profile.get().text(R.id.tvMobileNo))
        assertEquals("+44", profile.get().text(R.id.tvCountryCode))
        // The server is read with the session token, showing the change was saved there and not
        // only on screen.
        val onServer = RetrofitUtil.createBaseApiService().getProfile(pref.accessToken).blockingFirst().data
        assertEquals("+44 7700900123", onServer.country_code + " " + onServer.mobile_number)
    }

    @Test
    fun refusesANumberWithoutCodeOrUnderTenDigits() {
        api.signIn()
        val change = Robolectric.buildActivity(ChangeMobileNoActivity::class.java).setup().get()
        val number = change.findViewById<EditText>(R.id.etMobileNo)
        number.setText("7700900123")
        // No country has been picked yet, so even ten digits are refused.
        change.tap(R.id.tvGetOTP)
        assertEquals(change.getString(R.string.please_enter_valid_mobile_number), ShadowToast.getTextOfLatestToast())

        change.pickCountry("United Kingdom")
        number.setText("770090012")
        // The reset clears the earlier toast, so the next assertion can only pass on a toast from
        // the second tap.
        ShadowToast.reset()
        change.tap(R.id.tvGetOTP)
        assertEquals(change.getString(R.string.please_enter_valid_mobile_number), ShadowToast.getTextOfLatestToast())
        // After a further second nothing has started, and the server holds no OTP for the 9-digit
        // number.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(shadowOf(change).nextStartedActivity)
        assertNull(api.server.otp("+44", "770090012"))
    }
}
