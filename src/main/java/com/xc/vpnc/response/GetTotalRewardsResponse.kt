package com.xc.vpnc.response

import com.google.gson.annotations.SerializedName

/**
 * ad_status 1 shows the watch-video row. created_at is read with the pattern
 * yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'.
 */
data class GetTotalRewardsResponse(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("total_reward_points") val totalRewardPoints: Int?,
        @SerializedName("ad_status") val ad_status: Int?,
        @SerializedName("points_history") val pointsHistory: ArrayList<PointsHistory>?
    ) {
        /**
         * rewardType 1 is a watched video, 2 a spin; transactionType is "credit" or "debit".
         */
        data class PointsHistory(
            @SerializedName("points") val points: Int?,
            @SerializedName("reward_type") val rewardType: Int?,
            @SerializedName("transaction_type") val transactionType: String?,
            @SerializedName("created_at") val createdAt: String?
        )
    }
}
