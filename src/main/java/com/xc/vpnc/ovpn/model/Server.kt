/*
 * Holds one VPN server entry, with Gson mapping JSON keys such as server_name and url onto
 * differently named properties.
 */
package com.xc.vpnc.ovpn.model

import com.google.gson.annotations.SerializedName

/**
 * The two credential properties have no SerializedName, so Gson matches them by their own names.
 */
class Server(
    @field:SerializedName("server_name") var country: String?,
    @field:SerializedName("country_flag") var flagUrl: String?,
    @field:SerializedName("url") var ovpn: String?,
    var ovpnUserName: String?,
    var ovpnUserPassword: String?,
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("status") val status: Int?,
    @field:SerializedName("type") val type: String?
)
