/*
 * Pairs a message string with the plate picked for playback; both are stored as given, and either
 * may be null.
 */
package event;

/** EventBus event. A vehicle picked for video playback. */
public class VideoPlaybackSelectEvent {

    private final String message;
    private final String licensePlateNumber;

    public VideoPlaybackSelectEvent(String message, String licensePlateNumber) {
        this.message = message;
        this.licensePlateNumber = licensePlateNumber;
    }

    public String getMessage() {
        return message;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }
}
