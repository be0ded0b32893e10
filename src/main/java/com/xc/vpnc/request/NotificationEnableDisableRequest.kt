/*
 * Toggles notifications, with the flag held as a String rather than a Boolean.
 */
package com.xc.vpnc.request

data class NotificationEnableDisableRequest(
    val is_notification_enable: String
)
