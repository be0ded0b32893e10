/*
 * Pairs a user id with the entered OTP, both held as strings.
 */
package com.xc.vpnc.request

data class OtpVerifyRequest(
    val user_id: String,
    val otp: String
)
