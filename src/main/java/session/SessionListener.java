package session;

/**
 * A video screen listening to a device session. The live-video screen and the playback screen
 * name the session events differently; each event the bridge reports is passed on to both names,
 * and a screen overrides the names it uses. Events a screen does not override do nothing.
 */
public interface SessionListener extends listener.SessionListener {

    // Live-video screen names
    default void onSessionConnected() {
    }

    default void onSessionRetry() {
    }

    default void onSessionError() {
    }

    default void onPlayDataReceived(int channelId, String data) {
    }

    default void onFrameReceived(byte[] data, int length) {
    }

    // Playback screen names
    default void onSessionOpen() {
    }

    default void onSessionClose() {
    }

    default void onData(int type, String json) {
    }

    default void onBytesReceived(byte[] bytes, int length) {
    }

    default void onVoiceError() {
    }

    default void onSessionTimeout() {
    }

    // The bridge's and the voice service's events
    @Override
    default void onVoiceReady() {
    }

    @Override
    default void onDelayedMessage() {
        onSessionConnected();
    }

    /** The link is (re)opened: both screens register with the platform then. */
    @Override
    default void onSessionOpened() {
        onSessionRetry();
        onSessionOpen();
    }

    @Override
    default void onSessionClosed() {
        onSessionClose();
    }

    @Override
    default void onStatus(int type, String data) {
        onPlayDataReceived(type, data);
        onData(type, data);
    }

    @Override
    default void onData(byte[] frame, int length) {
        onFrameReceived(frame, length);
        onBytesReceived(frame, length);
    }
}
