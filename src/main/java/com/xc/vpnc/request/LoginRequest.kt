/*
 * Login payload pairing country code and mobile number with device and referral details.
 */
package com.xc.vpnc.request

data class LoginRequest(
    val country_code: String,
    val device_token: String,
    val device_type: String,
    val mobile_number: String,
    val referral_code: String
)
