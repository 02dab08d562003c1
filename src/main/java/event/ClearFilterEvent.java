package event;

/** EventBus event. The order search box was cleared. */
public class ClearFilterEvent {

    private final String message;

    public ClearFilterEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
