package event;

/** EventBus event. A vehicle picked for the shield signal screen. */
public class ShieldSignalEvent {

    private final String message;
    private final String plateNumber;

    public ShieldSignalEvent(String message, String plateNumber) {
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
