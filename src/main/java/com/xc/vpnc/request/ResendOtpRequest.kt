/*
 * Carries the country code and mobile number for an OTP resend request.
 */
package com.xc.vpnc.request

data class ResendOtpRequest(
    val country_code: String,
    val mobile_number: String
)
