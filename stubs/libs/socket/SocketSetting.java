// Stand-in for the WebSocket client library's connection settings (package "socket", not served by
// Maven Central): where to connect and how patiently. Only the members the app calls.
package socket;

public class SocketSetting {
    String connectUrl;
    int connectTimeout = 10_000;
    int heartbeatInterval;
    int reconnectCount;
    boolean debugEnabled;

    public void setConnectUrl(String connectUrl) { this.connectUrl = connectUrl; }

    /** Milliseconds. */
    public void setConnectTimeout(int connectTimeout) { this.connectTimeout = connectTimeout; }

    /** Seconds between pings (0: none). */
    public void setHeartbeatInterval(int heartbeatInterval) { this.heartbeatInterval = heartbeatInterval; }

    /** How often a failed connection is tried again. */
    public void setReconnectCount(int reconnectCount) { this.reconnectCount = reconnectCount; }

    public void setDebugEnabled(boolean debugEnabled) { this.debugEnabled = debugEnabled; }
}
