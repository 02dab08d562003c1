// Stand-in for RxEasyHttp's UIProgressResponseCallBack (com.zhouyou.http, not served by Maven
// Central): an upload progress callback that reports on the main thread.
package com.zhouyou.http.body;

import android.os.Handler;
import android.os.Looper;

public abstract class UIProgressResponseCallBack implements ProgressResponseCallBack {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onResponseProgress(final long bytesWritten, final long contentLength, final boolean done) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            onUIResponseProgress(bytesWritten, contentLength, done);
        } else {
            mainHandler.post(() -> onUIResponseProgress(bytesWritten, contentLength, done));
        }
    }

    public abstract void onUIResponseProgress(long bytesRead, long contentLength, boolean done);
}
