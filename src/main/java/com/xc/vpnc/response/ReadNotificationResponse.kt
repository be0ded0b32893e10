/*
 * Gson maps a reply holding a status string and a nested read record, whose read flag and update
 * time stay text.
 */
package com.xc.vpnc.response

import com.google.gson.annotations.SerializedName

data class ReadNotificationResponse(
    @SerializedName("read")
    val read: Read?,
    @SerializedName("status")
    val status: String?
) {
    /**
     * Every field is nullable, so a missing key leaves null.
     */
    data class Read(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("is_read")
        val isRead: String?,
        @SerializedName("updated_at")
        val updatedAt: String?
    )
}
