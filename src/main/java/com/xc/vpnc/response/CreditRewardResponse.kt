package com.xc.vpnc.response

import com.google.gson.annotations.SerializedName

/**
 * Shared by credit-reward-point and debit-reward-point. points comes back as a number.
 */
data class CreditRewardResponse(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("points") val points: Int?
    )
}
