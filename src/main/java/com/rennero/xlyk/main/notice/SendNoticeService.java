/*
 * Runs as a foreground service that posts its notification as soon as it is created. On Android
 * 8.0 and later it first registers the high-importance channel xlyk_notice, keeping the channel
 * and manager in static fields. It then shows a custom-layout notification whose delete icon sends
 * a broadcast back to this app. Earlier versions get a plain notification instead. Both paths pass
 * notification id 100 to startForeground.
 */
package com.rennero.xlyk.main.notice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.rennero.xlyk.R;

import androidx.core.app.NotificationCompat;

/**
 * 前台服务
 * @ClassName SendNoticeService
 */
public class SendNoticeService extends Service {

    public static NotificationChannel notificationChannel;
    public static NotificationManager notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        startNotification(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only when started.
        return null;
    }

    public static void createChannel(Context context, String mChannelID,
                                      String name, int importance) {
        // Runs before showCustomNotification so that the xlyk_notice id the builder names already
        // exists.
        notificationChannel = new NotificationChannel(mChannelID, name,
                importance);
        notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * 发一个通知
     */
    public void startNotification(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 开谷歌8.0
            createChannel(context, "xlyk_notice", "示例应用", NotificationManager.IMPORTANCE_HIGH);
            showCustomNotification(context);
        } else {
            showSimpleNotification(context);
        }
    }

    public final void showSimpleNotification(Context context){
        // This builder takes no channel id; it is reached only below API 26, where channels do not
        // exist.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        Notification notification = notificationBuilder
                .setAutoCancel(false)
                .setSmallIcon(R.mipmap.ic_icon_orange)
                .setVibrate(new long[]{0,200}).build();    //震动
        startForeground(100, notification);
    }

    public final void showCustomNotification(Context context){
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_float_window);
        Intent closeClick = new Intent("com.rennero.xlyk.notification");
        closeClick.setAction("com.rennero.xlyk.notification");
        // Addressed to this app, so that its manifest receiver gets it (API 26+ drops implicit ones).
        closeClick.setPackage(context.getPackageName());
        // With request code 3 and FLAG_CANCEL_CURRENT, any earlier pending intent for the same
        // broadcast is replaced; FLAG_IMMUTABLE means whoever fires it cannot fill in the intent.
        PendingIntent pendingIntentUserManage = PendingIntent.getBroadcast(context, 3, closeClick,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.iv_del,pendingIntentUserManage);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "xlyk_notice");
        Notification notification = notificationBuilder
                .setAutoCancel(false)
                .setSmallIcon(R.mipmap.ic_icon_orange)
                .setContent(remoteViews)
                .setVibrate(new long[]{0,200}).build();    //震动
        startForeground(100, notification);
    }

}
