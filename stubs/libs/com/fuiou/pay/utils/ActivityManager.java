// Stand-in for the Fuiou payment SDK (com.fuiou.pay, vendor-distributed, not served by Maven Central):
// shows and hides the SDK's waiting dialog. The stand-in shows no dialog; it counts the open ones.
package com.fuiou.pay.utils;

public final class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private int openDialogs;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    public synchronized void showDialog() {
        openDialogs++;
    }

    public synchronized void dismissDialog() {
        if (openDialogs > 0) openDialogs--;
    }

    public synchronized boolean isDialogShowing() {
        return openDialogs > 0;
    }
}
