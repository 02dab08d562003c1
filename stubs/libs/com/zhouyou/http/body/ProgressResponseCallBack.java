// Stand-in for RxEasyHttp's ProgressResponseCallBack (com.zhouyou.http, not served by Maven
// Central): told how much of an upload has been written.
package com.zhouyou.http.body;

public interface ProgressResponseCallBack {
    void onResponseProgress(long bytesWritten, long contentLength, boolean done);
}
