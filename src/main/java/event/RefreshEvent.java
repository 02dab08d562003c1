package event;

/** EventBus event. A detail or list screen reloads. */
public class RefreshEvent {

    private final String message;

    public RefreshEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
