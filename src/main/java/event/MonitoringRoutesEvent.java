package event;

/** EventBus event. A vehicle picked for the monitoring route cards. */
public class MonitoringRoutesEvent {

    private final String plateNumber;

    public MonitoringRoutesEvent(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getPlateNumber() {
        return plateNumber;
    }
}
