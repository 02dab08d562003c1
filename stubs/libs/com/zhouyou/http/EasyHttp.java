// Stand-in for RxEasyHttp's EasyHttp (com.zhouyou.http, not served by Maven Central), written from
// the app's calls. It sends real HTTP requests through OkHttp and answers on the main thread.
// Relative URLs resolve against the base URL set with EasyHttp.getInstance().setBaseUrl(...).
package com.zhouyou.http;

import android.app.Application;
import android.content.Context;

import com.zhouyou.http.request.DeleteRequest;
import com.zhouyou.http.request.DownloadRequest;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;
import com.zhouyou.http.request.PutRequest;

import java.io.File;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class EasyHttp {

    private static final EasyHttp INSTANCE = new EasyHttp();
    private static Application context;

    private volatile String baseUrl;
    private volatile OkHttpClient okHttpClient = newClient();

    private EasyHttp() {
    }

    /** A new start of the app: its client begins without the interceptors an earlier start added. */
    public static void init(Application app) {
        context = app;
        INSTANCE.okHttpClient = newClient();
    }

    private static OkHttpClient newClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /** Adds an interceptor that every later request passes through. */
    public EasyHttp addInterceptor(Interceptor interceptor) {
        okHttpClient = okHttpClient.newBuilder().addInterceptor(interceptor).build();
        return this;
    }

    public static EasyHttp getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        if (context == null) {
            throw new IllegalStateException("EasyHttp.init(application) has not been called");
        }
        return context;
    }

    /** The base every relative request URL resolves against, e.g. "http://127.0.0.1:8080/". */
    public EasyHttp setBaseUrl(String url) {
        this.baseUrl = url;
        return this;
    }

    public static String getBaseUrl() {
        return INSTANCE.baseUrl;
    }

    public static OkHttpClient getOkHttpClient() {
        return INSTANCE.okHttpClient;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static PutRequest put(String url) {
        return new PutRequest(url);
    }

    public static DeleteRequest delete(String url) {
        return new DeleteRequest(url);
    }

    public static DownloadRequest downLoad(String url) {
        return new DownloadRequest(url);
    }

    /** Stops a request that is still running: its callback gets nothing more. Null is ignored. */
    public static void cancelSubscription(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** Empties the response cache kept for cacheMode(CacheMode.CACHEANDREMOTE) requests. */
    public static void clearCache() {
        if (context == null) {
            return;
        }
        File[] files = getCacheDir().listFiles();
        if (files != null) {
            for (File f : files) {
                //noinspection ResultOfMethodCallIgnored
                f.delete();
            }
        }
    }

    /** Folder of the response cache. */
    public static File getCacheDir() {
        File dir = new File(getContext().getCacheDir(), "easyhttp-cache");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        return dir;
    }
}
