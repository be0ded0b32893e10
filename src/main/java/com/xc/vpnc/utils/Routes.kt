package com.xc.vpnc.utils

import java.util.ArrayList

/**
 * One route of MapData, made of legs. Starts with an empty list, so legs is never null.
 */
class Routes {
    var legs: ArrayList<Legs> = ArrayList()
}
