/*
 * One streaming platform for a country: display name and image reference.
 */
package com.xc.vpnc.ovpn.adapter

data class StreamingData(
   val platformName: String,
   val platformImage: String,
)
