/*
 * Maps an ads rewards reply through Gson annotations into a status and an optional list of point
 * entries.
 */
package com.xc.vpnc.response

import com.google.gson.annotations.SerializedName

data class GetAdsRewardsResponse(
    @SerializedName("data") val data: ArrayList<Data>?,
    @SerializedName("status") val status: String?
) {
    /**
     * Inside this class the name Data means this nested type rather than the top-level Data; every
     * field is nullable.
     */
    data class Data(
        @SerializedName("ads_points") val adsPoints: Int?,
        @SerializedName("id") val id: Int?
    )
}
