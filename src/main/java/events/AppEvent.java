package events;

/** EventBus event. An event the vehicle details screen receives without acting on it. */
public class AppEvent {

    private final String message;

    public AppEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
