package event;

/** EventBus event. Screens before the payment screen close. */
public class EndActivityEvent {

    private final String message;

    public EndActivityEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
