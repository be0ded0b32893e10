package com.xc.vpnc.request

/**
 * social_type tells the provider apart (1 Google, 3 Apple or Facebook). The profile fields are
 * nullable because a provider may leave them out.
 */
data class socialLoginRequest(
    val device_token: String,
    val device_type: String,
    val email_id: String?,
    val first_name: String?,
    val image: String?,
    val last_name: String?,
    val social_type: Int,
    val unique_id: String?
)
