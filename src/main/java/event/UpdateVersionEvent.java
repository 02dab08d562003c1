package event;

/** EventBus event. A new app version is available. */
public class UpdateVersionEvent {

    private final String message;

    public UpdateVersionEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
