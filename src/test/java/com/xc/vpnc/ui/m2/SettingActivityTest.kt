/*
 * Checks SettingActivity's notification toggle, rate link, account deletion and logout against the
 * test API server. Each test signs in, opens the screen and taps dialog buttons through click(),
 * which always searches the most recent dialog, so the steps must follow the order in which the
 * dialogs open. Results are read from the UI, from the signed-in SharedPreference (an empty
 * accessToken marks a cleared session) and from the intents the activity started.
 */
package com.xc.vpnc.ui.m2

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.ui.m1.LoginActivity
import com.xc.vpnc.utils.RetrofitUtil
import com.xc.vpnc.viewmodel.M1ViewModel
import com.xc.vpnc.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import retrofit2.HttpException
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @get:Rule val api = ApiServerRule()

    private fun open() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Finds the view by id in whichever dialog opened last and taps it.
     */
    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun notificationToggleShowsTheServersStateAndRateAppOpensTheStorePage() {
        val pref = api.signIn()
        val activity = open()
        val toggle = activity.findViewById<CheckBox>(R.id.toggleNotifications)
        // ViewModelProvider on the same owner and class returns the activity-scoped instance, so
        // this LiveData holds the server's answers to the toggle.
        val answer = ViewModelProvider(activity)[M1ViewModel::class.java].enableDisableNotificationResponse
        // The toggle starts unchecked.
        assertEquals(false, toggle.isChecked)

        toggle.performClick()
        // Each tap goes to the server, and the test waits for its answer: "1" after enabling, "0"
        // after disabling.
        waitFor { answer.value?.data?.isNotificationEnable == "1" }
        assertTrue(toggle.isChecked)
        toggle.performClick()
        waitFor { answer.value?.data?.isNotificationEnable == "0" }
        assertEquals(false, toggle.isChecked)
        // The session's stored toggle follows the server's last answer.
        assertEquals("0", pref.notificationToggle)

        activity.findViewById<View>(R.id.tvRateApp).performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The rate row opens a VIEW intent for the app's store page.
        assertEquals("https://play.google.com/store/apps/details?id=com.xc.vpnc", store.dataString)
    }

    @Test
    fun deleteAccountNeedsAReasonThenDeletesItAndLeadsToLogin() {
        val pref = api.signIn()
        // Built before deleting, because deletion empties accessToken.
        val token = "Bearer " + pref.accessToken
        val activity = open()
        activity.findViewById<View>(R.id.tvDeleteAccount).performClick()
        click(R.id.continueBtn)
        // Continuing without a reason is refused with a toast.
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast())
        click(R.id.reason12)
        val other = ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etOtherReason)
        // reason12 shows the free-text field for another reason.
        assertEquals(View.VISIBLE, other.visibility)
        other.setText("Moving to another country")
        click(R.id.continueBtn)
        // Confirms the deletion in the dialog that follows.
        click(R.id.tvOkBtn)

        waitFor { pref.accessToken == "" }
        // 1500 ms lets the delayed move to the login screen run.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // The old token is now refused with 401, which shows that the server deleted the account.
        val refused = runCatching { RetrofitUtil.createBaseApiService().getNotification(token).blockingFirst() }
        assertEquals(401, (refused.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun logoutSignsOutClearsTheSessionAndOpensLogin() {
        val pref = api.signIn()
        // The controller is kept so the finishing activity can be paused and stopped.
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.tvLogout).performClick()
        click(R.id.tvOkBtn)
        // The system stops a finishing screen, which drops the sign-out's listener scoped to it.
        if (activity.isFinishing) controller.pause().stop()
        // Runs what is still queued, including the sign-out's toast and navigation.
        shadowOf(activity.mainLooper).idle()

        assertEquals("User logout successfully", ShadowToast.getTextOfLatestToast())
        // Logout leaves an empty token in the session.
        assertEquals("", pref.accessToken)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
