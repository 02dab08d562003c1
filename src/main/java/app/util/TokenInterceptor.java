/*
 * Inspects every response body as JSON. When its code field is 401 and the stored token_flag is
 * "0", it removes the Authorization entry, records TOKEN401, opens the /ui/login route, finishes
 * activities through ActivityRegistry and sets token_flag to "1" so that later 401s skip this. The
 * response is always passed on unchanged.
 */
package app.util;

import com.alibaba.android.arouter.launcher.ARouter;
import com.rennero.xlyk.application.MyApplication;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONObject;

/**
 * token过期
 */
public class TokenInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Response proceed = chain.proceed(chain.request());
        ResponseBody responseBody = proceed.body();
        if (null != responseBody) {
            BufferedSource source = responseBody.source();
            // Buffering the whole body and reading a clone leaves the bytes in place, so the
            // caller can still read the response.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            try {
                String responseBodyStr = buffer.clone().readString(StandardCharsets.UTF_8);
                JSONObject object = new JSONObject(responseBodyStr);
                int code = object.getInt("code");
                synchronized (TokenInterceptor.class) {
                if (code == 401 && SpUtil.getString2(MyApplication.application, "token_flag", "0").equals("0")) {
                    Logger.log("TokenInterceptor", "token失效,登录过期");
                    SpUtil.removeKey(MyApplication.application, "Authorization");
                    SpUtil.putInt2(MyApplication.application, "TOKEN401", 401);

                    ARouter.getInstance().build("/ui/login").navigation();
                    ActivityRegistry.finishAll();
                    SpUtil.putString2(MyApplication.application, "token_flag", "1");
                    return proceed;


                }
                }
            } catch (Exception ignored) {
                // Bodies that are not JSON, or that lack an int code, throw above and are only
                // logged here.
                ignored.printStackTrace();
            }

        }
        return proceed;
    }
}
