package com.xc.vpnc.response

/**
 * user_type is nullable; only "reseller" is told apart by the screens.
 */
data class OtpVerifyResposnse(
    val `data`: Data,
    val message: String
) {
    data class Data(
        val access_token: String,
        val country_code: String,
        val user_type: String?
    )
}
