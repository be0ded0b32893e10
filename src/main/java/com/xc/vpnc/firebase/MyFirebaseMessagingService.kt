/*
 * Receives Firebase Cloud Messaging callbacks: a new device token is saved into the app's
 * preference store, and a message without a notification payload becomes a local high-priority
 * notification that opens the notifications screen. Messages that carry a notification payload are
 * only logged. sendNotificationData builds the tap intent, the notification and, on Android 8 and
 * later, its channel before posting it.
 */
package com.xc.vpnc.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.xc.vpnc.R
import com.xc.vpnc.ui.m6.NotificationsActivity
import com.xc.vpnc.utils.SharedPreference
import java.lang.ref.WeakReference

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val contextRef = WeakReference<Context>(this)

    override fun onNewToken(deviceToken: String) {
        SharedPreference.get(this).deviceToken = deviceToken
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            remoteMessage.notification?.title
            remoteMessage.notification?.body
            Log.d("TAG-", remoteMessage.notification.toString())
        } else {
            // Data-only messages post a notification with a fixed body and the app name as title,
            // whatever the data holds.
            sendNotificationData(
                contextRef.get(),
                "hello",
                this.resources.getString(R.string.app_name),
                "0",
                data = null,
            )
        }
    }

    private fun sendNotificationData(
        context: Context?,
        body: String,
        title: String,
        type: String,
        data: RemoteMessage?,
    ) {
        val intent = Intent(context, NotificationsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE is required for pending intents on Android 12 and later; with CLEAR_TOP,
        // an existing NotificationsActivity in the task is brought forward and activities above it
        // are closed.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE,
            )

        val channelId = context!!.getString(R.string.default_notification_channel_id)
        val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder =
            NotificationCompat
                .Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android 8; creating one with an id that already exists does not
        // add a second, so repeating this per message leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH,
                )
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the previous one rather than
        // stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
