/*
 * Restarts the VPN after the device boots when a saved preference says it was enabled. onReceive
 * checks that flag and schedules connectVpn one second later on the main looper. connectVpn reads
 * the stored config, country and credentials from the same private preference file, then either
 * asks for VPN consent or starts the tunnel through OpenVpnApi.
 */
package com.xc.vpnc.ovpn

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.VpnService
import android.os.Handler
import android.util.Log
import de.blinkt.openvpn.OpenVpnApi

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("BootReceiver", "onReceive triggered with action: ${intent.action}")

        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            Log.d("BootReceiver", "BOOT_COMPLETED received")
            val vpnPreferences: SharedPreferences = context.getSharedPreferences("VPN_Preferences", Context.MODE_PRIVATE)
            // Defaults to false, so nothing starts unless the flag was saved.
            val isVpnEnabled = vpnPreferences.getBoolean("VPN_Enabled", false)
            if (isVpnEnabled) {
                // Call connectVpn method
                Handler(context.mainLooper).postDelayed({
                    connectVpn(context)
                }, 1000) // Optional delay
            }
        }
    }

    companion object {
        /**
         * Any exception from prepare or startVpn is caught and logged, so a failed reconnect never
         * crashes the caller.
         */
        fun connectVpn(context: Context) {
            // Retrieve stored VPN configuration details from SharedPreferences
            val vpnPreferences: SharedPreferences = context.getSharedPreferences("VPN_Preferences", Context.MODE_PRIVATE)
            val configContent = vpnPreferences.getString("VPN_ConfigContent", null)
            val vCountry = vpnPreferences.getString("VPN_Country", null)
            val vUsername = vpnPreferences.getString("VPN_Username", null)
            val vPassword = vpnPreferences.getString("VPN_Password", null)

            // Only a stored configuration is required
            if (!configContent.isNullOrEmpty() ) {

                try {
                    // Initiate the VPN connection
                    Log.d("BootReceiver", "Attempting to connect VPN after boot")
                    // prepare returns an intent only while the user has not yet granted this app
                    // VPN permission; null means the tunnel can start at once.
                    val intent = VpnService.prepare(context)
                    if (intent != null) {
                        // A receiver has no task of its own to start the consent screen in.
                        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } else {
                        // A missing country or missing credentials are passed as empty strings
                        // rather than blocking the connection.
                        OpenVpnApi.startVpn(context, configContent ?: "", vCountry ?: "", vUsername ?: "", vPassword ?: "")
                    }
                    Log.d("BootReceiver", "VPN connected successfully")
                } catch (e: Exception) {
                    Log.e("BootReceiver", "Failed to start VPN: ${e.message}")
                }
            } else {
                Log.d("BootReceiver", "VPN configuration is incomplete, cannot connect")
            }
        }
    }
}
