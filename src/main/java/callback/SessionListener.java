package callback;

/** What the voice service reports: each received audio frame. */
public interface SessionListener {

    void onData(byte[] frame, int length);
}
