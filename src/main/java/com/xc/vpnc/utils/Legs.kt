/*
 * Holds one leg of a route: its distance, duration, start and end addresses and coordinates, and
 * steps.
 */
package com.xc.vpnc.utils

import java.util.ArrayList

class Legs {
    var distance: Distance = Distance()
    var duration: Duration = Duration()
    var end_address: String = ""
    var start_address: String = ""
    var end_location: Location = Location()
    var start_location: Location = Location()
    var steps: ArrayList<Steps> = ArrayList()
}
