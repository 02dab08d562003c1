package event;

/** EventBus event. A vehicle picked for a screen: the screen's name and the plate. */
public class VehicleSwitchedEvent {

    private final String message;
    private final String plateNumber;

    public VehicleSwitchedEvent(String message, String plateNumber) {
        this.message = message;
        this.plateNumber = plateNumber;
    }

    public String getMessage() {
        return message;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getTag() {
        return message;
    }

    public String getActivityName() {
        return message;
    }

    public String getContent() {
        return plateNumber;
    }
}
