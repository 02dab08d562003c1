package listener;

/**
 * The device data session as the service bridge handles it: the session opening and closing and
 * each status message. The data service's connection and message events are these events under
 * the service's names.
 */
public interface DataListener extends callback.DataListener {

    void onSessionOpen();

    void onSessionClose();

    void onStatusReceived(String jsonStr);

    @Override
    default void onConnected() {
        onSessionOpen();
    }

    @Override
    default void onDisconnected() {
        onSessionClose();
    }

    @Override
    default void onMessage(String message) {
        onStatusReceived(message);
    }
}
