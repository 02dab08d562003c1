package event;

/** EventBus event. Open screens close (after a phone change or payment). */
public class MessageEvent5 {

    private final String message;

    public MessageEvent5(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
