package event;

/** EventBus event. The unapproved vehicle list reloads. */
public class MessageEvent4 {

    private final String message;

    public MessageEvent4(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
