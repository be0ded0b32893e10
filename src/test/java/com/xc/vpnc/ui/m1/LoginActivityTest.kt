/*
 * Drives LoginActivity against the local API server that ApiServerRule starts. Picking a country
 * in the hbb20 picker and entering a 10-digit number with the terms accepted starts the OTP
 * screen; the server then holds an OTP for that pair, and the number and code are saved. A 9-digit
 * number, unchecked terms and a blocked account each end in a toast and no new screen. The Google,
 * Facebook and Apple buttons each end on HomeActivity with a stored access token. Each provider is
 * played either by answering its started-for-result intent or by handing a user to FirebaseAuth
 * beforehand.
 */
package com.xc.vpnc.ui.m1

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.utils.RetrofitUtil
import com.xc.vpnc.utils.SharedPreference
import com.xc.vpnc.waitFor
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
class LoginActivityTest {
    @get:Rule
    val api = ApiServerRule()

    /**
     * JUnit makes a new test instance for each test, so each test gets a fresh screen; it is a var
     * so signInWith can replace it.
     */
    private var login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * The tap runs the checks at once, which is why the failing cases can read the toast straight
     * after.
     */
    private fun enter(number: String, acceptTerms: Boolean) {
        login.findViewById<EditText>(R.id.etMobileNo).setText(number)
        login.findViewById<AppCompatCheckBox>(R.id.cbTermCondition).isChecked = acceptTerms
        login.findViewById<View>(R.id.tvContinue).performClick()
    }

    @Test
    fun aPickedCountryAndANumberLeadToTheOtpScreen() {
        login.findViewById<View>(R.id.constCountryCodePicker).performClick()
        val picker = ShadowDialog.getLatestDialog()
        picker.findViewById<EditText>(com.hbb20.R.id.editText_search).setText("Germany")
        // Typing in the search box filters the list; the idle lets the filtered rows bind so
        // position 0 is the match.
        ShadowLooper.idleMainLooper()
        val countries = picker.findViewById<RecyclerView>(com.hbb20.R.id.recycler_countryDialog)
        countries.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("+49", login.findViewById<TextView>(R.id.tvCountryCode).text.toString())
        assertEquals("Germany", login.findViewById<TextView>(R.id.tvCountryName).text.toString())
        assertNotNull(login.findViewById<ImageView>(R.id.ivCountryFlag).drawable)

        enter("15123456789", acceptTerms = true)
        // The login call answers on another thread and comes back through the main looper, which
        // waitFor keeps running.
        waitFor { shadowOf(login).peekNextStartedActivity() != null }

        val otpScreen = shadowOf(login).nextStartedActivity
        assertEquals(OTPVerificationActivity::class.java.name, otpScreen.component!!.className)
        assertEquals("login_screen", otpScreen.getStringExtra("type"))
        // A non-null OTP shows the server really issued one for "+49" and this number.
        assertNotNull(api.server.otp("+49", "15123456789"))
        val pref = SharedPreference.get(login)
        assertEquals("15123456789", pref.mobileNumber)
        assertEquals("+49", pref.countryCode)
    }

    @Test
    fun refusesAShortNumberUncheckedTermsAndABlockedAccount() {
        enter("987654321", acceptTerms = true)
        // Nine digits are refused; the later attempts use ten.
        assertEquals(login.getString(R.string.please_enter_valid_mobile_number), ShadowToast.getTextOfLatestToast())

        enter("9876543210", acceptTerms = false)
        assertEquals(login.getString(R.string.please_accept_term_condition), ShadowToast.getTextOfLatestToast())
        // No OTP exists for this number, so the unchecked-terms attempt never reached the server.
        assertNull(api.server.otp("+91", "9876543210"))

        // From here the server answers a login for this number with its blocked message, which the
        // app shows as a toast.
        api.server.setBlocked("+91", "9876543210", true)
        enter("9876543210", acceptTerms = true)
        waitFor { ShadowToast.getTextOfLatestToast() == "Your Account is blocked by Admin" }
        assertNull(shadowOf(login).nextStartedActivity)
    }

    /** Taps [button] on a new login screen; [host] plays the provider's sign-in page. */
    private fun signInWith(button: Int, host: (LoginActivity) -> Unit = {}): String {
        // A new screen each time keeps results from the previous provider out of this one's
        // started-activity queue.
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(button).performClick()
        host(login)
        var screen: String? = null // the provider's page is a started activity too, with no class
        waitFor {
            // This drains the queue and skips intents without a component, such as the provider
            // page, so the first intent naming a class is the screen reached.
            screen = generateSequence { shadowOf(login).nextStartedActivity }.firstNotNullOfOrNull { it.component }?.className
            screen != null
        }
        assertEquals(HomeActivity::class.java.name, screen)
        // Returning the token lets the caller compare the three sign-ins.
        return SharedPreference.get(login).accessToken
    }

    /**
     * This takes the pending for-result start and returns RESULT_OK with the account extras, as
     * the provider's page would.
     */
    private fun LoginActivity.answer(account: Intent) {
        val asked = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(asked.intent, Activity.RESULT_OK, account)
    }

    @Test
    fun googleFacebookAndAppleAccountsSignInAndGoHome() {
        val google = signInWith(R.id.ivGoogle) {
            it.answer(Intent().putExtra("id", "g-17").putExtra("email", "asha@mail.example")
                .putExtra("givenName", "Asha").putExtra("familyName", "Rao"))
        }
        val facebook = signInWith(R.id.tvFacebook) {
            it.answer(Intent().putExtra("id", "fb-42").putExtra("first_name", "Ben").putExtra("last_name", "Ode")
                .putExtra("email", "ben@mail.example").putExtra("profileImage", "http://127.0.0.1/ben.png"))
        }
        // The Facebook token is used to read the profile back, showing that the names from the
        // extras reached the server.
        val held = RetrofitUtil.createBaseApiService().getProfile(facebook).blockingFirst().data
        assertEquals("Ben" to "Ode", held.first_name to held.last_name)
        // The Apple button gets no activity result, so its user is given beforehand through
        // FirebaseAuth.handOver.
        FirebaseAuth.handOver(FirebaseUser("ap-7", "Cleo Park", "cleo@mail.example", null, emptyList()))
        val apple = signInWith(R.id.tvApple)

        // After empties are dropped, a set of size 3 means all three tokens are non-empty and
        // distinct.
        assertEquals(3, setOf(google, facebook, apple).filter { it.isNotEmpty() }.size)
    }
}
