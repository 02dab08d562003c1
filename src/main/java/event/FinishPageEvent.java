package event;

/** EventBus event. The unapproved vehicle details page closes. */
public class FinishPageEvent {

    private final String message;

    public FinishPageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
