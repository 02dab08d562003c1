package s3;

/** EventBus event. A vehicle's information was saved. */
public class VehicleInfoUpdatedEvent {

    public VehicleInfoUpdatedEvent() {
    }
}
