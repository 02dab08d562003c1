package session;

/**
 * What a video screen hears from its DeviceServiceBridge: the platform link opened (the screen then
 * registers) or closed, a status answer with the kind of request it answers (the type the session
 * was sent with: 1 open live video, 2 close it, 3 register, 4 recording search, 5 recording
 * request, 6 heartbeat, 8 playback control; -1 unknown), the talk-back service is ready, raw
 * talk-back frames, and the bridge's delayed message.
 */
public interface SessionListener {
    void onSessionOpened();

    void onSessionClosed();

    void onStatus(int type, String json);

    void onVoiceReady();

    void onData(byte[] frame, int length);

    void onDelayedMessage();
}
