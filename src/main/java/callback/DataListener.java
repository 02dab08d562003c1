package callback;

/** What the device data service reports: connection up, connection down, and each message. */
public interface DataListener {

    void onConnected();

    void onDisconnected();

    void onMessage(String message);
}
