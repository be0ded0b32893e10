/*
 * Carries the result of a social login: a message, a token, and a nested Data record holding the
 * user's profile and account fields.
 */
package com.xc.vpnc.response

data class socialLoginResponse(
    val `data`: Data,
    val message: String,
    val token: String
) {
    /**
     * Fields typed Any accept values of any non-null type, so code reading them must check or cast
     * the type first.
     */
    data class Data(
        val country_code: Any,
        val created_at: String,
        val device_token: String,
        val device_type: String,
        val email_id: String,
        val first_name: String,
        val id: Int,
        val image: String,
        val access_token: String,
        val is_block: String,
        val is_terms: String,
        val last_name: String,
        val mobile_number: Any,
        val old_number: Any,
        val otp: Any,
        val otp_verified_at: Int,
        val referral_code: Any,
        val social_type: String,
        val unique_id: String,
        val updated_at: String,
        val updated_mobile_number: Any
    )
}
