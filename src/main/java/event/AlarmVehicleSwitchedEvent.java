package event;

/** EventBus event. A vehicle picked for the monitoring alarm screen. */
public class AlarmVehicleSwitchedEvent {

    private final String message;
    private final String plateNumber;

    public AlarmVehicleSwitchedEvent(String message, String plateNumber) {
        this.message = message;
        this.plateNumber = plateNumber;
    }

    public String getMessage() {
        return message;
    }

    public String getPlateNumber() {
        return plateNumber;
    }
}
