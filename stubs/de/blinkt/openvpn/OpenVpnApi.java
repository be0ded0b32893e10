package de.blinkt.openvpn;

import android.content.Context;
import android.os.RemoteException;

import de.blinkt.openvpn.core.OpenVPNService;

/**
 * Stand-in for OpenVPN's start call (the tunnel is the device's, not rebuilt here). It checks that
 * the config names a server ("remote" line) and moves the stand-in service to CONNECTED; no traffic
 * moves.
 */
public final class OpenVpnApi {

    private OpenVpnApi() {
    }

    public static void startVpn(Context context, String config, String country, String userName,
                                String password) throws RemoteException {
        for (String line : config.split("\n")) {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("remote") && words.length > 1) {
                OpenVPNService.changeState(context, "CONNECTED");
                return;
            }
        }
        throw new RemoteException("The config names no remote server");
    }
}
