/*
 * Handles a broadcast whose action is "com.rennero.xlyk.notification" by deleting the
 * "xlyk_notice" notification channel; any other action is ignored.
 */
package com.rennero.xlyk.main.notice

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import anet.channel.util.Utils

class MyNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {

        // A null intent or action makes the nullable equals return false, so nothing is deleted.
        if(intent?.action.equals("com.rennero.xlyk.notification")){

            val notificationManager =
                Utils.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            try {
                notificationManager.deleteNotificationChannel("xlyk_notice")
            } catch (e: SecurityException) {
                // The channel cannot be deleted while a foreground service still uses it.
            }

        }

    }
}
