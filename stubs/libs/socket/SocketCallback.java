// Stand-in for the WebSocket client library's listener (package "socket", not served by Maven
// Central): what happens on the connection, told on the main thread.
package socket;

import java.nio.ByteBuffer;

import response.SocketError;

public interface SocketCallback {
    void onConnected();

    void onConnectFailed(Throwable e);

    void onDisconnected();

    void onSendError(SocketError error);

    /** A text frame; data is the library's parsed form of it (here the text itself). */
    <T> void onTextMessage(String message, T data);

    /** A binary frame; data as in onTextMessage. */
    <T> void onBinaryMessage(ByteBuffer bytes, T data);
}
