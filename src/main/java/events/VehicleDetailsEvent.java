package events;

/** EventBus event. An event the vehicle details screen receives. */
public class VehicleDetailsEvent {

    private final String message;

    public VehicleDetailsEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
