package com.xc.vpnc.request

/**
 * The reason is the text of the picked row, or what was typed in the free-text field.
 */
data class DeleteUserAccountRequest(
    val reason: String
)
