package event;

/** EventBus event. A driver's phone number changed. */
public class PhoneNumberRefreshEvent {

    private final String message;

    public PhoneNumberRefreshEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
