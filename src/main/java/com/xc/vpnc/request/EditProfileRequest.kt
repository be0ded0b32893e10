/*
 * Profile update payload with first and last names and an image path string.
 */
package com.xc.vpnc.request

data class EditProfileRequest(
    val first_name: String,
    val image_path: String,
    val last_name: String
)
