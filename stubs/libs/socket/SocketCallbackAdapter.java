// Stand-in for the WebSocket client library's empty listener (package "socket", not served by
// Maven Central): override only what is wanted.
package socket;

import java.nio.ByteBuffer;

import response.SocketError;

public abstract class SocketCallbackAdapter implements SocketCallback {
    @Override public void onConnected() { }

    @Override public void onConnectFailed(Throwable e) { }

    @Override public void onDisconnected() { }

    @Override public void onSendError(SocketError error) { }

    @Override public <T> void onTextMessage(String message, T data) { }

    @Override public <T> void onBinaryMessage(ByteBuffer bytes, T data) { }
}
