/*
 * Carries the reply to an account deletion request: a success flag and a message.
 */
package com.xc.vpnc.response

data class DeleteUserAccountResponse(
    val message: String,
    val success: Boolean
)
