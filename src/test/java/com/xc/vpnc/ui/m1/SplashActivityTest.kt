/*
 * Launches SplashActivity again and again and checks where it routes after 1.5 s. With no tutorial
 * flag it goes to IntroActivity and applies the saved "fr" language. With tutorial set to 1 it
 * goes to LoginActivity, and with an access token as well it goes to HomeActivity. Each call
 * builds a new splash, so the preferences changed between calls are read again.
 */
package com.xc.vpnc.ui.m1

import com.xc.vpnc.ui.m2.HomeActivity
import com.xc.vpnc.utils.SharedPreference
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /** Launches the splash and tells which screen it opens once its 1.5 s are up. */
    private fun routeAfterSplash(): String? {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // At 1400 ms nothing must have started, so the route cannot fire early.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(splash).nextStartedActivity)
        // The next 100 ms reach 1500 ms, when the route must have fired.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun routesByTutorialAndTokenAndAppliesTheSavedLanguage() {
        val pref = SharedPreference.get(RuntimeEnvironment.getApplication())
        pref.language = "fr"
        assertEquals(IntroActivity::class.java.name, routeAfterSplash())
        assertEquals("fr", Locale.getDefault().language)

        pref.tutorial = 1
        assertEquals(LoginActivity::class.java.name, routeAfterSplash())

        pref.accessToken = "a-session"
        assertEquals(HomeActivity::class.java.name, routeAfterSplash())
    }
}
