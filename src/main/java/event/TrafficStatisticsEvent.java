package event;

/** EventBus event. A vehicle picked for the traffic statistics screen. */
public class TrafficStatisticsEvent {

    private final String message;
    private final String plateNumber;

    public TrafficStatisticsEvent(String message, String plateNumber) {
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
