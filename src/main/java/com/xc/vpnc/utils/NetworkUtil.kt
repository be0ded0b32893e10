package com.xc.vpnc.utils

import android.content.Context
import com.xc.vpnc.ovpn.CheckInternetConnection

object NetworkUtil {

    /**
     * The same check as CheckInternetConnection.netCheck: true for a network that is connected or
     * still connecting.
     */
    fun isConnectionAvailable(context: Context): Boolean =
        CheckInternetConnection().netCheck(context)
}
