package listener;

/**
 * What the command channel of the video platform reports (DataService): the link is open, the
 * link closed, and each text message (a JSON status answer) the platform sent.
 */
public interface DataListener {
    void onSessionOpen();

    void onSessionClose();

    void onStatusReceived(String jsonStr);
}
