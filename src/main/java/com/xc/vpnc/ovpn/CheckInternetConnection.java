/*
 * Reports whether the device's active network is connected or in the middle of connecting, using
 * ConnectivityManager.
 */
package com.xc.vpnc.ovpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckInternetConnection {

    public boolean netCheck(Context context) {
        boolean isConnected = false; // Initial Value
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when there is no active network, so the method returns false in that case;
        // a connecting network already counts as true.
        NetworkInfo nInfo = cm.getActiveNetworkInfo();
        if (nInfo != null && nInfo.isConnectedOrConnecting())
            isConnected = true;
        return isConnected;
    }
}
