package events;

/** EventBus event. The to-do event pages close. */
public class FinishEvent {

    private final String message;

    public FinishEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
