/*
 * Holds a latitude and longitude pair, both kept as strings.
 */
package com.xc.vpnc.utils

class Location {
    var lat = ""
    var lng = ""
}
