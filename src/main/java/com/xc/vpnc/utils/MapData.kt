/*
 * Holds a list of routes, which starts out empty.
 */
package com.xc.vpnc.utils

import java.util.ArrayList

class MapData {
    var routes = ArrayList<Routes>()
}
