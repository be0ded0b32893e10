/*
 * Callback through which the language list reports a tapped row's position.
 */
package com.xc.vpnc.ui

interface SetOnClickListener {
    fun onClick(position: Int)
}
