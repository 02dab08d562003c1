package events;

/** EventBus event. A payment result for the installation screen. */
public class PayResultEvent {

    private final String message;

    public PayResultEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
