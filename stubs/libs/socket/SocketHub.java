// Stand-in for the WebSocket client library's entry point (package "socket", not served by Maven
// Central): one default connection per app.
package socket;

import android.content.Context;

public final class SocketHub {
    private static SocketManager defaultManager;

    private SocketHub() {
    }

    /** Makes the default connection from these settings (closing an earlier one); start() opens it. */
    public static SocketManager init(SocketSetting setting) {
        if (defaultManager != null) defaultManager.disconnect();
        defaultManager = new SocketManager(setting);
        return defaultManager;
    }

    public static SocketManager getDefault() {
        return defaultManager;
    }

    /** The library watches the network to reconnect; here connections are tried again on failure only. */
    public static void registerNetworkReceiver(Context context) {
    }
}
