/*
 * Carries a country code with the replacement mobile number, held in updated_mobile_number.
 */
package com.xc.vpnc.request

data class UpdatedNumberRequest(
    val country_code: String,
    val updated_mobile_number: String
)
