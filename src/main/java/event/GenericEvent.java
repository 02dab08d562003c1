package event;

/** EventBus event. An event the vehicle info page receives without acting on it. */
public class GenericEvent {

    private final String message;

    public GenericEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
