package com.xc.vpnc.response

import com.google.gson.annotations.SerializedName

/**
 * A wheel part with null points shows "try again". status 1 means the wheel is off.
 */
data class SpinWheelResponse(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("spin_wheel") val spinWheel: ArrayList<SpinWheel?>?,
        @SerializedName("spin_wheel_status") val spinWheelStatus: SpinWheelStatus?
    ) {
        data class SpinWheel(
            @SerializedName("points") val points: Int?
        )

        data class SpinWheelStatus(
            @SerializedName("duration") val duration: Int?,
            @SerializedName("status") val status: Int?
        )
    }
}
