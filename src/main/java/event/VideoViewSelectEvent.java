/*
 * Has the same shape as the playback event but is a separate type, so EventBus delivers it only to
 * subscribers of this type.
 */
package event;

/** EventBus event. A vehicle picked for live video. */
public class VideoViewSelectEvent {

    private final String message;
    private final String licensePlateNumber;

    public VideoViewSelectEvent(String message, String licensePlateNumber) {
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
