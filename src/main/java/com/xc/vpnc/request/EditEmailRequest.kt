/*
 * Single-field payload that carries a new email address under email_id.
 */
package com.xc.vpnc.request

data class EditEmailRequest(
    val email_id: String
)
