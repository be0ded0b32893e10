package de.blinkt.openvpn.core;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Locale;

/**
 * Stand-in for OpenVPN's VPN service (the tunnel is the device's, not rebuilt here). It only keeps
 * the connection state and broadcasts each change on LocalBroadcastManager as the action
 * "connectionState", with String extras state, duration (HH:mm:ss since connected),
 * lastPacketReceive, byteIn and byteOut. No packet moves, so no byte is counted.
 * A test starts from no state with setDefaultStatus().
 */
public final class OpenVPNService {

    private static String status = "";
    private static Context context;
    private static long connectedAt = -1;

    private OpenVPNService() {
    }

    public static synchronized String getStatus() {
        return status;
    }

    public static synchronized void setDefaultStatus() {
        status = "";
        connectedAt = -1;
    }

    /** The stand-in's own state change: {@code state} becomes the status and is broadcast. */
    public static synchronized void changeState(Context from, String state) {
        if (from != null) {
            context = from.getApplicationContext();
        }
        if (state.equals(status)) {
            return;
        }
        status = state;
        long now = SystemClock.elapsedRealtime();
        long seconds = connectedAt < 0 ? 0 : (now - connectedAt) / 1000;
        connectedAt = state.equals("CONNECTED") ? now : -1;
        if (context == null) {
            return;
        }
        Intent intent = new Intent("connectionState")
                .putExtra("state", state)
                .putExtra("duration", String.format(Locale.ROOT, "%02d:%02d:%02d",
                        seconds / 3600, seconds / 60 % 60, seconds % 60))
                .putExtra("lastPacketReceive", "0")
                .putExtra("byteIn", "0 B")
                .putExtra("byteOut", "0 B");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
