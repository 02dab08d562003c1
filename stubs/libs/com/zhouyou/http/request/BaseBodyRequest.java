// Stand-in for RxEasyHttp's BaseBodyRequest (com.zhouyou.http, not served by Maven Central): a
// request with a body. The body is, in this order of choice: multipart form data when a file was
// added (params become text parts), the JSON given to upJson (params then go in the query
// string), or else the params as a URL-encoded form.
package com.zhouyou.http.request;

import com.zhouyou.http.body.ProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    protected String json;
    protected final Map<String, FilePart> files = new LinkedHashMap<>();

    protected BaseBodyRequest(String url) {
        super(url);
    }

    /** Sends json as the request body (Content-Type application/json). */
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    /** Adds a file as the multipart part named key; progress of writing it goes to callBack. */
    public R params(String key, File file, ProgressResponseCallBack callBack) {
        if (key != null && file != null) {
            files.put(key, new FilePart(file, callBack));
        }
        return (R) this;
    }

    protected abstract String method();

    @Override
    protected Request buildRequest(HttpUrl resolvedUrl) throws IOException {
        RequestBody body;
        HttpUrl target = resolvedUrl;
        if (!files.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> p : params.entrySet()) {
                mb.addFormDataPart(p.getKey(), p.getValue());
            }
            for (Map.Entry<String, FilePart> f : files.entrySet()) {
                File file = f.getValue().file;
                String type = URLConnection.guessContentTypeFromName(file.getName());
                RequestBody fileBody = RequestBody.create(
                        MediaType.parse(type != null ? type : "application/octet-stream"), file);
                if (f.getValue().callBack != null) {
                    fileBody = new ProgressBody(fileBody, f.getValue().callBack);
                }
                mb.addFormDataPart(f.getKey(), file.getName(), fileBody);
            }
            body = mb.build();
        } else if (json != null) {
            body = RequestBody.create(JSON, json);
            target = withQuery(resolvedUrl);
        } else {
            FormBody.Builder fb = new FormBody.Builder();
            for (Map.Entry<String, String> p : params.entrySet()) {
                fb.add(p.getKey(), p.getValue());
            }
            body = fb.build();
        }
        return newBuilder(target).method(method(), body).build();
    }

    static final class FilePart {
        final File file;
        final ProgressResponseCallBack callBack;

        FilePart(File file, ProgressResponseCallBack callBack) {
            this.file = file;
            this.callBack = callBack;
        }
    }

    /** Counts the bytes of a body as they are written and reports them. */
    static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final ProgressResponseCallBack callBack;

        ProgressBody(RequestBody delegate, ProgressResponseCallBack callBack) {
            this.delegate = delegate;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    callBack.onResponseProgress(written, total, written == total);
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
