/*
 * Turns incoming Firebase push messages into system notifications and sends new push tokens to the
 * backend. onMessageReceived makes sure the notification channel exists on Android 8 and later,
 * builds a tap intent from the message's linkTo field and posts the notification. onNewToken
 * starts an RxJava request and keeps its subscription so that onDestroy can cancel it.
 */
package com.garbefen.fcm

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.garbefen.R
import com.garbefen.utils.UriDestination
import com.garbefen.utils.network.RequestHelper
import com.garbefen.utils.rx.RxUtil
import com.facebook.FacebookSdk
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import rx.Subscription
import rx.schedulers.Schedulers
import java.util.Random

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class PushMessagingService : FirebaseMessagingService() {
    /**
     * Holds only the most recent token-registration request, and assigning a new one overwrites an
     * earlier one without unsubscribing it.
     */
    private var subscription: Subscription? = null


    override fun onDestroy() {
        super.onDestroy()
        RxUtil.unsubscribeIfNotNull(subscription)
    }

    @SuppressLint("WrongConstant")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val notificationManager =
            NotificationManagerCompat.from(this)

        // Channels exist only from API 26. Creating a channel whose id already exists keeps the
        // user's settings for it, so doing this for every message only refreshes its name and
        // description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                resources.getString(R.string.channel_id),
                resources.getString(R.string.channel_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = resources.getString(R.string.channel_description)
            notificationManager.createNotificationChannel(channel)
        }

        // When the linkTo entry is missing, an empty string is passed in its place before the
        // intent is built.
        val intent = UriDestination.createNotificationIntent(this, remoteMessage.data["linkTo"] as String? ?: "")
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntentFlags.INSTANCE.flags)

        val builder =
            NotificationCompat.Builder(this, resources.getString(R.string.channel_id))
                .setSmallIcon(R.drawable.icon_notif)
                .setContentTitle(remoteMessage.notification?.title ?: "Brightfield Insure")
                .setContentText(remoteMessage.notification?.body ?: "Welcome to Brightfield Insure")
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        // A random id keeps each notification separate instead of replacing the previous one,
        // although two equal ids would still collide.
        notificationManager.notify(
            Random().nextInt(),
            builder.build()
        )

    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The request runs on the IO scheduler and is retried up to three times after a failure,
        // four attempts in all. Success is ignored, and only the final error is logged.
        subscription = RequestHelper.sendRegisterPushRequest(FacebookSdk.getApplicationContext(), token)
            .subscribeOn(Schedulers.io())
            .retry(3)
            .subscribe(
                {
                }, {
                    Log.e("PushMessagingService", "Push token registration failed", it)
                }
            )

    }
}
