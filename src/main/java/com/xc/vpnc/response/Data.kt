/*
 * Holds one user account record: phone and country codes, device details, OTP state, block, terms
 * and plan flags as strings, and an optional nested plan.
 */
package com.xc.vpnc.response

/**
 * Nullable properties mark values that may be absent, such as names, email, image, social login
 * type and the old or updated phone numbers.
 */
data class Data(
    val country_code: String,
    val created_at: String,
    val device_token: String,
    val device_type: String,
    val email_id: String?,
    val first_name: String?,
    val id: Int,
    val image: String?,
    val is_block: String,
    val is_plan_purchased: String,
    val is_terms: String,
    val last_name: String?,
    val mobile_number: String,
    val old_country_code: String?,
    val old_number: String?,
    val otp: String,
    val otp_verified_at: Int,
    val plan_data: PlanData?,
    val referral_code: String,
    val social_type: String?,
    val unique_id: String?,
    val updated_at: String,
    val updated_country_code: String?,
    val updated_mobile_number: String?
)
