package com.xc.vpnc.response

import com.google.gson.annotations.SerializedName

/**
 * Represents the server list response structure
 */
data class ServerListResponse(
    @SerializedName("data") val data: List<Data>,
    @SerializedName("message") val message: String?,
    @SerializedName("status") val status: Boolean?
) {
    /**
     * Data class for individual servers
     */
    data class Data(
        @SerializedName("server_name") var country: String?,
        @SerializedName("country_flag") var flagUrl: String?,
        @SerializedName("url") var ovpn: String?,
        var ovpnUserName: String?,
        var ovpnUserPassword: String?,
        @SerializedName("id") val id: Int?,
        @SerializedName("status") val status: Int?,
        @SerializedName("type") val type: String?
    )

}
