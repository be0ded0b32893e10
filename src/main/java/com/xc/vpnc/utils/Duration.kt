/*
 * Holds a numeric value with its display text, zero and empty by default.
 */
package com.xc.vpnc.utils

class Duration {
    var value = 0
    var text = ""
}
