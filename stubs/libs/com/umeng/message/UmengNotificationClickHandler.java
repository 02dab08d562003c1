// Stand-in for the Umeng push SDK's UmengNotificationClickHandler (com.umeng.message; the served push
// 6.0.1 lacks members the app calls, so the push SDK is stood in whole): what the push agent hands a
// tapped notification to. There is no push channel here, so only a caller's own handleMessage
// delivers a tap.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /** A tapped notification: it opens the app, the SDK's default action ("go_app"). */
    public void handleMessage(Context context, UMessage msg) {
        launchApp(context, msg);
    }

    /** Opens the app at its launcher screen. */
    public void launchApp(Context context, UMessage msg) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
