// Stand-in for RxEasyHttp's BaseRequest (com.zhouyou.http, not served by Maven Central): the
// settings shared by every request and the code that sends it. execute(callback) sends the request
// with OkHttp on OkHttp's threads and hands the answer to the callback on the main thread:
// onStart (at once), then onSuccess with the body of any 2xx answer, or onError with an
// ApiException (HTTP status as code, or ApiException.NETWORK_ERROR), then onCompleted.
// The body is handed over as the app's callbacks expect it; a "code" field inside is theirs to read.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.converter.GsonDiskConverter;
import com.zhouyou.http.cache.converter.IDiskConverter;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.cache.model.CacheResult;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    /** Seconds a cached answer stays usable; -1 keeps it until clearCache(). */
    protected long cacheTime = -1;
    protected IDiskConverter diskConverter = new GsonDiskConverter();

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R params(String key, String value) {
        if (key != null && value != null) {
            params.put(key, value);
        }
        return (R) this;
    }

    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return (R) this;
    }

    public R cacheKey(String key) {
        this.cacheKey = key;
        return (R) this;
    }

    public R cacheMode(CacheMode mode) {
        this.cacheMode = mode;
        return (R) this;
    }

    public R cacheTime(long seconds) {
        this.cacheTime = seconds;
        return (R) this;
    }

    public R cacheDiskConverter(IDiskConverter converter) {
        this.diskConverter = converter;
        return (R) this;
    }

    /** The HTTP request this object stands for; query and body are built by the subclasses. */
    protected abstract Request buildRequest(HttpUrl resolvedUrl) throws IOException;

    /** Resolves the URL against EasyHttp's base URL unless it is already absolute. */
    protected HttpUrl resolveUrl() throws ApiException {
        HttpUrl absolute = HttpUrl.parse(url);
        if (absolute != null) {
            return absolute;
        }
        String base = EasyHttp.getBaseUrl();
        HttpUrl baseUrl = base == null ? null : HttpUrl.parse(base);
        if (baseUrl == null) {
            throw new ApiException("no base URL set for relative URL \"" + url + "\"", ApiException.UNKNOWN);
        }
        HttpUrl resolved = baseUrl.resolve(url);
        if (resolved == null) {
            throw new ApiException("bad URL \"" + url + "\"", ApiException.UNKNOWN);
        }
        return resolved;
    }

    protected Request.Builder newBuilder(HttpUrl resolvedUrl) {
        Request.Builder b = new Request.Builder().url(resolvedUrl);
        for (Map.Entry<String, String> h : headers.entrySet()) {
            b.header(h.getKey(), h.getValue());
        }
        return b;
    }

    /** Adds params to the query string. */
    protected HttpUrl withQuery(HttpUrl resolvedUrl) {
        if (params.isEmpty()) {
            return resolvedUrl;
        }
        HttpUrl.Builder b = resolvedUrl.newBuilder();
        for (Map.Entry<String, String> p : params.entrySet()) {
            b.addQueryParameter(p.getKey(), p.getValue());
        }
        return b.build();
    }

    public <T> Disposable execute(final CallBack<T> callBack) {
        final Handle handle = new Handle();
        final Type type = answerType(callBack);
        callBack.onStart();
        final Request request;
        try {
            request = buildRequest(resolveUrl());
        } catch (ApiException e) {
            post(handle, () -> {
                callBack.onError(e);
                callBack.onCompleted();
            });
            return handle;
        } catch (IOException e) {
            post(handle, () -> {
                callBack.onError(new ApiException(e, ApiException.UNKNOWN));
                callBack.onCompleted();
            });
            return handle;
        }
        final boolean useCache = cacheMode == CacheMode.CACHEANDREMOTE;
        final File cacheFile = useCache ? cacheFile(request) : null;
        final boolean answeredFromCache;
        if (useCache) {
            String cached = readCache(cacheFile);
            answeredFromCache = cached != null;
            if (cached != null) {
                final Object value;
                try {
                    value = convert(cached, type, true);
                } catch (RuntimeException e) {
                    return sendRemote(request, handle, callBack, type, null, false);
                }
                post(handle, () -> callBack.onSuccess((T) value));
            }
        } else {
            answeredFromCache = false;
        }
        return sendRemote(request, handle, callBack, type, cacheFile, answeredFromCache);
    }

    private <T> Disposable sendRemote(Request request, final Handle handle, final CallBack<T> callBack,
                                      final Type type, final File cacheFile, final boolean answeredFromCache) {
        if (handle.isDisposed()) {
            return handle;
        }
        Call call = EasyHttp.getOkHttpClient().newCall(request);
        handle.call = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (answeredFromCache) {
                    post(handle, callBack::onCompleted);
                    return;
                }
                post(handle, () -> {
                    callBack.onError(new ApiException(e, ApiException.NETWORK_ERROR));
                    callBack.onCompleted();
                });
            }

            @Override
            public void onResponse(Call c, Response response) {
                final String body;
                try (ResponseBody rb = response.body()) {
                    body = rb != null ? rb.string() : "";
                } catch (IOException e) {
                    onFailure(c, e);
                    return;
                }
                if (!response.isSuccessful()) {
                    final ApiException error = new ApiException(
                            "HTTP " + response.code() + " " + response.message(), response.code());
                    post(handle, () -> {
                        callBack.onError(error);
                        callBack.onCompleted();
                    });
                    return;
                }
                final Object value;
                try {
                    // Success is decided only by the HTTP status, and the whole body goes to the
                    // callback. RxEasyHttp by default parses an ApiResult envelope (code, msg,
                    // data), hands on its data and reports a nonzero code as an ApiException.
                    value = convert(body, type, false);
                } catch (RuntimeException e) {
                    post(handle, () -> {
                        callBack.onError(new ApiException(e, ApiException.PARSE_ERROR));
                        callBack.onCompleted();
                    });
                    return;
                }
                if (cacheFile != null) {
                    writeCache(cacheFile, body);
                }
                post(handle, () -> {
                    callBack.onSuccess((T) value);
                    callBack.onCompleted();
                });
            }
        });
        return handle;
    }

    static void post(final Handle handle, final Runnable r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!handle.isDisposed()) {
                r.run();
            }
        });
    }

    // ---- answer conversion ----

    /** The T of the callback's class, e.g. String for SimpleCallBack<String>. */
    static Type answerType(Object callBack) {
        for (Class<?> c = callBack.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() instanceof Class
                    && CallBack.class.isAssignableFrom((Class<?>) ((ParameterizedType) t).getRawType())) {
                return ((ParameterizedType) t).getActualTypeArguments()[0];
            }
        }
        return String.class;
    }

    private static Object convert(String body, Type type, boolean fromCache) {
        Class<?> raw = type instanceof ParameterizedType
                ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (raw == CacheResult.class) {
            Type inner = ((ParameterizedType) type).getActualTypeArguments()[0];
            return new CacheResult<>(fromCache, convert(body, inner, fromCache));
        }
        if (raw == String.class || raw == Object.class) {
            return body;
        }
        return new Gson().fromJson(body, type);
    }

    // ---- cache ----

    private File cacheFile(Request request) {
        String key = cacheKey == null || cacheKey.isEmpty() ? request.url().toString() : cacheKey;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            StringBuilder name = new StringBuilder();
            for (byte b : md.digest(key.getBytes(StandardCharsets.UTF_8))) {
                name.append(String.format("%02x", b));
            }
            return new File(EasyHttp.getCacheDir(), name.toString());
        } catch (Exception e) {
            return null;
        }
    }

    private String readCache(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        if (cacheTime >= 0 && System.currentTimeMillis() - file.lastModified() > cacheTime * 1000) {
            //noinspection ResultOfMethodCallIgnored
            file.delete();
            return null;
        }
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            Object body = diskConverter.fromDisk(text, String.class);
            return body == null ? null : body.toString();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private void writeCache(File file, String body) {
        if (file == null) {
            return;
        }
        try {
            Files.write(file.toPath(), diskConverter.toDisk(body).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException ignored) {
            // an answer that cannot be cached is still handed to the callback
        }
    }

    /** What execute returns: disposing it cancels the call and silences the callback. */
    static final class Handle implements Disposable {
        private final AtomicBoolean disposed = new AtomicBoolean();
        volatile Call call;

        @Override
        public void dispose() {
            if (disposed.compareAndSet(false, true)) {
                Call c = call;
                if (c != null) {
                    c.cancel();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }
}
