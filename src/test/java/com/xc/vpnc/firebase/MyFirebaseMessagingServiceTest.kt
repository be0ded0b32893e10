/*
 * Drives MyFirebaseMessagingService through Robolectric's service and notification-manager
 * shadows. A new token must land in SharedPreference.deviceToken, and a message with only a
 * notification payload must post nothing. A data-only message with type "0" must post exactly one
 * notification on "default_channel", create that channel, and carry a content intent that opens
 * NotificationsActivity.
 */
package com.xc.vpnc.firebase

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.xc.vpnc.ui.m6.NotificationsActivity
import com.xc.vpnc.utils.SharedPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun newTokenIsSavedAndOnlyADataMessagePostsANotificationThatOpensNotifications() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val system = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val manager = shadowOf(system)

        service.onNewToken("token-2")
        assertEquals("token-2", SharedPreference.get(service).deviceToken)

        service.onMessageReceived(RemoteMessage(mapOf(), RemoteMessage.Notification("Plan", "Renew now")))
        // Zero here means the later single() can only be counting the notification from the data
        // message.
        assertEquals(0, manager.allNotifications.size)

        service.onMessageReceived(RemoteMessage(mapOf("type" to "0"), null))
        // single() fails if the data message posted zero notifications or more than one.
        val posted = manager.allNotifications.single()
        assertEquals("default_channel", posted.channelId)
        assertNotNull(system.getNotificationChannel("default_channel"))
        // The PendingIntent shadow's savedIntent exposes the Intent the notification would fire.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(NotificationsActivity::class.java.name, opens.component?.className)
    }
}
