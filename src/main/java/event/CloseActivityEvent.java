package event;

/** EventBus event. Screens of a finished payment or order flow close. */
public class CloseActivityEvent {

    private final String message;

    public CloseActivityEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
