/*
 * Broadcasts BOOT_COMPLETED to the app and reads OpenVPNService's static status to see whether the
 * receiver reconnected. The saved "VPN_Preferences" values decide it: with VPN_Enabled false the
 * status stays "", and with VPN_Enabled true and the Germany config from the app's assets it
 * reaches "CONNECTED".
 */
package com.xc.vpnc.ovpn

import android.content.Context
import android.content.Intent
import de.blinkt.openvpn.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVpnService
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BootReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The status is static and outlives a test, so it is reset first. A null prepare result makes
     * VpnService.prepare report that no user consent is needed, so a connect is not stopped by a
     * consent screen.
     */
    @Before fun setUp() {
        OpenVPNService.setDefaultStatus()
        ShadowVpnService.setPrepareResult(null)
    }

    /**
     * The one-second idle lets the receiver's work posted to the main looper run before the status
     * is read.
     */
    private fun boot(): String {
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        return OpenVPNService.getStatus()
    }

    @Test fun bootReconnectsTheSavedConfigOnlyWhenTheVpnWasOn() {
        val saved = app.getSharedPreferences("VPN_Preferences", Context.MODE_PRIVATE)
        // As HomeFragment saves a connect, and a disconnect.
        saved.edit().putBoolean("VPN_Enabled", false).putString("VPN_ConfigContent", "").apply()
        assertEquals("", boot())
        val config = app.assets.open("Germany.ovpn").bufferedReader().readText()
        saved.edit().putBoolean("VPN_Enabled", true).putString("VPN_ConfigContent", config).putString("VPN_Country", "Germany").apply()
        // The same broadcast now connects, so the only difference from the first boot is the saved
        // flag, config and country.
        assertEquals("CONNECTED", boot())
    }
}
