// Stand-in for RxEasyHttp's DownloadRequest (com.zhouyou.http, not served by Maven Central): GETs a
// URL and writes the body to savePath/saveName, reporting progress and the finished file's path
// through a DownloadProgressCallBack on the main thread. Without savePath the app's files folder is
// used; without saveName the URL's last path segment.
package com.zhouyou.http.request;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest extends BaseRequest<DownloadRequest> {

    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    @Override
    protected Request buildRequest(HttpUrl resolvedUrl) {
        return newBuilder(withQuery(resolvedUrl)).get().build();
    }

    public <T> Disposable execute(final DownloadProgressCallBack<T> callBack) {
        final Handle handle = new Handle();
        callBack.onStart();
        final Request request;
        try {
            request = buildRequest(resolveUrl());
        } catch (ApiException e) {
            post(handle, () -> callBack.onError(e));
            return handle;
        }
        final File target = targetFile(request.url());
        Call call = EasyHttp.getOkHttpClient().newCall(request);
        handle.call = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                post(handle, () -> callBack.onError(new ApiException(e, ApiException.NETWORK_ERROR)));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        final ApiException error = new ApiException(
                                "HTTP " + response.code() + " " + response.message(), response.code());
                        post(handle, () -> callBack.onError(error));
                        return;
                    }
                    File dir = target.getParentFile();
                    if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("cannot create folder " + dir);
                    }
                    final long total = body.contentLength();
                    long read = 0;
                    int lastPercent = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = Files.newOutputStream(target.toPath())) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            if (handle.isDisposed()) {
                                return;
                            }
                            out.write(buf, 0, n);
                            read += n;
                            int percent = total > 0 ? (int) (read * 100 / total) : -1;
                            if (percent != lastPercent || total <= 0) {
                                lastPercent = percent;
                                final long soFar = read;
                                post(handle, () -> callBack.update(soFar, total, false));
                            }
                        }
                    }
                    final long size = read;
                    post(handle, () -> {
                        callBack.update(size, total, true);
                        callBack.onComplete(target.getAbsolutePath());
                    });
                } catch (IOException e) {
                    post(handle, () -> callBack.onError(new ApiException(e, ApiException.NETWORK_ERROR)));
                }
            }
        });
        return handle;
    }

    private File targetFile(HttpUrl url) {
        String name = saveName;
        if (name == null || name.isEmpty()) {
            List<String> segments = url.pathSegments();
            name = segments.isEmpty() || segments.get(segments.size() - 1).isEmpty()
                    ? "download" : segments.get(segments.size() - 1);
        }
        File dir = savePath == null || savePath.isEmpty()
                ? EasyHttp.getContext().getFilesDir() : new File(savePath);
        return new File(dir, name);
    }
}
