/*
 * Names one notification by its integer id for a read request.
 */
package com.xc.vpnc.request

data class ReadNotificationRequest(
    val id: Int
)
