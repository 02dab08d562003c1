// Stand-in for RxEasyHttp's DownloadProgressCallBack (com.zhouyou.http, not served by Maven
// Central): reports a download's progress and, when the file is written, its path.
package com.zhouyou.http.callback;

public abstract class DownloadProgressCallBack<T> extends CallBack<T> {

    /** Bytes read so far, the body length (-1 when unknown) and whether the body is all read. */
    public abstract void update(long bytesRead, long contentLength, boolean done);

    /** Called once the file is complete, with its absolute path. */
    public abstract void onComplete(String path);

    @Override
    public void onCompleted() {
    }

    /** A download reports through onComplete(path); onSuccess is not called. */
    @Override
    public void onSuccess(T t) {
    }
}
