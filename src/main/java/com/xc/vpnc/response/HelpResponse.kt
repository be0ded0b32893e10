package com.xc.vpnc.response

import com.google.gson.annotations.SerializedName

/**
 * A null help text falls back to the bundled one.
 */
data class HelpResponse(
    @SerializedName("data") val data: Data?
) {
    data class Data(
        @SerializedName("help") val help: String?,
        @SerializedName("contact_data") val contactData: ContactData?
    ) {
        data class ContactData(
            @SerializedName("email") val email: String?,
            @SerializedName("number") val number: String?
        )
    }
}
