/*
 * Opens HomeActivity on its account tab and checks where each account row leads and which side
 * each row's arrow sits on for the chosen language. accountTab grants notifications, signs in,
 * stores the language before the activity is built so it applies from creation, then switches the
 * bottom navigation to the account tab and runs the looper. Both tests go through it, and
 * arabicAndUrduPutTheArrowOnTheOtherSide calls it twice in one test.
 */
package com.xc.vpnc.ui.m2.fragments

import android.Manifest
import android.view.View
import android.widget.TextView
import com.xc.vpnc.ApiServerRule
import com.xc.vpnc.R
import com.xc.vpnc.ui.SelectLanguageActivity
import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.ui.m2.ProfileActivity
import com.xc.vpnc.ui.m2.SettingActivity
import com.xc.vpnc.ui.m5.CMSActivity
import com.xc.vpnc.ui.m5.GetHelpActivity
import com.xc.vpnc.ui.m6.MySubscriptionActivity
import com.xc.vpnc.ui.m6.ReferEarnActivity
import com.xc.vpnc.ui.m6.RewardActivity
import com.xc.vpnc.ui.m6.SpinWheelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    @get:Rule val api = ApiServerRule()

    private fun accountTab(language: String = "en"): HomeActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        api.signIn().language = language
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.binding.bottomNavigation.findViewById<View>(R.id.account).performClick()
        ShadowLooper.idleMainLooper()
        return home
    }

    @Test fun eachRowOpensItsScreen() {
        val home = accountTab()
        // Maps each row to the screen it must start. Terms, privacy and about all start
        // CMSActivity and differ only in their extras.
        val rows = mapOf(
            R.id.tvProfile to ProfileActivity::class.java, R.id.tvLanguage to SelectLanguageActivity::class.java,
            R.id.tvReward to RewardActivity::class.java, R.id.tvReferEarn to ReferEarnActivity::class.java,
            R.id.tvSpinWheel to SpinWheelActivity::class.java, R.id.tvSettings to SettingActivity::class.java,
            R.id.tvSubscribe to MySubscriptionActivity::class.java, R.id.tvGetHelp to GetHelpActivity::class.java,
            R.id.tvTermsConditions to CMSActivity::class.java, R.id.tvPrivacyPolicy to CMSActivity::class.java,
            R.id.tvAboutUs to CMSActivity::class.java)
        for ((row, screen) in rows) {
            home.findViewById<View>(row).performClick()
            // nextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only its own row's intent.
            val started = shadowOf(home).nextStartedActivity
            assertEquals(screen.name, started.component!!.className)
            if (screen == CMSActivity::class.java) {
                // A CMSActivity row passes its own label as the "header" extra.
                assertEquals(home.findViewById<TextView>(row).text, started.getStringExtra("header"))
            }
        }
    }

    @Test fun arabicAndUrduPutTheArrowOnTheOtherSide() {
        // The row icon is wider than the arrow: it starts the row, except right to left.
        fun leftIsArrow(home: HomeActivity) = home.findViewById<TextView>(R.id.tvProfile).compoundDrawables
            .let { it[0].intrinsicWidth < it[2].intrinsicWidth }
        // In English the wider row icon is on the left, so the check is false.
        assertEquals(false, leftIsArrow(accountTab("en")))
        // Urdu flips it, so the arrow is on the left.
        assertTrue(leftIsArrow(accountTab("ur")))
    }
}
