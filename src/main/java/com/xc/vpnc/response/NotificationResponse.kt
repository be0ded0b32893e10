/*
 * Gson reads the notification list reply into these classes: data is the list, with one Data per
 * notification.
 */
package com.xc.vpnc.response

import com.google.gson.annotations.SerializedName

/**
 * isRead is text, "1" read and "0" unread, as in ReadNotificationResponse.
 */
data class NotificationResponse(
    @SerializedName("data") val data: List<Data>?
) {
    /**
     * Every field is nullable, even id, because Gson leaves a key that is missing from the reply
     * as null.
     */
    data class Data(
        @SerializedName("id") val id: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("is_read") val isRead: String?,
        @SerializedName("created_at") val createdAt: String?
    )
}
