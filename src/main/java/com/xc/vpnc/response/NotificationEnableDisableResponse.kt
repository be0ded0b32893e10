package com.xc.vpnc.response

import com.google.gson.annotations.SerializedName

/**
 * The flag is text, "1" enabled, as the request sends it.
 */
data class NotificationEnableDisableResponse(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("is_notification_enable") val isNotificationEnable: String?
    )
}
