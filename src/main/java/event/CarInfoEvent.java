package event;

/** EventBus event. The vehicle's basic information changed. */
public class CarInfoEvent {

    private final String message;

    public CarInfoEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
