package com.xc.vpnc.response

/**
 * data is the top-level Data of this package, the user record. resend-otp answers with this
 * type too.
 */
data class LoginResponse(
    val `data`: Data,
    val message: String
)
