package event;

/** EventBus event. A vehicle's insurance was saved. */
public class InsuranceUpdateEvent {

    public InsuranceUpdateEvent() {
    }
}
