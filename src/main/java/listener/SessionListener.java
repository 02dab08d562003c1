package listener;

/**
 * What the device service bridge reports to a video screen: voice ready, the delayed message,
 * the session opening and closing, each status message (with the session type), and (through the
 * voice service) each audio frame.
 */
public interface SessionListener extends callback.SessionListener {

    void onVoiceReady();

    void onDelayedMessage();

    void onSessionOpened();

    void onSessionClosed();

    void onStatus(int type, String data);
}
