// Stand-in for the Umeng push SDK's PushAgent (com.umeng.message). The served push 6.0.1 lacks
// isNotificationEnabled/openNotificationSettings, which the app calls, so the push SDK is stood in
// whole. A plain stand-in: there is no push channel, so register() answers onFailure; aliases are
// kept on the device and their callbacks answer on the main thread; the notification-click handler
// is kept, and only a caller's own call hands it a tap. Notification state and the settings page
// are Android's own.
package com.umeng.message;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.HashMap;
import java.util.Map;

public class PushAgent {

    // The served common SDK (9.x) looks for this field to tell a push SDK it works with (6.2.0 or
    // later); without it, it toasts at start that the push SDK is too old.
    @SuppressWarnings("unused")
    private static final boolean isZyb = true;

    private static PushAgent instance;

    private Context context;
    private final Map<String, String> aliases = new HashMap<>();
    private boolean pushCheck;
    private boolean appStarted;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        this.context = context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null) {
            instance = new PushAgent(app);
        }
        instance.context = app;
        anet.channel.util.Utils.context = app;
        return instance;
    }

    public void onAppStart() {
        appStarted = true;
    }

    public boolean isAppStarted() {
        return appStarted;
    }

    /** No push channel exists here: a given callback gets onFailure on the main thread. */
    public void register(final UPushRegisterCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("-1", "no push channel in this build"));
        }
    }

    public void setPushCheck(boolean check) {
        pushCheck = check;
    }

    public boolean isPushCheck() {
        return pushCheck;
    }

    /** Keeps alias under its type, replacing the one before. */
    public void setAlias(String alias, String type, final UPushAliasCallback callback) {
        synchronized (aliases) {
            aliases.put(type, alias);
        }
        answer(callback, true, "alias set");
    }

    /** Removes the alias of this type if it is the one given. */
    public void deleteAlias(String alias, String type, final UPushAliasCallback callback) {
        boolean removed;
        synchronized (aliases) {
            removed = alias != null && alias.equals(aliases.get(type));
            if (removed) {
                aliases.remove(type);
            }
        }
        answer(callback, removed, removed ? "alias deleted" : "no such alias");
    }

    /** Keeps the handler that a tapped notification is handed to. */
    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    /** The alias kept under type, or null. */
    public String getAlias(String type) {
        synchronized (aliases) {
            return aliases.get(type);
        }
    }

    private void answer(final UPushAliasCallback callback, final boolean ok, final String message) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMessage(ok, message));
        }
    }

    public boolean isNotificationEnabled() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return nm != null && nm.areNotificationsEnabled();
    }

    /** Opens Android's notification settings page for this app. */
    public void openNotificationSettings() {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
