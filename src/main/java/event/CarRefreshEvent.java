package event;

/** EventBus event. The vehicle's basic information must be reloaded. */
public class CarRefreshEvent {

    private final String message;

    public CarRefreshEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
