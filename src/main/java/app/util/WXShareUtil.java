/*
 * Shares a web page link with a title and description to WeChat through its OpenSDK, using a 150
 * by 150 thumbnail. Without thumbUrl, the app launcher icon is used and the request is sent on the
 * calling thread. With a thumbUrl, the image is downloaded on a new thread, and a failed download
 * still sends the share without a thumbnail. The scene argument picks chat (0) or timeline (1).
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rennero.xlyk.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class WXShareUtil {
    /** Shares a web page to WeChat, as shareWebpage. */
    public static void share(Context context, String webpageUrl, String title, String description, int scene, String thumbUrl) {
        shareWebpage(context, webpageUrl, title, description, scene, thumbUrl);
    }

    public static void shareWebpage(Context context, String webpageUrl, String title, String description, int scene, String thumbUrl) {
        // A new IWXAPI is created on each call with the app id given here, and signature checking
        // is turned off.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", false);
        WXWebpageObject localWXWebpageObject = new WXWebpageObject();
        localWXWebpageObject.webpageUrl = webpageUrl;
        WXMediaMessage message = new WXMediaMessage(localWXWebpageObject);
        message.title = title;
        message.description = description;
        if (TextUtils.isEmpty(thumbUrl)) {

            Bitmap bmp = BitmapFactory.decodeResource(com.xuexiang.xui.utils.ResUtils.getResources(), R.mipmap.ic_launcher_round);
            // The thumbnail is always forced to 150 by 150 pixels, so images that are not square
            // are stretched.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
            message.thumbData = BitmapUtil.bitmapToBytes(thumbBmp, true);
            // Only the original is recycled here; thumbBmp has already been turned into bytes for
            // thumbData.
            bmp.recycle();
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransactionId("webpage");
            req.message = message;
            // Scene values other than 0 and 1 match no case and leave req.scene unassigned.
            switch (scene) {
                case 0:
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    break;
                case 1:
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                    break;
            }
            wxApi.sendReq(req);
        } else {
            // 分享网络图片

            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL url = new URL(thumbUrl);
                        Bitmap bitmap;
                        try (InputStream in = url.openStream()) {
                            bitmap = BitmapFactory.decodeStream(in);
                        }
                        // decodeStream returns null for data it cannot decode; raising IOException
                        // sends that case down the path that shares without a thumbnail.
                        if (bitmap == null) {
                            throw new IOException("thumbnail could not be decoded");
                        }
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                        message.thumbData = BitmapUtil.bitmapToBytes(thumbBmp, true);
                        bitmap.recycle();

                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        req.transaction = buildTransactionId("webpage");
                        req.message = message;
                        switch (scene) {
                            case 0:
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                break;
                            case 1:
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                break;
                        }
                        wxApi.sendReq(req);
                    } catch (IOException e) {
                        // 图片获取失败时不带缩略图分享
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // This path covers malformed URLs, failed connections and undecodable
                        // images; runtime exceptions are not caught, and then no share is sent.
                        req.transaction = buildTransactionId("webpage");
                        req.message = message;
                        switch (scene) {
                            case 0:
                                req.scene = SendMessageToWX.Req.WXSceneSession;
                                break;
                            case 1:
                                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                                break;
                        }
                        wxApi.sendReq(req);
                    }

                }
            });
            thread.start();


        }


    }

    /**
     * The id is the type text followed by the current time in milliseconds, for example "webpage"
     * plus the millisecond digits; calls made in the same millisecond get equal ids.
     */
    public static String buildTransactionId(String type) {
        return appendTimestamp(type);
    }

    public static String appendTimestamp(String type) {
        // A null type yields only the millisecond digits.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

}
