// Stand-in for the WebSocket client library's send-failure report (package "response", not served
// by Maven Central).
package response;

public class SocketError {
    private String message;
    private Throwable cause;

    public SocketError(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }

    /** Gives the report back to the library's pool (here: forgets it). */
    public void release() {
        message = null;
        cause = null;
    }

    @Override
    public String toString() {
        return "SocketError{" + message + (cause == null ? "" : ", " + cause) + "}";
    }
}
