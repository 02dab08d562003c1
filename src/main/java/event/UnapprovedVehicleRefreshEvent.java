package event;

/** EventBus event. The unapproved vehicle list reloads. */
public class UnapprovedVehicleRefreshEvent {

    private final String message;

    public UnapprovedVehicleRefreshEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
