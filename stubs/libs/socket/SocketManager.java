// Stand-in for the WebSocket client library's connection (package "socket", not served by Maven
// Central), over OkHttp's WebSocket: connects to the settings' address, sends text frames, tells
// the listeners on the main thread, and tries again up to the settings' reconnect count.
package socket;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import response.SocketError;

public class SocketManager {
    private static final String TAG = "SocketManager";

    private final SocketSetting setting;
    private final List<SocketCallback> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client;
    private WebSocket socket;
    private volatile boolean connected;
    private boolean stopped;
    private int attempts;

    SocketManager(SocketSetting setting) {
        this.setting = setting;
        client = new OkHttpClient.Builder()
                .connectTimeout(setting.connectTimeout, TimeUnit.MILLISECONDS)
                .pingInterval(setting.heartbeatInterval, TimeUnit.SECONDS)
                .build();
    }

    /** Opens the connection. */
    public void start() {
        stopped = false;
        attempts = 0;
        connect();
    }

    private void connect() {
        if (setting.debugEnabled) Log.d(TAG, "connecting to " + setting.connectUrl);
        socket = client.newWebSocket(new Request.Builder().url(setting.connectUrl).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                connected = true;
                main.post(() -> { for (SocketCallback l : listeners) l.onConnected(); });
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                main.post(() -> { for (SocketCallback l : listeners) l.onTextMessage(text, text); });
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                main.post(() -> { for (SocketCallback l : listeners) l.onBinaryMessage(bytes.asByteBuffer(), bytes); });
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                connected = false;
                main.post(() -> { for (SocketCallback l : listeners) l.onDisconnected(); });
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                boolean wasConnected = connected;
                connected = false;
                main.post(() -> {
                    for (SocketCallback l : listeners) {
                        if (wasConnected) l.onDisconnected(); else l.onConnectFailed(t);
                    }
                    if (!stopped && attempts++ < setting.reconnectCount) connect();
                });
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    /** Sends a text frame; a frame that cannot go out is reported through onSendError. */
    public void send(String text) {
        if (!connected || !socket.send(text)) {
            SocketError error = new SocketError("not connected", null);
            main.post(() -> { for (SocketCallback l : listeners) l.onSendError(error); });
        }
    }

    public void addListener(SocketCallback listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(SocketCallback listener) {
        listeners.remove(listener);
    }

    /** Closes the connection and does not try again. */
    public void disconnect() {
        stopped = true;
        connected = false;
        if (socket != null) socket.close(1000, "");
    }
}
