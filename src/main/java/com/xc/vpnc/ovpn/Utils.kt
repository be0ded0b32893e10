package com.xc.vpnc.ovpn

import androidx.annotation.DrawableRes
import com.xc.vpnc.R

object Utils {

    /**
     * Gives an android.resource:// address of one of the app's drawables, so that a built-in server
     * carries its flag where a server from the API carries a flag URL; Glide loads either.
     */
    fun getImgURL(@DrawableRes drawableId: Int): String =
        "android.resource://${R::class.java.`package`!!.name}/$drawableId"
}
